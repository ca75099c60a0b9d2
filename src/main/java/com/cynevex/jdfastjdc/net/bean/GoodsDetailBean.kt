/*
 * Holds the detail for one goods item, with its nested HamsterBean list and nullable fields.
 */
package com.cynevex.jdfastjdc.net.bean

/**
 * As a plain class, equality is by reference.
 */
class GoodsDetailBean(
    var id: String?,
    var name: String?,
    var img: String?,
    var explain: String?,
    var debris: String?,
    var grade_id: String?,
    var melon_seeds: String?,
    var goods_count: Int?,
    var hamster: List<HamsterBean>?,
    var type: Int?,
)
