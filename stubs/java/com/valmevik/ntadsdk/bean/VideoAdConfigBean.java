// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.bean;

/** A rewarded-video slot's config. */
public class VideoAdConfigBean {
    public static class AdConfigsBean {
        private String placementID;

        public String getPlacementID() { return placementID; }
        public void setPlacementID(String placementID) { this.placementID = placementID; }
    }
}
