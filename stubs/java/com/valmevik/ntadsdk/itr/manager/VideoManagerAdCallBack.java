// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr.manager;

import com.valmevik.ntadsdk.bean.VideoAdConfigBean;

/** What a rewarded video adapter reports to the SDK's manager. */
public interface VideoManagerAdCallBack {
    void onVideoAdSuccess();

    void onVideoAdError(String source, int code, String message, VideoAdConfigBean.AdConfigsBean adConfigsBean);

    void onVideoAdExposure();

    void onVideoAdClicked();

    void onVideoAdComplete();

    void onRewardVerify();

    void onVideoAdClose();
}
