// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.bean;

import java.util.List;

/** A native image slot's config as the ad server sends it, with the app's own creatives. */
public class ImageAdConfigBean {
    public static class AdConfigsBean {
        private String adID;
        private String placementID;
        private int width;
        private int height;
        private int uiType;
        private int mistakeCTR;
        private List<AdsBean> ads;

        public String getAdID() { return adID; }
        public String getPlacementID() { return placementID; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getUiType() { return uiType; }
        public int getMistakeCTR() { return mistakeCTR; }
        public List<AdsBean> getAds() { return ads; }

        public static class AdsBean {
            private String sourceURL;
            private float animationInterval;
            private String title;
            private String desc;

            public String getSourceURL() { return sourceURL; }
            public float getAnimationInterval() { return animationInterval; }
            public String getTitle() { return title; }
            public String getDesc() { return desc; }
        }
    }
}
