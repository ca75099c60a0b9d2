/*
 * Holds one goods list entry, and every field is a nullable String.
 */
package com.cynevex.jdfastjdc.net.bean

/**
 * As a data class, equality and copy cover all nine fields.
 */
data class GoodsBeanList(
    var id: String?,
    var name: String?,
    var img: String?,
    var category_id: String?,
    var pay_type: String?,
    var explain: String?,
    var debris: String?,
    var grade_id: String?,
    var melon_seeds: String?,
)
