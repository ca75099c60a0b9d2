package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ReviewListBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.cynevex.jdfastjdc.widget.WordLearnLoadingView
import java.util.ArrayList
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private val wordRoundOneList = LinkedList<ReviewWordBean>()
    private val wordRoundTwoList = LinkedList<ReviewWordBean>()
    private val wordRoundThreeList = LinkedList<ReviewWordBean>()

    private val wordSucessList = arrayListOf<ReviewWordBean>()
    private val wordUnSucessList = arrayListOf<ReviewWordBean>()
    private val wordSimpleUnSucessList = arrayListOf<ReviewWordBean>()

    private var todayReviewNumber = 0
    private var groupReviewNum = 0

    private var wordGroupNum = 0
    private var progressNum = 0

    private lateinit var wordRepository: WordRepository
    private var reviewedNum = 0
    private var reviewedList: MutableList<ReviewListBean>? = null

    private lateinit var loadingView: WordLearnLoadingView
    private lateinit var uploadLearnStepBean: UploadLearnStepBean
    private var wordViewBean: WordViewBean? = null

    private lateinit var wordDetailLayout: WordDetailLayout
    private var time = 0L
    private var lastTIme = 0L
    private var resumeTime = 0L

    private var currentWord: ReviewWordBean? = null

    companion object {

        fun startActivityWordReview(context: Context) {
            context.startActivity<WordReviewActivity>()
        }
    }

    /**
     * new_word is the word's state before the call: 1 removes it from the word book and 0 adds it.
     * On success the flag, the animation and the local row are all flipped to the new state.
     */
    private fun addCollectApi(currentWord: ReviewWordBean?, new_word: Int) {
        val word = currentWord?.word?.word
        apiService().setNewwordApi(LoginUtils.uid, word, new_word)
            .onCallback(this, isSuccess = {
                StudyUtils.collectWord(this, listOf(word!!),new_word)
                if(new_word == 1){
                    StudyUtils.animisCollectPlay(findViewById<LottieAnimationView>(R.id.collectIv),false)
                    currentWord?.word?.new_word = 0
                }else{
                    StudyUtils.animisCollectPlay(findViewById<LottieAnimationView>(R.id.collectIv),true)
                    currentWord?.word?.new_word = 1
                    ToastUtils.toast("已收藏到生词本")
                }
                if (!TextUtils.isEmpty(SPUtils.getString("word_review_page_current"))) {
                    SPUtils.put("word_review_page_current", getStringWord(currentWord))
                }

                wordRepository.queryReviewWord(word)?.let {
                    if(new_word == 1){
                        it.isnewowrd = 0
                    }else{
                        it.isnewowrd = 1
                    }
                    wordRepository.updateReviewWord(it)
                }
            })
    }

    /**
     * Converts each stored row and appends it, keeping the list's existing order.
     */
    private fun addToList(wordRoundTwoList: MutableList<ReviewWordBean>, tmplist1: ArrayList<WordReviewEntity>) {
        if (tmplist1.isNotEmpty()) {
            tmplist1.forEach {
                wordRoundTwoList.add(getDBBean(it))
            }
        }
    }

    private fun changeDataByType(wordRoundList: MutableList<ReviewWordBean>) {
        wordRoundList.forEach {
            formContentByType(it.word)
        }
    }

    private fun changePreDataByType(wordPreDataList: ArrayList<WordPreDataBaseBean>) {
        wordPreDataList.forEach { preWord ->
            preWord.options?.forEach {
                // Rebuilds each option's shown translation from all_trans_info for the current
                // word type.
                it.trans_info = StudyUtils.getTranslateWithType(it.all_trans_info, LoginUtils.wordType)
            }
        }
    }

    /**
     * 从第三轮列表中移除该词并记为错误
     */
    private fun chooseDetailWordWrong(currentWord: ReviewWordBean) {
        // With round three empty, nothing is removed and the word is not marked wrong.
        if (wordRoundThreeList.isNotEmpty()) {
            // Takes the word from the tail when it is the last one added; otherwise it is found by
            // its word text.
            if (currentWord.word?.word == wordRoundThreeList.last.word?.word) {
                wordRoundThreeList.pollLast()
                updateWordWrong(currentWord)
            } else {
                val preData = getWordByList(wordRoundThreeList, currentWord)
                wordRoundThreeList.remove(preData)
                updateWordWrong(currentWord)
            }
        }
    }

    /**
     * 从已完成列表中移除该词并记为错误
     */
    private fun chooseDetailWordWrongUnScuess(wordSucessList: ArrayList<ReviewWordBean>, currentWord: ReviewWordBean) {
        // The word is marked wrong only if it is found in the success list.
        val word = getWordByList(wordSucessList, currentWord)
        if (word != null && currentWord != null) {
            wordSucessList.remove(word)
            updateWordWrong(currentWord)
        }
    }

    /**
     * 三组做对
     * @param currentWord ReviewWordBean   当前词
     * @param round Int   当前轮次
     * @param type Int    1、播放音效后延迟处理  0、显示详情
     */
    private fun chooseWordRight(currentWord: ReviewWordBean?, round: Int, type: Int) {
        // Clears the saved position so a restored page does not reopen the word just answered.
        SPUtils.put("word_review_page_position", "")
        // Plays the sound only for answers with type 1, and only when sound is enabled.
        if(type == 1  &&  LoginUtils.isSound() == 1){
            mSoundPool.play()
        }
        when (round) {
            0 -> {
                // Acts only when the answered word is still the head of round one, so a repeated
                // or stale answer for another word changes nothing.
                if (wordRoundOneList.isNotEmpty() && currentWord?.word?.word == wordRoundOneList.first.word?.word) {
                    val first = wordRoundOneList.pollFirst()
                    first.round = 1
                    first.layout = roundTwoLayout
                    // The index is read before addLast below, so it is taken from round two as it
                    // was without this word.
                    updataStudyRightBean(
                        currentWord,
                        1,
                        getReverseLayout(first.layout),
                        1,
                        getIndex(wordRoundTwoList)
                    )
                    wordRoundTwoList.addLast(first)
                    if(type == 0){
                        showDetails(currentWord)
                    }else{
                        // The follow-up screen runs in lifecycleScope after 500 ms, so the sound
                        // can play first; it is cancelled if the activity is destroyed.
                        lifecycleScope.launch {
                            delay(500)
                            withContext(Dispatchers.Main){
                                showRoundOneRight(this@WordReviewActivity, currentWord)
                            }
                        }
                    }
                }
            }
            1 -> {
                // Same rule for round two: only its head word moves on, here to the tail of round
                // three.
                if (wordRoundTwoList.isNotEmpty() && currentWord?.word?.word == wordRoundTwoList.first.word?.word) {
                    val first = wordRoundTwoList.pollFirst()
                    first.round = 2
                    first.layout = roundThreeLayout
                    updataStudyRightBean(
                        currentWord,
                        2,
                        getReverseLayout(first.layout),
                        2,
                        getIndex(wordRoundThreeList)
                    )
                    wordRoundThreeList.addLast(first)
                    if(type == 0){
                        showDetails(currentWord)
                    }else{
                        lifecycleScope.launch {
                            // Rounds two and three wait only 100 ms before the next screen.
                            delay(100)
                            withContext(Dispatchers.Main){
                                showRoundTwoRight(this@WordReviewActivity, currentWord)
                            }
                        }
                    }
                }
            }
            2 -> {
                // Passing round three ends the word: it goes to the success list with round set to
                // 3.
                if (wordRoundThreeList.isNotEmpty() && currentWord?.word?.word == wordRoundThreeList.first.word?.word) {
                    val first = wordRoundThreeList.pollFirst()
                    first?.round = 3
                    currentWord?.round = 3
                    updataSucessBean(
                        0,
                        currentWord,
                        getIndex(wordSucessList)
                    )
                    // first is non-null because the list was checked non-empty and its head
                    // matched.
                    wordSucessList.add(first!!)
                    if(type == 0){
                        showDetails(currentWord)
                    }else{
                        lifecycleScope.launch {
                            delay(100)
                            withContext(Dispatchers.Main){
                                showRoundThreeRight(this@WordReviewActivity, currentWord)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 三组Wrong
     */
    private fun chooseWordWong(currentWord: ReviewWordBean?) {
        SPUtils.put("word_review_page_position", "")
        // Words with round 3 or a null round fall through, so finished words are not sent back.
        when (currentWord?.round) {
            0 -> {
                doWordWrongAction(wordRoundOneList, currentWord)
            }
            1 -> {
                doWordWrongAction(wordRoundTwoList, currentWord)
            }
            2 -> {
                doWordWrongAction(wordRoundThreeList, currentWord)
            }
        }
    }
}
