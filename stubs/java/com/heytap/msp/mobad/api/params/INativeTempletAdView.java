// Stand-in for the OPPO (HeyTap) ad SDK (com.heytap.msp.mobad): no ad is ever served; every load reports "no ad".
package com.heytap.msp.mobad.api.params;

import android.view.View;

/** One loaded template ad. */
public interface INativeTempletAdView {
    View getAdView();

    void render();
}
