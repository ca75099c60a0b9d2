/*
 * Numeric fields default to zero, while name, icon and explain have no default and must always be
 * passed.
 */
package com.cynevex.jdfastjdc.net.bean

data class VoucherList(
    val id: Int? = 0,
    val blind_nums: Int = 0,
    val melon_nums: Int = 0,
    val way: Int? = 0,
    val name: String?,
    val icon: String?,
    val explain: String?
)
