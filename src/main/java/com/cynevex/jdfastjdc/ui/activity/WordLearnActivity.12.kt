package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.DialogSimpleUtils
import java.util.LinkedList
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_word_learn.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 学习新词
 */
class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    companion object {
        fun startNewWordActivity(context: Activity) {
            val intent = Intent(context, WordLearnActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var isNewUser = true

    private lateinit var wordRepository: WordRepository

    private var wordRoundOneList = LinkedList<StudyWordBean>()//一轮待学单词
    private var wordRoundTwoList = LinkedList<StudyWordBean>()//二轮待学单词
    private var wordRoundThreeList = LinkedList<StudyWordBean>()//三轮待学单词

    private var groupLearnNum = 0//待学单词数，进入页面时从学习进度中读取

    private var learnedNum = 0//已学单词，进入页面时根据待学单词计算

    override fun getLayoutRes(): Int = R.layout.activity_word_learn

    var lastTIme: Long = 0

    var resumeTime: Long = 0

    var time: Long = 0

    private fun setTopBarProgress() {
        progress_bar1.progress = countNumber()
    }

    private fun setViewPagerStatus(isCan: Boolean) {
        isCanSwip = isCan
    }

    private var isCanSwip = false

    private fun setTouchListner() {
        nestedScrollView2.setOnTouchListener(object : View.OnTouchListener {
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
                            // Dragging left pulls ll_pager in from off-screen right while the blur
                            // fades in. Example: width 1080 and a 540 px drag give translationX
                            // 540 and alpha 0.5.
                            if (currentX - downX < 0) {
                                ll_pager.translationX =
                                    ScreenUtils.getScreenWidth() + (currentX - downX)
                                blurView.alpha =
                                    abs((currentX - downX) / ScreenUtils.getScreenWidth())
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isCanSwip) {
                            // Only leftward drags count; a release past half the screen width
                            // minus 100 px slides the page fully in. Example: width 1080 gives a
                            // 440 px threshold, and a 540 px drag animates for 540/1080 × 500 =
                            // 250 ms.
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
                        // A rightward release changes nothing, but the event is still consumed.
                        return true
                    }
                }
                // Returning true consumes every event, so the scroll view's own onTouchEvent never
                // runs for these touches.
                return true
            }
        })

    }


    /**详情回到顶部*/
    private fun showDetailsScrollTop() {
        nestedScrollView2.fullScroll(View.FOCUS_UP)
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

        lifecycleScope.launch(Dispatchers.IO) {

            isNewUser = getNewUserTag()
            if (isNewUser) {
                ApiServerHelper.INSTANCE.reportGuideStartApi(this@WordLearnActivity, GuideType.STUDY)
            }

            val progressBeans = getStudyProgressBean()

            //如果进度列表为空，退出页面
            if (progressBeans.isEmpty()) {
                // With no progress left, the cached word list is cleared before leaving the page.
                SPUtils.put("word_learn_cache_words", "")
                withContext(Dispatchers.Main) {
                }
                finish()
            } else {
                val studyProgressEntity = progressBeans[0]
                totalWordNum = studyProgressEntity.word_num ?: 0
                groupLearnNum = studyProgressEntity.word_group_num ?: 0
                // Example: word_num 20 and word_group_num 5 give 15 words already learned. A
                // missing value counts as 0.
                learnedNum = totalWordNum - groupLearnNum

                //将进度数据转换为查询条件，查询本地数据库中的单词数据
                val simQueryBeans = wordRepository.getSimpleQueryList(progressBeans)
                setWordPreDataList(wordRepository.queryLocalData(simQueryBeans))

                withContext(Dispatchers.Main) {
                    showWordListUi(progressBeans)
                }
            }
        }
    }

    /**
     * 展示单词内容
     * */
    private fun showWordListUi(progressBeans: List<WordLearnEntity>) {

        statusLayout.gone()
        blurView.visible()
        wordLearnLayout.visible()
        detailGround.visible()
        ll_pager.visible()
        nestedScrollView3.visible()

        // The progress list is re-cached on every refresh, so the cache follows the latest
        // progress.
        SPUtils.put(SCache.WORD_LEARN_CACHE_WORDS, jsonUtils.toJson(progressBeans))
        bindWordPagerData()
        // Jumps to the first page without animation.
        viewPager2.setCurrentItem(0, false)
    }

    /**
     * 隐藏单词相关界面
     * */
    private fun clearCachedWordsUi() {
        statusLayout.gone()
        blurView.gone()
        wordLearnLayout.gone()
        detailGround.gone()
        ll_pager.gone()
    }

    private fun showRememberGuide() {
        showMaskView()
        layoutTipView.visible()
        layTip.visible()
        tvTip.text = "按照屏幕指示，\n 从右向左滑动以完成记忆"
        // Anchors the tip's top view below viewPager2 so the guide sits under the word pager.
        layoutTipTopView.layoutParams = (layoutTipTopView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = viewPager2.id
        }
        SPUtils.put(WordApplication.getParentActivity(), SCache.IS_NEW_USER, false)
    }


    /**跳转到练习页面*/
    private fun startPracticeActivity() {
        // The last remembered word is settled before the word list is converted for practice.
        quitLastRememberWord()
        val arrayList = ArrayList<WordQueryBean>()
        wordPreDataList.forEach { word ->
            arrayList.add(wordRepository.getQueryBeanByWord(word))
        }
        PracticeActivity.startGestureActivity(this@WordLearnActivity, arrayList)
    }


    override fun showTranslateAndPlayVoice(item: RemeberWordBean) {
        playWordVoiceByUrl(item.word)
    }

    //关闭Dialog时，跳转到下一个单词
    override fun goOnNextStep(flag: Boolean, isTrace: Boolean) {
        if (flag) {
            // An empty round three returns here, before any of the UI refresh below.
            val lastRemeber = wordRoundThreeList.removeFirstOrNull() ?: return
            // An unanswered word (passed 0 or null) is saved and counted with passed = 5. Passed
            // 10 deletes its cloud record instead, and other values do neither.
            if (lastRemeber.passed == 0 || lastRemeber.passed == null) {
                saveLastRemeberWordToDataBase(lastRemeber)
                OverPlanNum.roundThreeLearnNum.add(StudyWordBean(lastRemeber.word, passed = 5))
            } else if (lastRemeber.passed == 10) wordRepository.deleteRecord2Cloud(lastRemeber)
        }

        showMaskView()
        setTopBarProgress()
        showDetailsScrollTop()

        if (oneAndTowlistIsEmpty()) {
            if (isTrace) showCelebrationDialog(this)
        }
        payAttentionIsDefaultPager()
        ll_pager.invisible()
        setViewPagerStatus(false)
        resumeTime = System.currentTimeMillis()
        blurView.invisible()
        showWordListUi(getStudyProgressBean())
    }

    private fun showMaskView() {
        // The new-user flag is cleared at most once, both in preferences and in memory.
        if (isNewUser) {
            SPUtils.put(WordApplication.getParentActivity(), SCache.IS_NEW_USER, false)
            isNewUser = false
        }
        // When sliding is blocked, the hint animation restarts from frame 0. The tip container is
        // shown, but its text stays hidden.
        if (!allowSlideNext()) {
            remberAnim.cancelAnimation()
            remberAnim.progress = 0f
            remberAnim.playAnimation()
            layoutTipView.visible()
            layTip.invisible()
        }
    }

    /**仅以下轮次可以滑动到答对界面！*/
    private fun allowSlideNext(): Boolean {
        // Sliding is allowed once rounds one and two are both empty, or at any time while
        // overPlanNum is 2.
        return oneAndTowlistIsEmpty() || (!oneAndTowlistIsEmpty() && overPlanNum == 2)
    }

    /**将上一轮答对的/已记住的单词存入数据库*/
    private fun saveLastRemeberWordToDataBase(rememberWord: StudyWordBean) {
        val repeatList = wordRoundThreeList.filter { it.word == rememberWord.word }
        if (repeatList.isNotEmpty()) return//待学包含已记，说明回答错误过，应该继续三轮学习，不存库
        //待学不包含已记，相当于一二轮判断过，说明只答对了一次，存库记录做法：取答对部分进行练习
        val wordStudyRecord = WordStudyRecordEntity(
            plan_id = rememberWord.plan_id ?: 0,
            word = rememberWord.word,
            book_id = studyBookId.toLong(),
            study_time = System.currentTimeMillis(),
            proper_num = 0,
            exercise = 0
        ).apply { this.saveWordsJson = jsonUtils.toJson(wordRoundThreeList) }
        saveDataAndSyncToServer(wordStudyRecord)
    }


    /**
     * 300毫秒内只执行一次
     * */
    fun request(block: () -> Unit) {
        // lastTIme is set after block returns, so block's own run time extends the 300 ms gap.
        if (System.currentTimeMillis() - lastTIme > 300) {
            block()
            lastTIme = System.currentTimeMillis()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WordApplication.wordRepository.saveBehaviour4Cloud(true)
        // Cloud behaviour is saved before the last remembered word is settled.
        quitLastRememberWord()
    }

    override fun finish() {
        // These application flags are set before super.finish() so they are in place as the
        // activity closes.
        WordApplication.isNeedForgetData = true
        (application as WordApplication).backgroundTime = System.currentTimeMillis()
        super.finish()
    }

    /**
     * 同步数据失败的提示弹框
     */
    private fun showUnUploadDialog(isEnd: Int) {
        DialogSimpleUtils.showCommonNeverShowDialog(
            this,
            "网络出错，同步数据失败",
            "将会在网络好的情况下，自动同步",
            "好的",
            callback = object : DialogSimpleUtils.DefaultDialogCallback() {
                override fun onSure() {
                    // Only isEnd == 1 closes the page; any other value just dismisses the dialog.
                    if (isEnd == 1) finish()
                }
            }
        )
    }

    override fun onBackPressed() {
        logEvent(WordEvent.WORD_LEARN_PAGE_QUIT_APP)
        super.onBackPressed()
    }
}
