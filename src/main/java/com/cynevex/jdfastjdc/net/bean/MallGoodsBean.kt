/*
 * Holds one mall goods entry; every field except goods_count is nullable, and goods_count defaults
 * to 0 when not given.
 */
package com.cynevex.jdfastjdc.net.bean

/**
 * Only debris, goods_count and melon_seeds are var, so holders can change them in place.
 */
data class MallGoodsBean(
    val buyway: Int?,
    val category_id: Int?,
    val createdtime: Int?,
    var debris: Int?,
    val explain: String?,
    var goods_count: Int = 0,
    val grade_id: Int?,
    val hamster: List<Hamster>?,
    val id: Int?,
    val img: String?,
    val is_new: Int?,
    var melon_seeds: Int?,
    val name: String?,
    val satiety_number: Int?,
    val type: Int?
)
