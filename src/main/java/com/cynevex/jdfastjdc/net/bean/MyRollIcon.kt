/*
 * Immutable parcelable record of an icon string, a numeric id and a name, all non-null.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyRollIcon(
    val icon: String,
    val icon_id: Int,
    val name: String
) : Parcelable
