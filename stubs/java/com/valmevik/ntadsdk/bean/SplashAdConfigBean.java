// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.bean;

/** A splash slot's config as the ad server sends it. */
public class SplashAdConfigBean {
    public static class AdConfigsBean {
        private String adID;
        private String placementID;
        private int isFullScreen;
        private int mistakeCTR;

        public String getAdID() { return adID; }
        public String getPlacementID() { return placementID; }
        public int getIsFullScreen() { return isFullScreen; }
        public int getMistakeCTR() { return mistakeCTR; }
    }
}
