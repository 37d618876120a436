// Stand-in for the Pangle SDK (ads are not rebuilt here): it never initialises and loads never fill.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class PAGNativeAd {
    /**
     * Always fails with no fill; the real SDK requests an ad.
     */
    public static void loadAd(String id, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        listener.onError(-1, "No fill");
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews,
            List<View> creativeViews, View dislikeView, PAGNativeAdInteractionListener listener);
}
