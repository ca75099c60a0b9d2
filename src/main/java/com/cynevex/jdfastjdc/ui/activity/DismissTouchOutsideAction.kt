/*
 * Asks the activity to request the voucher purchase list again each time it is invoked.
 */
package com.cynevex.jdfastjdc.ui.activity

class DismissTouchOutsideAction(
    private val activity: BlindBoxActivity
) : () -> Unit {

    override fun invoke() {
        activity.requestBuyVoucherListApi()
    }
}
