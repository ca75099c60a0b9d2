// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr.manager;

import android.view.View;

import com.valmevik.ntadsdk.bean.AdInfoBean;
import com.valmevik.ntadsdk.bean.ImageAdConfigBean;

/** What a native image adapter reports to the SDK's manager. */
public interface ImageManagerAdCallBack {
    void onAdSuccess();

    void onImageAdShow(View adView, String adID, String imageAdPlaceIds, AdInfoBean adInfoBean);

    void onImageAdError(String source, int code, String message, ImageAdConfigBean.AdConfigsBean adConfigsBean);

    void onImageAdClose();
}
