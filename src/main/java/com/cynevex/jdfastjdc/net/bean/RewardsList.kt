/*
 * Holds the reward groups of one response and can be passed between Android components; every
 * field is nullable, so any group may be absent.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RewardsList(
    val boxVoucher: BoxVoucher?,
    val headframe: List<Headframe>?,
    val other: List<Other>?,
    val scene: Scene?,
    val totalDebris: TotalDebris?,
    val totalMelonSeeds: TotalMelonSeeds?
) : Parcelable
