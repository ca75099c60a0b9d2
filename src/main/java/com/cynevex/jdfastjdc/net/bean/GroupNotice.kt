/*
 * Group notice whose fields are all nullable; @Parcelize generates its Parcelable writing and
 * reading code.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupNotice (val id: String?, var describe: String?,var ip_addr: String?,
                        var day_last_time:Int?,var not_task_day_out:Int?): Parcelable
