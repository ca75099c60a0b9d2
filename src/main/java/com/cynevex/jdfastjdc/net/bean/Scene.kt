/*
 * Parcelable scene where img and name may be null but num is required.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Scene(
    val img: String?,
    val name: String?,
    val num: Int
) : Parcelable
