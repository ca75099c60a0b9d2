/*
 * Immutable Parcelable data class; data gives equals, hashCode and copy, and num defaults to 0.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnimDiolgBean(
    val id: String,
    val type: Int, //展示类型
    val content: String,
    val title: String,
    val icon: String,
    val num: Int = 0
) : Parcelable
