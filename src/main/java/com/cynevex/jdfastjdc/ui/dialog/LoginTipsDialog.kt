/*
 * Centered, full-width dialog that dims the screen behind it and shows the supplied text. It
 * closes when its root layout is tapped.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.jallelin.common.ccc.weight.BaseDialog
import com.cynevex.jdfastjdc.R

/**
 * 登录提示弹窗
 */
class LoginTipsDialog(private val activity: FragmentActivity, private val content:String):
    BaseDialog(activity, R.style.dialogtopinStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tips_login)

        // These attributes are set after setContentView. If window is null, the style's defaults
        // stay in place.
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        findViewById<TextView>(R.id.tv_login_main_tips).text = content

        // The whole root layout acts as the close target, so a tap anywhere on the card dismisses
        // it.
        findViewById<ConstraintLayout>(R.id.conlayout_tiplogin).setOnClickListener {
            dismiss()
        }

    }

}
