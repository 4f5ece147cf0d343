// Stands for the components runtime's Component: anything that fires events, the screen included.
package com.google.appinventor.components.runtime;

public interface Component
{
}
