/*
 * One page of results: the items, page and limit as strings, and a total count.
 */
package com.jallelin.common.ccc.net

data class DataBean<DATA>(
    val limit: String,
    val list: List<DATA>?,
    val page: String,
    val total: Int
)
