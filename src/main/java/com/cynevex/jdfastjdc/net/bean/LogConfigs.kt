/*
 * Holds two nullable Int settings, online_min and learn_nums, passable as a Parcelable.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LogConfigs(
    var online_min: Int?,
    var learn_nums: Int?,
) : Parcelable
