// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr;

import android.app.Activity;

import com.valmevik.ntadsdk.bean.VideoAdConfigBean;
import com.valmevik.ntadsdk.itr.manager.VideoManagerAdCallBack;

/** A network's rewarded video adapter: showVideoAd loads, showVideo shows the loaded ad. */
public abstract class BaseVideoAd {
    public abstract void showVideoAd(Activity activity, String platformId, VideoAdConfigBean.AdConfigsBean adConfigsBean,
                                     VideoAdTypeCallBack videoAdTypeCallBack, VideoManagerAdCallBack videoAdCallBack);

    public abstract void showVideo();
}
