// Stand-in for the GDT ad SDK (com.qq.e): no ad is ever served; every load reports "no ad".
package com.qq.e.ads.cfg;

/** How an ad's video plays. */
public class VideoOption {
    public static class AutoPlayPolicy {
        public static final int WIFI = 0;
    }

    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) { return this; }

        public Builder setAutoPlayPolicy(int policy) { return this; }

        public Builder setDetailPageMuted(boolean muted) { return this; }

        public VideoOption build() { return new VideoOption(); }
    }
}
