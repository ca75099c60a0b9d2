/*
 * Shows a sign-in grid and two task lists (daily and weekly), fills them from the API, and sends
 * each tap either to another screen or to a reward claim. initView sets up the three
 * RecyclerViews, starts a looping background pan and loads the sign-in list, and onResume reloads
 * the task list each time the fragment resumes. Sign-in responses pass through initSignInViewData
 * into mList and dayMap, which mSignAdapter shows. Task responses are sorted by setDailyData into
 * mDailyAdapter and mWeekAdapter. Claims open a RewardFullDialog whose video callback asks for a
 * doubled reward, and most successful claims push new totals to UIRefreshHelper and recompute the
 * red-dot state through refreshDotTips.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.xpop.XPopup
import com.jallelin.common.ccc.xpop.enums.PopupAnimation
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.event.RewardWrapperHelper
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.DailyTaskBean
import com.cynevex.jdfastjdc.net.bean.DailyTaskList
import com.cynevex.jdfastjdc.net.bean.DailyTaskRewardBean
import com.cynevex.jdfastjdc.net.bean.DayRewardBean
import com.cynevex.jdfastjdc.net.bean.MultiSignInItemBean
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.net.bean.RewardVideoBean
import com.cynevex.jdfastjdc.net.bean.SevenDayRewardBean
import com.cynevex.jdfastjdc.net.bean.SignInBean
import com.cynevex.jdfastjdc.net.bean.SignInListBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.cynevex.jdfastjdc.ui.activity.PhotoSceneActivity
import com.cynevex.jdfastjdc.ui.activity.ReviewActivity
import com.cynevex.jdfastjdc.ui.activity.ShareActivity
import com.cynevex.jdfastjdc.ui.activity.ShopActivity
import com.cynevex.jdfastjdc.ui.activity.WarehouseActivity
import com.cynevex.jdfastjdc.ui.activity.WordLearnActivity
import com.cynevex.jdfastjdc.ui.activity.WordReviewActivity
import com.cynevex.jdfastjdc.ui.adapter.DailyTaskAdapter
import com.cynevex.jdfastjdc.ui.adapter.SignInAdapter
import com.cynevex.jdfastjdc.ui.dialog.ReSignInDialog
import com.cynevex.jdfastjdc.ui.dialog.RewardFullDialog
import com.cynevex.jdfastjdc.ui.dialog.anim.FullScaleAnim
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible

import com.cynevex.jdfastjdc.widget.decoration.ItemOffsetDecoration
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.android.synthetic.main.fragment_daily_task.*

import org.jetbrains.anko.startActivity

class DailyTaskFragment : BaseFragment() {

    /**
     * Recomputed from false on every refreshDotTips call, which is the only place that reads it.
     */
    private var isHasDot = false
    /**
     * Same list object as mDailyData.list after each load. requestGetRewardApi changes entries in
     * place and then re-sorts from this list, so it must not be replaced by a copy.
     */
    private var mDailyListData: ArrayList<DailyTaskBean>? = null
    /**
     * Last task response. Its ad object is passed into reward dialogs and is updated in place
     * after a doubled reward (next time, remaining count, countdown end).
     */
    private var mDailyData: DailyTaskList? = null
    /**
     * Last sign-in response. refreshDotTips reads todaySign, and its ad decides whether the remedy
     * dialog may open.
     */
    private var mSignInData: SignInBean? = null
    /**
     * mSignAdapter holds this exact list. initSignInViewData rebuilds it in place: one type-1 item
     * per day, then one type-2 item for the extra reward.
     */
    private val mList: MutableList<MultiSignInItemBean> = ArrayList()

    //dayMap中保存当前用户签到的日期
    private var dayMap: HashMap<Int, Int> = HashMap()

    private val mSignAdapter by lazy { SignInAdapter() }
    /**
     * Daily tasks (type 1) and weekly tasks (type 2) use two instances of the same adapter class.
     * Only setDailyData fills them.
     */
    private val mDailyAdapter by lazy { DailyTaskAdapter() }
    private val mWeekAdapter by lazy { DailyTaskAdapter() }

    companion object {
        fun newInstance(): DailyTaskFragment {
            return DailyTaskFragment()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_daily_task
    }

    /**
     * Sign-in data is fetched once here. Task data comes from onResume, so it also refreshes when
     * the user returns from a task screen.
     */
    override fun initView() {
        initSignRecyclerView()
        initDailyTaskRecyclerView()
        initWeekTaskRecyclerView()
        startAnimator()
        requestSignInApi()
    }

    override fun onResume() {
        super.onResume()
        requestDailyTaskApi()
    }

    private fun initDailyTaskRecyclerView() {
        rv_daily_task.layoutManager = LinearLayoutManager(context)
        rv_daily_task.isNestedScrollingEnabled = false
        rv_daily_task.setHasFixedSize(true)
        rv_daily_task.addItemDecoration(object : ItemOffsetDecoration() {
            override fun getItemOffsets(position: Int): ItemOffsetDecoration.Offsets {
                // Only the first row gets a 62dp top gap. Every row gets a 10dp bottom gap, and
                // color 0 is a fully transparent ARGB value, so only the space shows.
                return ItemOffsetDecoration.MutableOffsets().apply {
                    if (position == 0) {
                        top = UIDisplayHelper.dpToPx(62)
                    }
                    bottom = UIDisplayHelper.dpToPx(10)
                    color = 0
                }
            }
        })
        // Only child-view clicks act. The safe cast skips any item that is not a DailyTaskBean.
        mDailyAdapter.setOnItemChildClickListener { adapter, _, i ->
            (adapter.getItem(i) as? DailyTaskBean)?.let {
                jumpItemClickEvent(it)
            }
        }
        rv_daily_task.adapter = mDailyAdapter
    }

    private fun initWeekTaskRecyclerView() {
        rv_week_task.layoutManager = LinearLayoutManager(context)
        rv_week_task.isNestedScrollingEnabled = false
        rv_week_task.setHasFixedSize(true)
        rv_week_task.addItemDecoration(object : ItemOffsetDecoration() {
            override fun getItemOffsets(position: Int): ItemOffsetDecoration.Offsets {
                // Unlike the daily list, there is no extra top gap here, only 10dp under each row.
                return ItemOffsetDecoration.MutableOffsets().apply {
                    this.bottom = UIDisplayHelper.dpToPx(10)
                    color = 0
                }
            }
        })
        mWeekAdapter.setOnItemChildClickListener { adapter, _, i ->
            (adapter.getItem(i) as? DailyTaskBean)?.let {
                jumpItemClickEvent(it)
            }
        }
        rv_week_task.adapter = mWeekAdapter
    }

    /**
     * Status 0 navigates by jumptype, status 1 claims the reward, and any other status ignores the
     * tap.
     */
    private fun jumpItemClickEvent(dailyTaskBean: DailyTaskBean) {
        //可领取的时候直接领取并且进行弹窗奖励
        when (dailyTaskBean.status) {
            0 -> {
                when (dailyTaskBean.jumptype) {
                    1 -> {
                        WordLearnActivity.startNewWordActivity(requireActivity())
                        // Posts 0 on the background-music key. The branches for jumptypes 2, 3, 5
                        // and 11 post the same value.
                        LiveEventBus.get<Int>("bus_key_play_bg_music").post(0)
                    }
                    // Jumptype 2 opens word review, while 3 and 5 open ReviewActivity. Every
                    // branch first sets MainActivityNew.isEnterWord to true.
                    2, 3, 5 -> {
                        if (dailyTaskBean.jumptype==2){
                            MainActivityNew.isEnterWord = true
                            LiveEventBus.get<Int>("bus_key_play_bg_music").post(0)
                            WordReviewActivity.startActivityWordReview(requireActivity())
                        }else{
                            MainActivityNew.isEnterWord = true
                            LiveEventBus.get<Int>("bus_key_play_bg_music").post(0)
                            context?.startActivity<ReviewActivity>()
                        }
                    }
                    4 -> {
                        context?.startActivity<MainActivityNew>()
                        // The open_daily_card event is posted with a 250 ms delay instead of right
                        // away.
                        LiveEventBus.get<Int>("open_daily_card").postDelay(0, 250L)
                    }
                    6 -> context?.startActivity<ShopActivity>()
                    7 -> context?.startActivity<MainActivityNew>()
                    8 -> context?.startActivity<ShareActivity>()
                    9 -> context?.startActivity<WarehouseActivity>()
                    // The width extra is MainActivityNew.sceneNowWidth as read at tap time.
                    10 -> context?.startActivity<PhotoSceneActivity>("width" to MainActivityNew.sceneNowWidth)
                    11 -> {
                        //每日学习一个单词
                        if (dailyTaskBean.study_today == 0) {
                            WordLearnActivity.startNewWordActivity(requireActivity())
                            LiveEventBus.get<Int>("bus_key_play_bg_music").post(0)
                        } else {
                            ToastUtils.toast("今日学习已完成")
                        }
                    }
                    else -> {
                        // Any jumptype not listed above gets only a toast and no navigation.
                        ToastUtils.toast("当前版本无法快速跳转，建议更新哦~")
                    }
                }
            }
            1 -> {
                requestGetRewardApi(dailyTaskBean)
            }
        }
    }

    private fun initSignRecyclerView() {
        // Three spans per row. The span lookup below gives one span when its second argument is 1
        // and two spans otherwise, so a row holds three one-span cells or a one-span cell beside a
        // two-span cell.
        rv_sign.layoutManager = GridLayoutManager(context, 3)
        rv_sign.adapter = mSignAdapter
        rv_sign.isNestedScrollingEnabled = false
        rv_sign.setHasFixedSize(true)
        rv_sign.addItemDecoration(object : ItemOffsetDecoration() {
            override fun getItemOffsets(position: Int): ItemOffsetDecoration.Offsets {
                return ItemOffsetDecoration.MutableOffsets().apply {
                    //左右间距
                    when (position) {
                        0 -> left = UIDisplayHelper.dpToPx(20)
                        2, 5 -> right = UIDisplayHelper.dpToPx(20)
                        3, 6 -> left = UIDisplayHelper.dpToPx(20)
                        else -> {
                            left = UIDisplayHelper.dpToPx(10)
                            right = UIDisplayHelper.dpToPx(10)
                        }
                    }
                    // Positions 0-2 form the first row, so only later rows get the 10dp top gap.
                    if (position != 0 && position != 1 && position != 2) { //上面间距
                        top = UIDisplayHelper.dpToPx(10)
                    }
                    // Applied after the switch, so position 7 always ends up with 10dp left and
                    // 20dp right.
                    if (position == 7) {
                        left = UIDisplayHelper.dpToPx(10)
                        right = UIDisplayHelper.dpToPx(20)
                    }
                    color = ContextCompat.getColor(this@DailyTaskFragment.context!!, android.R.color.transparent)
                }
            }
        })
        mSignAdapter.setGridSpanSizeLookup { _, position, _ ->
            if (position == 1) 1 else 2
        }
        // Type 1 is a day cell: isSign 0 signs in today, isSign 3 opens a remedy sign-in, and
        // other values do nothing. Type 2 is the seven-day reward cell.
        mSignAdapter.setOnItemClickListener { adapter, _, i ->
            val data = adapter.data
            when ((data[i] as MultiSignInItemBean).itemType) {
                //签到
                1 -> {
                    val signListBean =
                        (data[i] as MultiSignInItemBean).data as SignInListBean
                    when (signListBean.isSign) {
                        0 -> {
                            reportUMEvent("v2_check_today_c")
                            requestNormalDayApi(signListBean, mSignInData?.ad)
                        }
                        3 -> {
                            reportUMEvent("v2_check_remedy")
                            // The remedy dialog opens only when the ad's isEnableVideo is true.
                            // The non-null assertion relies on this check having just read a
                            // non-null mSignInData.
                            if (mSignInData?.ad?.isEnableVideo == true)
                                openMakeSignInDialog(signListBean, mSignInData!!)
                        }
                        else -> {
                        }
                    }
                }
                //连续签到7天
                2 -> {
                    val signListBean =
                        (data[i] as MultiSignInItemBean).data as SevenDayRewardBean
                    // isGetAward is set locally by initSignInViewData to whether at least 7 days
                    // are marked signed.
                    if (signListBean.isGetAward) { //领取奖励
                        requestSevenDayApi(signListBean.id, signListBean.name!!)
                    } else {
                        ToastUtils.toast("连续签到不满足七天")
                    }
                }
            }
        }
        // setNewInstance gives the adapter mList itself. Later in-place rebuilds change its data,
        // and requestSignInApi then calls setList(mList).
        mSignAdapter.setNewInstance(mList)
    }

    /**
     * Builds the claim dialog for a finished task, tagged "Action_Achievement", and carries the
     * amount and double value from the claim response. Before that it reports a page-view event:
     * the "可双倍" label when adNextTime is 0 or less, otherwise the "时间等待" label. Only reward types
     * 0, 2 and 3 are reported, and nothing is reported when mDailyData or its ad is null. The
     * dialog is passed to RewardWrapperHelper.load instead of being shown directly here.
     */
    private fun openDailyTaskReward(item: DailyTaskBean, data: DailyTaskRewardBean) {
        val rewardData = RewardInfoBean(
            mDailyData?.ad,
            "Action_Achievement",
            item.id.toString(),
            item.rewardtype,
            item.reward_name,
            item.explain,
            item.reward_icon,
            data.reward_num.toInt(),
            data.teadouble
        )
        mDailyData?.ad?.let {
            when {
                it.adNextTime <= 0 -> {
                    when (item.rewardtype) {
                        0 -> {
                            reportUMEvent(
                                "v2_mission_gift_cheese_pv",
                                hashMapOf("event" to "可双倍")
                            )
                        }
                        2 -> {
                            reportUMEvent(
                                "v2_mission_gift_ticket_pv",
                                hashMapOf("event" to "可双倍")
                            )
                        }
                        3 -> {
                            reportUMEvent(
                                "v2_mission_gift_debris_pv",
                                hashMapOf("event" to "可双倍")
                            )
                        }
                    }
                }
                else -> {
                    when (item.rewardtype) {
                        0 -> {
                            reportUMEvent(
                                "v2_mission_gift_cheese_pv",
                                hashMapOf("event" to "时间等待")
                            )
                        }
                        2 -> {
                            reportUMEvent(
                                "v2_mission_gift_ticket_pv",
                                hashMapOf("event" to "时间等待")
                            )
                        }
                        3 -> {
                            reportUMEvent(
                                "v2_mission_gift_debris_pv",
                                hashMapOf("event" to "时间等待")
                            )
                        }
                    }
                }
            }
        }

        val rewardDialog = RewardFullDialog(this.requireContext(), rewardData)
        rewardDialog.setDialogClickListener(
            object : RewardFullDialog.OnRewardClickListener {
                override fun onVideoRewarded(dialog: RewardFullDialog) {
                    // The id is the task id turned into a string for RewardInfoBean.
                    // requestDailyDoubleReward parses it back to Int.
                    requestDailyDoubleReward(dialog, rewardData.id!!)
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
            })
        RewardWrapperHelper.INSTANCE.load(requireContext(), rewardDialog)
    }

    private fun requestDailyDoubleReward(dialog: RewardFullDialog, id: String) {
        // A transport error and a non-200 code are handled the same way: the dialog is told the
        // reward failed and the server message is toasted.
        apiService().dailyTaskDoubleReward(LoginUtils.uid, id.toInt()).onCallback(
            context = this@DailyTaskFragment.context,
            loadingDialog = loadingDialog,
            callError = {
                dialog.callbackRewardFailed()
                ToastUtils.toast(it.msg)
            },
            callSuccess = {
                when (it.code) {
                    200 -> {
                        dialog.callbackRewardedSuccess()
                        it.data?.let { data ->
                            mDailyData?.ad?.adNextTime = data.adNextTime
                            mDailyData?.ad?.adSurplusNum = data.adSurplusNum

                            // Turns the wait in seconds into an absolute end time. For example,
                            // adNextTime 30 at now T gives T + 30000 ms, and 0 or less gives 0L,
                            // meaning no wait. Playback, initSignInViewData and
                            // requestDailyTaskApi use the same formula.
                            mDailyData?.ad?.let { mAd ->
                                mAd.flagMillisecondTime =
                                    if (data.adNextTime <= 0) 0L else (System.currentTimeMillis() + (data.adNextTime * 1000))
                            }

                            // Pushes the server's new totals so other screens can refresh their
                            // counts.
                            UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                                data.totalMelonSeeds,
                                data.totalDebris
                            )
                        }
                    }
                    else -> {
                        dialog.callbackRewardFailed()
                        ToastUtils.toast(it.msg)
                    }
                }
            })
    }

    /**
     * The mSignInData parameter hides the field of the same name. When the remedy reward
     * completes, the dialog closes and the sign-in list is reloaded so the made-up day shows as
     * signed.
     */
    private fun openMakeSignInDialog(signData: SignInListBean, mSignInData: SignInBean) {
        val reSignInDialog = ReSignInDialog(requireContext(), signData, mSignInData)
        reSignInDialog.setRewardListener {
            reportUMEvent("v2_check_remedy_ad")
            reSignInDialog.smartDismiss()
            requestSignInApi()
        }
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .hasNavigationBar(false)
            .isLightStatusBar(true)
            .customAnimator(FullScaleAnim())
            .asCustom(reSignInDialog)
            .show()
    }

    /**
     * Stores the task response without filling the task adapters. Only the sign-in fields, mList
     * and dayMap are rebuilt.
     */
    private fun onResultUIData(signBean: SignInBean?, dailyBean: DailyTaskList?) {
        mDailyData = dailyBean
        mDailyListData = dailyBean?.list
        initSignInViewData(signBean)
    }

    private fun initSignInViewData(data: SignInBean?) {
        mSignInData = data
        // Shows the total signed-day count from the response.
        tv_number.text = data?.totalSign.toString()

        data?.ad?.let {
            it.flagMillisecondTime = (if (it.adNextTime <= 0) 0L else (System.currentTimeMillis() + (it.adNextTime * 1000)))
        }

        // The list and map are rebuilt only when the response has a list. Otherwise mList keeps
        // its earlier contents.
        data?.list?.let {
            mList.clear()
            dayMap.clear()
            for (i in it.indices) {
                it[i]!!.let { item ->
                    mList.add(MultiSignInItemBean(1, item))
                    // Only days with isSign exactly 1 enter dayMap, keyed by day id. Remedy-state
                    // days (3) and duplicate ids do not add to its size.
                    if (item.isSign != null && item.isSign == 1) {
                        dayMap[item.id!!.toInt()] = item.isSign!!
                    }
                }
            }
            data.apply {
                // For example, 7 distinct signed ids give size 7, so isGetAward becomes true,
                // while 6 gives false. A null extraReward stays null.
                this.extraReward?.isGetAward = dayMap.size >= 7
            }
            // The type-2 reward cell is always appended last, even when extraReward is null.
            mList.add(MultiSignInItemBean(2, data.extraReward))
        }
    }

    /**
     * Assigned only in startAnimator. onDestroyView reads all three, so initView must have run
     * first.
     */
    private lateinit var animatorSet: AnimatorSet
    private lateinit var animatorX: ValueAnimator
    private lateinit var animatorY: ValueAnimator

    /**
     * 背景图循环平移动画
     */
    private fun startAnimator() {
        iv_bg?.clearAnimation()
        // The background drifts from 0 to -94dp horizontally and to -34dp vertically, then jumps
        // back to 0 and repeats forever.
        animatorX = ValueAnimator.ofFloat(0f, dpToPx(-94.0f))
        animatorY = ValueAnimator.ofFloat(0f, dpToPx(-34.0f))

        //添加动画监听
        animatorX.addUpdateListener {
            val v = it.animatedValue as Float
            iv_bg?.translationX = v
        }
        animatorY.addUpdateListener {
            val v = it.animatedValue as Float
            iv_bg?.translationY = v
        }
        animatorX.repeatCount = ValueAnimator.INFINITE;
        animatorX.repeatMode = ValueAnimator.RESTART
        animatorY.repeatCount = ValueAnimator.INFINITE;
        animatorY.repeatMode = ValueAnimator.RESTART


        animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(animatorX, animatorY)   //设置要同步播放的动画
        // The duration and linear interpolator set on the AnimatorSet apply to both child
        // animators, so each 4000 ms cycle covers both axes together.
        animatorSet.duration = 4000
        animatorSet.start()
    }

    /**
     * A seven-day claim has no video data, so no double-reward event is reported and the dialog
     * gets a null video object.
     */
    private fun playerSevenDayReward(id: String?, data: DayRewardBean?) {
        playerRewardAnim(id, data, null)
    }

    /**
     * Shows the sign-in reward dialog tagged "Action_SignIn". When video data is present, it first
     * sets its countdown end time and reports a page-view event: the "时间等待" label while waiting,
     * otherwise the "可签到" label. A null reward shows nothing.
     */
    private fun playerRewardAnim(id: String?, data: DayRewardBean?, rewardVideo: RewardVideoBean?) {
        rewardVideo?.let {
            it.flagMillisecondTime = (if (it.adNextTime <= 0) 0L else (System.currentTimeMillis() + (it.adNextTime * 1000)))
            if (it.adNextTime > 0) {
                reportUMEvent(
                    "v2_check_today_double_pv",
                    hashMapOf("event" to "时间等待")
                )
            } else {
                reportUMEvent(
                    "v2_check_today_double_pv",
                    hashMapOf("event" to "可签到")
                )
            }
        }

        data?.let {
            val rewardData = RewardInfoBean(
                rewardVideo,
                "Action_SignIn",
                id ?: "",
                it.reward_type,
                it.reward_name ?: "",
                it.explain ?: "",
                it.icon ?: "",
                it.reward_num,
                it.teadouble
            )
            val rewardDialog = RewardFullDialog(requireContext(), rewardData)
            rewardDialog.setDialogClickListener(object :
                RewardFullDialog.OnRewardClickListener {
                override fun onVideoRewarded(dialog: RewardFullDialog) {
                    requestSignDoubleReward(dialog, id)
                    reportUMEvent("v2_check_today_double_ad")
                }

                // Finishes the hosting activity when the dialog asks to go to placement.
                override fun onToPlacement() {
                    (context as? Activity)?.finish()
                }
            })
            // Back press cannot dismiss this dialog, so the user has to use the dialog's own
            // controls.
            XPopup.Builder(requireContext())
                .statusBarBgColor(Color.parseColor("#90000000"))
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(rewardDialog)
                .show()
        }
    }

    override fun onDestroyView() {
        // Cancelling the set stops both infinite animators before the view is torn down, so they
        // stop moving iv_bg.
        animatorSet.cancel()
        animatorY.addUpdateListener(null)
        animatorX.addUpdateListener(null)
        iv_bg?.clearAnimation()
        super.onDestroyView()
    }

    /**
     * The "1" flag marks a seven-day claim, while requestNormalDayApi sends "0" for one day. On
     * 200 the first reward is shown, totals are pushed and the sign-in list is reloaded. Other
     * codes are ignored, and no error handler is set.
     */
    fun requestSevenDayApi(id: String?, day: String) {
        apiService().getSignIn(LoginUtils.uid, id, "1").onCallback(
            context = this@DailyTaskFragment.context,
            loadingDialog = loadingDialog,
            callSuccess = {
                when (it.code) {
                    200 -> {
                        playerSevenDayReward(id, it.data?.rewardsList?.get(0))
                        UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                            it.data?.totalMelonSeeds,
                            it.data?.totalDebris
                        )
                        requestSignInApi()
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * On success, shows the reward dialog, marks the matching local task as rewarded, re-sorts
     * both lists, stores the returned tea value and pushes totals. For example, a status-1 task
     * with is_reward 0 moves from the claimable group to the end, and refreshDotTips no longer
     * counts it.
     */
    private fun requestGetRewardApi(dailyTaskBean: DailyTaskBean) {
        apiService().receiveAward(LoginUtils.uid, dailyTaskBean.id).onCallback(
            context = this@DailyTaskFragment.context,
            loadingDialog = loadingDialog,
            callError = {
                ToastUtils.toast(it.msg)
            },
            callSuccess = {
                it.data?.let { item ->
                    openDailyTaskReward(dailyTaskBean, item)
                    // return@breaking leaves the labelled run block, so the scan stops at the
                    // first task whose id matches.
                    run breaking@{
                        mDailyListData?.forEach { it1 ->
                            if (it1.id == dailyTaskBean.id) {
                                it1.is_reward = 1
                                return@breaking
                            }
                        }
                    }
                    // Re-sorting from the changed list updates both adapters and the red dot
                    // without another request.
                    setDailyData(mDailyListData)
                    item.tea?.let { tea ->
                        mDailyData?.tea = tea
                    }

                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                        item.totalMelonSeeds,
                        item.totalDebris
                    )
                }
            }
        )
    }

    private fun requestSignDoubleReward(dialog: RewardFullDialog, id: String?) {
        // On 200 the dialog is told the reward succeeded and new totals are pushed. Errors and
        // other codes mark the reward failed and toast the message.
        apiService().getSignDoubleReward(LoginUtils.uid, id!!.toInt()).onCallback(
            context = context,
            loadingDialog = loadingDialog,
            callError = {
                dialog.callbackRewardFailed()
                ToastUtils.toast(it.msg)
            },
            callSuccess = {
                when (it.code) {
                    200 -> {
                        dialog.callbackRewardedSuccess()
                        it.data?.rewardsList!!.get(0).let { _ ->
                            UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                                it.data?.totalMelonSeeds,
                                it.data?.totalDebris
                            )
                        }
                    }
                    else -> {
                        dialog.callbackRewardFailed()
                        ToastUtils.toast(it.msg)
                    }
                }
            }
        )
    }

    private fun requestNormalDayApi(signData: SignInListBean, rewardVideo: RewardVideoBean?) {
        // Sends "0" for a single-day sign-in.
        apiService().getSignIn(LoginUtils.uid, signData.id, "0").onCallback(
            context = this@DailyTaskFragment.context,
            loadingDialog = loadingDialog,
            callSuccess = {
                when (it.code) {
                    200 -> {
                        // The day and todaySign are marked locally before refreshDotTips, so the
                        // red dot clears before the reloaded list arrives.
                        signData.isSign = 1
                        mSignInData?.todaySign = 1
                        val dayRewardBean = it.data?.rewardsList?.first()
                        playerRewardAnim(signData.id, dayRewardBean, rewardVideo)
                        it.data?.let { data ->
                            UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                                data.totalMelonSeeds,
                                data.totalDebris
                            )
                        }
                        refreshDotTips()
                        requestSignInApi()
                    }
                    else -> {
                    }
                }
            },
        )
    }

    /**
     * Orders tasks as claimable, then unfinished, then already rewarded, and splits them by type
     * into the two adapters. For example, A (type 1, status 0), B (type 1, status 1) and C (type
     * 2, is_reward 1) give daily [B, A] and weekly [C]. A null input empties both lists.
     */
    private fun setDailyData(dailyData: ArrayList<DailyTaskBean>?) {
        val list = arrayListOf<DailyTaskBean>()
        val weekList = arrayListOf<DailyTaskBean>()
        val todayList = arrayListOf<DailyTaskBean>()
        val couldList = arrayListOf<DailyTaskBean>()
        val completeList = arrayListOf<DailyTaskBean>()
        val allCompleteList = arrayListOf<DailyTaskBean>()

        dailyData?.forEach {
            when {
                // is_reward 1 is checked first, so a rewarded task lands in the last group even if
                // its status is 1. Every status other than 1 falls into the middle group.
                it.is_reward == 1 -> {
                    allCompleteList.add(it)
                }
                it.status == 1 -> {
                    couldList.add(it)
                }
                else -> {
                    completeList.add(it)
                }
            }
        }

        //可领取--》未完成-->已完成
        list.addAll(couldList)
        list.addAll(completeList)
        list.addAll(allCompleteList)


        // Tasks whose type is neither 1 nor 2 are dropped from both lists.
        list.forEach {
            when {
                it.type == 1 -> {
                    todayList.add(it)
                }
                it.type == 2 -> {
                    weekList.add(it)
                }
            }
        }

        mDailyAdapter.setList(todayList)
        mWeekAdapter.setList(weekList)

        refreshDotTips()
    }

    /*
    * 刷新小红点提示
    * */
    private fun refreshDotTips() {

        isHasDot = false

        // A null mSignInData or a todaySign other than 0 adds no dot. The dot then depends only on
        // the task lists below.
        if (mSignInData?.todaySign == 0) {
            isHasDot = true
        }
        run breaking@{
            // A task adds the dot only when it is claimable (status 1) and not yet rewarded. The
            // scan stops at the first match.
            mDailyAdapter.data.forEach {
                if (it.status == 1 && it.is_reward == 0) {
                    isHasDot = true
                    return@breaking
                }
            }
        }

        run breaking@{
            mWeekAdapter.data.forEach {
                if (it.status == 1 && it.is_reward == 0) {
                    isHasDot = true
                    return@breaking
                }
            }
        }

        // Posts 1 or 0 on every call, even when the value has not changed.
        if (isHasDot) {
            LiveEventBus.get<Int>("Event_Daily_Dot").post(1)
        } else {
            LiveEventBus.get<Int>("Event_Daily_Dot").post(0)
        }
    }

    /*
    * 请求日常任务数据
    * */
    private fun requestDailyTaskApi() {
        // Runs without a loading dialog or an error handler. A failure leaves the current lists as
        // they are.
        apiService().getDailyTask(LoginUtils.uid).onCallback(
            context = context,
            callSuccess = {
                it.data?.let { item ->
                    mDailyData = item
                    mDailyListData = item.list
                    setDailyData(mDailyListData)
                    // Sets the countdown after setDailyData. It works on the same ad object that
                    // is now held in mDailyData.
                    it.data?.ad?.let { ad ->
                        ad.flagMillisecondTime =
                            (if (ad.adNextTime <= 0) 0L else (System.currentTimeMillis() + (ad.adNextTime * 1000)))
                    }
                }
            }
        )
    }

    /*
    * 二合一
    * */
    private fun requestDataApi() {

        // Fetches the sign-in list and then the tasks, one after the other. If either request
        // fails, the network view shows and its retry button runs both again. Only the first
        // failure shows a toast.
        apiService().getSignInList(LoginUtils.uid).onCallback(
            context = context,
            callError = {
                ToastUtils.toast(it.msg)
                this@DailyTaskFragment.view_network.setVisible()
                btn_retry.setOnClickListener {
                    requestDataApi()
                }
            },
            callSuccess = { signBean ->

                apiService().getDailyTask(LoginUtils.uid).onCallback(
                    context = context,
                    callError = {
                        this@DailyTaskFragment.view_network.setVisible()
                        btn_retry.setOnClickListener {
                            requestDataApi()
                        }
                    },
                    callSuccess = {
                        this@DailyTaskFragment.view_network.setGone()
                        onResultUIData(signBean.data, it.data)
                    }
                )

            }
        )
    }

    /*
   * 签到详情
   * */
    private fun requestSignInApi() {

        // Uses the loading dialog. On failure the retry button reloads both the sign-in list and
        // the tasks. On success the network view is hidden, and mList is rebuilt and passed back
        // to the adapter.
        apiService().getSignInList(LoginUtils.uid).onCallback(
            context = context,
            loadingDialog = loadingDialog,
            callError = {
                this@DailyTaskFragment.view_network.setVisible()
                btn_retry.setOnClickListener {
                    requestSignInApi()
                    requestDailyTaskApi()
                }
            },
            callSuccess = {
                this@DailyTaskFragment.view_network.setGone()
                initSignInViewData(it.data)
                mSignAdapter.setList(mList)
            }
        )
    }
}
