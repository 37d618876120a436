// Stand-in for the ad library's test ad parameters (not served by any registry): the same
// parameters as AdsParamUtils.
package com.google.android.gms.ads.ez.adparam;

public class AdsParamUtilsTest extends AdsParamUtils {
}
