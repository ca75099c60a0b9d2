// Stand-in for the OPPO (HeyTap) ad SDK (com.heytap.msp.mobad): no ad is ever served; every load reports "no ad".
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

/** A banner: it has no view, and loading reports that no ad is available. */
public class BannerAd {
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {}

    public void setAdListener(IBannerAdListener listener) { this.listener = listener; }

    public View getAdView() { return null; }

    public void loadAd() {
        if (listener != null) listener.onAdFailed(NO_AD, "no ad");
    }

    public void destroyAd() {}

    /** The code the network gives when it has no ad to fill the slot. */
    public static final int NO_AD = 1003;
}
