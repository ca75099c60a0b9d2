/*
 * Holds study-group report figures as an immutable value; @Parcelize generates the Parcelable code
 * so it can be written into a Parcel, and nullable fields may be absent.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StudyGroupReportBean(
    val bottomContent: List<String>?,
    val joinGroupNum: Int,
    val lastGroupName: String?,
    val lastMileage: Int,
    val maxDay: String?,
    val maxTimeLen: Int,
    val rewardsList: RewardsList?,
    val studyTimeLen: Int,
    val studyWords: Int,
    val totalComp: Int,
    val rewardsNum: Int
): Parcelable
