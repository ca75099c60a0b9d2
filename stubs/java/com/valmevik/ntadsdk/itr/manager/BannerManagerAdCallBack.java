// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr.manager;

import android.view.View;

import com.valmevik.ntadsdk.bean.BannerAdConfigBean;

/** What a banner adapter reports to the SDK's manager. */
public interface BannerManagerAdCallBack {
    void onBannerAdSuccess();

    void onBannerAdShow(View adView);

    void onBannerAdError(String source, int code, String message, BannerAdConfigBean.AdConfigsBean adConfigsBean);

    void onBannerAdExposure();

    void onBannerAdClicked(String title, String desc, boolean isDownload, boolean isDeepLink);

    void onBannerAdClose();
}
