// Stand-in for the AdMob SDK (ads are not rebuilt here): loads never fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
