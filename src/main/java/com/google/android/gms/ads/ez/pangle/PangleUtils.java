/*
 * Initialises the Pangle SDK and loads and shows Pangle interstitial ads as a lazily created
 * singleton on AdsFactory2 state. init builds the config from AdUnit's app id and, once the SDK
 * reports success, starts loading. loadAdNetwork requests an ad and stores it in interstitialAd,
 * and showAds attaches the interaction listener and shows the ad on the current activity.
 * PangleOpenUtils also checks PAGSdk.isInitSuccess, so its loads return false until the SDK init
 * succeeds.
 */
package com.google.android.gms.ads.ez.pangle;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.google.android.gms.ads.ez.AdsFactory2;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.R;
import com.google.android.gms.ads.ez.adparam.AdUnit;

public class PangleUtils extends AdsFactory2 {
    private final String TAG = "ApplovinUtils";
    public static PangleUtils INSTANCE;

    public PangleUtils(Activity mContext) {
        super(mContext);
    }

    /**
     * Creates the instance on the first call only, and every call sets mContext to the given
     * activity.
     */
    public static PangleUtils getInstance(Activity context) {
        if (INSTANCE == null) {
            INSTANCE = new PangleUtils(context);
        }
        INSTANCE.mContext = context;
        return INSTANCE;
    }

    /**
     * The config takes the app id from AdUnit, turns on SDK debug logging and sets the app icon
     * drawable.
     */
    private static PAGConfig buildNewConfig(Context context){
        return new PAGConfig.Builder()
                .appId(AdUnit.getPangleAppId())
                .debugLog(true)
                .appIcon(R.drawable.ic_tag_ads)
                .build();
    }

    /**
     * Must run before any Pangle load, because both loadAdNetwork methods return false until
     * PAGSdk.isInitSuccess() is true.
     */
    public void init(){
        PAGConfig newConfig = buildNewConfig(mContext);
        PAGSdk.init(mContext,newConfig, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                Log.e(TAG, "pangle init success: " );
                // Starts a load on this object and then on the singleton from getInstance, which
                // is this same object when init was called on INSTANCE.
                loadAds();
                PangleUtils.getInstance(mContext).loadAds();
            }

            @Override
            public void fail(int code, String msg) {
                // A failed init only logs its code and starts no load, so loadAdNetwork keeps
                // returning false while the SDK is uninitialised.
                Log.e(TAG, "pangle init fail: "+code );
            }
        });

    }


    @Override
    public boolean loadAdNetwork() {
        String idAd = AdUnit.getPangleInterId();
        LogUtils.logString(PangleUtils.class, "LoadAdsNetwork " + getNameAd() + " With Id " + idAd);
        // Only SDK initialisation is checked here; if it fails, the method returns false without
        // calling setAdError.
        if (!PAGSdk.isInitSuccess()) {
            LogUtils.logString(this, "LoadAdsNetwork Chua init");
            return false;
        }
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(idAd,request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.logString(PangleUtils.class, "onError "+message);
                // The stored ad is dropped before setAdError, so showAds finds nothing to show
                // after a failed load.
                interstitialAd = null;
                setAdError();
                LogUtils.logString(PangleUtils.class, "onError "+stateOption.isLoading());
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                LogUtils.logString(PangleUtils.class, "onAdLoaded");
                interstitialAd = pagInterstitialAd;
                setAdLoaded();
            }
        });
        // True means the request was sent; the result comes later through the listener.
        return true;
    }

    PAGInterstitialAd interstitialAd;

    @Override
    public String getNameAd() {
        return "Inter Pangle";
    }

    @Override
    public boolean showAds() {
        // Shows only when the state is loaded, a context is set and an ad is held. Otherwise the
        // method logs and returns false.
        if (stateOption.isLoaded() && mContext != null) {
            if (interstitialAd != null) {
                // Attached before show so no event is missed. onAdShowed and onAdDismissed clear
                // interstitialAd, so the same ad object is not shown again from here.
                interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShowed() {
                        LogUtils.logString(PangleUtils.class, "Display Success");
                        interstitialAd = null;
                        setAdDisplay();
                    }

                    @Override
                    public void onAdClicked() {
                        setAdClick();
                    }

                    @Override
                    public void onAdDismissed() {
                        interstitialAd = null;
                        setAdClosed();
                    }
                });
                if (interstitialAd != null)interstitialAd.show(mContext);
                return true;
            }
        }
        LogUtils.logString(PangleUtils.class, "Not Accept show ads");
        return false;
    }


}
