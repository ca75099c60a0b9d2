/*
 * Nullable icon string plus integer count; @Parcelize generates its Parcelable implementation.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TotalDebris(val icon: String?, val num:Int) :Parcelable
