// Stand-in for the Pangle SDK (ads are not rebuilt here): it never initialises and loads never fill.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

public abstract class PAGAppOpenAd {
    /**
     * Always fails with no fill; the real SDK requests an ad.
     */
    public static void loadAd(String id, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        listener.onError(-1, "No fill");
    }

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract void show(Activity activity);
}
