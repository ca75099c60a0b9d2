/*
 * Immutable data class wrapping a nullable list of strings, compared by value.
 */
package com.cynevex.jdfastjdc.net.bean

data class PreviewWordBean(
    val list: List<String>?
)
