// Stand-in for the ad library's EzAdControl (ads are not rebuilt here): no ad ever fills, so a load
// reports onError and every show reports onDisplayFaild, and the caller's action goes on.
package com.google.android.gms.ads.ez;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.ez.listenner.LoadAdCallback;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

public class EzAdControl {
    private static EzAdControl instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShowAdCallback showAdCallback;

    public static EzAdControl getInstance(Context context) {
        if (instance == null) instance = new EzAdControl();
        return instance;
    }

    public EzAdControl setLoadAdCallback(LoadAdCallback callback) {
        LogUtils.logString(this, "load: no ad fills");
        handler.post(callback::onError);
        return this;
    }

    public EzAdControl setShowAdCallback(ShowAdCallback callback) {
        showAdCallback = callback;
        return this;
    }

    public void showAds() {
        displayFailed();
    }

    public void showOpenAds() {
        displayFailed();
    }

    private void displayFailed() {
        ShowAdCallback callback = showAdCallback;
        showAdCallback = null;
        if (callback != null) callback.onDisplayFaild();
    }
}
