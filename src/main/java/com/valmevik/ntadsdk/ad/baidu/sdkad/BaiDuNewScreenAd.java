/*
 * Shows a Baidu express interstitial ad behind BaseScreenAd and reports its events to the manager.
 * showScreenAd creates the ad for the configured placement ID, picks dialog or Activity
 * presentation from NTAdManager.getDirectDownload(), registers a listener and then loads. The
 * listener passes SDK events on to the ScreenManagerAdImageLoadCallBack, and a successful load
 * calls show() at once, so loading and displaying happen as one step. The ad is kept in a field so
 * destroy() can release the instance created by the latest call.
 */
package com.valmevik.ntadsdk.ad.baidu.sdkad;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.valmevik.ntadsdk.NTAdManager;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseScreenAd;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;

public class BaiDuNewScreenAd extends BaseScreenAd {
    private final String TAG = "百度新插屏广告:";
    /**
     * Null until the first showScreenAd call and replaced on each later call.
     */
    private ExpressInterstitialAd mExpressInterstitialAd;

    @Override
    public void destroy() {
        // destroy may run before showScreenAd has ever created an ad, so the null case does
        // nothing.
        if (mExpressInterstitialAd != null) {
            mExpressInterstitialAd.destroy();
        }
    }

    @Override
    public void showScreenAd(Activity activity, String posId, final ViewGroup adContainer, boolean isOpenCache,
                             final ScreenAdConfigBean.AdConfigsBean adConfigsBean,
                             final ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack) {
        try {
            mExpressInterstitialAd = new ExpressInterstitialAd(activity, adConfigsBean.getPlacementID());
            // true 为调用对话框方式，false 为调用内部Activity方式
            if (!NTAdManager.getDirectDownload()) {
                mExpressInterstitialAd.setDialogFrame(true);
            } else {
                mExpressInterstitialAd.setDialogFrame(false);
            }
            // 加载广告的监听
            mExpressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
                @Override
                public void onNoAd(int i, String s) {
                    LogUtil.e(TAG + i + s);
                    // A no-ad result and a load failure both report the platform code "9300". Each
                    // passes on the SDK's own numeric code and message.
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", i, s, adConfigsBean);
                }

                @Override
                public void onADExposed() {
                    LogUtil.e(TAG + "广告展示成功");
                    screenAdImageLoadCallBack.onScreenImageAdExposure();
                }

                @Override
                public void onADExposureFailed() {

                }

                @Override
                public void onAdClick() {
                    // The click is reported with empty strings and both flags false.
                    screenAdImageLoadCallBack.onScreenImageClicked("", "", false, false);
                }

                @Override
                public void onAdClose() {
                    screenAdImageLoadCallBack.onScreenClose();
                }

                @Override
                public void onADLoaded() {
                    LogUtil.e(TAG + "广告展示成功");
                    // Success is reported to the manager before show() is called, so the manager
                    // learns of the load before the ad appears.
                    screenAdImageLoadCallBack.onScreenImageLoadSuccess();
                    // 广告加载成功后展示广告
                    mExpressInterstitialAd.show();
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onAdCacheSuccess() {

                }

                @Override
                public void onAdCacheFailed() {

                }

                @Override
                public void onAdFailed(int arg0, String arg1) {
                    LogUtil.e(TAG + arg0 + arg1);
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", arg0, arg1, adConfigsBean);
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }
            });
            /**
             * 加载广告
             */
            mExpressInterstitialAd.load();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG + e.getMessage());
            // Exceptions thrown while creating or setting up the ad are reported as 93003 with the
            // exception message, which may be null.
            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003  , e.getMessage(),adConfigsBean);
        }
    }
}
