/*
 * Holds a single list of strings under the newword field.
 */
package com.cynevex.jdfastjdc.net.bean

data class CollectWordBean(
    val newword: List<String>
)
