/*
 * Describes one group member as a Parcelable data class. Every field has a default, so an instance
 * can be built with no arguments and unknown fields stay null or zero.
 */
package com.cynevex.jdfastjdc.net.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class GroupMemberListBean(
    val avatar: String? = null,
    val frame: String? = null,
    val groupSeatPosition: String? = null,
    val group_code: String? = null,
    val hamsterImg: String? = null,
    val hamster_id: String? = null,
    val id: Int = 0,
    val is_open_current: Int = 0,
    val joinDay: Int = 0,
    var leader: Int = 0,
    var nickname: String? = null,
    var poke_status: Int = 0,
    val sort: Int = 0,
    val study_num: Int = 0,
    val task_complete: Int = 0,
    var isCheck: Boolean = false,
    val user_id: Int = 0,
    val headframe: HeadFrameBean? = null
) : Parcelable
