/*
 * Runs after a voucher purchase succeeds. It closes the purchase popup, rewrites the voucher label
 * from the activity's parcelable extra, and reports a success analytics event tagged with the
 * item's blind_nums.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import com.cynevex.jdfastjdc.net.bean.VoucherList
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.test.uidemo.widget.view.InflateLayoutManager

class BuyViewSuccessAction(
    private val manager: InflateLayoutManager,
    private val activity: BlindBoxActivity,
    private val tvLastVoucher: TextView,
    private val item: VoucherList
) : () -> Unit {

    override fun invoke() {
        manager.dismiss()
        // The count comes from parcelableExtra, so it shows whatever voucher value was stored
        // there before this runs.
        tvLastVoucher.text = "盲盒券：${activity.parcelableExtra?.voucher}张"
        reportUMEvent("v2_blindbox_ticket_buy_success", item.blind_nums.toString())
    }
}
