/*
 * Same icon-and-count shape as TotalDebris, made Parcelable by @Parcelize.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TotalMelonSeeds(val icon: String?, val num:Int) :Parcelable
