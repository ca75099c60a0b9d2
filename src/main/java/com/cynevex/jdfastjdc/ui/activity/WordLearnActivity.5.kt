package com.cynevex.jdfastjdc.ui.activity

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import eventbus.BusEventHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.support.spring.PropertyPreFilters
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.PronounceDialog
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.WordLayout
import java.util.LinkedList

class WordLearnActivity() : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private var wordRoundOneList: LinkedList<StudyWordBean> = LinkedList()
    private var wordRoundTwoList: LinkedList<StudyWordBean> = LinkedList()
    private var wordRoundThreeList: LinkedList<StudyWordBean> = LinkedList()
    private var wordSucessList: ArrayList<StudyWordBean> = ArrayList()
    private var restList: LinkedList<StudyWordBean>? = null
    private var isNewUser = true
    private var currentWord: StudyWordBean? = null

    private var userword1: StudyWordBean? = null
    private var userword2: StudyWordBean? = null
    private var learnedNum = 0
    private var groupLearnNum = 0
    private var lastTIme: Long = 0

    private fun initViewPageSelect(o: Any?) {
        moreTranslate(0f, 500)
        blurAnimate(1f, 500)
        val indexOf = mDataListMore.indexOf(o)
        findViewById<ViewPager2>(R.id.view_pager_1).setCurrentItem(indexOf)
    }

    private fun initViewEnglishStandard(o: Any?) {
        if (currentWord != null) {
            val currentWordPreData = getCurrentPreData(wordPreDataList, currentWord!!)
            if (currentWordPreData != null) {
                setEnglishStandard(findViewById<TextView>(R.id.tv_word_yb_1), currentWordPreData.wordInfo)
            }
        }
    }

    /**
     * Compares against the inner word text; entries whose word is null never match.
     */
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
     * The word is saved with state 1 and counted at once, and the study data is uploaded only when
     * isEnd is 1.
     */
    private fun isToEasy(currentWord: StudyWordBean, isEnd: Int) {

        saveWordToUnSucessList(currentWord, 1)
        LoginUtils.todayWordNumber++
        LoginUtils.learnedWordNumber++
        BusEventHelper.get<Int>("word_learnnum_change").post(isEnd)
        if (isEnd == 1) {
            postStudyData(1)
        }
    }


    /**
     * Splits saved progress by group: 0 goes to the new-word queue, 1 and 2 to rounds two and
     * three, and any other value, negative ones included, counts as finished.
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

        // Oldest update first, so words left longest are asked again first; sortBy is stable, so
        // equal times keep their saved order.
        if (tmplist1.size > 1) {
            tmplist1.sortBy { it.updateTime }
        }
        if (tmplist2.size > 1) {
            tmplist2.sortBy { it.updateTime }
        }
        if (tmplist3.size > 1) {
            tmplist3.sortBy { it.updateTime }
        }

        // During the guide the starting boxes depend on how many words are already finished: with
        // none, only one box is filled, checked in the order success, round three, round two,
        // round one; with one or two, every saved box is restored and round one is topped up; with
        // three or more, nothing is held back.
        if (isNewUser) {
            restList = orderDBBean
            var commonWord = learnedNum + getSucessLocal(tmplist3)
            when (commonWord) {
                0 -> {
                    if (!tmplist3.isEmpty()) {
                        addToList(wordSucessList, tmplist3)
                        // The two held-back words are fed into round one by notifyWordrData once
                        // exactly one word is finished.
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
                        // Word 0 of the new-word queue goes straight into round one, so the two
                        // held-back words shift to indices 1 and 2; fewer than three queued words
                        // leaves them null.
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
                    // With two words finished at most one more is ever added.
                    if (addNum == 1) {
                        if (!orderDBBean.isEmpty()) {
                            wordRoundOneList.add(orderDBBean.get(0))
                        }
                    }

                }
                else -> {

                    if (!orderDBBean.isEmpty()) {
                        wordRoundOneList.addAll(orderDBBean)
                    }
                    addToList(wordRoundTwoList, tmplist1)
                    addToList(wordRoundThreeList, tmplist2)
                    addToList(wordSucessList, tmplist3)
                }
            }
        } else {
            if (!orderDBBean.isEmpty()) {
                wordRoundOneList.addAll(orderDBBean)
            }
            addToList(wordRoundTwoList, tmplist1)
            addToList(wordRoundThreeList, tmplist2)
            addToList(wordSucessList, tmplist3)
        }


    }

    fun noInterInitData(studyProgressList: List<WordLearnEntity>) {
        noInterAddData(studyProgressList)
        val progressBar1 = R.id.progress_bar1
        // Each word counts for six steps of the bar, e.g. 20 words give a maximum of 120.
        findViewById<ProgressBar>(progressBar1).max = totalWordNum * 6
        findViewById<ProgressBar>(progressBar1).progress = 0
        // Restores the detail page or the answered choice page saved before; only when neither was
        // open is the next word picked from the rounds.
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

    private fun notifyWordrData() {
        // The size check keeps an empty group with groupLearnNum 0 from counting as done at once.
        if (wordSucessList.size == groupLearnNum && wordSucessList.size > 0) {
            studyComplete()
            return
        }
        // Guide refill runs only when all three rounds are empty; clearing isNewUser here keeps it
        // from running a second time.
        if (isNewUser && wordRoundOneList.isEmpty() && wordRoundTwoList.isEmpty() && wordRoundThreeList.isEmpty()) {
            when (learnedNum + wordSucessList.size) {
                1 -> {
                    userword1?.let { wordRoundOneList.add(it) }
                    userword2?.let { wordRoundOneList.add(it) }
                }
                // After the guide ends, round one gets the remaining words that are not already in
                // the success list.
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
        currentWord = getCurrentRoundWord()
        if (currentWord != null) {
            initVoice()
            // Throws if the word has no layout.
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
        // Both answer buttons are turned back on for every new word shown.
        findViewById<TextView>(R.id.i_konw).isEnabled = true
        findViewById<TextView>(R.id.i_dont_konw).isEnabled = true
        setWordKnow(false)
        setWordUnKnow(false)
    }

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
        val nowOrder = dialog.nowOrder
        // The order is stored only when it really changed, which avoids needless writes when the
        // dialog closes.
        if (ischangeOrder(nowOrder)) {
            setNewOrder(nowOrder)
            saveDataOrder(nowOrder)
        }
        // The lists are converted before setWordType runs, so the view is rebuilt with words of
        // the new type.
        if (ischangeWordType(normalWordType)) {
            refreshLayout()
            setWordType()
        }
    }

    private fun recordTime() {
        val currentTimeMillis = System.currentTimeMillis()
        // Adds only the time since the previous call and then moves the baseline, so repeated
        // calls never count the same span twice, e.g. lastTIme 1000 and now 4000 add 3000 ms.
        val spentTime = currentTimeMillis - lastTIme
        SPUtils.put("study_time", spentTime + SPUtils.getLong("study_time", 0L))
        lastTIme = currentTimeMillis
    }

    private fun refreshLayout() {
        changeDataByType(wordRoundOneList)
        changeDataByType(wordRoundTwoList)
        changeDataByType(wordRoundThreeList)
        changeDataByType(wordSucessList)
        // Every box, the preloaded data and the current word are converted, so later rounds don't
        // show the old type.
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
                    // Each option row is matched by word against the preloaded options and its
                    // texts are rewritten; rows with no match keep their old text.
                    WordLayout.NWORD_TRANSLATE -> {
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
                            // Only the first example sentence's translation is shown.
                            findViewById<TextView>(R.id.tv_xs_fy).text = currentWord.word?.sentences!![0].translate
                        }
                    }
                }
            }
        }
    }

    private fun saveToFile(wordUnuploadSucessList: ArrayList<StudyWordBean>, tag: String) {
        // These fields are left out of the saved JSON, so reading it back gives words without
        // them.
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

}
