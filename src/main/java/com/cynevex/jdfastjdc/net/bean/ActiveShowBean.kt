/*
 * Parcelable pair of mutable, nullable activeUrl and icon strings.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize data class ActiveShowBean(
    var activeUrl: String?,
    var icon: String?
) : Parcelable
