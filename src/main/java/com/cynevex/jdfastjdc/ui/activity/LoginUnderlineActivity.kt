/*
 * Shows one button that closes this screen and opens StartPageActivity as the root of a fresh
 * task. The button also gets a click scale animation from AnimUtils, and initData does nothing.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.StartPageActivity
import com.cynevex.jdfastjdc.utils.AnimUtils

class LoginUnderlineActivity : BaseActivity() {
    override fun getLayoutRes(): Int {
       return R.layout.activity_login_underline
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        //缩放动画
        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_loginagain))

        findViewById<TextView>(R.id.tv_loginagain).setOnClickListener {
            finish()
            startActivity(Intent(this, StartPageActivity::class.java).apply {
                // NEW_TASK combined with CLEAR_TASK removes every activity already in the task, so
                // Back from the start page cannot return to earlier screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }
}
