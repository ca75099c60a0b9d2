/*
 * Holds one item with its channel list; id and is_get are the only non-null fields.
 */
package com.cynevex.jdfastjdc.net.bean

data class Goods(
    val channel: List<String>?,
    val id: Int,
    val img: String?,
    val is_get: Int,
    val name: String?
)
