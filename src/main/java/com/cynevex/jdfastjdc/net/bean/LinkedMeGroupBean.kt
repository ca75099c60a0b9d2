/*
 * Pairs a group's name and ID with the sharing user's nickname and ID.
 */
package com.cynevex.jdfastjdc.net.bean

data class LinkedMeGroupBean(
    val nickname: String,
    val groupName: String,
    val shareUserId: Int,
    val groupId: Int
)
