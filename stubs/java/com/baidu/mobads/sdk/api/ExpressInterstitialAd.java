// Stand-in for the Baidu ad SDK (com.baidu.mobads): no ad is ever served; every load reports "no ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** An interstitial: loading reports that no ad is available. */
public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {}

    public void setLoadListener(ExpressInterstitialListener listener) { this.listener = listener; }

    public void setDialogFrame(boolean useDialogFrame) {}

    public void load() {
        if (listener != null) listener.onNoAd(3040021, "no ad");
    }

    public void show() {}

    public void destroy() {}
}
