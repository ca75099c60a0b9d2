/*
 * Full-screen confirmation popup whose left button starts disabled and greyed, counting down
 * before it becomes clickable. Callers store the confirm action with setParams before showing, and
 * onCreate wires the views once the content exists. Either button dismisses the popup, but only
 * the left one runs the stored action.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import app.binding.LoginOutDialogBinding

@SuppressLint("ViewConstructor")
class LoginOutPopupView(context: Context) : FullScreenPopupView(context) {
    /**
     * Stays null unless setParams runs, and then the left button only dismisses.
     */
    private var callBack: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val bind = LoginOutDialogBinding.bind(contentView)

        AnimUtils.addClickScale(bind.leftTv)
        AnimUtils.addClickScale(bind.rightTv)

        // Each tick restyles the left button. A value of 2, for example, shows the label with (2s)
        // and keeps the button disabled. Zero or below restores the normal colors and enables it.
        TimeUtils.startCountdown(3) {
            if (it <= 0) {//倒计时结束
                bind.leftTv.isEnabled = true
                bind.leftTv.setBackgroundResource(R.drawable.dialog_cancel_btn)
                bind.leftTv.setTextColor(resources.getColor(R.color.text_color))
                bind.leftTv.text = "注销"
            } else {
                bind.leftTv.text = "注销（${it}s）"
                bind.leftTv.setBackgroundResource(R.drawable.dialog_logoutcancel_btn)
                bind.leftTv.setTextColor(resources.getColor(R.color.gray_logout))
                bind.leftTv.isEnabled = false
            }
        }

        bind.leftTv.setOnSingleClickListener {
            smartDismiss()
            callBack?.invoke()
        }

        bind.rightTv.setOnSingleClickListener {
            smartDismiss()
        }
    }
    override fun getImplLayoutId(): Int = R.layout.dialog_loginout

    /**
     * Returns this, so the call can be chained before the popup is shown.
     */
    fun setParams(callBack: () -> Unit): LoginOutPopupView {
        this.callBack = callBack
        return this
    }
}
