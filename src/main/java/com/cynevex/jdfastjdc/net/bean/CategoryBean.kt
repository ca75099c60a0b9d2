/*
 * Category list response with nullable debris and melon_seeds counts beside it.
 */
package com.cynevex.jdfastjdc.net.bean

data class CategoryBean(
    val debris: Int?,
    val list: List<Category>,
    val melon_seeds: Int?
)
