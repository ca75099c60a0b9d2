/*
 * Shows a full-size loading overlay inside viewGroup with a looping bar motion, a percentage that
 * climbs to 70% in one second, and a random tip that changes on tap. The caller ends it with
 * onComplete, which fills the bar to 100%, removes the overlay and runs an optional callback, or
 * with onFail, which shows an error image with back and retry buttons. isInit and isComplete join
 * the two phases: a completion that arrives before the first animation ends is held until that
 * animation's end listener replays it. Retry reports 1 through callBack and restarts the first
 * phase; back reports 0.
 */
package com.cynevex.jdfastjdc.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.binding.WordLearnLoadingViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import java.util.Random

class WordLearnLoadingView(
    var context: Context,
    var viewGroup: ViewGroup,
    var callBack: (Int) -> Unit
) {
    /**
     * The inflated root is added to viewGroup in init and removed only after the completion
     * animation finishes.
     */
    private val bind = WordLearnLoadingViewBinding.inflate(LayoutInflater.from(context))
    private val tips: ArrayList<String> = arrayListOf(
        "词书可以在单词本里点击更换哦",
        "巩固复习里可以加强学习哦",
        "拼写自检能大幅提升单词记忆",
        "昵称每个月可以更换一次",
        "听韬韬说盲盒机上可以领券诶",
        "闲置的家具可以在背包置换成碎片",
        "频繁的退出小组当天不能再加入哦",
        "古风的1楼解锁权在小组里程奖励免费得哦",
        "成长单词量不包含学过的及标记为熟的单词哦"
    )
    /**
     * Index into tips of the text now shown; it starts at a random position.
     */
    private var tipsIndex: Int = 0
    /**
     * Cleared only by the delayed removal after completion.
     */
    var isShow: Boolean = true

    /**
     * Holds only the endless animator from startProgress; the phase animators are locals.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Set by onComplete, while isInit is set when the first-phase bar animation ends; completion
     * runs only once both are true.
     */
    private var isComplete: Boolean = false
    private var isInit: Boolean = false

    private var completeCallBack: (() -> Unit)? = null

    init {
        isShow = true
        // -1 and -1 are MATCH_PARENT width and height, so the overlay fills the container.
        viewGroup.addView(bind.root, -1, -1)
        tipsIndex = Random().nextInt(tips.size)
        bind.tvTips.text = tips[tipsIndex]
        bind.ivBack.setOnSingleClickListener {
            this.callBack.invoke(0)
        }
        bind.tvRetry.setOnSingleClickListener {
            this.callBack.invoke(1)
            // Retry reports 1 first, then resets the flags and replays the first phase with the
            // normal image.
            initAnimation()
        }
        // Tapping the overlay cycles to the next tip.
        bind.root.setOnClickListener {
            tipsIndex += 1
            // With nine tips, index 8 becomes 9, which exceeds 8, so it wraps to 0.
            if (tipsIndex > tips.size - 1) {
                tipsIndex = 0
            }
            bind.tvTips.text = tips[tipsIndex]
        }
        startProgress()
        initAnimation()
    }

    private fun initAnimation() {
        Coil.imageLoader(bind.ivBg.context).enqueue(
            ImageRequest.Builder(bind.ivBg.context)
                .data(R.mipmap.word_learn_loading_normal)
                .target(bind.ivBg)
                .build()
        )
        bind.tvRetry.visibility = View.GONE
        bind.ivBack.visibility = View.GONE
        // Clearing both flags means a completion from an earlier run does not carry over;
        // onComplete waits for this run's bar to finish.
        isComplete = false
        isInit = false

        // The first phase grows the bar to 70% of its 280 dp full width, matching the 70% label;
        // if dpToPx(280) gives 560, the bar ends at 392 px.
        val endValue = (context.dpToPx(280) * 0.7).toInt()
        val layoutParams = bind.progressView.layoutParams
        val valueAnimator = ValueAnimator.ofInt(1, endValue)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            layoutParams.width = it.animatedValue as Int
            bind.progressView.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                isInit = true
                // If onComplete arrived during this second it returned early; calling it now with
                // no argument keeps the callback it stored.
                if (isComplete) {
                    onComplete()
                }
            }
        })
        valueAnimator.start()
        val progressAnim = ValueAnimator.ofInt(1, 70)
        progressAnim.duration = 1000
        progressAnim.interpolator = DecelerateInterpolator()
        progressAnim.addUpdateListener {
            bind.tvProgress.text = "${it.animatedValue as Int}%"
        }
        progressAnim.start()
    }

    fun onComplete(callBack: (() -> Unit)? = null) {
        if (callBack != null) {
            completeCallBack = callBack
        }
        isComplete = true
        // Before the first phase ends, only the request is recorded; the end listener in
        // initAnimation calls back here.
        if (!isInit) {
            return
        }
        val width = context.dpToPx(280)
        val layoutParams = bind.progressView.layoutParams
        // Grows from the bar's current width to the full 280 dp, so the bar never jumps backward.
        val valueAnimator = ValueAnimator.ofInt(layoutParams.width, width.toInt())
        valueAnimator.duration = 500
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            layoutParams.width = it.animatedValue as Int
            bind.progressView.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Removal waits another 100 ms after the bar fills, and the stored callback runs
                // after the view is detached.
                bind.root.postDelayed({
                    isShow = false
                    viewGroup.removeView(bind.root)
                    completeCallBack?.invoke()
                }, 100)

            }
        })
        // Both finishing animations wait 500 ms and then run for 500 ms, so the overlay is gone
        // about 1.1 s after completion begins.
        valueAnimator.startDelay = 500
        valueAnimator.start()
        val progressAnim = ValueAnimator.ofInt(70, 100)
        progressAnim.duration = 500
        progressAnim.interpolator = DecelerateInterpolator()
        progressAnim.addUpdateListener {
            bind.tvProgress.text = "${it.animatedValue as Int}%"
        }
        progressAnim.startDelay = 500
        progressAnim.start()
    }

    fun onFail() {
        Coil.imageLoader(bind.ivBg.context).enqueue(
            ImageRequest.Builder(bind.ivBg.context)
                .data(R.mipmap.word_learn_loading_error)
                .target(bind.ivBg)
                .build()
        )
        // The looping bar and the flags are left as they are; retry resets the flags through
        // initAnimation.
        bind.tvRetry.visibility = View.VISIBLE
        bind.ivBack.visibility = View.VISIBLE
    }

    fun stopAmination() {
        // Affects only the looping animator stored by startProgress; the phase animators run to
        // their end.
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
    }

    /**
     * Replaces the constructor's callback and returns this so the call can be chained after
     * construction.
     */
    fun setListener(backListener: (Int) -> Unit): WordLearnLoadingView {
        callBack = backListener
        return this
    }

    private fun startProgress() {
        val translationX = 0f
        // Slides the bar image from 0 to 40 dp each second, restarting from 0 endlessly until
        // stopAmination cancels it.
        val moveLength = context.dpToPx(40f)
        val valueAnimator = ValueAnimator.ofFloat(translationX, moveLength)
        valueAnimator.duration = 1000
        valueAnimator.addUpdateListener {
            bind.ivProgressBar.translationX = it.animatedValue as Float
        }
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.start()
        this.valueAnimator = valueAnimator
    }

}
