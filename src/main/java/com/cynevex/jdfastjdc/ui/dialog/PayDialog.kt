/*
 * Bottom dialog that shows an amount and lets the user pick WeChat or Alipay, then passes the
 * chosen key, PAY_WX or PAY_ZFB, to callBack when the pay button is pressed. onCreate inflates the
 * layout, pins the window to the bottom, preselects a method from defaultPay and routes both
 * checkboxes, their rows and the pay button to onClick. onClick keeps the two boxes mutually
 * exclusive and updates type. Back and outside taps cannot cancel it, only the close icon does,
 * and the pay path never dismisses the dialog itself.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.AnimUtils
import app.binding.PayDialogBinding

class PayDialog(
    context: Context,
    val paste: String,
    val defaultPay:String?=null,
    val callBack: (type:String) -> Unit
) : BaseDialog(
    context,
    R.style.dialogBottomStyle
), View.OnClickListener {
    /**
     * Key of the selected method; onCreate sets it before any click can arrive.
     */
    var type: String=""

    override fun onClick(view: View?) {
        when (view) {
            // A checkbox and its row select the same method. Tapping a box that is already checked
            // toggles it off before this runs, so setChecked(true) turns it back on.
            findViewById<CheckBox>(R.id.cb_wx), findViewById<ConstraintLayout>(R.id.cl_wxpay) -> {
                type = PAY_WX
                findViewById<CheckBox>(R.id.cb_wx).setChecked(true)
                findViewById<CheckBox>(R.id.cb_zfb).setChecked(false)
            }
            findViewById<CheckBox>(R.id.cb_zfb), findViewById<ConstraintLayout>(R.id.cl_alipay) -> {
                type = PAY_ZFB
                findViewById<CheckBox>(R.id.cb_zfb).setChecked(true)
                findViewById<CheckBox>(R.id.cb_wx).setChecked(false)
            }
            findViewById<TextView>(R.id.btn_pay) -> {
                // Requires one box to be checked; the analytics label matches the chosen method.
                if(findViewById<CheckBox>(R.id.cb_wx).isChecked||findViewById<CheckBox>(R.id.cb_zfb).isChecked){
                    if (type==PAY_ZFB){
                        reportUMEvent("v2_business_payment_method_c","支付宝")
                    }else if(type==PAY_WX){
                        reportUMEvent("v2_business_payment_method_c","微信")
                    }
                    this.callBack(type)
                }else{
                    ToastUtils.toast("请先选择一种支付方式")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val _binding: PayDialogBinding = PayDialogBinding.inflate(
            layoutInflater
        )
        setContentView(_binding.root)

        //不能通过返回键或点击外部取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        reportUMEvent("v2_business_payment_method_pv")
        //这里设置成底部弹窗
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null) {
                //使背景变暗
                layoutParams.dimAmount = 0.7f
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.BOTTOM
            }
        }
        //判断当前支付方式
        if (defaultPay== PAY_ZFB){
            findViewById<CheckBox>(R.id.cb_zfb).isChecked=true
        }else   if (defaultPay== PAY_WX){
            findViewById<CheckBox>(R.id.cb_wx).isChecked=true
        }else{
            findViewById<CheckBox>(R.id.cb_wx).isChecked=true
        }
        //显示金额
        _binding.tvPaste.text = "¥$paste"
        AnimUtils.addClickScale(_binding.btnPay)
        _binding.ivClose.setOnClickListener {
            dismiss()
        }
        _binding.cbWx.setOnClickListener(this)
        _binding.clWxpay.setOnClickListener(this)
        _binding.cbZfb.setOnClickListener(this)
        _binding.clAlipay.setOnClickListener(this)
        _binding.btnPay.setOnClickListener(this)
        //默认微信支付方式
        type=if (defaultPay== PAY_ZFB) PAY_ZFB else PAY_WX
        findViewById<CheckBox>(R.id.cb_wx).isChecked=type==PAY_WX
        findViewById<CheckBox>(R.id.cb_zfb).isChecked=type==PAY_ZFB



    }
    companion object{
        /**
         * These strings are both the argument passed to the callback and the values compared
         * against defaultPay.
         */
        const val PAY_WX="wechat"
        const val PAY_ZFB="alipay"
    }
}
