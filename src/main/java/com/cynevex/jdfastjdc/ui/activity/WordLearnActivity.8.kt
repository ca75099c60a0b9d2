package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordGroupItem
import com.cynevex.jdfastjdc.room.dao.WordLearnDao
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.cynevex.jdfastjdc.utils.WordLayout
import com.cynevex.jdfastjdc.widget.WordLearnLoadingView
import java.util.LinkedList
import l5.b_2

class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick,
    OnSingleClickListener {
    private var wordRoundOneList: LinkedList<StudyWordBean> = LinkedList()
    private var wordSucessList: ArrayList<StudyWordBean> = ArrayList<StudyWordBean>()

    private lateinit var loadingView: WordLearnLoadingView

    private var isNewUser = true

    private lateinit var wordLearnDao: WordLearnDao

    private var learnedNum = 0

    fun studyComplete() {
        //删除读完的数据库中的记录
        deleteAllDb()
        val string = SPUtils.getString("word_learn_group_reviewed_word", "")

        val linkedReviewList:List<StudyWordGroupItem>? = when {
            string.isNullOrBlank() -> {
                null
            }
            else -> {
                StudyUtils.readLearedListFromFile()
            }
        }
        // Without a saved review marker, only words learned this session reach the spell list.
        val spellList = if (linkedReviewList.isNullOrEmpty()) {
            getSpellList(wordSucessList)
        } else {
            val linkedList = ArrayList<StudyWordBean>()
            linkedList.addAll(wordSucessList)

            // Reviewed words follow the successes, each indexed by its position in the review list
            // and keeping its error count.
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
        if (isAllEasyWord(spellList)) {
            StudyCompleteActivity.startStudyCompleteAcitivty(
                this@WordLearnActivity,
                0,
                spellStudyList
            )
            finish()
        } else {

            // Review data is handed over before the activity starts.
            WordCompleteActivity.setReviewWorddatas(spellList)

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

        // finish() does not return early, so the cache is cleared on both branches.
        clearFileCache()

    }


    @SuppressLint("CheckResult")
    private fun updataStudyRightBean(
        currentWord: StudyWordBean?,
        round: Int,
        layout: Int,
        group: Int,
        index: Int
    ) {
        // Throws when currentWord or its word is null.
        getStudyDBBean(currentWord?.word?.word!!)?.apply {
            this.round = round
            this.layout = layout
            this.group = group
            nextid = index
            wordLearnDao.update(this)
        }
    }

    @SuppressLint("CheckResult")
    private fun updataStudyWrongBean(currentWord: StudyWordBean?, prebean: StudyWordBean) {
        val curBean = getStudyDBBean(currentWord?.word?.word ?: "")
        val preBean = getStudyDBBean(prebean.word?.word ?: "")
        // When either record is missing, nothing is written.
        if (curBean != null && preBean != null) {
            curBean.apply {
                round = 0
                wrongtimes++
                layout = 1
                group = 0
                // The current word takes over the previous word's successor, and the previous word
                // then points at it, like a linked-list insert.
                nextid = preBean.nextid
            }
            preBean.nextid = curBean.index
            wordLearnDao.update(curBean)
            wordLearnDao.update(preBean)
        }
    }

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
            // If the current record is missing, the previous tail's nextid becomes 0.
            lastBean1?.nextid = curBean?.index ?: 0
            if (lastBean1 != null) {
                wordLearnDao.update(lastBean1)
            }
        }
        if (curBean != null) {
            wordLearnDao.update(curBean)
        }
    }

    @SuppressLint("CheckResult")
    private fun updataStudyWrongLastBean1(currentWord: StudyWordBean?, lastbean: StudyWordBean?) {

        val curBean = getStudyDBBean(currentWord?.word?.word!!)
        curBean?.round = 0
        curBean?.wrongtimes = (curBean?.wrongtimes ?: 0) + 1
        curBean?.layout = 1
        curBean?.group = 0
        if (lastbean != null) {
            val lastBean1 = getStudyDBBean(lastbean.word?.word!!)

            // The previous word is pinned to index 1 and nextid 2, and the current word to index 2
            // and nextid 3.
            if (lastBean1 != null) {
                curBean?.nextid = 3
                curBean?.index = 2

                lastBean1.nextid = 2
                lastBean1.index = 1
                wordLearnDao.update(lastBean1)
            }
        } else {
            if (curBean?.index == 0) {
                // Index 0 with nothing learned and no successes keeps the word first, at index 0
                // with nextid 1. Otherwise it takes the fixed slot 2.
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

    @SuppressLint("CheckResult")
    private fun updataSucessBean(isSimple: Int, currentWord: StudyWordBean?, index: Int) {
        getStudyDBBean(currentWord?.word?.word!!)?.apply {
            group = -1
            smple = isSimple
            nextid = index
            wordLearnDao.update(this)
        }
    }

    private fun updateGuidStatusByFile() {
        val userGuideBean = UserInfoUtils.readGuid()
        userGuideBean?.study = 1
        UserInfoUtils.saveGuidToFile(userGuideBean)
    }

    /**
     * For a new user the word is always appended, but the stored record is rewritten only when the
     * queue holds zero or one word.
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
            // The queue holds more than three words, so the wrong word is spliced in after the
            // third and comes back after three others. The stored nextid chain is relinked to
            // match.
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

    override fun finish() {
        super.finish()
        // The flag is written only when it is not yet set.
        if (!SPUtils.getBoolean("isShowGuide", false)) {
            b_2.c("isShowGuide").d(0)
        }
    }



    private fun stopVoiceLottie() {
        getLottieList().forEach {
            if (it.y()) {
                it.o()
            }
        }
    }


    @SuppressLint("CheckResult", "IntentReset")
    private fun uploadAction() {
        val todayWordNumber = LoginUtils.getTodayWordNumber()
        val todayNewWordNum = LoginUtils.getDailyWordsNumber()
        // Uploads only while some but not all of the daily target is done. With a target of 20,
        // counts 1 to 19 upload. With a target of 1 or less the range is empty.
        if (todayWordNumber in 1..todayNewWordNum - 1) {
            apiService().uploadAction(LoginUtils.getUid(), 1)
                .onCallback(this) { }
        }
    }

    private fun uploadAndQuit(uploadTodayTimeSucess: () -> Unit) {

        val unUploadSucessStr = SPUtils.getString("word_unupload_sucess", "")
        val simpleSucessStr = SPUtils.getString("word_simple_unsucess", "")
        // The callback runs only when nothing is pending. Otherwise postStudyData handles the
        // upload and the callback is not called here.
        if (unUploadSucessStr.isNullOrBlank() && simpleSucessStr.isNullOrBlank()) {
            uploadTodayTimeSucess.invoke()
        } else {
            postStudyData(0)
        }
    }


    private fun uploadTime(startTime: Long) {
        var apiService = apiService()
        apiService.getStudyTimeStudyApi(LoginUtils.getUid(), startTime)
            .onCallback(this, null, false)

    }

    fun doTomorrowNewWordClearCheck(): Boolean {
        return !TimeUtils.IsToday(
            TimeUtils.stampToDate(
                SPUtils.getLong("TomorrarClearNewWord", 0L)
            )
        )
    }

    override fun initData() {
        // Pending uploads go first. Local progress is reset or reloaded only after at least one of
        // them succeeds, and a count of zero shows the failure view instead.
        if (!UploadChecker.doCheckUnUploadWord()) {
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

        // A stored stamp of 0 never counts as today, so the first run also clears. Writing the
        // current time keeps this reset to once per day.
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


}
