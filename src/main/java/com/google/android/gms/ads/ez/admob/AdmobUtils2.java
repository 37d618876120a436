/*
 * Loads and shows an AdMob interstitial through one shared instance, trying up to three ad unit
 * ids in turn. loadAdNetwork starts the chain with the first id. Each failed load raises the
 * shared attempt counter and retries with the id at that position, until three attempts have
 * failed; it then reports an error to the base class. A loaded ad is kept until showAds presents
 * it. The full-screen callbacks then drop the ad and pass shown, closed, failed and click events
 * to the base class.
 */
package com.google.android.gms.ads.ez.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ez.AdsFactory2;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobUtils2 extends AdsFactory2 {


    /**
     * Creates the instance on the first call and rebinds it to the latest activity on every call,
     * so loads and shows use whichever activity asked last.
     */
    public static AdmobUtils2 getInstance(Activity mContext) {
        if (INSTANCE == null) INSTANCE = new AdmobUtils2(mContext);
        INSTANCE.mContext = mContext;
        return INSTANCE;
    }

    /**
     * Starts the Mobile Ads SDK with mContext. The completion callback is empty, so callers get no
     * signal when setup finishes.
     */
    public void init() {
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }

    public AdmobUtils2(Activity activity) {
        super(activity);
    }

    @Override
    public boolean loadAdNetwork() {
        FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_load");
        // Always begins at position 0, and returns true as soon as the request is started, before
        // the load result is known.
        loadAdById(getID(0));
        return true;
    }

    /**
     * Maps an attempt position to an ad unit id. Any position outside 0 to 2 yields an empty
     * string, which loadAdById treats as an error.
     */
    private String getID(int index) {
        switch (index) {
            case 0:
                return idHigh;
            case 1:
                return idMedium;
            case 2:
                return idAll;
        }
        return "";
    }


    private InterstitialAd admobInterstitialAd;

    private boolean loadAdById(String adUnitId) {
        // The counter is raised before the empty-id check, so it counts every attempt, including
        // one rejected for an empty id. The analytics event names below include it.
        index++;
        LogUtils.logString(AdmobUtils2.class, "LoadAdsNetwork time " + index);
        LogUtils.logString(AdmobUtils2.class, "LoadAdsNetwork " + getNameAd() + " With Id " + adUnitId);
        // An empty id reports an error at once and returns false without sending a request.
        if (adUnitId.equals("")) {
            setAdError();
            return false;
        }
        FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_time_" + index);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mContext, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_loaded_" + index);
                        LogUtils.logString(AdmobUtils2.class, "Admob Loaded");
                        admobInterstitialAd = interstitialAd;
                        // Resetting to zero lets the next loadAdNetwork begin a fresh
                        // three-attempt sequence.
                        index = 0;
                        setAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Drop the interstitial ad
                        admobInterstitialAd = null;
                        FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_fail_" + index);
                        LogUtils.logString(AdmobUtils2.class, "Admob Failed " + loadAdError.getMessage() + "  ");

                        // After three attempts give up, otherwise retry with the next unit id
                        if (index >= 3) {
                            FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_error_" + index);
                            index = 0;
                            setAdError();
                            return;
                        }
                        // Trace: the first attempt uses position 0 and leaves index at 1, so the
                        // retry asks for the medium id. Index 2 then gives the all id, and a third
                        // failure leaves index at 3 and stops the chain.
                        loadAdById(getID(index));
                    }
                }
        );

        return true;
    }

    @Override
    public String getNameAd() {
        return "Admob Inter";
    }

    @Override
    public boolean showAds() {
        // Shows only a loaded ad while an activity is bound. Otherwise it returns false and
        // reports nothing to the base class.
        if ((admobInterstitialAd != null) && (mContext != null)) {
            // Paid events are passed to loadDailyAdsRevenue with the label Inter.
            admobInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    FirebaseAnalTool.getInstance(mContext).loadDailyAdsRevenue(adValue,"Inter");
                }
            });

            admobInterstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the interstitial ad to null so you don't show the ad a second time.
                            LogUtils.logString(AdmobUtils2.class, "Admob Closed");
                            admobInterstitialAd = null;
                            setAdClosed();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Set the interstitial ad to null so you don't show the ad a second time.
                            LogUtils.logString(AdmobUtils2.class, "Admob Display Fail");
                            admobInterstitialAd = null;
                            setAdDisplayFailed(adError.getMessage());

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            LogUtils.logString(AdmobUtils2.class, "Admob Display Success");
                            // The ad is dropped as soon as it is shown, so showAds returns false
                            // until a new load succeeds, even before this ad is dismissed.
                            admobInterstitialAd = null;
                            setAdDisplay();
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            setAdClick();
                        }
                    });
            admobInterstitialAd.show(mContext);
            // The base state is marked as shown right after the show call, without waiting for the
            // full-screen callbacks.
            stateOption.setShowAd();
            return true;
        } else {
            LogUtils.logString(AdmobUtils2.class, "Not Accept show ads");
            return false;
        }
    }
    /**
     * Shared by all getInstance calls. It is public, so other code can replace or clear it.
     */
    public static AdmobUtils2 INSTANCE = null;
    private String idHigh = "ADMOB_INTERSTITIAL_HIGH_UNIT_ID";
    private String idMedium = "ADMOB_INTERSTITIAL_MEDIUM_UNIT_ID";
    private String idAll = "ADMOB_INTERSTITIAL_ALL_UNIT_ID";
    /**
     * Attempt counter shared by loadAdById and its callbacks. It is reset to zero after a
     * successful load and after the third failure.
     */
    private int index = 0;

}
