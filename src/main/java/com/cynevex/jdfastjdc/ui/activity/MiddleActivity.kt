/*
 * A transient deep-link entry screen that sets no layout of its own. It reads a LinkProperties
 * extra, saves its control params as JSON in preferences under "linked_params", then routes. If
 * LearnGroupActivity sits just below the top of the app stack, it relaunches that screen;
 * otherwise it reports a login-state event and opens the share entry only for logged-in users who
 * finished the home guide. Every branch finishes this activity.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.app.AppManager
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.microquation.linkedme.android.util.LinkProperties

class MiddleActivity : AppCompatActivity() {

    /**
     * True only when a guide record exists and its home field is 1; a missing record counts as not
     * finished.
     */
    private fun isFinshCardTips(): Boolean {
        val guideBean = UserInfoUtils.readGuid()
        if (guideBean != null && guideBean.home == 1) {
            return true
        }
        return false
    }

    /**
     * Needs at least two stack entries. It compares simple class names of the entry just below the
     * top, so any class with the same simple name matches.
     */
    private fun isLearGroupOnTopStack(): Boolean {
        val stack = AppManager.INSTANCE.stack
        if (stack != null && stack.size > 1) {
            if (stack[stack.size - 2].javaClass.simpleName == LearnGroupActivity::class.java.simpleName) {
                return true
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this extra nothing is saved or opened; the activity just finishes.
        val lmLinkProperties = intent.getParcelableExtra<LinkProperties>("lmLinkProperties")
        if (lmLinkProperties != null) {
            val hashmap = lmLinkProperties.controlParams
            // Saved before any routing, so the params are persisted on every branch that has the
            // extra.
            hashmap.apply {
                saveToFile(this)
            }

            if (isLearGroupOnTopStack()) {
                finish()
                var intent = Intent(this@MiddleActivity, LearnGroupActivity::class.java)
                intent.putExtra("from", 1)
                // SINGLE_TOP lets an instance already at the top of the task take the intent
                // through onNewIntent instead of creating a copy.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            } else {
                // Both checks must pass; otherwise only the event is reported.
                if (LoginUtils.isLogin() && isFinshCardTips()) {
                    reportUMEvent("v2_team_deeplink", "已登录")
                    LearnGroupActivity.startLearnGroupActivityFromShare(this@MiddleActivity)
                }else{
                    reportUMEvent("v2_team_deeplink","未登录")
                }
                finish()
            }


        } else {
            finish()
        }
    }

    /**
     * Overwrites any earlier value under the same key.
     */
    private fun saveToFile(hashMap: HashMap<String, String?>) {
        val json = JSON.toJSONString(hashMap)
        SPUtils.put("linked_params", json)
    }

    /**
     * Only clazz shapes the launch; the other arguments are not put into the intent.
     */
    fun openActivity(
        title: String?,
        param_view: String?,
        shareContent: String?,
        url_path: String?,
        clazz: Class<*>?
    ) {
        startActivity(Intent(this, clazz))
    }

}
