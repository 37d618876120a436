// Stand-in for the Pangle SDK (ads are not rebuilt here): it never initialises and loads never fill.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

public abstract class PAGInterstitialAd {
    /**
     * Always fails with no fill; the real SDK requests an ad.
     */
    public static void loadAd(String id, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        listener.onError(-1, "No fill");
    }

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
