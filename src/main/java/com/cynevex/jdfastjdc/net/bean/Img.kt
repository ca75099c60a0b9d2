/*
 * Immutable id and image string pair with generated equals, hashCode and copy.
 */
package com.cynevex.jdfastjdc.net.bean

data class Img(
    val id: Int,
    val img: String
)
