/*
 * Parcelable child category, so the Category holding a list of these can be parcelled.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChildCate(
    val child_id: Int,
    val name: String
) : Parcelable
