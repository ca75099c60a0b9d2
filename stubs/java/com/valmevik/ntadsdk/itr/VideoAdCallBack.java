// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr;

/** What the app hears of a rewarded video. */
public interface VideoAdCallBack {
    void onVideoAdSuccess();

    void onVideoAdComplete();

    void onVideoAdSkip();

    void onVideoAdClose();

    void onRewardVerify();

    void onVideoAdClicked();

    void videoAdPrice(String price, String platform);

    void onVideoAdError(String errorMsg);
}
