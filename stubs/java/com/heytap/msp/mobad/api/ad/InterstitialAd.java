// Stand-in for the OPPO (HeyTap) ad SDK (com.heytap.msp.mobad): no ad is ever served; every load reports "no ad".
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

/** An interstitial: loading reports that no ad is available. */
public class InterstitialAd {
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {}

    public void setAdListener(IInterstitialAdListener listener) { this.listener = listener; }

    public void loadAd() {
        if (listener != null) listener.onAdFailed(BannerAd.NO_AD, "no ad");
    }

    public void showAd() {}

    public void destroyAd() {}
}
