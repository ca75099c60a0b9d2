/*
 * Parcelable holder for one achievement entry with its reward list; status and currentlearned_num
 * are the only fields that can be reassigned.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AchivementItem(
    val id: String,
    val rewardList: MutableList<AchivementItemReward>,
    var status: Int,
    val words_num: Int,
    val reward_num: Int,
    val reward_name: String,
    val reward_icon: String,
    var currentlearned_num: Int
) : Parcelable
