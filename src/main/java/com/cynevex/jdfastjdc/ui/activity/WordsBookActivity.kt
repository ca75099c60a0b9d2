/*
 * Shows the user's current word book: its cover, name, learned and total word counts, a progress
 * bar, and today's review and new-word counters, with buttons for learning, resetting, changing
 * the plan and opening the word lists. initData first draws the exam cached under "exam_data" and
 * then calls requestMyExamApi, which picks the entry with current == 1, caches it again and
 * redraws it through setExamDataLayout. LiveEventBus events and the reset request start the same
 * fetch again. curExam holds the exam on screen and is read by the reset, plan and word-table
 * actions. onResume starts uploads of study and review data, and flags on MainActivityNew stop a
 * second upload from starting while one is still running.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.ktx.expendTouchArea
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.MyExamBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.CommonTitlePopupView
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.ui.dialog.StudyNumberPopupView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.utils.ui.UIViewHelper
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.android.synthetic.main.activity_words_book.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.jeremyliao.liveeventbus.LiveEventBus

import org.jetbrains.anko.startActivity

/**
 * 单词本页面
 */
class WordsBookActivity : BaseActivity(), OnSingleClickListener {

    /**
     * Page-state wrapper bound in initView; the callbacks in requestMyExamApi switch it between
     * the retry view and the content view.
     */
    private lateinit var multiStateContainer: MultiStateContainer
    /**
     * Null until setExamDataLayout runs with cached or fetched data, so every action that needs
     * the exam id checks it first.
     */
    var curExam :MyExamBean? = null
    /**
     * Counts copied from the exam last passed to setExamDataLayout.
     */
    private var examLearnedNumber = 0
    private var examWordsNumber = 0

    override fun getLayoutRes(): Int = R.layout.activity_words_book

    /**修改学习计划*/
    private fun changeLearningPlan(){
        // The plan popup needs the current exam, so with nothing loaded only a toast is shown.
        if (null == curExam){
            ToastUtils.toast("无法获取考试本id，请稍后刷新再试试")
            return
        }
        UIUtils.showPopup(this, StudyNumberPopupView(this@WordsBookActivity).setParams(curExam, StudyNumberPopupView.TYPE_WORD_SET){
            // When the popup calls back, the stored "study_time" value is set back to 0L.
            SPUtils.put("study_time",0L)
        })
    }

    override fun initData() {

        val info = SPUtils.getString("exam_data")
        // When a cached exam exists it is drawn at once and refreshed quietly, and without one the
        // first fetch shows the loading dialog.
        if (!TextUtils.isEmpty(info)) {
            val dbData = JSON.parseObject(info, MyExamBean::class.java)
            setExamDataLayout(dbData)
            requestMyExamApi()
        }else{
            requestMyExamApi(loadingDialog)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        multiStateContainer = MultiStatePage.bindMultiState(this)
        initLayoutUI()
        registerLiveEvent()
    }

    private fun initLayoutUI(){
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_reset)
        // setCompoundDrawables uses the drawable's own bounds, so they are set here first: 20dp
        // for the reset icon and 4x6dp for the arrow.
        drawable?.setBounds(0, 0, dpToPx(this,20).toInt(), dpToPx(this,20).toInt())
        tv_reset.setCompoundDrawables(drawable, null, null, null)

        val drawableRight: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_change_arrow)
        drawableRight?.setBounds(0, 0, dpToPx(this,4).toInt(), dpToPx(this,6).toInt())
        tv_change_plan.compoundDrawablePadding = dpToPx(this,4).toInt()
        tv_change_plan.setCompoundDrawables(null,null,drawableRight,null)

        tv_change_plan.expendTouchArea(dpToPx(this,20).toInt())
        tv_change_book.expendTouchArea(dpToPx(this,20).toInt())

        // Every clickable view uses this activity as its listener, and onSingleClick tells them
        // apart by view identity.
        iv_finish.setOnSingleClickListener(this)
        tv_change_book.setOnSingleClickListener(this)
        cl_book.setOnSingleClickListener(this)
        btn_start_learning.setOnSingleClickListener(this)
        cl_menu_word_record.setOnSingleClickListener(this)
        cl_menu_wrong_book.setOnSingleClickListener(this)
        cl_menu_new_book.setOnSingleClickListener(this)
        cl_menu_old_word.setOnSingleClickListener(this)
        cl_menu_word_table.setOnSingleClickListener(this)
        tv_reset.setOnSingleClickListener(this)
        tv_change_plan.setOnSingleClickListener(this)
        UIViewHelper.addClickScale(
            btn_start_learning, tv_change_book,tv_change_plan,tv_reset,
            cl_book,cl_menu_word_record,cl_menu_wrong_book,cl_menu_new_book,cl_menu_old_word,cl_menu_word_table
        )
    }

    //注册通知
    private fun registerLiveEvent(){
        //更换词本
        LiveEventBus.get<Any>("word_book_change")
            .observe(this) {
                // Observers are tied to this activity's lifecycle, so events only reach it while
                // it is alive.
                requestMyExamApi()
            }

        LiveEventBus.get<Any>("word_reviewnum_change")
            .observe(this) {
                // The payload is cast to Int. A positive value fetches the whole exam again, and
                // any other value only redraws the review counter from the values held in
                // LoginUtils.
                if (it as Int>0){
                    requestMyExamApi()
                }else{
                    setReviewWordLayout(LoginUtils.todayReviewNumber,LoginUtils.leftReviewNumber)
                }

            }

        LiveEventBus.get<Any>("word_learnnum_change")
            .observe(this) {
                // A positive value fetches again, and any other value updates the new-word counter
                // and adds one to the learned count on screen.
                if (it as Int >0){
                    requestMyExamApi()
                }else{
                    //更换学习的新词布局
                    setLearnWordLayout()
                }
            }
    }

    fun format(value: Double): String {
        return BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toString()
    }

    /**重置当前词库*/
    private fun requestResetExamApi(){
        if (null == curExam){
            ToastUtils.toast("无法获取考试本id，请稍后刷新再试试")
            return
        }
        // The null check above returns early, so curExam is set when the !! is reached.
        apiService().resetExam(uid = LoginUtils.uid,exam = curExam!!.exam)
            .onCallback(this,
                onFailed = {
                    ToastUtils.toast(it.msg)
                },
                onSuccessful = {
                    if (it.code == 200){
                        // Only a response code of 200 clears the local learning database and file
                        // cache. The exam list is fetched again after that, so the screen shows
                        // the reset progress.
                        lifecycleScope.launch {
                            StudyUtils.clearLearnDBAndFileCache(this@WordsBookActivity)
                            withContext(Dispatchers.Default) {
                                requestMyExamApi()
                            }
                        }
                    }
                }
            )
    }
    //缓存数据本地
    private fun saveFileData(data :MyExamBean) {
        // The JSON written here is what initData reads and parses back into MyExamBean on the next
        // launch.
        val jsonString = JSON.toJSONString(data)
        SPUtils.put("exam_data", jsonString)
    }

    private fun requestMyExamApi(loadingDialog: LoadingDialog? = null) {
        // The loading dialog is passed only on the first load with no cache. A failure shows a
        // retry page, and its retry fetches again without the dialog.
        apiService().getMyExamApi(LoginUtils.uid).onCallback(this,loadingDialog,
            onFailed = {
                multiStateContainer.showRetry {
                    requestMyExamApi()
                }
            },
            onSuccessful = {
                multiStateContainer.showSuccess()
                //设置界面
                setExamBookLayout(it.data)
            }
        )
    }

    private fun setExamBookLayout(data :ArrayList<MyExamBean>?){
        // A null or empty list leaves the whole screen unchanged, counters included.
        if (data.isNullOrEmpty()){
            return
        }
        //设置复习布局
        val str_re_value = LoginUtils.todayReviewNumber.toString() + "/" + LoginUtils.leftReviewNumber.toString()
        val str_learn_value = LoginUtils.todayWordNumber.toString() + "/" + LoginUtils.dailyWordsNumber.toString()
        tv_today_relearn.text = str_re_value
        tv_today_new_word.text = str_learn_value
        data.forEach {
            if (it != null){
                // Only the first entry with current == 1 is cached and drawn. The return leaves
                // setExamBookLayout itself, not just the loop, and if no entry is current only the
                // counters change.
                if (it.current == 1){
                    saveFileData(it)
                    setExamDataLayout(it)
                    return
                }
            }
        }
    }

    private fun setExamDataLayout(it: MyExamBean) {

        curExam = it

        val imageSources = it.img
        GlideUtils.load(imageSources,iv_book)
        //设置名称
        tv_name.text = it.tag

        //根据learned_number的值设置
        val percent = it.words_number*0.04
        val maxTotal = it.words_number
        pb_word.max = maxTotal
        //学习进度
        pb_word.progress = if (it.learned_number in 1..percent.toInt()) {
            percent.toInt()
        } else {
            it.learned_number
        }
        //设置当前已学数量
        val learned_value = "已学 " + it.learned_number
        tv_learned.text = learned_value
        //设置总词数
        val word_value = "总词数 " + it.words_number
        tv_total_word.text = word_value

        examWordsNumber = it.words_number
        examLearnedNumber = it.learned_number
    }

    //设置复习布局
    private fun setReviewWordLayout(todayReviewNumber :Int,leftReviewNumber :Int){
        // Used when a review event carries no positive count, so only the text changes and no
        // request is made.
        val str_re_value = todayReviewNumber.toString() + "/" + leftReviewNumber.toString()
        tv_today_relearn.text = str_re_value
    }

    //设置新词布局
    private fun setLearnWordLayout(){
        //更换学习的新词布局
        val str_learn_value = LoginUtils.todayWordNumber.toString() + "/" + LoginUtils.dailyWordsNumber.toString()
        tv_today_new_word.text = str_learn_value

        if (null != curExam){
            // Changes only the local copy and its label. The change lasts until the next fetch or
            // cache load replaces curExam.
            curExam?.learned_number = curExam?.learned_number!!+1
            //设置布局
            tv_learned.text = "已学 ${curExam?.learned_number}"
        }
    }

    override fun onDestroy() {
        // Tells other screens to refresh their tip before this activity is torn down.
        LiveEventBus.get<Any>("refresh_tip").post(0)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //上传学习和复习数据
        if (!MainActivityNew.isRequestStudyUpload&&!MainActivityNew.isRequestReviewUpload){
            MainActivityNew.isRequestStudyUpload = true
            MainActivityNew.isRequestReviewUpload = true
            UploadChecker.uploadAllData(this,{
                MainActivityNew.isRequestStudyUpload = false
            },{
                MainActivityNew.isRequestReviewUpload = false
            })
        }
    }

    private fun startLearning(){
        // A review backlog means reviews are still waiting and today's review count is below the
        // remaining count. Only then is the dialog suggesting review first shown.
        if (LoginUtils.leftReviewNumber > 0 && LoginUtils.todayReviewNumber < LoginUtils.leftReviewNumber){
            // A stored 0 means the dialog has not been turned off. The same key is given to the
            // dialog as sprecord, and the dialog's callback value is passed to startRemember.
            if (SPUtils.getInt("sp_dialog_mainremember_showagain",0) == 0){
                DialogNeverAgainUtils.showCommonDialog(this,"建议先复习在学新词，记忆会更牢固哦～","学习新词","去复习",
                    sprecord = "sp_dialog_mainremember_showagain",shapeDrawable = R.drawable.bg_yello_theme_retangle){
                    startRemember(it)
                }
            }else{
                startRemember(0)
            }
        }else{
            startRemember(0)
        }
    }

    private fun startRemember(type :Int){
        // 0 opens new-word learning and 1 opens review, and any other value does nothing.
        when (type) {
            0 -> {
                //学习新词
                WordLearnActivity.startNewWordActivity(this)
            }
            1 -> {
                //去复习
                WordReviewActivity.startActivityWordReview(this)
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v) {
            iv_finish -> finish()
            tv_change_book -> {
                //切换词本
                reportUMEvent("v2_wordbook_switchbook")
                // A new book chosen there is expected to come back through the "word_book_change"
                // event, which fetches the list again.
                startActivity(Intent(this, CutBookActivity::class.java))
            }
            cl_book -> {
                //词书
                startActivity<WordLearnBooksActivity>(
                    Pair("key_Type", WordLearnBooksActivity.MenuType.WORD_TABLE_BOOK),
                    Pair("title","词表")
                )
            }
            tv_reset -> {
                //重置当前词库
                UIUtils.showPopup(this, CommonTitlePopupView(this@WordsBookActivity).setParams(
                    title = "确认要重置该词本吗？",
                    content = "重置后将不再保留学习进度",leftText = "取消",rightText = "确定", callBack = {
                        if (it ==1){
                            // Only the callback value 1 runs the reset, and any other value just
                            // closes the popup.
                            requestResetExamApi()
                        }
                    }))
            }
            tv_change_plan -> {
                //更改学习计划
                changeLearningPlan()
            }
            btn_start_learning -> {
                // The analytics event is sent before the choice between review and new words.
                reportUMEvent("v2_wordbook_start")
                startLearning()
            }
            cl_menu_word_record -> {
                //学习记录
                reportUMEvent("v2_wordbook_learndbook")
                startActivity<WordLearnRecordActivity>(
                    Pair("key_Type", "book_word_record")
                )
            }
            cl_menu_wrong_book -> {
                //错题本
                reportUMEvent("v2_wordbook_errorbook")
                startActivity<WordLearnRecordActivity>(
                    Pair("key_Type", "book_wrong")
                )
            }
            cl_menu_new_book -> {
                //生词本
                reportUMEvent("v2_wordbook_strangebook")
                startActivity<WordLearnBooksActivity>(
                    Pair("key_Type", WordLearnBooksActivity.MenuType.NEW_WORD_BOOK)
                )
            }
            cl_menu_old_word -> {
                //熟词本
                reportUMEvent("v2_wordbook_simplebook")
                startActivity<WordLearnBooksActivity>(
                    Pair("key_Type", WordLearnBooksActivity.MenuType.OLD_WORD_BOOK)
                )
            }

            cl_menu_word_table -> {
                //全部词（词表）
                reportUMEvent("v2_wordbook_allword")
                startActivity<WordLearnBooksActivity>(
                    Pair("key_Type", WordLearnBooksActivity.MenuType.WORD_TABLE_BOOK),
                    Pair("examId",curExam?.id)
                )
            }
            cl_door_other -> {
                //其他门径
            }
        }
    }
}
