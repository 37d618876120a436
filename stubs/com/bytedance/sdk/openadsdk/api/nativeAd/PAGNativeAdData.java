// Stand-in for the Pangle SDK (ads are not rebuilt here): it never initialises and loads never fill.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public abstract class PAGNativeAdData {
    public abstract String getTitle();

    public abstract String getDescription();

    public abstract PAGImageItem getIcon();

    public abstract String getButtonText();

    public abstract View getAdLogoView();

    public abstract View getMediaView();
}
