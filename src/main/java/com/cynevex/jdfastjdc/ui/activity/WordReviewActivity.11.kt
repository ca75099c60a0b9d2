package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity
import com.cynevex.jdfastjdc.sdk.oss.OssServiceManager
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l5.b_2
import org.jetbrains.anko.startActivity
import java.util.HashMap
import java.util.LinkedList

class WordReviewActivity: WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {
    private var wordRoundOneList: LinkedList<ReviewWordBean> = LinkedList()
    private var wordRoundTwoList: LinkedList<ReviewWordBean> = LinkedList()
    private var wordRoundThreeList: LinkedList<ReviewWordBean> = LinkedList()
    private var todayReviewNumber: Int = 0
    private var wordSucessList: ArrayList<ReviewWordBean> = ArrayList()
    private lateinit var wordDetailLayout: WordDetailLayout
    private lateinit var wordRepository: WordRepository

    companion object {
        fun startActivityWordReview(context: Context) {
            context.startActivity<WordReviewActivity>()
        }
    }

    override fun postStudyData(isEnd: Int) {
        var wordUnSucess = SPUtils.getString("word_review_unupload_sucess", "")
        var wordSimpleUnSucess = SPUtils.getString("word_review_simple_unsucess", "")
        // Upload runs only when at least one of the two pending strings is non-blank; when both
        // are blank this method does nothing: no dialog, no finish, no completion screen.
        if (!(wordUnSucess.isNullOrBlank() && wordSimpleUnSucess.isNullOrBlank())) {
            loadingDialog.show()
            var step_end_bean = SPUtils.getString("word_step_upload_review")
            // The saved step snapshot is uploaded only if one exists. Its endWords are refreshed
            // from the current review table first. The upload's callback is empty, so the report
            // below never waits for it.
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
            // On failure, the pending strings are left in place because clearSaveData() only runs
            // on success. The retry dialog gets the same isEnd.
            sendStudyData.onCallback(this, doOnError = {
                loadingDialog.dismiss()
                showUnUploadDialog(isEnd)
            }) {
                // A missing server count is treated as 0. That always counts as behind the local
                // total whenever any progress exists locally.
                var todayReviewNumberServer = it.data?.todayReviewNumber ?: 0
                var dbLocalNum = todayReviewNumber + wordSucessList.size
                // Local progress is the count at entry plus this session's successes. For example,
                // 10 + 5 = 15; a server count of 12 is lower, so the mismatch is reported.
                if (todayReviewNumberServer < dbLocalNum) {
                    var dbLocalWord = getUpDBString(getReviewProgressBean())
                    var sucessWordUm = getUpUMString(wordSucessList)
                    var remeberReportData = HashMap<String, String?>()
                    remeberReportData["progress"] = "服务器进度：$todayReviewNumberServer，本地进度：$dbLocalNum"
                    remeberReportData["tips"] = "三个盒子都没有数据"
                    remeberReportData["sucessword"] = sucessWordUm
                    remeberReportData["dbword"] = dbLocalWord
                    // The dialog is dismissed whether the report succeeds or fails. The steps
                    // after this block do not wait for the report.
                    apiService().reportDbErrorAndroid(LoginUtils.getUid(), remeberReportData.toString(), 2).onCallback(this, doOnError = {
                        loadingDialog.dismiss()
                    }) {
                        loadingDialog.dismiss()
                    }
                } else {
                    loadingDialog.dismiss()
                }
                // The server count is stored even when it is lower than the local total.
                LoginUtils.setTodayReviewNumber(todayReviewNumberServer)
                UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.totalMelonSeeds)
                b_2.c("word_reviewnum_change").d(isEnd)
                clearSaveData()
                if (isEnd == 1) {
                    // Completion is judged from the local total, not the server count.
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
        if (item.isFirstError == 1) {
            reportUMEvent("v2_learn_option_c", hashMapOf("event" to "复习"))
        }
        // The option guide is reported and saved as finished once, then the first four items are
        // rebound so the guide disappears from them.
        if (isNeedShowOptionTip()) {
            ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.OPTION_ERROR)
            saveGuidFinishOptionTips()
            adapterjdc.showOptionGuide = false
            adapterjdc.notifyItemRangeChanged(0,4)
        }
        UIUtils.showWordDetailView(this, item.word, lifecycleScope, wordDetailLayout, findViewById<FrameLayout>(R.id.cl_detail))
    }

    private fun chooseWordWong(currentWord: ReviewWordBean?, chooseword: String) {
        // Page state is saved before the round check, so it is written even when the round matches
        // no list.
        SPUtils.put("word_review_page_position", chooseword)
        SPUtils.put("word_review_page_current", getStringWord(currentWord))
        // Rounds 0, 1 and 2 map to the three boxes. A null or other round updates no list.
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
        findViewById<RealtimeBlurView>(R.id.blurView).animate().alpha(value)
            .setDuration(duration).start()
    }

    private fun moreTranslate(translateX: Float, duration: Long) {
        findViewById<ConstraintLayout>(R.id.ll_pager).animate().translationX(translateX)
            .setDuration(duration).start()
    }

    /**
     * @param normalWordType 不是这个音标类型则需要更新
     */
    private fun ischangeWordType(normalWordType: Int?): Boolean {
        // A null type also differs, so it counts as needing an update.
        return normalWordType != LoginUtils.getWordType()
    }

    /**
     * 对单词内容格式化
     */
    private fun changeCurrentWordByType(currentWord: ReviewWordBean?) {
        formContentByType(currentWord?.word)
    }

    private fun getIsInDeail(): Boolean {
        return SPUtils.getBoolean("word_review_page_detail", false)
    }

    private fun isShowDetail(): Boolean {
        return SPUtils.getBoolean("word_review_page_detail", false)
    }

    private fun isShowChoosedPage(): Boolean {
        return !TextUtils.isEmpty(SPUtils.getString("word_review_page_position", ""))
    }

    private fun getBooleanStatus(smple: Int): Boolean {
        return smple == 1
    }

    private fun getStringWord(currentWord: ReviewWordBean?): String {
        // Repeated references are written as full copies instead of "$ref" placeholders, so the
        // saved string parses back without reference resolution.
        return JSON.toJSONString(currentWord, SerializerFeature.DisableCircularReferenceDetect);
    }

    private fun clearReviewedByFile() {
        SPUtils.put("word_review_group_reviewed_word", "")
    }

    private fun clearFinishList() {
        SPUtils.put("word_review_finish_list", "")
    }

    private fun getIsComplete(group: Int): Int {
        // A negative group means the review is complete (1). Any other value gives 0.
        return if (group < 0) 1 else 0
    }

    private fun getBoxIndex(group: Int): Int {
        // Groups 0..2 give boxes 1..3. Every other value, including negatives, gives 4.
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
        // Queries run on IO and the UI is built on Main. listStudy is passed along so the main
        // thread does not query again.
        lifecycleScope.launch(Dispatchers.IO) {
            var listStudy = getReviewProgressBean()// 当前学习的主要单词
            var simpleQueryList = getSimpleQueryList(listStudy)
            setWordPreDataList(wordRepository.queryLocalData(simpleQueryList))
            withContext(Dispatchers.Main) {
                initByDataBaseMain(listStudy)
            }
        }
    }
}
