/*
 * Shows an interstitial from the mobad InterstitialAd class and displays it as soon as the SDK
 * reports it ready. showScreenAd creates the ad, registers a listener and calls loadAd. onAdReady
 * then calls showAd and reports success to the ScreenManagerAdImageLoadCallBack. The container
 * argument is never used because the SDK presents the ad itself. destroy releases the ad held in
 * the field.
 */
package com.valmevik.ntadsdk.ad.oppo.sdkad;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseScreenAd;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;

public class OppoScreenAd extends BaseScreenAd {

    private final String TAG="Oppo插屏广告:";

    /**
     * The listener reads this field to call showAd, and the constructor assigns it before loadAd
     * can trigger onAdReady.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void destroy() {
        // The null check makes destroy a no-op before any ad exists.
        if (mInterstitialAd!=null){
            mInterstitialAd.destroyAd();
        }
    }

    @Override
    public void showScreenAd(Activity mActivity, String adOppId, ViewGroup container, boolean isVideoMute, ScreenAdConfigBean.AdConfigsBean adConfigsBean, ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack) {
        try {
            //创建插屏广告实例
            mInterstitialAd = new InterstitialAd(mActivity,adConfigsBean.getPlacementID());

            //设置广告监听器
            mInterstitialAd.setAdListener(new IInterstitialAdListener() {
                @Override
                public void onAdReady() {
                    //广告就绪回调，此时展示广告
                    LogUtil.e(TAG+"onAdReady");
                    // showAd is called before success is reported, so the manager hears of success
                    // only after display was requested.
                    mInterstitialAd.showAd();
                    screenAdImageLoadCallBack.onScreenImageLoadSuccess();

                }

                @Override
                public void onAdShow() {
                    //广告展示成功回调
                    LogUtil.e(TAG+"广告展示成功");
                    screenAdImageLoadCallBack.onScreenImageAdExposure();
                }

                @Override
                public void onAdFailed(int code, String message) {
                    //广告加载失败回调
                    LogUtil.e(TAG+code+message);
                    // Load failures pass the SDK's code and message through unchanged.
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300",code,message,adConfigsBean);
                }

                @Override
                public void onAdFailed(String s) {

                }

                @Override
                public void onAdClick() {
                    //广告点击回调
                    screenAdImageLoadCallBack.onScreenClose();
                    screenAdImageLoadCallBack.onScreenImageClicked("","",false,false);
                }

                @Override
                public void onAdClose() {
                    //广告关闭回调
                    LogUtil.e(TAG+"onAdClose");
                    screenAdImageLoadCallBack.onScreenClose();
                }
            });

            //加载广告，展示在onAdReady回调里调用showAd
            mInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG+e.getMessage());
            // Exceptions in setup or loadAd are reported as error 93003.
            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300",93003,e.getMessage(),adConfigsBean);
        }

    }
}
