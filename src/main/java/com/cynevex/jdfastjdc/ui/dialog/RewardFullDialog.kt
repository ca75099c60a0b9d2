/*
 * A full-screen popup that shows one reward from info and lets the user collect it. The data goes
 * on screen in three steps: hidden overlays, then icon, title, count and a two-button footer
 * chosen by info.sourceType and info.type, then a slide-in of the footer. Collecting plays chained
 * animations in addToPackge and ends in listener.onReceive and dismissal. Placing fetches the
 * package list, posts a bean on the "isGotoScenePut" LiveEventBus channel, then dismisses. A left
 * button may instead play a reward video. info.num is shared state: it is halved for VIP when
 * bound and doubled by callbackRewardedSuccess.
 */
package com.cynevex.jdfastjdc.ui.dialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.guide.NewbieGuide
import com.jallelin.common.ccc.guide.core.Controller
import com.jallelin.common.ccc.guide.listener.OnGuideChangedListener
import com.jallelin.common.ccc.guide.model.GuidePage
import com.jallelin.common.ccc.guide.model.HighLight
import com.jallelin.common.ccc.guide.model.RelativeGuide
import com.jallelin.common.ccc.guide.util.ViewUtils
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.setGifImageWithResource
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.net.bean.RewardVideoBean
import com.cynevex.jdfastjdc.net.eum.RewardVideoSourceType
import com.cynevex.jdfastjdc.sdk.ninetons.IRewardVideoListener
import com.cynevex.jdfastjdc.sdk.ninetons.RewardVideoHelper
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.GZipUtil
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.cynevex.jdfastjdc.utils.ui.UIAnimHelper
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.Strategy

import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * 领取奖励dialog
 */
@SuppressLint("ViewConstructor")
class RewardFullDialog(
    context: Context,
    var info: RewardInfoBean,
    var bg: View? = null
) :
    FullScreenPopupView(context) {

    /**
     * Set through setDialogClickListener. Every call goes through ?., so a dialog with no listener
     * still runs its animations but reports nothing outside.
     */
    internal var listener: OnRewardClickListener? = null
    /**
     * Holds the controller built in initBlindBoxGuide, so the highlight's click handler can remove
     * the guide before collecting.
     */
    private var mGuide: Controller? = null
    /**
     * The current countdown subscription from startWatchTimer. It is disposed before a new one is
     * made and again in onDismiss.
     */
    private var observer: Disposable? = null
    /**
     * Created on first use. The ad callbacks in playerVideo and the package request in
     * requestPackageListData share this one instance, so either path can hide the spinner the
     * other showed.
     */
    val loadingDialog by lazy {
        LoadingDialog(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rewrad_full
    }

    /**
     * Hides the add-to-package overlay and the double-reward Lottie at start. addToPackge and
     * callbackRewardedSuccess reveal them later.
     */
    private fun initLayoutView() {
        findViewById<ConstraintLayout>(R.id.fl_add_package_host).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.lottie_double_reward).isVisible = false
        findViewById<ImageView>(R.id.iv_header_bg)
            .setGifImageWithResource(context, R.mipmap.ic_reward_header)
    }

    /**
     * The icon is loaded twice. addToPackge hides iv_icon and animates iv_icon_back, so both must
     * hold the same image.
     */
    private fun initViewData() {
        GlideUtils.load(info.icon, findViewById<ImageView>(R.id.iv_icon_back))
        GlideUtils.load(info.icon, findViewById<ImageView>(R.id.iv_icon))

        // A count of 0 or 1 shows no number. For VIP, the halved value replaces info.num, and
        // callbackRewardedSuccess later rolls it back up; integer division rounds down, e.g. 10
        // shows 5, 7 shows 3.
        val num = info.num
        if (num <= 1) {
            findViewById<AppCompatTextView>(R.id.tv_name).text = info.title
            findViewById<RollingTextView>(R.id.rtv_num).isVisible = false
        } else {
            findViewById<AppCompatTextView>(R.id.tv_name).text = "${info.title}*"
            findViewById<RollingTextView>(R.id.rtv_num).isVisible = true
            val showNum = if (isVip()) {
                (info.num / 2).toString()
            } else {
                info.num.toString()
            }
            findViewById<RollingTextView>(R.id.rtv_num).setText(showNum, false)
            info.num = showNum.toInt()
        }
        findViewById<TextView>(R.id.tv_desc).text = info.content
        // 对应各个奖励来源
        when (info.sourceType) {
            // 来源，成就
            "Action_Achievement" -> {
                // Types 1 and 4 get "收入背包" (collect) on the left and "去放置" (placement) on the
                // right. Other types here get the ad-doubling button on the left and direct
                // collect on the right.
                if (info.type == 1 || info.type == 4) {
                    initFooterView(
                        false,
                        true,
                        "收入背包",
                        leftClickListener = {
                            addToPackge()
                        },
                        true,
                        "去放置",
                        rightClickListener = {
                            addToPlacement()
                        })
                } else {
                    // isWatchVideo is true only for this kind of left button. The left action then
                    // depends on info.rewardVideoBean, and the source type is passed through to
                    // the video player.
                    initFooterView(
                        true,
                        true,
                        "看广告\n双倍奖励",
                        leftClickListener = {
                            toDoubleReward(RewardVideoSourceType.ACHIEVEMENTS)
                        },
                        true,
                        "直接收下",
                        rightClickListener = {
                            addToPackge()
                        })
                }
            }
            // 成长成就
            "Action_Achievement_Growth" -> {
                if (info.type == 1 || info.type == 4) {
                    initFooterView(
                        false,
                        true,
                        "收入背包",
                        leftClickListener = {
                            addToPackge()
                        },
                        true,
                        "去放置",
                        rightClickListener = {
                            addToPlacement()
                        })
                } else {
                    // leftEnable false hides the left button for non-VIP users, so only direct
                    // collect remains.
                    initFooterView(
                        false,
                        false,
                        "",
                        rightEnable = true,
                        rightText = "直接收下",
                        rightClickListener = {
                            addToPackge()
                        })
                }
            }
            // 签到
            "Action_SignIn" -> {
                if (info.type == 1 || info.type == 4) {
                    initFooterView(
                        false,
                        true,
                        "收入背包",
                        leftClickListener = {
                            addToPackge()
                        },
                        true,
                        "去放置",
                        rightClickListener = {
                            addToPlacement()
                        })
                } else {
                    // Same split as the achievement case; only the video source type differs.
                    initFooterView(
                        true,
                        true,
                        "看广告\n双倍奖励",
                        leftClickListener = {
                            toDoubleReward(RewardVideoSourceType.SIGN_IN)
                        },
                        true,
                        "直接收下",
                        rightClickListener = {
                            addToPackge()
                        })
                }
            }
            // 策略
            "ACTION_STRATEGY" -> {
                if (info.type == 1 || info.type == 4) {
                    initFooterView(
                        false,
                        true,
                        "收入背包",
                        leftClickListener = {
                            addToPackge()
                        },
                        true,
                        "去放置",
                        rightClickListener = {
                            addToPlacement()
                        })
                } else {
                    initFooterView(
                        false,
                        false,
                        "",
                        rightEnable = true,
                        rightText = "直接收下",
                        rightClickListener = {
                            addToPackge()
                        })
                }
            }
            // 团团转
            "Action_Group_Roll" -> {
                // This source ignores info.type, so it always offers direct collect only.
                initFooterView(
                    false,
                    false,
                    "",
                    rightEnable = true,
                    rightText = "直接收下",
                    rightClickListener = {
                        addToPackge()
                    })
            }
            // 盲盒
            "Action_BlindBox" -> {
                if (info.type == 1 || info.type == 4) {
                    initFooterView(
                        false,
                        true,
                        "收入背包",
                        leftClickListener = {
                            addToPackge()
                        },
                        true,
                        "去放置",
                        rightClickListener = {
                            addToPlacement()
                        })
                } else {
                    initFooterView(
                        false,
                        false,
                        "",
                        rightEnable = true,
                        rightText = "直接收下",
                        rightClickListener = {
                            addToPackge()
                        })
                }
            }
            // 盲盒引导
            "Action_BlindBox_Guide" -> {
                // Only direct collect is offered; the guide below points the user at that button.
                initFooterView(
                    false,
                    false,
                    "",
                    rightEnable = true,
                    rightText = "直接收下",
                    rightClickListener = {
                        addToPackge()
                    })
                // The guide runs 600 ms after binding, while the footer slide-in (200 ms delay,
                // 600 ms long) is still running. The highlight is computed from btn_get's position
                // at that moment.
                postDelayed({
                    initBlindBoxGuide()
                }, 600)
            }
            // 点击商店
            "Action_Shops" -> {
                if (info.type == 1 || info.type == 4) {
                    initFooterView(
                        false,
                        true,
                        "收入背包",
                        leftClickListener = {
                            addToPackge()
                        },
                        true,
                        "去放置",
                        rightClickListener = {
                            addToPlacement()
                        })
                } else {
                    initFooterView(
                        false,
                        false,
                        "",
                        rightEnable = true,
                        rightText = "直接收下",
                        rightClickListener = {
                            addToPackge()
                        })
                }
            }
        }
    }


    /**
     * Called from the end of the addToPackge animation chain after onReceive.
     */
    internal fun closeDialog() {
        dismiss()
    }

    /**
     * 初始化底部视图
     * @param isWatchVideo 是否需要观看视频
     * @param leftEnable 左侧按钮状态
     * @param leftText 左侧文案
     * @param leftClickListener 左侧点击事件
     * @param rightEnable 右侧按钮状态
     * @param rightText 右侧文案
     * @param rightClickListener 右侧点击事件
     */
    private fun initFooterView(
        isWatchVideo: Boolean,
        leftEnable: Boolean,
        leftText: String,
        leftClickListener: (() -> Unit)? = null,
        rightEnable: Boolean,
        rightText: String,
        rightClickListener: (() -> Unit)? = null
    ) {
        // Non-VIP users get a configurable left button. VIP users never see it; their doubling
        // runs on its own from onCreate, and the right button reads "双倍收下".
        if (!isVip()) {
            // 非会员
            var adPlayerState = false
            // Visibility from leftEnable is set first. The video branch below may still hide the
            // button.
            findViewById<LinearLayout>(R.id.ll_watch_movie).isVisible = leftEnable
            findViewById<TextView>(R.id.tv_left_button).text = leftText
            var topDrawable: Drawable? = null
            val tvLeftButton = findViewById<TextView>(R.id.tv_left_button)
            // 是否需要广告判断
            if (isWatchVideo) {
                // setCompoundDrawables uses the bounds already on the drawable, so the 22 dp
                // bounds must be set before the call.
                if (info.rewardVideoBean != null && info.rewardVideoBean!!.isEnableVideo) {
                    findViewById<LinearLayout>(R.id.ll_watch_movie).setBackgroundResource(R.drawable.selector_enable_yellow)
                    topDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_watch_video)!!
                    topDrawable!!.setBounds(
                        0,
                        0,
                        UIDisplayHelper.dpToPx(22),
                        UIDisplayHelper.dpToPx(22)
                        )
                    tvLeftButton.compoundDrawablePadding = UIDisplayHelper.dpToPx(4)
                    tvLeftButton.setCompoundDrawables(
                        topDrawable,
                        null,
                        null,
                        null
                        )
                    // The countdown starts only while plays remain. With 0 plays, the click shows
                    // the "no chance" toast.
                    info.rewardVideoBean?.let {
                        if (it.adSurplusNum > 0) {
                            adPlayerState = true
                            startWatchTimer(it)
                        } else {
                            adPlayerState = false
                        }
                    }
                } else {
                    // Video is absent or disabled, so the left button is hidden even when
                    // leftEnable asked for it.
                    findViewById<LinearLayout>(R.id.ll_watch_movie).isVisible = false
                }
            } else {
                // A plain left action uses the flat yellow shape with no video icon.
                findViewById<LinearLayout>(R.id.ll_watch_movie).setBackgroundResource(R.drawable.shape_button_yello)
                tvLeftButton.setCompoundDrawables(null, null, null, null)
            }
            // Both buttons are disabled before the action runs, so neither can start a second
            // action. callbackRewardFailed and the error paths in requestPackageListData enable
            // them again.
            findViewById<LinearLayout>(R.id.ll_watch_movie).setOnSingleClickListener {
                if (isWatchVideo && !adPlayerState) {
                    ToastUtils.toast("您暂无可播放机会，稍后再试试吧")
                } else {
                    findViewById<LinearLayout>(R.id.ll_watch_movie).isEnabled = false
                    findViewById<Button>(R.id.btn_get).isEnabled = false
                    leftClickListener?.invoke()
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_watch_movie).setGone()
        }

        // Inside run, the receiver is the Button itself, so text, background and isVisible apply
        // to btn_get.
        findViewById<Button>(R.id.btn_get).run {
            var showText: String = rightText
            // VIP users get a 32 dp icon with 10 dp padding, and the passed rightText is replaced.
            if (isVip()) {
                val myIcon: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_double_logo)
                myIcon?.setBounds(0, 0, context.dpToPx(32).toInt(), context.dpToPx(32).toInt())
                findViewById<Button>(R.id.btn_get).setCompoundDrawables(myIcon, null, null, null)
                findViewById<Button>(R.id.btn_get).compoundDrawablePadding =
                    context.dpToPx(10).toInt()
                showText = "双倍收下"
            }
            text = showText
            setBackgroundResource(R.drawable.shape_button_green)
            setOnSingleClickListener {
                findViewById<LinearLayout>(R.id.ll_watch_movie)?.isEnabled = false
                findViewById<Button>(R.id.btn_get)?.isEnabled = false
                rightClickListener?.invoke()
            }
            // Applied last, so rightEnable false hides the button whatever was set above.
            isVisible = rightEnable
        }
        // Click-scale feedback is added to both buttons, including one that is hidden.
        AnimUtils.addClickScale(findViewById<LinearLayout>(R.id.ll_watch_movie))
        AnimUtils.addClickScale(findViewById<Button>(R.id.btn_get))
    }

    /**
     * 是否为会员
     */
    private fun isVip(): Boolean {
        // Only the value 1 counts as VIP; 0 or any other value follows the non-VIP paths.
        return info.enjoyVipTimeNumber == 1
    }

    /**
     * 开始看广告
     * @param sourceName 广告来源
     */
    private fun playerVideo(sourceName: RewardVideoSourceType) {
        // Each call builds a fresh helper. Loading shows the shared spinner, and show or error
        // hides it. Error and onNotVerifyRewardFailed restore the buttons through
        // callbackRewardFailed. onNotVerifyReward only hands this dialog to
        // listener.onVideoRewarded; within this class, callbackRewardedSuccess is called only from
        // the VIP path in onCreate.
        val rewardVideoHelper = RewardVideoHelper()
            .addRewardVideoListener(object : IRewardVideoListener {
                override fun onADError(errorMsg: String?) {
                    loadingDialog.dismiss()
                    callbackRewardFailed()
                }

                override fun onNotVerifyRewardFailed() {
                    callbackRewardFailed()
                }

                override fun onADRewarded() {
                }

                override fun onADLoading() {
                    loadingDialog.show()
                }

                override fun onADShow() {
                    loadingDialog.dismiss()
                }

                override fun onADPlayerComplete() {
                }

                override fun onADClose() {
                }

                override fun onNotVerifyReward() {
                    listener?.onVideoRewarded(this@RewardFullDialog)
                }

                override fun onADSkip() {

                }

            })
        rewardVideoHelper.player(context, sourceName)
    }

    /**
     * Makes the left button visible and enabled again, and enables btn_get, so the user can retry
     * or collect plainly. The left button is forced visible even if it had been hidden.
     */
    fun callbackRewardFailed() {
        findViewById<LinearLayout>(R.id.ll_watch_movie).run {
            isEnabled = true
            isVisible = true
            this@RewardFullDialog.findViewById<Button>(R.id.btn_get).isEnabled = true
        }
    }

    /**
     * Shows the count even if binding hid it (num ≤ 1) and hides the left button. After 200 ms it
     * rolls the number to double. Example: 5 is shown at once, then rolls to 10 and the Lottie
     * plays. Each call doubles info.num again and adds one more animator listener.
     */
    fun callbackRewardedSuccess() {
        findViewById<AppCompatTextView>(R.id.tv_name).text = "${info.title}*"
        findViewById<RollingTextView>(R.id.rtv_num).isVisible = true
        // Passes false so the start value appears without animation, giving the later setText a
        // value to roll from.
        findViewById<RollingTextView>(R.id.rtv_num).setText((info.num).toString(), false)
        findViewById<LinearLayout>(R.id.ll_watch_movie).run {
            isEnabled = false
            isVisible = false
            this@RewardFullDialog.findViewById<Button>(R.id.btn_get).isEnabled = true
        }
        findViewById<RollingTextView>(R.id.rtv_num).postDelayed({
            // This reads the value before doubling: 50 gets 1000 ms (rolling to 100), 51 gets 1500
            // ms.
            if (info.num <= 50) {
                findViewById<RollingTextView>(R.id.rtv_num).animationDuration =
                    1000
            } else {
                findViewById<RollingTextView>(R.id.rtv_num).animationDuration =
                    1500
            }
            findViewById<RollingTextView>(R.id.rtv_num).charStrategy =
                Strategy.CarryBitAnimation(Direction.SCROLL_UP)
            // Gives RollingTextView the digit order it steps through when rolling each character.
            findViewById<RollingTextView>(R.id.rtv_num).addCharOrder(
                "0123456789"
            )
            findViewById<RollingTextView>(R.id.rtv_num).animationInterpolator =
                AccelerateDecelerateInterpolator()
            findViewById<RollingTextView>(R.id.rtv_num).addAnimatorListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    findViewById<LottieAnimationView>(R.id.lottie_double_reward).visibility = View.VISIBLE
                    findViewById<LottieAnimationView>(R.id.lottie_double_reward).playAnimation()
                }
            })
            // info.num holds the doubled total from here on, so later collection code reads the
            // final amount. This setText uses the default animated form, unlike the earlier call.
            info.num = info.num * 2
            findViewById<RollingTextView>(R.id.rtv_num).setText(
                info.num.toString()
            )
        }, 200)
    }

    private fun toDoubleReward(sourceName: RewardVideoSourceType) {
        playerVideo(sourceName)
    }

    /**
     * True when called on the main thread's looper.
     */
    fun isMain() = Looper.getMainLooper() == Looper.myLooper()

    /**
     * initLayoutView must run before initViewData, so the overlays start hidden before the footer
     * is set up. The footer then slides down with an overshoot. When the slide ends, VIP users get
     * the automatic doubling, whatever the source type.
     */
    override fun onCreate() {
        initLayoutView()
        initViewData()
        // Negative, so the footer starts above its laid-out place; at density 3 it slides from
        // -300 px to 0.
        val translationY = -UIDisplayHelper.dpToPx(100)
        val objectAnimator = ObjectAnimator.ofFloat(
            findViewById<FrameLayout>(R.id.fl_footer_view),
            "translationY",
            translationY.toFloat(),
            0f
            )
        objectAnimator.interpolator = AnticipateOvershootInterpolator()
        objectAnimator.duration = 600
        objectAnimator.startDelay = 200
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // Shown only when the 200 ms delay ends, as it starts moving.
                findViewById<FrameLayout>(R.id.fl_footer_view).isVisible = true
            }

            override fun onAnimationEnd(p0: Animator) {
                if (isVip()) {
                    callbackRewardedSuccess()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        objectAnimator.start()
    }

    /**
     * btn_get stays disabled until onShowed fires, so it can't be tapped before the overlay
     * appears. Tapping the highlight removes the guide and collects. The cast below requires the
     * dialog to be built with an Activity context; any other context throws ClassCastException.
     */
    private fun initBlindBoxGuide() {
        findViewById<Button>(R.id.btn_get).isEnabled = false
        val highlight = RectF()
        val locationInView = ViewUtils.getLocationInView(
            findViewById<ConstraintLayout>(R.id.cl_reward_container),
            findViewById<Button>(R.id.btn_get)
            )
        // 领取按钮周围的高亮区域
        highlight.left = locationInView.left.toFloat() - context.dpToPx(6)
        // Example at density 3 for a button spanning top 500 to bottom 620: the highlight spans
        // 458 to 614, with 18 px added on each side.
        highlight.top = locationInView.top.toFloat() - context.dpToPx(14)
        highlight.right = locationInView.right.toFloat() + context.dpToPx(6)
        highlight.bottom = locationInView.bottom.toFloat() - context.dpToPx(2)
        val guide = GuidePage.newInstance()
            .addHighLight(
                highlight,
                HighLight.Shape.ROUND_RECTANGLE,
                context.dpToPx(10).toInt(),
                RelativeGuide(
                    R.layout.guide_blind_box_reward, Gravity.TOP, context.dpToPx(20).toInt()
                )
            ) {
                // mGuide is assigned after this lambda is built, but it is read only at click
                // time, when it has been set.
                mGuide?.remove()
                addToPackge()
            }
            .setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())
        mGuide = NewbieGuide.with(context as Activity)
            .setLabel("blindbox_reward")
            .addGuidePage(guide)
            .anchor(findViewById<ConstraintLayout>(R.id.cl_reward_container))
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    findViewById<Button>(R.id.btn_get).isEnabled = true
                }

                override fun onRemoved(controller: Controller?) {

                }
            })
            .alwaysShow(true)
            .show()
    }

    /**
     * First cl_host fades out over 200 ms. When that fade starts, iv_icon_back wobbles (0, 10, 0,
     * -10, 0, 5, 0 degrees) and falls for 400 ms to half the screen height minus 70 dp. When the
     * fall ends, bg fades and the icon drops another 70 dp while fading out over 100 ms. Example:
     * height 2400 px at density 3 falls to 990 px, then to 1200 px.
     */
    private fun addToPackge() {
        val objectAnimator =
            ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.cl_host), "alpha", 1f, 0f)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.duration = 200
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                findViewById<ImageView>(R.id.iv_icon).isVisible = false
                findViewById<ConstraintLayout>(R.id.fl_add_package_host).isVisible = true
                val objectAnimatorScale =
                    ObjectAnimator.ofFloat(
                        findViewById<ImageView>(R.id.iv_icon_back),
                        "rotation",
                        0f,
                        10f,
                        0f,
                        -10f,
                        0f,
                        5f,
                        0f
                        )
                objectAnimatorScale.interpolator = AccelerateInterpolator()
                objectAnimatorScale.duration = 400
                val objectAnimatorTranslation =
                    ObjectAnimator.ofFloat(
                        findViewById<ImageView>(R.id.iv_icon_back),
                        "translationY",
                        0f,
                        UIDisplayHelper.heightPixels.toFloat() / 2 - UIDisplayHelper.dpToPx(
                            70
                            ).toFloat()
                    )
                objectAnimatorTranslation.interpolator = AccelerateInterpolator()
                objectAnimatorTranslation.duration = 400
                val objectAnimatorBottom =
                    ObjectAnimator.ofFloat(
                        findViewById<ImageView>(R.id.iv_icon_back),
                        "translationY",
                        UIDisplayHelper.heightPixels.toFloat() / 2 - UIDisplayHelper.dpToPx(
                            70
                            ).toFloat(),
                        UIDisplayHelper.heightPixels.toFloat() / 2 - UIDisplayHelper.dpToPx(
                            70
                            ).toFloat() + UIDisplayHelper.dpToPx(70).toFloat()
                    )
                objectAnimatorBottom.interpolator = LinearInterpolator()
                objectAnimatorBottom.duration = 100
                val objectAnimatorAlpha =
                    ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_icon_back), "alpha", 1f, 0f)
                objectAnimatorAlpha.interpolator = LinearInterpolator()
                objectAnimatorAlpha.duration = 100

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(objectAnimatorScale, objectAnimatorTranslation)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // The package GIF starts with the fall. Its lambda is the only place in
                        // this flow that calls onReceive and dismisses the dialog.
                        findViewById<AppCompatImageView>(R.id.iv_anim_package).isVisible = true
                        findViewById<AppCompatImageView>(R.id.iv_anim_package).setGifImageWithResource(
                            context, R.mipmap.bigbag1, 1
                        ) {
                            listener?.onReceive()
                            closeDialog()
                            findViewById<AppCompatImageView>(R.id.iv_anim_package).isVisible =
                                false
                        }
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Copied to a local val because bg is a mutable property; the inner
                        // listener reads the property again when it runs.
                        val bg = bg
                        if (bg != null) {
                            bg.animate()?.alpha(0f)?.setDuration(200)
                                ?.setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator?) {
                                        super.onAnimationEnd(animation)
                                        this@RewardFullDialog.bg?.isVisible = false
                                    }
                                })
                                ?.setInterpolator(LinearInterpolator())?.start()
                        }
                        val bottomAlphaAnimatorSet = AnimatorSet()
                        bottomAlphaAnimatorSet.playTogether(
                            objectAnimatorBottom,
                            objectAnimatorAlpha
                            )
                        bottomAlphaAnimatorSet.start()
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }
                })
                animatorSet.start()
            }

            override fun onAnimationEnd(p0: Animator) {
                // A view at alpha 0 still receives touches, so cl_host is also hidden once it has
                // faded.
                findViewById<ConstraintLayout>(R.id.cl_host).isVisible = false
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        objectAnimator.start()
    }

    /**
     * For achievement, growth, strategy and blind box sources, type 1 or 4 picks the set bean's
     * mode, and other types post nothing. Sign-in and shop sources always use 1. In every branch
     * the dialog is dismissed before onToPlacement.
     */
    private fun addToPlacement() {
        when (info.sourceType) {
            // 来源，成就
            "Action_Achievement", "Action_Achievement_Growth", "ACTION_STRATEGY" -> {
                requestPackageListData {
                    it?.let {
                        if (info.type == 1) {
                            val bean = SceneManagerUtils.getSetBean(
                                info.title ?: "",
                                it, 1
                            )
                            // The bean is posted under the "isGotoScenePut" key for any observer
                            // elsewhere, before this dialog is dismissed.
                            LiveEventBus.get<ArrayList<PackageBean>>("isGotoScenePut").post(bean)
                        } else if (info.type == 4) {
                            val bean = SceneManagerUtils.getSetBean(
                                info.title ?: "",
                                it, 4
                            )
                            LiveEventBus.get<ArrayList<PackageBean>>("isGotoScenePut").post(bean)
                        }
                    }
                    dismiss()
                    listener?.onToPlacement()
                }
            }
            // 签到、商店
            "Action_SignIn", "Action_Shops" -> {
                requestPackageListData {
                    it?.let {
                        val bean = SceneManagerUtils.getSetBean(
                            info.title ?: "",
                            it, 1
                        )
                        LiveEventBus.get<ArrayList<PackageBean>>("isGotoScenePut").post(bean)
                    }
                    dismiss()
                    listener?.onToPlacement()
                }
            }
            // 盲盒
            "Action_BlindBox" -> {
                requestPackageListData {
                    it?.let {
                        if (info.type == 1) {
                            val bean = SceneManagerUtils.getSetBean(
                                info.title ?: "",
                                it, 1
                            )
                            LiveEventBus.get<ArrayList<PackageBean>>("isGotoScenePut").post(bean)
                        } else if (info.type == 4) {
                            val bean = SceneManagerUtils.getSetBean(
                                info.title ?: "",
                                it, 4
                            )
                            LiveEventBus.get<ArrayList<PackageBean>>("isGotoScenePut").post(bean)
                        }
                    }
                    dismiss()
                    listener?.onToPlacement()
                }
            }
        }
    }

    /**
     * Shows the spinner and fetches the package list for LoginUtils.uid and isGz. The gzip payload
     * is decoded to JSON and then parsed into PackageBean items. An empty payload shows a toast;
     * an empty list does not. Either way, the spinner is dismissed and both buttons are enabled
     * again. A non-empty list goes to downloadPackageImgWithLoading together with the spinner.
     */
    private fun requestPackageListData(unit: (packageListData: ArrayList<PackageBean>?) -> Unit) {
        loadingDialog.show()
        apiService().getPackageListnew(LoginUtils.uid, LoginUtils.isGz).onCallback(context, success = {
            val gzipData = GZipUtil.getDataJson(it.data)
            if (gzipData == null || gzipData.isEmpty()) {
                ToastUtils.toast("数据解析失败，请稍后再试试吧")
                loadingDialog.dismiss()
                findViewById<LinearLayout>(R.id.ll_watch_movie).isEnabled = true
                findViewById<Button>(R.id.btn_get).isEnabled = true
                return@onCallback
            }
            val packageListData =
                JsonParseUtils.toList(gzipData, PackageBean::class.java) as? ArrayList<PackageBean>
            if (packageListData.isNullOrEmpty()) {
                loadingDialog.dismiss()
                findViewById<LinearLayout>(R.id.ll_watch_movie).isEnabled = true
                findViewById<Button>(R.id.btn_get).isEnabled = true
                return@onCallback
            }
            SceneManagerUtils.downloadPackageImgWithLoading(
                context,
                packageListData!!,
                loadingDialog
            ) {
                // Called only after a non-empty list has been parsed and its images handled. On an
                // empty gzip payload or an empty list, the caller's block never runs, so the dialog
                // stays open with its buttons enabled again and onToPlacement is not sent.
                unit.invoke(it)
            }
        })
    }

    /**
     * adNextTime only decides whether a countdown is shown; the seconds come from
     * flagMillisecondTime. The left button stays disabled while counting. Example: a flag time
     * 10.5 s ahead gives 10. The first tick at 0 ms pre-decrements and shows 9. The tenth tick,
     * about 9 s later, hides the timer and enables the button. A flag time already past enables it
     * on the first tick.
     */
    private fun startWatchTimer(reward: RewardVideoBean) {
        if (reward.adNextTime <= 0) {
            findViewById<TextView>(R.id.tv_timer).visibility = View.GONE
            return
        }
        observer?.dispose()
        var realTime = ((reward.flagMillisecondTime - System.currentTimeMillis()) / 1000).toInt()
        observer = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (--realTime <= 0) {
                    observer?.dispose()
                    findViewById<TextView>(R.id.tv_timer).isVisible = false
                    findViewById<LinearLayout>(R.id.ll_watch_movie).isEnabled = true
                    return@subscribe
                }
                findViewById<TextView>(R.id.tv_timer).isVisible = true
                findViewById<LinearLayout>(R.id.ll_watch_movie).isEnabled = false
                findViewById<TextView>(R.id.tv_timer).text = CountdownFormat.formatCountdown(realTime) + "后"
            }
    }

    /**
     * Stops the countdown so its ticks no longer touch this dialog's views after it closes.
     */
    override fun onDismiss() {
        observer?.dispose()
    }

    /**
     * Works in place on the given list and returns the same list. The first group whose id equals
     * rewardType and whose inner list holds rewardId gets that item swapped to index 0, and the
     * group is swapped to index 0 of the outer list. Example: group at 2, item at 3 swaps item 0↔3
     * and group 0↔2. With no match, nothing moves.
     */
    private fun getSwapPackageListData(
        rewardType: Int,
        rewardId: String,
        packageListData: ArrayList<PackageBean>
    ): ArrayList<PackageBean> {
        packageListData.forEachIndexed { index, it ->
            if (it.id == rewardType) {
                val itTemp = it.list
                itTemp?.forEachIndexed { i, bean ->
                    if (bean.id == rewardId) {
                        Collections.swap(itTemp, 0, i)
                        Collections.swap(packageListData, 0, index)
                        return packageListData
                    }
                }
            }
        }
        return packageListData
    }

    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     */
    interface OnRewardClickListener {
        fun onVideoRewarded(dialog: RewardFullDialog) {}
        fun onReceive() {}
        fun onToPlacement() {}
    }

    /**
     * Replaces any earlier listener.
     */
    fun setDialogClickListener(listener: OnRewardClickListener) {
        this.listener = listener
    }
}
