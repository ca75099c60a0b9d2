/*
 * Parcelable record of a word and its nullable errors_num count; @Parcelize generates its Parcel
 * code.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StudyFinishBean(
    var word: String?,
    var errors_num: Int?
) : Parcelable {

}
