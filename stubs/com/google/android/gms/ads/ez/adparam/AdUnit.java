// Stand-in for the ad library's AdUnit (not served by any registry): the unit ids come from the
// present AdUnitFactory.
package com.google.android.gms.ads.ez.adparam;

public class AdUnit {
    public static String getPangleAppId() {
        return AdUnitFactory.getInstance(false).getPangleAppId();
    }

    public static String getPangleInterId() {
        return AdUnitFactory.getInstance(false).getPangleInterId();
    }

    public static String getPangleOpenId() {
        return AdUnitFactory.getInstance(false).getPangleOpenId();
    }

    public static String getPangleNativeId() {
        return AdUnitFactory.getInstance(false).getPangleNativeId();
    }
}
