package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import java.util.LinkedList

class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick,
        OnSingleClickListener {

    private var wordRoundOneList = LinkedList<NewWordBean>()

    private var isDetail = false
    var parcelableInfo: IntentInfo? = null
    /**
     * While this stays 0, none of the three DB update methods below touch the database.
     */
    private var updateType: Int = 0

    private lateinit var wordRepository: WordRepository

    private fun setlayoutByType(
            currentWord: NewWordBean,
    ) {
        // These three views are the ones showDetails makes visible, so hiding them here returns
        // from the detail view to a question.
        findViewById<ImageView>(R.id.img_progress).visibility = View.GONE
        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.GONE
        // A null parcelableInfo or an unlisted sourceType falls to the else branch, the plain
        // multiple-choice layout.
        when (parcelableInfo?.sourceType) {
            "type_training_listener_from_choose_meaning" -> {
                findViewById<TextView>(R.id.tv_guide_first).text =
                        "请从下列4个选项中选择正确词义"
                setLayoutMultiChoose()
                hindDetailView(
                        findViewById<ImageView>(R.id.img_progress),
                        findViewById<TextView>(R.id.interpretTv),
                        findViewById<ConstraintLayout>(R.id.clsentence),
                        findViewById<ConstraintLayout>(R.id.clmore),
                        findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                )

                findViewById<ImageView>(R.id.iv_laba).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                // In listening mode the word block is hidden as well, so the word is only heard.
                // Look mode below leaves it as it was.
                findViewById<ConstraintLayout>(R.id.conslayoutword).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_first).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility =
                        View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE

                // Listening mode plays through the large iv_laba image. Look mode plays through
                // the iv_laba_1 animation instead.
                getBigVoiceAutoPlay(currentWord, findViewById<ImageView>(R.id.iv_laba))
            }
            "type_training_look_from_choose_meaning" -> {
                findViewById<TextView>(R.id.tv_guide_first).text =
                        "请从下列4个选项中选择正确词义"
                setLayoutMultiChoose()
                hindDetailView(
                        findViewById<ImageView>(R.id.img_progress),
                        findViewById<TextView>(R.id.interpretTv),
                        findViewById<ConstraintLayout>(R.id.clsentence),
                        findViewById<ConstraintLayout>(R.id.clmore),
                        findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                )

                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_first).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility =
                        View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE
                getVoiceAutoPlay(currentWord, findViewById<LottieAnimationView>(R.id.iv_laba_1))
            }
            else -> {
                setLayoutMultiChoose()
                findViewById<TextView>(R.id.tv_guide_first).text =
                        "请从下列4个选项中选择正确答案"
                hindDetailView(
                        findViewById<ImageView>(R.id.img_progress),
                        findViewById<TextView>(R.id.interpretTv),
                        findViewById<ConstraintLayout>(R.id.clsentence),
                        findViewById<ConstraintLayout>(R.id.clmore),
                        findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                )
                findViewById<ConstraintLayout>(R.id.conslayoutword).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_first).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_interpret).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility =
                        View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE
                // Only the first parsed translation entry is shown, as sp and tr joined with
                // nothing between them and trimmed at both ends. A null or empty parse leaves
                // tv_interpret's text as it was.
                val currentPre = getCurrentPreData(wordPreDataList, currentWord)
                currentPre?.wordInfo?.let { it ->
                    var trans =
                        JSON.parseArray(it.trans_info, InterpretBean::class.java)
                    if (trans?.isNotEmpty() == true) {
                        var buffer = StringBuffer()
                        trans[0].let {
                            buffer.append(it.sp + it.tr)
                        }
                        findViewById<TextView>(R.id.tv_interpret).text = buffer.toString().trim()
                    }
                }
            }
        }
    }


    internal fun showDetails(
            currentWord: NewWordBean?,
            isright: Int
    ) {
        // Set first, before any views change, to mark that the detail view is now showing.
        isDetail = true
        findViewById<LottieAnimationView>(R.id.iv_laba_1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_word_1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_word_yb_1).visibility = View.VISIBLE
        setImageProgress(isright)
        setTopBarProgress()

        findViewById<ConstraintLayout>(R.id.conslayoutword).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_interpret).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_laba).visibility = View.GONE

        val isHaveRootInfo = isHaveRootInfo()
        val isHaveshortWordList = isHaveshortWordList()
        val isHaveps = isHaveps()
        // The extra-info block is laid out from three presence checks taken just before the call.
        setWordMoreInfo(
                isHaveRootInfo,
                isHaveshortWordList,
                isHaveps,
                findViewById<ConstraintLayout>(R.id.clmore)
        )

        // Null sentences are treated the same as an empty list, and both hide the example block.
        if (currentWord?.sentences?.isNotEmpty() == true) {
            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility =
                View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
        findViewById<TextView>(R.id.tv_know_next).visibility = View.GONE
        findViewById<TextView>(R.id.tv_know_wrong).visibility = View.GONE
        findViewById<TextView>(R.id.next_word).visibility = View.VISIBLE

        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_detail_btn).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_progress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.interpretTv).visibility = View.VISIBLE
        // Word audio takes priority, so at most one of the two voices plays. The sentence voice
        // plays only when word auto-voice is off.
        if (LoginUtils.isAutoVoice) {
            getVoiceWordPlay(currentWord)
        } else if (LoginUtils.isAutoSentenceVoice) {
            getVoiceSentencePlay(
                    currentWord,findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
            )
        }

    }

    private fun stopVoiceLottie() {
        for (item in lottieList) {
            if (item.y()) {
                item.o()
            }
        }
    }


    fun translateList(
            wordDetailList: ArrayList<WordDetailBean>,
            wordPreList: ArrayList<WordPreDataBaseBean>,
            init: Boolean?
    ) {
        // Detail is merged into the bean in wordRoundOneList that has the same word. Details whose
        // word has no bean there are skipped. The `!!` below throws if a matched detail has a null
        // word.
        wordDetailList.forEach {
            getWordBySucessList(wordRoundOneList, it.word)?.let { bean ->
                bean.word = it.word!!
                // A missing new_word is stored as 0.
                bean.new_word = it.new_word ?: 0
                bean.pf_version = it.pf_version
                bean.options = it.options
                bean.sentences = it.sentences
                bean.allSentences = it.allSentences
                bean.shortWord = it.shortWord
                bean.voice = it.voice
                // Marks the bean as filled with detail data.
                bean.haveDetailInfo = true
            }
        }
        // Appended on every call, with no de-duplication, so repeated calls with the same list
        // grow it.
        wordPreDataList.addAll(wordPreList)
        // Only an explicit true triggers the first display. Null and false only merge data.
        if (init == true) {
            notifyWordDataFirst()
        }

    }


    /**
     * Records a correct answer: the row moves to group 1 with its detail word cleared and the
     * given index. Nothing happens when updateType is not positive or no row exists for the word.
     */
    private fun updataStudyRightBean(word: String, index: Int) {
        if (updateType > 0) {
            val studyBean = wordRepository.queryTainLearnWordFromDB(word, updateType)
            studyBean?.let {
                it.pageStatus = 0
                it.detailword = ""
                it.group = 1
                it.index = index
                wordRepository.updateTainLearnWordFromDB(it)
            }
        }
    }

    /**
     * Records the word as back in group 0, clearing the stored wrong choice and setting the index.
     * It has the same skip rules as the correct-answer update.
     */
    private fun updataStudyWrongBean(word: String, index: Int) {
        if (updateType > 0) {
            val studyBean = wordRepository.queryTainLearnWordFromDB(word, updateType)
            studyBean?.let {
                it.pageStatus = 0
                it.choosedWrongWord = ""
                it.group = 0
                it.index = index
                wordRepository.updateTainLearnWordFromDB(it)
            }
        }
    }

    /**
     * Sets pageStatus to 1, stores the option picked, and adds one to wrongtimes. Each call counts
     * as another miss, so calling it twice for one answer counts two.
     */
    private fun updateWrongStatus(word: String, wordWrong: String) {
        if (updateType > 0) {
            val studyBean = wordRepository.queryTainLearnWordFromDB(word, updateType)
            studyBean?.let {
                it.pageStatus = 1
                it.choosedWrongWord = wordWrong
                it.wrongtimes++
                wordRepository.updateTainLearnWordFromDB(it)
            }
        }
    }

}
