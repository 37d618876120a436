// Stand-in for the ad library's rewarded ads (ads are not rebuilt here): no rewarded ad ever fills,
// so showAds reports onError and no reward is earned.
package com.google.android.gms.ads.ez;

import android.app.Activity;

public class RewardedAdUtils {
    private static RewardedAdUtils instance;
    private AdFactoryListener listener;

    public static RewardedAdUtils getInstance(Activity activity) {
        if (instance == null) instance = new RewardedAdUtils();
        return instance;
    }

    public RewardedAdUtils setAdListener(AdFactoryListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAds() {
        LogUtils.logString(this, "rewarded: no ad fills");
        if (listener != null) listener.onError();
    }
}
