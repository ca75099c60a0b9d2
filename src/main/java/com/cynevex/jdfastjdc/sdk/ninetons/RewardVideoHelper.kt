/*
 * Plays a reward video for a source type. player records the type and asks the server for an ad
 * slot id for the logged-in user, then passes that id to the video SDK. SDK callbacks are
 * forwarded to the full and simple listeners, which are read from fields each time an event fires.
 * Background music is paused when loading starts and resumed on close or when no id is available,
 * while analytics events mark pull, completion, skip, reward and close.
 */
package com.cynevex.jdfastjdc.sdk.ninetons

import android.app.Activity
import android.content.Context
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.eum.RewardVideoSourceType
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.valmevik.ntadsdk.itr.VideoAdCallBack
import com.valmevik.ntadsdk.manager.VideoAdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject

class RewardVideoHelper : IRewardVideoManager {
    /**
     * Set by player and sent as the analytics event value, or an empty string while unset.
     */
    private var sourceType: RewardVideoSourceType? = null
    private var listener: IRewardVideoListener? = null
    private var simpleListener: IRewardVideoSimpleListener? = null

    private fun playerADVideo(context: Context, code: String) {
        // Music is paused here and resumed in onVideoAdClose, or at once when the code is blank.
        notifyBgmServer(false)
        listener?.onADLoading()
        simpleListener?.onADLoading()
        reportUMEvent("w_ad_pull", hashMapOf("event" to (sourceType ?: "")))
        // A blank code means the slot request gave no id. Only the full listener hears this error,
        // so the simple listener sees loading with no close.
        if (code.isBlank()) {
            notifyBgmServer(true)
            listener?.onADError("广告 ID 为空，请联系客服")
            return
        }
        // A context that is not an Activity reaches the SDK as null.
        VideoAdManager().showVideoAd(context as? Activity, code, object : VideoAdCallBack {
            override fun onVideoAdSuccess() {
                listener?.onADShow()
                simpleListener?.onADShow()
            }

            // Set by completion or reward verification, so a video that finished still counts as
            // rewarded if verification never fires. It decides the skip toast and which not-verify
            // callback runs on close.
            private var hasReward = false
            override fun onVideoAdComplete() {
                reportUMEvent("w_ad_play_complete", hashMapOf("event" to (sourceType ?: "")))
                hasReward = true
                listener?.onADPlayerComplete()
            }

            override fun onVideoAdSkip() {
                reportUMEvent("w_ad_play_jump", hashMapOf("event" to (sourceType ?: "")))
                if (!hasReward) {
                    ToastUtils.toast(context.getString(R.string.skip_video_not_reward))
                }
                listener?.onADSkip()
                simpleListener?.onADSkip()
            }

            override fun onVideoAdClose() {
                notifyBgmServer(true)
                if (hasReward) {
                    reportUMEvent("w_ad_pull_error", hashMapOf("event" to "回调"))
                    listener?.onNotVerifyReward()
                } else {
                    reportUMEvent("w_ad_pull_error", hashMapOf("event" to "未回调"))
                    listener?.onNotVerifyRewardFailed()
                }
                listener?.onADClose()
                simpleListener?.onADClose()
            }

            override fun onRewardVerify() {
                reportUMEvent("w_ad_reward_report", hashMapOf("event" to (sourceType ?: "")))
                hasReward = true
                listener?.onADRewarded()
                simpleListener?.onADRewarded()
            }

            override fun onVideoAdClicked() {}
            override fun videoAdPrice(p0: String?, p1: String?) {}
            // Only the full listener hears playback errors.
            override fun onVideoAdError(errorMsg: String?) {
                ToastUtils.toast("播放碰到了一点小问题，稍后再试试吧~")
                listener?.onADError(errorMsg)
            }
        })
    }


    /**
     * Returns the slot id as a string, for example "42" for data {"id":42}. Empty data or a
     * request error yields "", which playerADVideo treats as missing.
     */
    private fun requestADSlotApi(
        context: Context,
        sourceName: RewardVideoSourceType,
        invite: ((id: String) -> Unit)? = null
    ) =
        apiService().getADSlotApi(LoginUtils.uid, sourceName.sourceCode).onCallback(context, onSuccess = {
            if (it.data.isNullOrEmpty()) {
                invite?.invoke("")
            } else {
                invite?.invoke(JSONObject(it.data!!).getInt("id").toString())
            }
        }, onError = {
            invite?.invoke("")
        })

    /**
     * Playback starts only when the slot request calls back.
     */
    override fun player(context: Context, sourceName: RewardVideoSourceType): RewardVideoHelper {
        sourceType = sourceName
        requestADSlotApi(context, sourceName) { code -> playerADVideo(context, code) }
        return this
    }

    // Posts 1 to resume or 0 to pause the background music
    private fun notifyBgmServer(isPlayer: Boolean) =
        LiveEventBus.get<Any>("bus_key_play_bg_music").post(if (isPlayer) 1 else 0)

    /**
     * Replaces any earlier listener; null detaches it.
     */
    override fun addRewardVideoListener(listener: IRewardVideoListener?): RewardVideoHelper {
        this.listener = listener
        return this
    }

    override fun addRewardVideoSimpleListener(listener: IRewardVideoSimpleListener?): RewardVideoHelper {
        this.simpleListener = listener
        return this
    }
}
