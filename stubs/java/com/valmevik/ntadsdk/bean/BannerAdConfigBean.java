// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.bean;

/** A banner slot's config as the ad server sends it. */
public class BannerAdConfigBean {
    public static class AdConfigsBean {
        private String placementID;
        private int width;

        public String getPlacementID() { return placementID; }
        public int getWidth() { return width; }
    }
}
