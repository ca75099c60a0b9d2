/*
 * Holds reviewNum and studyNum as Int values, while Today keeps the same fields as strings.
 */
package com.cynevex.jdfastjdc.net.bean

data class Total(
    val reviewNum: Int,
    val studyNum: Int
)
