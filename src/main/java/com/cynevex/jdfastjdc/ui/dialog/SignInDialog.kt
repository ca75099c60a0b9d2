/*
 * Shows the daily sign-in days in a three-column grid, followed by a two-column seven-day bonus
 * cell, and sends the sign-in requests behind them. onCreate sizes the background and list from
 * the screen width, turns the SignInBean into adapter items, then wires up the grid. Tapping a
 * cell sends a normal, make-up or seven-day sign-in. Each successful sign-in shows a
 * RewardFullDialog, pushes new totals to UIRefreshHelper and reloads the list, which rebuilds
 * mList through initData and hands it back to the adapter.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.xpop.XPopup
import com.jallelin.common.ccc.xpop.core.CenterPopupView
import com.jallelin.common.ccc.xpop.enums.PopupAnimation
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.DayRewardBean
import com.cynevex.jdfastjdc.net.bean.MultiSignInItemBean
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.net.bean.RewardVideoBean
import com.cynevex.jdfastjdc.net.bean.SevenDayRewardBean
import com.cynevex.jdfastjdc.net.bean.SignInBean
import com.cynevex.jdfastjdc.net.bean.SignInListBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.SignInAdapter
import com.cynevex.jdfastjdc.ui.dialog.anim.FullScaleAnim
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.decoration.ItemOffsetDecoration

/**
 * bean fills the grid the first time; after that, each reload replaces its ad field, so click
 * handlers read the latest ad state.
 */
class SignInDialog(context: Context, val bean: SignInBean?) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_sign_in
    /**
     * Holds the adapter rows: one type-1 row per server day, in server order, then a single type-2
     * row for the seven-day reward.
     */
    private val mList = mutableListOf<MultiSignInItemBean>()
    /**
     * Maps a day id to its isSign value, but only for days with isSign == 1. Ids are keys, so a
     * repeated id counts once toward the seven-day check.
     */
    var dayMap = HashMap<Int, Int>()

    private val adapter by lazy { SignInAdapter() }
    val loadingDialog by lazy { LoadingDialog(context) }
    override fun getMaxWidth(): Int {
        return -1
    }

    /**
     * Fills mList and dayMap from the server payload and turns the ad's relative wait into an
     * absolute deadline. For example, adNextTime = 30 gives now + 30000 ms, and 0 or less gives 0.
     * When list is null, the rows stay as they were, but the ad deadline is still updated.
     */
    private fun initData(data: SignInBean?) {
        data?.ad?.apply {
            if (adNextTime <= 0) {
                flagMillisecondTime = 0L
            } else {
                flagMillisecondTime = (adNextTime * 1000 + System.currentTimeMillis())
            }
        }
        data?.list?.let {
            mList.clear()

            dayMap.clear()
            for (j in it.indices) {
                val bean = it[j]
                mList.add(MultiSignInItemBean(1, bean))
                if (bean.isSign != null && bean.isSign == 1) {
                    // id must be a non-null number string here, or the conversion throws.
                    dayMap[bean.id!!.toInt()] = bean.isSign!!
                }
            }

            // The bonus becomes claimable once seven distinct day ids are signed. The click
            // handler reads this flag to choose between claiming and showing a toast.
            data.extraReward?.isGetAward = dayMap.size >= 7
            // Copies the ad onto the dialog's own bean so that later make-up clicks and reward
            // dialogs use the refreshed countdown.
            this.bean?.ad = data.ad
            mList.add(MultiSignInItemBean(2, data.extraReward))
        }
    }

    /**
     * Ratio of the usable screen width to the 357dp design width. It stays 0 until initViewUI
     * runs, and the item decoration reads it when it lays out the first row.
     */
    private var scale:Float = 0f
    private fun initViewUI() {
        val softInputHeight = UIDisplayHelper.dpToPx(18)
        val helper = UIDisplayHelper
        // Example: if widhtPixels is 1080, dpToPx(18) is 54 and dpToPx(357) is 1071, then scale =
        // 1026 / 1071 ≈ 0.958.
        scale = Math.abs(helper.widhtPixels - softInputHeight) / realWidth

        // Scaling both sides by the same factor keeps the 357x544 design ratio.
        val  bgViewWidth = (realWidth * scale).toInt()
        val  bgViewHeight = (realHeight * scale).toInt()
        LogHelper.e("$scale    $bgViewWidth    $bgViewHeight")

        findViewById<LottieAnimationView>(R.id.lottie_background).run {
            val layoutParams = layoutParams
            layoutParams.width = bgViewWidth
            layoutParams.height = bgViewHeight
            setLayoutParams(layoutParams)
        }

        findViewById<RecyclerView>(R.id.recyclerview).run {
            val layoutParams = layoutParams
            // The list is the scaled background minus scaled side margins of 46dp and 52dp. Height
            // subtracts 176dp above and 20dp below in the same way.
            val w = Math.abs((bgViewWidth  - UIDisplayHelper.dpToPx(46) * scale) - UIDisplayHelper.dpToPx(52) * scale)
            val h = Math.abs((bgViewHeight - UIDisplayHelper.dpToPx(176) * scale) - UIDisplayHelper.dpToPx(20) * scale)
            LogHelper.e("$scale    $w    $h")
            layoutParams.width = w.toInt()
            layoutParams.height = h.toInt()
            setLayoutParams(layoutParams)
        }


    }


    /**
     * Must run after initData, so that mList already holds the rows when it is handed to the
     * adapter.
     */
    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(object :
            ItemOffsetDecoration() {
            override fun getItemOffsets(position: Int): ItemOffsetDecoration.Offsets {
                val outRect = ItemOffsetDecoration.MutableOffsets()
                // The offsets assume seven days followed by the bonus. Positions 0, 3 and 6 start
                // a row and get a 20dp left inset. Positions 2 and 5 end a row and get 20dp on the
                // right. Position 7 is the two-span bonus that ends the last row. Any other
                // position gets 10dp on each side.
                when (position) {
                    0 -> {
                        outRect.left = UIDisplayHelper.dpToPx(20)
                    }
                    2 -> {
                        outRect.right = UIDisplayHelper.dpToPx(20)
                    }
                    3 -> {
                        outRect.left = UIDisplayHelper.dpToPx(20)
                    }
                    5 -> {
                        outRect.right = UIDisplayHelper.dpToPx(20)
                    }
                    6 -> {
                        outRect.left = UIDisplayHelper.dpToPx(20)
                    }
                    7 -> {
                        outRect.left = UIDisplayHelper.dpToPx(10)
                        outRect.right = UIDisplayHelper.dpToPx(20)
                    }
                    else -> {
                        outRect.left = UIDisplayHelper.dpToPx(10)
                        outRect.right = UIDisplayHelper.dpToPx(10)
                    }
                }

                // Only the first row's top gap scales with the background, so the grid sits below
                // the scaled header art.
                if(position == 0 || position == 1 || position == 2){
                    outRect.top = (UIDisplayHelper.dpToPx(40) * scale).toInt()
                }else{
                    outRect.top = UIDisplayHelper.dpToPx(10)
                }
                outRect.color = ContextCompat.getColor(context, android.R.color.transparent)
                return outRect
            }
        })

        // Day cells take one of the three spans and the bonus takes two, so on the last row the
        // bonus fills the space beside the seventh day.
        adapter.setGridSpanSizeLookup { _, viewType, _ ->
            if (viewType == 1) 1 else 2
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            val data: MultiSignInItemBean = adapter.data[position] as MultiSignInItemBean
            when (data.itemType) {
                1 -> {
                    val signListBean = data.data as SignInListBean
                    if (signListBean.isSign == 0) {//可签到
                        reportUMEvent("v2_check_today_c")
                        // Days with any other isSign value, such as already signed, ignore the
                        // tap.
                        requestNormalDay(signListBean, bean?.ad ?: null)
                    } else if (signListBean.isSign == 3) {//补签
                        reportUMEvent("v2_check_remedy")
                        // A make-up sign-in opens only when the ad allows video. This check also
                        // ensures bean is non-null for openMakeSignInDialog.
                        if (bean?.ad != null && bean.ad!!.isEnableVideo) {
                            openMakeSignInDialog(signListBean, bean?.ad)
                        }
                    }
                }
                2 -> {
                    val sevenDayRewardBean: SevenDayRewardBean = data.data as SevenDayRewardBean
                    if (sevenDayRewardBean.isGetAward) {//领取
                        // name must be non-null here, or the call throws.
                        requestSevenDay(sevenDayRewardBean.id, sevenDayRewardBean.name!!)
                    } else {//7天签到不满足
                        ToastUtils.toast("连续签到不满足七天")
                    }
                }
            }
        }

        adapter.setNewInstance(mList)
    }

    private fun openMakeSignInDialog(signData: SignInListBean, rewardVideo: RewardVideoBean?) {
        val dialog = ReSignInDialog(context, signData, bean!!)
        // After the make-up flow reports its reward, the list is reloaded so that the day shows as
        // signed.
        dialog.setRewardListener {
            reportUMEvent("v2_check_remedy_ad")
            requestSignInData()
        }

        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasNavigationBar(false)
            .isLightStatusBar(true)
            .customAnimator(FullScaleAnim())
            .asCustom(dialog)
            .show()
    }

    /**
     * The order matters: initViewUI sets scale, initData fills mList, and then initRecyclerView
     * binds both.
     */
    override fun onCreate() {
        initViewUI()
        initData(bean)
        initRecyclerView()
        findViewById<ImageView>(com.valmevik.ntadsdk.R.id.iv_close)?.let {
            it.setOnClickListener { smartDismiss() }
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    //常规签到
    fun requestNormalDay(signData: SignInListBean, rewardVideo: RewardVideoBean?) {
        // The last argument picks the sign-in kind: "0" here for a single day, "1" in
        // requestSevenDay. Responses with any code other than 200 are dropped without feedback.
        apiService().getSignIn(LoginUtils.uid, signData.id, "0").onCallback(context) {
                if (it.code == 200) {
                    val rewardsList = it.data?.rewardsList
                    // Only the first reward entry is shown, even if the response lists more.
                    val data: DayRewardBean? = rewardsList!![0]
                    playerRewardAnim(signData.id, data, rewardVideo)
                    requestSignInData()
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data!!.totalMelonSeeds, it.data!!.totalDebris)
                }
            }
    }

    //七天签到
    fun requestSevenDay(id: String?, day: String) {
        apiService().getSignIn(LoginUtils.uid, id, "1").onCallback(context) {
                if (it.code == 200) {
                    val rewardsList = it.data
                    val data: DayRewardBean? = rewardsList?.rewardsList?.get(0)
                    // If the response has no rewards, data is null and no reward dialog appears.
                    playerSevenDayReward(id, data)
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data!!.totalMelonSeeds, it.data!!.totalDebris)
                    requestSignInData()
                }
            }
    }

    private val realWidth: Float
        get() = UIDisplayHelper.dpToPx(357).toFloat()

    private val realHeight: Float
        get() = UIDisplayHelper.dpToPx(544).toFloat()

    /**
     * Shared by both sign-in kinds. Only the daily path passes a rewardVideo, so only it reports
     * the double-reward page event.
     */
    private fun playerRewardAnim(id: String?, data: DayRewardBean?, rewardVideo: RewardVideoBean?) {
        if (rewardVideo != null) {
            rewardVideo.apply {
                // This keeps the deadline set in initData and clears it once passed, so the reward
                // dialog sees the current countdown.
                if (flagMillisecondTime <= System.currentTimeMillis()) {
                    flagMillisecondTime = 0L
                }
            }
            // The two event labels separate a pending ad wait from an ad that is available now.
            if(rewardVideo.flagMillisecondTime>0){
                reportUMEvent("v2_check_today_double_pv", hashMapOf<String, Any>(Pair("event", ("时间等待"))))
            }else{
                reportUMEvent("v2_check_today_double_pv", hashMapOf<String, Any>(Pair("event", ("可签到"))))
            }
        }

        if (data != null) {
            // Null text fields become empty strings before they reach the reward dialog.
            val rewardInfoBean = RewardInfoBean(
                rewardVideo,
                "Action_SignIn",
                id ?: "",
                data.reward_type,
                data.reward_name ?: "",
                data.explain ?: "",
                data.icon ?: "",
                data.reward_num
            )
            val dialog = RewardFullDialog(context, rewardInfoBean)
            dialog.setDialogClickListener(object : RewardFullDialog.OnRewardClickListener {
                override fun onVideoRewarded(dialog: RewardFullDialog) {
                    requestDoubleReward(dialog, id)
                    reportUMEvent("v2_check_today_double_ad")
                }

                // Leaving through the reward dialog also closes this sign-in popup.
                override fun onToPlacement() {
                    dismiss()
                }
            })
            XPopup.Builder(context)
                .statusBarBgColor(Color.parseColor("#90000000"))
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
        }
    }


    //双倍领取
    private fun requestDoubleReward(dialog: RewardFullDialog, id: String?) {
        // id must parse as an Int, or this throws before the request is sent. A transport failure
        // and a non-200 code both end in callbackRewardFailed plus a toast, so the reward dialog
        // always gets an outcome.
        apiService().getSignDoubleReward(LoginUtils.uid, id!!.toInt()).onCallback(
            context, null, false, null, {
                dialog.callbackRewardFailed()
                ToastUtils.toast(it.msg)
            }) {
                if (it.code == 200) {
                    dialog.callbackRewardedSuccess()
                    val rewardsList = it.data?.rewardsList
                    val data: DayRewardBean? = rewardsList!![0]
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data!!.totalMelonSeeds, it.data!!.totalDebris)
                } else {
                    dialog.callbackRewardFailed()
                    ToastUtils.toast(it.msg)
                }
            }
    }

    //七天签到奖励
    private fun playerSevenDayReward(id: String?, data: DayRewardBean?) {
        playerRewardAnim(id, data, null)
    }


    /**
     * Rebuilds the rows through initData and then pushes mList to the adapter. If data is null,
     * the adapter gets the previous rows again.
     */
    private fun requestSignInData() {
        apiService().getSignInList(LoginUtils.uid).onCallback(context) {
                initData(it.data)
                adapter.setList(mList)
            }
    }
}
