/*
 * Icon entry whose isSelect alone is mutable and nullable, defaulting to false.
 */
package com.cynevex.jdfastjdc.net.bean

data class RollIcon(
    val icon: String,
    val icon_id: Int,
    val name: String,
    val unlock:Int,
    var isSelect:Boolean? =false
)
