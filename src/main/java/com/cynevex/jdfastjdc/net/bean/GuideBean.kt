/*
 * Holds four integer values and can be passed in Android bundles as a Parcelable; only blind_box
 * can be reassigned.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GuideBean (
    val study: Int,
    val home: Int,
    val task: Int,
    var blind_box: Int) : Parcelable
