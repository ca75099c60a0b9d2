// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk;

/** The settings NTAdSDK.init takes. */
public class NTAdConfig {
    String appName, appVersion, appId, appChannel, ttAppKey, ttmsdkAppKey, gdtAppKey;
    boolean debug;

    public static class Builder {
        private final NTAdConfig config = new NTAdConfig();

        public Builder appName(String value) { config.appName = value; return this; }
        public Builder appVersion(String value) { config.appVersion = value; return this; }
        public Builder appId(String value) { config.appId = value; return this; }
        public Builder appChannel(String value) { config.appChannel = value; return this; }
        public Builder TTAppKey(String value) { config.ttAppKey = value; return this; }
        public Builder TTMSDKAppKey(String value) { config.ttmsdkAppKey = value; return this; }
        public Builder GDTAppKey(String value) { config.gdtAppKey = value; return this; }
        public Builder isDebug(boolean value) { config.debug = value; return this; }
        public NTAdConfig build() { return config; }
    }
}
