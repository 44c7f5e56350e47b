// Stand-in: Google's consent SDK.
package com.google.android.ump;

import android.app.Activity;

import java.util.function.Consumer;

public class ConsentInformation {
    private boolean canRequestAds;

    /**
     * Ignores its arguments, always succeeds and calls onSuccess at once; the real update contacts
     * the consent service and may call the failure callback.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, Runnable onSuccess, Consumer<Object> onFailure) {
        canRequestAds = true;
        onSuccess.run();
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }
}
