// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk;

/** Whether ad downloads start without a confirm dialog; the SDK asks first. */
public final class NTAdManager {
    private NTAdManager() {}

    public static boolean getDirectDownload() { return false; }
}
