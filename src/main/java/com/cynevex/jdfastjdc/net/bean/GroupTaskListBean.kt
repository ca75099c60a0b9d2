/*
 * Holds one group task record with its rewards and task strings, and can be passed between Android
 * components as a Parcelable.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupTaskListBean(
    var recordId:Int? = 0,
    var ischoose:Int? = 0,
    var rewardsList : List<MapRewardBean>? = null,
    var status:Int? = 0,
    var mileage:Int? = 0,
    var tasks:List<String>? = null
) : Parcelable
