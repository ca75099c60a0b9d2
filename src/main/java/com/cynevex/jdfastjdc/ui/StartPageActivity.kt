/*
 * Splash screen that waits briefly and then routes the user. If a stored login uid exists, it
 * marks the session as logged in, records protocol consent and enables SDK pre-init on the first
 * such launch, posts device data, and opens MainActivityNew; otherwise it opens FirstPageActivity.
 * initView applies the saved background-music preference and closes the page when it was only
 * brought to the front. initData starts the delayed routing coroutine, which onDestroy cancels,
 * and the home and back keys are swallowed so they cannot dismiss the splash.
 */
package com.cynevex.jdfastjdc.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.PreInitSDKHelper
import com.jallelin.common.ccc.net.RepositoryManager
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DeviceUtils
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.activity.BaseActivity
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.internals.AnkoInternals

class StartPageActivity : BaseActivity() {
    /**
     * Handle to the routing coroutine, kept so onDestroy can cancel it; without that, a destroyed
     * splash would still start the next screen once the delay ends.
     */
    private var job: Job? = null
    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.fullScreen(true)
        bar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) // 全面屏模式
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The preference defaults to true, so a fresh install passes 1 to setBgMusic and only an
        // explicitly stored false passes 0.
        if (SPUtils.getBoolean("is_bgm_music", true)) {
            LoginUtils.setBgMusic(1)
        } else {
            LoginUtils.setBgMusic(0)
        }
        // 被带到前台时直接结束开屏页面
        if (this.intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun getLayoutRes(): Int = R.layout.activity_start_page

    override fun initData() {
        // GlobalScope is not tied to this activity's lifecycle, which is why the job must be
        // cancelled in onDestroy.
        job = GlobalScope.launch {
            delay(700)
            // Only the presence of the uid key decides the route; its value is never read here.
            if (SPUtils.contains("login_data_uid")) {
                LoginUtils.setLogin(true)
                // The flag is stored before pre-init is enabled, so this block runs once until the
                // preference is cleared; the listener only logs the three states.
                if (!SPUtils.getBoolean("is_user_agree_protocol", false)) {
                    SPUtils.put("is_user_agree_protocol", true)
                    PreInitSDKHelper.INSTANCE.setEnableInit(object : PreInitSDKHelper.OnPreInitResultListener {
                        override fun onSuccess() {
                            LogHelper.e("初始化 SDK success")
                        }

                        override fun onFail() {
                            LogHelper.e("初始化 SDK fail")
                        }

                        override fun onLoading() {
                            LogHelper.e("初始化 SDK start")
                        }
                    })
                }
                //追踪设备
                postDeviceData()
                AnkoInternals.internalStartActivity(this@StartPageActivity, MainActivityNew::class.java, arrayOf())
            } else {
                AnkoInternals.internalStartActivity(this@StartPageActivity, FirstPageActivity::class.java, arrayOf())
            }
            // Finishing after either launch removes the splash from the back stack.
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 重写此方法使按home键和返回按钮无效
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun postDeviceData() {
        try {
            // The response callback is empty, so the result is ignored; the catch covers only
            // exceptions thrown synchronously while building or sending the request.
            RepositoryManager.getApiService().postDeviceData(PhoneUtils.getDeviceReportInfo(contentResolver)).onCallback {  }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val IMEI: String
        get() {
            // Falls back to the ANDROID_ID setting when the device id comes back null or empty.
            var mImei = DeviceUtils.getUniqueDeviceId()
            if (TextUtils.isEmpty(mImei)) {
                mImei = Settings.System.getString(contentResolver, Settings.System.ANDROID_ID)
            }

            return mImei!!
        }
}
