/*
 * Applies a voucher purchase response to the blind box screen. It acts only on code 200 and
 * ignores every other code. On success it toasts the message, sends the reduced melon seed balance
 * to UIRefreshHelper, adds the bought vouchers to the activity's stored count, rewrites the ticket
 * label, and then calls invite.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.bean.BuyVoucherBean
import com.cynevex.jdfastjdc.net.bean.VoucherList
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.text.AutoSizeTextView

class BuyVoucherSuccessHandler(
    private val item: VoucherList,
    private val activity: BlindBoxActivity,
    private val invite: () -> Unit
) : (BaseBean<BuyVoucherBean>) -> Unit {

    override fun invoke(it: BaseBean<BuyVoucherBean>) {
        if (it.code == 200) {
            ToastUtils.toast(it.msg)
            // For example, a balance of 500 and an item costing 120 sends 380. A null balance
            // sends null.
            UIRefreshHelper.INSTANCE.toCheeseAndDebris(LoginUtils.melon_seeds?.minus(item.melon_nums))
            activity.parcelableExtra?.let { bean ->
                activity.parcelableExtra?.apply {
                    // For example, 3 held vouchers plus blind_nums 5 leaves 8, which the label
                    // below then shows.
                    voucher = bean.voucher + item.blind_nums
                }
            }
            activity.findViewById<AutoSizeTextView>(R.id.tvtickit).text =
                "盲盒券：${activity.parcelableExtra?.voucher}张"
            invite.invoke()
        }
    }
}
