/*
 * Wraps a StudyWordGroupItem with wrongtimes and time values, both defaulting to zero, as a
 * Parcelable.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StudyWordSimpleBean(
    var word: StudyWordGroupItem?,
    var wrongtimes:Int = 0,
    var time:Long = 0L
): Parcelable
