/*
 * Manages push-notification preferences: a switch that reflects the system notification
 * permission, plus study and review toggles that each have a push time. Each toggle change and
 * each chosen time is saved in SPUtils under its key and sent to the server for LoginUtils.uid.
 * The permission switch is never flipped in code; tapping it opens the system settings page.
 * initView restores saved values and attaches listeners, and onResume then reads the real
 * permission on every return, enabling or greying out the other controls and binding or clearing
 * the JPush registration ID on the server.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import cn.jpush.android.api.JPushInterface
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.XPopup
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.ui.dialog.PickTimeView
import com.cynevex.jdfastjdc.utils.LoginUtils

class NotificationSettingActivity:BaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_notification_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener(){
            finish()
        }
        // Saved states are applied before the change listeners below are attached, so restoring
        // them does not write to SPUtils or call the server.
        findViewById<CheckBox>(R.id.switch_study_push).isChecked = SPUtils.getBoolean("study_push")
        findViewById<CheckBox>(R.id.switch_review_push).isChecked = SPUtils.getBoolean("review_push")

        // Times are shown exactly as stored, and the picker later receives this same text as its
        // starting value.
        findViewById<TextView>(R.id.tv_study_push_time).text = SPUtils.getString("study_push_time")
        findViewById<TextView>(R.id.tv_review_push_time).text = SPUtils.getString("review_push_time")

        // A time field is usable only when the permission switch is selected and its own toggle is
        // on; otherwise it is dimmed to 0.4 alpha and made unclickable. onResume recomputes this
        // from the real system permission.
        if (findViewById<ImageView>(R.id.switch_notification).isSelected && findViewById<CheckBox>(R.id.switch_study_push).isChecked()) {
            findViewById<TextView>(R.id.tv_study_push_time).isClickable = true
            findViewById<TextView>(R.id.tv_study_push_time).alpha = 1f
        }else{
            findViewById<TextView>(R.id.tv_study_push_time).isClickable = false
            findViewById<TextView>(R.id.tv_study_push_time).alpha = 0.4f
        }

        if (findViewById<ImageView>(R.id.switch_notification).isSelected && findViewById<CheckBox>(R.id.switch_review_push).isChecked()) {
            findViewById<TextView>(R.id.tv_review_push_time).isClickable = true
            findViewById<TextView>(R.id.tv_review_push_time).alpha = 1f
        }else{
            findViewById<TextView>(R.id.tv_review_push_time).isClickable = false
            findViewById<TextView>(R.id.tv_review_push_time).alpha = 0.4f
        }

        // Its selected state is refreshed in onResume when the user comes back from settings.
        findViewById<ImageView>(R.id.switch_notification).setOnSingleClickListener(){
            goToSetting()
        }

        // Each change is saved locally and sent as 1 or 0 for the current uid, with the reply
        // handed to onCallback. The time field follows the toggle without rechecking the
        // permission switch.
        findViewById<CheckBox>(R.id.switch_study_push).setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.put("study_push",isChecked)
            apiService().settingStudyPush(LoginUtils.uid,if (isChecked)1 else 0).onCallback(this)

            if (isChecked){
                findViewById<TextView>(R.id.tv_study_push_time).isClickable = true
                findViewById<TextView>(R.id.tv_study_push_time).alpha = 1f
            }else{
                findViewById<TextView>(R.id.tv_study_push_time).isClickable = false
                findViewById<TextView>(R.id.tv_study_push_time).alpha = 0.4f
            }
        }

        // Same flow as the study toggle, using the review key and endpoint.
        findViewById<CheckBox>(R.id.switch_review_push).setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.put("review_push",isChecked)
            apiService().settingReviewPush(LoginUtils.uid,if (isChecked)1 else 0).onCallback(this)

            if (isChecked){
                findViewById<TextView>(R.id.tv_review_push_time).isClickable = true
                findViewById<TextView>(R.id.tv_review_push_time).alpha = 1f
            }else{
                findViewById<TextView>(R.id.tv_review_push_time).isClickable = false
                findViewById<TextView>(R.id.tv_review_push_time).alpha = 0.4f
            }
        }

        // These row listeners only show a prompt while the permission switch is off; onResume
        // later clears or reinstalls them.
        findViewById<LinearLayout>(R.id.ll_ck1).setOnClickListener {
            if (!findViewById<ImageView>(R.id.switch_notification).isSelected){
                ToastUtils.toast("请先打开接收消息通知")
            }
        }

        findViewById<LinearLayout>(R.id.ll_ck2).setOnClickListener {
            if (!findViewById<ImageView>(R.id.switch_notification).isSelected){
                ToastUtils.toast("请先打开接收消息通知")
            }
        }

        // Opens the picker with the current text as its starting value. A chosen time updates the
        // label, then the saved value, then the server.
        findViewById<TextView>(R.id.tv_study_push_time).setOnSingleClickListener(){
                XPopup.Builder(this)
                    .asCustom (
                        PickTimeView(this).setParams(findViewById<TextView>(R.id.tv_study_push_time).getText().toString()){
                            findViewById<TextView>(R.id.tv_study_push_time).text = it
                            SPUtils.put("study_push_time",it)

                            apiService().settingStudyPushTime(LoginUtils.uid,it).onCallback(this)
                        }
                    )
                    .show()
        }

        // Same flow as the study time picker, for the review time.
        findViewById<TextView>(R.id.tv_review_push_time).setOnSingleClickListener(){
            XPopup.Builder(this)
                .asCustom (
                    PickTimeView(this).setParams(findViewById<TextView>(R.id.tv_review_push_time).getText().toString()){
                        findViewById<TextView>(R.id.tv_review_push_time).text = it
                        SPUtils.put("review_push_time",it)

                        apiService().settingReviewPushTime(LoginUtils.uid,it).onCallback(this)
                    }
                )
                .show()
        }
    }

    /**
     * From API 26 the platform action is used with EXTRA_APP_PACKAGE; on older versions the same
     * action is set as a literal string. The app_package and app_uid extras are added on every
     * version, and FLAG_ACTIVITY_NEW_TASK starts the page as a new task.
     */
    private fun goToSetting() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE,
                packageName
            )
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        }
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Nothing is loaded here: state comes from SPUtils in initView and from the system in
     * onResume.
     */
    override fun initData() {

    }

    /**
     * Runs on every return to the screen, including after goToSetting, so the controls match the
     * current system permission.
     */
    override fun onResume() {
        super.onResume()
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val notificationEnabled = notificationManagerCompat.areNotificationsEnabled()
        findViewById<ImageView>(R.id.switch_notification).setSelected(notificationEnabled)

        // When enabled, cl_other is shown, the toggles get their normal track and become
        // clickable, and each time field whose toggle is on is re-enabled. The row prompts are
        // removed. Time fields whose toggle is off keep their earlier dimmed state.
        if (notificationEnabled == true){
            findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.switch_study_push).setBackgroundResource(R.drawable.switch_track_selector)
            findViewById<CheckBox>(R.id.switch_review_push).setBackgroundResource(R.drawable.switch_track_selector)

            findViewById<CheckBox>(R.id.switch_study_push).isClickable = true
            findViewById<CheckBox>(R.id.switch_review_push).isClickable = true

            if (findViewById<CheckBox>(R.id.switch_study_push).isChecked){
                findViewById<TextView>(R.id.tv_study_push_time).alpha = 1f
                findViewById<TextView>(R.id.tv_study_push_time).isClickable = true
            }

            if (findViewById<CheckBox>(R.id.switch_review_push).isChecked){
                findViewById<TextView>(R.id.tv_review_push_time).isClickable = true
                findViewById<TextView>(R.id.tv_review_push_time).alpha = 1f
            }

            findViewById<LinearLayout>(R.id.ll_ck1).setOnClickListener(null)
            findViewById<LinearLayout>(R.id.ll_ck2).setOnClickListener(null)
        }else{
            findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.GONE
            findViewById<CheckBox>(R.id.switch_study_push).setBackgroundResource(R.mipmap.gray_switch)
            findViewById<CheckBox>(R.id.switch_review_push).setBackgroundResource(R.mipmap.gray_switch)

            findViewById<CheckBox>(R.id.switch_study_push).isClickable = false
            findViewById<CheckBox>(R.id.switch_review_push).isClickable = false

            findViewById<TextView>(R.id.tv_study_push_time).alpha = 0.4f
            findViewById<TextView>(R.id.tv_review_push_time).alpha = 0.4f

            findViewById<TextView>(R.id.tv_study_push_time).isClickable = false
            findViewById<TextView>(R.id.tv_review_push_time).isClickable = false

            findViewById<LinearLayout>(R.id.ll_ck1).setOnClickListener {
                if (!findViewById<ImageView>(R.id.switch_notification).isSelected){
                    ToastUtils.toast("请先打开接收消息通知")
                }
            }

            findViewById<LinearLayout>(R.id.ll_ck2).setOnClickListener {
                if (!findViewById<ImageView>(R.id.switch_notification).isSelected){
                    ToastUtils.toast("请先打开接收消息通知")
                }
            }
        }

        val registrationId = JPushInterface.getRegistrationID(this)

        // Sends an empty ID while notifications are off and the registration ID otherwise, on
        // every resume.
        apiService().bindJPushId(LoginUtils.uid,if (!notificationEnabled) "" else registrationId).onCallback(this)
    }
}
