/*
 * Runs the new-word learning screen, where words move through three queued rounds and the user
 * swipes between a word pager and its detail view. When a dialog closes, goOnNextStep takes the
 * head of the round-three queue and decides whether to store it locally or delete its cloud
 * record. It then refreshes the progress bar, mask and tip views. Finally it rebuilds the pager
 * from getStudyProgressBean through showWordListUi, which also caches that list as JSON. Lifecycle
 * hooks flush behaviour data, release the last remembered word and record exit state.
 */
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

    /**
     * The intent carries no extras, so the screen builds its word queues after it opens.
     */
    companion object {
        fun startNewWordActivity(context: Activity) {
            val intent = Intent(context, WordLearnActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Starts true for each instance; showMaskView clears it once and persists IS_NEW_USER as
     * false.
     */
    private var isNewUser = true

    private var wordRepository: WordRepository = WordApplication.wordRepository

    /**
     * Round three is consumed from the head in goOnNextStep, and a word may appear in it more than
     * once.
     */
    private var wordRoundOneList = LinkedList<StudyWordBean>()//一轮待学单词
    private var wordRoundTwoList = LinkedList<StudyWordBean>()//二轮待学单词
    private var wordRoundThreeList = LinkedList<StudyWordBean>()//三轮待学单词

    private var groupLearnNum = 0//待学单词数，进入页面时从学习进度中读取

    private var learnedNum = 0//已学单词，进入页面时根据待学单词计算

    var lastTIme: Long = 0

    /**
     * Reset to the current time each time the next word is shown.
     */
    var resumeTime: Long = 0

    var time: Long = 0

    private var isCanSwip = false


    /**详情回到顶部*/
    private fun showDetailsScrollTop() {
        nestedScrollView2.fullScroll(View.FOCUS_UP)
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

        // Overwrites the previous cache with the full list on every call.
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
        // Re-anchors the tip's top view below the pager.
        layoutTipTopView.layoutParams = (layoutTipTopView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = viewPager2.id
        }
        SPUtils.put(WordApplication.getParentActivity(), SCache.IS_NEW_USER, false)
    }


    /**跳转到练习页面*/
    private fun startPracticeActivity() {
        // The last remembered word is released before the practice list is built in
        // wordPreDataList order.
        quitLastRememberWord()
        val arrayList = ArrayList<WordQueryBean>()
        wordPreDataList.forEach { word ->
            arrayList.add(wordRepository.getQueryBeanByWord(word))
        }
        PracticeActivity.startGestureActivity(this@WordLearnActivity, arrayList)
    }

    //关闭Dialog时，跳转到下一个单词
    override fun goOnNextStep(flag: Boolean, isTrace: Boolean) {
        // Only a true flag consumes a word; an empty round-three queue returns before any UI
        // refresh. The passed value 0 or null saves the word and records it with passed = 5, the
        // value 10 deletes its cloud record, and any other value does neither.
        if (flag) {
            val lastRemeber = wordRoundThreeList.removeFirstOrNull() ?: return
            if (lastRemeber.passed == 0 || lastRemeber.passed == null) {
                saveLastRemeberWordToDataBase(lastRemeber)
                OverPlanNum.roundThreeLearnNum.add(StudyWordBean(lastRemeber.word, passed = 5))
            } else if (lastRemeber.passed == 10) wordRepository.deleteRecord2Cloud(lastRemeber)
        }

        showMaskView()
        setTopBarProgress()
        showDetailsScrollTop()

        // The celebration shows only when rounds one and two are empty and isTrace is set.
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
        if (isNewUser) {
            SPUtils.put(WordApplication.getParentActivity(), SCache.IS_NEW_USER, false)
            isNewUser = false
        }
        // When sliding is blocked, the swipe hint animation restarts from frame 0.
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
        // Reduces to: rounds one and two are empty, or overPlanNum is 2.
        return oneAndTowlistIsEmpty() || (!oneAndTowlistIsEmpty() && overPlanNum == 2)
    }

    /**将上一轮答对的/已记住的单词存入数据库*/
    private fun saveLastRemeberWordToDataBase(rememberWord: StudyWordBean) {
        // The head has already been removed, so a copy still queued means an earlier wrong answer.
        // For example, with [apple, pear, apple], taking the first apple leaves one behind, so
        // nothing is saved.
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

    override fun onDestroy() {
        super.onDestroy()
        // Behaviour is flushed to the cloud before the last remembered word is released.
        WordApplication.wordRepository.saveBehaviour4Cloud(true)
        quitLastRememberWord()
    }

    override fun finish() {
        // Marks forget data as needed and stamps the background time before the activity closes.
        WordApplication.isNeedForgetData = true
        (application as WordApplication).backgroundTime = System.currentTimeMillis()
        super.finish()
    }

    override fun onBackPressed() {
        logEvent(WordEvent.WORD_LEARN_PAGE_QUIT_APP)
        super.onBackPressed()
    }
}
