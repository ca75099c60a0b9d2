package com.cynevex.jdfastjdc.ui.activity

import android.view.Gravity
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
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.ui.dialog.DialogSimpleUtils
import com.cynevex.jdfastjdc.ui.dialog.PronounceDialog
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import eventbus.BusEventHelper
import java.util.LinkedList

class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick,
    OnSingleClickListener {
    private var currentWord: ReviewWordBean? = null
    private var groupReviewNum = 0
    private var todayReviewNumber = 0
    private var wordRoundOneList = LinkedList<ReviewWordBean>()
    private var wordRoundTwoList = LinkedList<ReviewWordBean>()
    private var wordRoundThreeList = LinkedList<ReviewWordBean>()
    private var wordSucessList = ArrayList<ReviewWordBean>()

    // Routes each click on the review screen to its action.
    override fun onSingleClick(v: View) {
        // Each branch compares v with the view found by that id, and the first match wins. An id
        // missing from the layout gives null, which never equals the clicked view.
        when (v) {
            findViewById<ImageView>(R.id.ivBack) -> {
                val reviewWordDialog =
                    SPUtils.getInt("sp_dialog_reviewword_showagain", 0)
                // The leave prompt appears only while its stored flag is 0, and the same key is
                // handed to the dialog.
                if (reviewWordDialog == 0) {
                    DialogNeverAgainUtils.showCommonDialog(this,
                        "这组单词还没学完，要不再坚持一下？",
                        "离开",
                        "继续学习",
                        "sp_dialog_reviewword_showagain"
                    ) { isNeverShow: Int ->
                        if (isNeverShow == 0) {
                            uploadAndQuit { finish() }
                        }
                    }
                } else {
                    uploadAndQuit { finish() }
                }
            }
            findViewById<TextView>(R.id.tv_word_1), findViewById<TextView>(R.id.tv_word_yb_1), findViewById<LottieAnimationView>(
                R.id.iv_laba_1
            ) -> {
                getLottieList().forEach {
                    if (it.y()) it.o()
                }
                findViewById<LottieAnimationView>(R.id.iv_laba_1).F()
                getVoicePlay(currentWord)
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_1) -> {
                getLottieList().forEach {
                    if (it.y()) it.o()
                }
                getVoiceSentencePlay(
                    currentWord, findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
                )
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_2) -> {
                getLottieList().forEach {
                    if (it.y()) it.o()
                }
                getVoiceSentencePlay(
                    currentWord, findViewById<LottieAnimationView>(R.id.lav_exampleTv_2), 1
                )
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_3) -> {
                getLottieList().forEach {
                    if (it.y()) it.o()
                }
                getVoiceSentencePlay(
                    currentWord, findViewById<LottieAnimationView>(R.id.lav_exampleTv_3), 2
                )
            }
            findViewById<TextView>(R.id.i_konw) -> {
                // Each answer button sets the flag the other button checks and disables the other
                // button, so once one answer is given the opposite branch is skipped.
                if (!isWordKnow()) {
                    setWordUnKnow(true)
                    setButtonUnClickable(findViewById<TextView>(R.id.i_dont_konw))
                    // Throws if currentWord or its round is null.
                    chooseWordRight(currentWord, currentWord?.round!!, 0)
                    recordeStep("认识")
                }
            }
            findViewById<TextView>(R.id.i_dont_konw) -> {
                if (!isWordUnKnow()) {
                    setWordKnow(true)
                    setButtonUnClickable(findViewById<TextView>(R.id.i_konw))
                    chooseWordWong(currentWord)
                    showDetails(currentWord)
                    recordeStep("不认识")
                }
            }
            findViewById<TextView>(R.id.tv_answer) -> {
                getVoicePlay(currentWord)
                // Falls back to an empty string when the word text is missing.
                chooseWordWong(currentWord, currentWord?.word?.word ?: "")
                getAdapterjdc().showRightAnswer()
                findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
                findViewById<View>(R.id.line).visibility = View.GONE
                recordeStep("看答案")
            }
            findViewById<TextView>(R.id.tv_continue) -> {
                showDetails(currentWord)
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE
                recordeStep("继续")
            }
            findViewById<TextView>(R.id.tv_fy) -> {

                if (currentWord?.word?.sentences != null && !currentWord?.word?.sentences.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_sentence).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_fy).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_xs_fy).text =
                        currentWord?.word?.sentences!![0].translate
                    findViewById<TextView>(R.id.tv_xs_fy).visibility = View.VISIBLE
                    AnimUtils.Translate(findViewById<TextView>(R.id.tv_xs_fy))
                }
            }
            findViewById<ImageView>(R.id.easy) -> {
                recordTime()
                // Only rounds 0 to 3 update the lists. Any other value, null included, skips them
                // but still reaches the completion check below.
                when (currentWord?.round) {
                    0 -> {
                        if (isShowDetail()) {
                            if (wordRoundOneList?.isNotEmpty() == true) {
                                // With four or more words left in round one, only the entry at
                                // index 3 is compared with the current word. With fewer, only the
                                // last entry is compared, and it is removed with pollLast. For
                                // example, in a list of five, a match at index 3 moves that bean
                                // to the success list.
                                if (wordRoundOneList?.size!! >= 4) {
                                    if (currentWord?.word?.word == wordRoundOneList?.get(3)?.word?.word) {
                                        val beanBar = wordRoundOneList?.get(3)
                                        wordRoundThreeList.remove(beanBar)
                                        beanBar?.issmple = 1
                                        // getIndex runs before the bean is added, so it sees the
                                        // success list without this word.
                                        updataSucessBean(1, currentWord, getIndex(wordSucessList))
                                        beanBar?.let { wordSucessList.add(it) }
                                    }
                                } else {
                                    if (currentWord?.word?.word == wordRoundOneList?.last?.word?.word) {
                                        val beanBar = wordRoundOneList?.pollLast()
                                        beanBar?.issmple = 1
                                        updataSucessBean(1, currentWord, getIndex(wordSucessList))
                                        wordSucessList.add(beanBar!!)
                                    }
                                }
                            }
                        } else {
                            if (wordRoundOneList?.isNotEmpty() == true) {
                                val beanBar = getWordByList(wordRoundOneList, currentWord)
                                if (beanBar != null) {
                                    wordRoundOneList.remove(beanBar)
                                    beanBar?.issmple = 1
                                    updataSucessBean(1, currentWord, getIndex(wordSucessList))
                                    // The unchecked cast lets the result of getWordByList be
                                    // added. Because of erasure, nothing checks the element type
                                    // at runtime.
                                    @Suppress("UNCHECKED_CAST")
                                    beanBar?.let { (wordSucessList as ArrayList<BaseWordBean>).add(it) }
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
                        val beanBar = getWordByList(wordSucessList, currentWord)
                        beanBar?.issmple = 1
                    }
                }
                // The group counts as done only when every word is in the success list. The size >
                // 0 guard stops an empty list from matching a groupReviewNum of 0.
                if (wordSucessList.size == groupReviewNum && wordSucessList.size > 0) {
                    isTooEasy(currentWord, 1)
                } else {
                    isTooEasy(currentWord)
                    // Clears the saved page position and detail flag before moving on, so a later
                    // resume does not reopen this word.
                    SPUtils.put("word_review_page_position", "")
                    SPUtils.put("word_review_page_detail", false)
                    val reviewWordDialog =
                        SPUtils.getInt("sp_dialog_words_simple", 0)
                    // The tip dialog appears only while its stored flag is 0. The next word loads
                    // from the dialog callback, so it waits for the dialog to close; otherwise it
                    // loads at once.
                    if (reviewWordDialog == 0) {
                        val dialogTips: DialogSimpleUtils? =
                            DialogSimpleUtils
                        dialogTips?.showCommonUnCancleNeverShowDialog(
                            this, getString(R.string.simplesucess), getString(R.string.simpledesc),
                            "好的", "sp_dialog_words_simple"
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
                recordTime()
                if (!isDetailNext()) {
                    setDetailWrong(true)
                    setButtonUnClickable(findViewById<TextView>(R.id.tv_know_wrong))
                    SPUtils.put("word_review_page_detail", false)
                    // Only a round-3 word can finish the group from the detail page.
                    if (currentWord != null && currentWord?.round == 3) {
                        if (wordSucessList.size == groupReviewNum && wordSucessList.size > 0) {
                            // Progress counts this group's successes plus today's earlier reviews.
                            // For example, 10 + 25 shows 35 out of getTotalWordNum().
                            findViewById<TextView>(R.id.wordnum).text =
                                String.format(getString(R.string.text_word_progress_withtext), (wordSucessList.size + todayReviewNumber), getTotalWordNum())
                            isToRemembered(1, currentWord)
                        } else {
                            isToRemembered(0, currentWord)
                            // When the group is not finished, the next word loads right away.
                            notifyWordrData()
                        }
                    } else {
                        notifyWordrData()
                    }
                }
                recordeStep("下一词")
            }
            findViewById<TextView>(R.id.next_word) -> {
                recordTime()
                SPUtils.put("word_review_page_detail", false)
                notifyWordrData()
                recordeStep("下一词")
            }
            findViewById<TextView>(R.id.tv_more_sentence) -> {
                BusEventHelper.get("word_detail_more").post("例句")
            }
            findViewById<TextView>(R.id.tv_know_wrong) -> {
                if (!isDetailWrong()) {
                    // As with the answer buttons, each detail button sets the flag the other one
                    // checks, so only one of "next" and "wrong" takes effect.
                    setDetailNext(true)
                    ToastUtils.toast("答对次数已清零", gravity = Gravity.CENTER)
                    setButtonUnClickable(findViewById<TextView>(R.id.tv_know_next))
                    // Only round 2 and round 3 words have their progress reset here. Other rounds
                    // only get the UI change below.
                    if (currentWord != null && currentWord?.round == 2) {
                        if (currentWord != null) {
                            chooseDetailWordWrong(currentWord!!)
                        }
                    } else if (currentWord != null && currentWord?.round == 3) {
                        chooseDetailWordWrongUnScuess(wordSucessList, currentWord)
                    }
                    // Stores the current word under word_review_page_current so the review can
                    // resume on it.
                    val position = getStringWord(currentWord)
                    SPUtils.put("word_review_page_current", position)
                    findViewById<TextView>(R.id.next_word).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_know_next).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_know_wrong).visibility = View.GONE
                    findViewById<ImageView>(R.id.img_progress)
                        .setImageResource(R.mipmap.iv_tips_time0)
                    recordeStep("记错了")
                }
            }
            findViewById<LottieAnimationView>(R.id.collectIv) -> {
                val collectMark = currentWord?.word?.new_word ?: 0
                addCollectApi(currentWord, collectMark)
            }
            findViewById<ImageView>(R.id.iv_set) -> {
                // The current settings are captured before the dialog opens, so the dismiss
                // handler can compare them with the values after it closes.
                val autoVoice = LoginUtils.isAutoVoice
                val isus = LoginUtils.getIsus()
                val sentencevoice = LoginUtils.isAutoSentenceVoice
                val wordType = LoginUtils.wordType
                val pronounceDialog = PronounceDialog(this, currentWord?.word?.word ?: "")
                pronounceDialog.setOnDismissListener {
                    onPronounceDismissed(
                        this,
                        autoVoice,
                        isus,
                        sentencevoice,
                        pronounceDialog,
                        wordType,
                        it
                    )
                }
                pronounceDialog.show()
            }
            findViewById<ConstraintLayout>(R.id.ll_pager) -> {
                // The slide and the blur both use 500 ms so they finish together.
                moreTranslate(ScreenUtils.getScreenWidth(), 500L)
                blurAnimate(0f, 500L)
            }

        }
    }

}
