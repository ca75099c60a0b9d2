/*
 * Shows the achievement task list over an endlessly drifting background, loads it from the
 * task-list API and lets the user open a locked task's popup or claim a finished one. initView
 * starts the animation, wires the RecyclerView and requests data. Every render goes through
 * setResultDataUI, which caches the bean, stamps items, updates the counters, posts the red-dot
 * event and scrolls toward the most relevant item. Claiming calls the completion API, marks the
 * cached item as status 2 locally, re-renders and opens a reward dialog.
 */
package com.cynevex.jdfastjdc.ui.fragment

import com.cynevex.jdfastjdc.widget.decoration.ItemOffsetDecoration
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallelin.common.ccc.app.AppManager
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.ktx.getHeightPixels
import com.jallelin.common.ccc.net.onCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.event.RewardWrapperHelper
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AchivementBean
import com.cynevex.jdfastjdc.net.bean.AchivementItem
import com.cynevex.jdfastjdc.net.bean.AchivementItemReward
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.ui.adapter.AchievmentAdapter
import com.cynevex.jdfastjdc.ui.dialog.AchievementPopupView
import com.cynevex.jdfastjdc.ui.dialog.RewardFullDialog
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import kotlinx.android.synthetic.main.fragment_growth_task.*

/**
 * description: 成就任务
 */
class GrowthTaskFragment : BaseFragment() {

    val mAchievementAdapter: AchievmentAdapter by lazy {
        AchievmentAdapter()
    }

    // Assigned only in startAnimator; onDestroyView reads all three, so startAnimator must have
    // run first, which initView guarantees.
    private lateinit var animatorSet: AnimatorSet
    private lateinit var animatorX: ValueAnimator
    private lateinit var animatorY: ValueAnimator

    // Absolute scroll target chosen by the previous smoothScrollBy call, so the next call moves
    // only by the difference; it is updated nowhere else, including when the user scrolls by hand.
    var lastMoveDistance = 0

    // Last rendered response; requestTaskCompleteApi edits it in place and renders it again
    // instead of refetching.
    private var mGrowthTaskBean: AchivementBean? = null

    override fun getLayoutRes() = R.layout.fragment_growth_task

    private lateinit var mTaskListLayoutManager: LinearLayoutManager

    override fun initView() {
        startAnimator()
        initRecyclerView()
        requestGrowthTaskApi()
    }

    // Copies currentLearned onto every item, or 0 when it is null, mutating the items in place and
    // returning the same list; null data yields null.
    private fun getfulldata(data: AchivementBean?): List<AchivementItem>? {
        var currentLearned = data?.currentLearned
        data?.list?.forEach {
            if (currentLearned != null) {
                it.currentlearned_num = currentLearned
            } else {
                it.currentlearned_num = 0
            }
        }
        return data?.list

    }

    private fun initRecyclerView() {
        mTaskListLayoutManager = LinearLayoutManager(context)
        recycler_view.layoutManager = mTaskListLayoutManager
        // The first item gets a 188dp top gap and every item a 15dp bottom gap; that 15dp also
        // appears in the per-item height used by smoothScrollBy.
        recycler_view.addItemDecoration(object : ItemOffsetDecoration() {
            override fun getItemOffsets(position: Int): ItemOffsetDecoration.Offsets {
                val offsets = ItemOffsetDecoration.DefaultOffsets()
                if (position == 0) {
                    offsets.top = dpToPx(188).toInt()
                }
                offsets.bottom = dpToPx(15).toInt()
                offsets.left = 0
                return offsets
            }
        })
        mAchievementAdapter.setOnItemChildClickListener { adapter, _, position ->
            // 成就任务
            val achivementItem = adapter.getItem(position) as? AchivementItem
            achivementItem?.let { achivementItem ->
                when (achivementItem.status) {
                    0 -> {
                        UIUtils.showPopup(
                            requireContext(),
                            AchievementPopupView(requireContext()).setParams(achivementItem) {
                                // The popup's callback closes the hosting activity.
                                AppManager.INSTANCE.finishActivity(requireActivity())
                            }
                        )
                    }

                    1 -> {
                        requestTaskCompleteApi(achivementItem)
                    }
                }
            }
        }
        recycler_view.adapter = mAchievementAdapter
    }

    private fun openAchievementsReward(item: AchivementItem) {

        // Type and explanation come from the first rewardList entry, so the list must be non-empty
        // and hold AchivementItemReward.
        val actionBean = RewardInfoBean(
            rewardVideoBean = null,
            sourceType = "Action_Achievement_Growth",//奖励事件类型
            id = item.id,
            type = (item.rewardList[0] as AchivementItemReward).reward_type,
            title = item.reward_name,
            content = (item.rewardList[0] as AchivementItemReward).explain,
            icon = item.reward_icon,
            num = item.reward_num,
        )
        val rewardDialog = RewardFullDialog(requireContext(), actionBean)
            .apply {
                setDialogClickListener(object : RewardFullDialog.OnRewardClickListener {
                    // Leaving for placement closes the hosting activity.
                    override fun onToPlacement() {
                        (this@GrowthTaskFragment.context as? Activity)?.finish()
                    }
                })
            }
        // The dialog is handed to RewardWrapperHelper, which controls when it appears.
        RewardWrapperHelper.INSTANCE.load(requireContext(), rewardDialog)
    }

    /**
     * 提交完成任务
     */
    private fun requestTaskCompleteApi(item: AchivementItem) {
        apiService().getTaskComplete(LoginUtils.getUid(), item.id)
            .onCallback(context, loadingDialog) {
                // Local status change to claimed, so the item stops reacting to clicks and the red
                // dot and scroll are recomputed without a new request.
                mGrowthTaskBean?.list?.firstOrNull { it.id == item.id }?.status = 2
                setResultDataUI(mGrowthTaskBean)
                openAchievementsReward(item) // 领取奖励弹窗

                it.data?.apply {
                    // Pushes the returned totals so other screens can refresh their counts.
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(totalMelonSeeds, totalDebris)
                }
            }
    }

    /**
     * 设置数据
     */
    private fun setResultDataUI(data: AchivementBean?) {
        mGrowthTaskBean = data
        mAchievementAdapter.setList(getfulldata(data))
        tv_number.text = data?.currentLearned.toString()
        //成就还差多少个领取奖励
        data?.needNumber?.let { needNumber ->
            if (needNumber <= 0) {
                // Zero or negative hides the tip; a null needNumber leaves the tip in whatever
                // state it had.
                tv_cj_tip.setGone()
            } else {
                tv_cj_tip.text = "还差${needNumber}个领取奖励"
                tv_cj_tip.setVisible()
            }
        }
        data?.let {
            // 滑动RecyclerView
            smoothMoveToClassifyPosition(it.list)
        }

        //成就页面小红点逻辑
        if (data?.list?.any { it.status == 1 } == true) { //任何一个成就完成了
            // Posted on every render: 1 when any item is claimable, otherwise 0.
            LiveEventBus.get<Int>("Event_Growth_Dot").post(1)//传值1发小红点
        } else {
            LiveEventBus.get<Int>("Event_Growth_Dot").post(0)//未完成成就取消小红点
        }
    }

    /**
     * 滑动RecyclerView
     */
    private fun smoothMoveToClassifyPosition(data: List<AchivementItem>) {
        // Scroll target: first claimable item, else first locked item, else the last item. For
        // statuses [2,2,0,1,0] it is 3; for [2,0,0] it is 1; for [2,2,2] it is 2.
        val firstRewardPosition = data.indexOfFirst {
            // 1:完成可领取
            it.status == 1
        }
        // 只在第一个可领取的条目之前查找
        val firstUndoPosition = data.subList(0, if (firstRewardPosition > -1) firstRewardPosition else data.size).indexOfFirst {
            // 0:未解锁
            it.status == 0
        }
        LogHelper.d("rewardIndex:  $firstRewardPosition   第一个未完成的index: $firstUndoPosition")

        if (firstRewardPosition > -1) {
            smoothScrollBy(firstRewardPosition)
        } else if (firstUndoPosition > -1) {
            smoothScrollBy(firstUndoPosition)
        } else {
            smoothScrollBy(data.size - 1)
        }
    }

    /**
     * 开始背景星星移动动画
     */
    private fun startAnimator() {

        val ivBg = view?.findViewById<ImageView>(R.id.iv_bg)
        ivBg?.clearAnimation()
        // Moves the background from 0 to -94dp horizontally and -34dp vertically, restarting at 0
        // each cycle; the set's 4000 ms duration and linear interpolator apply to both children.
        animatorX = ValueAnimator.ofFloat(0f, dpToPx(-94.0F))
        animatorY = ValueAnimator.ofFloat(0f, dpToPx(-34.0F))
        animatorX.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            // Frames are skipped while the fragment is hidden, and the view is looked up again on
            // each frame.
            if (isVisible) {
                view?.findViewById<ImageView>(R.id.iv_bg)?.translationX = value
            }
        }
        animatorY.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            if (isVisible) {
                view?.findViewById<ImageView>(R.id.iv_bg)?.translationY = value
            }
        }
        animatorX.repeatCount = ValueAnimator.INFINITE
        animatorX.repeatMode = ValueAnimator.RESTART
        animatorY.repeatCount = ValueAnimator.INFINITE
        animatorY.repeatMode = ValueAnimator.RESTART
        animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 4000
        animatorSet.start()
    }

    override fun onDestroyView() {
        // Cancelled before its listeners are removed and before super tears down the view
        // hierarchy.
        animatorSet.cancel()
        animatorY.removeAllUpdateListeners()
        animatorX.removeAllUpdateListeners()
        val ivBg = view?.findViewById<ImageView>(R.id.iv_bg)
        ivBg?.clearAnimation()
        super.onDestroyView()
    }

    /**
     * 获取成就任务
     */
    private fun requestGrowthTaskApi() {
        // On failure the network view is shown and retry repeats this same request; a success
        // hides that view again.
        apiService().getTaskList(LoginUtils.getUid())
            .onCallback(
                context,
                apiException = {
                    view_network.setVisible()
                    btn_retry.setOnClickListener {
                        requestGrowthTaskApi()
                    }
                }
            ) {
                view_network.setGone()
                setResultDataUI(it.data)
            }
    }

    /**
     * 滑动到指定条目
     * @param position 条目索引
     */
    private fun smoothScrollBy(position: Int) {
        // Runs 200 ms later on the RecyclerView's queue and assumes every row is 102dp tall plus
        // the 15dp gap.
        recycler_view.postDelayed({
            // 屏幕中心点高度
            val screenCenterHeight = BaseApplication.INSTANCE.getHeightPixels().shr(1)
            // Index 0 is treated like 1, so the first item gives the same distance as the second.
            val pos = if (position == 0) 1 else position
            // 条目总高度
            var totalHeight = (dpToPx(102) + dpToPx(15)) * pos
            // 计算移动距离
            val targetScrollDistance = totalHeight.toInt() - screenCenterHeight.shr(1)

            // Example: at 2000px screen height and density 3, pos 3 gives (306+45)*3 = 1053, and
            // 2000 shr 1 shr 1 = 500, so the target is 553. With lastMoveDistance at 0 it scrolls
            // 553px; the next call subtracts 553.
            recycler_view.smoothScrollBy(0, targetScrollDistance - lastMoveDistance)
            // 记录上一次移动距离
            lastMoveDistance = targetScrollDistance

        }, 200)
    }

    companion object {

        /**
         * Takes no arguments, so the fragment depends on nothing but the logged-in uid for its
         * data.
         */
        fun newInstance() = GrowthTaskFragment().apply {

        }
    }
}
