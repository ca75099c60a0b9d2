/*
 * Loads a template-rendered banner through the mobad NativeTempletAd class and forwards its events
 * to a BannerManagerAdCallBack. showBannerAd creates the ad with the placement ID from the config
 * and calls loadAd, and the results arrive later in the listener. On success the listener puts the
 * first returned view inside an inflated layout and hands that layout to the manager. The ad
 * object is kept in a field so adDestroy can release it. Failures are reported with the source tag
 * "9300" and either the SDK's own code, 93001 for an empty result, or 93003 for an exception.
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
import com.valmevik.ntadsdk.bean.BannerAdConfigBean;
import com.valmevik.ntadsdk.itr.BannerAdSizeCallBack;
import com.valmevik.ntadsdk.itr.BaseBannerAd;
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;

import java.util.List;

public class OppoBannerNativeExpressAd extends BaseBannerAd {

    /**
     * Holds the ad created by the latest showBannerAd call, and adDestroy releases only that one.
     */
    private NativeTempletAd mNativeTempletAd;

    private final String TAG="Oppo原生模板渲染 Banner广告:";

    @Override
    public void adDestroy() {
        // The null check makes adDestroy a no-op when no ad has been created yet.
        if (mNativeTempletAd != null) {
            mNativeTempletAd.destroyAd();
        }
    }

    @Override
    public void adResume() {
        
    }

    /**
     * Only activity, adConfigsBean and bannerManagerAdCallBack are read, and the other parameters
     * are ignored. The method returns right after loadAd, and every outcome except a thrown
     * exception arrives later through the listener.
     */
    @Override
    public void showBannerAd(Activity activity, boolean isActivityBanner, String page_id, String unitID, int sceneId, ViewGroup nativeAdContainer, String adOppId, boolean isVideoMute, BannerAdConfigBean.AdConfigsBean adConfigsBean, BannerManagerAdCallBack bannerManagerAdCallBack, BannerAdSizeCallBack bannerAdSizeCallBack, int limitTime) {
        try {
            mNativeTempletAd = new NativeTempletAd(activity, adConfigsBean.getPlacementID(),null,new INativeTempletAdListener() {
                @Override
                public void onAdSuccess(List<INativeTempletAdView> list) {
                    // Exceptions from inflating or attaching go to the manager as error 93003
                    // instead of escaping into the SDK callback.
                    try {
                        // A null or empty list is treated the same as a missing view and reported
                        // as error 93001.
                        if (null != list && list.size() > 0) {
                            // Only the first returned view is used, and any further ones are
                            // ignored.
                            INativeTempletAdView iNativeTempletAdView = list.get(0);
                            // The layout is inflated without a parent. The manager receives this
                            // whole layout, and its ll_ad child holds the ad view.
                            View adLayout = View.inflate(activity, R.layout.nt_layout_ks_express_banner, null);
                            LinearLayout bannerContainer = adLayout.findViewById(R.id.ll_ad);
                            View adView = iNativeTempletAdView.getAdView();
                            // If getAdView returns null, nothing is attached and the request is
                            // reported as error 93001.
                            if (null != adView) {
                                //Banner 广告成功
                                bannerManagerAdCallBack.onBannerAdSuccess();
                                // Clearing ll_ad first leaves the SDK view as its only child.
                                bannerContainer.removeAllViews();
                                bannerContainer.addView(adView);
                                // Render is requested after the view is in the hierarchy. Its
                                // outcome comes back through onRenderSuccess or onRenderFailed.
                                iNativeTempletAdView.render();
                                bannerManagerAdCallBack.onBannerAdShow(adLayout);
                            } else {
                                LogUtil.e(TAG + "广告数据为空");
                                bannerManagerAdCallBack.onBannerAdError("9300", 93001, "广告数据为空", adConfigsBean);
                            }
                        } else {
                            LogUtil.e(TAG + "广告数据为空");
                            bannerManagerAdCallBack.onBannerAdError("9300", 93001, "广告数据为空", adConfigsBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(TAG+"广告异常");
                        // e.getMessage() may be null, and it is passed on as the message either
                        // way.
                        bannerManagerAdCallBack.onBannerAdError("9300", 93003, e.getMessage(), adConfigsBean);
                    }

                }

                @Override
                public void onAdFailed(NativeAdError nativeAdError) {
                    // Load failures pass the SDK's code and message through unchanged.
                    LogUtil.e(TAG+nativeAdError.code+nativeAdError.msg);
                    bannerManagerAdCallBack.onBannerAdError("9300",nativeAdError.code,nativeAdError.msg,adConfigsBean);
                }

                @Override
                public void onAdShow(INativeTempletAdView iNativeTempletAdView) {

                }

                @Override
                public void onAdClick(INativeTempletAdView iNativeTempletAdView) {
                    //广告点击
                    bannerManagerAdCallBack.onBannerAdClicked("","",false,false);
                }

                @Override
                public void onAdClose(INativeTempletAdView iNativeTempletAdView) {
                    //广告关闭
                    bannerManagerAdCallBack.onBannerAdClose();
                }

                @Override
                public void onRenderSuccess(INativeTempletAdView iNativeTempletAdView) {
                    LogUtil.e(TAG+"广告展示成功");
                    bannerManagerAdCallBack.onBannerAdExposure();
                }

                @Override
                public void onRenderFailed(NativeAdError nativeAdError, INativeTempletAdView iNativeTempletAdView) {
                    LogUtil.e(TAG+nativeAdError.msg);
                    bannerManagerAdCallBack.onBannerAdError("9300",nativeAdError.code,nativeAdError.msg,adConfigsBean);
                }
            });
            // Starts the request. If the constructor or loadAd throws, the outer catch turns the
            // exception into error 93003.
            mNativeTempletAd.loadAd();
        } catch (Exception e) {
            LogUtil.e(TAG+e.getMessage());
            e.printStackTrace();
            bannerManagerAdCallBack.onBannerAdError("9300", 93003, e.getMessage(), adConfigsBean);
        }
    }

}
