/*
 * Groups MessageBean entries under one day label; the list defaults to null, not empty.
 */
package com.cynevex.jdfastjdc.net.bean

data class MessageListBean(
    var list: MutableList<MessageBean>? = null,
    var day: String? = ""
)
