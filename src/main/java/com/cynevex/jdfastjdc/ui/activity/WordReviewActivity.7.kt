package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewListBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.WordLayout

class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private var progressNum: Int = 0
    private var wordSucessList = ArrayList<ReviewWordBean>()
    private var currentWord: ReviewWordBean? = null
    private var reviewedList: List<ReviewListBean>? = null
    private lateinit var wordRepository: WordRepository

    /**
     * Puts the card into one question layout for currentWord and always hides the detail overlay
     * first.
     */
    private fun setlayoutByType(layout: WordLayout) {
        // The blur and pager belong to the detail view, so every question layout starts with them
        // hidden.
        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.GONE
        when (layout) {
            WordLayout.NWORD -> {
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_guide_third).text = "回忆单词含义"
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.VISIBLE
                hindDetailView(
                    findViewById<ImageView>(R.id.img_progress),
                    findViewById<TextView>(R.id.interpretTv),
                    findViewById<ConstraintLayout>(R.id.clsentence),
                    findViewById<ConstraintLayout>(R.id.clmore),
                    findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                )
                findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE
            }
            WordLayout.NWORD_TRANSLATE -> {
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
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE
            }
            else -> {
                // Any layout other than NWORD and NWORD_TRANSLATE is shown as the sentence layout.
                setLayoutSentense(currentWord, findViewById<TextView>(R.id.tv_sentence))
                hindDetailView(
                    findViewById<ImageView>(R.id.img_progress),
                    findViewById<TextView>(R.id.interpretTv),
                    findViewById<ConstraintLayout>(R.id.clsentence),
                    findViewById<ConstraintLayout>(R.id.clmore),
                    findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                )
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.GONE
                findViewById<TextView>(R.id.tv_xs_fy).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_detail_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE

                findViewById<TextView>(R.id.tv_fy).visibility = View.VISIBLE
                // The sentence-translation block appears only when the word has example sentences;
                // an empty or null list hides it.
                if (currentWord?.word?.sentences.isNullOrEmpty()) {
                    findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                } else {
                    findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.VISIBLE
            }
        }
        // Auto-play runs after every layout switch, whichever branch was taken.
        getVoiceAutoPlay(findViewById<LottieAnimationView>(R.id.iv_laba_1), currentWord)
    }

    /**
     * Switches from the question layout to the detail view of mWord, hiding all question elements.
     */
    fun showDetails(mWord: ReviewWordBean?) {
        // mWord is declared nullable, but this !! throws on null, so callers must pass a word.
        setImageProgress(mWord!!, findViewById<ImageView>(R.id.img_progress))
        // Saves that this word's detail page is open, with the position key reset to an empty
        // string.
        SPUtils.put("word_review_page_position", "")
        SPUtils.put("word_review_page_detail", true)
        SPUtils.put("word_review_page_current", getStringWord(mWord))
        setTopBarProgress()
        setWordMoreInfo(
            isHaveRootInfo(),
            isHaveshortWordList(),
            isHaveps(),
            findViewById<ConstraintLayout>(R.id.clmore)
        )

        if (mWord.word?.sentences.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE

        // Rounds 2 and 3 get the know and wrong buttons; every other round gets only the single
        // next-word button.
        if (mWord.round == 2 || mWord.round == 3) {
            findViewById<TextView>(R.id.next_word).visibility = View.GONE
            findViewById<TextView>(R.id.tv_know_next).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_know_wrong).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_know_next).visibility = View.GONE
            findViewById<TextView>(R.id.tv_know_wrong).visibility = View.GONE
            findViewById<TextView>(R.id.next_word).visibility = View.VISIBLE
        }

        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_detail_btn).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_progress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.interpretTv).visibility = View.VISIBLE

        // Word audio takes priority; sentence audio plays only when word auto-voice is off and
        // sentence auto-voice is on.
        if (LoginUtils.isAutoVoice()) {
            getVoiceWordPlay(
                mWord,
                findViewById<LottieAnimationView>(R.id.iv_laba_1),
                findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
            )
        } else if (LoginUtils.isAutoSentenceVoice()) {
            getVoiceSentencePlay(mWord, findViewById<LottieAnimationView>(R.id.lav_exampleTv_1))
        }
        // Both answer buttons are enabled again each time a detail page opens.
        findViewById<TextView>(R.id.tv_know_wrong).isEnabled = true
        findViewById<TextView>(R.id.tv_know_next).isEnabled = true
        setDetailNext(false)
        setDetailWrong(false)

    }

    private fun stopVoiceLottie() {
        getLottieList().forEach {
            if (it.y()) {
                it.o()
            }
        }
    }

    /**
     * Ends the review session: clears the database, merges previously reviewed words, then opens a
     * completion screen.
     */
    private fun studyComplete() {
        deleteAllDb()
        // The reviewed list must be read before clearReviewedByFile below, or these entries would
        // be lost from the spell list.
        reviewedList = readReviewedByFile()
        val listwordbase: ArrayList<BaseWordBean>
        if (reviewedList.isNullOrEmpty()) {
            listwordbase = getSpellList(wordSucessList)
        } else {
            // Words reviewed earlier are appended as round-3 entries before building the spell list
            val reviewWordBeans = ArrayList<ReviewWordBean>()
            reviewWordBeans.addAll(wordSucessList)
            for (i in reviewedList!!.indices) {
                val reviewListBean = reviewedList!![i]
                // Entries from the file are added as round 3, and their index restarts at 0 rather
                // than continuing after wordSucessList.
                val reviewWordBean = ReviewWordBean(WordLayout.NWORD, 3)
                reviewWordBean.word = reviewListBean
                reviewWordBean.index = i
                // Missing error counts and simple flags from the file count as 0.
                reviewWordBean.wrongtimes = reviewListBean.errors_num ?: 0
                reviewWordBean.issmple = reviewListBean.simple ?: 0
                reviewWordBeans.add(reviewWordBean)
            }
            listwordbase = getSpellList(reviewWordBeans)
        }

        clearReviewedByFile()
        // Both finish lists are read before clearFinishList empties them, so this order must be
        // kept.
        val groupFinishList = getGroupFinishList(listwordbase)
        val allFinish = getAllFinishList()
        clearFinishList()
        // If every word is easy, the group-complete screen opens; otherwise the word-complete
        // screen opens with the spell list.
        if (isAllEasyWord(listwordbase)) {
            GroupCompleteActivity.startGroupCompleteActivity(
                this,
                11,
                groupFinishList,
                allFinish,
                progressNum,
                totalWordNum
            )
            // The review screen is closed so that Back does not return to a finished session.
            finish()
        } else {
            // The list goes through a static setter, not the start call, so it must be set before
            // the activity starts.
            WordCompleteActivity.setReviewWorddatas(listwordbase)
            WordCompleteActivity.startWordCompleteActivity(
                this,
                11,
                groupFinishList,
                allFinish,
                progressNum,
                totalWordNum
            )
            finish()
        }

    }

    /**
     * Stores the new round, layout, group and next index for the current word's database row.
     */
    private fun updataStudyRightBean(
        currentWord: ReviewWordBean?,
        round: Int,
        layout: Int,
        group: Int,
        index: Int,
    ) {
        // The safe calls do not prevent a crash: the trailing !! throws if currentWord, its word,
        // or the word string is null.
        val wordReviewEntity = getStudyDBBean(currentWord?.word?.word!!)
        // If no stored row matches this word, nothing is written.
        if (wordReviewEntity != null) {
            wordReviewEntity.also {
                it.round = round
                it.layout = layout
                it.group = group
                it.nextid = index
            }
            wordRepository.updateReviewWord(wordReviewEntity!!)
        }
    }

}
