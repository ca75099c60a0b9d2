package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.utils.WordLayout
import com.cynevex.jdfastjdc.widget.WordLearnLoadingView
import eventbus.BusEventHelper
import java.util.LinkedList

class WordReviewActivity : WordActivity(),  RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private lateinit var wordRepository: WordRepository

    lateinit var loadingView: WordLearnLoadingView

    //原始数据集合
    private var wordRoundOneList: LinkedList<ReviewWordBean> = LinkedList()

    /**
     * Splices the wrong word into the nextid chain right after prebean. The current word takes
     * over prebean's old nextid before prebean is pointed at it, so this order must be kept.
     */
    private fun updataStudyWrongBean(currentWord: ReviewWordBean?, prebean: ReviewWordBean){
        // Throws if the word or its text is null.
        val studyDBBean = getStudyDBBean(currentWord?.word?.word!!)
        studyDBBean?.round = 0
        if (studyDBBean != null) {
            studyDBBean.wrongtimes = studyDBBean.wrongtimes + 1
        }
        studyDBBean?.layout = 1
        studyDBBean?.group = 0
        val studyDBBeanPre = getStudyDBBean(prebean.word?.word!!)
        studyDBBeanPre?.let {
            studyDBBean?.nextid = studyDBBeanPre.nextid
            // If the current word has no stored record, prebean's nextid becomes 0.
            studyDBBeanPre.nextid = studyDBBean?.index ?: 0
            wordRepository.updateReviewWord(studyDBBeanPre)
        }
        studyDBBean?.let {
            wordRepository.updateReviewWord(it)
        }
    }

    /**
     * Appends the wrong word at the tail of the nextid chain: it gets nextid 9999, and lastbean,
     * when given, is pointed at it.
     */
    private fun updataStudyWrongLastBean(currentWord: ReviewWordBean?, lastbean: ReviewWordBean?){
        val studyDBBean = getStudyDBBean(currentWord?.word?.word!!)
        studyDBBean?.round = 0
        if (studyDBBean != null) {
            studyDBBean.wrongtimes = studyDBBean.wrongtimes + 1
        }
        studyDBBean?.layout = 1
        studyDBBean?.group = 0
        studyDBBean?.nextid = 9999
        lastbean?.let {
            val studyDBBeanPre = getStudyDBBean(lastbean.word?.word!!)
            studyDBBeanPre?.let {
                // Throws if lastbean has a record but the current word does not.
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
            it.group = -1
            it.smple = isSimple
            it.nextid = index
            wordRepository.updateReviewWord(it)
        }
    }

    /**
     * Requeues a wrong word with its round reset. With more than three words queued it goes in at
     * position 3, after the item at index 2, so it comes back soon; otherwise it goes to the end.
     */
    private fun updateWordWrong(word: ReviewWordBean){
        word.round=0
        word.wrongtimes=word.wrongtimes + 1
        word.layout = WordLayout.NWORD_TRANSLATE

        if(wordRoundOneList.size > 3){
            val bean = wordRoundOneList[2]
            updataStudyWrongBean(word, bean)
            wordRoundOneList.add(3, word)
        }else{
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
        if(unUpload.isNullOrBlank() && unUploadSimple.isNullOrBlank()){//没有未上传的表
            function()

        }else{
            postStudyData(0)
        }
    }


    private fun uploadTime(time: Long){
        apiService().getStudyTimeReviewApi(LoginUtils.getUid(), time).onCallback(this, showLoading = false)
    }

    /**
     * Returns true when the stored first-entry time is not today, including the first run, when
     * the stored value defaults to 0.
     */
    fun doTomorrowCheck(): Boolean {
        val time = SPUtils.getLong("TodayFirstTimeClickeNewWord", 0L)
        val date = TimeUtils.stampToDate(time)
        val todayCheck = TimeUtils.IsToday(date)
        return !todayCheck
    }

    override fun finish() {
        super.finish()
        if(!SPUtils.getBoolean("isShowGuide", false)){
            BusEventHelper.get<Int>("isShowGuide").post(0)
        }
    }


    override fun initData() {
        if(UploadChecker.doCheckUnUploadWord()){
            if(doTomorrowCheck()){//今日首次进入，重置复习列表
                wordRepository.deletReviewList()
                SPUtils.put("word_review_page_detail", false)
                SPUtils.put("word_review_page_position", "")
                SPUtils.put("word_review_page_current", "")
                // The timestamp is saved only after the reset, so later entries the same day
                // resume from the database instead of resetting again.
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
            // This runs the same flow as above, but only once pending uploads succeed (it > 0).
            UploadChecker.uploadUnSucessReview(this){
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

}
