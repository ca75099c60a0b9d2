/*
 * Parcelable pair of nullable review and study times; @Parcelize generates its Parcel code.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StudyData(
    var reviewTime: Int?,
    var studyTime: Int?
) : Parcelable {

}
