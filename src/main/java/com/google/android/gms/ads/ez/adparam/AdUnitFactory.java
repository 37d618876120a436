/*
 * Defines the ad unit IDs, network choices and show-limit settings that the ad code reads, and
 * hands out one shared provider of them. The first getInstance call builds AdsParamUtilsTest or
 * AdsParamUtils depending on its flag. The constructor stores each new instance in INSTANCE, so
 * later calls get that same object back.
 */
package com.google.android.gms.ads.ez.adparam;

public abstract class AdUnitFactory {
    public AdUnitFactory() {
        // Every subclass construction overwrites the shared instance, including one made directly
        // rather than through getInstance, so the most recently built provider wins.
        INSTANCE = this;
    }

    /**
     * The flag is read only while INSTANCE is null; once any provider exists it is returned
     * whatever isTestVar is.
     */
    public static AdUnitFactory getInstance(boolean isTestVar) {
        if (INSTANCE != null) {
            return INSTANCE;
        } else if (isTestVar) {
            // No assignment is needed here because the subclass constructor already sets INSTANCE.
            return new AdsParamUtilsTest();
        } else {
            return new AdsParamUtils();
        }
    }


    /**
     * Holds the registered provider; it stays null until some subclass is constructed.
     */
    private static AdUnitFactory INSTANCE;

    public abstract String getResource();

    public abstract String getTokenApi();

    public abstract Long getProjectId();

    public abstract String getApplovinInterId();

    public abstract String getApplovinBannerId();

    public abstract String getApplovinMrecId();

    public abstract String getApplovinRewardId();


    public abstract String getAdmobInterId();

    public abstract String getAdmobBannerId();

    public abstract String getAdmobNativeId();

    public abstract String getAdmobOpenId();

    public abstract String getAdmobRewardedId();


    public abstract String getFacebookInterId();

    public abstract String getFacebookBannerId();

    public abstract String getFacebookNativeId();


    public abstract String getPangleAppId();

    public abstract String getPangleInterId();

    public abstract String getPangleOpenId();

    public abstract String getPangleNativeId();

    public abstract String getPangleBannerId();


    public abstract String getAppnextInterID();

    public abstract String getMasterAdsNetwork();

    public abstract String getMasterOpenAdsNetwork();

    public abstract String getMasterListReloadNative();

    public abstract String getAdxInterId();

    public abstract String getAdxBannerId();

    public abstract String getAdxNativeId();

    public abstract String getAdxOpenId();

    /**
     * Limit, time and count values below are used together by callers to decide how often ads may
     * show.
     */
    public abstract int getLimitShowAds();

    public abstract long getTimeLastShowAds();

    public abstract int getCountShowAds();

    public abstract boolean getForceWaitApplovin();

    public abstract boolean allowShowCMP();

}
