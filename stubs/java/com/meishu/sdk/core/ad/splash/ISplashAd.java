// Stand-in for the Meishu ad SDK (com.meishu.sdk): no ad is ever served; every load reports an error.
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.loader.InteractionListener;

/** One loaded splash ad. */
public interface ISplashAd {
    void setInteractionListener(InteractionListener listener);

    void showAd(ViewGroup container);
}
