/*
 * Loads and shows a Baidu splash ad in one step and turns its events into SplashManagerAdCallBack
 * calls. showSplashAd builds request parameters, creates the SplashAd with a listener, and hands
 * the container to loadAndShow. The isNormal flag is shared between the listener and a delayed
 * safety runnable. The SDK's own dismissal or the closing of a landing page sets the flag. The
 * runnable reports onAdDismissed only if the flag is still false when it fires.
 */
package com.valmevik.ntadsdk.ad.baidu.sdkad;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.valmevik.ntadsdk.NTAdManager;
import com.valmevik.ntadsdk.bean.SplashAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseSplashAd;
import com.valmevik.ntadsdk.itr.manager.SplashManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTSkipView;

public class BaiduSplashAd extends BaseSplashAd {
    private final String TAG = "百度sdk开屏广告:";
    private SplashAd splashAd;
    /**
     * Starts false and is only ever set to true, never reset. Once set, the safety timer of this
     * instance stays silent.
     */
    private boolean isNormal = false;

    @Override
    public void showSplashAd(Activity activity, String posId, final ViewGroup adContainer, NTSkipView adSkipView, final SplashAdConfigBean.AdConfigsBean adConfigsBean, int splashShowPolicy, final int showTime, boolean ifShowStartPage, int showAdType, int addPlatformCount, final SplashManagerAdCallBack splashAdCallBack) {
        /**
         * 'use_dialog_frame': 'true' to show dialog as a dialog.
         * 'use_dialog_frame': 'false' to show dialog in as a new Activity.
         */
        RequestParameters.Builder requestParametersBuilder = new RequestParameters.Builder();
        // The extra is passed as the string "true" when direct download is off and "false" when it
        // is on.
        if (!NTAdManager.getDirectDownload()) {
            requestParametersBuilder.addExtra("use_dialog_frame", "true");
        }else{
            requestParametersBuilder.addExtra("use_dialog_frame", "false");
        }
        RequestParameters requestParameters = requestParametersBuilder.build();
        // 获取开屏广告
        splashAd = new SplashAd(activity, adConfigsBean.getPlacementID(), requestParameters, new SplashInteractionListener() {
            @Override
            public void onAdPresent() {
                splashAdCallBack.onSplashAdExposure();
                //防止遮罩层未隐藏的处理
                adContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!isNormal){
                            splashAdCallBack.onAdDismissed();
                        }
                    }
                },showTime+500);
            }

            @Override
            public void onAdClick() {
                splashAdCallBack.onAdClicked("","",false,false);
            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onADLoaded() {
                //true : 全屏显示。
                splashAdCallBack.onAdSuccess(null,adConfigsBean.getIsFullScreen()==1,"","");
            }

            @Override
            public void onLpClosed() {
                // A closed landing page counts as a normal end, so it stops the safety timer from
                // reporting.
                isNormal = true;
                splashAdCallBack.onAdDismissed();
            }

            @Override
            public void onAdDismissed() {
                isNormal = true;
                splashAdCallBack.onAdDismissed();
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdFailed(String s) {
                LogUtil.e(TAG+s);
                // Every failure uses the fixed code 93001 together with the SDK's message.
                splashAdCallBack.onAdError("9300",93001,s,adConfigsBean);
            }
        });

        // One call both loads the ad and shows it in the container.
        splashAd.loadAndShow(adContainer);
    }
}
