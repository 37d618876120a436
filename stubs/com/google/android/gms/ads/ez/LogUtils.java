// Stand-in for the ad library's logger (not served by any registry).
package com.google.android.gms.ads.ez;

import android.util.Log;

public class LogUtils {
    public static void logString(Object tag, String message) {
        String name = tag instanceof Class ? ((Class<?>) tag).getSimpleName() : tag.getClass().getSimpleName();
        Log.d(name, message);
    }
}
