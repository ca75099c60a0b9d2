/*
 * Shows a standard banner from the mobad BannerAd class and forwards its listener events to a
 * BannerManagerAdCallBack. showBannerAd creates the ad and registers the listener. It then asks
 * for the ad's view, and if one comes back it places it in an inflated layout and reports it with
 * onBannerAdShow. Only after that does it call loadAd. Readiness, exposure, clicks, closes and
 * load errors arrive later through the listener, and errors carry the source "9300". The ad is
 * kept in a field so adDestroy can release it.
 */
package com.valmevik.ntadsdk.ad.oppo.sdkad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.valmevik.ntadsdk.R;
import com.valmevik.ntadsdk.bean.BannerAdConfigBean;
import com.valmevik.ntadsdk.itr.BannerAdSizeCallBack;
import com.valmevik.ntadsdk.itr.BaseBannerAd;
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;

public class OppoBannerAd extends BaseBannerAd {

    private final String TAG = "Oppo Banner广告:";

    /**
     * Holds the ad from the latest showBannerAd call, and adDestroy releases only that one.
     */
    private BannerAd mBannerAd;

    @Override
    public void adDestroy() {
        // The null check makes adDestroy a no-op before any ad exists.
        if (mBannerAd != null){
            mBannerAd.destroyAd();
        }
    }

    @Override
    public void adResume() {

    }

    @Override
    public void showBannerAd(Activity mActivity, boolean isActivityBanner, String page_id, String unitID, int sceneId, ViewGroup nativeAdContainer, String adOppId, boolean isVideoMute, BannerAdConfigBean.AdConfigsBean adConfigsBean, BannerManagerAdCallBack bannerManagerAdCallBack, BannerAdSizeCallBack bannerAdSizeCallBack, int limitTime) {
        try {
            //创建BannerAd实例
            mBannerAd = new BannerAd(mActivity,adConfigsBean.getPlacementID());

            //设置广告监听器
            mBannerAd.setAdListener(new IBannerAdListener() {
                @Override
                public void onAdReady() {
                    //广告就绪回调
                    LogUtil.e("onAdReady");
                    // When getAdView returned a view, the manager has already received
                    // onBannerAdShow before this success arrives.
                    bannerManagerAdCallBack.onBannerAdSuccess();

                }

                @Override
                public void onAdShow() {
                    //广告展示成功回调
                    LogUtil.e(TAG+"广告展示成功");
                    bannerManagerAdCallBack.onBannerAdExposure();

                }

                @Override
                public void onAdFailed(int code, String message) {
                    //广告加载失败回调
                    bannerManagerAdCallBack.onBannerAdError("9300",code,message,adConfigsBean);
                    // The code and message go to the manager before they are logged.
                    LogUtil.e(TAG+message+"  "+code);
                }

                @Override
                public void onAdFailed(String s) {

                }

                @Override
                public void onAdClick() {
                    //广告点击回调
                    bannerManagerAdCallBack.onBannerAdClicked("","",false,false);

                }

                @Override
                public void onAdClose() {
                    //广告关闭回调
                    bannerManagerAdCallBack.onBannerAdClose();

                }
            });


            // The wrapper layout is inflated whether or not a view comes back. Without a view it
            // is simply dropped.
            View adLayout = View.inflate(mActivity, R.layout.nt_layout_ks_express_banner, null);
            LinearLayout bannerContainer = (LinearLayout)adLayout.findViewById(R.id.ll_ad);

            //获取广告布局并展示
            View bannerAdView = mBannerAd.getAdView();
            // getAdView is queried before loadAd. If it returns null, this block is skipped and
            // the flow goes straight to loadAd.
            if (null != bannerAdView) {
                // If ll_ad is missing, the view is not attached but is still reported to the
                // manager.
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(bannerAdView);
                }
                LogUtil.e("onBannerAdShow");
                // The ad view itself is passed on, not the wrapping layout, unlike the template
                // banner class.
                bannerManagerAdCallBack.onBannerAdShow(bannerAdView);
            }

            //加载广告
            mBannerAd.loadAd();

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in setup, view lookup or loadAd is reported as error 93003.
            bannerManagerAdCallBack.onBannerAdError("9300",93003,e.getMessage(),adConfigsBean);
        }

    }
}
