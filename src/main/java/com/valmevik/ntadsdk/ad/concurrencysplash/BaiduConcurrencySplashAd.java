/*
 * Runs a Baidu splash ad in a concurrent race by splitting loading from showing. showSplashAd
 * stores the container and only loads. Load success reports onAdLoaded(22, bean, true), and
 * failure reports false. The manager later calls showAd with the chosen channel, and only channel
 * 22 renders into the stored container. As in the single splash, an isNormal flag and a delayed
 * runnable report a dismissal the SDK never sent.
 */
package com.valmevik.ntadsdk.ad.concurrencysplash;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.valmevik.ntadsdk.bean.SplashAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseConcurrencySplashAd;
import com.valmevik.ntadsdk.itr.manager.SplashManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTSkipView;

public class BaiduConcurrencySplashAd extends BaseConcurrencySplashAd {
    private final String TAG = "百度sdk开屏广告:";
    private SplashAd splashAd;
    /**
     * Only onAdDismissed sets this here, because onLpClosed leaves it unchanged. After a landing
     * page closes, the timer can still report a dismissal.
     */
    private boolean isNormal = false;
    /**
     * Null until showSplashAd sets it, just before splashAd is created. showAd does nothing while
     * it is null.
     */
    private ViewGroup viewGroup;
    @Override
    public void showAd(int channel) {
        // 22 为百度并发开屏渠道
        if(viewGroup!=null&&channel==22){
            splashAd.show(viewGroup);
        }
    }

    @Override
    public void showSplashAd(Activity activity, String posId, final ViewGroup adContainer, NTSkipView adSkipView, final SplashAdConfigBean.AdConfigsBean adConfigsBean, int splashShowPolicy, final int showTime, boolean ifShowStartPage, int showAdType, int addPlatformCount, final SplashManagerAdCallBack splashAdCallBack) {
        this.viewGroup=adContainer;
        // Unlike the single splash, this ignores the direct-download switch and uses getAdID() as
        // the placement.
        RequestParameters requestParameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
        // 获取开屏广告
        splashAd = new SplashAd(activity, adConfigsBean.getAdID(), requestParameters, new SplashInteractionListener() {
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
                LogUtil.e(TAG+"onADLoaded");
                //true : 全屏显示。
                splashAdCallBack.onAdSuccess(null,adConfigsBean.getIsFullScreen()==1,"","");
                // onAdSuccess comes first. Then the load is reported as a win candidate under
                // channel 22.
                splashAdCallBack.onAdLoaded(22,adConfigsBean,true);
            }

            @Override
            public void onLpClosed() {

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
                // Losing the race is reported before the error, so the manager drops channel 22
                // before it handles code 93001.
                splashAdCallBack.onAdLoaded(22,adConfigsBean,false);
                splashAdCallBack.onAdError("9300",93001,s,adConfigsBean);
            }
        });
        // Only loads. Display waits until the manager calls showAd(22).
        splashAd.load();
    }
}
