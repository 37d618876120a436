/*
 * Loads and shows a Pangle app-open ad as a lazily created singleton. Each step is reported
 * through the AdsFactory2 setters setAdLoaded, setAdError, setAdDisplay, setAdClick and
 * setAdClosed. loadAdNetwork sends a request only after the Pangle SDK has initialised. showAds
 * then shows the held ad on the latest activity passed to getInstance.
 */
package com.google.android.gms.ads.ez.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.google.android.gms.ads.ez.AdsFactory2;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.adparam.AdUnit;

/**
 * App-open ad source on the shared AdsFactory2 state; openAd holds the loaded ad until it is
 * shown or dismissed.
 */
public class PangleOpenUtils extends AdsFactory2 {
    public static PangleOpenUtils INSTANCE;

    /**
     * Creates the instance on the first call only. Every call replaces mContext, so showAds uses
     * the most recently passed activity.
     */
    public static PangleOpenUtils getInstance(Activity context) {
        if (INSTANCE == null) {
            INSTANCE = new PangleOpenUtils(context);
        }
        INSTANCE.mContext = context;
        return INSTANCE;
    }

    public PangleOpenUtils(Activity mContext) {
        super(mContext);
    }

    @Override
    public boolean loadAdNetwork() {
        String idAd = AdUnit.getPangleOpenId();
        LogUtils.logString(PangleOpenUtils.class, "LoadAdsNetwork " + getNameAd() + " With Id " + idAd);
        // An empty id fails at once through setAdError. An uninitialised SDK, checked next,
        // returns false without changing the state.
        if (idAd.equals("")) {
            setAdError();
            return false;
        }
        if (!PAGSdk.isInitSuccess()) {
            LogUtils.logString(this, "LoadAdsNetwork Chua init");
            return false;
        }
        PAGAppOpenRequest request = new PAGAppOpenRequest();
        request.setTimeout(5000);
        PAGAppOpenAd.loadAd(idAd, request, new PAGAppOpenAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.logString(PangleOpenUtils.class, "onError");
                // The held ad is dropped before setAdError, so a failed load leaves no ad for
                // showAds.
                openAd = null;
                setAdError();
            }

            @Override
            public void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
                LogUtils.logString(PangleOpenUtils.class, "onAdLoaded");
                openAd = pagAppOpenAd;
                setAdLoaded();
            }
        });
        return true;
    }

    PAGAppOpenAd openAd;

    @Override
    public String getNameAd() {
        return "Open Pangle";
    }

    @Override
    public boolean showAds() {
        // Showing needs all three: a loaded state, a context and a held ad. Otherwise the method
        // logs and returns false.
        if (stateOption.isLoaded() && mContext != null) {
            if (openAd != null) {
                // The listener is attached before show so the display, click and dismiss events
                // are caught. onAdShowed and onAdDismissed both drop openAd, so the same ad object
                // is not shown again from here.
                openAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
                    @Override
                    public void onAdShowed() {
                        LogUtils.logString(PangleOpenUtils.class, "Display Success");
                        openAd = null;
                        setAdDisplay();
                    }

                    @Override
                    public void onAdClicked() {
                        setAdClick();
                    }

                    @Override
                    public void onAdDismissed() {
                        openAd = null;
                        setAdClosed();
                    }
                });
                // The second null check guards against the listener having already cleared
                // openAd.
                if (openAd != null)openAd.show(mContext);
                // True means show was called, not that the ad actually appeared.
                return true;
            }
        }
        LogUtils.logString(PangleOpenUtils.class, "Not Accept show ads");
        return false;
    }


}
