/*
 * Checks the screen as a user meets it: the title, the four centred rows with their texts, and the
 * one ad shown by Initialize on opening. It checks that each button adds exactly one show to its
 * own row's two interstitials and none to the others. It checks that BackPressed closes the
 * screen. Show counts are read from the components looked up by name.
 */
package com.calsanix.tauheeda308.IPL_AD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screen's jobs as a user meets them: opening, the four buttons and back.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTest
{
  private final More more = Robolectric.buildActivity(More.class).setup().get();

  private int adsShown(int ad)
  {
    return ((AdMobInterstitial)more.lookupInFormEnvironment(Symbol.valueOf("AdMobInterstitial" + ad))).adsShown;
  }

  @Test
  public void opensWithTitleRowsAndInterstitials()
  {
    assertEquals("More", more.getTitle().toString());
    // The four rows are the layout's only children, since the interstitials add none.
    assertEquals(4, more.$layout().getChildCount());
    for (int row = 1; row <= 4; row++)
    {
      LinearLayout arrangement = (LinearLayout)more.$layout().getChildAt(row - 1);
      assertSame(more.lookupInFormEnvironment(Symbol.valueOf("HorizontalArrangement" + row)), arrangement);
      // The mask drops any vertical bits, so only the horizontal alignment is compared.
      assertEquals(Gravity.CENTER_HORIZONTAL, arrangement.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      // For example, row 3 expects "Ads 5 & 6".
      assertEquals("Ads " + (2 * row - 1) + " & " + 2 * row, ((TextView)arrangement.getChildAt(0)).getText().toString());
      assertEquals("Show", ((TextView)arrangement.getChildAt(1)).getText().toString());
    }
    // Initialize loaded interstitial 1, which showed itself; the others wait for their buttons.
    for (int ad = 1; ad <= 8; ad++)
    {
      assertEquals(ad == 1 ? 1 : 0, adsShown(ad));
    }
  }

  @Test
  public void eachButtonShowsItsRowsTwoInterstitials()
  {
    for (int row = 1; row <= 4; row++)
    {
      // The array has nine slots so an ad number can index it directly; slot 0 stays unused.
      int[] before = new int[9];
      for (int ad = 1; ad <= 8; ad++)
      {
        before[ad] = adsShown(ad);
      }
      ((Button)more.lookupInFormEnvironment(Symbol.valueOf("Button" + row))).performClick();
      for (int ad = 1; ad <= 8; ad++)
      {
        // Worked example: ad 3 gives (3 + 1) / 2 = 2 and ad 4 gives 5 / 2 = 2, so both belong to
        // row 2. Comparing differences also covers row 1, whose interstitial 1 was already shown
        // once by Initialize.
        assertEquals("row " + row + ", ad " + ad, (ad + 1) / 2 == row ? 1 : 0, adsShown(ad) - before[ad]);
      }
    }
  }

  @Test
  public void backPressedHandlerClosesTheScreen()
  {
    // The screen registered BackPressed and its handler runs, so the dispatch answers true.
    assertTrue(EventDispatcher.dispatchEvent(more, "BackPressed"));
    assertTrue(more.isFinishing());
  }
}
