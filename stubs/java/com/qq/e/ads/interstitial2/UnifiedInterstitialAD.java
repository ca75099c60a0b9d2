// Stand-in for the GDT ad SDK (com.qq.e): no ad is ever served; every load reports "no ad".
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

/** An interstitial: loading reports that no ad is available. */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {}

    public void setVideoOption(VideoOption videoOption) {}

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {}

    public void loadAD() { listener.onNoAD(AdError.noAd()); }

    public void loadFullScreenAD() { listener.onNoAD(AdError.noAd()); }

    public void showAsPopupWindow() {}

    public void showFullScreenAD(Activity activity) {}

    public void close() {}

    public void destroy() {}
}
