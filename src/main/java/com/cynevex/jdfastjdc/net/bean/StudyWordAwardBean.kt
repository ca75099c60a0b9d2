/*
 * Nullable study-reward counters, made Parcelable through @Parcelize so Android components can
 * pass them along.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StudyWordAwardBean(
    val learned_number: Int?,
    val melonSeeds: Int?,
    val submitWords: Int?,
    val groupSurplus: Int?,
    val todayStudyNumber: Int?,
    val totalMelonSeeds: Int?
) : Parcelable
