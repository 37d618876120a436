// Stand-in for the ad library's load callback (not served by any registry).
package com.google.android.gms.ads.ez.listenner;

public abstract class LoadAdCallback {
    public abstract void onLoaded();

    public abstract void onError();
}
