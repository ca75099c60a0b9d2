/*
 * Holds one notice with image, text and link; only id and sendtime cannot be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class NoticeBean (
    val id:Int,
    val image:String?,
    val content:String?,
    val link:String?,
    val sendtime:Int,
    val time:String?,
    val title:String?,
    val subtitle:String?,
    val isover:Int?,
    val type:Int?
)
