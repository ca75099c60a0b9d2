// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr;

import android.app.Activity;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;

/** A network's interstitial ad adapter. */
public abstract class BaseScreenAd {
    public abstract void showScreenAd(Activity activity, String platformId, ViewGroup container, boolean enableCloseButton,
                                      ScreenAdConfigBean.AdConfigsBean adConfigsBean,
                                      ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack);

    public abstract void destroy();
}
