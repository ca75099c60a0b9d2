/*
 * Parcelable card category with an id, nullable name and mutable selection flag.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardCategoryBean(
    val id: Int=0,
    val name: String?="",
    var isCheck:Boolean=false
) : Parcelable
