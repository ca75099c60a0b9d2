/*
 * Frame record with non-null fields and an integer id, made Parcelable by the generated @Parcelize
 * implementation.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Headframe(
    val bg_color: String,
    val id: Int,
    val img: String,
    val name: String
):Parcelable
