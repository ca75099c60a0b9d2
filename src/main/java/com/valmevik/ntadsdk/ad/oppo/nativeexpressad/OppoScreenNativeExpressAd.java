/*
 * Loads a template-rendered interstitial through NativeTempletAd, shows it inside the caller's
 * container and forwards its events to a ScreenManagerAdImageLoadCallBack. showScreenAd creates
 * the ad with the configured placement ID and calls loadAd. On success the listener puts the first
 * returned view into an inflated layout, asks for a render, and swaps that layout in for whatever
 * the container held. The ad object is kept in a field so destroy can release it. Failures are
 * reported with the source "9300" and either the SDK's own code or 93003.
 */
package com.valmevik.ntadsdk.ad.oppo.nativeexpressad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.valmevik.ntadsdk.R;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseScreenAd;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;

import java.util.List;

public class OppoScreenNativeExpressAd extends BaseScreenAd {

    private final String TAG="Oppo原生模板渲染 插屏广告:";

    /**
     * Holds the ad from the latest showScreenAd call, and it is the only ad that destroy reaches.
     */
    private NativeTempletAd mNativeTempletAd;

    @Override
    public void destroy() {
        // The null check makes destroy a no-op before any ad exists.
        if (mNativeTempletAd!=null){
            mNativeTempletAd.destroyAd();
        }
    }

    @Override
    public void showScreenAd(Activity activity, String adOppId, ViewGroup container, boolean isVideoMute, ScreenAdConfigBean.AdConfigsBean adConfigsBean, ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack) {
        try {
            mNativeTempletAd = new NativeTempletAd(activity,adConfigsBean.getPlacementID(),null, new INativeTempletAdListener() {
                @Override
                public void onAdSuccess(List<INativeTempletAdView> list) {
                    // Exceptions from inflating or attaching are reported as error 93003.
                    try {
                        if (list != null && list.size() > 0) {
                            // Load success is reported only after the view is checked, so it does
                            // not fire when getAdView returns null.
                            INativeTempletAdView iNativeTempletAdView = list.get(0);
                            // The layout is inflated without a parent. This wrapper, not the bare
                            // ad view, is what goes into the container.
                            View adNativeView = View.inflate(activity, R.layout.nt_layout_ks_express_screen, null);
                            LinearLayout root = adNativeView.findViewById(R.id.ll_ad);
                            View iNativeAdView = iNativeTempletAdView.getAdView();
                            if (iNativeAdView != null) {
                                screenAdImageLoadCallBack.onScreenImageLoadSuccess();
                                // If the layout has no ll_ad, the ad view is neither attached nor
                                // rendered, but the wrapper is still placed in the container.
                                if (root != null) {
                                    root.removeAllViews();
                                    root.addView(iNativeAdView);
                                    // Render runs after attaching. A failure comes back through
                                    // onRenderFailed, and a success is not forwarded.
                                    iNativeTempletAdView.render();
                                }
                                // With a null container the wrapper is built but never shown, and
                                // success has already been reported by this point.
                                if (container != null) {
                                    // Clearing the container first makes this layout its only
                                    // content.
                                    container.removeAllViews();
                                    container.addView(adNativeView);
                                }
                            } else {
                                LogUtil.e(TAG+"广告布局为空");
                                // A missing ad view is reported as error 93003 here, while the
                                // banner classes use 93001 for the same case.
                                screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003, "广告布局为空", adConfigsBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(TAG+e.getMessage());
                        screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003, e.getMessage(), adConfigsBean);
                    }
                }

                @Override
                public void onAdFailed(NativeAdError nativeAdError) {
                    LogUtil.e(TAG+nativeAdError.code+nativeAdError.msg);
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", nativeAdError.code, nativeAdError.msg, adConfigsBean);
                }

                @Override
                public void onAdShow(INativeTempletAdView iNativeTempletAdView) {
                    LogUtil.e(TAG+"广告展示成功");
                    screenAdImageLoadCallBack.onScreenImageAdExposure();
                }

                @Override
                public void onAdClick(INativeTempletAdView iNativeTempletAdView) {
                    screenAdImageLoadCallBack.onScreenClose();
                    screenAdImageLoadCallBack.onScreenImageClicked("","",false,false);
                }

                @Override
                public void onAdClose(INativeTempletAdView iNativeTempletAdView) {
                    //广告关闭
                    screenAdImageLoadCallBack.onScreenClose();
                }

                @Override
                public void onRenderSuccess(INativeTempletAdView iNativeTempletAdView) {

                }

                @Override
                public void onRenderFailed(NativeAdError nativeAdError, INativeTempletAdView iNativeTempletAdView) {
                    LogUtil.e(TAG+nativeAdError.code+nativeAdError.msg);
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", nativeAdError.code, nativeAdError.msg, adConfigsBean);
                }
            });
            // If the constructor or loadAd throws, the outer catch reports error 93003.
            mNativeTempletAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG+e.getMessage());
            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003, e.getMessage(), adConfigsBean);
        }

    }
}
