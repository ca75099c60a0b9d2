/*
 * Loads a Meishu splash ad into the caller's background view without showing it, and reports the
 * outcome to the splash manager through onAdLoaded with state 223. The manager later calls showAd
 * with that same state to display it. showSplashAd must run first: it stores the view, and the
 * ready callback stores the ad that showAd presents. Clicks, exposure and closing are relayed to
 * the manager, while skip, tick and time-over events are only logged.
 */
package com.valmevik.ntadsdk.ad.meishu;

import android.app.Activity;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdListener;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.meishu.sdk.core.loader.InteractionListener;
import com.valmevik.ntadsdk.bean.SplashAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseConcurrencySplashAd;
import com.valmevik.ntadsdk.itr.manager.SplashManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTSkipView;

/**
 * 美数sdk开屏广告
 */
public class MeiShuConcurrencySplashAd extends BaseConcurrencySplashAd {
    private final String TAG = "美数sdk开屏广告:";
    /**
     * Set to true when the ad closes.
     */
    private boolean isNormal = false;
    private SplashAdLoader mSplashAdLoader;
    /**
     * Set only when the SDK reports the ad ready; showAd presents it.
     */
    private ISplashAd mISplashAd;
    private ViewGroup viewGroup;


    @Override
    public void showAd(int adState) {
        // Shows only for state 223, the same value this class passes to onAdLoaded, and only after
        // showSplashAd has stored a view.
        if (viewGroup != null && adState == 223) {
            mISplashAd.showAd(viewGroup);
        }
    }


    @Override
    public void showSplashAd(Activity activity, String realPlacementID, ViewGroup backgroundView, NTSkipView skipView, SplashAdConfigBean.AdConfigsBean adConfigsBean, int requestTimeOut, int msg_what_time, boolean isEnablePreloadOtherAd, int expressW, int expressH, SplashManagerAdCallBack splashAdCallBack) {
        viewGroup = backgroundView;

        // The ad renders into backgroundView, and msg_what_time is handed to the loader unchanged
        // as its last argument.
        mSplashAdLoader = new SplashAdLoader(activity, backgroundView, adConfigsBean.getPlacementID(), new SplashAdListener() {
            @Override
            public void onAdReady(ISplashAd iSplashAd) {
                LogUtil.e(TAG + "onAdLoaded");
                mISplashAd = iSplashAd;
                iSplashAd.setInteractionListener(new InteractionListener() {
                    @Override
                    public void onAdClicked() {
                        splashAdCallBack.onAdClicked("", "", false, false);
                    }
                });
                // Full-screen is true only when the config value is 1. Success is reported with no
                // view and empty strings, then followed by a positive load result.
                splashAdCallBack.onAdSuccess(null, adConfigsBean.getIsFullScreen() == 1, "", "");
                splashAdCallBack.onAdLoaded(223, adConfigsBean, true);
            }

            @Override
            public void onAdLoaded(ISplashAd iSplashAd) {

            }

            @Override
            public void onAdError() {
                LogUtil.e(TAG + "onAdError");
                // A failure is reported twice: first as a negative load result for state 223, then
                // as an error with sub-code 93001.
                splashAdCallBack.onAdLoaded(223, adConfigsBean, false);
                splashAdCallBack.onAdError("9300", 93001, "onAdError", adConfigsBean);
            }

            @Override
            public void onAdRenderFail(String s, int i) {

            }

            @Override
            public void onAdPresent(ISplashAd iSplashAd) {
                LogUtil.e(TAG + "onAdPresent");
            }

            @Override
            public void onAdSkip(ISplashAd iSplashAd) {
                LogUtil.e(TAG + "onAdSkip");
            }

            @Override
            public void onAdTick(long l) {
                LogUtil.e(TAG + "onAdTick");
            }

            @Override
            public void onAdTimeOver(ISplashAd iSplashAd) {
                LogUtil.e(TAG + "onAdTimeOver");
            }

            @Override
            public void onAdClosed() {
                LogUtil.e(TAG + "onAdClosed");
                isNormal = true;
                // Closing is the only path that reports dismissal to the manager.
                splashAdCallBack.onAdDismissed();
            }

            @Override
            public void onAdExposure() {
                LogUtil.e(TAG + "onAdExposure");
                splashAdCallBack.onSplashAdExposure();
            }

            @Override
            public void onAdPlatformError(AdPlatformError adPlatformError) {
                // Platform errors are only logged; no manager callback follows.
                LogUtil.e(TAG + adPlatformError.getMessage());
            }
        }, msg_what_time);
        // Loads without displaying; the ad appears only when showAd(223) is called.
        mSplashAdLoader.loadAdOnly();
    }
}
