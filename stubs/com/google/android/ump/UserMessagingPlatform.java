// Stand-in: Google's consent SDK.
package com.google.android.ump;

import android.app.Activity;

import java.util.function.Consumer;

public class UserMessagingPlatform {
    /**
     * Returns a new object each call, so canRequestAds is true only on the instance that ran an
     * update.
     */
    public static ConsentInformation getConsentInformation(Activity activity) {
        return new ConsentInformation();
    }

    /**
     * Reports dismissal at once with a null error and never shows a form.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, Consumer<Object> onDismissed) {
        onDismissed.accept(null);
    }
}
