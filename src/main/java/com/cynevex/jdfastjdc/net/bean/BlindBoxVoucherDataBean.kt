/*
 * Plain blind-box voucher data, not Parcelable; counts default to 0.
 */
package com.cynevex.jdfastjdc.net.bean

data class BlindBoxVoucherDataBean(
    val melon_seeds: Int? = 0,
    val debris: Int? = 0,
    val blindlist: List<VoucherList>?
)
