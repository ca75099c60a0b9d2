package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.dao.WordLearnDao
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.cynevex.jdfastjdc.widget.WordLearnLoadingView
import eventbus.BusEventHelper

class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private var currentWord: StudyWordBean? = null
    private var downTimer: CountDownTimer? = null
    private var lastTIme: Long = 0
    lateinit var loadingView: WordLearnLoadingView
    private var resumeTime: Long = 0
    private var time: Long = 0
    private lateinit var wordDetailLayout: WordDetailLayout
    private lateinit var wordLearnDao: WordLearnDao
    private lateinit var wordRepository: WordRepository
    private var wordViewBean: WordViewBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        reportUMEvent("v2_learn_main_pv")
        // A callback value of 0 closes the screen; any other value reloads the data.
        loadingView = WordLearnLoadingView(this, findViewById<ConstraintLayout>(R.id.cl_root)) {
            if (it == 0) {
                this.finish()
            } else {
                initData()
            }
        }

        wordRepository = WordRepository()
        wordLearnDao = getUserDataBase().wordLearnDao()
        wordDetailLayout = WordDetailLayout(this)
        findViewById<RecyclerView>(R.id.recyclerview_jdc).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter = adapterjdc
        adapterjdc.setOnItemClick(this)
        findViewById<LottieAnimationView>(R.id.iv_laba_1).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_word_1).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_word_yb_1).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.i_konw).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.i_dont_konw).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_fy).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_continue).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_answer).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.collectIv).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.iv_set).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.easy).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_know_wrong).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_know_next).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.next_word).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_more_sentence).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.exampleTv_1).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.lav_exampleTv_2).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.lav_exampleTv_3).setOnSingleClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_pager).setOnSingleClickListener(this)
        AnimUtils.addClickScale(findViewById<TextView>(R.id.i_konw))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.i_dont_konw))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_continue))
        AnimUtils.addClickScale(findViewById<ImageView>(R.id.easy))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_know_next))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_know_wrong))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.next_word))
        // lottieList holds the speaker and example animations, so the detail callback can hide
        // them all together.
        lottieList.add(findViewById(R.id.iv_laba_1))
        lottieList.add(findViewById(R.id.lav_exampleTv_1))
        lottieList.add(findViewById(R.id.lav_exampleTv_2))
        lottieList.add(findViewById(R.id.lav_exampleTv_3))
        // Starts ll_pager one screen width to the right, fully off-screen, and the blur view fully
        // transparent.
        findViewById<ConstraintLayout>(R.id.ll_pager).translationX = ScreenUtils.getScreenWidth().toFloat()
        findViewById<RealtimeBlurView>(R.id.blurView).alpha = 0f
        setTouchListner()
        BusEventHelper.get<String>("word_detail").observe(this) {
            // currentWord must already be set when this event arrives; a null payload becomes an
            // empty string.
            wordDetailLayout.showWordDetail(
                currentWord!!.id,
                (it as String?) ?: ""
            ) {
                lottieList.forEach {
                    it.visibility = View.GONE
                }

                // Hides the bottom bar only if it is showing; INVISIBLE keeps its space in the
                // layout.
                if (findViewById<LinearLayout>(R.id.ll_bottom).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.INVISIBLE
                }

            }
        }
        BusEventHelper.get<String>("word_detail_more").observe(this) {
            wordDetailLayout.showWordDetailMore(
                currentWord!!.id,
                (it as String?) ?: ""
            ) {}

        }
        BusEventHelper.get<String>("word_usuk_change").observe(this) {
            // Replay the current word with the newly chosen pronunciation
            playWordVoiceByUrl(findViewById<TextView>(R.id.tv_word_1).text.toString())
        }
    }

    fun isToRemembered(isEnd: Int, currentWord: StudyWordBean?) {
        saveWordToUnSucessList(currentWord, 0)
        LoginUtils.setTodayWordNumber(LoginUtils.getTodayWordNumber() + 1)
        LoginUtils.setLearnedWordNumber(LoginUtils.getLearnedWordNumber() + 1)
        // The learned-count event is posted on every call; study data is posted only when isEnd is
        // 1.
        BusEventHelper.get<Int>("word_learnnum_change").post(isEnd)
        if (isEnd == 1) {
            postStudyData(isEnd)
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while the loading view is shown.
        if (loadingView.isShow())
            return
        // The confirm dialog appears until the user opts out; any stored value other than 0 skips
        // it.
        if (SPUtils.getInt("sp_dialog_rememberword_showagain", 0) == 0) {
            DialogNeverAgainUtils.showCommonDialog(
                this,
                "这组单词还没学完，要不再坚持一下？",
                "离开",
                "继续学习",
                "sp_dialog_rememberword_showagain"
            ) {
                // Choice 0 is "离开"; the screen closes only after the upload callback runs.
                if (it == 0) {
                    uploadAndQuit {
                        super.onBackPressed()
                    }
                }
            }
        } else {
            uploadAndQuit {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Converts milliseconds to whole seconds; a session under 1,000 ms gives 0 and uploads no
        // time.
        val l = time / 1000
        if (l < 1) {
        } else {
            uploadTime(l)
        }
        uploadAction()
        BusEventHelper.get<Int>("refresh_tip").post(0)
        // Clears the text view held by wordViewBean before the activity is torn down.
        wordViewBean?.textView = null
        super.onDestroy()
        MediaPlayerManager.getInstance()?.stopPlay()
        downTimer?.cancel()
        mSoundPool.release()
        mFragments.clear()
        mFragmentMore.clear()
        loadingView.stopAmination()
    }

    override fun onPause() {
        super.onPause()
        val timeLong = System.currentTimeMillis()
        // Adds only this foreground stretch to the session total; resumed at 10,000 ms and paused
        // at 70,000 ms adds 60,000 ms.
        time += timeLong - resumeTime
        // Adds the same stretch to the persisted "study_time" total, which carries over between
        // sessions.
        SPUtils.put("study_time", (timeLong - lastTIme) + SPUtils.getLong("study_time", 0))
        stopVoiceLottie()
        MediaPlayerManager.getInstance()?.stopPlay()
    }

    /**
     * 测验答题
     */
    override fun onResult(isError: Boolean?, view: View?, item: RemeberWordBean?, position: Int) {
        // Stops the countdown first, so it cannot fire after an answer has been given.
        downTimer?.cancel()
        if (findViewById<ImageView>(R.id.iv_guide_step5).visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.iv_guide_step5).visibility = View.GONE
        }
        // A true isError is handled as a correct choice; both null and false go to the
        // wrong-answer branch.
        if (isError == true) {
            // item must be non-null here, because round is read with a non-null assertion.
            chooseWordRight(currentWord, item?.round!!, 1)
            recordeStep("选择正确")
        } else {
            chooseWordWong(currentWord, item?.word ?: "")
            recordeStep("选择错误")
            vibrate()
            (findViewById<TextView>(R.id.tv_continue)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_answer)).visibility = View.GONE
            (findViewById<View>(R.id.line)).visibility = View.GONE
            // item must be non-null here; its word is played after the answer controls are swapped
            // for "continue".
            playWordVoiceByUrl(item!!.word)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        lastTIme = System.currentTimeMillis()
    }
}
