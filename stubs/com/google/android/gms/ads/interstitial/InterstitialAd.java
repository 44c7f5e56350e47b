// Stand-in: Google Mobile Ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

/**
 * An interface with only show here; the real InterstitialAd is an abstract class.
 */
public interface InterstitialAd {
    void show(Activity activity);
}
