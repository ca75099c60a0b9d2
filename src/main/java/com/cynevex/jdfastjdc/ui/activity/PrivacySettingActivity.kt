/*
 * Lets the user turn personalized ad recommendation on or off with the ck_recommand checkbox.
 * initData loads the saved state into the checkbox first and then attaches the listeners. Each
 * toggle writes the new value to SPUtils and LoginUtils, passes it to NTAdSDK, and uploads it to
 * the server. The text label and the question icon both open the same explanation popup, and the
 * privacy row opens a web page.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.ui.dialog.PrivacyNoticePopupView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.valmevik.ntadsdk.NTAdSDK
import kotlinx.android.synthetic.main.activity_privacy_setting.*

class PrivacySettingActivity : BaseActivity() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_privacy_setting
    }

    /**
     * 上传隐私设置
     */
    private fun setPrivacySetting() {
        // The server flag is 1 when the box is checked and 0 when it is not.
        var type = 0

        if (ck_recommand.isChecked) {
            type = 1
        }

        // The callback body is empty, so nothing on screen changes when the request finishes.
        apiService().setPrivacySetting(LoginUtils.uid, type)
            .onCallback(this) {

            }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {

        // This runs before the change listener is attached, so restoring the state here does not
        // trigger an upload.
        ck_recommand.isChecked = LoginUtils.isEnableADPrivacyRecommand

        iv_back.setOnClickListener { finish() }
        tv_ad_privacy_recommand.setOnSingleClickListener {
            //展示弹框
            showQuestion()
        }

        iv_question.setOnClickListener {
            //展示弹框
            showQuestion()
        }

        ck_recommand.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.put("ad_privacy_recommand", isChecked)
            LoginUtils.isEnableADPrivacyRecommand = isChecked

            NTAdSDK.openPersonalizedRecommend(LoginUtils.isEnableADPrivacyRecommand)

            // The checkbox already holds isChecked at this point, so the uploaded type matches the
            // value just saved.
            setPrivacySetting()
        }

        ll_privacy.setOnSingleClickListener {
            //跳转WebView
            CustomWebViewActivity.startWebViewActivity(
                this@PrivacySettingActivity,
                "https://static.example/package/andr_ndyszc.html", "隐私协议"
            )
        }
    }

    private fun showQuestion() {
        //隐私说明弹框
        UIUtils.showPopup(
            this@PrivacySettingActivity, PrivacyNoticePopupView(
                this@PrivacySettingActivity
            )
        )
    }
}
