/*
 * Holds one chat message with sender details, a required head frame, day fields and a
 * LearnGroupMessageAdapter.PosEnum position that starts at INIT.
 */
package com.cynevex.jdfastjdc.net.bean

import com.cynevex.jdfastjdc.ui.adapter.LearnGroupMessageAdapter

data class MessageBean(
    var nickname: String? = "",
    var description: String? = "",
    var avatar: String? = "",
    var isMine: Int = 1,
    var time: String? = "",
    val headframe: HeadFrameBean,
    var day: String? = "",
    var sortDay: Int = 0,
    var isOpen: Int = 0,
    var isLeft: LearnGroupMessageAdapter.PosEnum? = LearnGroupMessageAdapter.PosEnum.INIT
)
