// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr;

import android.app.Activity;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.bean.SplashAdConfigBean;
import com.valmevik.ntadsdk.itr.manager.SplashManagerAdCallBack;
import com.valmevik.ntadsdk.view.NTSkipView;

/** A network's splash ad adapter. */
public abstract class BaseSplashAd {
    public abstract void showSplashAd(Activity activity, String platformId, ViewGroup adContainer, NTSkipView skipView,
                                      SplashAdConfigBean.AdConfigsBean adConfigsBean, int adIndex, int adTimeout,
                                      boolean useAppLogo, int appLogoResId, int minSplashTimeWhenNoAD,
                                      SplashManagerAdCallBack splashAdCallBack);
}
