// Stand-in for the ad library's rewarded-ad listener (not served by any registry).
package com.google.android.gms.ads.ez;

public abstract class AdFactoryListener {
    public void onLoaded() {
    }

    public void onError() {
    }

    public void onEarnedReward() {
    }
}
