package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.DialogSimpleUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import java.util.LinkedList
import kotlin.math.abs

class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    // 1 - 复习，2 - 错词本，3 - 选词复习，其它为 0
    private val enterType: Int
        get() =
            when (parcelableInfo?.secondOrderType) {
                "type_review_option_word" -> {
                    3
                }
                "type_review_today_review",
                "type_review_today_new_learn",
                "type_review_new_word_book" -> {
                    1
                }
                "type_back_error_book_new",
                "type_back_error_book_old" -> {
                    2
                }
                else -> {
                    0
                }
            }

    // 进入场景
    private fun getEnterModle(): Int {
        // A null info or an unknown source falls back to 0, the same as the listening mode.
        return when (parcelableInfo?.sourceType) {
            "type_training_meaning_from_choose_english" -> {
                2
            }
            "type_training_look_from_choose_meaning" -> {
                1
            }
            "type_training_listener_from_choose_meaning" -> {
                0
            }
            else -> {
                0
            }
        }
    }

    private var isDetail = false

    private fun getIsInDeail(): Boolean {
        return isDetail
    }

    var loadState = 0

    /**
     * This is the 1-based position following the last entry, so an empty list gives 1.
     */
    private fun getIndex(wordList: List<NewWordBean>): Int {
        return wordList.size + 1
    }

    // 剩余新词记忆列表是否为空
    fun oneAndTowlistIsEmpty(): Boolean {
        // Only round one is checked, despite the name.
        return wordRoundOneList.isEmpty()
    }

    private fun moreTranslate(translateX: Float, duration: Long) {
        findViewById<ConstraintLayout>(R.id.ll_pager).animate().translationX(translateX).setDuration(duration).start()
    }

    var resumeTime = 0L
    var pauseTime = 0L
    var time = 0L

    private fun studyComplete() {
        postStudyData(1)
    }

    private fun uploadTime(l: Long) {
        apiService().uploadBackTime(
                LoginUtils.uid,
                l
        ).onCallback(this,
                null, false, null, null, null)
    }

    private var wordRoundOneList = LinkedList<NewWordBean>()

    override fun getLayoutRes(): Int {
        return R.layout.activity_word_learn
    }

    var page = 1

    private fun showUnUploadDialog(isEnd: Int) {
        DialogSimpleUtils.showCommonNeverShowDialog(
                this,
                title = "网络出错，同步数据失败",
                center = "将会在网络好的情况下，自动同步",
                submitStr = "好的",
                submitListener = {
                    if (isEnd == 1) {
                        // Only the end-of-study call closes the screen. Other calls just dismiss
                        // the dialog.
                        finish()
                    }
                }
        )
    }

    private var parcelableInfo: IntentInfo? = null

    // 当前单词转 JSON 字符串
    private fun getStringWord(currentWord: NewWordBean?): String {
        // Objects reached twice are written out in full instead of as "$ref" paths.
        return JSON.toJSONString(
                currentWord,
                SerializerFeature.DisableCircularReferenceDetect
        )
    }

    // 是否与当前登录用户的单词类型不同
    private fun ischangeWordType(normalWordType: Int?): Boolean {
        // A null argument counts as different unless LoginUtils.wordType is null too.
        return normalWordType != LoginUtils.wordType
    }

    private fun setTopBarProgress() {
        findViewById<ProgressBar>(R.id.progress_bar1).progress = countNumber()
    }

    // 左滑拉出列表页，并随滑动距离调整模糊背景
    private fun setTouchListner() {
        findViewById<NestedScrollView>(R.id.nestedScrollView2).setOnTouchListener(object : View.OnTouchListener {
            private var currentX = 0f
            private var downX = 0f

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        currentX = event.x
                        val distance = currentX - downX
                        // Only leftward drags move the pager. Rightward drags are ignored here and
                        // in ACTION_UP.
                        if (distance < 0f) {
                            val pager: ViewGroup = findViewById<ConstraintLayout>(R.id.ll_pager)
                            // Sliding left pulls the pager in from the right edge. With a 1080 px
                            // screen and a 270 px drag, translationX is 810 and the blur alpha is
                            // 0.25.
                            pager.translationX = ScreenUtils.getScreenWidth() + distance
                            val alpha = abs(distance / ScreenUtils.getScreenWidth())
                            findViewById<RealtimeBlurView>(R.id.blurView).alpha = alpha
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val distance = event.x - downX
                        // Integer division, so a 1080 px screen gives 440. A release past that
                        // distance opens the page fully, otherwise it springs back.
                        val threshold = ScreenUtils.getScreenWidth() / 2 - 100
                        // Duration scales with drag length, half a screen taking 250 ms. A
                        // zero-length release gets a zero duration.
                        val duration = abs(distance / ScreenUtils.getScreenWidth() * 500).toLong()
                        if (distance < 0f) {
                            if (abs(distance) > threshold) {
                                moreTranslate(0f, duration)
                                blurAnimate(1f, duration)
                            } else {
                                moreTranslate(ScreenUtils.getScreenWidth().toFloat(), duration)
                                blurAnimate(0f, duration)
                            }
                        }
                    }
                }
                // Returning true consumes every event, so the NestedScrollView's own touch
                // handling never runs.
                return true
            }
        })
    }

    override fun showTranslateAndPlayVoice(item: RemeberWordBean) {
        playWordVoiceByUrl(item.word)
    }

    companion object
}
