/*
 * Mutable data holder for one group that can be passed between Android components as a Parcelable.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupInfoBean(
    var id: Int,
    var user_id: Int,
    var group_name: String?,
    var is_open: Int,
    var max_user: Int,
    var current_user: Int,
    var current_mileage: Int,
    var describe: String?,
    var ip_addr: String?,
    var day_last_time: Int?,
    var not_task_day_out: Int?,
    var avatars: List<String>?
) : Parcelable
