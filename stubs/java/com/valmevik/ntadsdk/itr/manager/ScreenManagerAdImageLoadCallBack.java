// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr.manager;

import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;

/** What an interstitial adapter reports to the SDK's manager. */
public interface ScreenManagerAdImageLoadCallBack {
    void onScreenImageLoadSuccess();

    void onScreenImageLoadFailed(String source, int code, String message, ScreenAdConfigBean.AdConfigsBean adConfigsBean);

    void onScreenImageAdExposure();

    void onScreenImageClicked(String title, String desc, boolean isDownload, boolean isDeepLink);

    void onScreenClose();
}
