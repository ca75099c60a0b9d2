// Stand-in for the Meishu ad SDK (com.meishu.sdk): no ad is ever served; every load reports an error.
package com.meishu.sdk.core.ad.prerender;

import android.app.Activity;

import com.meishu.sdk.core.ad.recycler.RecyclerAdListener;

/** Loads pre-rendered feed ads: loading reports an error, there is no ad. */
public class PreRenderAdLoader {
    private final RecyclerAdListener listener;

    public PreRenderAdLoader(Activity activity, String posId, int adCount, RecyclerAdListener listener, int expressWidthDp) {
        this.listener = listener;
    }

    public void loadAd() { listener.onAdError(); }

    public void destroy() {}
}
