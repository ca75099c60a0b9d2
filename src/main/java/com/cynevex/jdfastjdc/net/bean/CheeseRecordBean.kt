/*
 * One page of cheese records, with page, limit, total and a nullable list.
 */
package com.cynevex.jdfastjdc.net.bean

data class CheeseRecordBean(
    val debris: Int,
    val limit: Int,
    val list: List<DateBean>?,
    val melon_seeds: Int,
    val page: Int,
    val total: Int
)
