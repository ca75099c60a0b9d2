// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr;

/** A splash ad adapter that loads alongside others; showAd shows it once the manager picks its channel. */
public abstract class BaseConcurrencySplashAd extends BaseSplashAd {
    public abstract void showAd(int channel);
}
