// Stand-in for the Baidu ad SDK (com.baidu.mobads): no ad is ever served; every load reports "no ad".
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdPresent();

    void onAdClick();

    void onAdCacheFailed();

    void onADLoaded();

    void onLpClosed();

    void onAdDismissed();

    void onAdCacheSuccess();

    void onAdFailed(String reason);
}
