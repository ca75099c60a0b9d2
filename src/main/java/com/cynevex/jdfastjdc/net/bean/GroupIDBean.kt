package com.cynevex.jdfastjdc.net.bean

/**
 * 创建团退回id
 */
data class GroupIDBean(
    val group_id: Int?,
    var showResBtn: Int? = 0
)
