/*
 * Runs a three-round word review session. It fetches the day's review list from the server, stores
 * each word as a row through WordRepository and keeps page state in SPUtils. It then moves each
 * word through the round-one, round-two and round-three queues into wordSucessList as the user
 * answers. A right answer moves the head word to the tail of the next queue and updates its row. A
 * wrong answer puts the word back into round one through updateWordWrong. The detail flag, the
 * chosen option and the current word's JSON are saved so that noInterInitData can rebuild the same
 * screen after a restart. Finished and easy words wait in SharedPreferences until postStudyData
 * uploads them, and at the end of a group the session moves on to GroupCompleteActivity or
 * WordCompleteActivity.
 */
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
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.BaseWordListBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.support.spring.PropertyPreFilters
import com.jallelin.common.ccc.net.exception.ServerException
import com.cynevex.jdfastjdc.net.bean.UpStartWordsBean
import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.utils.WordLayout
import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.ui.adapter.ViewPager2FragmentAdapter
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.jallelin.common.ccc.config.removeHighlightColor
import com.cynevex.jdfastjdc.ui.dialog.PronounceDialog
import com.cynevex.jdfastjdc.utils.UIUtils
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.AudioCacheManager
import com.cynevex.jdfastjdc.utils.UrlFileNameUtils
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.util.Collections
import java.util.HashMap
import net.lucode.hackware.magicindicator.buildins.UIUtil
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mmin18.widget.RealtimeBlurView
import com.cynevex.jdfastjdc.utils.TimeUtils
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import android.view.Gravity
import com.cynevex.jdfastjdc.ui.dialog.DialogSimpleUtils
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.sdk.oss.OssServiceManager
import com.jeremyliao.liveeventbus.LiveEventBus
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.cynevex.jdfastjdc.net.bean.UpStepBean

class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {


    /**
     * Round-one queue. getCurrentRoundWord shows its head only when neither later queue is due.
     * updateWordWrong re-inserts every wrongly answered word here, either at position 3 or at the
     * tail.
     */
    private var wordRoundOneList: LinkedList<ReviewWordBean> = LinkedList()

    /**
     * Round-two queue. A round-one word that is answered right is appended at the tail, and its
     * row is set to group 1.
     */
    private var wordRoundTwoList: LinkedList<ReviewWordBean> = LinkedList()

    /**
     * Round-three queue. initDBData gives freshly fetched words group 2, so after a restore they
     * land here first. Each entry whose wrongtimes is above 0 adds 4 to countNumber.
     */
    private var wordRoundThreeList: LinkedList<ReviewWordBean> = LinkedList()

    /**
     * Words that have left every queue, either after a round-three right answer or after being
     * marked easy. When its size equals groupReviewNum and is above 0, the group is complete.
     */
    private var wordSucessList: ArrayList<ReviewWordBean> = ArrayList()

    /**
     * Finished words waiting for upload. saveWordToUnSucessList rewrites SP key
     * "word_review_unupload_sucess" from this whole list each time a new word is added.
     */
    private var wordUnSucessList = ArrayList<ReviewWordBean>()

    /**
     * Easy words waiting for upload, mirrored in SP key "word_review_simple_unsucess" in the same
     * way.
     */
    private var wordSimpleUnSucessList = ArrayList<ReviewWordBean>()

    /**
     * Count reviewed earlier today. It comes from the server, or from word_today_num when
     * restoring from the database. Adding wordSucessList.size gives the "done" number in the
     * title.
     */
    private var todayReviewNumber = 0

    /**
     * Number of words in this group that still need reviewing. It is the review_list size from the
     * server, or word_group_num minus reviewed_num after a restore. notifyWordrData compares
     * wordSucessList.size with it.
     */
    private var groupReviewNum = 0

    /**
     * Group size including words reviewed before the list was fetched. initDBData copies it into
     * every row as word_group_num.
     */
    private var wordGroupNum = 0

    /**
     * Progress value passed to the completion screens. It is computed the same way after a fetch
     * and after a restore (see getReviewListApi and noInterInitData).
     */
    private var progressNum = 0

    private lateinit var wordRepository: WordRepository

    /**
     * Number of entries in the server's reviewed_list. Those words are only merged into the
     * completion list when the group ends.
     */
    private var reviewedNum = 0

    /**
     * Reviewed words read back from SP key "word_review_group_reviewed_word" when a group or the
     * whole review ends.
     */
    private var reviewedList: List<ReviewListBean>? = null //日志

    /**
     * Full-screen loader. Its retry callback finishes the activity for 0 and reruns initData for
     * any other value. onBackPressed ignores the back key while it is shown.
     */
    lateinit var loadingView: WordLearnLoadingView


    //上传进度
    lateinit var uploadLearnStepBean: UploadLearnStepBean

    /**
     * Payload of the last "word_detail" event. onDestroy clears its textView.
     */
    private var wordViewBean: WordViewBean? = null

    private lateinit var wordDetailLayout: WordDetailLayout

    /**
     * Foreground time in milliseconds, summed across pause/resume pairs. onDestroy uploads it as
     * whole seconds.
     */
    var time: Long = 0

    /**
     * Start of the current timing slice for SP "review_time". onResume, recordTime and every
     * answer button reset it.
     */
    var lastTIme: Long = 0

    /**
     * Moment of the last onResume. onPause adds the time since then to time.
     */
    var resumeTime: Long = 0

    /**
     * The word now on screen. It is the queue head picked by getCurrentRoundWord or a copy parsed
     * back from SP. chooseWordRight compares it with queue heads by word text, not by reference.
     */
    private var currentWord: ReviewWordBean? = null

    companion object {

        /**
         * Plain launcher. All state is loaded later by initData, so no extras are passed.
         */
        fun startActivityWordReview(context: Context) {
            context.startActivity<WordReviewActivity>()
        }
    }

    /**
     * Toggles the collected mark. The caller passes the word's current new_word value, and the API
     * receives it unchanged. On success a 1 becomes 0, and any other value becomes 1 and shows the
     * "已收藏到生词本" toast. The matching collect animation plays with false or true.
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
     * Converts entities in their given order through getDBBean and appends them to the target
     * queue. noInterAddData sorts the entities before calling this.
     */
    private fun addToList(wordRoundTwoList: MutableList<ReviewWordBean>, tmplist1: ArrayList<WordReviewEntity>) {
        if (tmplist1.isNotEmpty()) {
            tmplist1.forEach {
                wordRoundTwoList.add(getDBBean(it))
            }
        }
    }

    /**
     * Reruns the sentence and phrase filter of formContentByType on every word in a queue after
     * the word type setting changes.
     */
    private fun changeDataByType(wordRoundList: MutableList<ReviewWordBean>) {
        wordRoundList.forEach {
            formContentByType(it.word)
        }
    }

    /**
     * Recomputes each option's trans_info from its all_trans_info for the current
     * LoginUtils.wordType, so the option texts follow a type change.
     */
    private fun changePreDataByType(wordPreDataList: ArrayList<WordPreDataBaseBean>) {
        wordPreDataList.forEach { preWord ->
            preWord.options?.forEach {
                it.trans_info = StudyUtils.getTranslateWithType(it.all_trans_info, LoginUtils.wordType)
            }
        }
    }

    /**
     * 从第三轮列表中移除该词并记为错误
     */
    private fun chooseDetailWordWrong(currentWord: ReviewWordBean) {
        // In the detail view a round-two word has already been appended to the tail of round three
        // by chooseWordRight. The tail is therefore checked first, and the linear search is the
        // fallback.
        if (wordRoundThreeList.isNotEmpty()) {
            if (currentWord.word?.word == wordRoundThreeList.last.word?.word) {
                wordRoundThreeList.pollLast()
                // updateWordWrong resets the word to round 0, counts the error and re-inserts it
                // into round one, so the word leaves round three entirely.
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
        // A round-three word in the detail view already sits in wordSucessList. It is taken back
        // out and re-queued in round one, so the group total shrinks again.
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
        // Clears the saved chosen option so a restart after this answer no longer restores the
        // choice page.
        SPUtils.put("word_review_page_position", "")
        // Type 1 comes from onResult, the option list. The success sound plays only there, and
        // only when the sound setting equals 1.
        if(type == 1  &&  LoginUtils.isSound() == 1){
            mSoundPool.play()
        }
        when (round) {
            0 -> {
                // Acts only when the current word is still the head of round one, so a second
                // delayed tap cannot move a different word.
                if (wordRoundOneList.isNotEmpty() && currentWord?.word?.word == wordRoundOneList.first.word?.word) {
                    val first = wordRoundOneList.pollFirst()
                    first.round = 1
                    first.layout = roundTwoLayout
                    // The row gets round 1, the reversed layout, group 1 and a nextid taken from
                    // the round-two tail before this word is appended. For example, if the tail's
                    // row has nextid 4, this row gets 5.
                    updataStudyRightBean(
                        currentWord,
                        1,
                        getReverseLayout(first.layout),
                        1,
                        getIndex(wordRoundTwoList)
                    )
                    wordRoundTwoList.addLast(first)
                    // Type 0 (the "认识" button) opens the details at once. Type 1 waits 500 ms on
                    // the lifecycle scope so the chosen option stays visible, then runs
                    // ChooseWordRightShowDetails1 on the main thread.
                    if(type == 0){
                        showDetails(currentWord)
                    }else{
                        lifecycleScope.launch {
                            delay(500)
                            withContext(Dispatchers.Main){
                                ChooseWordRightShowDetails1(this@WordReviewActivity, currentWord!!)()
                            }
                        }
                    }
                }
            }
            1 -> {
                // Same move one round later: the round-two head goes to the round-three tail with
                // group 2. The delay before its detail runner is 100 ms instead of 500.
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
                            delay(100)
                            withContext(Dispatchers.Main){
                                ChooseWordRightShowDetails2(this@WordReviewActivity, currentWord!!)()
                            }
                        }
                    }
                }
            }
            2 -> {
                if (wordRoundThreeList.isNotEmpty() && currentWord?.word?.word == wordRoundThreeList.first.word?.word) {
                    val first = wordRoundThreeList.pollFirst()
                    // first and currentWord are set to 3 separately because currentWord may be a
                    // copy parsed from SP rather than the queue object.
                    first?.round = 3
                    currentWord?.round = 3
                    // Round three is the last round. The row is marked finished through
                    // updataSucessBean with isSimple 0, and the word joins wordSucessList rather
                    // than another queue.
                    updataSucessBean(
                        0,
                        currentWord,
                        getIndex(wordSucessList)
                    )
                    wordSucessList.add(first!!)
                    if(type == 0){
                        showDetails(currentWord)
                    }else{
                        lifecycleScope.launch {
                            delay(100)
                            withContext(Dispatchers.Main){
                                ChooseWordRightShowDetails3(this@WordReviewActivity, currentWord!!)()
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
        // Clears the saved chosen option, then routes the word to the wrong-answer handling of its
        // current queue. Round 3 and a null word fall through without any change.
        SPUtils.put("word_review_page_position", "")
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

    // Remaining review steps: six per word, fewer for words already in later rounds
    private fun countNumber(): Int {
        // Adds 6 per word already counted today, 6 per previously reviewed word, 2 per round-two
        // word, 4 per round-three word with errors and 6 per finished word. For example, 10 today,
        // 0 reviewed, 2 in round two, one erring word in round three and 3 finished give
        // 60+0+4+4+18 = 86 against a maximum of totalWordNum*6.
        var number = todayReviewNumber * 6 + reviewedNum * 6 + wordRoundTwoList.size * 2 +
                getRoundThreeCountNumber(wordRoundThreeList) + wordSucessList.size * 6
        if (currentWord != null) {
            // While the detail page is open for a word past round 0, the total drops by 1. For a
            // round-3 word it drops by 3 instead.
            if (currentWord!!.round > 0 && getIsInDeail()) {
                if (currentWord!!.round == 3) {
                    return number - 3
                }
                number--
            }
        }
        return number
    }

    private fun doEasyAction(wordRoundList: LinkedList<ReviewWordBean>, currentWord: ReviewWordBean?) {
        // In the detail view the word has already been moved to the tail of the next queue, so the
        // tail is checked. On the question page it is still the head.
        if (isShowDetail()) {
            if (!wordRoundList.isEmpty()) {
                if (currentWord?.word?.word == wordRoundList.last.word?.word) {
                    val bean = wordRoundList.pollLast()
                    // issmple 1 and the row update with isSimple 1 mark the word as easy. This
                    // moves it straight to wordSucessList and skips the remaining rounds.
                    bean!!.issmple = 1
                    updataSucessBean(1, currentWord, getIndex(wordSucessList))
                    wordSucessList.add(bean)
                }
            }
        } else if (!wordRoundList.isEmpty()) {
            if (currentWord?.word?.word == wordRoundList.first.word?.word) {
                val bean = wordRoundList.pollFirst()
                bean!!.issmple = 1
                updataSucessBean(1, currentWord, getIndex(wordSucessList))
                wordSucessList.add(bean)
            }
        }
    }

    /**
     * Calls function with 1 when UploadChecker.doCheckUnUploadWord returns true. Otherwise it
     * first calls uploadUnSucessReview and passes that callback's value on.
     */
    private fun doUploadDataCheck(function: (Int) -> Unit) {
        if (UploadChecker.doCheckUnUploadWord()) {
            function.invoke(1)
        } else {
            UploadChecker.uploadUnSucessReview(this) {
                function.invoke(it)
            }
        }
    }

    private fun doWordWrongAction(wordRoundList: LinkedList<ReviewWordBean>, currentWord: ReviewWordBean) {
        if (!wordRoundList.isEmpty()) {
            // Only the head is checked. The word wrongly answered on the question page is the head
            // that getCurrentRoundWord picked.
            if (wordRoundList.first.word?.word == currentWord.word?.word) {
                val bean = wordRoundList.pollFirst()
                updateWordWrong(bean!!)
            }
        } else {
            val wordByList = getWordByList(wordRoundList, currentWord)
            if (wordByList != null) {
                wordRoundList.remove(wordByList)
                updateWordWrong(wordByList)
            }
        }
    }

    private fun getCurrentRoundWord(): ReviewWordBean? {
        // Round three is served once it holds 5 or more words, or when it holds 1 to 4 and rounds
        // one and two are empty. Example: sizes 6, 3 and 4 skip round three.
        return if (wordRoundThreeList.size < 5 && !(1.rangeTo(4).contains(wordRoundThreeList.size) && oneAndTowlistIsEmpty())) {
            // Round two is served at 4 or more words, or at 1 to 3 when round one is empty. With
            // sizes 6, 3, 4 the round-one head is shown. Once round two reaches 4, its head is
            // shown first. If all queues are empty the result is null.
            if (wordRoundTwoList.size < 4 && !(1.rangeTo(3).contains(wordRoundTwoList.size) && wordRoundOneList.isEmpty())) {
                if (wordRoundOneList.isEmpty()) {
                    null
                } else {
                    wordRoundOneList.first
                }
            } else {
                wordRoundTwoList.first
            }
        } else {
            wordRoundThreeList.first
        }
    }

    /**
     * Rebuilds a review bean from a stored row. Options, voice, sentences and phrases are parsed
     * from JSON, the layout int becomes a WordLayout, and round, index, issmple and wrongtimes are
     * copied.
     */
    private fun getDBBean(list: WordReviewEntity): ReviewWordBean {
        val bean = ReviewListBean(list.exam_id, list.exam, list.groupId)
        bean.word = list.word

        bean.exam_id = list.exam_id
        bean.exam = list.exam
        // exam_tag is filled from the row's exam because initDBData stored the server exam_tag in
        // that column.
        bean.exam_tag = list.exam
        bean.new_word = list.isnewowrd
        bean.pf_version = list.pf_version
        bean.pf_file_path = list.pf_file_path
        bean.options = JsonParseUtils.toList(list.options, String::class.java)
        bean.voice = JsonParseUtils.toBean(list.voice, VoiceBean::class.java)

        bean.allSentences = JsonParseUtils.toList(
            list.sentences,
            SentencesBean::class.java
        )
        val sentences = ArrayList<SentencesBean>()
        bean.allSentences?.forEach {
            // Sentences with t null or 0 are always kept. Word type 1 keeps t 1 or 3, and every
            // other type keeps t 2 or 3. For example, t = 2 is kept for type 2 but dropped for
            // type 1.
            if (it.t == null || it.t == 0) {
                sentences.add(it)
            } else if (LoginUtils.getWordType() == 1) {
                if (it.t == 1 || it.t == 3) {
                    sentences.add(it)
                }
            } else if (it.t == 2 || it.t == 3) {
                sentences.add(it)
            }
        }
        bean.sentences = sentences
        bean.allShortWord = JsonParseUtils.toList(
            list.shortWord,
            ShortWordBean::class.java
        )
        val shortWord = ArrayList<ShortWordBean>()
        // The same t rule filters phrases, and the unfiltered list stays in allShortWord so a
        // later type change can refilter it.
        bean.allShortWord?.forEach {
            if (it.t == null || it.t == 0) {
                shortWord.add(it)
            } else if (LoginUtils.getWordType() == 1) {
                if (it.t == 1 || it.t == 3) {
                    shortWord.add(it)
                }
            } else if (it.t == 2 || it.t == 3) {
                shortWord.add(it)
            }
        }
        bean.shortWord = shortWord
        val bean1 = ReviewWordBean(getLayout(list.layout), list.round)
        bean1.word = bean
        bean1.index = list.index
        bean1.issmple = list.isSmple
        bean1.wrongtimes = list.wrongtimes
        return bean1
    }

    /**
     * One finish entry per word with its error count. A null list gives an empty result.
     */
    private fun getGroupFinishList(listWord: ArrayList<BaseWordBean>?): ArrayList<StudyFinishBean> {
        val finishList = ArrayList<StudyFinishBean>()
        listWord?.forEach {
            finishList.add(
                StudyFinishBean(
                    it.word?.word,
                    errors_num = it.wrongtimes
                )
            )
        }
        return finishList
    }

    /**
     * Copy of the finish list saved from the server response, or empty when nothing was saved.
     * Only studyComplete passes it on.
     */
    private fun getAllFinishList(): ArrayList<StudyFinishBean> {
        val finishList = ArrayList<StudyFinishBean>()
        val resutList = readFinishList()
        if (!resutList.isNullOrEmpty()) {
            resutList.forEach {
                finishList.add(it)
            }
        }
        return finishList
    }

    // Index following the last successful word's stored position
    private fun getIndex(wordList: List<ReviewWordBean>): Int {
        // Returns the tail row's nextid plus 1. It is 0 for an empty list or when the tail has no
        // row. word!! requires the tail to have a word text.
        var index = 0
        if (!wordList.isEmpty()) {
            val word = wordList.last().word?.word
            val studyDBBean = getStudyDBBean(word!!)
            if (studyDBBean != null) {
                index = studyDBBean.nextid + 1
            }
        }
        return index
    }

    private fun getIndexBean(tmplist: ArrayList<WordReviewEntity>, index: Int): WordReviewEntity? {
        // Finds the first row whose nextid equals the given value, that is, the row linked in
        // front of the row with that index. Returns null when no row links there.
        for (entity in tmplist) {
            if (entity.nextid == index) {
                return entity
            }
        }
        return null
    }

    /**
     * Empties both upload-pending SP lists. It runs after a successful upload, and uploadAndQuit
     * then sees nothing pending.
     */
    private fun clearSaveData() {
        SPUtils.put("word_review_unupload_sucess", "")
        SPUtils.put("word_review_simple_unsucess", "")
    }

    private fun getLogStringWord(): String {
        val listString = SPUtils.getString(
            "word_review_simple_unsucess"
        ).run {
            // A missing key is treated like an empty string, so nothing is parsed.
            if (this == null) ""
            else this
        }

        val builder = StringBuffer()
        if (!listString.isNullOrBlank()) {
            val resultList = JSON.parseArray(
                listString,
                ReviewWordSimpleBean::class.java
            )
            // Joins the easy words' texts with a comma after each one, for example "apple,pear,".
            resultList.forEach {
                builder.append(it.word?.word)
                builder.append(",")
            }
        }
        return builder.toString()
    }

    /**
     * Same joining for the finished-word list stored under "word_review_unupload_sucess".
     */
    private fun getLogStringWord1(): String {
        val listString = SPUtils.getString(
            "word_review_unupload_sucess"
        ).run {
            if (this == null) ""
            else this
        }

        val builder = StringBuffer()
        if (!listString.isNullOrBlank()) {
            val resultList = JSON.parseArray(
                listString,
                ReviewWordSimpleBean::class.java
            )
            resultList.forEach {
                builder.append(it.word?.word)
                builder.append(",")
            }
        }
        return builder.toString()
    }

    /**
     * Resets the saved page state and deletes every stored review row. It is called when a group
     * ends, so a restart cannot restore a finished group.
     */
    private fun deleteAllDb() {
        SPUtils.put("word_review_page_position", "")
        SPUtils.put("word_review_page_detail", false)
        wordRepository.deletReviewList()
    }

    private fun download(
        reviewList: List<ReviewListBean>
    ) {
        // Two audio files are collected per word: the UK and US audio of the first sentence, plus
        // the word's own UK and US voice. urls and paths stay index-aligned because each helper
        // adds to both together.
        val urls = ArrayList<String>()
        val paths = ArrayList<String>()
        reviewList.forEach { bean ->
            bean.sentences?.firstOrNull()?.let { setVoicePath(urls, paths, it, bean.word ?: "") }
            setVoiceSinglePath(urls, paths, bean.voice, bean.word ?: "")
        }

        val sentenceUrls = ArrayList<String>()
        val sentencePaths = ArrayList<String>()

        // With at least two files, the first two are downloaded before the page opens. The
        // callback then starts a background download of the full list, which includes those two
        // again.
        if (urls.size >= 2) {
            sentenceUrls.add(urls[0])
            sentenceUrls.add(urls[1])
            sentencePaths.add(paths[0])
            sentencePaths.add(paths[1])
            // The first two files are fetched before the rest so the page can start early
            FileDownloadUtils.downloadMultiWordfile(
                this,
                sentenceUrls,
                sentencePaths
            ) {
                FileDownloadUtils.downloadMultifile(urls, paths) { }
                // Rows are written on the IO dispatcher. DownloadShowInitDataCoroutine runs on
                // Main only after initDBData returns, so it sees the rows already stored.
                lifecycleScope.launch(Dispatchers.IO) {
                    // The page state is reset before the new rows are written, so an earlier
                    // detail or choice state cannot be applied to the fresh list.
                    SPUtils.put("word_review_page_position", "")
                    SPUtils.put("word_review_page_detail", false)
                    initDBData(reviewList)
                    withContext(Dispatchers.Main) {
                        DownloadShowInitDataCoroutine(this@WordReviewActivity)()
                    }
                }
            }
        } else {
            FileDownloadUtils.downloadMultifile(
                urls, paths
            ) { }
            lifecycleScope.launch(Dispatchers.IO) {
                SPUtils.put("word_review_page_position", "")
                SPUtils.put("word_review_page_detail", false)
                initDBData(reviewList)
                withContext(Dispatchers.Main) {
                    DownloadShowInitDataCoroutine(this@WordReviewActivity)()
                }
            }
        }
    }

    // Keep only the sentences and phrases that fit the current word type
    private fun formContentByType(word: BaseWordListBean?) {
        // Same t rule as getDBBean, applied in place to an existing bean. The full lists stay in
        // allSentences and allShortWord.
        var tempList = ArrayList<SentencesBean>()
        word?.allSentences?.forEach {
            if (it.t == null || it.t == 0) {
                tempList.add(it)
            } else if (LoginUtils.getWordType() == 1) {
                if (it.t == 1 || it.t == 3) {
                    tempList.add(it)
                }
            } else if (it.t == 2 || it.t == 3) {
                tempList.add(it)
            }
        }
        word?.sentences = tempList
        val tempShortList: ArrayList<ShortWordBean> = ArrayList()
        word?.allShortWord?.forEach {
            if (it.t == null || it.t == 0) {
                tempShortList.add(it)
            } else if (LoginUtils.getWordType() == 1) {
                if (it.t == 1 || it.t == 3) {
                    tempShortList.add(it)
                }
            } else if (it.t == 2 || it.t == 3) {
                tempShortList.add(it)
            }
        }
        word?.shortWord = tempShortList
    }

    private fun getNowFragment(mFragments: List<Fragment>, title: String): Fragment? {
        for (fragment in mFragments) {
            // Matches the fragment whose "status" argument equals the tab title. The !! requires
            // every fragment in the list to carry that argument.
            if (fragment.arguments?.getString("status")!! == title) {
                return fragment
            }
        }
        return null
    }

    /**
     * 获取单词列表
     */
    private fun getReviewListApi() {
        // The spell timer is reset to 0 before the new list is requested.
        SPUtils.put("review_time", 0L)
        // A ServerException finishes the activity. Any other failure shows the loader's retry
        // state.
        apiService().getReviewListApi(uid = LoginUtils.uid).onCallback(this, onFail = {
            if (it.throwable is ServerException) {
                finish()
            } else {
                loadingView.onFail()
            }
        }, onSuccess = {
            val data = it.data
            if (data != null && !data.review_list.isNullOrEmpty()) {
                // Stores the fetch time. doTomorrowCheck reads it on the next launch to decide
                // whether to start a fresh day.
                SPUtils.put("TodayFirstTimeClickeNewWord", System.currentTimeMillis())
                totalWordNum = data.leftReviewNumber
                SPUtils.put("review_spell_time", data.review_time)

                groupReviewNum = data.review_list?.size ?: 0
                todayReviewNumber = data.todayReviewNumber

                if (!data.reviewed_list.isNullOrEmpty()) {          //日志不为空
                    reviewedNum = data.reviewed_list?.size ?: 0

                    // Reviewed words are kept in SP until the group ends, and then listed as
                    // round-3 entries on the completion screen.
                    saveReviewedByFile(data.reviewed_list)

                } else {
                    reviewedNum = 0
                }
                // For example, review_list 8, reviewed_list 2 and todayReviewNumber 20 give
                // groupReviewNum 8, wordGroupNum 10 and progressNum 20 - 2 + 10 = 28.
                wordGroupNum = (groupReviewNum + reviewedNum)//这一组的单词数量
                progressNum = todayReviewNumber - reviewedNum + wordGroupNum//进度条
                val finalList = data.finish_list
                if (finalList?.isNotEmpty() == true) {
                    saveFinishList(finalList)
                }
                // The list is written to the repository's cache before download. download then
                // builds the review rows through initDBData.
                wordRepository.inserMulitToCacheListByReview(data.review_list!!)
                download(data.review_list!!)
            } else {
                // An empty list shows a toast, posts 2 on "word_reviewnum_change" and closes the
                // screen.
                ToastUtils.toast("今天无复习计划!")
                LiveEventBus.get<Int>("word_reviewnum_change").post(2)
                finish()
            }
        })
    }

    private fun getOrderDBBean(tmplist: ArrayList<WordReviewEntity>): ArrayList<ReviewWordBean> {
        val list = arrayListOf<WordReviewEntity>()
        if (tmplist.isNotEmpty()) {
            var tmp: WordReviewEntity? = null
            //获取首位
            for (bean in tmplist) {
                // The row with nextid 9999 is the one initDBData or updataStudyWrongLastBean made
                // the tail. If several match, the last one found is used, and the list's last row
                // is the fallback.
                if (bean.nextid == 9999) {
                    tmp = bean
                }
            }
            if (tmp == null)  {
                tmp = tmplist.last()
            }
            val indices = tmplist.indices
            // Walks backwards size - 1 times, each step taking the row whose nextid equals the
            // current row's index. For rows 0→1, 1→2, 2→9999 the walk collects 2, 1, 0, and the
            // reversal gives 0, 1, 2. If no row links in, that step adds nothing.
            for (index in indices) {
                if (index == 0) {
                    list.add(tmp!!)
                } else {
                    val indexBean = getIndexBean(tmplist, tmp!!.index)
                    if (indexBean != null) {
                        list.add(indexBean)
                        tmp = indexBean
                    }
                }
            }
        }
        return arrayListOf<ReviewWordBean>().apply {
            if (list.isNotEmpty()) {
                list.reverse()
                list.forEach {
                    add(getDBBean(it))
                }
            }
        }
    }

    private fun getRoundThreeCountNumber(wordRoundThreeList: LinkedList<ReviewWordBean>): Int {
        var num = 0
        for (wordBean in wordRoundThreeList) {
            // Each round-three word that was answered wrong before adds 4 to the remaining-steps
            // count. A word with no errors adds 0.
            num += if (wordBean.wrongtimes > 0) {
                4
            } else {
                0
            }
        }
        return num
    }

    private fun getShortBean(bean: ReviewWordBean): BaseWordBean {
        // The cast requires the bean to hold a ReviewListBean. Both the server list and getDBBean
        // create that type.
        val word = bean.word as ReviewListBean
        val shortword = ReviewListBean(word.exam_id, word.exam_tag, groupId = word.groupId)
        shortword.apply {
            exam_id = word.exam_id
            exam_tag = word.exam_tag
            this.word = bean.word?.word
            exam = bean.word?.exam
            new_word = bean.word?.new_word
            pf_version = bean.word?.pf_version
            pf_file_path = bean.word?.pf_file_path
            // Options, sentences and phrases are set to null, so the beans handed to the
            // completion screen carry only the word, exam, collect mark, file info and voice.
            options = null
            voice = bean.word?.voice
            sentences = null
            shortWord = null
        }
        val reviewBaseBean = BaseWordBean()
        reviewBaseBean.apply {
            this.word = shortword
            this.index = bean.index
            this.issmple = bean.issmple
            this.wrongtimes = bean.wrongtimes
        }
        return reviewBaseBean
    }

    private fun getSimpleQueryList(reviewProgressList: List<WordReviewEntity>): MutableList<WordQueryBean> {
        val list = arrayListOf<WordQueryBean>()
        for (bean in reviewProgressList) {
            // Only the word and its options JSON go into the query that loads local option data in
            // initByDataBase.
            list.add(WordQueryBean(word = bean.word, options = bean.options))
        }
        return list
    }

    private fun getSpellList(wordSucessList: ArrayList<ReviewWordBean>): ArrayList<BaseWordBean> {
        return arrayListOf<BaseWordBean>().apply {
            for (bean in wordSucessList) {
                this.add(getShortBean(bean))
            }
        }
    }

    /**
     * Serializes rows without sentences, voice, phrases, options and the file path. The result
     * goes into the mismatch report sent from postStudyData.
     */
    private fun getUpDBString(wordList: List<WordReviewEntity>): String {
        val excludes = arrayOf("sentences", "voice", "shortWord", "options", "pf_file_path")
        val filter = PropertyPreFilters().addFilter().apply {
            addExcludes(*excludes)
        }
        return JSON.toJSONString(wordList, filter,
                SerializerFeature.PrettyFormat,
                SerializerFeature.DisableCircularReferenceDetect)
    }

    private fun getUpUMString(wordSucessList: MutableList<ReviewWordBean>): String {
        val buffer: StringBuffer?
        if (wordSucessList.isNotEmpty()) {
            buffer = StringBuffer()
            for (item in wordSucessList) {
                buffer.append(item.word?.word)
                buffer.append(",")
            }
            return buffer.toString()
        } else {
            return ""
        }
    }

    private fun getUploadBox(word: String): Int {
        // The queues are checked from round one upward and the first match wins. Box 0 means the
        // word is in none of the four lists, for example an empty word text.
        return when {
            isInWordList(wordRoundOneList, word) -> 1   //box=1
            isInWordList(wordRoundTwoList, word) -> 2   //box=2
            isInWordList(wordRoundThreeList, word) -> 3 //box=3
            isInWordList(wordSucessList, word) -> 4   //box=4
            else -> 0
        }
    }

    private fun getUploadList(studyProgressList: List<WordReviewEntity>): List<UpStartWordsBean> {
        val list = arrayListOf<UpStartWordsBean>()
        for (bean in studyProgressList) {
            // box and isComplete come from the row's group: 0→1, 1→2, 2→3, any other→4, and
            // isComplete is 1 only for negative groups. completeTime is the current time in whole
            // seconds.
            list.add(
                    UpStartWordsBean(exam = bean.exam ?: "",
                            examId = bean.exam_id ?: "",
                            box = getBoxIndex(bean.group),
                            isComplete = getIsComplete(bean.group),
                            isSimple = getBooleanStatus(bean.isSmple),
                            groupId = bean.groupId,
                            starCount = bean.round,
                            errorsNum = bean.wrongtimes,
                            word = bean.word ?: "",
                            completeTime = System.currentTimeMillis() / 1000))
        }
        return list
    }

    private fun getUploadListEnd(studyProgressList: List<WordReviewEntity>): List<UpStartWordsBean> {
        val list = arrayListOf<UpStartWordsBean>()
        for (bean in studyProgressList) {
            // Same mapping, used by postStudyData for endWords so the uploaded step log carries
            // the final state of every row.
            list.add(
                    UpStartWordsBean(exam = bean.exam ?: "",
                            examId = bean.exam_id ?: "",
                            box = getBoxIndex(bean.group),
                            isComplete = getIsComplete(bean.group),
                            isSimple = getBooleanStatus(bean.isSmple),
                            groupId = bean.groupId,
                            starCount = bean.round,
                            errorsNum = bean.wrongtimes,
                            word = bean.word ?: "",
                            completeTime = System.currentTimeMillis() / 1000))
        }
        return list
    }

    private fun getWordByList(wordRoundThreeList: MutableList<ReviewWordBean>, currentWord: ReviewWordBean?): ReviewWordBean? {
        var bean: ReviewWordBean? = null
        if (wordRoundThreeList.isNotEmpty()) {
            // Compares word texts rather than references, because the current word may be a copy
            // parsed from SP. Returns the first match, or null.
            for (item in wordRoundThreeList) {
                if (currentWord?.word?.word == item.word?.word) {
                    bean = item
                    break
                }
            }
        }
        return bean
    }

    private fun getWordFromSP(): ReviewWordBean? {
        var bean: ReviewWordBean? = null
        val jsonString = SPUtils.getString("word_review_page_current")
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                // A malformed stored JSON is printed and treated as "no saved word", which leaves
                // currentWord null in the restore path.
                bean = JSON.parseObject(jsonString, ReviewWordBean::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return bean //defult null
    }

    /**
     * Produces the list's toString form, for example "[apple, pear]". A word without text appears
     * as "null".
     */
    private fun getbox(arrrs: List<ReviewWordBean>): String {
        val strs = arrayListOf<String>()
        for (item in arrrs) {
            strs.add(item.word?.word.toString())
        }
        return strs.toString()
    }

    /**
     * Word texts in queue order, used as the per-box snapshots in recordeStep.
     */
    private fun getboxList(arrrs: List<ReviewWordBean>): ArrayList<String> {
        val strs = arrayListOf<String>()
        for (item in arrrs) {
            strs.add(item.word?.word.toString())
        }
        return strs
    }

    private fun groupReviewComplete() {
        // Rows and page state are deleted first, so a restart after this point fetches a new list
        // instead of restoring this group.
        deleteAllDb()
        reviewedList = readReviewedByFile()
        var listWord: ArrayList<BaseWordBean>? = null
        if (reviewedList.isNullOrEmpty()) {
            listWord = getSpellList(wordSucessList)
        } else {
            val wordList = ArrayList<ReviewWordBean>()
            wordList.addAll(wordSucessList)
            // Earlier-reviewed words are appended as round-3 NWORD entries that carry their server
            // error count and easy flag. The completion screen then lists the whole group.
            reviewedList!!.forEachIndexed { index, reviewListBean ->
                val bean = ReviewWordBean(WordLayout.NWORD, 3)
                bean.word = reviewListBean
                bean.index = index
                bean.wrongtimes = reviewListBean.errors_num ?: 0
                bean.issmple = reviewListBean.simple ?: 0
                wordList.add(bean)
            }
            listWord = getSpellList(wordList)
        }
        clearReviewedByFile()
        val finishList = getGroupFinishList(listWord)
        // If every word is easy, GroupCompleteActivity opens with type 1. Otherwise the beans go
        // into the static WordCompleteActivity.reviewWorddatas before WordCompleteActivity starts.
        if (isAllEasyWord(listWord)) {
            GroupCompleteActivity.startGroupCompleteActivity(this, 1, finishList,
                    null, progressNum, totalWordNum, 0)
            finish()
        } else {
            WordCompleteActivity.reviewWorddatas = listWord
            WordCompleteActivity.startWordCompleteActivity(this, 1, finishList,
                    null, progressNum, totalWordNum)
            finish()
        }
    }


    internal fun initDBData(list: List<ReviewListBean>) {
        val wordList = arrayListOf<WordReviewEntity>()
        // Every fetched word starts in group 2 at round 2, so noInterAddData places them all in
        // the round-three queue.
        list.forEachIndexed { index, it ->
            WordReviewEntity().apply {
                user_id = LoginUtils.getUid()
                word = it.word
                exam = it.exam_tag
                exam_id = it.exam_id
                options = JSON.toJSONString(it.options)
                voice = JSON.toJSONString(it.voice)
                sentences = JSON.toJSONString(it.sentences)
                shortWord = JSON.toJSONString(it.shortWord)
                pf_file_path = it.pf_file_path
                pf_version = it.pf_version
                isnewowrd = it.new_word?.toInt() ?: 0
                groupId = it.groupId?.toInt() ?: 0
                group = 2
                layout = getReverseLayout(WordLayout.NWORD)
                round = 2
                // The session counters are copied into each row, so noInterInitData can restore
                // them from the first row alone.
                word_num = totalWordNum
                word_today_num = todayReviewNumber
                word_group_num = wordGroupNum
                reviewed_num = reviewedNum
                this.index = index
                // Rows form a forward chain through nextid. For three words, index 0→1, 1→2 and
                // 2→9999, and getOrderDBBean finds the tail by the 9999 value.
                nextid = if (index == list.size - 1) {
                    9999
                } else {
                    index + 1
                }

                wordList.add(this)
            }
        }
        wordRepository.insertReviewMultiple(wordList)
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initDetailView(currentWord: ReviewWordBean) {

        // Both tab title lists are rebuilt from scratch for each word, and the fragment lists are
        // rebuilt below to match them.
        mDataListMore.clear()

        mDataList.clear()


        findViewById<RelativeLayout>(R.id.rl_2).setGone() //例句1
        findViewById<RelativeLayout>(R.id.rl_3).setGone() //例句2
        findViewById<TextView>(R.id.tv_more_sentence).setGone() //点击展开例句


        // A "例句" tab exists only when the filtered sentence list is non-empty. setNewOrder later
        // keeps this entry first.
        currentWord.word?.sentences?.takeIf { it.isNotEmpty() }?.let {
            //有例句
            mDataListMore.add("例句")
        }


        val currentData = getCurrentPreData(wordPreDataList, currentWord)


        // --------------------------- 例句 ---------------------------
        // --------------------------- 例句 ---------------------------
        currentWord.word?.sentences?.let { it ->
            if (it.isNotEmpty()) {
                findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.VISIBLE
                // When wordInfo type is "2", up to three sentences are shown inline and the "more"
                // link appears only beyond three. Otherwise only the first is shown, and the link
                // appears as soon as there are two.
                if (currentData?.wordInfo?.type == "2") {

                    when(it.size) {

                        1 -> {
                            setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                        }

                        2 -> {
                            findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                            setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                            setSentence(it[1], findViewById(R.id.exampleTv_2), findViewById(R.id.exampleDescTv_2))
                        }

                        3 -> {
                            findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                            findViewById<RelativeLayout>(R.id.rl_3).setVisible()
                            setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                            setSentence(it[1], findViewById(R.id.exampleTv_2), findViewById(R.id.exampleDescTv_2))
                            setSentence(it[2], findViewById(R.id.exampleTv_3), findViewById(R.id.exampleDescTv_3))
                        }

                        else -> {
                            findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                            findViewById<RelativeLayout>(R.id.rl_3).setVisible()
                            setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                            setSentence(it[1], findViewById(R.id.exampleTv_2), findViewById(R.id.exampleDescTv_2))
                            setSentence(it[2], findViewById(R.id.exampleTv_3), findViewById(R.id.exampleDescTv_3))
                            findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                        }
                    }


                } else {
                    setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                    if (it.size > 1) {
                        findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                    }
                }
            } else {
                findViewById<View>(R.id.view_line).visibility = View.GONE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.GONE

                findViewById<TextView>(R.id.tv_more_sentence).visibility = View.GONE

            }
        }


        // --------------------------- 释意 ---------------------------
        // --------------------------- 释意 ---------------------------
        currentData?.let {
            // Each InterpretBean becomes "sp" followed by "tr" on its own line. The trailing
            // newline is trimmed before the text is set.
            JSON.parseArray(
                it.wordInfo?.trans_info,
                InterpretBean::class.java
            )?.let { bodDescList ->
                StringBuffer().apply {
                    bodDescList.forEach {
                        append("${it.sp}${it.tr}\n")
                    }
                }.also {

                    findViewById<TextView>(R.id.interpretTv).text = it.trim()


                }
            }


            // --------------------------- 词根词缀 ---------------------------
            // --------------------------- 词根词缀 ---------------------------
            if (it.root.isNullOrEmpty() && it.prefix.isNullOrEmpty() && it.suffix.isNullOrEmpty()) {
                haveRootInfo = false

            } else {
                // The root and affix tab is added only for wordInfo type "1" and a word type other
                // than 1.
                if (it.wordInfo?.type == "1" && LoginUtils.getWordType() != 1) {

                    haveRootInfo = true
                    mDataListMore.add("词根词缀")
                    mDataList.add("词根词缀")

                } else {
                    haveRootInfo = false

                }

            }


        // --------------------------- 词组搭配 ---------------------------
        // --------------------------- 词组搭配 ---------------------------
        currentWord.word?.shortWord.takeIf {
            !(it.isNullOrEmpty())
        }?.let {

            when (it) {
                else -> {
                    // The phrase tab is added only for wordInfo type "1", whatever the word type
                    // setting.
                    when (currentData.wordInfo?.type) {
                        "1" -> {
                            //词组
                            haveshortWordList = true
                            mDataListMore.add("词组搭配")
                            mDataList.add("词组搭配")
                        }

                        else -> {  haveshortWordList = false }

                    }

                }
            }

        }?: run {
            haveshortWordList = false

        }


        // --------------------------- 衍生词 ---------------------------
        // --------------------------- 衍生词 ---------------------------
        currentData.derivative?.takeIf { !it.isNullOrEmpty() }?.let { list ->
            when (currentData.wordInfo?.type) {
                "1" -> {


                    // Derivatives need wordInfo type "1" and a word type other than 1, the same
                    // pair of conditions as the root tab.
                    if (LoginUtils.getWordType() ?: 0 != 1) {
                        haveps = true
                        mDataListMore.add("派生词")
                        mDataList.add("派生词")
                    } else {
                        haveps = false

                    }


                }

                else -> {
                    // 派生词
                    haveps = false
                }
            }

        }?: run {
            haveps = false
        }


        }


        // orderDataSet reorders both title lists, presumably into the saved tab order, before the
        // indicators and fragments are built from them.
        orderDataSet(mDataList, mDataListMore)


        //单词本体详情
        initMagicIndicator(
            this,
            findViewById(R.id.magic_indicator1),
            findViewById(R.id.view_pager),
            findViewById(R.id.clmore)
        )
        //更多细节
        initMagicIndicatorMore(
            this,
            findViewById(R.id.magic_indicator),
            findViewById(R.id.view_pager_1),
            findViewById(R.id.ll_pager)
        )


        mFragments.clear()
        mfragmentsMore.clear()

        initFragments(mDataList, currentWord, mFragments) //底导航栏的fragment
        initFragmentsMore(mDataListMore, currentWord, mfragmentsMore)


        if (mFragments.size > 0) {
            //默认最大，fragment全部缓存、
            findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = mFragments.size

        }


        // The adapters are created on the first call only. Later calls reuse them, notify a full
        // data change and reset both pagers to page 0.
        if (adapterBottom == null) {
            adapterBottom = ViewPager2FragmentAdapter(this, mFragments)
            adapterMore = ViewPager2FragmentAdapter(this, mfragmentsMore)


            findViewById<ViewPager2>(R.id.view_pager).adapter = adapterBottom //底
            findViewById<ViewPager2>(R.id.view_pager_1).adapter = adapterMore //顶
        } else {
            adapterBottom!!.notifyDataSetChanged()
            adapterMore!!.notifyDataSetChanged()

            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0)
            findViewById<ViewPager2>(R.id.view_pager_1).setCurrentItem(0)
        }
        // 使用 findViewById 获取控件
        val viewPager2: ViewPager2 = findViewById(R.id.view_pager)
        // The 100 ms delay gives the first fragment time to create its view before the pager is
        // resized to it. The size check skips words that have no tabs.
        viewPager2.postDelayed({
            if (mFragments.size > 0) {
                // 默认加载第一个
                val firstFragmentView = mFragments[0].view
                updatePagerHeightForChild(firstFragmentView, findViewById(R.id.view_pager))

            }
        }, 100)
    }

    /**
     * Builds the upload payload from the given rows, with an empty step list and the type "复习".
     */
    internal fun initRecordUpoadDataStar( studyProgressList: List<WordReviewEntity>
    ) {
        // Replaces any earlier bean, so steps recorded before this call are not included in later
        // saves by recordeStep.
        val uploadList = getUploadList( studyProgressList)
        uploadLearnStepBean = UploadLearnStepBean(
            0,
            uploadList,
            null,
            arrayListOf(),
            "复习",
        )

    }

    private fun initViewEnglishStandard(msg: Any?) {
        if (currentWord != null) {
            val wordPreDataList = wordPreDataList
            // Refreshes the phonetic line of the current word when a "word_usuk_change" event
            // arrives. Nothing happens when no word is showing.
            val currentPreData = getCurrentPreData(wordPreDataList, currentWord!!)
            currentPreData?.run {
                setEnglishStandard(findViewById<TextView>(R.id.tv_word_yb_1), this.wordInfo)
            }

        }


    }



    private fun initViewPageSelected(msg: Any?) {
        // Slides the extra-info panel fully in over 500 ms, fades the blur up and opens the tab
        // whose title equals the event message, such as "例句".
        moreTranslate(0f, 500)
        blurAnimate(1f, 500)
        val indexOf = mDataListMore.indexOf(msg)
        findViewById<ViewPager2>(R.id.view_pager_1).setCurrentItem(indexOf)
    }

    private fun initViewWordLoaded(msg: Any?) {
        (msg as WordViewBean).run {
            wordViewBean = this
            UIUtils.showWordDetailView(
                this@WordReviewActivity,
                word,
                lifecycleScope,
                wordDetailLayout,
                findViewById<FrameLayout>(R.id.cl_detail),
                isInside
            ) {
                // When the popup's callback runs, the tapped text's highlight is removed.
                textView?.removeHighlightColor()
            }
        }
    }

    // Called when the pronunciation settings dialog is dismissed
    private fun onPronounceDialogDismiss(
        wholeVoiceOpen: Boolean,
        voiceLastOpen: Boolean,
        voiceFastOpen: Boolean,
        pronounceDialog: PronounceDialog,
        normalWordType: Int?
    ) {
        // Each argument is the value captured when the dialog opened. Comparing them with the
        // current settings decides which refreshes run.
        if (ischange(wholeVoiceOpen, voiceLastOpen, voiceFastOpen)){
            setWordVoiceSeting()
        }

        val nowOrder = pronounceDialog.getNowOrder()
        if(ischangeOrder(nowOrder)){
            setNewOrder(nowOrder)
            saveDataOrder(nowOrder)
        }

        // A new word type refilters all content and then reports the type to the server.
        if (ischangeWordType(normalWordType)){
            refreshLayout()
            setWordType()
        }
    }

    private fun isInWordList(wordList: List<ReviewWordBean>, word: String): Boolean {
        // Matches by word text. An empty list gives false.
        for (bean in wordList) {
            if (bean.word?.word == word) {
                return true
            }
        }
        return false
    }

    private fun recordTime(){
        // Adds the time since lastTIme to SP "review_time" and starts a new slice. For example,
        // lastTIme 1000 and now 4000 add 3000 ms.
        val millis = System.currentTimeMillis()
        val duration   = millis-lastTIme

        SPUtils.put("review_time",duration+SPUtils.getLong("review_time",0L))
        lastTIme = millis
    }

    private fun isToRemembered(isEnd :Int,currentWord: ReviewWordBean){
        // The word is queued as finished (isSimple 0). The shared daily counter goes up by one,
        // and listeners on "word_reviewnum_change" receive isEnd.
        saveWordToUnSucessList(currentWord, 0)
        LoginUtils.todayReviewNumber++
        LiveEventBus.get<Any>("word_reviewnum_change").post(isEnd)
        // Only the last word of a group triggers an immediate upload. Earlier words stay queued in
        // SP.
        if (isEnd == 1) {
            postStudyData(isEnd)
        }
    }

    private fun isTooEasy( currentWord: ReviewWordBean, isEnd: Int = 0){
        // Same as isToRemembered but queues the word in the easy list. The default isEnd 0 leaves
        // the upload for later.
        saveWordToUnSucessList(currentWord, 1)
        LoginUtils.todayReviewNumber++
        LiveEventBus.get<Any>("word_reviewnum_change").post(isEnd)
        if (isEnd == 1) {
            postStudyData(isEnd)
        }
    }

    private fun noInterAddData(studyProgressList: List<WordReviewEntity?>){
        val list1 = ArrayList<WordReviewEntity>()//第一轮
        val list2 = ArrayList<WordReviewEntity>()//第二论
        val list3 = ArrayList<WordReviewEntity>()//第三论
        val success = ArrayList<WordReviewEntity>()//已完成
        for (wordReviewEntity in studyProgressList) {
            // Rows are sorted into queues by group: 0, 1 and 2 go to the three rounds, and any
            // other value, including -1 from updataSucessBean, counts as finished.
            when (wordReviewEntity?.group) {
                0 -> {
                    list1.add(wordReviewEntity)
                }
                1 -> {
                    list2.add(wordReviewEntity)
                }
                2 -> {
                    list3.add(wordReviewEntity)
                }
                else -> {
                    success.add(wordReviewEntity!!)
                }
            }
        }

        // Round one keeps the order from getOrderDBBean. The other rounds are sorted by nextid,
        // smallest first.
        var tmplist1 = getOrderDBBean(list1)
        if (tmplist1.isNotEmpty()) {
            wordRoundOneList.addAll(tmplist1)
        }
        if (list2.size>1){
            list2.sortWith(NoInterAddDataComparator1())
        }
        if (list3.size>1){
            list3.sortWith(NoInterAddDataComparator2())
        }
        if (success.size>1){
            success.sortWith(NoInterAddDataComparator3())
        }
        addToList(wordRoundTwoList,list2)
        addToList(wordRoundThreeList,list3)
        addToList(wordSucessList,success)

    }

    fun noInterInitData(studyProgressList: List<WordReviewEntity?>){
        // The list must not be empty, since the first row supplies the counters that initDBData
        // copied into every row.
        val wordReviewEntity = studyProgressList[0]
        totalWordNum = wordReviewEntity?.word_num ?: 0
        reviewedNum = wordReviewEntity?.reviewed_num ?: 0
        val word_group_num = wordReviewEntity?.word_group_num ?: 0//本组单词数
        val word_today_num = wordReviewEntity?.word_today_num ?: 0
        todayReviewNumber = word_today_num
        // These match the formulas in getReviewListApi. For example, group 10, today 20 and
        // reviewed 2 give progressNum 28 and groupReviewNum 8.
        progressNum = word_group_num+word_today_num-reviewedNum
        groupReviewNum = word_group_num-reviewedNum
        noInterAddData(studyProgressList)
        // The bar's maximum is six steps per word, the same unit that countNumber adds up.
        findViewById<ProgressBar>(R.id.progress_bar1).max = totalWordNum * 6
        findViewById<ProgressBar>(R.id.progress_bar1).progress = 0

        // A saved detail flag restores the detail page of the saved word. Otherwise a saved chosen
        // option restores the choice page with that answer marked. Otherwise the next word is
        // picked.
        if (isShowDetail()) {
            currentWord  = getWordFromSP()
            recordeStep("初始化")
            if (currentWord!=null){
                initVoice()
                setJumpTitleView(currentWord!!)
                initDetailView(currentWord!!)
                showDetails(currentWord!!)
            }
        }else if(isShowChoosedPage()){
            currentWord  = getWordFromSP()
            recordeStep("初始化")
            if (currentWord!=null){
                initVoice()
                setlayoutByType(currentWord!!.layout!!)
                setTitleView(currentWord!!)
                initDetailView(currentWord!!)
                setImageProgress(currentWord!!,findViewById<ImageView>(R.id.img_progress))
                setTopBarProgress()
                val answer = SPUtils.getString("word_review_page_position", "")
                // The saved option is the word text chosen in the wrong answer. The adapter marks
                // it, and the continue button replaces the answer button as after a live wrong
                // pick.
                adapterjdc.showRightAndWongAnswer(answer)
                findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
                findViewById<View>(R.id.line).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE

            }
        }else{
            notifyWordrData()
            recordeStep("初始化")
        }
    }

    private fun readReviewedByFile(): List<ReviewListBean>? {
        val spString = SPUtils.getString("word_review_group_reviewed_word", "")
        // Returns null for a missing or blank value, so callers treat "no earlier reviewed words"
        // as the normal case.
        if (spString!=null&&!spString.isBlank()){
            return JsonParseUtils.toList(spString, ReviewListBean::class.java)
        }
        return null
    }

    private fun saveReviewedByFile(reviewedList:List<ReviewListBean>){
        // Stored as JSON and cleared by clearReviewedByFile at the end of a group or of the whole
        // review.
        SPUtils.put("word_review_group_reviewed_word",JsonParseUtils.toJson(reviewedList))
    }


    private fun readFinishList(): List<StudyFinishBean>? {
        val spString = SPUtils.getString("word_review_finish_list", "")
        // Finish list saved from the first response of the day. It is null when blank, and
        // studyComplete clears it after use.
        if (spString!=null&&!spString.isBlank()){
            return JsonParseUtils.toList(spString, StudyFinishBean::class.java)
        }
        return null
    }

    private fun saveFinishList(finishList:List<StudyFinishBean>){
        SPUtils.put("word_review_finish_list",JsonParseUtils.toJson(finishList))
    }

    // Stores the list as JSON without the fields that are not needed for uploading
    private fun saveToFile(wordUnuploadSucessList: ArrayList<ReviewWordBean>, tag: String) {
        // The whole list is serialized each time, so the SP key always holds every pending word,
        // not just the newest one.
        val ss = arrayOf("sentences", "voice", "shortWord", "options", "layout", "pf_file_path", "index", "round")
        val filter = PropertyPreFilters().addFilter()
        filter.addExcludes(*ss)
        val s = JSON.toJSONString(
            wordUnuploadSucessList,
            filter,
            SerializerFeature.PrettyFormat,
            SerializerFeature.DisableCircularReferenceDetect
        )
        SPUtils.put(tag, s)
    }

    private fun saveWordToUnSucessList(currentWord: ReviewWordBean?, isSimple: Int) {
        if (isSimple == 1) {
            if (currentWord != null) {
                // time is stored in whole seconds. contains depends on ReviewWordBean's equality,
                // and a word already in the list is not added again and does not trigger another
                // SP write.
                currentWord.time = System.currentTimeMillis() / 1000
                if (!wordSimpleUnSucessList.contains(currentWord)) {
                    wordSimpleUnSucessList.add(currentWord)
                    saveToFile(wordSimpleUnSucessList, "word_review_simple_unsucess")
                }
            }
        } else if (currentWord != null) {
            currentWord.time = System.currentTimeMillis() / 1000
            if (!wordUnSucessList.contains(currentWord)) {
                wordUnSucessList.add(currentWord)
                saveToFile(wordUnSucessList, "word_review_unupload_sucess")
            }
        }
    }

    private fun notifyWordrData(){
        // The group is done once every word of it is in wordSucessList. For example, total 30,
        // today 20 and 8 of 8 finished give 28 < 30, so the next group follows. At 30 or more,
        // studyComplete ends the day.
        if (wordSucessList.size == groupReviewNum && wordSucessList.size>0){
            if (todayReviewNumber + wordSucessList.size < totalWordNum ) {
                groupReviewComplete()
            }else{
                studyComplete()
            }
        }else{
            // Rebuilds the question page for the next queue head. Its layout picks recall, options
            // or sentence mode.
            currentWord = getCurrentRoundWord()
            if (currentWord!=null){
                initVoice()
                setlayoutByType(currentWord!!.layout!!)
                setTitleView(currentWord!!)
                initDetailView(currentWord!!)
                setImageProgress(currentWord!!,findViewById<ImageView>(R.id.img_progress))
                setTopBarProgress()
            }else{
                // With no word to show and all queues empty, the screen closes when nothing was
                // finished, and otherwise goes to studyComplete.
                if (oneAndTowAndThreelistIsEmpty()){
                    if (wordSucessList.isEmpty()){
                        finish()
                    }else {
                        studyComplete()
                    }
                    return
                }
            }
            // Re-enables both answer buttons and clears the one-answer guards that onSingleClick
            // sets.
            findViewById<TextView>(R.id.i_konw).isEnabled = true
            findViewById<TextView>(R.id.i_dont_konw).isEnabled = true
            isWordUnKnow = false
            isWordKnow = false
        }

    }

    private fun refreshLayout(){
        changeDataByType(wordRoundOneList)
        changeDataByType(wordRoundTwoList)
        changeDataByType(wordRoundThreeList)
        changeDataByType(wordSucessList)
        changePreDataByType(wordPreDataList)
        changeCurrentWordByType(currentWord)
        // On the detail page the whole detail view is rebuilt. On a question page only the parts
        // that depend on the word type are refreshed in place.
        if (getIsInDeail()){
            if (currentWord!=null){
                initDetailView(currentWord!!)
            }
        }else{
            if(currentWord!=null){
                when(currentWord!!.layout){
                    WordLayout.NWORD->{
                    }
                    WordLayout.NWORD_TRANSLATE->{
                        val data = adapterjdc.data
                        val currentPreData = getCurrentPreData(wordPreDataList, currentWord!!)
                        val options = currentPreData?.options
                        // Option rows are matched to the refreshed option data by word text, and
                        // only their displayed texts change. Order and correctness flags stay as
                        // they were.
                        for (bean in data) {
                            if (options!=null){
                                for (entity in options) {
                                    if (bean.word ==entity.word){
                                        bean.wordsimple = jsonWordFx(entity)
                                        bean.wordtr = getWordTR(entity)
                                        bean.wordsp = getWordSP(entity)
                                    }
                                }
                            }
                        }
                        adapterjdc.notifyItemRangeChanged(0,data.size)
                    }
                    else->{
                        setLayoutSentense(currentWord,findViewById<TextView>(R.id.tv_sentence))
                        if (!currentWord!!.word?.sentences.isNullOrEmpty()){
                            findViewById<TextView>(R.id.tv_xs_fy).text = currentWord!!.word?.sentences!![0].translate
                        }
                    }
                }
            }
        }

    }


    /** 保存待上传数据 */
    private fun savewordToUpFile(uploadLearnStepBean: UploadLearnStepBean) {
        // Saves the whole step log under "word_step_upload_review". postStudyData reads it back,
        // adds endWords and uploads it.
        val wordJson =
            JSON.toJSONString(uploadLearnStepBean, SerializerFeature.DisableCircularReferenceDetect)
        SPUtils.put("word_step_upload_review", wordJson)
    }

    /** 顶部进度展示 */
    private fun setJumpTitleView(currentWord: ReviewWordBean) {
        // A round-3 word has already been added to wordSucessList by chooseWordRight, so the count
        // drops by one. For example, 5 finished and 10 today show 14 for round 3 and 15 otherwise.
        var wordScore = wordSucessList.size
        if (wordScore >= 1) {
            wordScore -= 1
        } else {
            wordScore = 0
        }
        if (currentWord.round == 3) {
            findViewById<TextView>(R.id.wordnum).text =
                String.format(
                    getString(R.string.text_word_progress_withtext),
                    wordScore + todayReviewNumber,
                    totalWordNum
                )
        } else {
            findViewById<TextView>(R.id.wordnum).text = String.format(
                getString(R.string.text_word_progress_withtext),
                wordSucessList.size + todayReviewNumber,
                totalWordNum
            )
        }

        val title1 = findViewById<TextView>(R.id.tv_word_1)
        val tvWordYb1 = findViewById<TextView>(R.id.tv_word_yb_1)
        val collectIv = findViewById<LottieAnimationView>(R.id.collectIv)

        setTitleWordView(currentWord, title1, tvWordYb1, collectIv)
    }

    /** 设置 多选布局 */
    private fun setLayoutMultiChoose() {
        simpleList.clear()

        // Builds one option row per entry in the current word's option data. The row whose word
        // matches the current word is flagged 1, and all others are flagged 0.
        currentWord?.let {
            // 选项列表
            val options =
                getCurrentPreData(wordPreDataList, it)?.options
            options?.let {
                for (wordInfoEntity in options) {
                    val intersection: String =
                        jsonWordFx(wordInfoEntity)
                    val sp = getWordSP(wordInfoEntity)
                    val tr = getWordTR(wordInfoEntity)
                    // An option without a US phonetic reports the "Reqeust_Word_option" analytics
                    // event with the word and the whole option list.
                    if (wordInfoEntity.us_phonsy.isNullOrBlank()) {
                        val map = HashMap<String, Any>()
                        map["word"] = wordInfoEntity.word ?: ""
                        map["option"] = options.toString()
                        MobclickAgent.onEventObject(application, "Reqeust_Word_option", map)
                    }

                    if (wordInfoEntity.word == currentWord?.word?.word) {
                        this.simpleList.add(
                            RemeberWordBean(
                                intersection,
                                sp,
                                tr,
                                1,
                                wordInfoEntity.word ?: "",
                                currentWord?.round,
                                currentWord?.layout,
                                wordInfoEntity.us_phonsy,
                                wordInfoEntity.uk_phonsy,
                                currentWord?.word?.pf_version,
                                currentWord?.word?.exam,
                                currentWord?.word?.voice
                            )
                        )
                    } else {
                        this.simpleList.add(
                            RemeberWordBean(
                                intersection,
                                sp,
                                tr,
                                0,
                                wordInfoEntity.word ?: "",
                                currentWord?.round,
                                currentWord?.layout,
                                wordInfoEntity.us_phonsy,
                                wordInfoEntity.uk_phonsy,
                                currentWord?.word?.pf_version,
                                currentWord?.word?.exam,
                                currentWord?.word?.voice
                            )
                        )
                    }
                }
            }


        }
        // 乱序排列
        Collections.shuffle(this.simpleList)
        if (findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter == null) {
            this.getAdapterjdc().setList(this.simpleList)
            findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter = this.getAdapterjdc()
        } else {
            this.getAdapterjdc().setList(this.simpleList)
            this.getAdapterjdc().notifyItemRangeChanged(0, this.simpleList.size)
        }
    }

    /**
     * 设置新的顺序 例句和解析
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setNewOrder(analysisList: MutableList<String>) {
        // Keeps only titles that already exist in mDataList, in the order given, and moves each
        // title's existing fragment along with it. Titles not in mDataList are dropped.
        val analysisListFinal = ArrayList<String>()
        val finalFramentListAnalysis = ArrayList<Fragment>()
        val finalFragmentListSentence = ArrayList<Fragment>()
        analysisList.forEach {
            if (mDataList.contains(it)) {
                analysisListFinal.add(it)
                val nowFragment: Fragment? = getNowFragment(mFragments, it)
                val nowFragmentSentence: Fragment? = getNowFragment(mfragmentsMore, it)
                if (nowFragment is Fragment) {
                    finalFramentListAnalysis.add(nowFragment)
                }

                if (nowFragmentSentence != null) {
                    finalFragmentListSentence.add(nowFragmentSentence)
                }
            }
        }

        mFragments.clear()
        //加入新UI中的解析数组
        mFragments.addAll(finalFramentListAnalysis)

        //加入新的解析列表数据
        mDataList.clear()
        mDataList.addAll(analysisListFinal)

        //加入新的例句列表数据
        val hasSentence = mDataListMore.contains("例句")
        mDataListMore.clear()
        // When the word has sentences, the first sentence tab is the fixed "例句" entry, matching
        // the fragment kept at index 0 of mfragmentsMore.
        if (hasSentence) mDataListMore.add("例句")
        mDataListMore.addAll(analysisListFinal)

        //加入新UI中的例句数组
        if (hasSentence) finalFragmentListSentence.add(0, mfragmentsMore[0])
        // The first sentence fragment was taken from mfragmentsMore before this clear.
        mfragmentsMore.clear()
        mfragmentsMore.addAll(finalFragmentListSentence)

        // Both indicators and both pager adapters are told the full data changed, so tabs and
        // pages follow the new lists.
        commonNavigatorMore?.adapter?.notifyDataSetChanged()
        commonNavigator?.adapter?.notifyDataSetChanged()
        findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
        findViewById<ViewPager2>(R.id.view_pager_1).adapter?.notifyDataSetChanged()

    }

    /** 解析例句设置 设置例句 */
    private fun setSentence(
        it: SentencesBean,
        tvSentence: TextView,
        tvTranslate: TextView,
    ) {
        // The word is marked in the sentence at the position given by word_seat. A 30 dp
        // first-line indent is set by the span at position 0.
        val setSentence3 = UIUtils.matcherSentence(it.origin ?: "", it.word_seat ?: "")
        setSentence3.setSpan(
            LeadingMarginSpan.Standard(UIUtil.dip2px(this, 30.0), 0),
            0,
            0,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Tapping a word in the sentence reports "v2_detail_word_c" and opens that word's detail
        // popup. When the popup's callback runs, the sentence is redrawn.
        UIUtils.setSentenceClickListener(setSentence3, it.origin) { word: String ->
            reportUMEvent("v2_detail_word_c")
            UIUtils.showWordDetailView(
                this,
                word,
                lifecycleScope,
                wordDetailLayout,
                findViewById<FrameLayout>(R.id.cl_detail),
            ) {
                tvSentence.invalidate()
            }
        }
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        tvSentence.movementMethod = LinkMovementMethod.getInstance()
        tvSentence.text = setSentence3
        tvTranslate.text = it.translate
    }


    /** 顶部单词视图展示 */
    private fun setTitleView(currentWord: ReviewWordBean) {

        // Shows finished plus earlier-today against the total, without the round-3 correction that
        // setJumpTitleView applies on the detail page.
        findViewById<TextView>(R.id.wordnum).text = String.format(
            getString(R.string.text_word_progress_withtext),
            wordSucessList.size + todayReviewNumber,
            totalWordNum
        )

        val title1 = findViewById<TextView>(R.id.tv_word_1)
        val tvWordYb1 = findViewById<TextView>(R.id.tv_word_yb_1)
        val collectIv = findViewById<LottieAnimationView>(R.id.collectIv)

        setTitleWordView(currentWord, title1, tvWordYb1, collectIv)

    }

    /** 获取下载路径 */
    private fun setVoicePath(
        audioUrls: ArrayList<String>,
        audioFiles: ArrayList<String>,
        it: SentencesBean,
        word: String,
    ) {
        val audio_uk = it.audio_uk
        val audio_us = it.audio_us
        // Audio is saved as .wav files under the word's own cache directory, named from the URL. A
        // null URL is skipped, and no path is added for it either.
        val file_uk =
            UrlFileNameUtils.getFileName(audio_uk)
        val file_us =
            UrlFileNameUtils.getFileName(audio_us)
        val audioSaveFileUk =
            AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + file_uk + ".wav"
        val audioSaveFileUs =
            AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + file_us + ".wav"
        audio_uk?.let {
            audioUrls.add(audio_uk)
            audioFiles.add(audioSaveFileUk)
        }
        audio_us?.let {
            audioUrls.add(audio_us)
            audioFiles.add(audioSaveFileUs)
        }
    }

    /** 获取单个下载路径 */
    private fun setVoiceSinglePath(
        audioUrls: ArrayList<String>,
        audioFiles: ArrayList<String>,
        voiceBean: VoiceBean?,
        word: String,
    ) {
        // Unlike setVoicePath, this adds the UK and US entries together whenever a voice bean is
        // present.
        if (voiceBean == null) return
        val audio_uk = voiceBean.ukname
        val audio_us = voiceBean.usname
        val file_uk =
            UrlFileNameUtils.getFileName(audio_uk)
        val file_us =
            UrlFileNameUtils.getFileName(audio_us)
        val audioSaveFileUk =
            AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + file_uk + ".wav"
        val audioSaveFileUs =
            AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + file_us + ".wav"
        audioUrls.add(audio_uk)
        audioUrls.add(audio_us)
        audioFiles.add(audioSaveFileUk)
        audioFiles.add(audioSaveFileUs)
    }

    /** 设置词库类型 */
    private fun setWordType() {
        val map = HashMap<String, Any>()
        // Sends the current word type with 1 as the default. No success handler is passed.
        map["uid"] = LoginUtils.uid
        map["data_type"] = LoginUtils.wordType ?: 1
        apiService().userSet(map).onCallback(this)
    }

    private fun setlayoutByType(layout: WordLayout) {
        // Every question layout first hides the blur layer and the extra-info panel left over from
        // a detail page.
        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.GONE
        when (layout) {
            // NWORD shows the recall prompt "回忆单词含义" with the know and don't-know buttons.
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
            // NWORD_TRANSLATE builds the shuffled options and shows the answer button and its
            // divider. The continue button stays hidden until an answer is made.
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
                // Any other layout shows the sentence with a translation toggle. The sentence
                // translation area appears only when the word has sentences.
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
                if (currentWord?.word?.sentences.isNullOrEmpty()) {
                    findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                } else {
                    findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.VISIBLE
            }
        }
        // Word audio auto-play is attempted in every layout after the views are set.
        getVoiceAutoPlay(findViewById<LottieAnimationView>(R.id.iv_laba_1), currentWord)
    }

    fun showDetails(mWord: ReviewWordBean?) {
        // The !! requires a current word. Every caller passes the word on screen.
        setImageProgress(mWord!!, findViewById<ImageView>(R.id.img_progress))
        SPUtils.put("word_review_page_position", "")
        // The detail flag and the current word's JSON are saved here, so noInterInitData can
        // reopen this exact detail page after a restart.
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

        // Words in round 2 or 3 get the right/wrong pair, because their answer decides whether
        // they finish. Other rounds show a single next button.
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

        // Word audio takes priority. Sentence audio plays only when word auto-play is off and
        // sentence auto-play is on.
        if (LoginUtils.isAutoVoice()) {
            getVoiceWordPlay(
                mWord,
                findViewById<LottieAnimationView>(R.id.iv_laba_1),
                findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
            )
        } else if (LoginUtils.isAutoSentenceVoice()) {
            getVoiceSentencePlay(mWord, findViewById<LottieAnimationView>(R.id.lav_exampleTv_1))
        }
        findViewById<TextView>(R.id.tv_know_wrong).isEnabled = true
        findViewById<TextView>(R.id.tv_know_next).isEnabled = true
        // Clears the one-tap guards of the detail buttons so each button can act once for this
        // word.
        setDetailNext(false)
        setDetailWrong(false)

    }

    private fun stopVoiceLottie() {
        getLottieList().forEach {
            // Stops every speaker animation that is running. It is called on pause together with
            // the media player.
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
    }

    private fun studyComplete() {
        // Like groupReviewComplete but ends the whole review. It uses type 11 and also passes the
        // day's finish list, which is cleared from SP after it is read.
        deleteAllDb()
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
                val reviewWordBean = ReviewWordBean(WordLayout.NWORD, 3)
                reviewWordBean.word = reviewListBean
                reviewWordBean.index = i
                reviewWordBean.wrongtimes = reviewListBean.errors_num ?: 0
                reviewWordBean.issmple = reviewListBean.simple ?: 0
                reviewWordBeans.add(reviewWordBean)
            }
            listwordbase = getSpellList(reviewWordBeans)
        }

        clearReviewedByFile()
        val groupFinishList = getGroupFinishList(listwordbase)
        val allFinish = getAllFinishList()
        clearFinishList()
        if (isAllEasyWord(listwordbase)) {
            GroupCompleteActivity.startGroupCompleteActivity(
                this,
                11,
                groupFinishList,
                allFinish,
                progressNum,
                totalWordNum
            )
            finish()
        } else {
            WordCompleteActivity.reviewWorddatas = listwordbase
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

    private fun updataStudyRightBean(
        currentWord: ReviewWordBean?,
        round: Int,
        layout: Int,
        group: Int,
        index: Int,
    ) {
        // The !! requires the word to have text. A missing row is skipped without an error.
        val wordReviewEntity = getStudyDBBean(currentWord?.word?.word!!)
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

    private fun updataStudyWrongBean(currentWord: ReviewWordBean?, prebean: ReviewWordBean){
        val studyDBBean = getStudyDBBean(currentWord?.word?.word!!)
        // The row goes back to round 0, layout 1 and group 0 with one more error.
        studyDBBean?.round = 0
        if (studyDBBean != null) {
            studyDBBean.wrongtimes = studyDBBean.wrongtimes + 1
        }
        studyDBBean?.layout = 1
        studyDBBean?.group = 0
        val studyDBBeanPre = getStudyDBBean(prebean.word?.word!!)
        // Links the row into the chain after prebean. For example, with prebean index 5 and nextid
        // 6 and the current row at index 9, the current row gets nextid 6 and prebean gets nextid
        // 9.
        studyDBBeanPre?.let {
            studyDBBean?.nextid = studyDBBeanPre.nextid
            studyDBBeanPre.nextid = studyDBBean?.index ?: 0
            wordRepository.updateReviewWord(studyDBBeanPre)
        }
        studyDBBean?.let {
            wordRepository.updateReviewWord(it)
        }
    }

    private fun updataStudyWrongLastBean(currentWord: ReviewWordBean?, lastbean: ReviewWordBean?){
        val studyDBBean = getStudyDBBean(currentWord?.word?.word!!)
        studyDBBean?.round = 0
        if (studyDBBean != null) {
            studyDBBean.wrongtimes = studyDBBean.wrongtimes + 1
        }
        studyDBBean?.layout = 1
        studyDBBean?.group = 0
        // The row becomes the new chain tail with nextid 9999, and the previous round-one tail now
        // points to it. getOrderDBBean then finds it last.
        studyDBBean?.nextid = 9999
        lastbean?.let {
            val studyDBBeanPre = getStudyDBBean(lastbean.word?.word!!)
            studyDBBeanPre?.let {
                // studyDBBean?.index!! throws when the word's own row is missing but the previous
                // tail's row exists.
                studyDBBeanPre.nextid = studyDBBean?.index!!
                wordRepository.updateReviewWord(studyDBBeanPre)
            }
        }

        studyDBBean?.let {
            wordRepository.updateReviewWord(it)
        }
    }

    private fun updataSucessBean(isSimple: Int, currentWord: ReviewWordBean?, index: Int){
        val studyDBBean = getStudyDBBean(currentWord?.word?.word!!)
        studyDBBean?.let {
            // Group -1 marks the row finished. getIsComplete turns it into 1, getBoxIndex into 4,
            // and noInterAddData puts it in the success list.
            it.group = -1
            it.isSmple = isSimple
            it.nextid = index
            wordRepository.updateReviewWord(it)
        }
    }

    private fun updateWordWrong(word: ReviewWordBean){
        word.round=0
        word.wrongtimes=word.wrongtimes + 1
        // Every re-queued word is asked with the option layout next time, whatever layout it had
        // before.
        word.layout = WordLayout.NWORD_TRANSLATE

        // With more than three words waiting, the word goes in at position 3 so three other words
        // come first. For example, [a,b,c,d,e] becomes [a,b,c,w,d,e], and the row is chained after
        // c.
        if(wordRoundOneList.size > 3){
            val bean = wordRoundOneList[2]
            updataStudyWrongBean(word, bean)
            wordRoundOneList.add(3, word)
        }else{
            // With three or fewer words waiting, the word is appended and becomes the chain tail.
            // It is linked after the old tail, or stands alone when round one is empty.
            if(wordRoundOneList.isNotEmpty()){
                updataStudyWrongLastBean(word, wordRoundOneList.last)
            }else{
                updataStudyWrongLastBean(word, null)
            }
            wordRoundOneList.addLast(word)
        }
    }

    /**
    有未上传的数据时先上传，否则直接执行传入的操作
     */
    private fun uploadAndQuit(function: () -> Unit) {
        val unUpload = SPUtils.getString("word_review_unupload_sucess", "")
        val unUploadSimple =  SPUtils.getString("word_review_simple_unsucess", "")
        // When uploads are pending, function is not called. postStudyData(0) closes the screen
        // itself after a successful upload, and a failed upload leaves the screen open behind the
        // error dialog.
        if(unUpload.isNullOrBlank() && unUploadSimple.isNullOrBlank()){//没有未上传的表
            function()

        }else{
            postStudyData(0)
        }
    }


    private fun uploadTime(time: Long){
        // Reports the session's whole seconds. The loading indicator is suppressed because this
        // runs during onDestroy.
        apiService().getStudyTimeReviewApi(LoginUtils.getUid(), time).onCallback(this, showLoading = false)
    }

    fun doTomorrowCheck(): Boolean {
        // Returns true when the stored first-fetch time is not today. A missing value of 0 also
        // counts as not today, so a first launch starts fresh.
        val time = SPUtils.getLong("TodayFirstTimeClickeNewWord", 0L)
        val date = TimeUtils.stampToDate(time)
        val todayCheck = TimeUtils.IsToday(date)
        return !todayCheck
    }

    override fun finish() {
        super.finish()
        // Posts 0 on "isShowGuide" whenever the screen closes, unless the SP flag "isShowGuide" is
        // already true.
        if(!SPUtils.getBoolean("isShowGuide", false)){
            LiveEventBus.get<Int>("isShowGuide").post(0)
        }
    }


    override fun initData() {
        // Pending uploads must succeed first. Only then is local progress trusted or replaced.
        if(UploadChecker.doCheckUnUploadWord()){
            // On a new day the stored rows and page state are wiped and a fresh list is fetched.
            // On the same day, stored rows are restored, and an empty table triggers a fetch.
            if(doTomorrowCheck()){//今日首次进入，重置复习列表
                wordRepository.deletReviewList()
                SPUtils.put("word_review_page_detail", false)
                SPUtils.put("word_review_page_position", "")
                SPUtils.put("word_review_page_current", "")
                SPUtils.put("TodayFirstTimeClickeNewWord", System.currentTimeMillis())
                getReviewListApi()
            }else{
                val reviewProgressBean = getReviewProgressBean()
                if(reviewProgressBean.isEmpty()){
                    getReviewListApi()
                }else{
                    initByDataBase()
                }
            }
        }else{//上传未完成的表
            UploadChecker.uploadUnSucessReview(this){
                // A result above 0 means the pending lists were uploaded, and the same branching
                // as above follows. Any other result shows the loader's retry state.
                if(it > 0){//表上传完毕
                    if(doTomorrowCheck()){//今日首次进入，重置复习列表
                        wordRepository.deletReviewList()
                        SPUtils.put("word_review_page_detail", false)
                        SPUtils.put("word_review_page_position", "")
                        SPUtils.put("word_review_page_current", "")
                        SPUtils.put("TodayFirstTimeClickeNewWord", System.currentTimeMillis())
                        getReviewListApi()
                    }else{
                        val reviewProgressBean = getReviewProgressBean()
                        if(reviewProgressBean.isEmpty()){
                            getReviewListApi()
                        }else{
                            initByDataBase()
                        }
                    }
                }else{
                    //上传失败
                    loadingView.onFail()
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        reportUMEvent("v2_review_main_pv")
        // The retry callback reruns initData, so a failed upload or fetch can be tried again
        // without leaving the screen.
        loadingView = WordLearnLoadingView(this, findViewById<ConstraintLayout>(R.id.cl_root)) {
            if (it == 0) finish() else initData()
        }

        wordRepository = WordRepository()

        wordDetailLayout = WordDetailLayout(this)

        findViewById<RecyclerView>(R.id.recyclerview_jdc).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter = adapterjdc
        adapterjdc.setOnItemClick(this)


        findViewById<ImageView>(R.id.imageView3).setImageResource(R.mipmap.bg_wordreview_top)
        findViewById<ImageView>(R.id.imageMiddle).setImageResource(R.mipmap.bg_wordreview_blank)
        findViewById<ImageView>(R.id.iv_bottom).setImageResource(R.mipmap.bg_wordreview_bottom)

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

        lottieList.add(findViewById<LottieAnimationView>(R.id.iv_laba_1))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_1))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_2))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_3))


        // The extra-info panel starts one screen width to the right and the blur layer starts
        // transparent. Taps, drags and the "word_detail_more" event slide them in.
        findViewById<ConstraintLayout>(R.id.ll_pager).translationX = ScreenUtils.getScreenWidth().toFloat()
        findViewById<RealtimeBlurView>(R.id.blurView).alpha = 0f

        setTouchListner()

        // Word-detail loads, tab requests and phonetic switches arrive as LiveEventBus events
        // bound to this activity's lifecycle.
        LiveEventBus.get<Any>("word_detail").observe(this){
            initViewWordLoaded(it)
        }
        LiveEventBus.get<Any>("word_detail_more").observe(this){
            initViewPageSelected(it)
        }
        LiveEventBus.get<Any>("word_usuk_change").observe(this){
            initViewEnglishStandard(it)
        }

    }

    override fun onResult(isError: Boolean?, view: View?, item: RemeberWordBean?, position: Int) {
        if(isError == true){
            // A callback with isError true is handled as the right choice here, with type 1, so
            // the success sound and the delayed details follow.
            chooseWordRight(currentWord,item?.round!!,1)
            recordeStep("选择正确")
        }else{
            // Any other result saves the chosen option word, re-queues the current word, vibrates,
            // swaps the answer button for continue and plays the chosen option's audio.
            chooseWordWong(currentWord,item?.word ?: "")
            recordeStep("选择错误")
            vibrate()

            findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
            findViewById<View>(R.id.line).visibility = View.GONE

            playWordVoiceByUrl(item!!.word)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both timers restart when the screen returns.
        resumeTime = System.currentTimeMillis()
        lastTIme = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        val currentTimeMillis = System.currentTimeMillis()
        // The foreground time since the last resume is added to time. The slice since the last
        // answer goes to SP "review_time" so it is kept even if the process dies.
        time += (currentTimeMillis - resumeTime)
        val elapsed = currentTimeMillis - lastTIme
        SPUtils.put("review_time", elapsed + SPUtils.getLong("review_time", 0L))
        stopVoiceLottie()
        MediaPlayerManager.getInstance()?.stopPlay()
    }

    override fun onBackPressed() {
        // Back is ignored while the loader is shown.
        if (loadingView.isShow) {
            return
        } else {
            // The leave dialog appears until the user picks its never-again option (key
            // "sp_dialog_reviewword_showagain"). Button 0 leaves through uploadAndQuit, and any
            // other button stays.
            if (SPUtils.getInt("sp_dialog_reviewword_showagain", 0) == 0) {
                DialogNeverAgainUtils.showCommonDialog(
                    this,
                    "这组单词还没学完，要不再坚持一下？",
                    "离开",
                    "继续学习",
                    "sp_dialog_reviewword_showagain"
                ) {
                    if (it == 0) {
                        uploadAndQuit { super.onBackPressed() }
                    }
                }
            } else {
                uploadAndQuit { super.onBackPressed() }

            }

        }
    }

    override fun onDestroy() {
        // Whole seconds only. For example, 2500 ms uploads 2, and anything under a second uploads
        // nothing.
        val seconds = time / 1000
        if (seconds >= 1) uploadTime(seconds)
        LiveEventBus.get<Any>("refresh_tip").post(0)

        MediaPlayerManager.getInstance()?.stopPlay()
        // Drops the view reference kept in the last detail payload before the activity is
        // destroyed.
        wordViewBean?.textView = null
        super.onDestroy()

        mSoundPool.release()
        mFragments.clear()
        mfragmentsMore.clear()
        loadingView.stopAmination()

    }

    // Routes each click on the review screen to its action.
    override fun onSingleClick(v: View) {
        when (v) {
            // The back arrow uses the same dialog and upload rule as onBackPressed but leaves
            // through finish().
            findViewById<ImageView>(R.id.ivBack) -> {
                val reviewWordDialog =
                    SPUtils.getInt("sp_dialog_reviewword_showagain", 0)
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
            // The word text, its phonetic and its speaker all stop other speaker animations and
            // replay the word audio.
            findViewById<TextView>(R.id.tv_word_1), findViewById<TextView>(R.id.tv_word_yb_1), findViewById<LottieAnimationView>(
                R.id.iv_laba_1
            ) -> {
                getLottieList().forEach {
                    if (it.isAnimating) it.cancelAnimation()
                }
                findViewById<LottieAnimationView>(R.id.iv_laba_1).playAnimation()
                getVoicePlay(currentWord)
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_1) -> {
                getLottieList().forEach {
                    if (it.isAnimating) it.cancelAnimation()
                }
                getVoiceSentencePlay(
                    currentWord, findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
                )
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_2) -> {
                getLottieList().forEach {
                    if (it.isAnimating) it.cancelAnimation()
                }
                // The second and third sentence speakers pass indexes 1 and 2. The first uses the
                // default.
                getVoiceSentencePlay(
                    currentWord, findViewById<LottieAnimationView>(R.id.lav_exampleTv_2), 1
                )
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_3) -> {
                getLottieList().forEach {
                    if (it.isAnimating) it.cancelAnimation()
                }
                getVoiceSentencePlay(
                    currentWord, findViewById<LottieAnimationView>(R.id.lav_exampleTv_3), 2
                )
            }
            findViewById<TextView>(R.id.i_konw) -> {
                // Each answer button sets the flag that the other button checks and disables the
                // other button, so only the first answer per word counts. notifyWordrData clears
                // both.
                if (!isWordKnow()) {
                    setWordUnKnow(true)
                    setButtonUnClickable(findViewById<TextView>(R.id.i_dont_konw))
                    chooseWordRight(currentWord, currentWord?.round!!, 0)
                    recordeStep("认识")
                }
            }
            findViewById<TextView>(R.id.i_dont_konw) -> {
                if (!isWordUnKnow()) {
                    setWordKnow(true)
                    setButtonUnClickable(findViewById<TextView>(R.id.i_konw))
                    // Don't-know re-queues the word and shows its details right away.
                    chooseWordWong(currentWord)
                    showDetails(currentWord)
                    recordeStep("不认识")
                }
            }
            findViewById<TextView>(R.id.tv_answer) -> {
                getVoicePlay(currentWord)
                // Revealing the answer counts as a wrong answer. The current word's own text is
                // saved as the chosen option for a restart.
                chooseWordWong(currentWord, currentWord?.word?.word ?: "")
                getAdapterjdc().showRightAnswer()
                findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
                findViewById<View>(R.id.line).visibility = View.GONE
                recordeStep("看答案")
            }
            findViewById<TextView>(R.id.tv_continue) -> {
                // Continue leaves the choice page for the detail page of the same word and puts
                // the answer button back.
                showDetails(currentWord)
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE
                recordeStep("继续")
            }
            findViewById<TextView>(R.id.tv_fy) -> {

                // The first sentence's translation is revealed with an animation. Words without
                // sentences ignore the tap.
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
                when (currentWord?.round) {
                    0 -> {
                        // In the detail view a re-queued round-0 word sits at index 3, where
                        // updateWordWrong put it, or at the tail when round one was short.
                        if (isShowDetail()) {
                            if (wordRoundOneList?.isNotEmpty() == true) {
                                if (wordRoundOneList?.size!! >= 4) {
                                    if (currentWord?.word?.word == wordRoundOneList?.get(3)?.word?.word) {
                                        val beanBar = wordRoundOneList?.get(3)
                                        wordRoundOneList.remove(beanBar)
                                        beanBar?.issmple = 1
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
                            // On the question page the word is found by text anywhere in round one
                            // and moved to the finished list as easy.
                            if (wordRoundOneList?.isNotEmpty() == true) {
                                val beanBar = getWordByList(wordRoundOneList, currentWord)
                                if (beanBar != null) {
                                    wordRoundOneList.remove(beanBar)
                                    beanBar?.issmple = 1
                                    updataSucessBean(1, currentWord, getIndex(wordSucessList))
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
                        // A round-3 word is already in wordSucessList, so only its easy flag is
                        // set.
                        val beanBar = getWordByList(wordSucessList, currentWord)
                        beanBar?.issmple = 1
                    }
                }
                // When this word completes the group, isTooEasy uploads at once and postStudyData
                // moves on. Otherwise the word is queued, the page state cleared, and a one-time
                // tip shown before the next word.
                if (wordSucessList.size == groupReviewNum && wordSucessList.size > 0) {
                    isTooEasy(currentWord!!, 1)
                } else {
                    isTooEasy(currentWord!!)
                    SPUtils.put("word_review_page_position", "")
                    SPUtils.put("word_review_page_detail", false)
                    val reviewWordDialog =
                        SPUtils.getInt("sp_dialog_words_simple", 0)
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
                // The detail next and wrong buttons guard each other the same way the answer
                // buttons do.
                if (!isDetailNext()) {
                    setDetailWrong(true)
                    setButtonUnClickable(findViewById<TextView>(R.id.tv_know_wrong))
                    SPUtils.put("word_review_page_detail", false)
                    // A round-3 word has finished. It is queued for upload, and if it was the last
                    // of the group, the title shows the final count before isToRemembered(1)
                    // uploads and navigates.
                    if (currentWord != null && currentWord?.round == 3) {
                        if (wordSucessList.size == groupReviewNum && wordSucessList.size > 0) {
                            findViewById<TextView>(R.id.wordnum).text =
                                String.format(getString(R.string.text_word_progress_withtext), (wordSucessList.size + todayReviewNumber), getTotalWordNum())
                            isToRemembered(1, currentWord!!)
                        } else {
                            isToRemembered(0, currentWord!!)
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
                // Clears the detail flag so a restart does not reopen the finished detail page.
                SPUtils.put("word_review_page_detail", false)
                notifyWordrData()
                recordeStep("下一词")
            }
            findViewById<TextView>(R.id.tv_more_sentence) -> {
                // Asks the extra-info panel to open on the "例句" tab through initViewPageSelected.
                LiveEventBus.get<Any>("word_detail_more").post("例句")
            }
            findViewById<TextView>(R.id.tv_know_wrong) -> {
                if (!isDetailWrong()) {
                    setDetailNext(true)
                    ToastUtils.toast("答对次数已清零", gravity = Gravity.CENTER)
                    setButtonUnClickable(findViewById<TextView>(R.id.tv_know_next))
                    // A round-2 word in detail sits at the tail of round three, and a round-3 word
                    // sits in wordSucessList. Both go back to round one, and the toast says their
                    // right answers were reset.
                    if (currentWord != null && currentWord?.round == 2) {
                        if (currentWord != null) {
                            chooseDetailWordWrong(currentWord!!)
                        }
                    } else if (currentWord != null && currentWord?.round == 3) {
                        chooseDetailWordWrongUnScuess(wordSucessList, currentWord!!)
                    }
                    // The current word is saved again, because updateWordWrong changed its round,
                    // layout and error count.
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
                // The current collected mark is passed, and addCollectApi flips it.
                val collectMark = currentWord?.word?.new_word ?: 0
                addCollectApi(currentWord, collectMark)
            }
            findViewById<ImageView>(R.id.iv_set) -> {
                // Settings are read before the dialog opens, so onPronounceDialogDismiss can tell
                // what the user changed.
                val autoVoice = LoginUtils.isAutoVoice
                val isus = LoginUtils.getIsus()
                val sentencevoice = LoginUtils.isAutoSentenceVoice
                val wordType = LoginUtils.wordType
                val pronounceDialog = PronounceDialog(this, currentWord?.word?.word ?: "")
                pronounceDialog.setOnDismissListener {
                    onPronounceDialogDismiss(
                        autoVoice,
                        isus,
                        sentencevoice,
                        pronounceDialog,
                        wordType
                    )
                }
                pronounceDialog.show()
            }
            findViewById<ConstraintLayout>(R.id.ll_pager) -> {
                // A tap on the open panel slides it back off-screen and fades the blur out over
                // 500 ms.
                moreTranslate(ScreenUtils.getScreenWidth().toFloat(), 500L)
                blurAnimate(0f, 500L)
            }

        }
    }

    override fun postStudyData(isEnd: Int) {
        var wordUnSucess = SPUtils.getString("word_review_unupload_sucess", "")
        var wordSimpleUnSucess = SPUtils.getString("word_review_simple_unsucess", "")
        // Nothing happens when both pending lists are blank.
        if (!(wordUnSucess.isNullOrBlank() && wordSimpleUnSucess.isNullOrBlank())) {
            loadingDialog.show()
            var step_end_bean = SPUtils.getString("word_step_upload_review")
            // The saved step log gets an end snapshot of every row and is sent to OSS. No
            // completion is awaited, and the report request starts straight after.
            if (!TextUtils.isEmpty(step_end_bean)) {
                var uploadLearnStepBean = JSON.parseObject(step_end_bean, UploadLearnStepBean::class.java)
                uploadLearnStepBean.endWords = getUploadListEnd(wordRepository.queryReviewAllList())
                var step_end_string = JSON.toJSONString(uploadLearnStepBean)
                OssServiceManager.uploadToOss(this, step_end_string, 1) { }
            }
            var idString = StudyUtils.getGroupId(wordUnSucess, wordSimpleUnSucess)
            var sendStudyData = apiService().postReviewReportNew(
                LoginUtils.getUid(),
                isEnd,
                idString,
                StudyUtils.getSimpleReviewJsonArrayString(wordSimpleUnSucess!!),
                StudyUtils.getJsonArrayReviewString(wordUnSucess!!)
            )
            // On a failed report the loader closes and the "will sync later" dialog appears. The
            // pending lists stay in SP for the next upload.
            sendStudyData.onCallback(this, doOnError = {
                loadingDialog.dismiss()
                showUnUploadDialog(isEnd)
            }) {
                var todayReviewNumberServer = it.data?.todayReviewNumber ?: 0
                var dbLocalNum = todayReviewNumber + wordSucessList.size
                // When the server's count is lower than the local one, a diagnostic report is sent
                // with both counts, the finished words and the stored rows. For example, server 25
                // with local 20 + 6 = 26 triggers the report.
                if (todayReviewNumberServer < dbLocalNum) {
                    var dbLocalWord = getUpDBString(getReviewProgressBean())
                    var sucessWordUm = getUpUMString(wordSucessList)
                    var remeberReportData = HashMap<String, String?>()
                    remeberReportData["progress"] = "服务器进度：$todayReviewNumberServer，本地进度：$dbLocalNum"
                    remeberReportData["tips"] = "三个盒子都没有数据"
                    remeberReportData["sucessword"] = sucessWordUm
                    remeberReportData["dbword"] = dbLocalWord
                    apiService().reportDbErrorAndroid(LoginUtils.getUid(), remeberReportData.toString(), 2).onCallback(this, doOnError = {
                        loadingDialog.dismiss()
                    }) {
                        loadingDialog.dismiss()
                    }
                } else {
                    loadingDialog.dismiss()
                }
                // The server count becomes the shared daily count, listeners are notified, and the
                // pending lists are cleared because they are now uploaded.
                LoginUtils.setTodayReviewNumber(todayReviewNumberServer)
                UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.totalMelonSeeds)
                LiveEventBus.get<Int>("word_reviewnum_change").post(isEnd)
                clearSaveData()
                // At the end of a group, the totals decide between studyComplete and
                // groupReviewComplete. A mid-group upload (isEnd 0) closes the screen.
                if (isEnd == 1) {
                    if (todayReviewNumber + wordSucessList.size >= totalWordNum) {
                        studyComplete()
                    } else {
                        groupReviewComplete()
                    }
                } else {
                    finish()
                }
            }
        }
    }

    override fun showDetailLayout(item: RemeberWordBean) {
        // Reports the first wrong option tap under the "复习" event. The option guide is reported,
        // saved and hidden the first time it applies.
        if (item.isFirstError == 1) {
            reportUMEvent("v2_learn_option_c", hashMapOf("event" to "复习"))
        }
        if (isNeedShowOptionTip()) {
            ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.OPTION_ERROR)
            saveGuidFinishOptionTips()
            adapterjdc.setShowOptionGuide(false)
            adapterjdc.notifyItemRangeChanged(0,4)
        }
        UIUtils.showWordDetailView(this, item.word, lifecycleScope, wordDetailLayout, findViewById<FrameLayout>(R.id.cl_detail))
    }

    private fun chooseWordWong(currentWord: ReviewWordBean?, chooseword: String) {
        // Saves the chosen option and the current word, so isShowChoosedPage restores this choice
        // page after a restart. Then the wrong answer is applied as in the single-argument form.
        SPUtils.put("word_review_page_position", chooseword)
        SPUtils.put("word_review_page_current", getStringWord(currentWord))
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

    private fun blurAnimate(value: Float, duration: Long) {
        // Fades the blur layer to the given alpha. 1 covers the page behind the open panel.
        findViewById<RealtimeBlurView>(R.id.blurView).animate().alpha(value)
            .setDuration(duration).start()
    }

    private fun moreTranslate(translateX: Float, duration: Long) {
        // Slides the extra-info panel horizontally. 0 means fully open, and the screen width means
        // hidden.
        findViewById<ConstraintLayout>(R.id.ll_pager).animate().translationX(translateX)
            .setDuration(duration).start()
    }

    /**
     * @param normalWordType 不是这个音标类型则需要更新
     */
    private fun ischangeWordType(normalWordType: Int?): Boolean {
        return normalWordType != LoginUtils.getWordType()
    }

    /**
     * 对单词内容格式化
     */
    private fun changeCurrentWordByType(currentWord: ReviewWordBean?) {
        formContentByType(currentWord?.word)
    }

    private fun getIsInDeail(): Boolean {
        // Reads the same flag as isShowDetail. showDetails sets it, and the next and easy buttons
        // clear it.
        return SPUtils.getBoolean("word_review_page_detail", false)
    }

    private fun isShowDetail(): Boolean {
        return SPUtils.getBoolean("word_review_page_detail", false)
    }

    private fun isShowChoosedPage(): Boolean {
        // Any non-empty saved option means a wrong choice is still on screen. chooseWordRight and
        // chooseWordWong(word) clear it.
        return !TextUtils.isEmpty(SPUtils.getString("word_review_page_position", ""))
    }

    private fun getBooleanStatus(smple: Int): Boolean {
        return smple == 1
    }

    private fun getStringWord(currentWord: ReviewWordBean?): String {
        // The whole bean is serialized, and getWordFromSP parses it back for a restore.
        return JSON.toJSONString(currentWord, SerializerFeature.DisableCircularReferenceDetect);
    }

    private fun clearReviewedByFile() {
        SPUtils.put("word_review_group_reviewed_word", "")
    }

    private fun clearFinishList() {
        SPUtils.put("word_review_finish_list", "")
    }

    private fun getIsComplete(group: Int): Int {
        // Only negative groups, which updataSucessBean sets to -1, count as complete.
        return if (group < 0) 1 else 0
    }

    private fun getBoxIndex(group: Int): Int {
        // Groups 0, 1 and 2 map to boxes 1 to 3. Any other group, for example -1, maps to box 4.
        var mboxInde = when (group) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 4
        }
        return mboxInde
    }

    private fun getReviewProgressBean(): List<WordReviewEntity> {
        return wordRepository.queryReviewAllList()
    }

    private fun getStudyDBBean(word: String?): WordReviewEntity? {
        return wordRepository.queryReviewWord(word)
    }

    fun initByDataBase() {
        // Rows and their local option data load on the IO dispatcher. InitByDataBaseCoroutine then
        // runs on Main with the same row list.
        lifecycleScope.launch(Dispatchers.IO) {
            var listStudy = getReviewProgressBean()// 当前学习的主要单词
            var simpleQueryList = getSimpleQueryList(listStudy)
            setWordPreDataList(wordRepository.queryLocalData(simpleQueryList))
            withContext(Dispatchers.Main) {
                InitByDataBaseCoroutine(this@WordReviewActivity, listStudy)()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_word_learn
    }

    private fun recordeStep(stepName: String) {
        // Main.immediate records the step at once when already on the main thread.
        // uploadLearnStepBean is lateinit, so this throws if initRecordUpoadDataStar has not run
        // yet.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            val stage2Array = getboxList(wordRoundOneList)
            val stage4Array = getboxList(wordRoundTwoList)
            val stage8Array = getboxList(wordRoundThreeList)
            val greeArray = getboxList(wordSucessList)
            val deatil = (this@WordReviewActivity).getIsInDeail()
            val date = System.currentTimeMillis() / 1000
            val info =
                String.format(getString(R.string.num_progress), wordSucessList.size + todayReviewNumber, getTotalWordNum())
            // Each step stores the word's box, the detail flag, the step name, all four queues as
            // word lists, the progress text, the round and the time in seconds.
            val upStepBean = UpStepBean(
                getUploadBox(currentWord?.word?.word ?: ""), deatil, stepName, stage2Array,
                info, currentWord?.round ?: 0, stage8Array, greeArray, date,
                stage4Array, currentWord?.word?.word ?: ""
            )
            // The step is appended and the whole log is saved again, so an interrupted session
            // keeps every step so far.
            uploadLearnStepBean.steps.add(upStepBean)
            savewordToUpFile(uploadLearnStepBean!!)
        }
    }

    private fun setButtonUnClickable(v: TextView) {
        v.isEnabled = false
    }

    private fun setTopBarProgress() {
        // Progress comes from countNumber against the maximum of totalWordNum*6 set in
        // noInterInitData.
        findViewById<ProgressBar>(R.id.progress_bar1).progress = countNumber()
    }

    private fun setTouchListner() {
        findViewById<NestedScrollView>(R.id.nestedScrollView2).apply {
            setOnTouchListener(object : View.OnTouchListener {
                var currentX = 0f
                var downX = 0f

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.x
                        }
                        MotionEvent.ACTION_MOVE -> {
                            currentX = event.x
                            // Only leftward drags move the panel. It follows the finger from the
                            // right edge, and the blur alpha is the dragged fraction of the screen
                            // width.
                            val moreX = currentX - downX
                            if (moreX < 0) {
                                this@WordReviewActivity.findViewById<ConstraintLayout>(R.id.ll_pager).translationX =
                                    ScreenUtils.getScreenWidth() + moreX
                                val ratio = Math.abs(moreX / ScreenUtils.getScreenWidth())
                                this@WordReviewActivity.findViewById<RealtimeBlurView>(R.id.blurView).alpha = ratio
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            // On release the panel opens if the drag went further than half the
                            // width minus 100 px, and otherwise it returns. For example, on a 1080
                            // px screen the threshold is 440, and a 540 px drag opens it in 250
                            // ms.
                            val width = ScreenUtils.getScreenWidth() / 2 - 100
                            val upX = event.x
                            val upMoreX = upX - downX
                            val time = (Math.abs(upMoreX / ScreenUtils.getScreenWidth()) * 500).toLong()
                            if (upMoreX < 0) {
                                if (Math.abs(upMoreX) > width) {//是左滑
                                    moreTranslate(0f, time)
                                    blurAnimate(1f, time)
                                } else {//不是左滑
                                    moreTranslate(ScreenUtils.getScreenWidth().toFloat(), time)
                                    blurAnimate(0f, time)
                                }
                            }
                        }
                    }
                    // Returning false passes every event on, so the scroll view's own touch
                    // handling still runs.
                    return false
                }
            })
        }

    }

    private fun showUnUploadDialog(isEnd: Int) {
        DialogSimpleUtils.showCommonNeverShowDialog(this,
            "网络出错，同步数据失败",
            "将会在网络好的情况下，自动同步",
            "好的"
        ) {
            // Only an end-of-group upload closes the screen after the error dialog. A mid-group
            // upload leaves the user on the page.
            if (isEnd == 1) {
                finish()
            }
        }

    }

    fun oneAndTowAndThreelistIsEmpty(): Boolean {
        // True when no word is waiting in any round. Finished words do not count.
        return wordRoundOneList.isEmpty() && wordRoundTwoList.isEmpty() && wordRoundThreeList.isEmpty()
    }

    fun oneAndTowlistIsEmpty(): Boolean {
        // Used by getCurrentRoundWord to let round three be served before it reaches five words.
        return wordRoundOneList.isEmpty() && wordRoundTwoList.isEmpty()
    }

    override fun onLastClick(view: View) {
        super.onLastClick(view)
    }


    override fun showTranslateAndPlayVoice(item: RemeberWordBean) {
        // Only the option's word audio plays. The translation is left to the adapter.
        playWordVoiceByUrl(item.word)

    }
}
