// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.manager;

import android.app.Activity;

import com.valmevik.ntadsdk.ad.gdt.sdkad.GDTRewardVideoAd;
import com.valmevik.ntadsdk.ad.ks.reward.KSRewardVideoAd;
import com.valmevik.ntadsdk.bean.VideoAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseVideoAd;
import com.valmevik.ntadsdk.itr.VideoAdCallBack;
import com.valmevik.ntadsdk.itr.manager.VideoManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;

/**
 * Plays a rewarded video for an ad slot: asks each network's adapter in turn and shows the first
 * ad that loads; when none has one, the app hears onVideoAdError.
 */
public class VideoAdManager {
    private final BaseVideoAd[] adapters = {new GDTRewardVideoAd(), new KSRewardVideoAd()};

    public void showVideoAd(Activity activity, String placementId, VideoAdCallBack callBack) {
        load(0, activity, placementId, callBack);
    }

    private void load(final int index, final Activity activity, final String placementId, final VideoAdCallBack callBack) {
        final BaseVideoAd adapter = adapters[index];
        VideoAdConfigBean.AdConfigsBean adConfigsBean = new VideoAdConfigBean.AdConfigsBean();
        adConfigsBean.setPlacementID(placementId);
        adapter.showVideoAd(activity, placementId, adConfigsBean, null, new VideoManagerAdCallBack() {
            @Override
            public void onVideoAdSuccess() {
                callBack.onVideoAdSuccess();
                adapter.showVideo();
            }

            @Override
            public void onVideoAdError(String source, int code, String message, VideoAdConfigBean.AdConfigsBean bean) {
                LogUtil.e("rewarded video " + source + "/" + code + ": " + message);
                if (index + 1 < adapters.length) {
                    load(index + 1, activity, placementId, callBack);
                } else {
                    callBack.onVideoAdError(message);
                }
            }

            @Override
            public void onVideoAdExposure() {}

            @Override
            public void onVideoAdClicked() { callBack.onVideoAdClicked(); }

            @Override
            public void onVideoAdComplete() { callBack.onVideoAdComplete(); }

            @Override
            public void onRewardVerify() { callBack.onRewardVerify(); }

            @Override
            public void onVideoAdClose() { callBack.onVideoAdClose(); }
        });
    }
}
