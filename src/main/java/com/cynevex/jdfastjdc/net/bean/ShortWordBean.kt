/*
 * Parcelable class holding a definition, a value and a nullable Int named t.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class ShortWordBean(
    var definition: String,
    var value: String,
    var t: Int?
) : Parcelable
