package com.cynevex.jdfastjdc.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.d_2
import com.jallelin.common.ccc.ktx.getWidthPixels
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ShowTypeBean
import com.cynevex.jdfastjdc.net.bean.VersionBean
import com.cynevex.jdfastjdc.ui.dialog.VersionUpdateDialog
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.utils.ui.toAlphaVisibleView
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.NLImageView
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import java.util.Timer
import kotlin.concurrent.timer

// This file is an excerpt of a larger class: it holds the scene-drag, animation, welfare-entry
// and running-time recording parts. Members used here but declared elsewhere in the class:
//   private fun showOnlineTip()
//   private fun showSceneUpDownLayout()
//   private fun refreshUserInfo()
//   private fun showPackageLayoutUI(isEnable: Boolean)
class MainActivityNew : BaseActivity(), OnSingleClickListener, SceneManagerUtils.OnItemClick,
    View.OnTouchListener {
    private var lastX = 0
    private var lastY = 0
    private val SCROLL_DISTANCE = 50

    private var timer: Timer? = null

    //应用在最前面运行的时长
    var foregroundTime: Long = 0L

    //应用总使用时长，从零点重新计时
    var runningTime: Long = 0L


    private var moveLayout: SceneLayout? = null


    private var showTypeBean: ShowTypeBean? = null
    //是否为在线状态值
    private var showOnlineTip: Boolean = false


    private fun moveSceneTouchEvent(event: MotionEvent): Boolean {
        // dx and dy are raw screen deltas since the previous call; lastX and lastY are updated
        // before the drag.
        var dx = event.rawX.toInt() - lastX
        var dy = event.rawY.toInt() - lastY
        lastX = event.rawX.toInt()
        lastY = event.rawY.toInt()

        SceneManagerUtils.getScreenDragByView(moveLayout!!, dx, dy, findViewById(R.id.dragframelayout))
        //左右移动
        var viewLayoutLocation = findViewById<DragFrameLayout>(R.id.dragframelayout).getViewLocation(moveLayout)
        // Once the scene's left edge passes the screen width minus its own width, the scroll view
        // moves 50 px right and the drag is repeated with dx plus 50, so the layout keeps pace
        // with the content.
        if (viewLayoutLocation[0] > getWidthPixels(this) - moveLayout!!.width) {
            findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX += SCROLL_DISTANCE
            dx = dx + SCROLL_DISTANCE
            SceneManagerUtils.getScreenDragByView(moveLayout!!, dx, dy, findViewById(R.id.dragframelayout))
        } else if (findViewById<DragFrameLayout>(R.id.dragframelayout).getViewLocation(moveLayout)[0] <= 0 && findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX >= SCROLL_DISTANCE) {
            findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX -= SCROLL_DISTANCE
            dx = dx - SCROLL_DISTANCE
            SceneManagerUtils.getScreenDragByView(moveLayout!!, dx, dy, findViewById(R.id.dragframelayout))
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Types other than 0 and 1 do nothing.
     */
    private fun nextToRememberWord(type: Int) {
        when (type) {
            0 -> WordLearnActivity.startNewWordActivity(this)
            1 -> WordReviewActivity.startActivityWordReview(this)
        }
    }

    private fun openVersionUpdateDialog(data: VersionBean) {
        val dialog = VersionUpdateDialog(this, data)
        UIUtils.showPopup(this, dialog)
    }

    //设置装修按钮动画
    fun playDecrateBtnAnim() {
        // The dot starts at scale 0 before it is shown, so nothing appears at full size before
        // animator3 grows it.
        findViewById<ImageView>(R.id.tv_edit_dot).apply { scaleX = 0f; scaleY = 0f }
        findViewById<ImageView>(R.id.tv_edit_dot).setVisible()
        val animator1 = ValueAnimator.ofFloat(1.0f, 1.1f).apply {
            duration = 100
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                findViewById<NLImageView>(R.id.editTv).scaleX = it.animatedValue as Float
                findViewById<NLImageView>(R.id.editTv).scaleY = it.animatedValue as Float
            }
        }
        val animator2 = ValueAnimator.ofFloat(1.1f, 1.0f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                findViewById<NLImageView>(R.id.editTv).scaleX = it.animatedValue as Float
                findViewById<NLImageView>(R.id.editTv).scaleY = it.animatedValue as Float
            }
        }
        val animator3 = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = 300
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                findViewById<ImageView>(R.id.tv_edit_dot).scaleX = it.animatedValue as Float
                findViewById<ImageView>(R.id.tv_edit_dot).scaleY = it.animatedValue as Float
            }
        }

        // 600 ms in total: the edit button grows to 1.1 in 100 ms, returns in 200 ms, then the dot
        // grows 0 to 1 in 300 ms.
        AnimatorSet().apply {
            playSequentially(animator1, animator2, animator3)
            start()
        }
    }

    //场景删除动画效果
    private fun playDelAnim(moveLayout: SceneLayout?) {
        //缩放
        val animDx1 = ObjectAnimator.ofFloat(moveLayout, "scaleX", 1f, 0f)
        val animDy1 = ObjectAnimator.ofFloat(moveLayout, "scaleY", 1f, 0f)

        AnimatorSet().apply {
            // The set's duration applies to both animators; the layout is only scaled to 0 here.
            duration = 320
            play(animDx1).with(animDy1)
            start()
        }
    }

    //退出场景编辑状态
    private fun quitSceneEdit() {
        reViewNewUserTaskView()
        showSceneUpDownLayout()
        findViewById<View>(R.id.ll_function).toAlphaVisibleView()
        findViewById<View>(R.id.clbottomview).toAlphaVisibleView()
        findViewById<View>(R.id.menu_header_view_cheese).toAlphaVisibleView()
        showPackageLayoutUI(false)
    }

    //福利 铁铁按钮 && iv_close_tietie 重新处理vis
    private fun reViewNewUserTaskView() {
        // A null bean falls to else and hides both entries.
        when (showTypeBean?.showenter) {
            2 -> {
                if (showTypeBean?.showtip == 0) {
                    findViewById<ImageView>(R.id.iv_welfare).setImageResource(R.mipmap.icon_welfare)
                } else {
                    findViewById<ImageView>(R.id.iv_welfare).setAPngImageWithAsset(this, "apng/welfare_image.png")
                }
                findViewById<ImageView>(R.id.iv_welfare).setVisible()
                findViewById<FrameLayout>(R.id.fl_tietie).setGone()
            }
            3 -> {
                val visible = showTypeBean?.showclose == 1
                findViewById<ImageView>(R.id.iv_close_tietie).visibility = if (visible) View.VISIBLE else View.GONE
                findViewById<FrameLayout>(R.id.fl_tietie).setVisible()
                findViewById<ImageView>(R.id.iv_welfare).setGone()
            }
            else -> {
                findViewById<FrameLayout>(R.id.fl_tietie).setGone()
                findViewById<ImageView>(R.id.iv_welfare).setGone()
            }
        }
    }

    //记录应用运行时间以及在前台时长 每隔1s记录一次，本地保存
    private fun recordRunning() {
        if (!LoginUtils.isLogin()) return
        // The start time is stored before the saved total is read back.
        SPUtils.put("app_running_last_timestamp", System.currentTimeMillis())
        //获取SP中记录的总计时
        runningTime = SPUtils.getLong("app_running_time")
        // The block runs on the timer's own thread once every 1000 ms, starting at once, so
        // runningTime and foregroundTime count seconds; UI work is posted through runOnUiThread.
        timer = timer(initialDelay = 0, period = 1000) {
            val activityInfo = d_2.P(packageName)
            if (LoginUtils.isLogin() && activityInfo) {
                if (d_2.L()) {
                    foregroundTime++
                    //前台时长加1
                    showOnlineTip()
                }
                // The timestamp is written only when recording starts and when the day changes, so
                // this compares against that moment. On a new day the count restarts at 0 and the
                // timestamp moves to now.
                if (TimeUtils.isToday(SPUtils.getLong("app_running_last_timestamp"))) {
                    //如果是当天
                    ++runningTime
                } else {
                    runningTime = 0
                    //重置本地值
                    SPUtils.put("app_running_time", 0L);
                    SPUtils.put("app_running_last_timestamp", System.currentTimeMillis());
                    refreshUserInfo()
                }
                //每记录60s写一次本地
                if (runningTime % 60 == 0L) {
                    SPUtils.put("app_running_time", runningTime)
                    LogHelper.d("recordTime", runningTime.toString());
                }

                //日志上传时长（分钟）
                val onlineTime = SPUtils.getInt("log_online_min")
                // log_online_min is in minutes, so a value of 5 triggers at runningTime 300; zero
                // or a missing value turns this off. The counter then restarts at 0, so each
                // report covers one span.
                if (onlineTime > 0 && runningTime >= onlineTime * 60) {
                    val max = runningTime
                    runningTime = 0
                    SPUtils.put("app_running_time", 0L);
                    val timeFormat = TimeUtils.stampToDate(SPUtils.getLong("app_running_last_timestamp"))
                    runOnUiThread(RecordRunningTask(max, timeFormat, this@MainActivityNew))
                }
            }
        }
    }



}
