/*
 * Two integer totals; @Parcelize generates the code that writes and reads them through a Parcel.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AchievementNum(val totalMelonSeeds : Int , val totalDebris: Int) : Parcelable
