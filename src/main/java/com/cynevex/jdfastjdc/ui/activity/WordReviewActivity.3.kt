package com.cynevex.jdfastjdc.ui.activity

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.support.spring.PropertyPreFilters
import com.jallelin.common.ccc.net.exception.ServerException
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewListBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.UpStartWordsBean
import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.WordLayout
import com.cynevex.jdfastjdc.widget.WordLearnLoadingView
import java.util.LinkedList
import eventbus.BusEventHelper

/**
 * Review screen that moves words through three round queues into wordSucessList and reports the
 * finished group.
 */
class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    internal lateinit var loadingView: WordLearnLoadingView
    private val wordRoundOneList = LinkedList<ReviewWordBean>()    //第一轮
    private val wordRoundTwoList = LinkedList<ReviewWordBean>()    //第二轮
    private val wordRoundThreeList = LinkedList<ReviewWordBean>()    //第三轮
    private val wordSucessList = ArrayList<ReviewWordBean>()    //成功
    private var todayReviewNumber: Int = 0  //今日复习单词数
    private var reviewedList: List<ReviewListBean>? = null //日志
    private var groupReviewNum: Int = 0 //今日计划复习数
    private var reviewedNum: Int = 0    //已复习

    private var wordGroupNum: Int = 0 //这一组的单词数量
    private var progressNum: Int = 0//进度条
    private lateinit var wordRepository: WordRepository

    /**
     * 获取单词列表
     */
    private fun getReviewListApi() {
        // Resets the stored review_time to 0 before every fetch, whatever the outcome.
        SPUtils.put("review_time", 0L)
        apiService().getReviewListApi(uid = LoginUtils.uid).onCallback(this, onFail = {
            if (it.throwable is ServerException) {
                // A ServerException closes the screen; any other failure shows the loading view's
                // failure state instead.
                finish()
            } else {
                loadingView.onFail()
            }
        }, onSuccess = {
            val data = it.data
            if (data != null && !data.review_list.isNullOrEmpty()) {
                SPUtils.put("TodayFirstTimeClickeNewWord", System.currentTimeMillis())
                totalWordNum = data.leftReviewNumber
                SPUtils.put("review_spell_time", data.review_time)

                // Only the words still pending in this batch; words already reviewed are counted
                // separately below.
                groupReviewNum = data.review_list?.size ?: 0
                todayReviewNumber = data.todayReviewNumber

                if (!data.reviewed_list.isNullOrEmpty()) {          //日志不为空
                    reviewedNum = data.reviewed_list?.size ?: 0

                    // Saved to a file so groupReviewComplete can merge these words into the
                    // finished group later.
                    saveReviewedByFile(data.reviewed_list)

                } else {
                    reviewedNum = 0
                }
                // Example: 10 pending plus 4 already reviewed gives a group of 14.
                wordGroupNum = (groupReviewNum + reviewedNum)//这一组的单词数量
                // This works out to todayReviewNumber + groupReviewNum: with 30, 4 reviewed and 10
                // pending, 30 - 4 + 14 = 40.
                progressNum = todayReviewNumber - reviewedNum + wordGroupNum//进度条
                val finalList = data.finish_list
                if (finalList?.isNotEmpty() == true) {
                    saveFinishList(finalList)
                }
                // The null and empty check above guards these `!!`; the batch is cached before the
                // download starts.
                wordRepository.inserMulitToCacheListByReview(data.review_list!!)
                download(data.review_list!!)
            } else {
                ToastUtils.toast("今天无复习计划!")
                // Posts 2 on this channel when no review plan exists, then closes.
                BusEventHelper.get<Int>("word_reviewnum_change").post(2)
                finish()
            }
        })
    }

    /**
     * Rebuilds a linked order from entities. The head is the entity whose nextid is 9999 (the last
     * one wins), or the last entity if none has it.
     */
    private fun getOrderDBBean(tmplist: ArrayList<WordReviewEntity>): ArrayList<ReviewWordBean> {
        val list = arrayListOf<WordReviewEntity>()
        if (tmplist.isNotEmpty()) {
            var tmp: WordReviewEntity? = null
            //获取首位
            for (bean in tmplist) {
                if (bean.nextid == 9999) {
                    tmp = bean
                }
            }
            if (tmp == null)  {
                tmp = tmplist.last()
            }
            val indices = tmplist.indices
            // Runs size - 1 steps after the head. A failed lookup adds nothing, so the result can
            // be shorter than the input.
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
                // Reversed, so the head entity ends up last.
                list.reverse()
                list.forEach {
                    add(getDBBean(it))
                }
            }
        }
    }

    /**
     * Each word with wrongtimes > 0 counts 4 and others count 0. Example: three words, two of them
     * wrong, gives 8.
     */
    private fun getRoundThreeCountNumber(wordRoundThreeList: LinkedList<ReviewWordBean>): Int {
        var num = 0
        for (wordBean in wordRoundThreeList) {
            num += if (wordBean.wrongtimes > 0) {
                4
            } else {
                0
            }
        }
        return num
    }

    /**
     * Builds a slim copy without options, sentences or shortWord. It throws ClassCastException if
     * bean.word is not a ReviewListBean.
     */
    private fun getShortBean(bean: ReviewWordBean): BaseWordBean {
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

    private fun getUpDBString(wordList: MutableList<WordReviewEntity>): String {
        // These fields are left out of the JSON. DisableCircularReferenceDetect writes repeated
        // objects in full instead of as fastjson $ref links.
        val excludes = arrayOf("sentences", "voice", "shortWord", "options", "pf_file_path")
        val filter = PropertyPreFilters().addFilter().apply {
            addExcludes(*excludes)
        }
        return JSON.toJSONString(wordList, filter,
                SerializerFeature.PrettyFormat,
                SerializerFeature.DisableCircularReferenceDetect)
    }

    /**
     * Returns "a,b," with a trailing comma, or "" for an empty list. A null word is appended as
     * "null".
     */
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

    /**
     * Queues are checked in this order and the first match wins. A word found in none gives 0.
     */
    private fun getUploadBox(word: String): Int {
        return when {
            isInWordList(wordRoundOneList, word) -> 1   //box=1
            isInWordList(wordRoundTwoList, word) -> 2   //box=2
            isInWordList(wordRoundThreeList, word) -> 3 //box=3
            isInWordList(wordSucessList, word) -> 4   //box=4
            else -> 0
        }
    }

    /**
     * The timestamp is in seconds and is read again for each item.
     */
    private fun getUploadList(studyProgressList: List<WordReviewEntity>): List<UpStartWordsBean> {
        val list = arrayListOf<UpStartWordsBean>()
        for (bean in studyProgressList) {
            list.add(
                    UpStartWordsBean(exam = bean.exam ?: "",
                            examId = bean.exam_id ?: "",
                            box = getBoxIndex(bean.group),
                            isComplete = getIsComplete(bean.group),
                            isSmple = getBooleanStatus(bean.isSmple),
                            groupId = bean.groupId,
                            round = bean.round,
                            wrongTimes = bean.wrongtimes,
                            word = bean.word ?: "",
                            studyTimestamp = System.currentTimeMillis() / 1000))
        }
        return list
    }

    private fun getUploadListEnd(studyProgressList: List<WordReviewEntity>): List<UpStartWordsBean> {
        val list = arrayListOf<UpStartWordsBean>()
        for (bean in studyProgressList) {
            list.add(
                    UpStartWordsBean(exam = bean.exam ?: "",
                            examId = bean.exam_id ?: "",
                            box = getBoxIndex(bean.group),
                            isComplete = getIsComplete(bean.group),
                            isSmple = getBooleanStatus(bean.isSmple),
                            groupId = bean.groupId,
                            round = bean.round,
                            wrongTimes = bean.wrongtimes,
                            word = bean.word ?: "",
                            studyTimestamp = System.currentTimeMillis() / 1000))
        }
        return list
    }

    /**
     * Matches on word text and returns the first hit. A null currentWord matches the first item
     * whose word text is null.
     */
    private fun getWordByList(wordRoundThreeList: MutableList<ReviewWordBean>, currentWord: ReviewWordBean?): ReviewWordBean? {
        var bean: ReviewWordBean? = null
        if (wordRoundThreeList.isNotEmpty()) {
            for (item in wordRoundThreeList) {
                if (currentWord?.word?.word == item.word?.word) {
                    bean = item
                    break
                }
            }
        }
        return bean
    }

    /**
     * Returns null when the key is missing, empty or holds malformed JSON.
     */
    private fun getWordFromSP(): ReviewWordBean? {
        var bean: ReviewWordBean? = null
        val jsonString = SPUtils.getString("word_review_page_current")
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                bean = JSON.parseObject(jsonString, ReviewWordBean::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return bean //defult null
    }

    /**
     * Produces the list's toString form, such as "[a, b]". Null words become "null".
     */
    private fun getbox(arrrs: List<ReviewWordBean>): String {
        val strs = arrayListOf<String>()
        for (item in arrrs) {
            strs.add(item.word?.word.toString())
        }
        return strs.toString()
    }

    private fun getboxList(arrrs: List<ReviewWordBean>): ArrayList<String> {
        val strs = arrayListOf<String>()
        for (item in arrrs) {
            strs.add(item.word?.word.toString())
        }
        return strs
    }

    /**
     * The DB is cleared first. Successful words are then merged with the earlier reviewed words
     * read from file.
     */
    private fun groupReviewComplete() {
        deleteAllDb()
        reviewedList = readReviewedByFile()
        var listWord: ArrayList<BaseWordBean>? = null
        if (reviewedList.isNullOrEmpty()) {
            listWord = getSpellList(wordSucessList)
        } else {
            val wordList = ArrayList<ReviewWordBean>()
            wordList.addAll(wordSucessList)
            reviewedList!!.forEachIndexed { index, reviewListBean ->
                val bean = ReviewWordBean(WordLayout.NWORD, 3)
                bean.word = reviewListBean
                // Indices for the merged reviewed words restart at 0 and are not offset past
                // wordSucessList.
                bean.index = index
                bean.wrongtimes = reviewListBean.errors_num ?: 0
                bean.issmple = reviewListBean.simple ?: 0
                wordList.add(bean)
            }
            listWord = getSpellList(wordList)
        }
        // Cleared after reading so the same reviewed words are not merged into a later group.
        clearReviewedByFile()
        val finishList = getGroupFinishList(listWord)
        if (isAllEasyWord(listWord)) {
            GroupCompleteActivity.startGroupCompleteActivity(this, 1, finishList,
                    null, progressNum, totalWordNum, 0)
            finish()
        } else {
            // The list is handed over through this static field before the activity is started.
            WordCompleteActivity.reviewWorddatas = listWord
            WordCompleteActivity.startWordCompleteActivity(this, 1, finishList,
                    null, progressNum, totalWordNum)
            finish()
        }
    }
}
