/*
 * Mutable data holder pairing an integer id with nullable text content that defaults to an empty
 * string.
 */
package com.cynevex.jdfastjdc.net.bean

data class CommonDynamicWord(
    var id: Int,
    var content: String? = "",
)
