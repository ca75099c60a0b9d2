/*
 * Shows a centred make-up sign-in dialog for one missed sign-in day and carries out the make-up.
 * The layout is set up from the SignInBean passed in. A positive fill_sign offers the stored
 * make-up right; otherwise the ad quota and wait time decide how the video button looks, including
 * a per-second countdown. A click either sends the make-up request directly (type 3) or plays a
 * reward video whose callback sends it (type 1). A 200 reply closes the dialog, plays the reward
 * popup, may refresh the totals and calls the reward listener; the countdown subscription is
 * shared state and is disposed on dismiss.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.Disposable

import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.xpop.core.CenterPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.RewardWrapperHelper
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.DayRewardBean
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.net.bean.SignInBean
import com.cynevex.jdfastjdc.net.bean.SignInListBean
import com.cynevex.jdfastjdc.net.eum.RewardVideoSourceType
import com.cynevex.jdfastjdc.sdk.ninetons.IRewardVideoListener
import com.cynevex.jdfastjdc.sdk.ninetons.RewardVideoHelper
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class ReSignInDialog(context: Context) : CenterPopupView(context) {

    /**
     * Built on first use. It is handed to the network call so the call can show progress, and the
     * reward video callbacks show and hide it.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }
    /**
     * 签到日列表
     */
    private var signData: SignInListBean? = null

    /**
     * 签到数据
     */
    private lateinit var mSignInData: SignInBean

    /**
     * 倒计时等待时间
     */
    private var observa: Disposable? = null

    /**
     * Set through setRewardListener and called only after a make-up request returns code 200.
     */
    private var listener: (() -> Unit)? = null

    /**
     * This constructor is the one that sets mSignInData, which onCreate and initEvent read at
     * once. signData supplies the day id sent with the request and placed in the reward popup.
     */
    constructor(context: Context, signData: SignInListBean, mSignInData: SignInBean) : this(context) {
        this.signData = signData
        this.mSignInData = mSignInData
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_resign_in

    override fun onCreate() {
        // initEvent runs before the click handlers are attached, so the button text, timer and
        // enabled state are already set when the user can tap.
        initEvent()

        findViewById<LinearLayout>(R.id.ll_video).setOnClickListener {
            // With a stored make-up right the request goes straight out with type 3 and no video.
            // In the other branch a null ad makes the click do nothing.
            if (mSignInData.tea.fill_sign > 0) {
                requestRestartSignInDay(3)
            } else {
                mSignInData.ad?.adSurplusNum?.let {
                    if (it <= 0) {
                        ToastUtils.toast("暂无看视频机会，稍后再试试吧~")
                        return@setOnClickListener
                    }
                    // The dialog closes before the video starts; the request is sent later from
                    // the video callback.
                    smartDismiss()
                    playerRewardVideo()
                }
            }
        }

        findViewById<Button>(R.id.tv_cancel).setOnClickListener {
            smartDismiss()
        }
    }

    override fun onDismiss() {
        // Disposing stops the countdown ticks, so they no longer change this dialog's views after
        // it closes.
        observa?.dispose()
        super.smartDismiss()
    }

    private fun initEvent() {
        if (mSignInData.tea.fill_sign > 0) {
            findViewById<TextView>(R.id.tv_video).also {
                it.text = "使用补签权益"
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_resign)
                drawable?.setBounds(0, 0, context.dpToPx(32).toInt(), context.dpToPx(32).toInt())
                it.setCompoundDrawables(drawable, null, null, null)
            }
            findViewById<TextView>(R.id.tv_timer).isVisible = false
        } else {
            mSignInData.ad?.let {
                // With no ads left the button is still shown, so a click can bring up the
                // no-chance toast.
                if (it.adSurplusNum <= 0) {
                    findViewById<TextView>(R.id.tv_video).text = "看广告补签"
                    findViewById<TextView>(R.id.tv_timer).isVisible = false
                    findViewById<LinearLayout>(R.id.ll_video).isVisible = true
                    observa?.dispose()
                    reportUMEvent("v2_check_remedy_pv", hashMapOf("event" to "不能签到"))
                } else {
                    if (it.adNextTime > 0) {
                        reportUMEvent("v2_check_remedy_pv", hashMapOf("event" to "时间等待"))
                        /** 倒计时 */
                        observa?.dispose()
                        // Whole seconds left until flagMillisecondTime; for example, 65 500 ms
                        // ahead gives 65.
                        val initSeconds = ((it.flagMillisecondTime - System.currentTimeMillis()) / 1000).toInt()
                        var realTime = initSeconds
                        // The interval fires at once and then every second. Ticks are delivered on
                        // the main thread because they change views.
                        observa = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    // The decrement comes before the check. With initSeconds 65
                                    // the first tick shows 64 and the 64th tick reaches 0, which
                                    // hides the timer and enables the button; a value of 1 or less
                                    // ends on the first tick.
                                    realTime--
                                    if (realTime <= 0) {
                                        observa?.dispose()
                                        this.findViewById<TextView>(R.id.tv_timer).isVisible = false
                                        this.findViewById<LinearLayout>(R.id.ll_video).isEnabled = true

                                    } else {
                                        this.findViewById<TextView>(R.id.tv_timer).also { timerView ->
                                            timerView.isVisible = true
                                            // The button stays disabled while waiting, so no click
                                            // can start a video early.
                                            this.findViewById<LinearLayout>(R.id.ll_video).isEnabled = false
                                            timerView.text = CountdownFormat.formatTime(realTime) + "后"
                                        }
                                    }
                                }
                    } else {
                        findViewById<TextView>(R.id.tv_video).text = "看广告补签"
                        findViewById<TextView>(R.id.tv_timer).isVisible = false
                        findViewById<LinearLayout>(R.id.ll_video).isVisible = true
                        observa?.dispose()
                        reportUMEvent("v2_check_remedy_pv", hashMapOf("event" to "可签到"))
                    }
                }
            }
        }
    }

    /**
     * 补签奖励动画
     */
    private fun playerRewardAnim(id: String?, data: DayRewardBean) {
        // A null id and null texts become empty strings, and the popup is tagged with source type
        // Action_SignIn.
        val rewardInfoBean = RewardInfoBean(
            null,
            sourceType = "Action_SignIn",
            id = (id ?: "").toString(),
            type = data.reward_type,
            title = data.reward_name ?: "",
            content = data.explain ?: "",
            icon = data.icon ?: "",
            num = data.reward_num
        )
        // When the reward popup closes, this dialog is dismissed as well.
        RewardWrapperHelper.INSTANCE.load(context, rewardInfoBean, object : PopSimpleCallback() {
            override fun onDismiss() {
                smartDismiss()
            }
        })
    }

    /**
     * 请求看视频
     */
    private fun playerRewardVideo() {
        // Only loading, error and show are handled, to drive the progress dialog. The make-up
        // request is sent only from onNotVerifyReward; onADRewarded does nothing.
        val rewardVideoHelper = RewardVideoHelper().addRewardVideoListener(object : IRewardVideoListener {
            override fun onADLoading() {
                loadingDialog.show()
            }

            override fun onADError(errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                loadingDialog.dismiss()
            }

            override fun onADShow() {
                loadingDialog.dismiss()
            }

            override fun onADClose() {
            }

            override fun onADSkip() {
            }

            override fun onADPlayerComplete() {
            }

            override fun onADRewarded() {
            }

            override fun onNotVerifyReward() {
                /** 请求重置签到天，补签 */
                requestRestartSignInDay(1)
            }

        })
        rewardVideoHelper.player(context, RewardVideoSourceType.RE_SIGN_IN)
    }

    /**
     * 请求重置签到奖励天数
     */
    private fun requestRestartSignInDay(type: Int) {
        // type is 3 for the stored make-up right and 1 after a video. signData's id names the day
        // and is null if the dialog was built without signData.
        apiService().getReSignIn(
            LoginUtils.getUid(),
            type,
            signData?.id
        ).onCallback(context, loadingDialog) {
            if (it.code == 200) {
                smartDismiss()
                // A 200 reply must carry non-null data with at least one reward; only the first
                // reward is shown.
                val dayRewardBean = it.data!!.rewardsList!![0]
                playerRewardAnim(signData?.id, dayRewardBean!!)
                // Only reward types 0 and 3 push the new melon seed and debris totals to the UI.
                if (dayRewardBean.reward_type == 0 || dayRewardBean.reward_type == 3) {
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                        it.data?.totalMelonSeeds,
                        it.data?.totalDebris
                    )
                }
                listener?.invoke()
            } else {
                ToastUtils.toast(it.msg)
            }
        }
    }

    override fun getMaxWidth(): Int = -1
    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setRewardListener(listener: () -> Unit) {
        this.listener = listener
    }
}
