/*
 * Full-screen popup that shows a decoration reward: a title with a colored middle phrase, the
 * reward's name and icon, and a countdown. Each of its two exits reports an event, stops the local
 * timer, dismisses the popup, and passes 0 (close image) or 1 (main button) to the callback.
 * setParams must run before creation, because onCreate reads bean and btnText only once.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.StrategyBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.DialogDecorateTipsBinding

/**
 * 装扮奖励 Lottie 提示弹窗
 */
@SuppressLint("ViewConstructor")
class MainDecorateTipsView(context: Context, ) : FullScreenPopupView(context) {
    private lateinit var bind: DialogDecorateTipsBinding
    private var bean: StrategyBean? = null
    private var callback:((Int) -> Unit)? = null


    /**
     * The placement label selects the branch with the animation and the local timer. Any other
     * text uses the event-driven countdown instead.
     */
    private var btnText: String? = "去放置"

    private val str1 = "奶酪送福利啦，用下方家具在沃德小家装扮一次，即可"
    private val str2 = "永久获得"
    private val str3 = "哦~"

    private fun initLottieView() {
        val screenWidth = UIUtils.getScreenWidth()
        val layoutParams = bind.awardLottie.layoutParams
        layoutParams.width = screenWidth
        // Keeps a 1124:2436 aspect ratio against the screen width. A 1080 px screen, for example,
        // gives 1080/1124*2436 ≈ 2340 px.
        layoutParams.height = (screenWidth / 1124f * 2436).toInt()
        bind.awardLottie.layoutParams = layoutParams
    }

    override fun onCreate() {
        super.onCreate()

        bind = DialogDecorateTipsBinding.bind(contentView)

        initLottieView()



        bind.finishImage.setOnSingleClickListener {
            if (btnText == "去放置"){
                reportUMEvent("v2_strategy_dressUp_place_exit")
            } else {
                reportUMEvent("v2_strategy_dressUp_limit_exit")
            }
            // The timer is cancelled before dismissing, so onTick stops writing to views that are
            // going away.
            timeCountDown?.cancel()
            smartDismiss()
            callback?.invoke(0)
        }

        bind.getButton.text = btnText
        bind.furnitureNameText.text = bean?.reward_name
        GlideUtils.load(bean?.icon,bind.furnitureImage)
        //标题拼接
        val str2Spannable = SpannableString(str2)
        str2Spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFAF00")),
            0,
            str2Spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bind.titleText.append(str1)
        bind.titleText.append(str2Spannable)
        bind.titleText.append(str3)

        //按钮点击
        bind.getButton.setOnSingleClickListener {
            if (btnText == "去放置"){
                reportUMEvent("v2_strategy_dressUp_place_c")
            } else {
                reportUMEvent("v2_strategy_dressUp_limit_exit")
            }
            timeCountDown?.cancel()
            smartDismiss()
            callback?.invoke(1)
        }

        // “去放置”时播放奖励动画并开始倒计时，否则跟随外部倒计时事件刷新
        val tag =  btnText == "去放置"
        if (tag){
            // A missing bean or limit gives 0, which skips the timer and leaves timeText as the
            // layout set it.
            var limitTime = bean?.limit_time?:0L
            if (limitTime>0){
                timeCountDown = object :
                    CountDownTimer(limitTime * 1000 + 50, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        val time = CountdownFormat.formatCountdown(millisUntilFinished / 1000)
                        bind.timeText.text = time
                    }

                    override fun onFinish() {

                    }

                }
                timeCountDown?.start()
            }

            findViewById<LottieAnimationView>(R.id.award_lottie).apply {
                setVisible()
                // Playback starts 200 ms after the view becomes visible. The end listener hides it
                // again, so it plays once.
                postDelayed({
                    playAnimation()
                }, 200)
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        setGone()
                    }
                })
            }

        } else {

            //倒计时样式
            bind.timeText.text = CountdownFormat.formatCountdown(bean?.limit_time?:0L)
            // This popup is the lifecycle owner here. Each payload is cast to Long and formatted
            // as seconds, and a payload of any other type throws.
            LiveEventBus.get<Any>("award_count_time_change").observe(this) {
                bind.timeText.text = CountdownFormat.formatCountdown(it as Long)
            }

        }

    }

    /**
     * Stores the values that onCreate reads and returns this for chaining. The callback may be
     * omitted, in which case clicks only dismiss.
     */
    fun setParams(
        bean: StrategyBean?,
        btnText: String,
        callback:((Int) -> Unit) ? =null
    ): MainDecorateTipsView {
        this.bean = bean;
        this.btnText = btnText

        this.callback = callback


        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_decorate_tips

    /**
     * Stays null unless the placement branch started a timer with a positive limit.
     */
    private var timeCountDown: CountDownTimer? = null

    /**
     * Lets callers stop the local timer from outside. It does nothing when no timer was started.
     */
    fun stopTimeCount(){
        timeCountDown?.cancel()
    }

}
