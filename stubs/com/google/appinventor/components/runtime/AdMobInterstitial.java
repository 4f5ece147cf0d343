// A plain stand-in for the ad service's interstitial component, with no network: a load succeeds
// at once, and showing an ad only counts and logs it.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class AdMobInterstitial implements Component
{
  // How many ads this component has shown, for a run to read.
  public int adsShown;
  private boolean loaded;
  private String adUnitId;

  public AdMobInterstitial(ComponentContainer container)
  {
  }

  public void AdUnitID(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  // Answers as the network would on success.
  public void LoadAd()
  {
    loaded = true;
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  // A loaded ad is shown once; with none loaded nothing happens.
  public void ShowInterstitialAd()
  {
    if (loaded)
    {
      loaded = false;
      adsShown++;
      Log.i("AdMobInterstitial", "Showing ad " + adUnitId);
    }
  }
}
