/*
 * Plain data holder of an integer type and id plus an image string that may be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class SubTipBean(
    val type: Int,
    val id: Int,
    val img: String?
)
