/*
 * Mutable Parcelable record; only type has a default (0), so callers may omit it.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainWordSimpleBean(var type:Int = 0,var model: Int,var exam: String,var word: String, var error_num: Int,var time:Long):Parcelable
