/*
 * Requests one pre-rendered banner from the Meishu SDK and binds its view to the caller's
 * container, relaying success, exposure, click and error events to the banner manager callback.
 * showBannerAd first picks a pixel width, then builds the loader with that width converted to dp,
 * and starts the load. The loader is kept so adDestroy can release it; adResume does nothing.
 */
package com.valmevik.ntadsdk.ad.meishu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.prerender.PreRenderAdLoader;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdListener;
import com.meishu.sdk.core.ad.recycler.RecylcerAdInteractionListener;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.valmevik.ntadsdk.bean.BannerAdConfigBean;
import com.valmevik.ntadsdk.itr.BannerAdSizeCallBack;
import com.valmevik.ntadsdk.itr.BaseBannerAd;
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MeiShuBannerAd extends BaseBannerAd {
    private final String TAG = "美数 SDK Banner广告:";
    /**
     * Width in pixels chosen by showBannerAd; it is converted to dp when the loader is built.
     */
    private int bannerContainerWidth = 0;
    private PreRenderAdLoader preRenderAdLoader;

    @Override
    public void adDestroy() {
        // Only destroys when showBannerAd has created a loader.
        if (null != preRenderAdLoader) {
            preRenderAdLoader.destroy();
        }

    }

    @Override
    public void adResume() {

    }

    @Override
    public void showBannerAd(Activity activity, boolean isCache, String extra, String tag, int requestType, ViewGroup bannerContainer, String realPlacementID, boolean isPreload, BannerAdConfigBean.AdConfigsBean adConfigsBean, BannerManagerAdCallBack bannerAdCallBack, BannerAdSizeCallBack bSize, int containerWidth) {
        // Width is taken from the first positive source: the laid-out container, then the
        // containerWidth argument, then the configured width in dp. For example, an unmeasured
        // container with containerWidth 0 and a config width of 0 falls through to 1080 px.
        if (bannerContainer.getWidth() > 0) {
            this.bannerContainerWidth = bannerContainer.getWidth();
        } else if (containerWidth > 0) {
            this.bannerContainerWidth =containerWidth;
        } else if (adConfigsBean.getWidth() > 0) {
            this.bannerContainerWidth = ScreenUtils.dp2px(activity, adConfigsBean.getWidth());
        } else {
            this.bannerContainerWidth = 1080;
        }

        // The third argument asks for one ad; the last one is the chosen pixel width converted
        // back to dp by ScreenUtils.
        preRenderAdLoader = new PreRenderAdLoader(activity, adConfigsBean.getPlacementID(), 1, new RecyclerAdListener() {
            @Override
            public void onAdReady(List<RecyclerAdData> ads) {
                // Only the first ad is read, and an empty list would throw here.
                RecyclerAdData adData = ads.get(0);
                // Only pattern type 100000 is accepted; any other type is reported as a type
                // error, not shown.
                if (adData.getAdPatternType() == 100000) {
                    View view = adData.getAdView();
                    if (view == null) {
                        LogUtil.e(TAG + "onAdError");
                        bannerAdCallBack.onBannerAdError("9300", 93001, "无广告", adConfigsBean);
                        return;
                    }

                    // Success and the view are handed to the manager before binding, so the
                    // manager can place the view while the SDK wires up clicks.
                    bannerAdCallBack.onBannerAdSuccess();
                    bannerAdCallBack.onBannerAdShow(view);
                    List<View> clickViews = new ArrayList<>();
                    // The whole container acts as the click target, not just the ad view.
                    clickViews.add(bannerContainer);
                    adData.bindAdToView(activity, bannerContainer, clickViews, new RecylcerAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            // Clicks carry no URL or title, and both flags are false.
                            bannerAdCallBack.onBannerAdClicked("", "", false, false);
                        }
                    });
                } else {
                    LogUtil.e(TAG + "广告类型错误");
                    bannerAdCallBack.onBannerAdError("9300", 93001, "广告类型错误", adConfigsBean);
                }
            }
            @Override
            public void onAdError() {
                LogUtil.e(TAG + "无广告");
                bannerAdCallBack.onBannerAdError("9300", 93001, "沒有广告", adConfigsBean);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdRenderFail(String message, int code) {

            }

            @Override
            public void onAdLoaded(List<RecyclerAdData> ads) {

            }

            @Override
            public void onAdExposure() {
                bannerAdCallBack.onBannerAdExposure();
            }

            @Override
            public void onAdPlatformError(AdPlatformError adPlatformError) {
                // Platform errors are only logged; the manager gets no callback for them.
                LogUtil.e(TAG + adPlatformError.getMessage());
            }
        }, ScreenUtils.px2dp(activity, bannerContainerWidth));

        preRenderAdLoader.loadAd();
    }
}
