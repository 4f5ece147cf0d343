// Stands for the components runtime's Label: a line of text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component
{
  public Label(ComponentContainer container)
  {
    super(container.$layout().getContext());
    container.$layout().addView(this);
  }

  public void Text(String text)
  {
    setText(text);
  }
}
