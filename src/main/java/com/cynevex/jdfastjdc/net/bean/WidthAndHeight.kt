/*
 * Pairs a Float width and height, with value equality from being a data class.
 */
package com.cynevex.jdfastjdc.net.bean

data class WidthAndHeight(
    val w: Float,
    val h: Float
)
