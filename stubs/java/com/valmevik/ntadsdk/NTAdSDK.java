// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk;

import android.content.Context;

/** Keeps the config; contacts no ad server. */
public final class NTAdSDK {
    private static NTAdConfig config;

    private NTAdSDK() {}

    public static void init(Context context, NTAdConfig adConfig) { config = adConfig; }

    /** The personalised-recommendation switch: no ad is served either way. */
    public static void openPersonalizedRecommend(boolean open) {}

    public static boolean isDebug() { return config != null && config.debug; }
}
