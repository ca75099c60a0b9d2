/*
 * Plain class, not a data class, so no generated equals or copy; list is non-null and mutable.
 */
package com.cynevex.jdfastjdc.net.bean

class GoodsBean(
    var melon_seeds: String?,
    var debris: String?,
    var list: ArrayList<GoodsBeanList>
)
