package com.cynevex.jdfastjdc.ui.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.ui.dialog.DialogSimpleUtils
import com.cynevex.jdfastjdc.ui.dialog.PronounceDialog
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import eventbus.BusEventHelper
import java.util.LinkedList

/**
 * Study screen for one group of words. A word's round field picks its queue: 0, 1 and 2 map to the
 * three round lists, and 3 means the word is already in wordSucessList.
 */
class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {
    private var currentWord: StudyWordBean? = null
    private var downTimer: CountDownTimer? = null
    private var groupLearnNum = 0
    private var learnedNum = 0
    private var wordRoundOneList = LinkedList<StudyWordBean>()
    private var wordRoundTwoList = LinkedList<StudyWordBean>()
    private var wordRoundThreeList = LinkedList<StudyWordBean>()
    private var wordSucessList = ArrayList<StudyWordBean>()
    private var isNewUser: Boolean = true

    // Routes taps on the study screen's word, answer, detail and navigation views to the matching study action.
    override fun onSingleClick(v: View) {
        // Each branch looks its view up again and compares it with the tapped view, so the first
        // matching branch wins and views not listed here do nothing.
        when (v) {
            findViewById<ImageView>(R.id.ivBack) -> {
                // The reminder appears only while its never-show flag is 0. In the dialog, only
                // state 0 uploads and closes the screen; any other state keeps the user studying.
                if (SPUtils.getInt("sp_dialog_rememberword_showagain", 0) == 0) {
                    DialogNeverAgainUtils.showCommonDialog(this,
                        "这组单词还没学完，要不再坚持一下？", "离开", "继续学习",
                        "sp_dialog_rememberword_showagain"
                    ) { state ->
                        if (state == 0) {
                            uploadAndQuit { finish() }
                        }
                    }
                    // Returns here because closing the screen now happens later, in the dialog
                    // callback.
                    return
                } else {
                    uploadAndQuit { finish() }
                }
            }
            findViewById<TextView>(R.id.tv_word_1), findViewById<TextView>(R.id.tv_word_yb_1), findViewById<LottieAnimationView>(
                R.id.iv_laba_1
            ) -> {
                // Stops every running speaker animation first, so only one icon animates at a
                // time.
                lottieList.forEach { item ->
                    if (item.isAnimating) {
                        item.cancelAnimation()
                    }
                }
                findViewById<LottieAnimationView>(R.id.iv_laba_1).playAnimation()
                getVoicePlay(currentWord)
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_1) -> {
                lottieList.forEach { item ->
                    if (item.isAnimating) {
                        item.cancelAnimation()
                    }
                }
                getVoiceSentencePlay(currentWord, findViewById(R.id.lav_exampleTv_1))
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_2) -> {
                lottieList.forEach { item ->
                    if (item.isAnimating) {
                        item.cancelAnimation()
                    }
                }
                // The second and third example views pass 1 and 2 as the last argument; the first
                // example view passes none.
                getVoiceSentencePlay(currentWord, findViewById(R.id.lav_exampleTv_2), 1)
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_3) -> {
                lottieList.forEach { item ->
                    if (item.isAnimating) {
                        item.cancelAnimation()
                    }
                }
                getVoiceSentencePlay(currentWord, findViewById(R.id.lav_exampleTv_3), 2)
            }
            findViewById<TextView>(R.id.i_konw) -> {
                // Each answer button sets the flag the other one checks, so once one of them is
                // tapped the other one no longer acts on this word.
                if (!isWordKnow()) {
                    setWordUnKnow(true)
                    chooseWordRight(currentWord, currentWord?.round!!, 0)
                    recordeStep("认识")
                }
            }
            findViewById<TextView>(R.id.i_dont_konw) -> {
                if (!isWordUnKnow()) {
                    setWordKnow(true)
                    // The guide image is swapped only for new users.
                    if (isNewUser)
                        findViewById<ImageView>(R.id.iv_guide_step).setImageResource(R.mipmap.guide_study_step0)
                    chooseWordWong(currentWord)
                    showDetails(currentWord)
                    recordeStep("不认识")
                }
            }
            findViewById<TextView>(R.id.tv_answer) -> {
                // The countdown is cancelled before the answer is shown, so it does not keep
                // running behind it.
                downTimer?.cancel()
                if (findViewById<ImageView>(R.id.iv_guide_step5).visibility == View.VISIBLE)
                    findViewById<ImageView>(R.id.iv_guide_step5).visibility = View.GONE
                getVoicePlay(currentWord)
                // An empty string is passed when the word text is missing.
                chooseWordWong(currentWord, currentWord?.word?.word ?: "")
                adapterjdc.showRightAnswer()
                findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
                findViewById<View>(R.id.line).visibility = View.GONE
                recordeStep("查看答案")
            }
            findViewById<TextView>(R.id.tv_continue) -> {
                showDetails(currentWord)
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE
                recordeStep("继续")
            }
            findViewById<TextView>(R.id.tv_fy) -> {
                currentWord?.let { word ->
                    if (word.word?.sentences != null && word.word!!.sentences!!.isNotEmpty()) {
                        findViewById<TextView>(R.id.tv_sentence).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_fy).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_xs_fy).text = word.word?.sentences!![0].translate
                        findViewById<TextView>(R.id.tv_xs_fy).visibility = View.VISIBLE
                        AnimUtils.Translate(findViewById<TextView>(R.id.tv_xs_fy))
                    }
                }

            }
            findViewById<ImageView>(R.id.easy) -> {
                recordTime()
                when (currentWord?.round) {
                    0 -> {
                        if (isShowDetail()) {
                            if (wordRoundOneList.isNotEmpty()) {
                                if (wordRoundOneList.size >= 4) {
                                    // With details shown and four or more words queued, only the
                                    // word at index 3 is checked. For example, with six queued
                                    // words the current word is moved only if it sits at index 3;
                                    // otherwise the list is left as it is.
                                    if (currentWord?.word?.word == wordRoundOneList[3].word?.word) {
                                        val bean = wordRoundOneList[3]
                                        wordRoundOneList.remove(bean)
                                        bean.apply {
                                            issmple = 1
                                            // getIndex runs before the add, so it sees the success
                                            // list without this word.
                                            updataSucessBean(1, currentWord, getIndex(wordSucessList))
                                            wordSucessList.add(this)
                                        }
                                    }
                                } else if (currentWord?.word?.word == wordRoundOneList.last()?.word?.word) {
                                    wordRoundOneList.pollLast()!!.apply {
                                        issmple = 1
                                        updataSucessBean(1, currentWord, getIndex(wordSucessList))
                                        wordSucessList.add(this)
                                    }

                                }
                            }
                        } else {
                            // Without details shown, the matching entry is searched for anywhere
                            // in the round-one list.
                            if (wordRoundOneList.isNotEmpty()) {
                                getWordByList(
                                    wordRoundOneList,
                                    currentWord
                                )?.let {
                                    wordRoundOneList.remove(it)
                                    it.issmple = 1
                                    updataSucessBean(1, currentWord, getIndex(wordSucessList))
                                    wordSucessList.add(it)
                                }
                            }
                        }
                    }
                    1 -> {
                        doEasyAction(wordRoundTwoList, currentWord)
                    }
                    2 -> {
                        doEasyAction(wordRoundThreeList, currentWord)
                    }
                    3 -> {
                        // A round-3 word is already in the success list, so it is only marked, not
                        // moved.
                        getWordByList(wordSucessList, currentWord)?.let {
                            it.issmple = 1
                        }
                    }
                }
                // The group is done once the success count reaches groupLearnNum. The size check
                // keeps an empty list from counting as finished when groupLearnNum is 0.
                if ((wordSucessList.size == groupLearnNum) && wordSucessList.size > 0) {
                    isToEasy(currentWord, 1)
                } else {
                    isToEasy(currentWord)
                    // Clears the saved page position and the detail flag so the next word does not
                    // reopen this one's state.
                    SPUtils.put("word_learn_page_position", "")
                    SPUtils.put("word_learn_page_detail", false)
                    // The notice is shown until its never-show flag under this key is set. While
                    // it is shown, the next word loads only after the notice is closed.
                    if (SPUtils.getInt("sp_dialog_words_simple", 0) == 0) {
                        DialogSimpleUtils.showCommonUnCancleNeverShowDialog(
                            this, getString(R.string.simplesucess),
                            getString(R.string.simpledesc), "好的",
                            "sp_dialog_words_simple"
                        ) {
                            notifyWordrData()
                        }
                    } else {
                        notifyWordrData()
                    }
                }
                recordeStep("熟")
            }
            findViewById<TextView>(R.id.tv_know_next) -> {
                // Same cross-flag rule as the answer buttons: "next" is ignored after "wrong" was
                // tapped, and the reverse.
                if (!isDetailNext()) {
                    recordTime()
                    setDetailWrong(true)
                    SPUtils.put("word_learn_page_detail", false)
                    when (currentWord?.round) {
                        3 -> {
                            if ((wordSucessList.size == groupLearnNum) && wordSucessList.size > 0) {
                                // Progress counts earlier words plus this group. For example,
                                // learnedNum 20 with 10 successes out of 50 shows 30 of 50.
                                findViewById<TextView>(R.id.wordnum).text = String.format(
                                    getString(R.string.text_word_progress_withtext),
                                    wordSucessList.size + learnedNum, totalWordNum
                                )
                                isToRemembered(1, currentWord)
                            } else {
                                isToRemembered(0, currentWord)
                                notifyWordrData()
                            }
                        }
                        else -> {
                            notifyWordrData()
                        }
                    }
                    recordeStep("下一词")
                }
            }
            findViewById<TextView>(R.id.next_word) -> {
                recordTime()
                SPUtils.put("word_learn_page_detail", false)
                notifyWordrData()
                recordeStep("下一词")
            }
            findViewById<TextView>(R.id.tv_more_sentence) -> {
                BusEventHelper.with("word_detail_more").post("例句")
            }
            findViewById<TextView>(R.id.tv_know_wrong) -> {
                if (!isDetailWrong()) {
                    setDetailNext(true)
                    ToastUtils.toast("答对次数已清零", gravity = 17)
                    // The toast reports that the correct count was cleared. Only rounds 2 and 3
                    // change the word's data; other rounds only switch the buttons.
                    if (currentWord != null && currentWord?.round == 2) {
                        currentWord?.let {
                            chooseDetailWordWrong(it)
                        }
                    } else if (currentWord != null && currentWord?.round == 3) {
                        chooseDetailWordWrongUnScuess(wordSucessList, currentWord)
                    }
                    // Saves the current word under this key after its data was changed above.
                    SPUtils.put("word_learn_page_current", getStringWord(currentWord))

                    findViewById<TextView>(R.id.next_word).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_know_next).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_know_wrong).visibility = View.GONE
                    if (isNewUser)
                        findViewById<ImageView>(R.id.iv_guide_step).setImageResource(R.mipmap.guide_study_step0)
                    findViewById<ImageView>(R.id.img_progress).setImageResource(R.mipmap.iv_tips_time0)
                    setTopBarProgress()
                    recordeStep("记错了")
                }
            }
            findViewById<LottieAnimationView>(R.id.collectIv) -> {
                // Passes 0 when the word has no new_word value.
                addCollectApi(currentWord, currentWord?.word?.new_word ?: 0)
            }
            findViewById<ImageView>(R.id.iv_set) -> {
                // These settings are read before the dialog opens so the dismiss handler gets the
                // values from before any change.
                val autoPlayVoice = LoginUtils.isAutoVoice
                val isus = LoginUtils.isus
                val isAutoSentenceVoice = LoginUtils.isAutoSentenceVoice
                val wordType = LoginUtils.getWordType()
                PronounceDialog(this, currentWord?.word?.word ?: "").apply {
                    setOnDismissListener { dialog ->
                        onPronounceDismiss(
                            this@WordLearnActivity,
                            autoPlayVoice,
                            isus,
                            isAutoSentenceVoice,
                            this,
                            wordType,
                            dialog
                        )
                    }
                }.show()

            }
            findViewById<ConstraintLayout>(R.id.ll_pager) -> {
                // Both animations run for 500 ms so they end together.
                moreTranslate(ScreenUtils.screenWidth,500)
                blurAnimate(0f,500)
            }
        }

    }

}
