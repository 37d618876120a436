// Stand-in for the ad library's billing (no app store here): it answers unpaid. No subscription
// details are known and no purchase completes; only a test's own call to setPremium changes that.
package com.google.android.gms.ads.ez;

import android.app.Activity;

public class IAPUtils {
    private static final IAPUtils INSTANCE = new IAPUtils();
    private boolean premium = false;

    public static IAPUtils getInstance() {
        return INSTANCE;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public Subscription getSubcriptionById(String id) {
        return null;
    }

    public void callSubcriptions(Activity activity, String id) {
        LogUtils.logString(this, "billing unavailable: " + id + " not purchased");
    }

    public abstract static class Subscription {
        public abstract String getPrice();
    }
}
