/*
 * Handles a failed voucher purchase by toasting the server message and reporting a failure
 * analytics event tagged with the item's blind_nums as text.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.net.bean.VoucherList
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent

class BuyVoucherErrorToast(
    private val item: VoucherList
) : (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        ToastUtils.toast(it.msg)
        reportUMEvent("v2_blindbox_ticket_buy_fail", item.blind_nums.toString())
    }
}
