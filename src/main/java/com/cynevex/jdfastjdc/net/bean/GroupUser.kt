/*
 * Holds one group member's profile and progress counters, and is Parcelable so Android components
 * can pass it in a Bundle.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, and every property has a
 * default, so a no-argument constructor exists.
 */
@Parcelize
data class GroupUser(
    var avatar: String?= null,
    var frame: String?= null,
    var hamsterImg: String?= null,
    var id: Int= 0,
    var hamster_id: Int= 0,
    var joinDay: Int= 0,
    var leader: Int= 0,
    var nickname: String?= null,
    var sort: Int= 0,
    var studyNum: Int= 0,
    var task_complete: Int= 0,
    var user_id: Int= 0,
    var headframe: HeadFrameBean?= null
): Parcelable
