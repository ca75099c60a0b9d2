// Stand-in for the OPPO (HeyTap) ad SDK (com.heytap.msp.mobad): no ad is ever served; every load reports "no ad".
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

/** A splash ad, fetched as it is made: the fetch reports that no ad is available. */
public class SplashAd {
    public SplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        listener.onAdFailed(BannerAd.NO_AD, "no ad");
    }
}
