// Stand-in for the AdMob SDK (ads are not rebuilt here): loads never fill.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
