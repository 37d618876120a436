// Stand-in for the ad library's Utils (not served by any registry).
package com.google.android.gms.ads.ez;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
    public static int getVersionCode(Context context) {
        if (context == null) return 0;
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
