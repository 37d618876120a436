// Stand-in for the Pangle SDK (ads are not rebuilt here): it never initialises and loads never fill.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Always fails and never initialises, unlike the real SDK.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        callback.fail(-1, "Pangle is not available");
    }

    public static boolean isInitSuccess() {
        return false;
    }
}
