package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.support.spring.PropertyPreFilters
import com.jallelin.common.ccc.config.removeHighlightColor
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ReviewListBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.PronounceDialog
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.WordLayout
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import java.util.LinkedList
import eventbus.BusEventHelper

// This file shows part 5 of a long class, the review activity. It covers the
// round lists and their sorting, the word-list and detail helpers, layout refresh,
// the reading and saving of progress and the dialog callbacks. Members declared
// in other parts are listed below, one signature per line:
//   private fun addToList(wordRoundTwoList: List<ReviewWordBean>, tmplist1: ArrayList<WordReviewEntity>)
//   private fun changeDataByType(wordRoundList: List<ReviewWordBean>)
//   private fun changePreDataByType(wordPreDataList: ArrayList<WordPreDataBaseBean>)
//   private fun getCurrentRoundWord(): ReviewWordBean?
//   private fun getOrderDBBean(tmplist: ArrayList<WordReviewEntity>): ArrayList<ReviewWordBean>
//   private fun getWordFromSP(): ReviewWordBean?
//   private fun groupReviewComplete()
//   private fun initDetailView(currentWord: ReviewWordBean)
//   private fun setJumpTitleView(currentWord: ReviewWordBean)
//   private fun setNewOrder(data: List<String>)
//   private fun setTitleView(currentWord: ReviewWordBean)
//   private fun setWordType()
//   private fun setlayoutByType(layout: WordLayout)
//   fun showDetails(currentWord: ReviewWordBean)
//   fun studyComplete()
//   override fun finish()
//   fun postStudyData(isEnd: Int)
//   private fun blurAnimate(value: Float, duration: Long)
//   private fun changeCurrentWordByType(currentWord: ReviewWordBean?)
//   private fun getIsInDeail(): Boolean
//   private fun isShowChoosedPage(): Boolean
//   private fun isShowDetail(): Boolean
//   private fun ischangeWordType(normalWordType: Int?): Boolean
//   private fun moreTranslate(translateX: Float, duration: Long)
//   private fun recordeStep(stepName: String)
//   private fun setTopBarProgress()
//   fun oneAndTowAndThreelistIsEmpty(): Boolean
class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick,
    OnSingleClickListener {

    private lateinit var wordDetailLayout: WordDetailLayout
    private var currentWord: ReviewWordBean? = null
    private var todayReviewNumber = 0//今日已复习过的单词数量
    private var reviewedNum = 0//本轮复习过的总单词数量
    private var progressNum = 0//总进度
    private var groupReviewNum = 0//本组待复习单词数
    private var lastTIme = 0L
    private var wordViewBean: WordViewBean? = null
    private var wordRoundOneList = LinkedList<ReviewWordBean>()
    private var wordRoundTwoList = LinkedList<ReviewWordBean>()
    private var wordRoundThreeList = LinkedList<ReviewWordBean>()
    private var wordSucessList = ArrayList<ReviewWordBean>()
    private var wordUnSucessList = ArrayList<ReviewWordBean>()
    private var wordSimpleUnSucessList = ArrayList<ReviewWordBean>()

    private fun initViewEnglishStandard(msg: Any?) {
        if (currentWord != null) {
            val wordPreDataList = wordPreDataList
            val currentPreData = getCurrentPreData(wordPreDataList, currentWord!!)
            currentPreData?.run {
                setEnglishStandard(findViewById<TextView>(R.id.tv_word_yb_1), this.wordInfo)
            }

        }


    }



    private fun initViewPageSelected(msg: Any?) {
        moreTranslate(0f, 500)
        blurAnimate(1f, 500)
        // indexOf gives -1 when msg is not in mDataListMore.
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
                // The highlight is cleared after the detail view has been shown.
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
        if (ischange(wholeVoiceOpen, voiceLastOpen, voiceFastOpen)){
            setWordVoiceSeting()
        }

        val nowOrder = pronounceDialog.nowOrder
        // The new order is applied first and then saved, so the stored order matches what is
        // shown.
        if(ischangeOrder(nowOrder)){
            setNewOrder(nowOrder)
            saveDataOrder(nowOrder)
        }

        if (ischangeWordType(normalWordType)){
            refreshLayout()
            setWordType()
        }
    }

    private fun isInWordList(wordList: List<ReviewWordBean>, word: String): Boolean {
        for (bean in wordList) {
            // Words are compared by their text, not by object identity.
            if (bean.word?.word == word) {
                return true
            }
        }
        return false
    }

    private var reviewedList:List<ReviewListBean>? = null
    private fun recordTime(){
        val millis = System.currentTimeMillis()
        val duration   = millis-lastTIme

        // This adds the time since the last call to the running total. Resetting lastTIme
        // afterwards stops the same interval from being counted twice.
        SPUtils.put("review_time",duration+SPUtils.getLong("review_time",0L))
        lastTIme = millis
    }

    private fun isToRemembered(isEnd :Int,currentWord: ReviewWordBean){
        // 0 puts the word in the normal list. isTooEasy passes 1 for the simple list.
        saveWordToUnSucessList(currentWord, 0)
        LoginUtils.todayReviewNumber++
        BusEventHelper.channel("word_reviewnum_change").post(isEnd)
        // Study data is uploaded only when isEnd is 1.
        if (isEnd == 1) {
            postStudyData(isEnd)
        }
    }

    private fun isTooEasy( currentWord: ReviewWordBean, isEnd: Int){
        saveWordToUnSucessList(currentWord, 1)
        LoginUtils.todayReviewNumber++
        BusEventHelper.channel("word_reviewnum_change").post(isEnd)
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
            // Groups 0, 1 and 2 are the three rounds. Any other group, including null, counts as
            // finished.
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

        // Round one keeps the order from getOrderDBBean. The other rounds are sorted by time,
        // oldest first.
        var tmplist1 = getOrderDBBean(list1)
        if (tmplist1.isNotEmpty()) {
            wordRoundOneList.addAll(tmplist1)
        }
        if (list2.size>1){
            list2.sortBy { it.time }
        }
        if (list3.size>1){
            list3.sortBy { it.time }
        }
        if (success.size>1){
            success.sortBy { it.time }
        }
        addToList(wordRoundTwoList,list2)
        addToList(wordRoundThreeList,list3)
        addToList(wordSucessList,success)

    }

    fun noInterInitData(studyProgressList: List<WordReviewEntity?>){
        val wordReviewEntity = studyProgressList[0]
        totalWordNum = wordReviewEntity?.word_num ?: 0
        reviewedNum = wordReviewEntity?.reviewed_num ?: 0
        val word_group_num = wordReviewEntity?.word_group_num ?: 0//本组单词数
        val word_today_num = wordReviewEntity?.word_today_num ?: 0
        todayReviewNumber = word_today_num
        // Counters come from the first entity only, so the list must not be empty. Example: group
        // 20, today 10, reviewed 5 gives progressNum 25 and groupReviewNum 15.
        progressNum = word_group_num+word_today_num-reviewedNum
        groupReviewNum = word_group_num-reviewedNum
        noInterAddData(studyProgressList)
        // The bar allows six steps per word, so 30 words give a maximum of 180.
        findViewById<ProgressBar>(R.id.progress_bar1).max = totalWordNum * 6
        findViewById<ProgressBar>(R.id.progress_bar1).progress = 0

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
                // The saved answer is shown again so that a restored choice page looks the same as
                // before.
                val answer = SPUtils.getString("word_review_page_position", "")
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
        // A missing or blank value gives null, not an empty list.
        if (spString!=null&&!spString.isBlank()){
            return JsonParseUtils.toList(spString, ReviewListBean::class.java)
        }
        return null
    }

    private fun saveReviewedByFile(reviewedList:List<ReviewListBean>){
        SPUtils.put("word_review_group_reviewed_word",JsonParseUtils.toJson(reviewedList))
    }


    private fun readFinishList(): List<StudyFinishBean>? {
        val spString = SPUtils.getString("word_review_finish_list", "")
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
        // These fields are left out of the stored JSON.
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
                // The time is stored in seconds, not milliseconds.
                currentWord.time = System.currentTimeMillis() / 1000
                // The contains check keeps duplicates out and skips rewriting the stored list when
                // the word is already in it.
                if (!wordSimpleUnSucessList.contains(currentWord)) {
                    wordSimpleUnSucessList.add(currentWord)
                    // The whole list is written again on each addition.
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
        // A group is done only when every word due in it has succeeded. The size check stops an
        // empty group from counting as done when groupReviewNum is 0.
        if (wordSucessList.size == groupReviewNum && wordSucessList.size>0){
            // Example: 20 reviewed today plus 10 finished in this group, out of 50 in total, gives
            // 30 < 50, so another group follows.
            if (todayReviewNumber + wordSucessList.size < totalWordNum ) {
                groupReviewComplete()
            }else{
                studyComplete()
            }
        }else{
            currentWord = getCurrentRoundWord()
            if (currentWord!=null){
                initVoice()
                setlayoutByType(currentWord!!.layout!!)
                setTitleView(currentWord!!)
                initDetailView(currentWord!!)
                setImageProgress(currentWord!!,findViewById<ImageView>(R.id.img_progress))
                setTopBarProgress()
            }else{
                // With no word left in any round, the screen closes if nothing was finished, and
                // the study is completed otherwise.
                if (oneAndTowAndThreelistIsEmpty()){
                    if (wordSucessList.isEmpty()){
                        finish()
                    }else {
                        studyComplete()
                    }
                    // Returning here leaves the answer buttons disabled, since the activity is
                    // ending.
                    return
                }
            }
            // Answering again is allowed only after the next word is on screen.
            findViewById<TextView>(R.id.i_konw).isEnabled = true
            findViewById<TextView>(R.id.i_dont_konw).isEnabled = true
            isWordUnKnow = false
            isWordKnow = false
        }

    }

    private fun refreshLayout(){
        // Every list and the preloaded data switch type before the current word does, so later
        // words match the new setting.
        changeDataByType(wordRoundOneList)
        changeDataByType(wordRoundTwoList)
        changeDataByType(wordRoundThreeList)
        changeDataByType(wordSucessList)
        changePreDataByType(wordPreDataList)
        changeCurrentWordByType(currentWord)
        if (getIsInDeail()){
            if (currentWord!=null){
                initDetailView(currentWord!!)
            }
        }else{
            if(currentWord!=null){
                when(currentWord!!.layout){
                    // This layout needs no redraw.
                    WordLayout.NWORD->{
                    }
                    WordLayout.NWORD_TRANSLATE->{
                        val data = adapterjdc.data
                        val currentPreData = getCurrentPreData(wordPreDataList, currentWord!!)
                        val options = currentPreData?.options
                        for (bean in data) {
                            if (options!=null){
                                for (entity in options) {
                                    // Options are matched to adapter items by word text. Items
                                    // with no match keep their old text.
                                    if (bean.word ==entity.word){
                                        bean.wordsimple = jsonWordFx(entity)
                                        bean.wordtr = getWordTR(entity)
                                        bean.wordsp = getWordSP(entity)
                                    }
                                }
                            }
                        }
                        // All items are redrawn, because any of them may have changed.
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




}
