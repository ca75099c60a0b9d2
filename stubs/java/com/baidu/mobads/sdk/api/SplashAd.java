// Stand-in for the Baidu ad SDK (com.baidu.mobads): no ad is ever served; every load reports "no ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

/** A splash ad: loading reports that no ad is available. */
public class SplashAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() { listener.onAdFailed("no ad"); }

    public void loadAndShow(ViewGroup container) { listener.onAdFailed("no ad"); }

    public void show(ViewGroup container) {}
}
