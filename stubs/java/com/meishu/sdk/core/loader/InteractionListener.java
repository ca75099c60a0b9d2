// Stand-in for the Meishu ad SDK (com.meishu.sdk): no ad is ever served; every load reports an error.
package com.meishu.sdk.core.loader;

public interface InteractionListener {
    void onAdClicked();
}
