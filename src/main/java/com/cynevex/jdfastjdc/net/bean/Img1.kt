/*
 * Holds an image reference together with its integer height and width.
 */
package com.cynevex.jdfastjdc.net.bean

data class Img1 (
    val height: Int,
    val img: String,
    val width: Int
)
