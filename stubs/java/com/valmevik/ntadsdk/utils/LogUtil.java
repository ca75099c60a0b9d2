// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.utils;

import android.util.Log;

import com.valmevik.ntadsdk.NTAdSDK;

/** The SDK's log, written only in debug mode. */
public final class LogUtil {
    private LogUtil() {}

    public static void e(String message) {
        if (NTAdSDK.isDebug()) Log.e("NTAdSDK", message);
    }
}
