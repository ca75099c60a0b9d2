// Stand-in for the GDT ad SDK (com.qq.e): no ad is ever served; every load reports "no ad".
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

/** A splash ad: fetching reports that no ad is available. */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {}

    public void fetchAndShowIn(ViewGroup container) { listener.onNoAD(AdError.noAd()); }

    public void fetchAdOnly() { listener.onNoAD(AdError.noAd()); }

    public void showAd(ViewGroup container) {}
}
