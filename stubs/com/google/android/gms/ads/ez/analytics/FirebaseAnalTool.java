// Stand-in for the ad library's analytics (no Firebase here): events are only logged.
package com.google.android.gms.ads.ez.analytics;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

public class FirebaseAnalTool {
    private static final FirebaseAnalTool INSTANCE = new FirebaseAnalTool();

    public static FirebaseAnalTool getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String event) {
        Log.d("FirebaseAnalTool", event);
    }

    public void loadDailyAdsRevenue(AdValue adValue, String format) {
        Log.d("FirebaseAnalTool", "revenue " + format);
    }
}
