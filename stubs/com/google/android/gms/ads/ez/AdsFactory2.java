// Stand-in for the ad library's base of its ad network adapters (AdmobUtils2, Pangle*): keeps the
// activity and the load/show state that the adapters set.
package com.google.android.gms.ads.ez;

import android.app.Activity;

public abstract class AdsFactory2 {
    protected Activity mContext;
    protected StateOption stateOption = new StateOption();

    public AdsFactory2(Activity activity) {
        mContext = activity;
    }

    public abstract boolean loadAdNetwork();

    public abstract boolean showAds();

    public abstract String getNameAd();

    public void loadAds() {
        stateOption.state = StateOption.LOADING;
        if (!loadAdNetwork() && stateOption.isLoading()) stateOption.state = StateOption.IDLE;
    }

    protected void setAdLoaded() {
        stateOption.state = StateOption.LOADED;
    }

    protected void setAdError() {
        stateOption.state = StateOption.IDLE;
    }

    protected void setAdDisplay() {
        LogUtils.logString(this, getNameAd() + " displayed");
    }

    protected void setAdDisplayFailed(String message) {
        stateOption.state = StateOption.IDLE;
        LogUtils.logString(this, getNameAd() + " display failed " + message);
    }

    protected void setAdClosed() {
        stateOption.state = StateOption.IDLE;
    }

    protected void setAdClick() {
        LogUtils.logString(this, getNameAd() + " clicked");
    }

    public static class StateOption {
        static final int IDLE = 0, LOADING = 1, LOADED = 2, SHOWN = 3;
        int state = IDLE;

        public boolean isLoaded() {
            return state == LOADED;
        }

        public boolean isLoading() {
            return state == LOADING;
        }

        public void setShowAd() {
            state = SHOWN;
        }
    }
}
