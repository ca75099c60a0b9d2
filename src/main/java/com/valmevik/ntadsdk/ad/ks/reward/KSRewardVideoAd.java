/*
 * Loads a rewarded video from the Kuaishou ad SDK for one placement, keeps the first usable ad,
 * and forwards its load and playback events to the manager callback passed to showVideoAd.
 * showVideo plays only what that load stored: call showVideoAd first and wait for
 * onVideoAdSuccess, otherwise showVideo does nothing. Every failure is reported through
 * onVideoAdError with platform code "9300" and a sub-code that tells SDK errors, empty or disabled
 * results, and thrown exceptions apart.
 */
package com.valmevik.ntadsdk.ad.ks.reward;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.valmevik.ntadsdk.bean.VideoAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseVideoAd;
import com.valmevik.ntadsdk.itr.VideoAdTypeCallBack;
import com.valmevik.ntadsdk.itr.manager.VideoManagerAdCallBack;

import java.util.List;

public class KSRewardVideoAd extends BaseVideoAd {

    /**
     * Non-null only after a usable ad has arrived; showVideo checks it before playing.
     */
    private KsRewardVideoAd mRewardVideoAd;
    private VideoManagerAdCallBack videoAdCallBack;
    private VideoAdConfigBean.AdConfigsBean adConfigsBean;
    /**
     * Activity from the most recent showVideoAd call; showVideo presents the ad on it.
     */
    private Activity activity;

    @Override
    public void showVideo() {
        // Does nothing until a load has succeeded, including while a new load is pending, because
        // showVideoAd clears the ad when it starts.
        if (mRewardVideoAd != null) {
            mRewardVideoAd.showRewardVideoAd(activity, null);
        }
    }

    @Override
    public void showVideoAd(Activity pActivity, String tag, VideoAdConfigBean.AdConfigsBean adConfigsBean, VideoAdTypeCallBack videoAdTypeCallBack, VideoManagerAdCallBack videoManagerAdCallBack) {
        videoAdCallBack = videoManagerAdCallBack;
        this.adConfigsBean = adConfigsBean;
        this.activity = pActivity;
        try {
            // Drop any earlier ad so a stale one cannot be played while this request is in flight
            // or after it fails.
            mRewardVideoAd = null;
            // The placement ID is trimmed and parsed as a long, so " 123 " becomes 123; a null or
            // non-numeric ID throws here and lands in the catch below.
            KsScene scene = new KsScene.Builder(Long.parseLong(adConfigsBean.getPlacementID().trim())).build();
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // The SDK's own error code and message are passed through unchanged.
                    videoManagerAdCallBack.onVideoAdError("9300", i, s, adConfigsBean);
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                }

                @Override
                public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                    // Only the first ad in the list is used; a null or empty list goes to the "no
                    // ad" error branch.
                    if (list != null && list.size() > 0) {
                        mRewardVideoAd = list.get(0);
                        // A returned ad that is not enabled is treated the same as no ad.
                        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
                            mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    videoManagerAdCallBack.onVideoAdClicked();
                                }

                                @Override
                                public void onPageDismiss() {
                                    videoManagerAdCallBack.onVideoAdClose();
                                }

                                @Override
                                public void onVideoPlayError(int i, int i1) {
                                    // The SDK's two play-error codes are not forwarded; the
                                    // manager always gets sub-code 93001 and a fixed message.
                                    videoManagerAdCallBack.onVideoAdError("9300", 93001, "播放出错", adConfigsBean);
                                }

                                @Override
                                public void onVideoPlayEnd() {
                                    videoManagerAdCallBack.onVideoAdComplete();
                                }

                                @Override
                                public void onVideoPlayStart() {
                                    // Playback start is what the manager counts as exposure.
                                    videoManagerAdCallBack.onVideoAdExposure();
                                }

                                @Override
                                public void onVideoSkipToEnd(long l) {

                                }

                                @Override
                                public void onRewardVerify() {
                                    videoManagerAdCallBack.onRewardVerify();
                                }

                                @Override
                                public void onExtraRewardVerify(int i) {

                                }

                                @Override
                                public void onRewardStepVerify(int i, int i1) {

                                }
                            });
                            // Success is reported only after the interaction listener is attached,
                            // so playback events started from showVideo reach the manager.
                            videoManagerAdCallBack.onVideoAdSuccess();
                        }else {
                            // Clear the disabled ad so showVideo cannot present it.
                            mRewardVideoAd = null;
                            videoManagerAdCallBack.onVideoAdError("9300", 93001, "暂无可用激励视频广告", adConfigsBean);
                        }
                    }else {
                        videoManagerAdCallBack.onVideoAdError("9300", 93001, "暂无可用激励视频广告", adConfigsBean);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Catches synchronous failures such as the ID parse and reports them with sub-code
            // 93003 and the exception message.
            videoManagerAdCallBack.onVideoAdError("9300", 93003, e.getMessage(), adConfigsBean);
        }


    }
}
