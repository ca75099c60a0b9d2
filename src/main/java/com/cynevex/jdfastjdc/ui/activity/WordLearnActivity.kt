/*
 * Runs one group of new-word study: each word is served from a round-one list, moves through
 * rounds two and three to a finished list on correct answers, and goes back to round one on a
 * wrong answer. Every move is mirrored in Room rows, whose group, round, layout and nextid fields
 * record list membership and order. Preferences keep the open page and a JSON snapshot of the
 * current word, so initByDataBase and noInterInitData can rebuild an interrupted session.
 * notifyWordrData serves the next word and showDetails opens its detail page. Finished words wait
 * in preference lists until postStudyData sends them and studyComplete opens a result screen.
 */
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
import com.jallelin.common.ccc.net.exception.ServerException
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.BaseWordListBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.cynevex.jdfastjdc.net.bean.StudyWordGroupItem
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.support.spring.PropertyPreFilters
import com.jallelin.common.ccc.base.BaseApplication
import com.cynevex.jdfastjdc.net.bean.StudyWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.UpStartWordsBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.jallelin.common.ccc.config.removeHighlightColor
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.ui.adapter.ViewPager2FragmentAdapter
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import net.lucode.hackware.magicindicator.MagicIndicator
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.ProgressBar
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.ui.dialog.PronounceDialog
import com.cynevex.jdfastjdc.utils.WordLayout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.room.entity.WordCacheEntity
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.buildins.UIUtil
import androidx.core.widget.NestedScrollView
import com.github.mmin18.widget.RealtimeBlurView
import com.cynevex.jdfastjdc.utils.AudioCacheManager
import com.cynevex.jdfastjdc.utils.UrlFileNameUtils
import java.io.File
import androidx.annotation.DrawableRes
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.ui.dialog.DialogSimpleUtils
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.bean.UpStepBean
import com.cynevex.jdfastjdc.sdk.oss.OssServiceManager
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Implements RememberWordAdapter.OnItemClick for option taps (onResult, showDetailLayout,
 * showTranslateAndPlayVoice) and OnSingleClickListener for every button wired in initView. Much of
 * the state it uses, such as mSoundPool, adapterjdc, wordPreDataList, mFragments and totalWordNum,
 * comes from WordActivity.
 */
class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener{
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras; all state comes from Room
         * or from the server in initData.
         */
        fun startNewWordActivity(context: Activity) {
            context.startActivity(Intent(context, WordLearnActivity::class.java))
        }
    }

    /**
     * Word on screen. notifyWordrData sets it from getCurrentRoundWord, so it is then the same
     * object as a list entry and round changes show in both. After a restart it is parsed from the
     * word_learn_page_current snapshot instead, which makes it a separate object.
     */
    private var currentWord: StudyWordBean? = null

    /**
     * Five-second countdown started by beginCountTime in guide mode on the choice layout. Any
     * option tap, the show-answer button and onDestroy cancel it.
     */
    private var downTimer: CountDownTimer? = null

    /**
     * True only while the detail page shows: showDetails sets it and setlayoutByType clears it.
     * The touch listener on nestedScrollView2 ignores swipes while it is false.
     */
    private var isCanSwip: Boolean = false

    /**
     * Number of words to learn in this group, read from word_group_num of the stored rows. The
     * group counts as complete once wordSucessList reaches this size.
     */
    private var groupLearnNum: Int = 0

    /**
     * Start of the current timing span in ms. recordTime and onPause add the time since this value
     * to study_time. onResume and request also reset it.
     */
    private var lastTIme: Long = 0L

    //已经学习的单词数量
    private var learnedNum: Int = 0

    /**
     * Loading and failure overlay. Its retry callback runs initData again, and onBackPressed does
     * nothing while it shows.
     */
    lateinit var loadingView: WordLearnLoadingView

    /**
     * Round-one order saved by noInterAddData in guide mode. Once two or three words are finished,
     * notifyWordrData removes the finished ones from it and puts the rest into round one.
     */
    private var restList: LinkedList<StudyWordBean>? = null

    /**
     * Set on each resume; onPause adds the span since this value to time.
     */
    private var resumeTime: Long = 0L

    /**
     * Total foreground time in ms. onDestroy uploads it in whole seconds.
     */
    private var time: Long = 0L

    /**
     * Step log for the session. recordeStep appends to it, so it must be assigned, for example by
     * initRecordUpoadDataStar, before the first step; reading an unassigned lateinit property
     * throws.
     */
    lateinit var uploadLearnStepBean: UploadLearnStepBean

    /**
     * Guide words held back: noInterAddData takes them from the saved order, and notifyWordrData
     * adds both to round one once the first word is finished.
     */
    private var userword1: StudyWordBean? = null

    private var userword2: StudyWordBean? = null

    private lateinit var wordDetailLayout: WordDetailLayout

    private lateinit var wordLearnDao: WordLearnDao

    private lateinit var wordRepository: WordRepository

    /**
     * Last request from the word_detail event; onDestroy drops its TextView reference.
     */
    private var wordViewBean: WordViewBean? = null

    /**
     * A word is always served from the front of a round list. A correct answer moves it to the
     * back of the next list (chooseWordRight), and a wrong one moves it back into round one
     * (updateWordWrong).
     */
    private var wordRoundOneList: LinkedList<StudyWordBean> = LinkedList()

    private var wordRoundTwoList: LinkedList<StudyWordBean> = LinkedList()

    private var wordRoundThreeList: LinkedList<StudyWordBean> = LinkedList()

    //学习完成的单词的集合
    private var wordSucessList: ArrayList<StudyWordBean> = arrayListOf()

    //学习完成没有上传成功的单词数集合
    private var wordUnUploadSucessList: ArrayList<StudyWordBean> = arrayListOf()

    //第一阶段考验完成的简单词和未知词列表
    private var wordSimpleUnSucessList: ArrayList<StudyWordBean> = arrayListOf()

    /**
     * Guide mode flag. initByDataBase reads it from the saved guide info. While it is true only
     * three words are in play, the easy button is hidden and guide images show. notifyWordrData or
     * postStudyData set it to false when the guide ends.
     */
    private var isNewUser = true





    //收藏或取消收藏单词 new_word: 1 取消收藏  其他 收藏
    private fun addCollectApi(currentWord: StudyWordBean?, new_word: Int) {
        // Everything below runs only after the server accepts the change. new_word 1 means the
        // word is already collected, so the bean flag becomes 0; any other value sets it to 1 and
        // shows a toast. Example: tapping a collected word passes 1, the animation is played with
        // false and the Room row gets isnewowrd 0.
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
            // The snapshot is rewritten only when one already exists, so a restore after this tap
            // shows the new collect flag.
            if(!TextUtils.isEmpty(SPUtils.getString("word_learn_page_current"))){
                SPUtils.put("word_learn_page_current",getStringWord(currentWord))
            }
           // The Room row is changed as well, because getDBBean rebuilds new_word from isnewowrd
           // when a session is restored.
           val wordInfo= wordLearnDao.query(word)
            if(wordInfo!=null){
                if (new_word == 1)wordInfo.isnewowrd=0 else wordInfo.isnewowrd=1
                wordLearnDao.update(wordInfo)
            }
        }
    }




    /**
     * Appends each stored row, converted by getDBBean, to the end of the list in the incoming
     * order; empty input adds nothing.
     */
    private fun addToList(wordRoundTwoList: MutableList<StudyWordBean>, tmplist1: ArrayList<WordLearnEntity>) {
        if (!tmplist1.isNullOrEmpty()) {
            tmplist1.forEach {
                wordRoundTwoList.add(getDBBean(it))
            }
        }
    }


    /**
     * Re-applies the word-type filter of formContentByType, in place, to every word of the list.
     */
    private fun changeDataByType(wordRoundList: List<StudyWordBean>) {
        wordRoundList.forEach { item ->
            formContentByType(item.word)
        }
    }


    /**
     * Rebuilds each option's trans_info from all_trans_info for the current word type, so option
     * texts follow a type change.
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
        // Used on the detail page of a word whose round is 2. chooseWordRight has already appended
        // it to round three, so the last element is checked first and a search by word text is the
        // fallback. An empty round three changes nothing.
        if (!wordRoundThreeList.isNullOrEmpty()) {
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
        // The word's round is 3, so it is already in the finished list. It is taken out and sent
        // back to round one; a word that is not found leaves the lists unchanged.
        val wordByList = getWordByList(wordSucessList, currentWord)
        if (wordByList != null&&currentWord!=null) {
            wordSucessList.remove(wordByList)
            updateWordWrong(currentWord)
        }
    }


    /**
     * Moves the current word one round forward, but only when it is at the front of its round's
     * list, so a repeated or stale call does nothing. type 1 comes from a multiple-choice answer,
     * plays the success sound when enabled and opens the details after a delay. type 0 comes from
     * the know button and opens the details at once.
     */
    private fun chooseWordRight(currentWord: StudyWordBean?, round: Int, type: Int) {
        // Clearing the saved option keeps a restart from reopening this word as an answered choice
        // page.
        SPUtils.put("word_learn_page_position", "")
        if (type == 1 && LoginUtils.isSound() == 1) {
            mSoundPool.play()
        }
        when (round) {
            0 -> {
                if (!wordRoundOneList.isNullOrEmpty() && currentWord?.word?.word == wordRoundOneList.first.word?.word) {
                    var bean = wordRoundOneList.pollFirst()
                    bean.round = 1
                    bean.layout = getRoundTwoLayout()
                    // The row is written before the bean is appended, because getIndex reads the
                    // row of round two's current last word. Example: if that row has nextid 4,
                    // this word gets round 1, group 1 and nextid 5.
                    updataStudyRightBean(
                        currentWord,
                        1,
                        getReverseLayout(bean.layout),
                        1,
                        getIndex(wordRoundTwoList)
                    )
                    wordRoundTwoList.addLast(bean)
                    // type 0 shows details right away; type 1 waits 500 ms and then opens the
                    // chosen-word detail view on the main dispatcher.
                    if (type == 0) showDetails(currentWord) else lifecycleScope.launch {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            showChosenWordDetails1(currentWord)
                        }
                    }
                }
            }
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

                    if (type == 0) showDetails(currentWord) else lifecycleScope.launch {
                        delay(100)
                        withContext(Dispatchers.Main) {
                            showChosenWordDetails2(currentWord)
                        }
                    }

                }
            }
            2 -> {
                // Leaving round three finishes the word: updataSucessBean gives its row group -1
                // and isSmple 0, and the bean, now with round 3, joins wordSucessList.
                if (!wordRoundThreeList.isNullOrEmpty() && currentWord?.word?.word == wordRoundThreeList.first.word?.word) {
                    var bean = wordRoundThreeList.pollFirst()
                    bean?.round = 3
                    currentWord?.round = 3
                    updataSucessBean(0, currentWord, getIndex(wordSucessList))
                    wordSucessList.add(bean!!)
                    if (type == 0) showDetails(currentWord) else lifecycleScope.launch {
                        delay(100)
                        withContext(Dispatchers.Main) {
                            showChosenWordDetails3(currentWord)
                        }
                    }

                }
            }
        }
    }

    /**
     * Progress units for the top bar, whose maximum is totalWordNum * 6. Each word learned earlier
     * or finished is worth 6, a round-two word 2, a round-three word 4 and a round-one word 0. One
     * unit is taken off while a word past round 0 is on the detail page. Example: learnedNum 2,
     * round two 3, round three 1, finished 1 gives 12 + 6 + 4 + 6 = 28.
     */
    private fun countNumber(): Int {
        return learnedNum * 6 + wordRoundTwoList.size * 2 + wordRoundThreeList.size * 4 + wordSucessList.size * 6 - (if ((currentWord != null && currentWord!!.round > 0 && getIsInDeail())) 1 else 0)
    }

    // Round three is served once it holds five words, or earlier when rounds one and two are drained;
    // round two likewise once it holds four words, or earlier when round one is drained.
    private fun getCurrentRoundWord(): StudyWordBean? {
        // Example: with 2 words in round three, 4 in round two and 3 in round one, round three is
        // skipped because it holds fewer than 5 and round one is not empty. Round two's first word
        // is served because round two holds 4.
        if (wordRoundThreeList.size >= 5 || (wordRoundThreeList.size in 1..4 && oneAndTowlistIsEmpty())) {
            return wordRoundThreeList.first
        }
        if (wordRoundTwoList.size >= 4 || (wordRoundTwoList.size in 1..3 && wordRoundOneList.isEmpty())) {
            return wordRoundTwoList.first
        }
        return if (wordRoundOneList.isNotEmpty()) {
            wordRoundOneList.first
        } else null
    }

    /**
     * Removes every finished word from restList by equals, in place, and returns that same list
     * object, so restList itself shrinks.
     */
    private fun getLeftList(
        restList: LinkedList<StudyWordBean>,
        wordSucessList: ArrayList<StudyWordBean>
    ): LinkedList<StudyWordBean> {

        wordSucessList.forEach {
            if (restList.contains(it)) {
                restList.remove(it)
            }
        }
        return restList
    }

    /**
     * Runs when the group completes. It resets the three page-restore keys, stores the words still
     * in rounds one to three in word_learn_cache_words, and then deletes every study row.
     */
    private fun deleteAllDb() {
        SPUtils.put("word_learn_page_position", "")
        SPUtils.put("word_learn_page_detail", false)
        SPUtils.put("word_learn_page_current", "")
        saveWordToCache(wordRoundOneList, wordRoundTwoList, wordRoundThreeList)
        wordLearnDao.deleteAll()
    }

    /**
     * Empties both pending-upload lists in preferences once the server has accepted them.
     */
    private fun clearSaveData() {
        SPUtils.put("word_unupload_sucess", "")
        SPUtils.put("word_simple_unsucess", "")
    }

    /**
     * Wrong-answer path for the don't-know button. It clears the saved option and hands the word
     * to doWordWrongAction for its round; a null word or round 3 changes nothing.
     */
    private fun chooseWordWong(currentWord: StudyWordBean?) {
        SPUtils.put("word_learn_page_position", "")
        currentWord ?: return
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

    /**
     * Only a word found at the front of the list is moved. It is taken out and passed to
     * updateWordWrong, which resets it and reinserts it into round one.
     */
    private fun doWordWrongAction(wordRoundList: LinkedList<StudyWordBean>, currentWord: StudyWordBean) {
        if (wordRoundList.isNotEmpty()) {
            if (wordRoundList.first.word?.word == currentWord.word?.word) {
                val pollFirst = wordRoundList.pollFirst();
                updateWordWrong(pollFirst)
            }

        } else {
            val wordByList = getWordByList(wordRoundList, currentWord)
            if (wordByList != null) {
                wordRoundList.remove(wordByList)
                updateWordWrong(wordByList)
            }

        }
    }

    /**
     * Marks a round-two or round-three word as too easy and moves it to wordSucessList with
     * issmple 1 and a finished row. On the detail page chooseWordRight has already appended the
     * word to the next list, so the last element is taken; on the question page the word is still
     * at the front.
     */
    private fun doEasyAction(wordRoundList: LinkedList<StudyWordBean>, currentWord: StudyWordBean?) {
        val showDetail = isShowDetail()
        if (showDetail) {
            if (wordRoundList.isNotEmpty() && currentWord?.word?.word == wordRoundList.last.word?.word) {
                val pollLast = wordRoundList.pollLast();
                pollLast.issmple = 1
                updataSucessBean(1, currentWord, getIndex(wordSucessList))
                wordSucessList.add(pollLast)
            }
        } else {
            if (wordRoundList.isNotEmpty() && currentWord?.word?.word == wordRoundList.first.word?.word) {
                val pollFirst = wordRoundList.pollFirst();
                pollFirst.issmple = 1
                updataSucessBean(1, currentWord, getIndex(wordSucessList))
                wordSucessList.add(pollFirst)

            }
        }

    }

    /**
     * Calls back with 1 at once when UploadChecker reports nothing pending. Otherwise it uploads
     * the pending words first and passes on the count it receives.
     */
    private fun doUploadDataCheck(function: (Int) -> Unit) {
        if (UploadChecker.doCheckUnUploadWord()) {
            function.invoke(1)
        } else {
            UploadChecker.uploadUnSucessNewWord(this) {
                function.invoke(it)
            }
        }
    }


    /**
     * Filters sentences and short words for the current word type. Items with t null or 0 are
     * always kept; type 1 also keeps t 1 and 3, and any other type keeps t 2 and 3. Example: t
     * values 0, 1, 2, 3 give 0, 1, 3 for type 1 and 0, 2, 3 otherwise. allSentences and
     * allShortWord keep the full lists, so the filter can run again after a type change.
     */
    private fun formContentByType(word: BaseWordListBean?) {
        var newSentencList = ArrayList<SentencesBean>()
        word?.allSentences?.forEach {
            if (it.t == null || it.t == 0) {
                newSentencList.add(it)
            } else {
                when (LoginUtils.getWordType()) {
                    1 -> {
                        if (it.t == 1 || (it.t == 3)) {
                            newSentencList.add(it)
                        }
                    }

                    else -> {
                        if (it.t == 2 || (it.t == 3)) {
                            newSentencList.add(it)
                        }
                    }
                }

            }
        }
        word?.sentences = newSentencList
        var newShortList = ArrayList<ShortWordBean>()
        word?.allShortWord?.forEach {
            if (it.t == null || it.t == 0) {
                newShortList.add(it)
            } else {
                when (LoginUtils.getWordType()) {
                    1 -> {
                        if ((it.t == 1) || (it.t == 3)) {
                            newShortList.add(it)
                        }
                    }

                    else -> {
                        if ((it.t == 2) || (it.t == 3)) {
                            newShortList.add(it)
                        }

                    }
                }
            }
        }
        word?.shortWord = (newShortList)

    }

    /**
     * Rebuilds a StudyWordBean from a Room row. JSON columns are parsed back into lists and beans,
     * sentences and short words get the same type filter as formContentByType, and the stored
     * layout number is converted by getLayout.
     */
    private fun getDBBean(list: WordLearnEntity): StudyWordBean {
        val wordGroupItem =
            StudyWordGroupItem(list.isSmple, 0)
        wordGroupItem.word = list.word
        wordGroupItem.exam = list.exam
        wordGroupItem.new_word = list.isnewowrd
        wordGroupItem.pf_file_path = list.pf_file_path
        wordGroupItem.pf_version = list.pf_version
        wordGroupItem.options = JsonParseUtils.toList(list.options, String::class.java)
        wordGroupItem.voice = JsonParseUtils.toBean(list.voice, VoiceBean::class.java)
        wordGroupItem.allSentences = JsonParseUtils.toList(list.sentences, SentencesBean::class.java)
        var newList = ArrayList<SentencesBean>()
        wordGroupItem.allSentences?.forEach {
            if (it.t == null || it.t == 0) {
                newList.add(it)
            } else {
                when (LoginUtils.getWordType()) {
                    1 -> {
                        if ((it.t == 1) || (it.t == 3)) {
                            newList.add(it)
                        }
                    }

                    else -> {
                        if ((it.t == 2) || (it.t == 3)) {
                            newList.add(it)
                        }
                    }
                }
            }


        }
        wordGroupItem.sentences = (newList)
        wordGroupItem.allShortWord = JsonParseUtils.toList(list.shortWord, ShortWordBean::class.java)
        var newShort = ArrayList<ShortWordBean>()
        wordGroupItem.allShortWord?.forEach {
            if (it.t == null || it.t == 0) {
                newShort.add(it)
            } else {
                when (LoginUtils.getWordType()) {
                    1 -> {
                        if ((it.t == 1) || (it.t == 3)) {
                            newShort.add(it)
                        }
                    }

                    else -> {
                        if ((it.t == 2) || (it.t == 3)) {
                            newShort.add(it)
                        }
                    }
                }
            }
        }
        wordGroupItem.shortWord = (newShort)
        val studyBean =
            StudyWordBean(getLayout(list.layout), list.round)

        studyBean.word = wordGroupItem
        studyBean.wrongtimes = list.wrongtimes
        studyBean.index = list.index
        studyBean.issmple = list.isSmple
        return studyBean
    }

    /**
     * Returns the row whose nextid equals the given index, which is the row linked just before it,
     * or null when there is none.
     */
    private fun getIndexBean(tmplist: ArrayList<WordLearnEntity>, index: Int): WordLearnEntity? {

        tmplist.forEach {
            if (it.nextid == index) {
                return it
            }
        }
        return null
    }



    /**
     * Gives the nextid for a word appended to this list: the last word's row nextid plus one. An
     * empty list or a missing row gives 0. Example: a last row with nextid 7 gives 8.
     */
    private fun getIndex(wordList: List<StudyWordBean>): Int {
        if (wordList.isNotEmpty()) {
            val list = getStudyDBBean(wordList.last().word?.word!!)
            if (list != null) {
                return list.nextid + 1
            }
        }

        return 0
    }

    /**
     * Fetches a new word group from the server. A ServerException closes the screen; any other
     * error shows the retry overlay.
     */
    private fun getLearnGroupApi(context: Activity) {
        SPUtils.put("study_time", 0L)
        apiService().getStudyWordGroupApi(LoginUtils.uid).onCallback(context, onError = {
            if (it.throwable is ServerException) {
                finish()
            } else {
                loadingView.onFail()
            }
        }) {
            // Stamps the fetch time; doTomorrowNewWordClearCheck compares it with today to decide
            // whether the next visit fetches a new group.
            SPUtils.put("TomorrarClearNewWord", System.currentTimeMillis())
            it.data?.apply {
                SPUtils.put("word_groupid", groupId!!)
                val urls = ArrayList<String>()
                val paths = ArrayList<String>()
                if (!learnedList.isNullOrEmpty()) {
                    StudyUtils.saveLearedToFile(learnedList!!)
                } else {
                    StudyUtils.clearLearedList()
                }
                if (!list.isNullOrEmpty()) {
                    // groupSize adds the new words to those already learned and is taken before
                    // exList is appended. Example: 8 new and 12 learned give 20, which is passed
                    // on to initWordLearnData.
                    var listSize = list!!.size
                    val oldSize = learnedList?.size ?: 0
                    val groupSize = listSize + oldSize
                    if (!exList.isNullOrEmpty()) {
                        list!!.addAll(exList!!)
                    }
                    saveWordListToCache(list!!)
                    list!!.forEach {
                        it.sentences?.firstOrNull()?.apply {
                            setVoicePath(urls, paths, this, it.word)
                        }
                        setVoiceSinglePath(urls, paths, it.voice, it.word)
                    }

                    val surlList = ArrayList<String>()
                    val spathlist = ArrayList<String>()
                    // With two or more urls, only the first two url and path pairs are downloaded
                    // first, and WordLearnDownloadDoneCallback receives the full lists. Otherwise
                    // all files are requested with an empty callback and the rows are set up on
                    // the IO dispatcher at once.
                    if (urls.size >= 2) {
                        surlList.add(urls[0])
                        surlList.add(urls[1])
                        spathlist.add(paths[0])
                        spathlist.add(paths[1])
                        FileDownloadUtils.downloadMultiWordfile(
                            context, surlList, spathlist, WordLearnDownloadDoneCallback(context,
                                urls, paths, list!!, this@WordLearnActivity, list!!, listSize, groupSize
                            )
                        )
                    } else {
                        FileDownloadUtils.downloadMultifile(urls, paths) { }
                        lifecycleScope.launch(Dispatchers.IO) {
                            initWordLearnData(list!!, listSize, groupSize)
                        }

                    }


                } else {
                    ToastUtils.showShort("未获取到单词数据")
                    finish()
                }
            }
        }
    }

    /**
     * Reduces each word to its text and wrong count for the result screens.
     */
    private fun getGroupFinishList(listWord: ArrayList<BaseWordBean>): ArrayList<StudyFinishBean> {
        var list = ArrayList<StudyFinishBean>()
        listWord.forEach {
            list.add(StudyFinishBean(it.word?.word, it.wrongtimes))
        }
        return list
    }

    /**
     * 快速上传的数据
     */
    private fun getUploadList(studyProgressList: List<WordLearnEntity>): List<UpStartWordsBean> {
        // Builds the start snapshot of the step log from Room rows. The box comes from
        // getBoxIndex, the time is now in seconds, completion means a negative group, the easy
        // flag means isSmple == 1, and the groupId is the stored one.
        val groupId = SPUtils.getInt("word_groupid", 0)
        val temp = mutableListOf<UpStartWordsBean>()
        studyProgressList.forEach {
            val upStartWordsBean = UpStartWordsBean(
                getBoxIndex(it.group),
                System.currentTimeMillis() / 1000,
                it.wrongtimes,
                it.exam ?: "",
                "0",
                groupId,
                getIsComplete(it.group),
                getBooleanStatus(it.isSmple),
                it.round,
                it.word ?: ""
            )
            temp.add(upStartWordsBean)
        }
        return temp
    }

    /**
     * 所有组的结束数据上传时候
     */
    private fun getUploadListEnd(studyProgressList: List<WordLearnEntity>): List<UpStartWordsBean> {
        // Builds the same fields as getUploadList; postStudyData uses the result as endWords,
        // taken at the moment of sending.
        val groupId = SPUtils.getInt("word_groupid", 0)
        val temp = mutableListOf<UpStartWordsBean>()
        studyProgressList.forEach {
            val upStartWordsBean = UpStartWordsBean(
                getBoxIndex(it.group),
                System.currentTimeMillis() / 1000,
                it.wrongtimes,
                it.exam ?: "",
                "0",
                groupId,
                getIsComplete(it.group),
                getBooleanStatus(it.isSmple),
                it.round,
                it.word ?: ""
            )
            temp.add(upStartWordsBean)
        }
        return temp
    }

    /**
     * 引导信息中 study 为 0 时返回 true
     * @return Boolean
     */
    private fun getNewUserTag(): Boolean {
        // Missing guide info counts as not new.
        val userData = UserInfoUtils.readGuid();
        if (userData != null) {
            if (userData.study == 0) {
                return true
            }
        }
        return false
    }

    /**
     * 获取上传的方框对应的值
     * 1,不认识 2，模糊。3，认识。4：复习单词正确
     * @param word String
     * @return Int
     */
    private fun getUploadBox(word: String): Int {
        // Lists are checked in round order, and 0 is returned for a word found in none of them,
        // such as an empty name.
        if (isInWordList(wordRoundOneList, word)) {
            return 1
        } else if (isInWordList(wordRoundTwoList, word)) {
            return 2
        } else if (isInWordList(wordRoundThreeList, word)) {
            return 3
        } else if (isInWordList(wordSucessList, word)) {
            return 4
        }
        return 0
    }

    /**
     * Joins word texts in ArrayList.toString form, such as "[apple, pear]"; a missing word becomes
     * "null".
     */
    private fun getbox(array: List<StudyWordBean>): String {
        val temp = arrayListOf<String>()
        array.forEach { item ->
            temp.add(item.word?.word.toString())
        }
        return temp.toString()
    }

    private fun getboxList(array: List<StudyWordBean>): ArrayList<String> {
        val temp = ArrayList<String>()
        array.forEach { item ->
            temp.add(item.word?.word.toString())
        }
        return temp
    }

    /**
     * Replaces every study row with a new layout for a new group. getGroupOneList splits the
     * server list into words still to learn and words already in later rounds. New words get group
     * and round 0, layout 1, their list position as index and a nextid link. Studied words keep
     * their round as group and continue the index numbering.
     */
    fun initDBData(list: ArrayList<StudyWordGroupItem>, groupnum: Int, totalnum: Int) {
        val allDbBean = ArrayList<WordLearnEntity>()
        var (wordRoundOneList, studiedWords) = StudyUtils.getGroupOneList(list)
        wordRoundOneList.let {
            it.forEachIndexed() { index, item ->
                val data = WordLearnEntity()
                data.user_id = LoginUtils.getUid()
                data.word = item.word
                data.exam = item.exam
                data.pf_version = item.pf_version
                data.pf_file_path = item.pf_file_path
                data.options = "${JSON.toJSONString(item.options)}"
                data.isnewowrd = item.new_word ?: 0
                data.group = 0 //第一组数据的group 是 0
                data.round = 0 //第一组数据的round 是 0
                data.layout = 1 //第一组数据的layout 是 1
                data.isSmple = 0 //第一组数据的smple 是 0
                data.word_num = totalnum
                data.word_group_num = groupnum
                data.index = index
                data.shortWord = "${JSON.toJSONString(item.shortWord)}"
                data.sentences = "${JSON.toJSONString(item.sentences)}"
                data.voice = "${JSON.toJSONString(item.voice)}"
                data.wrongtimes = item.errors_num //第一组单词的错误次数
                // nextid links each row to the next one, and getOrderDBBean walks these links back
                // from the 9999 row to rebuild round one's order. Example: a server list of three
                // new words gives nextid 1, 2 and 9999.
                if (index != list.size - 1) {
                    data.nextid = index + 1
                } else {
                    data.nextid = 9999
                }
                allDbBean.add(data)
            }
        }
        //N多组数据
        val allGroupsList = ArrayList<WordLearnEntity>()
        if (studiedWords != null) {
            studiedWords.forEachIndexed { index, item ->
                val data = WordLearnEntity()
                data.user_id = LoginUtils.getUid()
                data.word = item.word?.word
                data.exam = item.word?.exam
                data.pf_version = item.word?.pf_version
                data.pf_file_path = item.word?.pf_file_path
                data.options = "${JSON.toJSONString(item.word?.options)}"
                data.isnewowrd = item.word?.new_word ?: 0
                data.group = item.round
                data.round = item.round
                data.layout = StudyUtils.getReverseLayout(item.layout)
                data.isSmple = 0
                data.word_num = totalnum
                data.word_group_num = groupnum
                data.index = allDbBean.size + index // 接在第一组数据之后
                data.shortWord = "${JSON.toJSONString(item.word?.shortWord)}"
                data.sentences = "${JSON.toJSONString(item.word?.sentences)}"
                data.voice = "${JSON.toJSONString(item.word?.voice)}"
                data.wrongtimes = item.wrongtimes
                // Studied words use their own position as nextid; noInterAddData sorts the later
                // rounds by nextid.
                data.nextid = index
                allGroupsList.add(data)
            }
        }
        //后面的数组数据
        if (allGroupsList.isNotEmpty()) {
            allDbBean.addAll(allGroupsList)
        }
        // All old rows are deleted before the insert, so only this group is stored, and the cached
        // word list in preferences is cleared as well.
        val db = UserDataBase.getInstance(BaseApplication.INSTANCE)
        db.wordLearnDao().deleteAll()
        db.wordLearnDao().insertMultiple(allDbBean)
        SPUtils.put("word_learn_cache_words", "")
    }

    /**
     * 获取新分过的learnlist
     */
    private fun getOrderDBBean(tmplist: ArrayList<WordLearnEntity>): LinkedList<StudyWordBean> {
        // Rebuilds round one's order from the nextid links. It starts at the row with nextid 9999,
        // or at the last row if there is none, then keeps looking for the row whose nextid equals
        // the current row's index, and finally reverses the chain. Example: A(index 0, nextid 1),
        // B(1, 2) and C(2, 9999) are collected as C, B, A and returned as A, B, C.
        val nextlist = arrayListOf<WordLearnEntity>()
        if (tmplist.isNotEmpty()) {
            var item:WordLearnEntity? = null
            tmplist.forEach {
                if(it.nextid==9999){
                    item = it
                }
            }
            if(item==null){
                item = tmplist.last()
            }
            // The loop makes tmplist.size steps, so the chain holds at most that many rows; once a
            // link is not found, the remaining steps add nothing.
            tmplist.forEachIndexed { index, data ->
                if (index == 0) {
                    nextlist.add(item!!)
                } else {
                    val index = getIndexBean(tmplist, item!!.index)
                    if (index != null) {
                        nextlist.add(index)
                        item = index
                    }
                }
            }
        }
        val learnlist = LinkedList<StudyWordBean>()
        if (nextlist.isNotEmpty()) {
            nextlist.reverse()
            nextlist.forEach {
                learnlist.add(getDBBean(it))
            }
        }
        return learnlist
    }

    /**
     * 获取定位的语序
     */
    private fun getSucessLocal(tmplist3: ArrayList<WordLearnEntity>): Int {
        // Counts the finished rows for the guide. When the detail page was open and the saved
        // current word is among them, that word is not counted. Example: 2 finished rows with the
        // detail page open on one of them gives 1.
        val currentData = getWordFromSP()
        val listsize3 = tmplist3.size
        var lexical = listsize3
        //当前单词不为空且 isShowDetail 时，当前单词在列表中则位置减一
        if (currentData != null) {
            if (isShowDetail()) {
                val currentIndex = tmplist3.indexOfFirst {
                    currentData.word?.word == it.word
                }
                if (currentIndex != -1) {
                    lexical = tmplist3.size - 1
                }
            }
        }
        return lexical
    }

    /**
     * 获取数据库上传的数据
     */
    private fun getUpDBString(wordList: List<WordLearnEntity>): String {
        //上传时过滤掉不需要的字段
        val filter = PropertyPreFilters().addFilter()
        // The heavy content columns are left out of the JSON that goes into the error report.
        filter.addExcludes(
            "sentences",
            "voice",
            "shortWord",
            "options",
            "pf_file_path"
        )
        return JSON.toJSONString(
            wordList, filter,
            SerializerFeature.PrettyFormat,
            SerializerFeature.DisableCircularReferenceDetect
        )
    }

    /**
     * 用户信息上传的记住状态
     */
    private fun getUpUMString(wordSucessList: List<StudyWordBean>): String {
        // Joins word texts with a trailing comma, such as "apple,pear,"; an empty list gives "".
        val buffer = StringBuffer()
        return if (wordSucessList.isNotEmpty()) {
            wordSucessList.forEach { item ->
                buffer.append(item.word?.word).append(",")
            }
            buffer.toString()
        } else {
            ""
        }
    }

    /**
     * 判断当前fragment 是哪个fragment
     * @param mFragments List<Fragment>
     * @param title String
     * @return Fragment?
     */
    private fun getNowFragment(mFragments: MutableList<Fragment>, title: String): Fragment? {
        // Compares each fragment's "status" argument with the title and returns the first match,
        // or null.
        mFragments.forEach {
            val test = it.arguments?.getString("status")
            if (test!! == title) {
                return it
            }
        }
        return null
    }

    /**
     * 本地记录未本地成功的内容
     * @return String
     */
    private fun getLogStringWord(): String {
        // Reads the word texts of the pending easy-word list stored in word_simple_unsucess and
        // joins them with a trailing comma; blank storage gives "".
        val word_simple_unsucess = SPUtils.getString("word_simple_unsucess") ?: ""
        val stringBuilder = StringBuffer()
        if (word_simple_unsucess.isNotBlank()) {
            val list: List<StudyWordSimpleBean> =
                JSON.parseArray(word_simple_unsucess, StudyWordSimpleBean::class.java)
            list.forEach {
                stringBuilder.append(it.word?.word).append(",")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 本地未上传的数据
     * @return String
     */
    private fun getLogStringWord1(): String {
        // Does the same for the pending remembered list in word_unupload_sucess.
        val word_unupload_sucess = SPUtils.getString("word_unupload_sucess") ?: ""
        val stringBuilder = StringBuffer()
        if (word_unupload_sucess.isNotBlank()) {
            val list: List<StudyWordSimpleBean> =
                JSON.parseArray(word_unupload_sucess, StudyWordSimpleBean::class.java)
            list.forEach {
                stringBuilder.append(it.word?.word).append(",")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Parses the word_learn_page_current snapshot; empty or unparseable text gives null.
     */
    private fun getWordFromSP(): StudyWordBean? {
        val word = SPUtils.getString("word_learn_page_current", "")
        var wordBean: StudyWordBean? = null
        if (!TextUtils.isEmpty(word)) {
            try {
                wordBean = JSON.parseObject(word, StudyWordBean::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return wordBean
    }

    /**
     * Finds the first element with the same word text. The match is by text, not by object, so a
     * bean restored from JSON still finds its list entry.
     */
    private fun getWordByList(
        wordRoundThreeList: List<StudyWordBean>,
        currentWord: StudyWordBean?,
    ): StudyWordBean? {
        if (wordRoundThreeList.isNotEmpty()) {
            wordRoundThreeList.forEach {
                if (currentWord?.word?.word == it.word?.word) {
                    return it
                }
            }
        }
        return null
    }

    private fun getSpellList(wordSucessList: ArrayList<StudyWordBean>): ArrayList<BaseWordBean> {
        val list = ArrayList<BaseWordBean>()
        wordSucessList.forEach { item ->
            var shortWord = getShortBean(item)
            list.add(shortWord)
        }
        return list
    }

    /**
     * Keeps word text, exam, collect flag, voice and the progress fields; sentences, short words,
     * options and file data are set to null.
     */
    private fun getShortBean(bean: StudyWordBean): BaseWordBean {
        val wordbean = BaseWordListBean()
        wordbean.word = bean.word?.word
        wordbean.exam = bean.word?.exam
        wordbean.new_word = bean.word?.new_word
        wordbean.pf_file_path = null//以下字段置空
        wordbean.pf_version = null
        wordbean.options = null
        wordbean.voice = bean.word?.voice
        wordbean.sentences = null
        wordbean.shortWord = null

        val shortbean = BaseWordBean()
        shortbean.word = wordbean
        shortbean.wrongtimes = bean.wrongtimes
        shortbean.index = bean.index
        shortbean.issmple = bean.issmple
        shortbean.time = bean.time
        return shortbean
    }


    /**
     * Rebuilds the detail content for a word: example sentences, the meaning text and the tab
     * titles. mDataList holds the bottom pager's tabs, and mDataListMore holds the same tabs plus
     * "例句" in front for the slide-in pager.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initDetailView(currentWord: StudyWordBean) {
        mDataListMore.clear()
        mDataList.clear()
        findViewById<RelativeLayout>(R.id.rl_2).setGone()
        findViewById<RelativeLayout>(R.id.rl_3).setGone()
        findViewById<TextView>(R.id.tv_more_sentence).setGone()




        if (currentWord.word?.sentences.isNullOrEmpty().not()) {
            mDataListMore.add("例句")
        }

        val currentPreData = getCurrentPreData(wordPreDataList, currentWord)


        //例句内容
        currentWord.word?.sentences?.let {
            if (it.isNotEmpty()) {
                findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.VISIBLE
                // For wordInfo type "2", up to three sentences are shown inline and the more link
                // appears only from four sentences on. Every other type shows one sentence, and
                // the more link appears from two on.
                when (currentPreData?.wordInfo?.type) {
                    "2" -> {
                        when (it.size) {
                            1 -> {
                                setSentence(
                                    it[0],
                                    findViewById(R.id.exampleTv_1),
                                    findViewById(R.id.exampleDescTv_1)
                                )

                            }
                            2 -> {
                                findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                                setSentence(
                                    it[0],
                                    findViewById(R.id.exampleTv_1),
                                    findViewById(R.id.exampleDescTv_1)
                                )
                                setSentence(
                                    it[1],
                                    findViewById(R.id.exampleTv_2),
                                    findViewById(R.id.exampleDescTv_2)
                                )

                            }
                            3 -> {
                                findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                                findViewById<RelativeLayout>(R.id.rl_3).setVisible()

                                setSentence(
                                    it[0],
                                    findViewById(R.id.exampleTv_1),
                                    findViewById(R.id.exampleDescTv_1)
                                )
                                setSentence(
                                    it[1],
                                    findViewById(R.id.exampleTv_2),
                                    findViewById(R.id.exampleDescTv_2)
                                )
                                setSentence(
                                    it[2],
                                    findViewById(R.id.exampleTv_3),
                                    findViewById(R.id.exampleDescTv_3)
                                )
                            }
                            else -> {
                                findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                                findViewById<RelativeLayout>(R.id.rl_3).setVisible()

                                setSentence(
                                    it[0],
                                    findViewById(R.id.exampleTv_1),
                                    findViewById(R.id.exampleDescTv_1)
                                )
                                setSentence(
                                    it[1],
                                    findViewById(R.id.exampleTv_2),
                                    findViewById(R.id.exampleDescTv_2)
                                )
                                setSentence(
                                    it[2],
                                    findViewById(R.id.exampleTv_3),
                                    findViewById(R.id.exampleDescTv_3)
                                )
                                findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                            }
                        }
                    }
                    else -> {
                        setSentence(
                            it[0],
                            findViewById(R.id.exampleTv_1),
                            findViewById(R.id.exampleDescTv_1)
                        )
                        if ((it.size) > 1) {
                            findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                        }
                    }
                }

            } else {
                findViewById<View>(R.id.view_line).visibility = View.GONE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.GONE
                findViewById<TextView>(R.id.tv_more_sentence).visibility = View.GONE
            }
        }

        // 释义，词根词缀，词组搭配，派生词
        if (currentPreData != null) {
            // Each meaning entry becomes one line of its sp and tr joined together; trim drops the
            // final newline.
            JSON.parseArray(currentPreData.wordInfo?.trans_info, InterpretBean::class.java)?.let { data ->
                val stb = StringBuffer()
                for (i in data.indices) {
                    stb.append(data[i].sp + data[i].tr + "\n")
                }
                findViewById<TextView>(R.id.interpretTv).text = stb.trim()
            }



            // Root, short-word and derivative tabs appear only for wordInfo type "1", and the root
            // and derivative tabs are also left out when the word type is 1. showDetails later
            // passes the have flags set here to setWordMoreInfo.
            if (TextUtils.isEmpty(currentPreData.root) && TextUtils.isEmpty(currentPreData.prefix)
                && TextUtils.isEmpty(
                    currentPreData.suffix
                )
            ) {
                haveRootInfo = false
            } else {
                if (currentPreData.wordInfo?.type == "1") {
                    if (LoginUtils.getWordType() != 1) {
                        haveRootInfo = true
                        mDataListMore.add("词根词缀")
                        mDataList.add("词根词缀")
                    } else {
                        haveRootInfo = false
                    }
                } else {
                    haveRootInfo = false
                }
            }

            if (currentWord.word?.shortWord.isNullOrEmpty()) {
                haveshortWordList = false
            } else {
                if (currentPreData.wordInfo?.type == "1") {
                    haveshortWordList = true
                    mDataListMore.add("词组搭配")
                    mDataList.add("词组搭配")
                } else {
                    haveshortWordList = false
                }
            }

            if (currentPreData.derivative.isNullOrEmpty()) {
                haveps = false
            } else {

                if (currentPreData.wordInfo?.type == "1") {
                    if (LoginUtils.getWordType() != 1) {
                        haveps = true
                        mDataListMore.add("派生词")
                        mDataList.add("派生词")
                    } else {
                        haveps = false
                    }
                } else {
                    haveps = false
                }
            }

        }

        // Runs after all titles are added, so both title lists follow the saved order before
        // fragments are built from them.
        orderDataSet(mDataList, mDataListMore)

        initMagicIndicator(
            this,
            findViewById<MagicIndicator>(R.id.magic_indicator1),
            findViewById<ViewPager2>(R.id.view_pager),
            findViewById<ConstraintLayout>(R.id.clmore),
        )
        initMagicIndicatorMore(
            this,
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<ViewPager2>(R.id.view_pager_1),
            findViewById<ConstraintLayout>(R.id.ll_pager),
        )

        mFragments.clear()
        mfragmentsMore.clear()

        initFragments(mDataList, currentWord, mFragments)
        initFragmentsMore(mDataListMore, currentWord, mfragmentsMore)
        if (mFragments.size > 0) {
            findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = mFragments.size
        }
        // Adapters are created once. Later words reuse them: the data is refreshed and both pagers
        // go back to the first page.
        if (adapterBottom == null) {
            adapterBottom = ViewPager2FragmentAdapter(this, mFragments)
            adapterMore = ViewPager2FragmentAdapter(this, mfragmentsMore)
            findViewById<ViewPager2>(R.id.view_pager).adapter = adapterBottom
            findViewById<ViewPager2>(R.id.view_pager_1).adapter = adapterMore
        } else {
            adapterBottom!!.notifyDataSetChanged()
            adapterMore!!.notifyDataSetChanged()
            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0)
            findViewById<ViewPager2>(R.id.view_pager_1).setCurrentItem(0)
        }

        // After 150 ms, the bottom pager's height is fitted to the first fragment's view.
        findViewById<ViewPager2>(R.id.view_pager).postDelayed({
            if (mFragments.size > 0) {
                updatePagerHeightForChild(mFragments[0].view, findViewById<ViewPager2>(R.id.view_pager))
            }
        }, 150)
    }


    // 新学模式的上传记录初始化
    internal fun initRecordUpoadDataStar(studyProgressList: List<WordLearnEntity>) {
        // Start words are taken from the rows as they are at this moment.
        val uploadList = getUploadList(
            studyProgressList
        )
        // This replaces any previous upload record, and the type is fixed to "新学".
        uploadLearnStepBean = UploadLearnStepBean(
            startWords = uploadList,
            steps = arrayListOf(), type = "新学"
        )
    }

    /**
     * Handles the word_detail event. It keeps the request so onDestroy can drop its TextView, then
     * opens the word detail layer; the callback removes the highlight from that text.
     */
    private fun showWordView(o: Any?) {
        val wordViewBean = o as WordViewBean
        this.wordViewBean = wordViewBean
        if (wordViewBean != null) {
            UIUtils.showWordDetailView(
                this,
                wordViewBean.word,
                lifecycleScope,
                wordDetailLayout,
                findViewById<FrameLayout>(R.id.cl_detail),
                wordViewBean.isInside
            ) {
                wordViewBean.textView?.removeHighlightColor()

            }
        }
    }

    /**
     * Handles word_detail_more. It slides the panel in over 500 ms, fades the blur in and selects
     * the tab whose title equals the event value.
     */
    private fun initViewPageSelect(o: Any?) {
        moreTranslate(0f, 500)
        blurAnimate(1f, 500)
        val indexOf = mDataListMore.indexOf(o)
        findViewById<ViewPager2>(R.id.view_pager_1).setCurrentItem(indexOf)
    }

    /**
     * Redraws the phonetic text after a UK/US change from the pre-loaded data of the current word.
     */
    private fun initViewEnglishStandard(o: Any?) {
        if (currentWord != null) {
            val currentWordPreData = getCurrentPreData(wordPreDataList, currentWord!!)
            if (currentWordPreData != null) {
                setEnglishStandard(findViewById<TextView>(R.id.tv_word_yb_1), currentWordPreData.wordInfo)
            }
        }
    }

    private fun isInWordList(wordList: List<StudyWordBean>, word: String): Boolean {
        for (wordcomparis in wordList) {
            val item = wordcomparis.word
            if (item?.word == word) {
                return true
            }
        }
        return false
    }

    /**
     * Records a word marked as easy. The word is stamped and stored in the pending easy list,
     * today's and the total counts go up, and listeners get isEnd. isEnd 1 marks the group's last
     * word and sends the data at once through postStudyData(1).
     */
    private fun isToEasy(currentWord: StudyWordBean, isEnd: Int = 0) {

        saveWordToUnSucessList(currentWord, 1)
        LoginUtils.todayWordNumber++
        LoginUtils.learnedWordNumber++
        LiveEventBus.get<Int>("word_learnnum_change").post(isEnd)
        if (isEnd == 1) {
            postStudyData(1)
        }
    }


    /**
     * Splits the stored rows by group into 0, 1, 2 and any other value, the last being finished
     * rows such as group -1, and refills the in-memory lists. Round one's order comes from the
     * nextid chain.
     */
    private fun noInterAddData(studyProgressList: List<WordLearnEntity>) {
        val tmplist = ArrayList<WordLearnEntity>()
        val tmplist1 = ArrayList<WordLearnEntity>()
        val tmplist2 = ArrayList<WordLearnEntity>()
        val tmplist3 = ArrayList<WordLearnEntity>()

        for (wordLearnData in studyProgressList) {
            val wordStep = wordLearnData.group
            if (wordStep == 0) {
                tmplist.add(wordLearnData)
            } else if (wordStep == 1) {
                tmplist1.add(wordLearnData)
            } else if (wordStep == 2) {
                tmplist2.add(wordLearnData)
            } else {
                tmplist3.add(wordLearnData)
            }
        }

        val orderDBBean = getOrderDBBean(tmplist)

        // Smallest nextid first; the sort is stable, so equal values keep their saved order.
        if (tmplist1.size > 1) {
            tmplist1.sortWith(NoInterAddComparator1())
        }
        if (tmplist2.size > 1) {
            tmplist2.sortWith(NoInterAddComparator2())
        }
        if (tmplist3.size > 1) {
            tmplist3.sortWith(NoInterAddComparator3())
        }

        // In guide mode only three words are in play. commonWord counts learned plus finished
        // words, leaving out a finished word still on its detail page, and decides how many new
        // words join round one; the next guide words go into userword1 and userword2.
        if (isNewUser) {
            restList = orderDBBean
            var commonWord = learnedNum + getSucessLocal(tmplist3)
            // Nothing counted yet, so a single word is in play. If it is in a later round it is
            // restored there; otherwise the first ordered word starts round one. Example: order A,
            // B, C with no later rows gives round one A, userword1 B and userword2 C.
            when (commonWord) {
                0 -> {
                    if (!tmplist3.isEmpty()) {
                        addToList(wordSucessList, tmplist3)
                        if (!orderDBBean.isEmpty() && orderDBBean.size >= 2) {
                            userword1 = orderDBBean.get(0)
                            userword2 = orderDBBean.get(1)
                        }

                    } else if (tmplist2.size == 1) {
                        addToList(wordRoundThreeList, tmplist2)
                        if (!orderDBBean.isEmpty() && orderDBBean.size >= 2) {
                            userword1 = orderDBBean.get(0)
                            userword2 = orderDBBean.get(1)
                        }
                    } else if (tmplist1.size == 1) {
                        addToList(wordRoundTwoList, tmplist1)
                        if (!orderDBBean.isEmpty() && orderDBBean.size >= 2) {
                            userword1 = orderDBBean.get(0)
                            userword2 = orderDBBean.get(1)
                        }
                    } else {
                        if (!orderDBBean.isEmpty()) {
                            wordRoundOneList.add(orderDBBean.get(0))
                        }
                        if (!orderDBBean.isEmpty() && orderDBBean.size >= 3) {
                            userword1 = orderDBBean.get(1)
                            userword2 = orderDBBean.get(2)
                        }
                    }
                }
                1 -> {
                    if (!tmplist3.isEmpty()) {
                        addToList(wordSucessList, tmplist3)
                    }
                    if (!tmplist2.isEmpty()) {
                        addToList(wordRoundThreeList, tmplist2)
                    }
                    if (!tmplist1.isEmpty()) {
                        addToList(wordRoundTwoList, tmplist1)
                    }
                    //查看0阶段的缺失数量
                    var addNum = 3 - tmplist1.size - tmplist2.size - tmplist3.size - learnedNum
                    // addNum is the number of words still missing from the set of three, and that
                    // many ordered words join round one. Example: learnedNum 0, one finished row
                    // and one round-two row give 3 - 1 - 0 - 1 - 0 = 1.
                    if (addNum == 1) {
                        if (!orderDBBean.isEmpty()) {
                            wordRoundOneList.add(orderDBBean.get(0))
                        }
                    } else if (addNum == 2) {
                        if (!orderDBBean.isEmpty() && orderDBBean.size >= 2) {
                            wordRoundOneList.add(orderDBBean.get(0))
                            wordRoundOneList.add(orderDBBean.get(1))
                        }

                    }
                }

                2 -> {
                    if (!tmplist3.isEmpty()) {
                        addToList(wordSucessList, tmplist3)
                    }
                    if (!tmplist2.isEmpty()) {
                        addToList(wordRoundThreeList, tmplist2)
                    }
                    if (!tmplist1.isEmpty()) {
                        addToList(wordRoundTwoList, tmplist1)
                    }
                    //查看0阶段的缺失数量
                    var addNum = 3 - tmplist1.size - tmplist2.size - tmplist3.size - learnedNum
                    if (addNum == 1) {
                        if (!orderDBBean.isEmpty()) {
                            wordRoundOneList.add(orderDBBean.get(0))
                        }
                    }

                }
                else -> {

                    // With three or more counted words the guide set is complete, so every stored
                    // row goes back to its list.
                    if (!orderDBBean.isEmpty()) {
                        wordRoundOneList.addAll(orderDBBean)
                    }
                    addToList(wordRoundTwoList, tmplist1)
                    addToList(wordRoundThreeList, tmplist2)
                    addToList(wordSucessList, tmplist3)
                }
            }
        } else {
            // Outside guide mode every stored row is restored to its list, with round one in chain
            // order.
            if (!orderDBBean.isEmpty()) {
                wordRoundOneList.addAll(orderDBBean)
            }
            addToList(wordRoundTwoList, tmplist1)
            addToList(wordRoundThreeList, tmplist2)
            addToList(wordSucessList, tmplist3)
        }


    }

    /**
     * Rebuilds the lists from the rows, then reopens the page that was showing: the detail page,
     * an answered choice page (word_learn_page_position is not empty), or otherwise a fresh
     * question.
     */
    fun noInterInitData(studyProgressList: List<WordLearnEntity>) {
        noInterAddData(studyProgressList)
        val progressBar1 = R.id.progress_bar1
        // Uses six units per word, the same scale as countNumber.
        findViewById<ProgressBar>(progressBar1).max = totalWordNum * 6
        findViewById<ProgressBar>(progressBar1).progress = 0
        // Both restore paths take currentWord from the JSON snapshot, so it is a separate object
        // from the matching list entry.
        if (isShowDetail()) {
            currentWord = getWordFromSP()
            recordeStep("\u521d\u59cb\u5316")
            if (currentWord != null) {
                initVoice()
                setJumpTitleView(currentWord!!)
                initDetailView(currentWord!!)
                showDetails(currentWord!!)
            }
        } else if (isShowChoosedPage()) {
            currentWord = getWordFromSP()
            recordeStep("\u521d\u59cb\u5316")
            if (currentWord != null) {
                initVoice()
                setlayoutByType(currentWord!!.layout)
                setTitleView(currentWord!!)
                initDetailView(currentWord!!)
                // restore the answer state of the page that was open before
                val string = SPUtils.getString("word_learn_page_position", "")
                adapterjdc.showRightAndWongAnswer(string)
                findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
                findViewById<View>(R.id.line).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
                setImageProgress(currentWord!!, findViewById<ImageView>(R.id.img_progress))
                setTopBarProgress()
            }
        } else {
            notifyWordrData()
            recordeStep("\u521d\u59cb\u5316")
        }
    }

    /**
     * Serves the next word, or ends the group when every word is finished.
     */
    private fun notifyWordrData() {
        if (wordSucessList.size == groupLearnNum && wordSucessList.size > 0) {
            studyComplete()
            return
        }
        // Guide handling once every round is empty. After one word is done, the two held-back
        // words enter round one. After two or three, the guide end is reported, the unfinished
        // rest of restList enters round one and guide mode stops.
        if (isNewUser && wordRoundOneList.isEmpty() && wordRoundTwoList.isEmpty() && wordRoundThreeList.isEmpty()) {
            when (learnedNum + wordSucessList.size) {
                1 -> {
                    userword1?.let { wordRoundOneList.add(it) }
                    userword2?.let { wordRoundOneList.add(it) }
                }
                2, 3 -> {
                    if (restList != null) {
                        ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.STUDY)
                        val leftList = getLeftList(restList!!, wordSucessList)
                        wordRoundOneList.addAll(leftList)
                        isNewUser = false
                        updateGuidStatusByFile()
                    }
                }
            }
        }
        // Draws the layout, title and detail content for the word; the detail page is filled now
        // but stays hidden until showDetails.
        currentWord = getCurrentRoundWord()
        if (currentWord != null) {
            initVoice()
            setlayoutByType(currentWord?.layout!!)
            setTitleView(currentWord!!)
            initDetailView(currentWord!!)
            setImageProgress(currentWord!!, findViewById<ImageView>(R.id.img_progress))
            setTopBarProgress()
        } else if (oneAndTowAndThreelistIsEmpty()) {
            if (wordSucessList.isEmpty()) {
                finish()
                return
            }
            // all three rounds are empty although words are left: report the local state
            val map = HashMap<String, Any>()
            val studyProgressBean = getStudyProgressBean()
            map["groupnum"] = groupLearnNum
            map["tips"] = "\u4e09\u4e2a\u76d2\u5b50\u90fd\u6ca1\u6709\u6570\u636e"
            map["sucessword"] = getUpUMString(wordSucessList)
            map["dbword"] = getUpDBString(studyProgressBean)
            apiService().reportDbErrorAndroid(LoginUtils.uid, map.toString(), 2).onCallback(this)
            studyComplete()
            return
        }
        // Re-enables both answer buttons and clears the locks that the previous tap set.
        findViewById<TextView>(R.id.i_konw).isEnabled = true
        findViewById<TextView>(R.id.i_dont_konw).isEnabled = true
        setWordKnow(false)
        setWordUnKnow(false)
    }

    /**
     * Compares the settings captured before the dialog opened with the current ones and applies
     * only what changed. Voice settings are re-applied, a new tab order is applied and saved, and
     * a new word type re-filters the content and is sent with setWordType.
     */
    private fun onPronounceDialogDismiss(
        oldFirstSetting: Boolean,
        oldSecondSetting: Boolean,
        oldThirdSetting: Boolean,
        dialog: PronounceDialog,
        normalWordType: Int?,
        dialogInterface: DialogInterface?
    ) {
        if (ischange(oldFirstSetting, oldSecondSetting, oldThirdSetting)) {
            setWordVoiceSeting()
        }
        val nowOrder = dialog.getNowOrder()
        if (ischangeOrder(nowOrder)) {
            setNewOrder(nowOrder)
            saveDataOrder(nowOrder)
        }
        if (ischangeWordType(normalWordType)) {
            refreshLayout()
            setWordType()
        }
    }

    /**
     * Adds the time since lastTIme to study_time and starts a new span. Example: 12000 ms stored
     * plus 3000 ms elapsed gives 15000.
     */
    private fun recordTime() {
        val currentTimeMillis = System.currentTimeMillis()
        val spentTime = currentTimeMillis - lastTIme
        SPUtils.put("study_time", spentTime + SPUtils.getLong("study_time", 0L))
        lastTIme = currentTimeMillis
    }

    /**
     * Re-filters every list, the option data and the current word for a new word type, then
     * redraws only what is visible: the detail page, the option texts on the choice layout, or the
     * sentence on the sentence layout. NWORD shows nothing that changes.
     */
    private fun refreshLayout() {
        changeDataByType(wordRoundOneList)
        changeDataByType(wordRoundTwoList)
        changeDataByType(wordRoundThreeList)
        changeDataByType(wordSucessList)
        changePreDataByType(wordPreDataList)
        changeCurrentWordByType(this.currentWord)
        if (getIsInDeail()) {
            val currentWord = this.currentWord
            if (currentWord != null) {
                initDetailView(currentWord)
            }
        } else {
            val currentWord = this.currentWord
            if (currentWord != null) {
                when (currentWord.layout) {
                    WordLayout.NWORD -> {
                    }
                    WordLayout.NWORD_TRANSLATE -> {
                        // Option rows are matched to the pre-loaded options by word text, and
                        // their three display texts are replaced.
                        val data = adapterjdc.data
                        val options = getCurrentPreData(wordPreDataList, currentWord)?.options
                        for (bean in data) {
                            if (options != null) {
                                for (entity in options) {
                                    if (bean.word == entity.word) {
                                        bean.wordsimple = jsonWordFx(entity)
                                        bean.wordtr = getWordTR(entity)
                                        bean.wordsp = getWordSP(entity)
                                    }
                                }
                            }
                        }
                        adapterjdc.notifyItemRangeChanged(0, data.size)
                    }
                    else -> {
                        setLayoutSentense(this.currentWord, findViewById<TextView>(R.id.tv_sentence))
                        val sentences = currentWord.word?.sentences
                        if (!sentences.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tv_xs_fy).text = currentWord.word?.sentences!![0].translate
                        }
                    }
                }
            }
        }
    }

    /**
     * Serializes the pending list into preferences under tag, without content, layout, index and
     * round fields; postStudyData reads these strings back.
     */
    private fun saveToFile(wordUnuploadSucessList: ArrayList<StudyWordBean>, tag: String) {
        val ss = arrayOf("sentences", "voice", "shortWord", "options", "layout", "pf_file_path", "index", "round")
        val filter = PropertyPreFilters().addFilter()
        filter.addExcludes(*ss)
        val s = JSON.toJSONString(
            wordUnuploadSucessList, filter,
            SerializerFeature.PrettyFormat,
            SerializerFeature.DisableCircularReferenceDetect
        )
        SPUtils.put(tag, s)
    }

    /**
     * Writes each new word's content as JSON into the word cache table.
     */
    private  fun saveWordListToCache(sublist: ArrayList<StudyWordGroupItem>){
        val mlist = ArrayList<WordCacheEntity>()
        for (word in sublist) {
            val wordCache = WordCacheEntity()
            wordCache.word = word.word
            wordCache.pf_version = word.pf_version
            wordCache.options = JsonParseUtils.toJson(word.options)
            wordCache.shortWord = JsonParseUtils.toJson(word.shortWord)
            wordCache.voice = JsonParseUtils.toJson(word.voice)
            wordCache.sentences = JsonParseUtils.toJson(word.sentences)
            mlist.add(wordCache)
        }
        UserDataBase.getInstance(BaseApplication.INSTANCE).wordCacheDao().insertMultiple(mlist)
    }

    /**
     * Stores the words still in rounds one to three, in round order, as JSON in
     * word_learn_cache_words; initDBData and initByDataBase clear this key.
     */
    private fun saveWordToCache(wordRoundOneList: LinkedList<StudyWordBean>, wordRoundTwoList: LinkedList<StudyWordBean>, wordRoundThreeList: LinkedList<StudyWordBean>) {
        val mCacheList = ArrayList<StudyWordBean>()
        if (!wordRoundOneList.isEmpty()) {
            for (i in wordRoundOneList) {
                mCacheList.add(i)
            }
        }
        if (!wordRoundTwoList.isEmpty()) {
            for (i in wordRoundTwoList) {
                mCacheList.add(i)
            }
        }
        if (!wordRoundThreeList.isEmpty()) {
            for (i in wordRoundThreeList) {
                mCacheList.add(i)
            }
        }

        val filter = PropertyPreFilters().addFilter()
        filter.addExcludes("sentences","voice","shortWord","options","pf_file_path")
        val text = JSON.toJSONString(
            mCacheList,
            filter,
            SerializerFeature.PrettyFormat,
            SerializerFeature.DisableCircularReferenceDetect
        )
        SPUtils.put("word_learn_cache_words",text)
    }

    /**
     * Stamps the word with the current time in seconds and adds it once to the pending list for
     * its type, where 1 means easy and any other value means remembered, then rewrites that list.
     * A word already in the list (by equals) is not added again, but its time is still updated.
     */
    private fun saveWordToUnSucessList(currentWord: StudyWordBean?, type: Int) {
        if (type == 1) {
            if (currentWord != null ) {
                currentWord.time = System.currentTimeMillis()/1000
                if (!wordSimpleUnSucessList.contains(currentWord)) {
                    wordSimpleUnSucessList.add(currentWord)
                    saveToFile(wordSimpleUnSucessList, "word_simple_unsucess")
                }
            }
        } else {
            if (currentWord != null) {
                currentWord.time = System.currentTimeMillis()/1000
                if (!wordUnUploadSucessList.contains(currentWord)) {
                    wordUnUploadSucessList.add(currentWord)
                    saveToFile(wordUnUploadSucessList, "word_unupload_sucess")
                }
            }
        }
    }

    //保存待上传的学习步骤到本地缓存
    private fun savewordToUpFile(uploadLearnStepBean: UploadLearnStepBean) {
        // The whole log is saved after each step, so postStudyData can still send it after a
        // restart.
        val text = JSON.toJSONString(
            uploadLearnStepBean,
            SerializerFeature.DisableCircularReferenceDetect
        )
        SPUtils.put("word_step_upload_learn",text)
    }

    /**
     * Shows the progress image for the round and, in guide mode, the matching guide tip; round 0
     * shows no tip.
     */
    private fun setImageProgressGuide(currentWord: BaseWordBean, img_progress: ImageView) {
        when(currentWord.round){
            0 -> img_progress.setImageResource(R.mipmap.iv_tips_time0)
            1 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time1)
                showGuidProgressTips(R.mipmap.guide_study_step1)
            }
            2 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time2)
                showGuidProgressTips(R.mipmap.guide_study_step2)
            }
            3 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time3)
                showGuidProgressTips(R.mipmap.guide_study_step3)
            }
        }
    }

    /**
     * Header for a restored detail page. A word whose round is 3 is already in wordSucessList, so
     * one is taken off the count. Example: 4 finished and learnedNum 10 show 13 for a round-3 word
     * and 14 for any other.
     */
    private fun setJumpTitleView(currentWord: StudyWordBean) {
        var jumpNum: Int = 0
        if (wordSucessList.size>=1) {
            jumpNum = wordSucessList.size - 1
        }
        if (currentWord.round != 3) {
            findViewById<TextView>(R.id.wordnum).text = getString(R.string.text_word_progress_withtext)
                .format(wordSucessList.size  + learnedNum, totalWordNum);
        }else {
            findViewById<TextView>(R.id.wordnum).text = getString(R.string.text_word_progress_withtext)
                .format(jumpNum + learnedNum, totalWordNum);
        }

        setTitleWordView(currentWord, findViewById(R.id.tv_word_1),findViewById(R.id.tv_word_yb_1),findViewById(R.id.collectIv))

        if (isNewUser) findViewById<ImageView>(R.id.easy).visibility = View.GONE else findViewById<ImageView>(R.id.easy).visibility = View.VISIBLE
    }

    /**
     * Builds the options for the choice layout from the current word's pre-loaded options. The
     * option whose word matches gets flag 1 and the others 0, and then the list is shuffled.
     */
    private fun setLayoutMultiChoose() {
        simpleList.clear()
        val studyWord = currentWord
        if (studyWord != null) {
            val currentWordPre = getCurrentPreData(wordPreDataList, studyWord)
            val mDatas = currentWordPre?.options
            mDatas?.let {
                for (bean in mDatas) {
                    val wordfx = jsonWordFx(bean)
                    val wordsp = getWordSP(bean)
                    val wordtr = getWordTR(bean)
                    // 美式音标为空时上报统计
                    if (bean.us_phonsy.isNullOrBlank()) {
                        val valueMap =
                            hashMapOf<String, Any>("word" to (bean.word ?: ""), "option" to mDatas.toString())
                        MobclickAgent.onEventObject(
                            application,
                            "Reqeust_Word_option",
                            valueMap
                        )
                    }
                    // 选项是否为当前单词
                    if (bean.word == currentWord?.word?.word) {
                        simpleList.add(
                            RemeberWordBean(
                                wordfx,
                                wordsp,
                                wordtr,
                                1,
                                bean.word ?: "",
                                currentWord?.round,
                                currentWord?.layout,
                                bean.us_phonsy,
                                bean.uk_phonsy,
                                currentWord?.word?.pf_version,
                                currentWord?.word?.exam,currentWord?.word?.voice
                            )
                        )
                    } else {
                        simpleList.add(
                            RemeberWordBean(
                                wordfx,
                                wordsp,
                                wordtr,
                                0,
                                bean.word ?: "",
                                currentWord?.round,
                                currentWord?.layout,
                                bean.us_phonsy,
                                bean.uk_phonsy,
                                currentWord?.word?.pf_version,
                                currentWord?.word?.exam,currentWord?.word?.voice
                            )
                        )
                    }
                }
            }
        }
        simpleList.shuffle()
        // The adapter is attached on first use; after that its list is replaced and the rows are
        // redrawn.
        if (findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter == null) {
            adapterjdc.setList(simpleList)
            findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter = adapterjdc
            adapterjdc.setShowOptionGuide(isNeedShowOptionTip())
        } else {
            adapterjdc.setList(simpleList)
            adapterjdc.notifyItemRangeChanged(0, simpleList.size)
            adapterjdc.setShowOptionGuide(isNeedShowOptionTip())
        }
    }

    /**
     * Reorders the existing tab fragments by title without creating new ones.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setNewOrder(data: List<String>) {
        val newDatas = ArrayList<String>()
        val newFragments = ArrayList<Fragment>()
        val newMoreFragments = ArrayList<Fragment>()

        //根据新顺序重新映射Fragment和Title
        for (title in data) {
            // Titles in the new order that are not among the current tabs are dropped.
            if (mDataList.contains(title)) {
                newDatas.add(title)
                val nowfragment = getNowFragment(mFragments,title)
                val nowMorefragment = getNowFragment(mfragmentsMore,title)
                if (nowfragment!=null) {
                    newFragments.add(nowfragment)
                }
                if (nowMorefragment!=null) {
                    newMoreFragments.add(nowMorefragment)
                }
            }
        }
        mFragments.clear()
        mFragments.addAll(newFragments)
        mDataList.clear()
        mDataList.addAll(newDatas)
        val hasSentence = mDataListMore.contains("例句")
        mDataListMore.clear()
        // When the word has sentences, the more-list keeps a fixed "例句" entry at the front. The
        // reordered titles follow it, so its indices run one ahead of mDataList.
        if (hasSentence) mDataListMore.add("例句")
        mDataListMore.addAll(newDatas)
        // The fragment at index 0 is read before mfragmentsMore is cleared. It stays first so it
        // pairs with the "例句" title at index 0 of mDataListMore.
        if (hasSentence) newMoreFragments.add(0,mfragmentsMore[0])
        mfragmentsMore.clear()
        mfragmentsMore.addAll(newMoreFragments)
        newFragments.clear()
        newMoreFragments.clear()
        commonNavigatorMore?.adapter?.notifyDataSetChanged()
        commonNavigator?.adapter?.notifyDataSetChanged()
        //通知ViewPager2刷新
        findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
        findViewById<ViewPager2>(R.id.view_pager_1).adapter?.notifyDataSetChanged()
    }

    /**
     * Highlights the target word in the sentence, indents it by 30 dp and makes each word tappable
     * to open its detail layer; that layer's callback invalidates the sentence view.
     */
    private fun setSentence(sentence: SentencesBean, tvSentence: TextView, tvTranslate: TextView) {
        val hightLightRes = UIUtils.matcherSentence(sentence.origin ?: "", sentence.word_seat ?: "")  //高亮

        hightLightRes.setSpan(
            LeadingMarginSpan.Standard(UIUtil.dip2px(this, 30.0),0), 0, 0,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        ) //缩进30dp

        UIUtils.setSentenceClickListener(hightLightRes, sentence.origin) { word: String ->
            reportUMEvent("v2_detail_word_c")
            UIUtils.showWordDetailView(this@WordLearnActivity,word,lifecycleScope,wordDetailLayout,findViewById(R.id.cl_detail)) {
                tvSentence.invalidate()
            }
        }

        tvSentence.movementMethod = LinkMovementMethod.getInstance()
        tvSentence.setText(hightLightRes)

        tvTranslate.setText(sentence.translate)
    }


    /**
     * Shows finished plus learned over the total, fills the word header, and hides the easy button
     * in guide mode.
     */
    private fun setTitleView(currentWord: StudyWordBean?) {
        findViewById<TextView>(R.id.wordnum).text = String.format(getString(R.string.text_word_progress_withtext), wordSucessList.size + learnedNum, totalWordNum)

        val tv_word = findViewById<TextView>(R.id.tv_word_1)
        val tv_yb_word = findViewById<TextView>(R.id.tv_word_yb_1)
        val collectIv = findViewById<LottieAnimationView>(R.id.collectIv)
        setTitleWordView(currentWord, tv_word, tv_yb_word, collectIv)

        if (isNewUser){
            findViewById<ImageView>(R.id.easy).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.easy).visibility = View.VISIBLE
        }

    }

    // Collects the UK/US audio URLs and their local cache file paths.
    private fun setVoicePath(urls: ArrayList<String>, paths: ArrayList<String>, sentence: SentencesBean, word: String?) {
        val audio_uk = sentence.audio_uk
        val audio_us = sentence.audio_us
        val ukwav = UrlFileNameUtils.getFileName(audio_uk)
        val uswav = UrlFileNameUtils.getFileName(audio_us)
        // Each path is the word's cache folder, a file separator, the file name from the url and
        // ".wav". A null url is added as "", so urls and paths keep the same length and matching
        // positions.
        val ukPath = AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + ukwav + ".wav"
        val usPath = AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + uswav + ".wav"
        urls.add(if (audio_uk == null) "" else audio_uk)
        urls.add(if (audio_us == null) "" else audio_us)
        paths.add(ukPath)
        paths.add(usPath)
    }

    /**
     * Adds the same kind of pairs for the word's own voice; a null voice adds nothing.
     */
    private fun setVoiceSinglePath(urls: ArrayList<String>, paths: ArrayList<String>, voice: VoiceBean?, word: String?) {
        if (voice == null) return
        val audio_uk = voice.ukname
        val audio_us = voice.usname
        val ukwav = UrlFileNameUtils.getFileName(audio_uk)
        val uswav = UrlFileNameUtils.getFileName(audio_us)
        val ukPath = AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + ukwav + ".wav"
        val usPath = AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + uswav + ".wav"
        urls.add(audio_uk)
        urls.add(audio_us)
        paths.add(ukPath)
        paths.add(usPath)
    }

    /**
     * Sends the chosen word type to the server, using 1 when none is set.
     */
    private fun setWordType() {
        val params: MutableMap<String, Any> = HashMap()
        params["uid"] = LoginUtils.uid
        params["data_type"] = LoginUtils.wordType ?: 1
        apiService().userSet(params).onCallback(this)
    }


    /**
     * Switches the question area to one of three layouts: NWORD with know and don't-know buttons,
     * NWORD_TRANSLATE with options and show-answer, and the sentence layout for any other value.
     * The detail panel is hidden and swiping turned off first, and the word voice autoplay runs at
     * the end.
     */
    private fun setlayoutByType(layout: WordLayout) {
        if (isNewUser){
            findViewById<ImageView>(R.id.iv_guide_step).visibility=View.GONE
        }
        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.GONE

        setViewPagerStatus(false)
        when (layout) {
            WordLayout.NWORD -> {
                val tv_guide_third = findViewById<TextView>(R.id.tv_guide_third)
                tv_guide_third.visibility = View.VISIBLE
                if (isNewUser) {
                    tv_guide_third.text = "\u6700\u540e\u4e00\u5173\uff1a\u56de\u5fc6\u5355\u8bcd\u542b\u4e49"
                } else {
                    tv_guide_third.text = "\u56de\u5fc6\u5355\u8bcd\u542b\u4e49"
                }
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.VISIBLE

                val img_progress = findViewById<ImageView>(R.id.img_progress)
                val interpretTv = findViewById<TextView>(R.id.interpretTv)
                val clsentence = findViewById<ConstraintLayout>(R.id.clsentence)
                val clmore = findViewById<ConstraintLayout>(R.id.clmore)
                val cl_detail_btn = findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                hindDetailView(img_progress, interpretTv, clsentence, clmore, cl_detail_btn)
                findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE
            }
            WordLayout.NWORD_TRANSLATE -> {

                setLayoutMultiChoose()

                val img_progress = findViewById<ImageView>(R.id.img_progress)
                val interpretTv = findViewById<TextView>(R.id.interpretTv)
                val clsentence = findViewById<ConstraintLayout>(R.id.clsentence)
                val clmore = findViewById<ConstraintLayout>(R.id.clmore)
                val cl_detail_btn = findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                hindDetailView(img_progress, interpretTv, clsentence, clmore, cl_detail_btn)
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE

                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE

                val tv_continue = findViewById<TextView>(R.id.tv_continue)
                tv_continue.visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_first).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.VISIBLE

                val tv_answer = findViewById<TextView>(R.id.tv_answer)
                tv_answer.visibility = View.VISIBLE
                val line= findViewById<View>(R.id.line)
                line.visibility=View.VISIBLE
                // The five-second hint countdown runs only in guide mode.
                if (isNewUser){
                    beginCountTime()
                }

            }
            else -> {
                val wordBean: StudyWordBean? = currentWord
                val tv_sentence = findViewById<TextView>(R.id.tv_sentence)
                setLayoutSentense(wordBean, tv_sentence)
                val img_progress = findViewById<ImageView>(R.id.img_progress)
                val interpretTv = findViewById<TextView>(R.id.interpretTv)
                val clsentence = findViewById<ConstraintLayout>(R.id.clsentence)
                val clmore = findViewById<ConstraintLayout>(R.id.clmore)
                val cl_detail_btn = findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                hindDetailView(img_progress, interpretTv, clsentence, clmore, cl_detail_btn)
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.GONE
                findViewById<TextView>(R.id.tv_xs_fy).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
                cl_detail_btn.visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_second).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_fy).visibility = View.VISIBLE
                // INVISIBLE keeps the room of the translation row even when the word has no
                // sentences.
                if (currentWord?.word?.sentences.isNullOrEmpty()) {
                    findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.INVISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.VISIBLE
                }

                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.VISIBLE

            }
        }
        val iv_laba_1 = findViewById<LottieAnimationView>(R.id.iv_laba_1)
        getVoiceAutoPlay(iv_laba_1, currentWord)
    }



    /**
     * Opens the detail page and records that in preferences, so a restart comes back here. Words
     * whose round is now 2 or 3 get the know-next and wrong buttons; other rounds get a single
     * next button. A null word throws at the first use.
     */
    internal  fun showDetails(
        currentWord: StudyWordBean?
    ) {
        val img_progress = findViewById<ImageView>(R.id.img_progress)
        setImageProgressGuide(currentWord!!, img_progress)

        SPUtils.put("word_learn_page_position", "")
        SPUtils.put("word_learn_page_detail", true)
        SPUtils.put("word_learn_page_current", getStringWord(currentWord))
        setTopBarProgress()


        val haveRootInfo = isHaveRootInfo()
        val haveshortWordList = isHaveshortWordList()
        val haveps = isHaveps()
        val clmore = findViewById<ConstraintLayout>(R.id.clmore)
        setWordMoreInfo(haveRootInfo, haveshortWordList, haveps, clmore)
        if (currentWord.word?.sentences.isNullOrEmpty()) {

            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.GONE
        } else {

            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.iv_guide_step5).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
        if (currentWord.round == 2 || currentWord.round == 3) {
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
        setViewPagerStatus(true)
        findViewById<ConstraintLayout>(R.id.cl_detail_btn).visibility = View.VISIBLE
        img_progress.visibility = View.VISIBLE
        findViewById<TextView>(R.id.interpretTv).visibility = View.VISIBLE
        // The scroll to the bottom is posted so it runs after the layout pass.
        findViewById<NestedScrollView>(R.id.nestedScrollView2).post {
            findViewById<NestedScrollView>(R.id.nestedScrollView2).fullScroll(View.FOCUS_DOWN)
        }
        // Autoplay plays the word voice when enabled; otherwise it plays the first sentence when
        // sentence autoplay is on.
        if (LoginUtils.isAutoVoice) {
            val iv_laba_1 = findViewById<LottieAnimationView>(R.id.iv_laba_1)
            val lav_exampleTv_1 = findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
            getVoiceWordPlay(currentWord, iv_laba_1, lav_exampleTv_1)
        } else if (LoginUtils.isAutoSentenceVoice) {
            val lav_exampleTv_1 = findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
            getVoiceSentencePlay(currentWord, lav_exampleTv_1)
        }
        findViewById<TextView>(R.id.tv_know_wrong).isEnabled = true
        findViewById<TextView>(R.id.tv_know_next).isEnabled = true
        // Clears both detail button locks; each of those buttons locks the other when tapped.
        setDetailNext(false)
        setDetailWrong(false)
    }

    /**
     * Ends the group: clears the study rows, builds the result list and opens a result screen.
     */
    fun studyComplete() {
        //删除读完的数据库中的记录
        deleteAllDb()
        val string = SPUtils.getString("word_learn_group_reviewed_word", "")

        // When word_learn_group_reviewed_word is set, the earlier learned words from the file are
        // appended as round-3 NWORD beans with their index, error count and simple flag.
        val linkedReviewList:List<StudyWordGroupItem>? = when {
            string.isNullOrBlank() -> {
                null
            }
            else -> {
                StudyUtils.readLearedListFromFile()
            }
        }
        val spellList = if (linkedReviewList.isNullOrEmpty()) {
            getSpellList(wordSucessList)
        } else {
            val linkedList = ArrayList<StudyWordBean>()
            linkedList.addAll(wordSucessList)

            for ((index, wordBean) in linkedReviewList.withIndex()) {
                val word = StudyWordBean(WordLayout.NWORD, 3)
                word.word = wordBean
                word.index = index
                word.wrongtimes = wordBean.errors_num
                word.issmple = wordBean.simple ?: 0
                linkedList.add(word)
            }

            getSpellList(linkedList)
        }


        val spellStudyList = getGroupFinishList(spellList)
        // A group of only easy words goes to StudyCompleteActivity. Otherwise the list is placed
        // in WordCompleteActivity.reviewWorddatas before that screen starts.
        if (isAllEasyWord(spellList)) {
            StudyCompleteActivity.startStudyCompleteAcitivty(
                this@WordLearnActivity,
                StudyCompleteActivity.STUDY_LEAEN,
                spellStudyList
            )
            finish()
        } else {

            WordCompleteActivity.reviewWorddatas = spellList

            WordCompleteActivity.startWordCompleteActivity(
                this@WordLearnActivity,
                0,
                spellStudyList,
                spellStudyList,
                getTotalWordNum(),
                getTotalWordNum()
            )
            finish()
        }

        // finish() does not return from this method, so the learned-list file is still cleared
        // here.
        clearFileCache()

    }


    /**
     * Writes the new round, layout number, group and position of a word that moved forward; a word
     * without a row causes no write.
     */
    @SuppressLint("CheckResult")
    private fun updataStudyRightBean(
        currentWord: StudyWordBean?,
        round: Int,
        layout: Int,
        group: Int,
        index: Int
    ) {
        getStudyDBBean(currentWord?.word?.word!!)?.apply {
            this.round = round
            this.layout = layout
            this.group = group
            nextid = index
            wordLearnDao.update(this)
        }
    }

    /**
     * Splices a wrong word into round one's chain right after prebean: the word takes prebean's
     * old nextid, and prebean then points at the word's index. Example: C followed by D becomes C,
     * W, D. The word goes back to round and group 0 with layout 1 and one more wrong count.
     */
    @SuppressLint("CheckResult")
    private fun updataStudyWrongBean(currentWord: StudyWordBean?, prebean: StudyWordBean) {
        val curBean = getStudyDBBean(currentWord?.word?.word ?: "")
        val preBean = getStudyDBBean(prebean.word?.word ?: "")
        if (curBean != null && preBean != null) {
            curBean.apply {
                round = 0
                wrongtimes++
                layout = 1
                group = 0
                nextid = preBean.nextid
            }
            preBean.nextid = curBean.index
            wordLearnDao.update(curBean)
            wordLearnDao.update(preBean)
        }
    }

    /**
     * Appends a wrong word to the end of round one's chain. It gets nextid 9999, and the previous
     * last row now points at its index.
     */
    @SuppressLint("CheckResult")
    private fun updataStudyWrongLastBean(currentWord: StudyWordBean?, lastbean: StudyWordBean?) {
        val curBean = getStudyDBBean(currentWord?.word?.word ?: "")
        curBean?.round = 0
        curBean?.wrongtimes = (curBean?.wrongtimes ?: 0) + 1
        curBean?.layout = 1
        curBean?.group = 0
        curBean?.nextid = 9999
        if (lastbean != null) {
            val lastBean1 = getStudyDBBean(lastbean.word?.word ?: "")
            lastBean1?.nextid = curBean?.index ?: 0
            if (lastBean1 != null) {
                wordLearnDao.update(lastBean1)
            }
        }
        if (curBean != null) {
            wordLearnDao.update(curBean)
        }
    }

    /**
     * Guide-mode version with fixed positions. With one word left in round one, that word becomes
     * index 1 with nextid 2, and the wrong word index 2 with nextid 3. With round one empty, a
     * word at index 0 keeps index 0 and nextid 1 only while nothing is learned or finished;
     * otherwise it becomes index 2 with nextid 3.
     */
    @SuppressLint("CheckResult")
    private fun updataStudyWrongLastBean1(currentWord: StudyWordBean?, lastbean: StudyWordBean?) {

        val curBean = getStudyDBBean(currentWord?.word?.word!!)
        curBean?.round = 0
        curBean?.wrongtimes = (curBean?.wrongtimes ?: 0) + 1
        curBean?.layout = 1
        curBean?.group = 0
        if (lastbean != null) {
            val lastBean1 = getStudyDBBean(lastbean.word?.word!!)

            if (lastBean1 != null) {
                curBean?.nextid = 3
                curBean?.index = 2

                lastBean1.nextid = 2
                lastBean1.index = 1
                wordLearnDao.update(lastBean1)
            }
        } else {
            if (curBean?.index == 0) {
                if (learnedNum <= 0 && wordSucessList.size <= 0) {
                    curBean?.nextid = 1
                    curBean?.index = 0
                } else {
                    curBean?.nextid = 3
                    curBean?.index = 2
                }
            } else {
                curBean?.nextid = 3
                curBean?.index = 2
            }
        }
        if (curBean != null) {
            wordLearnDao.update(curBean)
        }
    }

    /**
     * Marks a row finished: group -1, which getIsComplete reports as 1, isSmple set from isSimple,
     * and nextid set to its position in the finished list.
     */
    @SuppressLint("CheckResult")
    private fun updataSucessBean(isSimple: Int, currentWord: StudyWordBean?, index: Int) {
        getStudyDBBean(currentWord?.word?.word!!)?.apply {
            group = -1
            isSmple = isSimple
            nextid = index
            wordLearnDao.update(this)
        }
    }

    /**
     * Sets study to 1 in the guide file, so getNewUserTag returns false from then on.
     */
    private fun updateGuidStatusByFile() {
        val userGuideBean = UserInfoUtils.readGuid()
        userGuideBean?.study = 1
        UserInfoUtils.saveGuidToFile(userGuideBean)
    }

    /**
     * Resets a word to round 0 with the choice layout and one more wrong count, then puts it back
     * in round one. Outside guide mode it goes in at position 3 when round one holds more than
     * three words, so three words stay ahead of it; otherwise it goes at the end. Example: A, B,
     * C, D, E becomes A, B, C, W, D, E. In guide mode it is always appended.
     */
    private fun updateWordWrong(word: StudyWordBean) {
        word.round = 0
        word.wrongtimes += 1
        word.layout = WordLayout.NWORD_TRANSLATE
        if (isNewUser) {
            if (wordRoundOneList.size == 1) {
                updataStudyWrongLastBean1(word, wordRoundOneList[0])
            } else if (wordRoundOneList.isEmpty()) {
                updataStudyWrongLastBean1(word, null)
            }
            wordRoundOneList.addLast(word)
        } else {
            if (wordRoundOneList.size > 3) {
                updataStudyWrongBean(word, wordRoundOneList[2])
                wordRoundOneList.add(3, word)
            } else {
                if (!wordRoundOneList.isEmpty()) {
                    updataStudyWrongLastBean(word, wordRoundOneList.last)
                } else {
                    updataStudyWrongLastBean(word, null)
                }
                wordRoundOneList.addLast(word)
            }
        }
    }

    private fun showGuidProgressTips(@DrawableRes imgres: Int) {
        if (isNewUser) {
            findViewById<ImageView>(R.id.iv_guide_step).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_guide_step).setImageResource(imgres)
        } else {
            findViewById<ImageView>(R.id.iv_guide_step).visibility = View.GONE
        }
    }

    /**
     * After closing, posts isShowGuide while the isShowGuide preference is still false.
     */
    override fun finish() {
        super.finish()
        if (!SPUtils.getBoolean("isShowGuide", false)) {
            LiveEventBus.get<Int>("isShowGuide").post(0)
        }
    }



    /**
     * Cancels every running sound animation in lottieList.
     */
    private fun stopVoiceLottie() {
        getLottieList().forEach {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
    }


    /**
     * Reports to the server when today's count lies between 1 and one below the daily target.
     * Example: with a target of 20, a count of 5 reports, while 0 and 20 do not.
     */
    @SuppressLint("CheckResult", "IntentReset")
    private fun uploadAction() {
        val todayWordNumber = LoginUtils.getTodayWordNumber()
        val todayNewWordNum = LoginUtils.getDailyWordsNumber()
        if (todayWordNumber in 1..todayNewWordNum - 1) {
            apiService().uploadAction(LoginUtils.getUid(), 1)
                .onCallback(this) { }
        }
    }

    /**
     * With nothing pending the callback runs directly. Otherwise postStudyData(0) sends the lists
     * and finishes the screen on success; on that path the callback is not called.
     */
    private fun uploadAndQuit(uploadTodayTimeSucess: () -> Unit) {

        val unUploadSucessStr = SPUtils.getString("word_unupload_sucess", "")
        val simpleSucessStr = SPUtils.getString("word_simple_unsucess", "")
        if (unUploadSucessStr.isNullOrBlank() && simpleSucessStr.isNullOrBlank()) {
            uploadTodayTimeSucess.invoke()
        } else {
            postStudyData(0)
        }
    }


    private fun uploadTime(seconds: Long) {
        apiService().getStudyTimeStudyApi(LoginUtils.getUid(), seconds)
            .onCallback(this, null, false)

    }

    /**
     * True when the last group fetch was not today; an unset stamp of 0 also counts as not today.
     */
    fun doTomorrowNewWordClearCheck(): Boolean {
        return !TimeUtils.IsToday(
            TimeUtils.stampToDate(
                SPUtils.getLong("TomorrarClearNewWord", 0L)
            )
        )
    }

    /**
     * Uploads leftover pending words first. Then it either fetches a new group, on the first visit
     * of a day or when no rows are stored, or it restores the session from Room.
     */
    override fun initData() {
        if (!UploadChecker.doCheckUnUploadWord()) {
            // An upload count of 0 shows the retry overlay, and nothing else runs.
            UploadChecker.uploadUnSucessNewWord(this) { sucessCount: Int ->
                if (sucessCount > 0) {
                    if (doTomorrowNewWordClearCheck()) {
                        wordLearnDao.deleteAlreadyLearn()
                        SPUtils.put("word_learn_page_detail", false)
                        SPUtils.put("word_learn_page_position", "")
                        SPUtils.put("word_learn_page_current", "")
                        SPUtils.put(
                            "TomorrarClearNewWord",
                            System.currentTimeMillis()
                        )
                        getLearnGroupApi(this)
                    } else {
                        if (getStudyProgressBean().isEmpty()) {
                            getLearnGroupApi(this)
                        } else {
                            initByDataBase()
                        }
                    }

                } else {
                    loadingView.onFail()
                }
            }
            return
        }

        // On a new day, already-learned rows are deleted, the page-restore keys are reset and the
        // stamp is renewed before a fresh group is fetched.
        if (doTomorrowNewWordClearCheck()) {
            wordLearnDao.deleteAlreadyLearn()
            SPUtils.put("word_learn_page_detail", false)
            SPUtils.put("word_learn_page_position", "")
            SPUtils.put("word_learn_page_current", "")
            SPUtils.put("TomorrarClearNewWord", System.currentTimeMillis())
            getLearnGroupApi(this)
        } else {
            if (getStudyProgressBean().isEmpty()) {
                getLearnGroupApi(this)
            } else {
                initByDataBase()
            }
        }


    }

    /**
     * Creates the helpers and wires the listeners. The loading overlay's callback finishes the
     * screen on 0 and runs initData again for any other value.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        reportUMEvent("v2_learn_main_pv")
        loadingView = WordLearnLoadingView(this, findViewById<ConstraintLayout>(R.id.cl_root)) {
            if (it == 0) {
                this.finish()
            } else {
                initData()
            }
        }

        wordRepository = WordRepository()
        wordLearnDao = UserDataBase.getInstance(this).wordLearnDao()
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
        lottieList.add(findViewById(R.id.iv_laba_1))
        lottieList.add(findViewById(R.id.lav_exampleTv_1))
        lottieList.add(findViewById(R.id.lav_exampleTv_2))
        lottieList.add(findViewById(R.id.lav_exampleTv_3))
        // The tab panel starts one screen width off to the right with the blur fully transparent.
        // The touch listener and the panel taps slide it in and out.
        findViewById<ConstraintLayout>(R.id.ll_pager).translationX = ScreenUtils.getScreenWidth().toFloat()
        findViewById<RealtimeBlurView>(R.id.blurView).alpha = 0f
        setTouchListner()
        // Event-bus observers tied to this activity's lifecycle: word_detail opens a word layer,
        // word_detail_more opens the panel on a tab, and word_usuk_change refreshes the phonetic
        // text.
        LiveEventBus.get<Any>("word_detail").observe(this) {
            showWordView(it)
        }
        LiveEventBus.get<Any>("word_detail_more").observe(this) {
            initViewPageSelect(it)
        }
        LiveEventBus.get<Any>("word_usuk_change").observe(this) {
            initViewEnglishStandard(it)
            // Replay the current word with the newly chosen pronunciation
            playWordVoiceByUrl(findViewById<TextView>(R.id.tv_word_1).text.toString())
        }
    }

    /**
     * Works like isToEasy, but stores the word in the pending remembered list and raises the
     * counts through the setter methods. isEnd 1 sends the data at once.
     */
    fun isToRemembered(isEnd: Int, currentWord: StudyWordBean?) {
        saveWordToUnSucessList(currentWord, 0)
        LoginUtils.setTodayWordNumber(LoginUtils.getTodayWordNumber() + 1)
        LoginUtils.setLearnedWordNumber(LoginUtils.getLearnedWordNumber() + 1)
        LiveEventBus.get<Int>("word_learnnum_change").post(isEnd)
        if (isEnd == 1) {
            postStudyData(isEnd)
        }
    }

    /**
     * Ignored while loading. Unless the user chose never to see it again, a dialog asks first;
     * result 0 (leave) uploads pending data and then runs BackPressedAction.
     */
    override fun onBackPressed() {
        if (loadingView.isShow)
            return
        if (SPUtils.getInt("sp_dialog_rememberword_showagain", 0) == 0) {
            DialogNeverAgainUtils.showCommonDialog(
                this,
                "这组单词还没学完，要不再坚持一下？",
                "离开",
                "继续学习",
                "sp_dialog_rememberword_showagain"
            ) {
                if (it == 0) {
                    uploadAndQuit(BackPressedAction(this))
                }
            }
        } else {
            uploadAndQuit(BackPressedAction(this))
        }
    }

    /**
     * Lets helpers outside this class reach the base back behaviour that this class overrides.
     */
    internal fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Foreground time is uploaded only when it reaches one whole second. The method also reports
     * progress and then releases media playback, the timer, the sound pool and the fragment lists.
     */
    override fun onDestroy() {
        val seconds = time / 1000
        if (seconds < 1) {
        } else {
            uploadTime(seconds)
        }
        uploadAction()
        LiveEventBus.get<Int>("refresh_tip").post(0)
        wordViewBean?.textView = null
        super.onDestroy()
        MediaPlayerManager.getInstance()?.stopPlay()
        downTimer?.cancel()
        mSoundPool.release()
        mFragments.clear()
        mfragmentsMore.clear()
        loadingView.stopAmination()
    }

    /**
     * Adds this foreground span to time and the span since lastTIme to study_time, then stops any
     * voice and animation that is playing.
     */
    override fun onPause() {
        super.onPause()
        val timeLong = System.currentTimeMillis()
        time += timeLong - resumeTime
        SPUtils.put("study_time", (timeLong - lastTIme) + SPUtils.getLong("study_time", 0))
        stopVoiceLottie()
        MediaPlayerManager.getInstance()?.stopPlay()
    }

    /**
     * 测验答题
     */
    override fun onResult(isError: Boolean?, view: View?, item: RemeberWordBean?, position: Int) {
        // Handles the result of an option tap. A true isError takes the correct-answer path with
        // type 1. Any other value saves the chosen option for restore, moves the word back,
        // vibrates, shows continue and plays the tapped option's voice.
        downTimer?.cancel()
        if (findViewById<ImageView>(R.id.iv_guide_step5).visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.iv_guide_step5).visibility = View.GONE
        }
        if (isError == true) {
            chooseWordRight(currentWord, item?.round!!, 1)
            recordeStep("选择正确")
        } else {
            chooseWordWong(currentWord, item?.word ?: "")
            recordeStep("选择错误")
            vibrate()
            (findViewById<TextView>(R.id.tv_continue)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_answer)).visibility = View.GONE
            (findViewById<View>(R.id.line)).visibility = View.GONE
            playWordVoiceByUrl(item!!.word)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        lastTIme = System.currentTimeMillis()
    }

    // Routes taps on the study screen's word, answer, detail and navigation views to the matching study action.
    override fun onSingleClick(v: View) {
        when (v) {
            findViewById<ImageView>(R.id.ivBack) -> {
                // Shows the same leave dialog as onBackPressed, but a confirmed leave only
                // finishes after uploading.
                if (SPUtils.getInt("sp_dialog_rememberword_showagain", 0) == 0) {
                    DialogNeverAgainUtils.showCommonDialog(this,
                        "这组单词还没学完，要不再坚持一下？", "离开", "继续学习",
                        "sp_dialog_rememberword_showagain"
                    ) { state ->
                        if (state == 0) {
                            uploadAndQuit { finish() }
                        }
                    }
                    return
                } else {
                    uploadAndQuit { finish() }
                }
            }
            findViewById<TextView>(R.id.tv_word_1), findViewById<TextView>(R.id.tv_word_yb_1), findViewById<LottieAnimationView>(
                R.id.iv_laba_1
            ) -> {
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
            // Each answer button locks the other: know sets the unknown flag and don't-know sets
            // the know flag, so only the first tap counts until notifyWordrData clears both.
            findViewById<TextView>(R.id.i_konw) -> {
                if (!isWordKnow()) {
                    setWordUnKnow(true)
                    chooseWordRight(currentWord, currentWord?.round!!, 0)
                    recordeStep("认识")
                }
            }
            findViewById<TextView>(R.id.i_dont_konw) -> {
                if (!isWordUnKnow()) {
                    setWordKnow(true)
                    if (isNewUser)
                        findViewById<ImageView>(R.id.iv_guide_step).setImageResource(R.mipmap.guide_study_step0)
                    chooseWordWong(currentWord)
                    showDetails(currentWord)
                    recordeStep("不认识")
                }
            }
            // Show-answer counts as a wrong answer, with the word itself saved as the chosen
            // option.
            findViewById<TextView>(R.id.tv_answer) -> {
                downTimer?.cancel()
                if (findViewById<ImageView>(R.id.iv_guide_step5).visibility == View.VISIBLE)
                    findViewById<ImageView>(R.id.iv_guide_step5).visibility = View.GONE
                getVoicePlay(currentWord)
                chooseWordWong(currentWord, currentWord?.word?.word ?: "")
                adapterjdc.showRightAnswer()
                findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
                findViewById<View>(R.id.line).visibility = View.GONE
                recordeStep("查看答案")
            }
            // Continue opens the detail page and resets the choice buttons for the next choice
            // question.
            findViewById<TextView>(R.id.tv_continue) -> {
                showDetails(currentWord)
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE
                recordeStep("继续")
            }
            // Reveals the translation of the first sentence with an animation.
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
            // Easy finishes the word at once. For round 0 on the detail page, a wrong answer has
            // just put it back in round one: at position 3 when that list now holds four or more
            // words, otherwise last. On the question page it is found by text. Round-3 words are
            // already finished and only get the easy flag.
            findViewById<ImageView>(R.id.easy) -> {
                recordTime()
                when (currentWord?.round) {
                    0 -> {
                        if (isShowDetail()) {
                            if (wordRoundOneList.isNotEmpty()) {
                                if (wordRoundOneList.size >= 4) {
                                    if (currentWord?.word?.word == wordRoundOneList[3].word?.word) {
                                        val bean = wordRoundOneList[3]
                                        wordRoundOneList.remove(bean)
                                        bean.apply {
                                            issmple = 1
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
                        getWordByList(wordSucessList, currentWord)?.let {
                            it.issmple = 1
                        }
                    }
                }
                // The last word of the group sends the data at once. Otherwise a one-time dialog
                // can show before the next word is served.
                if ((wordSucessList.size == groupLearnNum) && wordSucessList.size > 0) {
                    isToEasy(currentWord!!, 1)
                } else {
                    isToEasy(currentWord!!)
                    SPUtils.put("word_learn_page_position", "")
                    SPUtils.put("word_learn_page_detail", false)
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
            // Know on the detail page. A round-3 word is recorded as remembered; for the group's
            // last word the count text is updated and the data is sent.
            findViewById<TextView>(R.id.tv_know_next) -> {
                if (!isDetailNext()) {
                    recordTime()
                    setDetailWrong(true)
                    SPUtils.put("word_learn_page_detail", false)
                    when (currentWord?.round) {
                        3 -> {
                            if ((wordSucessList.size == groupLearnNum) && wordSucessList.size > 0) {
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
            // Next from the detail page of a round 0 or 1 word only moves on to the next word.
            findViewById<TextView>(R.id.next_word) -> {
                recordTime()
                SPUtils.put("word_learn_page_detail", false)
                notifyWordrData()
                recordeStep("下一词")
            }
            findViewById<TextView>(R.id.tv_more_sentence) -> {
                LiveEventBus.get<Any>("word_detail_more").post("例句")
            }
            // Remembered-wrong on the detail page. A round-2 word is taken back out of round
            // three, and a round-3 word out of the finished list; both return to round one. The
            // snapshot is saved again so a restart shows the reset word.
            findViewById<TextView>(R.id.tv_know_wrong) -> {
                if (!isDetailWrong()) {
                    setDetailNext(true)
                    ToastUtils.toast("答对次数已清零", gravity = Gravity.CENTER)
                    if (currentWord != null && currentWord?.round == 2) {
                        currentWord?.let {
                            chooseDetailWordWrong(it)
                        }
                    } else if (currentWord != null && currentWord?.round == 3) {
                        chooseDetailWordWrongUnScuess(wordSucessList, currentWord)
                    }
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
                // Passes the current collect flag, which addCollectApi then flips.
                addCollectApi(currentWord, currentWord?.word?.new_word ?: 0)
            }
            findViewById<ImageView>(R.id.iv_set) -> {
                // Settings are captured before the dialog opens so onPronounceDialogDismiss can
                // tell what changed.
                val autoPlayVoice = LoginUtils.isAutoVoice
                val isus = LoginUtils.isus
                val isAutoSentenceVoice = LoginUtils.isAutoSentenceVoice
                val wordType = LoginUtils.getWordType()
                PronounceDialog(this, currentWord?.word?.word ?: "").apply {
                    setOnDismissListener { dialog ->
                        onPronounceDialogDismiss(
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
            // Tapping the panel slides it back out and fades the blur.
            findViewById<ConstraintLayout>(R.id.ll_pager) -> {
                moreTranslate(ScreenUtils.getScreenWidth().toFloat(),500)
                blurAnimate(0f,500)
            }
        }

    }

    /**
     * 上传学习记录
     * 先要上传存储里的内容，再上传剩余的内容
     */
    override fun postStudyData(isEnd: Int) {
        // Sends the pending lists. On success it refreshes the counts, clears the lists and either
        // ends the group (isEnd 1) or closes the screen; on failure it shows a notice.
        // wordsimpleListStr holds word_unupload_sucess and wordUnsimpleListStr holds
        // word_simple_unsucess.
        val spUtils: SPUtils = SPUtils
        val wordsimpleListStr =
            spUtils.getString("word_unupload_sucess", "")
        val wordUnsimpleListStr =
            spUtils.getString("word_simple_unsucess", "")


        // In guide mode, three or more remembered words, counting the earlier learned ones from
        // the file, end the guide before sending.
        if (isNewUser) {

            if (!wordsimpleListStr.isNullOrBlank()) {
                val wordsimpleList: List<StudyWordSimpleBean> = JSON.parseArray(wordsimpleListStr, StudyWordSimpleBean::class.java)
                val clearedList = StudyUtils.readLearedListFromFile()
                val sum = if (clearedList.isNullOrEmpty()) wordsimpleList.size else wordsimpleList.size+ clearedList.size

                if (sum>=3){
                    //上报引导完成
                    ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.STUDY)
                    isNewUser = false
                    updateGuidStatusByFile()
                }

            }

        }



        getLoadingDialog().show()
        // When a step log exists, the current rows are attached as endWords and the log goes to
        // OssServiceManager; the report below does not wait for that upload.
        val stepStr = spUtils.getString("word_step_upload_learn")
        if (!TextUtils.isEmpty(stepStr)) {
            val stepBean = JSON.parseObject(stepStr, UploadLearnStepBean::class.java)
            stepBean.endWords = getUploadListEnd(
                UserDataBase.getInstance(BaseApplication.INSTANCE).wordLearnDao().queryAll()
            )
            val jsonStr = JSON.toJSONString(stepBean)
            OssServiceManager.uploadToOss(this, jsonStr, 0) {}
        }


        apiService().postStudyReportNew(
            LoginUtils.getUid(),
            isEnd,
            StudyUtils.getSimpleNewWordJsonArrayString(wordUnsimpleListStr ?: ""),
            StudyUtils.getJsonArrayNewWordString(wordsimpleListStr ?: ""),
            ).onCallback(this, success = {
            getLoadingDialog().dismiss()
            LoginUtils.todayWordNumber = it.data?.todayStudyNumber ?: 0
            LoginUtils.learnedWordNumber = it.data?.learned_number ?: 0
            UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.totalMelonSeeds)
            LiveEventBus.get<Int>("word_learnnum_change").post(1)
            clearSaveData()
            if (isEnd == 1) {
                setTopBarProgress()
                studyComplete()
            } else {
                finish()
            }
        }, fail = {
            getLoadingDialog().dismiss()
            showUnUploadDialog(isEnd)
        })
    }

    /**
     * 显示单词详情
     */
    override fun showDetailLayout(item: RemeberWordBean) {
        // Opens the detail layer for a tapped option. While the option-error guide is still
        // pending, the first such tap ends it and hides its hint on the first four rows.
        if (item.isFirstError == 1) {
            reportUMEvent("v2_learn_option_c", hashMapOf("event" to "新学"))
        }

        if (isNeedShowOptionTip()) {
            ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.OPTION_ERROR)
            saveGuidFinishOptionTips()
            getAdapterjdc().setShowOptionGuide(false)
            getAdapterjdc().notifyItemRangeChanged(0,4)
        }

        UIUtils.showWordDetailView(
            this,
            item.word,
            lifecycleScope,
            wordDetailLayout,
            findViewById<FrameLayout>(R.id.cl_detail)
        )
    }

    /**
     * Wrong-answer path for options. It saves the chosen option word and the current-word
     * snapshot, so noInterInitData can restore the answered page, then moves the word back to
     * round one.
     */
    private fun chooseWordWong(currentWord: StudyWordBean?, chooseword: String) {
        val spUtils: SPUtils = SPUtils
        spUtils.put("word_learn_page_position", chooseword)
        spUtils.put("word_learn_page_current", getStringWord(currentWord))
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


    /**
     * 倒计时
     */
    private fun beginCountTime() {
        // Counts down 5 s. At 0, if show-answer is still visible and guide mode is on, a hint
        // image appears; option taps and show-answer cancel it.
        downTimer = TimeUtils.startCountdown(5L) {
            if (it <= 0 && findViewById<TextView>(R.id.tv_answer).visibility == View.VISIBLE&& isNewUser ) {
                findViewById<ImageView>(R.id.iv_guide_step5).visibility = View.VISIBLE
            }
        }
    }


    override fun setImageProgress(currentWord: BaseWordBean, img_progress: ImageView) {
        when (currentWord.round) {
            0 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time0)
            }
            1 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time1)
            }
            2 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time2)
            }
            3 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time3)
            }
        }
    }


    /**
     * Fades the blur overlay to value: 1 while the panel is in, 0 while it is out.
     */
    private fun blurAnimate(value: Float, duration: Long) {
        findViewById<RealtimeBlurView>(R.id.blurView).animate().apply {
            alpha(value)
            setDuration(duration)
        }.start()
    }

    /**
     * Slides the tab panel: 0 shows it and the screen width hides it.
     */
    private fun moreTranslate(translateX: Float, duration: Long) {
        findViewById<ConstraintLayout>(R.id.ll_pager).animate().apply {
            translationX(translateX)
            setDuration(duration)
        }.start()
    }


    //当前词组变换类型
    private fun changeCurrentWordByType(currentWord: StudyWordBean?) {
        formContentByType(currentWord?.word)
    }

    /**
     * True when the current word type differs from the one captured before the dialog.
     */
    private fun ischangeWordType(normalWordType: Int?): Boolean {
        return normalWordType != LoginUtils.getWordType()
    }

    /**
     * Maps a row's group to an upload box: 0 gives 1, 1 gives 2, 2 gives 3, and any other value,
     * including -1 for finished, gives 4.
     */
    private fun getBoxIndex(group: Int): Int {
        return when (group) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> {
                4
            }
        }
    }

    private fun getIsComplete(group: Int): Int = if (group < 0) 1 else 0//0未完成，1 完成

    private fun getBooleanStatus(smple: Int): Boolean {
        return smple == 1
    }


    private fun clearFileCache() {
        StudyUtils.clearLearedList()
    }


    /**
     * getIsInDeail and isShowDetail read the same key, which showDetails sets while the detail
     * page shows.
     */
    private fun getIsInDeail(): Boolean = SPUtils.getBoolean("word_learn_page_detail", false)

    private fun isShowDetail() = SPUtils.getBoolean("word_learn_page_detail", false)

    /**
     * True when a chosen option was saved, meaning an answered choice page was showing.
     */
    private fun isShowChoosedPage() =
        !TextUtils.isEmpty(SPUtils.getString("word_learn_page_position", ""))


    /**
     * Appends one step to the log: the action name, the four lists as word texts, the detail flag,
     * the progress text, the current word with its box and round, and the time in seconds. The log
     * is saved after each step.
     */
    private fun recordeStep(stepName: String) {
        // This runs on the main thread, the same thread that changes the lists.
        lifecycleScope.launch {
            val boxList1 = getboxList(wordRoundOneList) //当前词库顺序
            val boxList2 = getboxList(wordRoundTwoList) //当前词库顺序
            val boxList3 = getboxList(wordRoundThreeList) //当前词库顺序
            val sucessBoxList = getboxList(wordSucessList)
            val isInDeail = getIsInDeail()
            val upTime = System.currentTimeMillis() / 1000
            val progress = String.format(
                getString(R.string.num_progress),
                wordSucessList.size + learnedNum,
                getTotalWordNum()
            )
            val currentWordName = currentWord?.word?.word
            val step = UpStepBean(
                getUploadBox(currentWordName ?: ""),
                isInDeail,
                stepName,
                boxList1,
                progress,
                currentWord?.round ?: 0,
                boxList3,
                sucessBoxList,
                upTime,
                boxList2,
                currentWordName ?: ""
            )
            uploadLearnStepBean.steps.add(step)
            savewordToUpFile(uploadLearnStepBean)

        }
    }


    /**
     * Snapshot format for word_learn_page_current; getWordFromSP parses it back.
     */
    private fun getStringWord(currentWord: StudyWordBean?): String {
        return JSON.toJSONString(currentWord, SerializerFeature.DisableCircularReferenceDetect)
    }


    private fun getStudyDBBean(word: String?): WordLearnEntity? {
        return wordLearnDao.query(word)
    }

    private fun getStudyProgressBean(): List<WordLearnEntity> {
        return wordLearnDao.queryAll()
    }

    override fun getLayoutRes(): Int = R.layout.activity_word_learn

    /**
     * Sets the top progress bar from countNumber.
     */
    private fun setTopBarProgress() {
        findViewById<ProgressBar>(R.id.progress_bar1).progress = countNumber()
    }

    private fun setViewPagerStatus(isCan: Boolean) {
        isCanSwip = isCan
    }

    /**
     * A left swipe on the detail scroll view drags the tab panel in: while moving, the panel
     * follows the finger and the blur grows with the distance. On release past half the screen
     * width minus 100 px the panel slides fully in, otherwise back out, with the time scaled by
     * distance. Example: on a 1080 px screen a 600 px drag passes 440 and opens in 277 ms.
     */
    private fun setTouchListner() {
        findViewById<NestedScrollView>(R.id.nestedScrollView2).setOnTouchListener(object : View.OnTouchListener {
            private var downX: Float = 0f
            private var currentX: Float = 0f

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (isCanSwip) {
                            currentX = event.x
                            if (currentX - downX < 0) {
                                findViewById<ConstraintLayout>(R.id.ll_pager).translationX =
                                    ScreenUtils.getScreenWidth() + (currentX - downX)
                                findViewById<RealtimeBlurView>(R.id.blurView).alpha =
                                    abs((currentX - downX) / ScreenUtils.getScreenWidth())
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isCanSwip) {
                            val moveW = event.x - downX
                            if (moveW < 0) {
                                val maxMoveW = ScreenUtils.getScreenWidth() / 2 - 100
                                val duration =
                                    abs(moveW / ScreenUtils.getScreenWidth()) * 500
                                if (abs(moveW) > maxMoveW) {
                                    moreTranslate(0f, duration.toLong())
                                    blurAnimate(1f, duration.toLong())
                                } else {
                                    moreTranslate(
                                        ScreenUtils.getScreenWidth().toFloat(), duration.toLong()
                                    )
                                    blurAnimate(0f, duration.toLong())
                                }
                            }
                        }
                        // A rightward release changes nothing, and the event is passed on.
                        return false
                    }
                }
                // Returning false passes every event on, so the scroll view's own onTouchEvent
                // still runs for these touches.
                return false
            }
        })

    }

    fun oneAndTowlistIsEmpty(): Boolean {
        return wordRoundOneList.isEmpty() && wordRoundTwoList.isEmpty()
    }

    fun oneAndTowAndThreelistIsEmpty(): Boolean {
        return wordRoundOneList.isEmpty() && wordRoundTwoList.isEmpty() && wordRoundThreeList.isEmpty()
    }

    /**
     * 从数据库获取数据，显示到界面中
     * */
    fun initByDataBase() {

        // Runs on the IO dispatcher. It reads the guide state and the stored rows, takes the
        // totals from the first row, loads each word's pre-data, and then runs
        // RestoreUploadStepAction on the main thread. No rows closes the screen. Example: word_num
        // 20 and word_group_num 8 give learnedNum 12.
        lifecycleScope.launch(Dispatchers.IO) {

            isNewUser = getNewUserTag()
            if (isNewUser) {
                ApiServerHelper.INSTANCE.reportGuideStartApi(this@WordLearnActivity, GuideType.STUDY)
            }

            val progressBeans = getStudyProgressBean()

            //如果进度列表为空，退出页面
            if (progressBeans.isEmpty()) {
                SPUtils.put("word_learn_cache_words", "")
                withContext(Dispatchers.Main) {
                    finish()
                }
            } else {
                val studyProgressEntity = progressBeans[0]
                totalWordNum = studyProgressEntity.word_num ?: 0
                groupLearnNum = studyProgressEntity.word_group_num ?: 0
                learnedNum = totalWordNum - groupLearnNum

                //将进度数据转换为查询条件，查询本地数据库中的单词数据
                val simQueryBeans = wordRepository.getSimpleQueryList(progressBeans)
                setWordPreDataList(wordRepository.queryLocalData(simQueryBeans))

                withContext(Dispatchers.Main) {
                    RestoreUploadStepAction(this@WordLearnActivity, progressBeans).run()
                }
            }
        }
    }


    /**
     * Plays the voice of the tapped option word.
     */
    override fun showTranslateAndPlayVoice(item: RemeberWordBean) {
        playWordVoiceByUrl(item.word)
    }


    /**
     * 300毫秒内只执行一次
     * */
    fun request(block: () -> Unit) {
        // Runs block only when more than 300 ms have passed since lastTIme, then resets lastTIme,
        // the same field that recordTime and onPause use as their span start.
        if (System.currentTimeMillis() - lastTIme > 300) {
            block()
            lastTIme = System.currentTimeMillis()
        }
    }

    /**
     * 同步数据失败的提示弹框
     */
    private fun showUnUploadDialog(isEnd: Int) {
        // Shows the failed-sync notice; UnUploadDialogAction receives isEnd.
        DialogSimpleUtils.showCommonNeverShowDialog(
            this,
            "网络出错，同步数据失败",
            "将会在网络好的情况下，自动同步",
            "好的",
            callBack = UnUploadDialogAction(isEnd, this)
        )
    }
}
