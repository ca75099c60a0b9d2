/*
 * Holds one map reward's name, id, type, icon, count and explanation; @Parcelize generates the
 * Parcelable code so it can go in a Bundle.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MapRewardBean(
    var reward_name: String? = "",
    var reward_id: Int? = 0,
    var reward_type: Int? = 0,
    var icon: String? = "",
    var reward_num: Int = 0,
    var explain: String? = ""
) : Parcelable
