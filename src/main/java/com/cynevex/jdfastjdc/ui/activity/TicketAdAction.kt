/*
 * Reports the ticket ad analytics event, then asks the activity to exchange a box voucher, passing
 * 2.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent

class TicketAdAction(
    private val activity: BlindBoxActivity
) : () -> Unit {

    override fun invoke() {
        reportUMEvent("v2_blindbox_ticket_ad")
        activity.requestExchangeBoxVoucher(2)
    }
}
