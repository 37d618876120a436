// Stand-in for the Pangle SDK (ads are not rebuilt here): it never initialises and loads never fill.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public static class Builder {
        /**
         * Arguments are ignored, unlike the real builder.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            return this;
        }

        public Builder appIcon(int appIcon) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
