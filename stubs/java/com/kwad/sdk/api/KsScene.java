// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): no ad is ever served; every load returns no ad.
package com.kwad.sdk.api;

/** An ad slot to load for. */
public class KsScene {
    private final long posId;

    private KsScene(long posId) { this.posId = posId; }

    public static class Builder {
        private final long posId;

        public Builder(long posId) { this.posId = posId; }

        public KsScene build() { return new KsScene(posId); }
    }
}
