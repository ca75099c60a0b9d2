package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.UpStepBean
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.dao.WordLearnDao
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.sdk.oss.OssServiceManager
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import eventbus.BusEventHelper
import java.util.LinkedList

class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private var wordRoundOneList = LinkedList<StudyWordBean>()
    private var wordRoundTwoList = LinkedList<StudyWordBean>()
    private var wordRoundThreeList = LinkedList<StudyWordBean>()

    private var learnedNum = 0

    private var wordSucessList = ArrayList<StudyWordBean>()

    private lateinit var wordLearnDao: WordLearnDao
    private var currentWord: StudyWordBean? = null
    private lateinit var uploadLearnStepBean: UploadLearnStepBean

    private lateinit var wordDetailLayout: WordDetailLayout
    private var downTimer: CountDownTimer? = null

    //是否需要老客户引导标记位
    private var isNewUser = true

    companion object {
        fun startNewWordActivity(context: Activity) {
            val intent = Intent(context, WordLearnActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 上传学习记录
     * 先要上传存储里的内容，再上传剩余的内容
     */
    override fun postStudyData(isEnd: Int) {
        val spUtils: SPUtils = SPUtils
        val wordsimpleListStr =
            spUtils.getString("word_unupload_sucess", "")
        val wordUnsimpleListStr =
            spUtils.getString("word_simple_unsucess", "")


        // The guide counts as finished once the stored successful words plus the learned list from
        // file reach 3. Clearing isNewUser means this check and report run at most once per
        // activity instance.
        if (isNewUser) {

            if (!wordsimpleListStr.isNullOrBlank()) {
                // The list is parsed only when the stored string is not blank, so an empty store
                // never reaches JSON.parseArray.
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
        val stepStr = spUtils.getString("word_step_upload_learn")
        if (!TextUtils.isEmpty(stepStr)) {
            // The saved step record is sent with endWords replaced by everything in the local
            // learn table. The upload is not awaited and its result is ignored.
            val stepBean = JSON.parseObject(stepStr, UploadLearnStepBean::class.java)
            stepBean.endWords = getUploadListEnd(
                UserDataBase.getInstance(BaseApplication.INSTANCE).wordLearnDao().queryAll()
            )
            val jsonStr = JSON.toJSONString(stepBean)
            OssServiceManager.uploadToOss(this, jsonStr, 0) {}
        }


        // Both the unsuccessful and successful word lists go in one request. Saved data is cleared
        // only inside the success callback, so a failed call keeps everything for the retry
        // dialog.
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
            BusEventHelper.channel<Int>("word_learnnum_change").post(1)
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
        if (item.isFirstError == 1) {
            reportUMEvent("v2_learn_option_c", hashMapOf("event" to "新学"))
        }

        if (isNeedShowOptionTip()) {
            ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.OPTION_ERROR)
            saveGuidFinishOptionTips()
            getAdapterjdc().showOptionGuide = false
            // Only the first four items are redrawn, since those are the ones that showed the
            // option guide.
            getAdapterjdc().notifyItemRangeChanged(0,4)
        }

        UIUtils.showWordDetailView(
            this,
            item.word,
            wordDetailLayout = wordDetailLayout,
            content = findViewById<FrameLayout>(R.id.cl_detail),
            scope = lifecycleScope
        )
    }

    private fun chooseWordWong(currentWord: StudyWordBean?, chooseword: String) {
        val spUtils: SPUtils = SPUtils
        // The chosen word and the serialized current word are stored, so the page can be restored
        // to this choice later.
        spUtils.put("word_learn_page_position", chooseword)
        spUtils.put("word_learn_page_current", getStringWord(currentWord))
        // Rounds 0 to 2 map to the three round lists. A null word or any other round takes no
        // action.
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
        // The step-5 guide appears only when the 5-unit countdown reaches zero while the answer is
        // still visible and the user is still new.
        downTimer = TimeUtils.startCountdown(5L) {
            if (it <= 0 && findViewById<TextView>(R.id.tv_answer).visibility == View.VISIBLE&& isNewUser ) {
                findViewById<ImageView>(R.id.iv_guide_step5).visibility = View.VISIBLE
            }
        }
    }


    override fun setImageProgress(currentWord: BaseWordBean, img_progress: ImageView) {
        // Rounds outside 0 to 3 leave the current image unchanged.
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


    private fun blurAnimate(value: Float, duration: Long) {
        findViewById<RealtimeBlurView>(R.id.blurView).animate().apply {
            alpha(value)
            setDuration(duration)
        }.start()
    }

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

    private fun ischangeWordType(normalWordType: Int?): Boolean {
        return normalWordType != LoginUtils.getWordType()
    }

    private fun getBoxIndex(group: Int): Int {
        // Maps group to a 1-based box: 0 becomes 1, 2 becomes 3. Any other value, including
        // negatives, becomes 4.
        return when (group) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> {
                4
            }
        }
    }

    /**
     * A negative group means complete: -1 gives 1, while 0 or above gives 0.
     */
    private fun getIsComplete(group: Int): Int = if (group < 0) 1 else 0//0未完成，1 完成

    private fun getBooleanStatus(smple: Int): Boolean {
        return smple == 1
    }


    private fun clearFileCache() {
        StudyUtils.clearLearedList()
    }


    /**
     * This reads the same key as isShowDetail.
     */
    private fun getIsInDeail(): Boolean = SPUtils.getBoolean("word_learn_page_detail", false)
    private fun isShowDetail() = SPUtils.getBoolean("word_learn_page_detail", false)
    private fun isShowChoosedPage() =
        !TextUtils.isEmpty(SPUtils.getString("word_learn_page_position", ""))


    private fun recordeStep(stepName: String) {
        // This runs on the IO dispatcher while reading lists that the UI thread may still be
        // changing.
        lifecycleScope.launch(Dispatchers.IO) {
            val boxList1 = getboxList(wordRoundOneList) //当前词库顺序
            val boxList2 = getboxList(wordRoundTwoList) //当前词库顺序
            val boxList3 = getboxList(wordRoundThreeList) //当前词库顺序
            val sucessBoxList = getboxList(wordSucessList)
            val isInDeail = getIsInDeail()
            val upTime = System.currentTimeMillis() / 1000
            // The first number is session successes plus the previously learned count. For
            // example, 3 successes and 10 learned against a total of 20 give 13 and 20.
            val progress = String.format(
                getString(R.string.num_progress),
                wordSucessList.size + learnedNum,
                getTotalWordNum()
            )
            val currentWordName = currentWord?.word?.word
            val step = UpStepBean(
                getUploadBox(currentWordName),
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


    private fun getStringWord(currentWord: StudyWordBean?): String {
        // Turning off circular-reference detection makes fastjson write repeated objects in full
        // instead of as "$ref" placeholders.
        return JSON.toJSONString(currentWord, SerializerFeature.DisableCircularReferenceDetect)
    }


    private fun getStudyDBBean(word: String?): WordLearnEntity? {
        return wordLearnDao.query(word)
    }

    private fun getStudyProgressBean(): List<WordLearnEntity> {
        return wordLearnDao.queryAll()
    }
}
