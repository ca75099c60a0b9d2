/*
 * Holds data in read-only fields, except isSelect, which can be changed, may be null and defaults
 * to false.
 */
package com.cynevex.jdfastjdc.net.bean

data class Teadata(
    val buttonTip: String,
    val tip: String,
    val description: String,
    val id: Int,
    val img: String,
    val inPurchas: String,
    val money: String,
    val name: String,
    var isSelect : Boolean? = false
)
