/*
 * Builds a new VoucherAdapter on every call, so callers never share an instance.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.ui.adapter.VoucherAdapter

object VoucherAdapterFactory : () -> VoucherAdapter {

    override fun invoke(): VoucherAdapter {
        return VoucherAdapter()
    }
}
