// Stand-in for the OPPO (HeyTap) ad SDK (com.heytap.msp.mobad): no ad is ever served; every load reports "no ad".
package com.heytap.msp.mobad.api.params;

import android.view.View;

/** Splash request settings. */
public class SplashAdParams {
    public static class Builder {
        public Builder setFetchTimeout(long millis) { return this; }

        public Builder setShowPreLoadPage(boolean show) { return this; }

        public Builder setBottomArea(View bottomArea) { return this; }

        public SplashAdParams build() { return new SplashAdParams(); }
    }
}
