// Stand-in for the ad library's AdmobNativeNew view (ads are not rebuilt here): a plain empty view.
package com.google.android.gms.ads.ez.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdmobNativeNew extends FrameLayout {
    public AdmobNativeNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
