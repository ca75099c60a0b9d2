// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr.manager;

import android.view.View;

import com.valmevik.ntadsdk.bean.SplashAdConfigBean;

/** What a splash adapter reports to the SDK's manager. */
public interface SplashManagerAdCallBack {
    void onAdSuccess(View adView, boolean isFullScreen, String title, String desc);

    void onAdLoaded(int channel, SplashAdConfigBean.AdConfigsBean adConfigsBean, boolean success);

    void onAdError(String source, int code, String message, SplashAdConfigBean.AdConfigsBean adConfigsBean);

    void onSplashAdExposure();

    void onAdClicked(String title, String desc, boolean isDownload, boolean isDeepLink);

    void onAdTick(long millisUntilFinished);

    void onAdDismissed();
}
