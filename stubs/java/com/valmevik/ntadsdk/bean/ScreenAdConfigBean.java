// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.bean;

/** An interstitial slot's config as the ad server sends it. */
public class ScreenAdConfigBean {
    public static class AdConfigsBean {
        private String placementID;

        public String getPlacementID() { return placementID; }
    }
}
