/*
 * Holds one item; isGet is the only mutable field, and all fields are non-null.
 */
package com.cynevex.jdfastjdc.net.bean

data class Good(
    val id: Int,
    val img: String,
    var isGet: Int,
    val name: String
)
