/*
 * Holds reviewNum and studyNum as strings, while Total keeps the same fields as Int.
 */
package com.cynevex.jdfastjdc.net.bean

data class Today(
    val reviewNum: String,
    val studyNum: String
)
