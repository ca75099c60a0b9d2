/*
 * Holds a name and a size, both kept as strings; @Parcelize generates the code that writes it to
 * and reads it from a Parcel.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubLearnGroupBean(
    val name: String,
    val size: String
) : Parcelable
