package com.cynevex.jdfastjdc.ui.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cb.c_2
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ShowDialogBean
import com.cynevex.jdfastjdc.net.bean.StrategyBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.MainDecorateTipsView
import com.cynevex.jdfastjdc.ui.dialog.StrategyTaskView
import com.cynevex.jdfastjdc.ui.dialog.WelfareView
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.utils.ui.toTranslationY
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.TransitionAnimationView
import java.util.concurrent.TimeUnit

import l5.b_2

import xa.b0_2

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener, View.OnTouchListener {

    private var screenWidth: Int = 0
    internal var userTipBean: UserTipBean? = null
    private var strategyDialog: BasePopupView? = null
    private var taskStrategyDialog: BasePopupView? = null
    private var taskStrategyView: MainDecorateTipsView? = null
    internal var userInfoDatabean: UserBean? = null
    private var scenesDatabean: UserScenceBean? = null
    private var isDecorate: Boolean = false
    private var isUploadDecorate: Boolean = false
    private var observer: c_2? = null
    private var isSceneEdit: Boolean = false
    private var newUserTimer = 0L

    internal fun showStrategeLayoutFromFile() {
        val isTipsShow = SPUtils.getBoolean("strategy_tips_show", false)
        if (isCanRequestStrategy() && isTipsShow) {
            val strategyTipsBeanStr = SPUtils.getString("strategy_tips_bean", "")
            if (!TextUtils.isEmpty(strategyTipsBeanStr)) {
                val strategyBean: StrategyBean? = JsonParseUtils.toBean(strategyTipsBeanStr, StrategyBean::class.java)
                // The flag is cleared before the popup shows, so it appears once even if the bean
                // failed to parse. The stored bean string is kept.
                SPUtils.put("strategy_tips_show", false)
                taskStrategyView = MainDecorateTipsView(this)
                reportUMEvent("v2_strategy_dressUp_place_pv")
                taskStrategyDialog = UIUtils.showPopup(this, taskStrategyView?.setParams(strategyBean, "去放置") {
                    taskStrategyView?.smartDismiss()
                    enterScene()
                })
            }
        }
    }

    private fun showWelfareFromFile() {
        val isTipsShow = SPUtils.getBoolean("strategy_tips_show", false)
        if (isCanRequestStrategy() && isTipsShow) {
            // 展示活动弹窗
            val strategyTipsBeanStr = SPUtils.getString("strategy_tips_bean", "")
            if (!TextUtils.isEmpty(strategyTipsBeanStr)) {
                val strategyBean = JsonParseUtils.toBean(strategyTipsBeanStr, ShowDialogBean::class.java)
                // The flag is cleared even when parsing fails. The stored bean is only emptied
                // once it parsed.
                SPUtils.put("strategy_tips_show", false)
                reportUMEvent("v2_strategy_dressUp_place_pv")
                if (strategyBean != null) {
                    SPUtils.put("strategy_tips_bean", "")
                    strategyDialog = UIUtils.showPopup(this, WelfareView(this).setParam(strategyBean) {
                        showStrategyList()
                    }, false)
                }
            }
        }
    }

    internal fun showTransition() {
        val animationView = TransitionAnimationView(this)
        findViewById<ConstraintLayout>(R.id.cl_black_mask).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_black_mask).addView(animationView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The mask is emptied and hidden only when the animation finishes.
        animationView.openAnim {
            findViewById<ConstraintLayout>(R.id.cl_black_mask).removeAllViews()
            findViewById<ConstraintLayout>(R.id.cl_black_mask).visibility = View.GONE
        }
    }

    private fun showWordCardLayout() {
        //把卡片显示出来
        if (findViewById<FrameLayout>(R.id.fl_card_host).visibility != View.VISIBLE) {
            findViewById<FrameLayout>(R.id.fl_card_host).setVisible()
        }
        findViewById<FrameLayout>(R.id.fl_card_host).toTranslationY {
            onAnimationEnd { }
        }
    }

    private fun startNewUserRewardLastTimer(taskNewUserTime: Long) {
        //更新倒计时时间
        if (taskNewUserTime <= 0) {
            findViewById<TextView>(R.id.tv_act_timer).text = "00:00:00"
            return
        }
        // Any running subscription is disposed first, so two timers never both decrement
        // newUserTimer.
        stopNewUserRewardTimer()
        this.newUserTimer = taskNewUserTime
        //更新时间

        observer = b0_2.interval(0L, 1000L, TimeUnit.MILLISECONDS).subscribeOn(bd.b_2.d()).observeOn(ab.a_2.c()).subscribe {
            newUserTimer -= 1
            // The remaining time is written back so readers of userInfoDatabean see the live
            // countdown.
            userInfoDatabean?.taskNewuserTime = newUserTimer
            if (newUserTimer <= 0) {
                // On reaching zero the subscription is disposed, the task row is hidden and the
                // entry flag is cleared. observer keeps the disposed reference.
                observer?.dispose()
                findViewById<LinearLayout>(R.id.ll_newusertask).setGone()
                //关闭提示入口
                SPUtils.put(SPUtils.BUY_TIETIE_SHOW, false)
                return@subscribe
            }
            userTipBean?.run {
                val formatValue = CountdownFormat.format(newUserTimer.toInt())
                // The on-screen timer only updates when taskNewuserTip is 0, but the broadcast
                // below is sent on every tick.
                if (taskNewuserTip == 0) {
                    findViewById<TextView>(R.id.tv_act_timer).text = formatValue
                }
                // Each colon gets a space on both sides before the value is broadcast.
                b_2.c("notify_timer_change").d(formatValue.replace(":", " : "))
            }
        }
    }

    private fun stopNewUserRewardTimer() {
        observer?.dispose()
        observer = null
    }

    private fun uploadDecorate() {
        // isUploadDecorate blocks later uploads only after the callback has run.
        if (isDecorate && !isUploadDecorate) {
            var jd = apiService().uploadDecorate(LoginUtils.uid)
            jd.onCallback(this) {
                isDecorate = false
                isUploadDecorate = true
            }
        }
    }

    private fun showUpStairs() {
        // In scene edit mode the up control is left unchanged.
        if (isSceneEdit)
            return
        scenesDatabean?.run {
            // Level 0 needs more than one unlocked scene and level 1 needs more than two. Any
            // level other than 0, 1 or 2 leaves the control as it is.
            if (level == 0) {
                if ((unlockSceneList?.size ?: 0) > 1) {
                    findViewById<ImageView>(R.id.img_upstair).setVisible()
                    findViewById<ImageView>(R.id.img_upstair).alpha = 1f
                }
                return
            }
            if (level == 1) {
                if ((unlockSceneList?.size ?: 0) > 2) {
                    findViewById<ImageView>(R.id.img_upstair).setVisible()
                    findViewById<ImageView>(R.id.img_upstair).alpha = 1f
                }
                return
            }
            if (level == 2) {
                findViewById<ImageView>(R.id.img_upstair).setGone()
                return
            }
        }
    }

    private fun showSceneUpDownLayout() {
        scenesDatabean?.run {
            unlockSceneList?.let { sceneList ->
                if (level == 0 && sceneList.size > 1) {
                    findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
                } else if ((level ?: 0) > 0 && sceneList.size > 1) {
                    findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
                }
            }
            var scrollX = findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX
            // Within 100 px of the left edge, showUpStairs decides whether the up control appears.
            if (scrollX < 100)
                showUpStairs()
            else
                findViewById<ImageView>(R.id.img_upstair).setGone()
            // With screenWidth 1080 and sceneNowWidth 2000, the down control shows once scrollX
            // exceeds 820.
            if (scrollX + screenWidth > sceneNowWidth - 100)
                showDownStairs()
            else
                findViewById<ImageView>(R.id.img_downstair).setGone()
        }
    }

    internal fun showStrategyList() {
        apiService().getStrategyTask(LoginUtils.uid).onCallback(this, loadingDialog) {
            it.data?.strategyList?.run {
                // A popup only opens when strategyList is present. Dismissing it fetches the
                // strategy task again.
                UIUtils.showPopup(this@MainActivityNew, StrategyTaskView(this@MainActivityNew)
                        .setParam(this) { enterScene() }, false, onDismiss = { getStrategyTask() })
            }
        }
    }

    companion object {
        /**
         * Shared by every instance of this activity.
         */
        var sceneNowWidth: Float = 0f
    }
}
