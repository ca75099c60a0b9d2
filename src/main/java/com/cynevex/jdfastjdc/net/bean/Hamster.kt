/*
 * Holds one hamster record in which every field may be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class Hamster(
    val goods_id: Int?,
    val id: Int?,
    val img: String?,
    val name: String?,
    val status: Int?
)
