// Stand-in for the Pangle SDK (ads are not rebuilt here): it never initialises and loads never fill.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGInterstitialAd ad);
}
