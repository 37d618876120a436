// Stand-in for the ad library's BannerAd view (ads are not rebuilt here): a plain empty view.
package com.google.android.gms.ads.ez.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {
    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
