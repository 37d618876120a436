// Stand-in for the ad library's remote config (no remote config service here): every key reads as
// its type's default.
package com.google.android.gms.ads.ez.remote;

public class AppConfigs {
    public static String getString(String key) {
        return "";
    }

    public static boolean getBoolean(String key) {
        return false;
    }

    public static int getInt(String key) {
        return 0;
    }

    public static Long getLong(String key) {
        return 0L;
    }
}
