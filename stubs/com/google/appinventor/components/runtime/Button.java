// Stands for the components runtime's Button: fires Click when pressed.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component
{
  public Button(ComponentContainer container)
  {
    super(container.$layout().getContext());
    container.$layout().addView(this);
    setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text)
  {
    setText(text);
  }
}
