// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr;

/** Told when a zoom-out splash ad is ready to show. */
public interface SplashAdControllerCallBack {
    void onAdShow(Object splashAd);
}
