// Stands for the components runtime's HorizontalArrangement: a row that holds other components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends LinearLayout implements Component, ComponentContainer
{
  public HorizontalArrangement(ComponentContainer container)
  {
    super(container.$layout().getContext());
    container.$layout().addView(this);
  }

  public ViewGroup $layout()
  {
    return this;
  }

  // 1 is left, 2 right and 3 centre.
  public void AlignHorizontal(int alignment)
  {
    setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }
}
