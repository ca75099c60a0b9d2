package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.dao.WordLearnDao
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.cynevex.jdfastjdc.widget.WordLearnLoadingView
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener{
    companion object {
        fun startNewWordActivity(context: Activity) {
            context.startActivity(Intent(context, WordLearnActivity::class.java))
        }
    }

    private var currentWord: StudyWordBean? = null
    private var downTimer: CountDownTimer? = null
    private var isCanSwip: Boolean = false
    private var groupLearnNum: Int = 0
    private var lastTIme: Long = 0L
    //已经学习的单词数量
    private var learnedNum: Int = 0
    lateinit var loadingView: WordLearnLoadingView
    private var restList: LinkedList<StudyWordBean>? = null
    private var resumeTime: Long = 0L
    private var time: Long = 0L
    lateinit var uploadLearnStepBean: UploadLearnStepBean
    private var userword1: StudyWordBean? = null
    private var userword2: StudyWordBean? = null
    private lateinit var wordDetailLayout: WordDetailLayout
    private lateinit var wordLearnDao: WordLearnDao
    private lateinit var wordRepository: WordRepository
    private var wordViewBean: WordViewBean? = null
    private var wordRoundOneList: LinkedList<StudyWordBean> = LinkedList()
    private var wordRoundTwoList: LinkedList<StudyWordBean> = LinkedList()
    private var wordRoundThreeList: LinkedList<StudyWordBean> = LinkedList()
    //学习完成的单词的集合
    private var wordSucessList: ArrayList<StudyWordBean> = arrayListOf()
    //学习完成没有上传成功的单词数集合
    private var wordUnUploadSucessList: ArrayList<StudyWordBean> = arrayListOf()
    //第一阶段考验完成的简单词和未知词列表
    private var wordSimpleUnSucessList: ArrayList<StudyWordBean> = arrayListOf()
    private var isNewUser = true





    //收藏或取消收藏单词 new_word: 1 取消收藏  其他 收藏
    private fun addCollectApi(currentWord: StudyWordBean?, new_word: Int) {
        val word = currentWord?.word?.word
        apiService().setNewwordApi(LoginUtils.uid, word, new_word).onCallback(this) {
            StudyUtils.collectWord(this, listOf(word!!), new_word)
            if (new_word == 1) {
                StudyUtils.animisCollectPlay(findViewById<LottieAnimationView>(R.id.collectIv),false)
                currentWord?.word?.new_word = 0
            } else {
                StudyUtils.animisCollectPlay(findViewById<LottieAnimationView>(R.id.collectIv),true)
                currentWord?.word?.new_word = 1
                ToastUtils.toast("已收藏到生词本")
            }
            // Rewrites the saved current-word snapshot only when one already exists, so the new
            // collect state survives a restore.
            if(!TextUtils.isEmpty(SPUtils.getString("word_learn_page_current"))){
                SPUtils.put("word_learn_page_current",getStringWord(currentWord))
            }
           val wordInfo= wordLearnDao.query(word)
            if(wordInfo!=null){
                // Stores the state after the flip: a cancel (1) writes 0 and a collect writes 1,
                // matching currentWord's new_word.
                if (new_word == 1)wordInfo.isnewowrd=0 else wordInfo.isnewowrd=1
                wordLearnDao.update(wordInfo)
            }
        }
    }




    private fun addToList(wordRoundTwoList: MutableList<StudyWordBean>, tmplist1: ArrayList<WordLearnEntity>) {
        // A null or empty source list leaves the target unchanged.
        if (!tmplist1.isNullOrEmpty()) {
            tmplist1.forEach {
                wordRoundTwoList.add(getDBBean(it))
            }
        }
    }


    private fun changeDataByType(wordRoundList: List<StudyWordBean>) {
        wordRoundList.forEach { item ->
            formContentByType(item.word)
        }
    }


    /**
     * Recomputes each option's trans_info from all_trans_info for the current LoginUtils.wordType.
     */
    private fun changePreDataByType(wordPreDataList: ArrayList<WordPreDataBaseBean>) {
        wordPreDataList.forEach {
            it.options?.forEach { options ->
                options.trans_info = StudyUtils.getTranslateWithType(options.all_trans_info, LoginUtils.wordType)
            }
        }
    }


    //从第三轮列表中移除答错的单词 再按答错处理
    private fun chooseDetailWordWrong(currentWord: StudyWordBean) {
        // With an empty round-three list, updateWordWrong is never called.
        if (!wordRoundThreeList.isNullOrEmpty()) {
            // The matching word is usually the one just appended at the tail, so that case skips
            // the search by word.
            if (currentWord.word?.word == wordRoundThreeList.last.word?.word) {
                wordRoundThreeList.pollLast()
                updateWordWrong(currentWord)
            } else {
                val wordByList = getWordByList(wordRoundThreeList, currentWord)
                wordRoundThreeList.remove(wordByList)
                updateWordWrong(currentWord)
            }
        }
    }

    //从已完成列表中移除答错的单词 再按答错处理
    private fun chooseDetailWordWrongUnScuess(
        wordSucessList: ArrayList<StudyWordBean>,
        currentWord: StudyWordBean?
    ) {
        val wordByList = getWordByList(wordSucessList, currentWord)
        // Does nothing unless the word is found in the finished list.
        if (wordByList != null&&currentWord!=null) {
            wordSucessList.remove(wordByList)
            updateWordWrong(currentWord)
        }
    }


    private fun chooseWordRight(currentWord: StudyWordBean?, round: Int, type: Int) {
        // Any answer clears the saved position.
        SPUtils.put("word_learn_page_position", "")
        // The sound plays only when type is 1 and sound is enabled.
        if (type == 1 && LoginUtils.isSound() == 1) {
            mSoundPool.playSound()
        }
        when (round) {
            0 -> {
                // Acts only when the answered word is still at the head of this round's queue, so
                // a repeat answer for a word already moved is ignored.
                if (!wordRoundOneList.isNullOrEmpty() && currentWord?.word?.word == wordRoundOneList.first.word?.word) {
                    var bean = wordRoundOneList.pollFirst()
                    bean.round = 1
                    bean.layout = getRoundTwoLayout()
                    // The index is computed before addLast, so wordRoundTwoList does not yet
                    // contain bean.
                    updataStudyRightBean(
                        currentWord,
                        1,
                        getReverseLayout(bean.layout),
                        1,
                        getIndex(wordRoundTwoList)
                    )
                    wordRoundTwoList.addLast(bean)
                    // Type 0 shows the details and does not advance here; any other type shows the
                    // next round-one word after 500 ms.
                    if (type == 0) showDetails(currentWord) else lifecycleScope.launch {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            refreshRoundOneWord(this@WordLearnActivity, currentWord)
                        }
                    }
                }
            }
            // Each round moves the word from the head of its queue to the tail of the next, with
            // round set to the next stage.
            1 -> {
                if (!wordRoundTwoList.isNullOrEmpty() && currentWord?.word?.word == wordRoundTwoList.first.word?.word) {
                    var bean = wordRoundTwoList.pollFirst()
                    bean.round = 2
                    bean.layout = getRoundThreeLayout()
                    updataStudyRightBean(
                        currentWord,
                        2,
                        getReverseLayout(bean.layout),
                        2,
                        getIndex(wordRoundThreeList)
                    )
                    wordRoundThreeList.addLast(bean)

                    // Rounds two and three wait only 100 ms before refreshing.
                    if (type == 0) showDetails(currentWord) else lifecycleScope.launch {
                        delay(100)
                        withContext(Dispatchers.Main) {
                            refreshRoundTwoWord(this@WordLearnActivity, currentWord)
                        }
                    }

                }
            }
            2 -> {
                if (!wordRoundThreeList.isNullOrEmpty() && currentWord?.word?.word == wordRoundThreeList.first.word?.word) {
                    // pollFirst cannot return null here because the list was checked as non-empty,
                    // which makes the bean!! below hold.
                    var bean = wordRoundThreeList.pollFirst()
                    bean?.round = 3
                    currentWord?.round = 3
                    // The index is taken before the add, so it does not count this word. Round 3
                    // marks the word as finished.
                    updataSucessBean(0, currentWord, getIndex(wordSucessList))
                    wordSucessList.add(bean!!)
                    if (type == 0) showDetails(currentWord) else lifecycleScope.launch {
                        delay(100)
                        withContext(Dispatchers.Main) {
                            refreshRoundThreeWord(this@WordLearnActivity, currentWord)
                        }
                    }

                }
            }
        }
    }
}
