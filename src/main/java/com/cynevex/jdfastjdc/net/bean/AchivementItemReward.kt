/*
 * Parcelable reward entry; only id and isNew are nullable and have defaults, so callers may omit
 * them.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AchivementItemReward(
    val id: String? = "",
    val isNew: Int? = 0,
    val explain: String,
    val icon: String,
    val reward_name: String,
    val reward_num: Int,
    val reward_type: Int
) : Parcelable
