/*
 * Parcelable review record pairing a possibly null word with its time and a wrong count starting
 * at 0.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewWordSimpleBean(
    var word: ReviewListBean?,
    var wrongtimes: Int = 0,
    var time: Int
) : Parcelable
