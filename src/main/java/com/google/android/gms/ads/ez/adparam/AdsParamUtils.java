/*
 * Supplies every ad setting by looking up a fixed key in AppConfigs on each call, so values track
 * whatever AppConfigs holds at that moment and nothing is cached in this class. Almost every
 * getter is one key lookup. getTimeLastShowAds also compares a configured version with the
 * installed version code. getCountShowAds ignores the configuration and returns a constant.
 */
package com.google.android.gms.ads.ez.adparam;

import com.google.android.gms.ads.ez.EzApplication;
import com.google.android.gms.ads.ez.Utils;
import com.google.android.gms.ads.ez.remote.AppConfigs;

public class AdsParamUtils extends AdUnitFactory {

    public String getAdmobInterId() {
        return AppConfigs.getString("admob_inter_id");
    }

    @Override
    public String getAdmobNativeId() {
        return AppConfigs.getString("admob_native_id");
    }

    public boolean getForceWaitApplovin() {
        // The boolean comes straight from the force_wait_applovin key; this class applies no
        // default of its own.
        return AppConfigs.getBoolean("force_wait_applovin");
    }

    public boolean allowShowCMP() {
        return AppConfigs.getBoolean("allow_show_cmp");
    }

    public String getAdmobOpenId() {
        return AppConfigs.getString("admob_open_id");
    }

    public String getAdmobBannerId() {
        return AppConfigs.getString("admob_banner_id");
    }

    public String getAdmobRewardedId() {
        return AppConfigs.getString("admob_rewarded_id");
    }

    public String getFacebookInterId() {
        return AppConfigs.getString("fb_inter_id");
    }

    public String getFacebookBannerId() {
        return AppConfigs.getString("fb_banner_id");
    }

    public String getFacebookNativeId() {
        return AppConfigs.getString("fb_native_id");
    }

    public String getPangleAppId() {
        return AppConfigs.getString("pangle_app_id");
    }

    public String getPangleInterId() {
        return AppConfigs.getString("pangle_inter_id");
    }

    public String getPangleOpenId() {
        return AppConfigs.getString("pangle_open_id");
    }

    public String getPangleNativeId() {
        return AppConfigs.getString("pangle_native_id");
    }

    public String getPangleBannerId() {
        return AppConfigs.getString("pangle_banner_id");
    }

    public String getAppnextInterID() {
        return AppConfigs.getString("appnext_inter_id");
    }

    public String getMasterAdsNetwork() {
        return AppConfigs.getString("master_ads_network");
    }

    @Override
    public String getMasterOpenAdsNetwork() {
        return AppConfigs.getString("master_open_ads_network");
    }

    @Override
    public String getMasterListReloadNative() {
        return AppConfigs.getString("master_list_reload_native");
    }

    @Override
    public Long getProjectId() {
        // This key is camelCase, unlike the snake_case ad keys, so the configuration must spell it
        // exactly projectId.
        return AppConfigs.getLong("projectId");
    }

    @Override
    public String getResource() {
        return AppConfigs.getString("resource");
    }

    @Override
    public String getTokenApi() {
        // Also a camelCase key, matched exactly as tokenApi.
        return AppConfigs.getString("tokenApi");
    }

    @Override
    public String getAdxInterId() {
        return AppConfigs.getString("adx_inter_id");
    }

    @Override
    public String getAdxBannerId() {
        return AppConfigs.getString("adx_banner_id");
    }

    @Override

    public String getAdxNativeId() {
        return AppConfigs.getString("adx_native_id");
    }

    @Override
    public String getAdxOpenId() {
        return AppConfigs.getString("adx_open_id");
    }

    @Override
    public String getApplovinBannerId() {
        return AppConfigs.getString("applovin_banner_id");
    }

    @Override
    public String getApplovinInterId() {
        return AppConfigs.getString("applovin_inter_id");
    }

    @Override
    public String getApplovinMrecId() {
        return AppConfigs.getString("applovin_mrec_id");
    }

    @Override
    public String getApplovinRewardId() {
        // The key says rewarded while the method says Reward, so renaming either side must keep
        // the key as applovin_rewarded_id.
        return AppConfigs.getString("applovin_rewarded_id");
    }

    @Override
    public int getLimitShowAds() {
        // Taken from max_show_day rather than a key named after the method.
        return AppConfigs.getInt("max_show_day");
    }

    @Override
    public long getTimeLastShowAds() {
        // The configured version is compared against the installed one to pick between a fixed
        // delay and the configured delay.
        int appUpdateVersion = AppConfigs.getInt("app_update_version");
        // The version lookup takes the activity EzApplication currently tracks as its context.
        int currentVersionCode = Utils.getVersionCode(EzApplication.getInstance().getCurrentActivity());
        // Example: if app_update_version is 12 and the installed version code is 12, the result is
        // 50. With an installed code of 11, the method falls through to time_show_ads instead.
        if (appUpdateVersion == currentVersionCode) return 50;
        // The int from time_show_ads is widened to the long return type.
        return AppConfigs.getInt("time_show_ads");
    }

    @Override
    public int getCountShowAds() {
        // This is a constant, so no configuration key can change the count.
        return 1;
    }
}
