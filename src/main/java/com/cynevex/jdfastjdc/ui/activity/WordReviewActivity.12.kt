package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.UpStepBean
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.DialogSimpleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import java.util.ArrayList
import java.util.LinkedList

class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {
    private var currentWord: ReviewWordBean? = null
    private var todayReviewNumber: Int = 0
    private var wordRoundOneList: LinkedList<ReviewWordBean> = LinkedList()
    private var wordRoundTwoList: LinkedList<ReviewWordBean> = LinkedList()
    private var wordRoundThreeList: LinkedList<ReviewWordBean> = LinkedList()
    private var wordSucessList: ArrayList<ReviewWordBean> = arrayListOf()

    var resumeTime: Long = 0
    lateinit var uploadLearnStepBean: UploadLearnStepBean
    override fun getLayoutRes(): Int {
        return R.layout.activity_word_learn
    }

    private fun recordeStep(stepName: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val stage2Array = getboxList(wordRoundOneList)
            val stage4Array = getboxList(wordRoundTwoList)
            val stage8Array = getboxList(wordRoundThreeList)
            val greeArray = getboxList(wordSucessList)
            val deatil = (this@WordReviewActivity).getIsInDeail()
            // Timestamp is in seconds, not milliseconds.
            val date = System.currentTimeMillis() / 1000
            val info =
                String.format(getString(R.string.num_progress), wordSucessList.size + todayReviewNumber, getTotalWordNum())
            // With no current word, round falls back to 0 and the word to an empty string.
            val upStepBean = UpStepBean(
                getUploadBox(currentWord?.word?.word), deatil, stepName, stage2Array,
                info, currentWord?.round ?: 0, stage8Array, greeArray, date,
                stage4Array, currentWord?.word?.word ?: ""
            )
            // uploadLearnStepBean must be initialized before any step is recorded, or this throws.
            uploadLearnStepBean.steps.add(upStepBean)
            // The whole accumulated step list is saved again on every step.
            savewordToUpFile(uploadLearnStepBean!!)
        }
    }

    var lastTIme: Long = 0

    private fun setButtonUnClickable(v: TextView) {
        v.isEnabled = false
    }

    private fun setTopBarProgress() {
        findViewById<ProgressBar>(R.id.progress_bar1).progress = countNumber()
    }

    private fun setTouchListner() {
        findViewById<NestedScrollView>(R.id.nestedScrollView2).apply {
            setOnTouchListener(object : View.OnTouchListener {
                var currentX = 0f
                var downX = 0f

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.x
                        }
                        MotionEvent.ACTION_MOVE -> {
                            currentX = event.x
                            val moreX = currentX - downX
                            // Only leftward drags move the pager; rightward moves are ignored.
                            if (moreX < 0) {
                                // The pager rests off-screen at screenWidth and follows the finger
                                // in from the right: a 300 px left drag on 1080 px puts it at 780.
                                this@WordReviewActivity.findViewById<ConstraintLayout>(R.id.ll_pager).translationX =
                                    ScreenUtils.screenWidth + moreX
                                // Blur opacity tracks the dragged fraction of the screen, from 0
                                // at rest to 1 at full width.
                                val ratio = Math.abs(moreX / ScreenUtils.screenWidth)
                                this@WordReviewActivity.findViewById<RealtimeBlurView>(R.id.blurView).alpha = ratio
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            // A drag must pass half the screen width minus 100 px to count as a
                            // left swipe; on a 1080 px screen that is 440 px.
                            val width = ScreenUtils.screenWidth / 2 - 100
                            val upX = event.x
                            val upMoreX = upX - downX
                            // Duration scales with drag distance: a 540 px drag on a 1080 px
                            // screen gives 540/1080*500 = 250 ms, and a full-width drag gives 500
                            // ms.
                            val time = (Math.abs(upMoreX / ScreenUtils.screenWidth) * 500).toLong()
                            // A release to the right, or with no movement, starts no animation.
                            if (upMoreX < 0) {
                                if (Math.abs(upMoreX) > width) {//是左滑
                                    moreTranslate(0f, time)
                                    blurAnimate(1f, time)
                                } else {//不是左滑
                                    moreTranslate(ScreenUtils.screenWidth.toFloat(), time)
                                    blurAnimate(0f, time)
                                }
                            }
                        }
                    }
                    // Returning true consumes every event, so the scroll view's own touch handling
                    // never runs.
                    return true
                }
            })
        }

    }

    var time: Long = 0
    private fun showUnUploadDialog(isEnd: Int) {
        DialogSimpleUtils.showCommonNeverShowDialog(this,
            "网络出错，同步数据失败",
            "将会在网络好的情况下，自动同步",
            "好的"
        ) {
            // Only isEnd == 1 closes the screen after the dialog is confirmed.
            if (isEnd == 1) {
                finish()
            }
        }

    }

    companion object {
        fun startActivityWordReview(context: Context) {
            context.startActivity<WordReviewActivity>()

        }
    }

    fun oneAndTowAndThreelistIsEmpty(): Boolean {
        return wordRoundOneList.isEmpty() && wordRoundTwoList.isEmpty() && wordRoundThreeList.isEmpty()
    }

    fun oneAndTowlistIsEmpty(): Boolean {
        return wordRoundOneList.isEmpty() && wordRoundTwoList.isEmpty()
    }

    override fun onLastClick(view: View) {
        super.onLastClick(view)
    }


    override fun showTranslateAndPlayVoice(item: RemeberWordBean) {
        playWordVoiceByUrl(item.word)

    }
}
