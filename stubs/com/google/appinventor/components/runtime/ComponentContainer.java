// Stands for the components runtime's ComponentContainer: a part whose layout holds the views of
// the components created in it.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer
{
  ViewGroup $layout();
}
