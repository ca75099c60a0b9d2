// Stand-in for the OPPO (HeyTap) ad SDK (com.heytap.msp.mobad): no ad is ever served; every load reports "no ad".
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.NativeAdError;

/** Template-rendered native ads: loading reports that no ad is available. */
public class NativeTempletAd {
    private final INativeTempletAdListener listener;

    public NativeTempletAd(Context context, String posId, Object nativeAdParams, INativeTempletAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() { listener.onAdFailed(new NativeAdError(BannerAd.NO_AD, "no ad")); }

    public void destroyAd() {}
}
