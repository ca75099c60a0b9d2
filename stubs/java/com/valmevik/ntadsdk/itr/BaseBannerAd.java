// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr;

import android.app.Activity;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.bean.BannerAdConfigBean;
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack;

/** A network's banner ad adapter. */
public abstract class BaseBannerAd {
    public abstract void showBannerAd(Activity activity, boolean isFromLaunch, String platformId, String appId,
                                      int rotationInterval, ViewGroup bannerAdContainer, String userId, boolean isMuted,
                                      BannerAdConfigBean.AdConfigsBean adConfigsBean, BannerManagerAdCallBack bannerAdCallBack,
                                      BannerAdSizeCallBack bannerAdSizeCallBack, int rotationFailedCount);

    public abstract void adDestroy();

    public abstract void adResume();
}
