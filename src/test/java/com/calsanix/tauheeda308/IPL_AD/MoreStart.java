/*
 * Opens the screen under Robolectric and prints its title, then one line per row: the label text
 * followed by the button text in brackets. The loop treats every child as a row with two text
 * views, which holds because the interstitials add no views.
 */
package com.calsanix.tauheeda308.IPL_AD;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the More screen as the host would and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreStart
{
  @Test
  public void start()
  {
    More more = Robolectric.buildActivity(More.class).setup().get();
    System.out.println("Title: " + more.getTitle());
    ViewGroup screen = more.$layout();
    for (int i = 0; i < screen.getChildCount(); i++)
    {
      ViewGroup row = (ViewGroup)screen.getChildAt(i);
      System.out.println(((TextView)row.getChildAt(0)).getText() + " [" + ((TextView)row.getChildAt(1)).getText() + "]");
    }
  }
}
