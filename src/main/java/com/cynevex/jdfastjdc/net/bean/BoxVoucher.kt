/*
 * Parcelable pair of an optional icon string and a count.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoxVoucher(
        val icon: String?,
        val num: Int
) : Parcelable
