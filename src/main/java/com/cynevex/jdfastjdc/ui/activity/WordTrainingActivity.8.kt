package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.BusEventHelper
import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import java.util.ArrayList
import java.util.LinkedList

class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick,
    OnSingleClickListener {

    @JvmField
    var parcelableInfo: IntentInfo? = null

    private var wordRepository: WordRepository? = null
    private var wordRoundOneList = LinkedList<NewWordBean>()
    private var wordSucessList = ArrayList<NewWordBean>()
    private var wordDetailLayout: WordDetailLayout? = null
    private var totalNum = 0
    private var isError = false

    //更新记录类型
    private var updateType = 0

    //存在未成功提交的训练数据时先提交，否则执行回调
    private fun uploadAndQuit(function: () -> Unit) {
        // When unsent training data is stored, it is posted and the callback is not run here.
        val string = SPUtils.getString("train_normal_unsucess", "")
        if (!string.isNullOrBlank()) {
            postStudyData(0)
        } else {
            function()
        }
    }

    //答题正确会调用
    private fun writeWordRight(currentWord: NewWordBean?) {
        if (currentWord != null) {
            if (!wordRoundOneList.isEmpty()) {
                // Drop the word from the round-one queue whether it sits at the head or elsewhere.
                // The right record is written only when the queue had entries before this removal.
                if (wordRoundOneList.first == currentWord) wordRoundOneList.pollFirst() else if (wordRoundOneList.contains(
                        currentWord
                    )
                ) wordRoundOneList.remove(currentWord)
                updataStudyRightBean(currentWord.word, getIndex(wordSucessList))
            }
            // Added to the success list even when the queue was already empty, so the progress
            // text below can count it.
            wordSucessList.add(currentWord)
        }
        // Progress reads as success count over totalNum, for example 3 of 10.
        findViewById<TextView>(R.id.wordnum).text = String.format(
            getString(R.string.text_word_progress_withtext), wordSucessList.size, totalNum
        )
    }

    //答题错误会调用
    private fun writeWordWrong(currentWord: NewWordBean?) {
        if (currentWord != null) {
            if (!wordRoundOneList.isEmpty()) {
                // Same removal as for a right answer, but the word is put back at the tail further
                // down, so it is asked again after the rest of the queue.
                if (wordRoundOneList.first == currentWord) wordRoundOneList.pollFirst() else if (wordRoundOneList.contains(
                        currentWord
                    )
                )
                    wordRoundOneList.remove(currentWord)
                // getMaxIndex sees the queue after the removal and before the word is re-added.
                updataStudyWrongBean(currentWord.word, getMaxIndex(wordRoundOneList))
            }
            // Re-queued even when the queue was empty, so a wrong word is never dropped.
            wordRoundOneList.addLast(currentWord)
        }
    }

    /**
     * 例句
     */
    fun getVoiceSentencePlay(
        currentWord: NewWordBean?,
        lav_exampleTv_1: LottieAnimationView,
        index: Int
    ) {
        // The list is checked first so the same animation view is not stored twice.
        if (!lottieList.contains(lav_exampleTv_1)) {
            lottieList.add(lav_exampleTv_1)
        }
        lav_exampleTv_1.F()
        val list = currentWord?.sentences
        // Plays only when the word has sentences. index must be within the list, or list[index]
        // throws.
        list?.takeIf { it.isNotEmpty() }?.let {
            if (LoginUtils.isus) {
                var voiceStr = list[index].audio_us
                // A missing audio path is passed on as an empty string rather than null.
                if (voiceStr == null) {
                    voiceStr = ""
                }
                // currentWord cannot be null here, because its sentence list was non-null.
                StudyUtils.playVoice(voiceStr, currentWord!!.word) {
                    stopLottieAnim()
                }
            } else {
                var voiceStr = list[index].audio_uk
                if (voiceStr == null) {
                    voiceStr = ""
                }
                StudyUtils.playVoice(voiceStr, currentWord!!.word) {
                    stopLottieAnim()
                }
            }
        }
    }

    override fun initData() {
        // The loading dialog is dismissed on every path below.
        loadingDialog.show()
        UploadChecker.run {
            //自检是否有未同步的学习记录
            if (doCheckUnTrainWord()) {
                loadingDialog.dismiss()
                initByData()
            } else {
                uploadThreeTrainning(this@WordTrainingActivity) {
                    if (it == 1) {
                        loadingDialog.dismiss()
                        initByData()
                    } else {
                        loadingDialog.dismiss()
                        finish()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        wordRepository = WordRepository()
        wordDetailLayout = WordDetailLayout(this)
        parcelableInfo = intent.getParcelableExtra("Key_Data")
        // A null or missing num gives 0.
        totalNum = if (parcelableInfo?.num != 0) parcelableInfo?.num ?: 0 else 0
        // The bar's maximum is twice totalNum, for example 10 words give 40.
        findViewById<ProgressBar>(R.id.progress_bar1).max = totalNum * 2
        updateType = getUpdateType()
        findViewById<ImageView>(R.id.img_progress).visibility = View.GONE
        hindDetailView(
            findViewById(R.id.img_progress),
            findViewById(R.id.interpretTv),
            findViewById(R.id.clsentence),
            findViewById(R.id.clmore),
            findViewById(R.id.cl_detail_btn)
        )
        findViewById<RecyclerView>(R.id.recyclerview_jdc).layoutManager =
            LinearLayoutManager(this)
        adapterjdc.setOnItemClick(this)
        findViewById<LottieAnimationView>(R.id.iv_laba_1).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.iv_laba).setOnSingleClickListener(this)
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
        findViewById<ImageView>(R.id.easy).visibility = View.GONE;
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
        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_know_next))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_know_wrong))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.next_word))
        lottieList.add(findViewById<LottieAnimationView>(R.id.iv_laba_1))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_1))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_2))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_3))
        // The empty listener keeps taps on the error view from reaching the views under it.
        findViewById<View>(R.id.error_view).setOnClickListener {}
        findViewById<AppCompatButton>(R.id.btn_retry).setOnSingleClickListener {
            // After a paging error, retry only the page. Otherwise rerun the whole start-up check.
            if (isError) pagingData(isRetry = true)
            else initData()
        }
        findViewById<ImageView>(R.id.iv_error_back).setOnClickListener { finish() }
        // The pager starts one screen width to the right, off screen, and the blur starts fully
        // transparent.
        findViewById<ConstraintLayout>(R.id.ll_pager).translationX =
            ScreenUtils.getScreenWidth().toFloat()
        findViewById<RealtimeBlurView>(R.id.blurView).alpha = 0f
        setTouchListner()

        BusEventHelper.get<List<NewWordBean>>("word_detail").observe(this) {
            it?.apply {
                // The detail is shown for the adapter item at currentIndex.
                wordDetailLayout?.setWordInfo(this, adapterjdc.getItem(currentIndex))
            }
        }

        BusEventHelper.get<Any>("word_detail_more").observe(this) {
            // The dialog is not re-initialised while it is showing.
            if (collectDialog?.isShow != true) collectDialog?.initData(this@WordTrainingActivity)
        }

        BusEventHelper.get<Boolean>("word_usuk_change").observe(this) {
            getWordList().let {
                // The list and current word are refreshed only when there are words to show.
                if (it?.isNotEmpty() == true) {
                    adapterjdc.notifyDataSetChanged()
                    updateDatas(currentIndex)
                }
            }
        }
        hindDetailView(
            findViewById(R.id.img_progress),
            findViewById(R.id.interpretTv),
            findViewById(R.id.clsentence),
            findViewById(R.id.clmore),
            findViewById(R.id.cl_detail_btn)
        )
    }
}
