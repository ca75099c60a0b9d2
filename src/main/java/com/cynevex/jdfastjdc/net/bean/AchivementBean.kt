/*
 * Three integer counters and an item list, parcelled via @Parcelize, which needs AchivementItem to
 * be parcelable too.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AchivementBean(
    val currentLearned: Int,
    val list: List<AchivementItem>,
    val totalLearned: Int,
    val needNumber : Int

) : Parcelable
