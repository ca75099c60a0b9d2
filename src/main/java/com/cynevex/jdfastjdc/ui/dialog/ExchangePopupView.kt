/*
 * Shows a full-screen dialog where the user picks how many of one package item to exchange,
 * keeping an editable count and a running total in step. setParams must supply the item and
 * callback before the popup is created, because onCreate reads both at once. The plus and minus
 * buttons and the text field all write to one local count. A text watcher re-reads the field after
 * every change, whether typed or set by a button, and updates count and total. Confirm passes the
 * count to the callback and closes the dialog.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.binding.ExchangeLayoutBinding
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.PackageListBean
import com.cynevex.jdfastjdc.utils.AnimUtils

/**
 * Receives the count shown when the user confirms.
 */
typealias ExchangePopupViewCall = ((count: Int) -> Unit)


class ExchangePopupView(context: Context) : FullScreenPopupView(context) {

    /**
     * 相关参数
     */
    private lateinit var data: PackageListBean
    // Both fields are lateinit, so reading them in onCreate before setParams has run throws an
    // uninitialized-property error.
    private lateinit var callBack: ExchangePopupViewCall


    override fun onCreate() {
        super.onCreate()
        val bind = ExchangeLayoutBinding.bind(contentView)

        // Upper bound for both the plus button and the watcher's clamp; the non-null assertion
        // throws if nums is missing.
        val maxCount = data.nums!!

        AnimUtils.addClickScale(bind.ivJia)
        AnimUtils.addClickScale(bind.ivJian)
        AnimUtils.addClickScale(bind.tvCancel)
        AnimUtils.addClickScale(bind.tvConfirm)


        GlideUtils.load(data.img, bind.imgPackage)
        bind.tvName.text = data.name
        // Starts at 1 unless the item already carries a positive selectNum, e.g. selectNum 3 shows
        // 3 and a total of recovery_debris * 3.
        var count = 1
        if (data.selectNum > 0) {
            count = data.selectNum
        }
        bind.etCount.setText(count.toString())
        // Puts the caret after the last digit.
        bind.etCount.setSelection(count.toString().length)
        bind.tvTotal.text = (data.recovery_debris * count).toString()


        bind.ivJia.setOnClickListener {
            if (count < maxCount) {
                // Re-reads the field because the user may have typed since the last sync; an empty
                // field counts as 0.
                count = if (TextUtils.isEmpty(bind.etCount.text.toString())) {
                    0
                } else {
                    bind.etCount.text.toString().toInt()
                }
                count++
                bind.etCount.setText(count.toString())
                bind.etCount.setSelection(count.toString().length)
                bind.tvTotal.text = (data.recovery_debris * count).toString()
            }
        }

        bind.ivJian.setOnClickListener {
            // The minus button stops once count is 0, so the lowest value it produces is 0, not 1.
            if (count > 0) {
                count = if (TextUtils.isEmpty(bind.etCount.text.toString())) {
                    0
                } else {
                    bind.etCount.text.toString().toInt()
                }
                count--
                bind.etCount.setText(count.toString())
                bind.etCount.setSelection(count.toString().length)
                bind.tvTotal.text = (data.recovery_debris * count).toString()
            }
        }

        bind.tvConfirm.setOnSingleClickListener {
            // Passes count as last synced by a button or by the watcher.
            callBack.invoke(count)
            smartDismiss()
        }
        bind.tvCancel.setOnSingleClickListener {
            smartDismiss()
        }

        // Added after the initial setText, so prefilling does not run it, but each later setText
        // from the buttons does and syncs count and total again.
        bind.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count1: Int) {
                var text = s.toString()


                if (!TextUtils.isEmpty(text)) {
                    // Typed values above maxCount are replaced with maxCount, which runs this
                    // watcher again with the clamped text.
                    if (text.toInt() > maxCount) {
                        bind.etCount.setText(maxCount.toString())
                        bind.etCount.setSelection(maxCount.toString().length)
                    }
                    // Reads the field again after any clamp, so with maxCount 10, input 12 and
                    // recovery_debris 5 the total becomes 50, not 60.
                    val mCount: Int = bind.etCount.text.toString().toInt()
                    bind.tvTotal.text = (data.recovery_debris * mCount).toString()
                    count = bind.etCount.text.toString().toInt()
                } else {
                    // An empty field shows a total of 0 and sets count to 0.
                    bind.tvTotal.text = "0"
                    count = 0
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_exchange_layout

    // Returns this so callers can chain it before showing the popup.
    fun setParams(data: PackageListBean, callBack: ExchangePopupViewCall): ExchangePopupView {
        this.data = data
        this.callBack = callBack
        return this
    }
}
