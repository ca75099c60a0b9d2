/*
 * Shows daily tasks, weekly tasks and achievements in one RecyclerView, swapping between two
 * adapters as the tab group changes. Each onResume fetches the daily task list and the achievement
 * list; their callbacks cache the results in fields and call setDailyData or setAchievementData,
 * which check the selected tab before filling the list and the counter and always refresh the tab
 * dots. Tapping a row either opens another screen or claims a reward through the API, then opens
 * RewardFullDialog; on the daily-task dialog, watching a video requests a double reward and
 * updates the ad countdown held in rewardVideo. After the daily list loads, a three-page guide is
 * shown while the server's guide flag for tasks is 0. A looping background animation runs from
 * initView until onDestroy.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView


import com.jallelin.common.ccc.guide.NewbieGuide
import com.jallelin.common.ccc.guide.core.Controller
import com.jallelin.common.ccc.guide.listener.OnGuideChangedListener
import com.jallelin.common.ccc.guide.model.GuidePage
import com.jallelin.common.ccc.guide.model.HighLight
import com.jallelin.common.ccc.guide.model.RelativeGuide
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.RewardWrapperHelper
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AchivementBean
import com.cynevex.jdfastjdc.net.bean.AchivementItem
import com.cynevex.jdfastjdc.net.bean.DailyTaskBean
import com.cynevex.jdfastjdc.net.bean.DailyTaskList
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.net.bean.RewardVideoBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.AchievmentAdapter
import com.cynevex.jdfastjdc.ui.adapter.DailyTaskAdapter
import com.cynevex.jdfastjdc.ui.dialog.AchievementPopupView
import com.cynevex.jdfastjdc.ui.dialog.RewardFullDialog
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.utils.ui.UIAnimHelper

import kotlinx.android.synthetic.main.activity_achievement.*

import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.buildins.UIUtil

class AchievementActivity : BaseActivity() {
    /**
     * Set to this in initView; it is lateinit, so the reward dialogs and guide callbacks that use
     * it must not run before initView.
     */
    lateinit var context: Context
    private lateinit var adapter: AchievmentAdapter
    private lateinit var dailyTaskAdapter: DailyTaskAdapter
    /**
     * These four fields are null until the first network response and are replaced on every
     * onResume fetch.
     */
    internal var achievementBean: AchivementBean? = null
    internal var dailyData: ArrayList<DailyTaskBean>? = null
    internal var rewardVideo: RewardVideoBean? = null
    internal var entity: DailyTaskList? = null
    /**
     * Position of the last tapped achievement row, written by the achievement click listener.
     */
    var index = 0
    var page: Int? = 1
    /**
     * Kept so that onDestroy can cancel the infinitely repeating background animation.
     */
    private var bgAnimatorSet: AnimatorSet? = null

    /**
     * Copies the header's currentLearned onto every achievement item, or 0 when it is absent, so
     * each row carries the learned count. The items are changed in place and the same list is
     * returned; data must be non-null because of the final `!!`.
     */
    private fun getfulldata(data: AchivementBean?): List<AchivementItem>? {
        val currentlearned_num = data?.currentLearned
        data?.list?.forEach { item ->
            if (currentlearned_num != null) {
                item.currentlearned_num = currentlearned_num
            } else {
                item.currentlearned_num = 0
            }
        }
        return data!!.list
    }

    /**
     * Posting after super.finish means every exit path sends refresh_tip, including the back
     * button, the achievement popup, the reward dialog and onActivityResult.
     */
    override fun finish() {
        super.finish()
        LiveEventBus.get<Int>("refresh_tip").post(0)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_achievement
    }

    override fun initData() {
    }

    /**
     * Builds the reward dialog for a just-claimed achievement, taking reward_type and explain from
     * the first entry of rewardList, so that list must not be empty. rewardVideo may still be null
     * if the daily fetch has not returned. Choosing the placement action in the dialog closes this
     * screen.
     */
    internal fun openAchievementsReward(item: AchivementItem) {
        val info = RewardInfoBean(
            rewardVideo,
            "Action_Achievement_Growth",
            item.id,
            item.rewardList[0].reward_type,
            item.reward_name,
            item.rewardList[0].explain,
            item.reward_icon,
            item.reward_num
        )

        val dialog = RewardFullDialog(context, info)
        dialog.setDialogClickListener(object : RewardFullDialog.OnRewardClickListener {
            override fun onToPlacement() {
                finish()
            }
        })

        RewardWrapperHelper.INSTANCE.load(context, dialog)
    }


    /**
     * Builds the reward dialog for a claimed daily or weekly task and sends a page-view event for
     * reward types 0, 2 and 3 only. No event is sent when rewardVideo is null.
     */
    internal fun openDailyTaskReward(item: DailyTaskBean) {
        val info = RewardInfoBean(
            rewardVideo,
            "Action_Achievement",
            item.id.toString(),
            item.rewardtype,
            item.reward_name,
            item.explain,
            item.reward_icon,
            item.rewardnum
        )
        if (null != rewardVideo) {
            // adNextTime is the number of seconds until the next rewarded video, as the `* 1000`
            // conversion elsewhere shows; a value of 0 or less means a video is available now, and
            // this selects which event label is sent.
            if (rewardVideo!!.adNextTime <= 0) {
                when (item.rewardtype) {
                    0 -> {
                        reportUMEvent("v2_mission_gift_cheese_pv", hashMapOf("event" to "可双倍"))
                    }
                    2 -> {
                        reportUMEvent("v2_mission_gift_ticket_pv", hashMapOf("event" to "可双倍"))
                    }
                    3 -> {
                        reportUMEvent("v2_mission_gift_debris_pv", hashMapOf("event" to "可双倍"))
                    }

                }
            } else {
                when (item.rewardtype) {
                    0 -> {
                        reportUMEvent("v2_mission_gift_cheese_pv", hashMapOf("event" to "时间等待"))
                    }
                    2 -> {
                        reportUMEvent("v2_mission_gift_ticket_pv", hashMapOf("event" to "时间等待"))
                    }
                    3 -> {
                        reportUMEvent("v2_mission_gift_debris_pv", hashMapOf("event" to "时间等待"))
                    }
                }
            }
        }
        val dialog = RewardFullDialog(context, info)
        dialog.setDialogClickListener(object : RewardFullDialog.OnRewardClickListener {
            override fun onVideoRewarded(dialog: RewardFullDialog) {
                // info.id was built from item.id.toString(), so toInt() turns it back into the
                // task id.
                requestDoubleReward(dialog, info.id!!.toInt())
                when (item.rewardtype) {
                    0 -> {
                        reportUMEvent("v2_mission_gift_cheese_ad")
                    }
                    2 -> {
                        reportUMEvent("v2_mission_gift_ticket_ad")
                    }
                    3 -> {
                        reportUMEvent("v2_mission_gift_debris_ad")
                    }
                }
            }

            override fun onToPlacement() {
                super.onToPlacement()
            }
        })
        RewardWrapperHelper.INSTANCE.load(context, dialog)
    }


    /**
     * Asks the server to double a task reward after the video. A transport error and a non-200
     * code are handled the same way: the dialog is told the reward failed and the server message
     * is shown as a toast. On 200 the dialog is told it succeeded, the cached ad limits are
     * replaced and the displayed totals are refreshed.
     */
    private fun requestDoubleReward(dialog: RewardFullDialog, id: Int) {
        apiService().dailyTaskDoubleReward(LoginUtils.uid, id).onCallback(
            this@AchievementActivity,
            errBlock = {
                dialog.callbackRewardFailed()
                ToastUtils.toast(it.msg)
            }
        ) {
            if (it.code == 200) {
                dialog.callbackRewardedSuccess()
                it.data?.let { data ->
                    rewardVideo?.adNextTime = data.adNextTime
                    rewardVideo?.adSurplusNum = data.adSurplusNum
                    // flagMillisecondTime holds an absolute deadline, or 0 when no wait remains.
                    // For example, adNextTime 30 at wall time T gives T + 30000.
                    rewardVideo?.flagMillisecondTime = if (data.adNextTime <= 0) {
                        0
                    } else {
                        System.currentTimeMillis() + data.adNextTime * 1000
                    }
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(data.totalMelonSeeds, data.totalDebris)
                }
            } else {
                dialog.callbackRewardFailed()
                ToastUtils.toast(it.msg)
            }
        }
    }

    /**
     * The list, the counter and the remaining-count tip are written only while the achievement tab
     * is selected, so the cached data can be refreshed from another tab without overwriting that
     * tab's counter. The dot is updated on every call.
     */
    internal fun setAchievementData() {
        if (rb_achievement.isChecked) {
            adapter.setList(getfulldata(achievementBean))
            tv_number.text = achievementBean?.currentLearned.toString()
            val needNumber = achievementBean?.needNumber
            val stringbuilderTip = "还差" + needNumber + "个领取奖励"
            tv_cj_tip.text = stringbuilderTip
        }
        achievementBean?.list?.let { list ->
            val isComplete = list.any {
                it.status == 1
            }
            iv_achieve_dot.visibility = if (isComplete) View.VISIBLE else View.GONE
        }
    }


    /**
     * Orders the tasks as claimable, then unfinished, then already rewarded, and then splits them
     * by type into daily (1) and weekly (2) lists; tasks of any other type are dropped. Only the
     * selected tab's list is shown. With no data, both lists are empty and the counter reads 0/0.
     */
    internal fun setDailyData() {
        val resultListData = ArrayList<DailyTaskBean>()
        val dailyList = ArrayList<DailyTaskBean>()
        val weekList = ArrayList<DailyTaskBean>()
        val completedList = ArrayList<DailyTaskBean>()
        val unFinishedList = ArrayList<DailyTaskBean>()
        val receivedList = ArrayList<DailyTaskBean>()
        dailyData?.forEach { task ->
            when {
                // is_reward is checked first, so a rewarded task goes to the end of the list even
                // though its status is still 1.
                task.is_reward == 1 -> {
                    receivedList.add(task)
                }
                task.status == 1 -> {
                    completedList.add(task)
                }
                else -> {
                    unFinishedList.add(task)
                }
            }
        }
        resultListData.addAll(completedList)
        resultListData.addAll(unFinishedList)
        resultListData.addAll(receivedList)
        // Splitting the already ordered list keeps the claimable-first order inside each type
        // list.
        for (item in resultListData) {
            if (item.type == 1) {
                dailyList.add(item)
            } else if (item.type == 2) {
                weekList.add(item)
            }
        }

        var finishCount = 0
        var totalCount = 0

        // finishCount counts status 1 whether or not the reward has been taken. For example, tasks
        // A (status 1, rewarded), B (status 1, not rewarded) and C (status 0) are shown as B, C, A
        // with the counter at 2/3.
        if (rb_daily.isChecked) {
            dailyTaskAdapter.setList(dailyList)
            totalCount = dailyList.size
            for (task in dailyList) {
                if (task.status == 1) {
                    finishCount++
                }
            }
        } else if (rb_week.isChecked) {
            dailyTaskAdapter.setList(weekList)
            totalCount = weekList.size
            for (task in weekList) {
                if (task.status == 1) {
                    finishCount++
                }
            }
        }

        // When the achievement tab is selected, the counter is left to setAchievementData.
        if (rb_daily.isChecked || rb_week.isChecked) {
            tv_number.text = "$finishCount/$totalCount"
        }

        // A dot appears only for a task that is finished but not yet rewarded, which is the same
        // condition under which the row can be claimed.
        val isDailyComplete = dailyList.any {
            it.status == 1 && it.is_reward == 0
        }
        val isWeekComplete = weekList.any {
            it.status == 1 && it.is_reward == 0
        }
        iv_daily_dot.visibility = if (isDailyComplete) View.VISIBLE else View.GONE
        iv_week_dot.visibility = if (isWeekComplete) View.VISIBLE else View.GONE

    }

    private fun getProgress(currentlearnedNum: Int, wordsNum: Int): Int {
        var progress = 0
        if (currentlearnedNum < wordsNum) {
            progress = ((currentlearnedNum.toDouble() / wordsNum) * 100).toInt()
        } else {
            progress = 100
        }
        return progress
    }

    /**
     * Builds a three-page guide: the tab group as a rounded rectangle, the counter as a circle,
     * and then the supplied screen rectangle as a circle. Each page has its own layout placed
     * below the highlight.
     */
    private fun showGuide(rectF: RectF) {
        val guideLightPage = GuidePage.newInstance().addHighLight(
            rg_tab,
            HighLight.Shape.ROUND_RECTANGLE,
            50,
            UIDisplayHelper.dpToPx(20f).toInt(),
            RelativeGuide(
                R.layout.guide_daily_task_1, Gravity.BOTTOM,
                UIDisplayHelper.dpToPx(20f).toInt()
            )
        ).setEnterAnimation(
            UIAnimHelper.enterAlphaAnim()
        ).setExitAnimation(
            UIAnimHelper.exitAlphaAnim()
        )

        val guideLightPage2 = GuidePage.newInstance().addHighLight(
            ll_number,
            HighLight.Shape.CIRCLE,
            UIDisplayHelper.dpToPx(20f).toInt(),
            RelativeGuide(
                R.layout.guide_daily_task_2, Gravity.BOTTOM,
                UIDisplayHelper.dpToPx(20f).toInt()
            )
        ).setEnterAnimation(
            UIAnimHelper.enterAlphaAnim()
        ).setExitAnimation(
            UIAnimHelper.exitAlphaAnim()
        )

        val guideLightPage3 = GuidePage.newInstance().addHighLight(
            rectF,
            HighLight.Shape.CIRCLE,
            RelativeGuide(R.layout.guide_daily_task_3, Gravity.BOTTOM, UIDisplayHelper.dpToPx(20f).toInt())
        ).setEnterAnimation(
            UIAnimHelper.enterAlphaAnim()
        ).setExitAnimation(
            UIAnimHelper.exitAlphaAnim()
        )
        NewbieGuide.with(this).setLabel("achievement").addGuidePage(guideLightPage).addGuidePage(guideLightPage2).setOnGuideChangedListener(object :
            OnGuideChangedListener {
            override fun onShowed(controller: Controller?) {
                ApiServerHelper.INSTANCE.reportGuideStartApi(
                    context,
                    GuideType.TASK
                )
            }

            // Reports the end of the guide to the server; its callback also sets the cached guide
            // flag to 1, so the cached entity no longer reports the guide as unfinished.
            override fun onRemoved(controller: Controller?) {
                ApiServerHelper.INSTANCE.reportGuideEndApi(
                    context,
                    GuideType.TASK
                ) {
                    entity?.guide?.task = 1
                }
            }
        }).addGuidePage(guideLightPage3).alwaysShow(false).show()
    }

    /**
     * Moves iv_bg linearly from 0 to -94 dp horizontally and to -34 dp vertically, with both
     * animations running together. The set's 4000 ms duration is applied to both children, and the
     * RESTART repeat mode makes the image jump back to 0 at the end of each loop.
     */
    private fun startAnimator() {
        val animatorX = ValueAnimator.ofFloat(0f, UIUtil.dip2px(this, -94.0).toFloat())
        val animatorY = ValueAnimator.ofFloat(0f, UIUtil.dip2px(this, -34.0).toFloat())

        animatorX.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            iv_bg.translationX = value

        }

        animatorY.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            iv_bg.translationY = value
        }

        // A repeat count of -1 is ValueAnimator.INFINITE, so the animation runs until onDestroy
        // cancels it.
        animatorX.repeatCount = -1
        animatorX.repeatMode = ValueAnimator.RESTART
        animatorY.repeatCount = -1
        animatorY.repeatMode = ValueAnimator.RESTART
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 4000
        animatorSet.start()
        bgAnimatorSet = animatorSet


    }

    /**
     * Sets up both adapters and the click handling. context is assigned first because the dialogs
     * and guide callbacks depend on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        reportUMEvent("v2_mission_gift_pv")
        context = this
        startAnimator()
        // Each adapter receives its own inflated header because one view can have only one parent.
        val headview = layoutInflater.inflate(
            R.layout.empty_header_view, recyclerviewachivement, false
        )
        val headview2 = layoutInflater.inflate(
            R.layout.empty_header_view, recyclerviewachivement, false
        )

        adapter = AchievmentAdapter()
        adapter.addHeaderView(headview)
        dailyTaskAdapter = DailyTaskAdapter()
        dailyTaskAdapter.addHeaderView(headview2)
        recyclerviewachivement.adapter = dailyTaskAdapter
        iv_back.setOnClickListener {
            finish()
        }
        // Switching tabs swaps the adapter and renders again from the cached data without a new
        // request, except that the achievement list is fetched when it has not loaded yet.
        rg_tab.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_daily -> {
                    recyclerviewachivement.adapter = dailyTaskAdapter
                    setDailyData()
                    tv_cj_tip.visibility = View.GONE
                    iv_tab_icon1.visibility = View.VISIBLE
                    iv_tab_icon2.visibility = View.GONE
                    iv_tab_icon3.visibility = View.GONE
                    tv_text.text = "任务完成度"
                }
                R.id.rb_week -> {
                    recyclerviewachivement.adapter = dailyTaskAdapter
                    setDailyData()
                    tv_cj_tip.visibility = View.GONE
                    iv_tab_icon1.visibility = View.GONE
                    iv_tab_icon2.visibility = View.VISIBLE
                    iv_tab_icon3.visibility = View.GONE
                    tv_text.text = "任务完成度"
                }
                R.id.rb_achievement -> {
                    recyclerviewachivement.adapter = adapter
                    if (achievementBean == null) {
                        getAchievement()
                    } else {
                        setAchievementData()
                    }
                    tv_cj_tip.visibility = View.VISIBLE
                    iv_tab_icon1.visibility = View.GONE
                    iv_tab_icon2.visibility = View.GONE
                    iv_tab_icon3.visibility = View.VISIBLE
                    tv_text.text = "当前累计词汇量"
                }
                else -> {

                }
            }
        }
        // Status 0 opens the progress popup, whose callback closes this screen. Status 1 claims
        // the achievement; on response the cached item is set to status 2, so its dot clears when
        // the data is rendered again, the seed total is updated, listeners are notified and the
        // reward dialog opens. Status 2 does nothing.
        adapter.setOnItemChildClickListener { _, _, position ->
            index = position
            val bean = adapter.getItem(position)
            val status = bean.status
            val item = adapter.getItem(position)
            // 0进行中 ,1可领取,2领取完成
            when (status) {
                0 -> {
                    UIUtils.showPopup(
                        this,
                        AchievementPopupView(this).setParams(
                            item
                        ) {
                            finish()
                        }
                    )
                }
                1 -> {
                    apiService().getTaskComplete(LoginUtils.uid, item.id).onCallback(this@AchievementActivity, activityDialog = loadingDialog
                    ) {
                        achievementBean?.list?.forEach {
                            if (it.id == item.id) {
                                it.status = 2
                            }
                        }
                        val data = it.data
                        LoginUtils.melon_seeds = data?.totalMelonSeeds
                        LiveEventBus.get<Int>("seedsnum_debrisnum_change").post(1)
                        // 刷新数据
                        setAchievementData()
                        // 打开奖励
                        openAchievementsReward(item)
                    }
                }
            }


        }
        // Status 0 opens the screen that matches jumptype, and status 1 claims the reward. Other
        // statuses are ignored.
        dailyTaskAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = dailyTaskAdapter.data[position]
            when (bean.status) {
                // 进行中
                0 -> when (bean.jumptype) {
                    1 -> {
                        // Before a new learning session starts, any words that were not uploaded
                        // are sent first. When the check passes, the session starts at once;
                        // otherwise a loading dialog stays up during the upload and the session
                        // starts only if the result code is 1.
                        if (UploadChecker.doCheckUnUploadWord()) {
                            WordLearnActivity.startNewWordActivity(this)
                        } else {
                            loadingDialog.show()
                            UploadChecker.uploadUnSucessNewWord(this) { code ->
                                loadingDialog.dismiss()
                                if (code == 1) {
                                    WordLearnActivity.startNewWordActivity(this)
                                }
                            }
                        }
                        // Posting 0 on the music key before leaving pairs with the 1 that onResume
                        // posts when the user comes back.
                        LiveEventBus.get<Int>("bus_key_play_bg_music").post(0)

                    }
                    2 -> {
                        // isEnterWord is set before the review screens start and is reset to false
                        // in onResume.
                        MainActivityNew.isEnterWord = true
                        LiveEventBus.get<Int>("bus_key_play_bg_music").post(0)
                        WordReviewActivity.startActivityWordReview(this)


                    }
                    3, 5 -> {
                        MainActivityNew.isEnterWord = true
                        LiveEventBus.get<Int>("bus_key_play_bg_music").post(0)
                        startActivity(Intent(this, ReviewActivity::class.java))
                    }
                    4 -> {
                        startActivity(Intent(this, MainActivityNew::class.java))
                        LiveEventBus.get<Int>("open_daily_card").postDelay(0, 250)
                    }
                    6 -> {
                        startActivity(Intent(this, ShopActivity::class.java))
                    }
                    7 -> {
                        startActivity(Intent(this, MainActivityNew::class.java))
                    }
                    8 -> {
                        startActivity(Intent(this, ShareActivity::class.java))
                    }
                    9 -> {
                        startActivity(Intent(this, WarehouseActivity::class.java))
                    }
                    10 -> {
                        startActivity(
                            Intent(this, PhotoSceneActivity::class.java).putExtra(
                                "width",
                                MainActivityNew.sceneNowWidth
                            )
                        )
                    }
                    11 -> {
                        // A study_today value of 0 lets the learning flow start like jumptype 1;
                        // any other value shows a toast saying today's study is done.
                        if (bean.study_today == 0) {
                            if (UploadChecker.doCheckUnUploadWord()) {
                                WordLearnActivity.startNewWordActivity(this)
                            } else {
                                loadingDialog.show()
                                UploadChecker.uploadUnSucessNewWord(this) { code ->
                                    loadingDialog.dismiss()
                                    if (code == 1) {
                                        WordLearnActivity.startNewWordActivity(this)
                                    }
                                }
                            }
                            LiveEventBus.get<Int>("bus_key_play_bg_music").post(0)
                        } else {
                            ToastUtils.toast("今日学习已完成")
                        }
                    }

                    else -> ToastUtils.toast("当前版本无法快速跳转，建议更新哦~")
                }
                // 可领取
                1 -> {
                    // Only a 200 response marks the cached task as rewarded. That moves the task
                    // to the end of its list and clears its dot when the list is rendered again.
                    // Seed and fragment totals are updated and announced before the reward dialog
                    // opens.
                    apiService().receiveAward(LoginUtils.uid, bean.id)
                        .onCallback(this@AchievementActivity) {
                            if (it.code == 200) {
                                dailyData?.forEach { task ->
                                    if (task.id == bean.id) {
                                        task.is_reward = 1
                                    }
                                }
                                val data = it.data
                                LoginUtils.melon_seeds = data?.totalMelonSeeds
                                LoginUtils.debris = data?.totalDebris
                                LiveEventBus.get<Int>("seedsnum_debrisnum_change").post(0)
                                setDailyData()
                                openDailyTaskReward(bean)
                            }
                        }
                }
            }
        }
    }

    override fun onDestroy() {
        // The animation is cancelled before super.onDestroy so that the infinite update listeners
        // stop writing to iv_bg.
        bgAnimatorSet?.cancel()
        bgAnimatorSet = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child result of RESULT_OK closes this screen, whatever the request code.
        if (resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Both lists are fetched again every time the screen returns, so tasks finished on the screens
     * opened from here show their new state.
     */
    override fun onResume() {
        super.onResume()
        getDailyTask()
        getAchievement()
        MainActivityNew.isEnterWord = false
        LiveEventBus.get<Int>("bus_key_play_bg_music").post(1)
    }

    /**
     * Caches the achievement response and renders it. This runs from onResume and from the
     * achievement tab when nothing is cached yet.
     */
    private fun getAchievement() {
        apiService().getTaskList(LoginUtils.uid).onCallback(this@AchievementActivity) {
            achievementBean = it.data
            setAchievementData()
        }
    }

    /**
     * Caches the task list, the ad limits and the whole response; the response's guide flag later
     * controls the guide. The ad wait in seconds is turned into an absolute deadline in the same
     * way as in requestDoubleReward.
     */
    private fun getDailyTask() {
        apiService().getDailyTask(LoginUtils.uid).onCallback(this@AchievementActivity, activityDialog = loadingDialog) {
            dailyData = it.data?.list
            rewardVideo = it.data?.ad
            entity = it.data
            it.data?.ad?.adNextTime?.let { secs ->
                rewardVideo?.flagMillisecondTime = if (secs <= 0) {
                    0
                } else {
                    System.currentTimeMillis() + secs * 1000
                }
            }

            setDailyData()
            // The 200 ms delay and the inner post give the RecyclerView time to lay out its rows
            // before a child is measured.
            recyclerviewachivement.postDelayed({
                // Show the task guide only while the user has not finished it
                if (it.data?.guide?.task == 0) {
                    recyclerviewachivement.post {
                        val w = IntArray(2)
                        // Child index 3 of the RecyclerView, which is counted among laid-out
                        // children with the header at index 0. The guide is skipped if fewer than
                        // four children are laid out or the task list is not attached.
                        if (recyclerviewachivement.adapter !== dailyTaskAdapter) return@post
                        val temp = recyclerviewachivement.getChildAt(3)
                            ?.findViewById<TextView>(R.id.tv_get_or_complete) ?: return@post
                        // Screen coordinates are used because the guide takes the highlight as a
                        // rectangle on the screen, not as a view.
                        temp.getLocationOnScreen(w)
                        val w1 = RectF(
                            w[0].toFloat(),
                            w[1].toFloat(),
                            (w[0] + temp.width).toFloat(),
                            (w[1] + temp.height).toFloat()
                        )
                        // The button's rectangle is enlarged by 30 dp on every side. For example,
                        // at a density of 3, a 100×40 px button at (500, 800) becomes a highlight
                        // from (410, 710) to (690, 930).
                        showGuide(
                            RectF(
                                w1.left - UIDisplayHelper.dpToPx(30f).toInt(),
                                w1.top - UIDisplayHelper.dpToPx(30f).toInt(),
                                w1.right + UIDisplayHelper.dpToPx(30f).toInt(),
                                w1.bottom + UIDisplayHelper.dpToPx(30f).toInt()
                            )
                        )
                    }
                }
            }, 200)
        }

    }

}
