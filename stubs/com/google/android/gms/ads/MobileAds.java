// Stand-in: Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static int initializations;

    /**
     * Counts calls and runs the listener at once with an empty status; the real SDK initializes in
     * the background and calls back later.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializations++;
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
