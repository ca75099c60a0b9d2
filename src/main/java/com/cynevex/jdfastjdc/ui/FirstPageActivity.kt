/*
 * First-launch gate that decides between the main screen and a consent prompt. If a stored login
 * uid exists, the user is marked logged in and sent straight to MainActivityNew. Otherwise the
 * user is marked logged out and shown privacy text with two tappable links that open web pages,
 * plus agree and cancel buttons. Agreeing stores consent, enables SDK pre-initialization,
 * initializes one-key login, uploads device info, then opens the main page. Declining stores
 * refusal and shows a popup. Back and home key events are consumed, so the user must choose one of
 * the buttons.
 */
package com.cynevex.jdfastjdc.ui

import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.jallelin.common.ccc.base.PreInitSDKHelper
import com.jallelin.common.ccc.net.RepositoryManager
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DeviceUtils
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.activity.BaseActivity
import com.cynevex.jdfastjdc.ui.activity.CustomWebViewActivity
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.cynevex.jdfastjdc.ui.dialog.CommonTipsPopupView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import kotlinx.coroutines.Job
import org.jetbrains.anko.startActivity
import java.util.HashMap

class FirstPageActivity : BaseActivity() {
    /**
     * The three strings build the visible consent sentence, and only str2 and str3 are turned into
     * clickable spans.
     */
    val str1 = "欢迎使用"
    val str2 = "《用户协议》"
    val str3 = "《隐私政策》"

    /**
     * Titles passed to the web view for the two document pages.
     */
    val strUserAgreement = "用户协议"
    val strUserPrivacy = "隐私政策"

    private var job: Job? = null

    override fun onResume() {
        super.onResume()
        Log.e("StartPageActivity", "onResume")
    }

    /**
     * Both branches open MainActivityNew; a stored uid only adds the logged-in flag. Calling
     * finish removes this screen, so back from the main page does not return here.
     */
    fun enterMainpage() {
        if (SPUtils.contains("login_data_uid")){
            LoginUtils.setLogin(true)
            startActivity<MainActivityNew>()
        }else{
            startActivity<MainActivityNew>()
        }
        finish()
    }


    /**
     * 获取手机识别码/ IMEI
     */
    fun getIMEI(): String {
        // Falls back to ANDROID_ID when the device id is empty. The `!!` throws if that lookup
        // also returns null.
        var imei = DeviceUtils.getUniqueDeviceId()
        // 获取不到时，使用 ANDROID_ID
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
        return imei!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Passing 0 and 0 suppresses the transition animation, so an immediate redirect for
        // returning users is not visible.
        overridePendingTransition(0, 0)
        // A stored uid means a previous login, so the consent screen is skipped entirely.
        if (SPUtils.contains("login_data_uid"))
        {
            LoginUtils.setLogin(true)
            startActivity<MainActivityNew>()
            finish()
        }else{
            // Set explicitly so that any in-memory logged-in state is cleared before consent is
            // shown.
            LoginUtils.setLogin(false)
            val appName = resources.getString(R.string.app_name)
            val privacyTips1 = resources.getString(R.string.privacy_tips1)
            val privacyTips2 = resources.getString(R.string.privacy_tips2)
            // Holds the leading part of the sentence, for example "欢迎使用" followed by the app name
            // and tips1. The links and tips2 are appended after it.
            val text = str1 + appName + privacyTips1
            findViewById<TextView>(R.id.tv_content_privicy).text = text

            // The span covers the whole string, so the entire bracketed title is tappable.
            val agreementSpan: SpannableString = SpannableString(str2)
            //设置点击事件
            agreementSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                CustomWebViewActivity.startWebViewActivity(
                    this@FirstPageActivity,
                    "https://static.example/package/user_agreement.html",
                    strUserAgreement
                )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Recolors the link text and removes the default underline that ClickableSpan
                    // applies.
                    ds.color = resources.getColor(R.color.txt_code_light) // 颜色
                    ds.isUnderlineText = false// 是否隐藏下划线,false为隐藏
                }
            }, 0, agreementSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val privacySpan: SpannableString = SpannableString(str3)
            //设置点击事件
            privacySpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CustomWebViewActivity.startWebViewActivity(
                        this@FirstPageActivity,
                        "https://static.example/package/privacy_policy.html",
                        strUserPrivacy
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.txt_code_light) // 颜色
                    ds.isUnderlineText = false// 是否隐藏下划线,false为隐藏
                }
            }, 0, agreementSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Append order sets the final text: tips1 text, agreement link, "及", privacy link,
            // then tips2.
            findViewById<TextView>(R.id.tv_content_privicy).append(agreementSpan)
            findViewById<TextView>(R.id.tv_content_privicy).append("及")
            findViewById<TextView>(R.id.tv_content_privicy).append(privacySpan)
            findViewById<TextView>(R.id.tv_content_privicy).append(privacyTips2)
            // Without LinkMovementMethod the TextView does not dispatch touches to ClickableSpan,
            // so neither link would react.
            findViewById<TextView>(R.id.tv_content_privicy).movementMethod = LinkMovementMethod.getInstance()  //注意：一定要加  我设置的clickableSapn没有点击响应事件就是因为没有加  这句话
            findViewById<TextView>(R.id.login_demo_privacy_ensure).setOnClickListener {
                // Disabled on first tap, so a double tap cannot run initialization and upload
                // twice or start the main page twice.
                findViewById<TextView>(R.id.login_demo_privacy_ensure).isClickable = false
                //同意隐私政策
                SPUtils.put("is_user_agree_protocol", true)
                // The listener only logs the outcome; navigation does not wait for it.
                PreInitSDKHelper.INSTANCE.setEnableInit(object : PreInitSDKHelper.OnPreInitResultListener {
                    override fun onFail() {
                        LogHelper.e("初始化 SDK fail")
                    }

                    override fun onLoading() {
                        LogHelper.e("初始化 SDK start")
                    }

                    override fun onSuccess() {
                        LogHelper.e("初始化 SDK success")
                    }
                })
                //初始化闪验SDK
                initshanyan()
                // The upload is started before enterMainpage finishes this activity, and its
                // result is not awaited.
                postDeviceData(PhoneUtils.getDeviceReportInfo(contentResolver))
                enterMainpage()
            }
            findViewById<Button>(R.id.login_demo_privace_cancel).setOnClickListener {
                // Refusal is stored, but the screen stays open until the popup reports a choice.
                SPUtils.put("is_user_agree_protocol", false)
                UIUtils.showPopup(
                    this,
                    CommonTipsPopupView(this).setParams(
                        "示例应用承诺您的信息仅用于为您个人提供服务，未经您的同意，我们不会向第三方共享或提供您的信息，坚决保障您的隐私信息安全。还请认真阅读并同意《用户服务协议》及《隐私政策》协议，加入示例应用和小伙伴们一起学单词吧!",
                        "关闭应用",
                        "继续使用",
                        {
                            // Only a callback value of 0 finishes the activity; any other value
                            // leaves the consent screen in place.
                            if (it == 0) finish()
                        }
                    )
                )
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_firstpage
    }

    override fun initData() {

    }

    /**
     * 初始化闪验的号登录
     */
    private fun initshanyan() {
        // The completion callback only logs the code and result; nothing else depends on it.
        OneKeyLoginManager.getInstance().init(
            applicationContext, "YOUR_SHANYAN_APP_ID"
        ) { code, result -> Log.e("VVV", "初始化： code==" +code + "   result==" + result) }
    }

    /**
     * 上传设备信息
     */
    private fun postDeviceData(hashMap: HashMap<String, Any?>) {
        // Only exceptions thrown while the request is being built are caught here. The empty
        // success and failure lambdas mean the response is ignored.
        try {
            RepositoryManager
                .getApiService()
                .postDeviceData(hashMap)
                .onCallback(null, null, false, null, {}, {})
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes these keys, so default handling such as closing the activity
        // with back does not run.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled only if one was assigned; null is skipped.
        job?.cancel()
    }
}
