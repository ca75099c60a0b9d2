/*
 * Immutable record of an id with nullable ques and answer strings.
 */
package com.cynevex.jdfastjdc.net.bean

data class GroupIntroduceBean(
    val id: Int,
    val answer: String?,
    val ques: String?
)
