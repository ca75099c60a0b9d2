/*
 * Base screen for the app's activities: it applies slide animations on open and close, sets up the
 * immersive status bar, and then calls the subclass hooks getLayoutRes, initView and initData in
 * that order. It also hides the soft keyboard when a tap lands outside the focused EditText, and
 * sends Umeng analytics events. On every resume it checks a saved share flag and, for a logged-in
 * user who has finished the first guide, asks the server for the user's group. The answer decides
 * whether LinkedME may keep handling the pending deep link.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.app.AppManager
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.microquation.linkedme.android.LinkedME
import com.umeng.analytics.MobclickAgent
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.HashMap

/**
 * 动画 activiy统一动画效果
 * 打点统计
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Dismissed in onDestroy so a dialog still showing does not outlive its activity.
     */
    var loginWarnDialog: Dialog? = null

    abstract fun getLayoutRes(): Int

    /**
     * The JvmName rename keeps this getter from clashing at JVM level with the explicit
     * getLoadingDialog below; the dialog is built on first access.
     */
    @get:JvmName("loadingDialog")
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    fun getLoadingDialog(): LoadingDialog = loadingDialog

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    /**
     *   沉浸式状态栏配置，子类可重写
     */
    open fun immersionBar(bar: ImmersionBar) {
    }

    override fun finish() {
        super.finish()
        // The 0 means no enter animation for the screen that is revealed; only this screen slides
        // out.
        overridePendingTransition(0, R.anim.slide_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_anim)
        // A layout id of 0 skips the content view, the bar setup and both init hooks entirely.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes())
            // 沉浸式效果
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                // Runs after the defaults so a subclass can override them before init applies the
                // settings.
                immersionBar(this)
            }.init()
            initView(savedInstanceState)
            initData()
        }
    }

    open fun runDelayed(runnable: Runnable, time: Long) {
        // The no-argument Handler binds to the calling thread's looper, so the runnable runs on
        // that thread after time milliseconds.
        Handler().postDelayed({ runnable.run() }, time)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginWarnDialog?.dismiss()
    }

    open fun calDateDifferent(d1: Long, d2: Long): Long {
        // Integer division truncates: d1 = 1000 and d2 = 4500 give 3.
        return (d2 - d1) / 1000
    }

    /**
     * 设置toolbar
     */
    fun setToolbar(toolbar: Toolbar, toolbarColor: Int) {
        toolbar.subtitle = ""
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.subtitle = ""
        toolbar.setNavigationIcon(R.mipmap.ic_back_black)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // -1 means keep the current background; any other value is used as a background resource
        // id.
        if (toolbarColor != -1) {
            toolbar.setBackgroundResource(toolbarColor)
        }
    }

    fun uMMaiDian(@StringRes id: Int) {
        val mHashMap = HashMap<String, Any>()
        // The resolved string is both the event name and the "event" value.
        mHashMap["event"] = getString(id)
        MobclickAgent.onEventObject(
            application,
            getString(id),
            mHashMap
        )
    }

    fun uMMaiDian(@StringRes id: Int, arg: String?) {
        val mHashMap = HashMap<String, Any>()
        // A null arg is reported as an empty "result".
        mHashMap["result"] = arg ?: ""
        MobclickAgent.onEventObject(
            application,
            getString(id),
            mHashMap
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN, and the event is always passed on to super, so the tap
        // still reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比,来判断是否隐藏键盘
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // 点击EditText的事件，忽略它
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    // 获取InputMethodManager，隐藏软键盘
    private fun hideKeyboard(token: IBinder?) {
        // A missing window token makes this a no-op.
        if (token != null) {
            val inputMethodService = Context.INPUT_METHOD_SERVICE
            val im = getSystemService(inputMethodService) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun setTitle(toolbar_title: TextView, title: CharSequence?) {
        toolbar_title.text = title
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null base context throws here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onResume() {
        super.onResume()
        if (isMainBackground(this) && isFromShare()) {
            if (!LoginUtils.isLogin() || !isFinshCardTips()) {
                // Returning early leaves the share flag set, so the check is retried on the next
                // resume.
                return
            }
            // The flag is cleared before the request, so each share triggers at most one group
            // query.
            SPUtils.put("from_linked_me", false)
            // 查询用户所在小组
            onCallback(
                apiService().getGroupIDApi(LoginUtils.uid),
                activity = this,
                callback = {
                    val grpupId = it?.data?.group_id ?: 0
                    if (grpupId > 0) {
                        SPUtils.put("linked_params", "")
                        ToastUtils.toast("你已经加入了小组！")
                        reportUMEvent("v2_team_deeplink_result", "已加入小组")
                        // 不想让 LinkedME 继续执行时可以这样关掉
                        if (LinkedME.getInstance() != null) {
                            // The user already belongs to a group, so the pending link params are
                            // cleared and LinkedME is told not to act immediately.
                            LinkedME.getInstance().setImmediate(false)
                        }
                    } else {
                        if (LinkedME.getInstance() != null) {
                            LinkedME.getInstance().setImmediate(true)
                        }
                    }
                },
                systemCallback = {
                })
        }
    }

    private fun isMainBackground(context: Context): Boolean {
        // Looks for the main activity by simple class name in the app's activity stack; a null
        // stack gives false.
        return AppManager.INSTANCE.stack?.find { it.javaClass.simpleName == "MainActivityNew" } != null

    }

    private fun isFromShare(): Boolean {
        return SPUtils.getBoolean("from_linked_me", false)

    }

    /**
     * 判断用户是否完成第一步引导
     */
    private fun isFinshCardTips(): Boolean {
        // With no stored guide record the result is false; only home == 1 counts as finished.
        return UserInfoUtils.readGuid()?.let { (it.home == 1) } ?: false
    }

}
