// Stand-in for the Meishu ad SDK (com.meishu.sdk): no ad is ever served; every load reports an error.
package com.meishu.sdk.core.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

/** Loads a splash ad: loading reports an error, there is no ad. */
public class SplashAdLoader {
    private final SplashAdListener listener;

    public SplashAdLoader(Activity activity, ViewGroup container, String posId, SplashAdListener listener, int timeoutMillis) {
        this.listener = listener;
    }

    public void loadAdOnly() { listener.onAdError(); }
}
