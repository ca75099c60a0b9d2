/*
 * Shows a portrait splash ad through the mobad SplashAd class. It first switches the window to
 * full screen and builds params with a 3000 ms fetch timeout, no preload page and an optional
 * bottom view. Constructing SplashAd with the listener and params is the only request step, and no
 * loadAd call follows. When the ad shows, the listener reports success and exposure, makes the
 * caller's skip view visible and wires its click to dismissal. Failures go to onAdError with the
 * source "9300".
 */
package com.valmevik.ntadsdk.ad.oppo.sdkad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.valmevik.ntadsdk.bean.SplashAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseSplashAd;
import com.valmevik.ntadsdk.itr.manager.SplashManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTSkipView;

import java.util.Random;

public class OppoSplashPortraitAd extends BaseSplashAd {

    private final String TAG = "Oppo竖屏开屏广告:";

    /**
     * 拉取超时时间，ms单位
     */
    private final static int FETCH_TIME_OUT = 3000;

    /**
     * 开屏Logo底部自定义区域
     */
    private View bottomArea;


    public OppoSplashPortraitAd(View bottomArea) {
        this.bottomArea = bottomArea;
    }

    @Override
    public void showSplashAd(Activity activity, String mSlotId, ViewGroup container, NTSkipView mSkipView, SplashAdConfigBean.AdConfigsBean adConfigsBean, int splashImgSkip, int skipTime, boolean mFullScreen, int screenWidth, int screenHeight, SplashManagerAdCallBack splashAdCallBack) {
        //隐藏状态栏
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 设置拉取超时时间
        final SplashAdParams params = new SplashAdParams.Builder()
                .setFetchTimeout(FETCH_TIME_OUT) // 设置超时时间，ms单位
                .setShowPreLoadPage(false) // 设置是否展示预加载页
                // 设置开屏Logo底部自定义区域
                .setBottomArea(bottomArea)
                .build();

        // No reference to the SplashAd is kept, so this class has nothing to release afterwards.
        new SplashAd(activity, adConfigsBean.getPlacementID(), new ISplashAdListener() {
            @Override
            public void onAdShow() {
                LogUtil.e(TAG+"onAdShow");
                try {
                    // The first argument is null, and full screen is true only when the config
                    // flag equals 1.
                    splashAdCallBack.onAdSuccess(null, adConfigsBean.getIsFullScreen()==1, "", "");
                    splashAdCallBack.onSplashAdExposure();
                    mSkipView.setVisibility(View.VISIBLE);
                    // nextInt(100) yields a value from 0 to 99. For example, with a mistake CTR of
                    // 10, the values 11 to 99 give true, so 89 of 100 draws accept the action.
                    boolean acceptAction = new Random().nextInt(100) > adConfigsBean.getMistakeCTR();
                    mSkipView.setIsAcceptAction(acceptAction);
                    // A skip click calls onAdDismissed on the manager directly, separate from the
                    // SDK's own onAdDismissed callback.
                    mSkipView.setOnClickListener(view -> splashAdCallBack.onAdDismissed());
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG+e.getMessage());
                    // Success and exposure may already have been sent when this error fires, so
                    // the manager can see both for one ad.
                    splashAdCallBack.onAdError("9300",93003,e.getMessage(),adConfigsBean);
                }
            }

            @Override
            public void onAdFailed(int code, String s) {
                LogUtil.e(TAG+code+s);
                // The SDK's code and message are forwarded unchanged.
                splashAdCallBack.onAdError("9300",code,s,adConfigsBean);
            }

            @Override
            public void onAdFailed(String s) {
                // This overload carries no code, so 93001 is used.
                splashAdCallBack.onAdError("9300",93001,s,adConfigsBean);
            }

            @Override
            public void onAdClick() {
                splashAdCallBack.onAdClicked("", "", false, false);
            }

            @Override
            public void onAdDismissed() {
                // The SDK's dismissal is forwarded unchanged. It can come in addition to a
                // dismissal triggered by the skip view.
                splashAdCallBack.onAdDismissed();
            }
        }, params);
    }
}
