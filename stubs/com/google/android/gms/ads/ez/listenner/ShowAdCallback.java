// Stand-in for the ad library's show callback (not served by any registry).
package com.google.android.gms.ads.ez.listenner;

public abstract class ShowAdCallback {
    public abstract void onDisplay();

    public abstract void onDisplayFaild();

    public abstract void onClosed();
}
