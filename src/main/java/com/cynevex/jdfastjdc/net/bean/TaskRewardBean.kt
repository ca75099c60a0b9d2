/*
 * Parcelable reward record with every field writable; reward_type and reward_num are required.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TaskRewardBean(
    var reward_type: Int,
    var reward_num: Int,
    var reward_name: String? = "",
    var icon: String? = "",
    var explain: String? = "",
    ):Parcelable
