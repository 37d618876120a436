// Stand-in for the Pangle SDK (ads are not rebuilt here): it never initialises and loads never fill.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    /**
     * The timeout is ignored, unlike the real request.
     */
    public void setTimeout(int timeout) {
    }
}
