/*
 * Drives the login screen, which offers carrier one-key login, phone plus SMS code, WeChat and QQ,
 * and every route ends in the same success handler. The screen has two modes, one-key and
 * phone-code, and the flags isOnkeyUser and isCanUserOnkey track them. doOnekeyinfologin and
 * doPhoneInfologin each rebuild the agreement text and replace the click handler on btn_login, so
 * only the current mode's handler is live. Each login call stores its type in SPUtils and passes
 * the response to dologinSucess. That method fetches the user profile, copies it into LoginUtils
 * and SPUtils, then finishes with RESULT_OK. setLastLogin reads the stored type to mark the route
 * used last time, so it must run after the mode is chosen.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View

import cn.nt.lib.analytics.NTAnalytics

import com.alibaba.fastjson.JSON
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.jallelin.common.ccc.config.MConstant
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DeviceUtils
import com.jallelin.common.ccc.utils.NetworkUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.LoginBean
import com.cynevex.jdfastjdc.net.bean.OnkeyResultbean
import com.cynevex.jdfastjdc.net.body.LoginBody
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginInterface
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.android.synthetic.main.activity_login_new.*

import java.util.HashMap

class LoginNewActivity : BaseActivity(), LoginInterface {


    /**
     * Values saved under "login_type" by each successful login path and matched in setLastLogin to
     * pick which "last used" marker to show.
     */
    companion object {

        /**
         * 登录类型定义
         */
        const val LOGIN_TYPE_QQ = 1
        const val LOGIN_TYPE_WX = 2
        const val LOGIN_TYPE_ONE_KEY = 3
        const val LOGIN_TYPE_PHONE_CODE = 4

    }

    /**
     * True while the screen is in one-key mode; the one-key toggle button flips it on each press.
     */
    var isOnkeyUser = false
    /**
     * True once carrier number info is known, from the launching intent or from a successful
     * getPhoneInfo call; until then the toggle button asks the SDK for it first.
     */
    var isCanUserOnkey = false
    /**
     * Carrier agreement link, masked number and agreement title, filled from the intent or the
     * getPhoneInfo result and used by doOnekeyinfologin.
     */
    private var url: String? = ""
    private var phone: String? = ""
    private var procname: String? = ""
    private var DownTimer: CountDownTimer? = null

    /**
     * Link spans attached once in initView and detached in onDestroy, because they capture this
     * activity.
     */
    private var xySpan: ClickableSpan? = null
    private var ysSpan: ClickableSpan? = null

    val strXy = "用户协议"
    val strYs = "隐私政策"

    /**
     * Shared SpannableStrings that both agreement texts append, so their spans are set once and
     * reused on every mode switch.
     */
    val spanStringxy = SpannableString(strXy)
    val spanstringys = SpannableString(strYs)


    //map存储设备上报信息
    private lateinit var map: HashMap<String, Any?>

    /**
     * Read from the launching intent in initView.
     */
    var logintype = 0

    override fun getLayoutRes(): Int {
        return R.layout.activity_login_new
    }

    override fun initData() {


    }


    /**
     * Makes the user-agreement text a link: tapping opens the agreement page in
     * CustomWebViewActivity, and the span draws it in the highlight color and underlined across
     * the whole string.
     */
    private fun getXyspan(spanstringxy: SpannableString) {
        xySpan = object : ClickableSpan() {

            override fun onClick(view: View) {

                CustomWebViewActivity.startWebViewActivity(
                    this@LoginNewActivity,
                    "https://static.example/package/agreement.html",
                    "用户协议"
                )

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.txt_code_light)
                ds.isUnderlineText = true//是否显示下划线，true带有

            }
        }
        // Span covers index 0 to length; EXCLUSIVE_EXCLUSIVE keeps text appended next to it from
        // taking on the link.
        spanstringxy.setSpan(xySpan, 0, spanstringxy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }


    /**
     * Same pattern as getXyspan, but for the privacy policy page.
     */
    private fun getYsspan(spanstringys: SpannableString) {
        ysSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                CustomWebViewActivity.startWebViewActivity(
                    this@LoginNewActivity,
                    "https://static.example/package/privacy.html",
                    "隐私协议"
                )

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.txt_code_light)
                ds.isUnderlineText = true//是否显示下划线，true带有

            }
        }
        spanstringys.setSpan(ysSpan, 0, spanstringys.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }


    /**
     * Order matters here: the device report map and both spans are set before any login route can
     * run, and setLastLogin comes after the initial mode is set because it reads btn_login's text.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Zero animations; finish() does the same on exit.
        overridePendingTransition(0, 0)

        reportUMEvent("Pub_guide_register")


        // Device info sent as JSON with every login request; lateinit, so no login may run before
        // this line.
        map = PhoneUtils.getDeviceReportInfo(contentResolver)

        logintype = intent.getIntExtra("logintype", 0)

        getXyspan(spanStringxy)

        getYsspan(spanstringys)

        // The tip is shown whenever the box is unchecked.
        check_privicy.setOnCheckedChangeListener { _, isChecked -> showTip(!isChecked) }

        check_layout.setOnClickListener {
            // Changing isChecked also fires the listener above, so showTip runs twice with the
            // same value.
            check_privicy.isChecked = !check_privicy.isChecked
            showTip(!check_privicy.isChecked)
        }


        // type 1 means the caller already has carrier number info, so one-key mode can start
        // without asking the SDK.
        val type = intent.getIntExtra("type", 0)
        if (type == 1) {
            url = intent.getStringExtra("protocol")
            phone = intent.getStringExtra("phone")
            procname = intent.getStringExtra("protocolname")
            isOnkeyUser = true
            isCanUserOnkey = true

        } else {
            isOnkeyUser = false
            isCanUserOnkey = false
        }



        // If number info is known, this button switches between modes and updates isOnkeyUser; if
        // not, it first runs SDK init and getPhoneInfo and enters one-key mode only if that
        // succeeds.
        btn_login_onkey.setOnClickListener {

            if (isCanUserOnkey) {
                if (isOnkeyUser) {
                    isOnkeyUser = false
                    doPhoneInfologin()

                } else {
                    isOnkeyUser = true
                    doOnekeyinfologin()

                }
                setLastLogin()
            } else {
                // Asking the SDK for the number needs a network connection, so without one the
                // user only sees the SIM/data toast.
                if (NetworkUtils.isConnected()) {
                    loadingDialog.show()
                    OneKeyLoginManager.getInstance()
                        .init(applicationContext, "YOUR_SHANYAN_APP_ID") { p0, p1 ->


                            OneKeyLoginManager.getInstance().getPhoneInfo { p0, p1 ->
                                loadingDialog.dismiss()
                                // Only result code 1022 continues. Any other code, a null payload
                                // or a parsed bean with an empty number ends at the same SIM/data
                                // toast.
                                if (p0 == 1022) {

                                    var resultDecode: String? = p1

                                    var resultbean: OnkeyResultbean? = null
                                    if (resultDecode != null) {
                                        resultbean =
                                            JSON.parseObject(resultDecode, OnkeyResultbean::class.java)
                                    }
                                    if (resultbean == null || TextUtils.isEmpty(resultbean?.number)) {
                                        ToastUtils.toast(
                                            "请检查sim卡和数据网络是否打开",
                                            R.mipmap.tanhao
                                        )

                                    } else {
                                        // Stores the carrier info and sets both flags before
                                        // switching, so the next toggle press flips modes without
                                        // asking the SDK again.
                                        url = resultbean?.protocolUrl
                                        phone = resultbean?.number
                                        procname = resultbean?.protocolName
                                        isOnkeyUser = true
                                        isCanUserOnkey = true

                                        doOnekeyinfologin()
                                        setLastLogin()

                                    }

                                } else {
                                    ToastUtils.toast(
                                        "请检查sim卡和数据网络是否打开",
                                        R.mipmap.tanhao
                                    )

                                }

                            }

                        }

                } else {
                    ToastUtils.toast("请检查sim卡和数据网络是否打开", R.mipmap.tanhao)

                }
            }

        }


        // Every login route checks the privacy box first; if it is unchecked, the box shakes and
        // the tip appears instead of logging in.
        btn_login_wechat.setOnSingleClickListener {
            if (check_privicy.isChecked) {
                showTip(false)
                reportUMEvent("Pub_guide_register", "微信")

                wx()
            } else {
                AnimUtils.setShakeAnim(check_privicy)
                showTip(true)

            }
        }


        btn_login_qq.setOnSingleClickListener {
            if (check_privicy.isChecked) {
                showTip(false)
                reportUMEvent("Pub_guide_register", "qq")
                QQ()
            } else {
                AnimUtils.setShakeAnim(check_privicy)
                showTip(true)

            }

        }

        // type 1 starts in one-key mode; any other value, including a missing extra (0), starts in
        // phone-code mode.
        if (isonkeyLogin(type)) {

            doOnekeyinfologin()
        } else {

            doPhoneInfologin()

        }

        setLastLogin()


    }

    fun isonkeyLogin(islog: Int): Boolean {

        return islog == 1

    }

    // 一键登录时隐藏手机号和验证码输入，显示本机号码
    private fun isOneKeyLogin(b: Boolean) {
        // b true hides the phone and code inputs and shows the masked number; b false does the
        // reverse.
        ll_phone.visibility = if (!b) View.VISIBLE else View.GONE
        ll_code.visibility = if (!b) View.VISIBLE else View.GONE
        tv_onkeyphone.visibility = if (!b) View.GONE else View.VISIBLE
    }


    /**
     * Hides all four markers, then shows at most one. No marker is shown when nothing is stored
     * (-1) or the stored value is unknown.
     */
    private fun setLastLogin() {
        iv_last_code.visibility = View.GONE
        iv_last_one_key.visibility = View.GONE
        iv_last_wx.visibility = View.GONE
        iv_last_qq.visibility = View.GONE

        val intLogin = SPUtils.getIntLogin("login_type", -1)
        when (intLogin) {
            LOGIN_TYPE_QQ -> iv_last_qq.visibility = View.VISIBLE
            LOGIN_TYPE_WX -> iv_last_wx.visibility = View.VISIBLE
            // The marker depends on the current mode. For example, with stored value 3 and
            // btn_login reading "一键登录", iv_last_code is shown; with it reading "登录",
            // iv_last_one_key is shown. The PHONE_CODE branch is the mirror image.
            LOGIN_TYPE_ONE_KEY -> {
                if (btn_login.text.toString() == "登录") {
                    iv_last_one_key.visibility = View.VISIBLE
                } else {
                    iv_last_code.visibility = View.VISIBLE
                }
            }

            LOGIN_TYPE_PHONE_CODE -> {
                if (btn_login.text.toString() == "登录") {
                    iv_last_code.visibility = View.VISIBLE
                } else {
                    iv_last_one_key.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Switches to one-key mode. The agreement line becomes the carrier agreement link, the user
     * agreement and privacy links, and a clause naming the app from R.string.app_name. The masked
     * number is shown, and btn_login starts the carrier auth.
     */
    private fun doOnekeyinfologin() {
        val string = SpannableString(procname)
        string.setSpan(object : ClickableSpan() {

            override fun onClick(view: View) {
                // Falls back to empty strings when url or procname is null.
                CustomWebViewActivity.startWebViewActivity(
                    this@LoginNewActivity,
                    url ?: "",
                    procname ?: ""
                )

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.txt_code_light)
                ds.isUnderlineText = true//是否显示下划线，true带有

            }
        }, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val strMain = "，并授予" + resources.getString(R.string.app_name) + "获取本机号码"

        text_allprivicy.text = "已阅读并同意"
        text_allprivicy.append(string)
        text_allprivicy.append("、")
        text_allprivicy.append(spanStringxy)

        text_allprivicy.append("和")
        text_allprivicy.append(spanstringys)
        text_allprivicy.append(strMain)

        // Needed so taps on the ClickableSpans reach their onClick.
        text_allprivicy.movementMethod = LinkMovementMethod.getInstance()

        btn_login.text = "一键登录"
        btn_login_onkey.setImageResource(R.mipmap.icon_phone)

        isOneKeyLogin(true)

        var temp = phone

        tv_onkeyphone.text = temp

        // Replaces the phone-code listener set by doPhoneInfologin.
        btn_login.setOnClickListener {

            if (check_privicy.isChecked) {
                showTip(false)
                reportUMEvent("Pub_guide_register", "一键")

                doOnekeylogin()
            } else {
                AnimUtils.setShakeAnim(check_privicy)
                showTip(true)

            }
        }


    }

    /**
     * Runs the carrier auth, then trades its token for an app login. The loading dialog is
     * dismissed on every branch: a result code other than 1000, an empty token, and both server
     * outcomes.
     */
    private fun doOnekeylogin() {
        loadingDialog.show()
        OneKeyLoginManager.getInstance().loginAuth({ i, s ->

            if (i == 1000) {
                // The auth result is JSON; only its "token" field is sent to the server along with
                // the device id and device report.
                var token: String? = JSON.parseObject(s).getString("token")


                if (!TextUtils.isEmpty(token)) {

                    apiService().oneLogin(
                        DeviceUtils.getUniqueDeviceId(),
                        token,
                        getJsonString(map)
                    )
                        .onCallback(this, after = {
                            loadingDialog.dismiss()
                            SPUtils.put("is_post_device_data", false)
                        }) {
                            loadingDialog.dismiss()


                            SPUtils.putLogin("login_type", LOGIN_TYPE_ONE_KEY)

                            dologinSucess(it)
                        }

                } else {
                    loadingDialog.dismiss()

                }


            } else {
                loadingDialog.dismiss()
            }


        })
    }


    /**
     * Switches to phone-code mode: the agreement line has only the user agreement and privacy
     * links, the inputs are shown, and btn_login and btn_get_code get the SMS login handlers.
     */
    private fun doPhoneInfologin() {
        text_allprivicy.text = "已阅读并同意"
        text_allprivicy.append(spanStringxy)
        text_allprivicy.append("、")
        text_allprivicy.append(spanstringys)
        text_allprivicy.movementMethod = LinkMovementMethod.getInstance()
        btn_login_onkey.setImageResource(R.mipmap.icon_login_onkey)

        btn_login.text = "登录"

        isOneKeyLogin(false)

        btn_get_code.setOnClickListener {
            // Requests a code only for an 11-character number. For example, "1380013800" (10
            // characters) gets the "enter a correct number" toast.
            if (TextUtils.isEmpty(edit_phone.text)) {
                ToastUtils.toast("请输入手机号", R.mipmap.tanhao)
            } else if (edit_phone.text.length != 11) {
                ToastUtils.toast("请输入正确的手机号", R.mipmap.tanhao)
            } else {
                getVCode()
            }
        }


        btn_login.setOnClickListener {

            Log.e("登录Login", "QQ登录成功")


            // Checks run in order: phone present, code present, then privacy box. Unlike
            // btn_get_code, the phone length is not checked here.
            if (TextUtils.isEmpty(edit_phone.text)) {
                ToastUtils.toast("请输入手机号", R.mipmap.tanhao)
            } else if (TextUtils.isEmpty(edit_code.text)) {
                ToastUtils.toast("请输入验证码", R.mipmap.tanhao)
            } else if (check_privicy.isChecked) {
                showTip(false)
                reportUMEvent("Pub_guide_register", "验证码")
                vCodeLogin()

            } else {

                AnimUtils.setShakeAnim(check_privicy)
                showTip(true)

            }


        }

    }

    /**
     * Authorizes through WeChat via LoginUtils.login, maps the returned profile into a LoginBody
     * and posts it to loginWXApi.
     */
    override fun wx() {
        LoginUtils.login(this, SHARE_MEDIA.WEIXIN) { _, data ->

            var gender = data["gender"]
            // Maps "1" to male and "2" to female; "", "0" and null become unknown. Any other value
            // is passed through unchanged.
            when (gender) {
                "1" -> gender = "男"
                "2" -> gender = "女"
                "" -> gender = "未知"
                "0" -> gender = "未知"
                null ->gender = "未知"
            }
            val n = data["unionid"]
            val city = data["city"]
            val openid = data["openid"]
            val provience = data["province"]
            val iconurl = data["iconurl"]
            val name = data["name"]

            val body = LoginBody(
                n,
                gender,
                city,
                openid,
                provience,
                iconurl,
                name,
                DeviceUtils.getUniqueDeviceId(),
                NTAnalytics.getIMEI(),
                LoginUtils.masterId,
                getJsonString(map)
            )


            apiService().loginWXApi(body).onCallback(this, loadingDialog, after = {

                SPUtils.put("is_post_device_data", false)

            }) {

                SPUtils.putLogin("login_type", LOGIN_TYPE_WX)

                dologinSucess(it)


            }

        }
    }

    /**
     * Same flow as wx() but through QQ and loginQQApi, and with an empty string where wx() passes
     * LoginUtils.masterId.
     */
    override fun QQ() {
        LoginUtils.login(this, SHARE_MEDIA.QQ) { _, data ->
            var gender = data["gender"]
            when (gender) {
                "1" -> gender = "男"
                "2" -> gender = "女"
                "" -> gender = "未知"
                "0" -> gender = "未知"
                null ->gender = "未知"
            }
            val n = data["unionid"]
            val city = data["city"]
            val openid = data["openid"]
            val provience = data["province"]
            val iconurl = data["iconurl"]
            val name = data["name"]

            val body = LoginBody(
                n,
                gender,
                city,
                openid,
                provience,
                iconurl,
                name,
                DeviceUtils.getUniqueDeviceId(),
                NTAnalytics.getIMEI(),
                "",
                getJsonString(map)
            )
            apiService().loginQQApi(body).onCallback(
                this,
                loadingDialog,
                after = {
                    SPUtils.put("is_post_device_data", false)
                }) {


                SPUtils.putLogin("login_type", LOGIN_TYPE_QQ)

                dologinSucess(it)


            }

        }
    }

    /**
     * Serializes the device report map with fastjson so it can travel as one string field.
     */
    private fun getJsonString(map: HashMap<String, Any?>): String {

        return JSON.toJSONString(map)
    }

    /**
     * Sends the trimmed phone and code; the loading dialog is handed to onCallback rather than
     * shown here.
     */
    fun vCodeLogin() {
        apiService().getvCodeLoginApi(
            DeviceUtils.getUniqueDeviceId(),
            edit_phone.text.toString().trim(),
            edit_code.text.toString().trim(),
            getJsonString(map)
        )
            .onCallback(this, loadingDialog, after = {
                SPUtils.put("is_post_device_data", false)
            }
            ) {

                SPUtils.putLogin("login_type", LOGIN_TYPE_PHONE_CODE)


                dologinSucess(it)


            }

    }

    /**
     * Shared success path: it shows the server message if there is one, stores the login via
     * LoginUtils.loginSuccess, then loads the profile for LoginUtils.uid before the screen closes.
     */
    private fun dologinSucess(it: BaseBean<LoginBean>) {

        it.msg?.let { it1 -> ToastUtils.toast(it1) }

        LoginUtils.loginSuccess(it.data)

        apiService().getuserInfoApi(LoginUtils.uid)
            .onCallback(
                this,
                loadingDialog
            ) {
                // data is unwrapped with !!, so a response missing it throws here, after
                // LoginUtils.loginSuccess has already run.
                val us = it.data!!
                // Absent fields get defaults: bg_music falls back to 1, shareReward to 60, most
                // others to 0 or "". The ks/dy/xhs values use toString() on a nullable, so a null
                // becomes the text "null".
                val config = us.config
                LoginUtils.qqnum = config?.qq ?: ""
                LoginUtils.wechat = us.config?.wechat ?: ""
                LoginUtils.qqgroupkey = us.config?.qqkey ?: ""
                LoginUtils.ksid = us.config?.ksid.toString()
                LoginUtils.ksurl = us.config?.ksurl.toString()
                LoginUtils.dyid = us.config?.dyid.toString()
                LoginUtils.dyurl = us.config?.dyurl.toString()
                LoginUtils.xhsid = us.config?.xhsid.toString()
                LoginUtils.xhsurl = us.config?.xhsurl.toString()
                LoginUtils.isBgMusic = us.set?.bg_music ?: 1
                LoginUtils.isSound = us.set?.sound ?: 0
                LoginUtils.isTouch = us.set?.touch ?: 0
                LoginUtils.isEnableADPrivacyRecommand = (us.set?.ad_push ?: 0) == 1
                LoginUtils.leftReviewNumber = us.leftReviewNumber ?: 0
                LoginUtils.todayReviewNumber = us.todayReviewNumber ?: 0
                LoginUtils.dailyWordsNumber = us.set?.daily_words_number ?: 0
                // True when voice_type is 0 or absent; any other value gives false.
                LoginUtils.isus = (us.set?.voice_type ?: 0) == 0
                LoginUtils.isAutoVoice = (us.set?.auto_voice ?: 0) == 1
                LoginUtils.isAutoSentenceVoice = (us.set?.sentences_voice ?: 0) == 1
                LoginUtils.melon_seeds = us.melon_seeds?.toInt()
                LoginUtils.debris = us.debris?.toInt()
                LoginUtils.exam = us.isExam ?: 0
                LoginUtils.identity = us.isIdentity ?: 0
                LoginUtils.shareReward = us.shareReward ?: 60
                LoginUtils.shareApp = us.isShareApp ?: 0
                LoginUtils.studyDay = us.studyDay ?: 0
                LoginUtils.idCode = us.idcode ?: ""
                LoginUtils.groupOpen = us.groupOpen
                LoginUtils.isGz = us.isGz
                LoginUtils.teaVip = us.teaVip
                MConstant.REWARD_VIDEO_ENABLE = us.openAd == 1
                val set = us.set
                // Settings are mirrored into SPUtils as booleans, each true only when its source
                // value is exactly 1.
                SPUtils.put("is_bgm_music", LoginUtils.isBgMusic == 1)
                SPUtils.put("isSoundEffect", LoginUtils.isSound == 1)
                SPUtils.put("isVibrate", LoginUtils.isTouch == 1)
                SPUtils.put("setting_auto_voice", LoginUtils.isAutoVoice)
                SPUtils.put("setting_sentence_auto", LoginUtils.isAutoSentenceVoice)
                SPUtils.put(
                    "ad_privacy_recommand",
                    LoginUtils.isEnableADPrivacyRecommand
                )
                SPUtils.put("home_fast_enter", set?.home_word == 1)
                SPUtils.put("spell_auto_submit", set?.spell_auto_submit == 1)
                SPUtils.put("study_push", set?.study_push == 1)
                SPUtils.put("review_push", set?.review_push == 1)
                SPUtils.put("study_push_time", set?.study_push_hi)
                SPUtils.put("review_push_time", set?.review_push_hi)
                MobclickAgent.onProfileSignIn(us.id.toString())
                // The caller gets RESULT_OK only after the profile has loaded; a failed profile
                // request leaves the screen open.
                setResult(Activity.RESULT_OK)
                finish()

            }

    }

    /**
     * Cancels any running countdown before starting a new one, so two timers never write to
     * btn_get_code at once.
     */
    private fun downTimer() {


        DownTimer?.cancel()

        // Counts down from 60. While seconds is above 0 the button is disabled and shows, for
        // example, "42s"; at 0 or below it is re-enabled with its original label.
        DownTimer = TimeUtils.startCountdown(60, callbackFun = { seconds ->
            if (seconds <= 0) {
                btn_get_code.isEnabled = true
                btn_get_code.text = "获取验证码"
            } else {
                btn_get_code.text = "${seconds}s"
                btn_get_code.isEnabled = false
            }
        })
    }

    /**
     * The countdown starts only in the success callback, so a failed send leaves the button usable
     * for a retry.
     */
    fun getVCode() {

        apiService().getsendVCodeApi(
            edit_phone.text.toString().trim()
        )
            .onCallback(this, loadingDialog) {

                downTimer()
            }

    }

    private fun showTip(show: Boolean) {
        iv_arrow.visibility = if (show) View.VISIBLE else View.GONE
        tv_tips.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Turns off the exit animation, matching the zero transition in initView.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the Umeng share SDK so QQ and WeChat authorization can finish and
        // call the LoginUtils.login callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Stops the countdown so its callback no longer touches this activity's views, and detaches
     * the shared spans that hold this activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        DownTimer?.cancel()

        spanStringxy.removeSpan(xySpan)
        spanstringys.removeSpan(ysSpan)

    }

    override fun phoneLogin() {

    }

    override fun userinfoLogin() {

    }

    /**
     * Returns true for the back key, marking it handled so back does not close the screen. Other
     * keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }


}
