// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.bean.ImageAdConfigBean;
import com.valmevik.ntadsdk.bean.ImageOptionsBean;
import com.valmevik.ntadsdk.itr.manager.ImageManagerAdCallBack;

import java.util.List;

/** A network's native image ad adapter. */
public abstract class BaseImageAd {
    public abstract void showImageAd(Context context, boolean isNotifyWhenClick, boolean isSign, String imageAdPlaceIds,
                                     ImageAdConfigBean.AdConfigsBean adConfigsBean, ViewGroup adContainer,
                                     ImageOptionsBean requestOptions, boolean isShowCloseButton,
                                     ImageManagerAdCallBack imageAdCallBack, ImageAdSizeCallBack imageAdSizeCallBack);

    public abstract void adDestroy();

    public abstract void adPause();

    public abstract void adResume();

    public abstract void registerClickedViews(List<View> list);
}
