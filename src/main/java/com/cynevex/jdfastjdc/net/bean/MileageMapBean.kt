/*
 * Parcelable record of nullable day and time fields, two integer counters and an optional
 * task-group list.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MileageMapBean(
    var surplusDay: Int? = 0,
    var endTime: String? = "",
    var currentMileage: Int = 0,
    var groupTaskLists: MutableList<GroupTaskListBean>? = null,
    var openMileage: Int = 0
):Parcelable
