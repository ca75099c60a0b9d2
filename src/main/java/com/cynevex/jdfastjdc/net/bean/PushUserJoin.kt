/*
 * Immutable holder of a joined user's profile strings, counters and optional HeadFrameBean; all
 * strings may be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class PushUserJoin(
    val avatar: String?,
    val frame: String?,
    val groupSeatPosition: String?,
    val hamsterImg: String?,
    val joinDay: Int,
    val nickname: String?,
    val sort: Int,
    val studyNum: Int,
    val user_id: Int,
    val headframe: HeadFrameBean?
)
