/*
 * Full-screen popup that collects a phone number and a verification code. Tapping "get code"
 * checks that the phone is not blank and sends it to the verification-code API. It then starts a
 * 60-second countdown from the block handed to onCallback, and that countdown locks the button.
 * Confirm checks that both fields are filled, closes the popup, then passes the trimmed values to
 * the callback set through setParams. Dismissing the popup cancels the countdown.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import app.binding.DialogBindPhoneBinding
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.TimeUtils

@SuppressLint("ViewConstructor")
class BindPhonePopupView constructor(context: Context) : FullScreenPopupView(context) {

    /**
     * Created lazily, the first time getCode passes it to onCallback for the request.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context = context)
    }

    var callback: ((phone: String, code: String) -> Unit)? = null

    /**
     * Kept so onDismiss can cancel it; each successful code request replaces it.
     */
    private var downTimer: CountDownTimer? = null
    override fun onCreate() {
        super.onCreate()
        val binding = DialogBindPhoneBinding.bind(contentView)
        AnimUtils.addClickScale(binding.tvConfirm)
        binding.ivBack.setOnClickListener {
            smartDismiss()
        }
        binding.tvGetCode.setOnSingleClickListener {
            val phone = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast("请输入手机号")
                return@setOnSingleClickListener
            }
            getCode(phone = phone, tvGetCode = binding.tvGetCode)
        }

        binding.tvConfirm.setOnSingleClickListener {
            val phone = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast("请输入手机号")
                return@setOnSingleClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.toast("请输入验证码")
                return@setOnSingleClickListener
            }
            // The popup closes before the callback runs, so the caller gets the values after
            // dismissal.
            smartDismiss()
            callback?.invoke(phone, code)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown from updating the button once the popup is gone.
        downTimer?.cancel()
    }

    private fun downTimer(tvGetCode: TextView) {
        // Each tick value is shown as seconds, with the button disabled, e.g. "42s". At zero or
        // below, the label is restored and the button is enabled again.
        downTimer = TimeUtils.startCountdown(60L) {
            if (it <= 0) {
                tvGetCode.isEnabled = true
                tvGetCode.text = "获取验证码"
            } else {
                tvGetCode.text = "${it}s"
                tvGetCode.isEnabled = false
            }
        }
    }

    private fun getCode(phone: String, tvGetCode: TextView) {
        // The countdown starts only from the block given to onCallback, together with the loading
        // dialog.
        apiService().getsendVCodeApi(phone).onCallback(context, loadingDialog) {
            downTimer(tvGetCode)
        }
    }

    fun setParams(
        callback: (phone: String, code: String) -> Unit
    ): BindPhonePopupView {
        // Returns the popup itself so the call can be chained.
        this.callback = callback
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bind_phone_layout
}
