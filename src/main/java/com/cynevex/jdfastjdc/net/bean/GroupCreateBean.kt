/*
 * Holds a created group's type, id and code.
 */
package com.cynevex.jdfastjdc.net.bean

/**
 * Only groupCode is non-nullable, and only type is mutable.
 */
data class GroupCreateBean (
    var type: Int?,
    val groupId:Int?,
    val groupCode:String,
        )
