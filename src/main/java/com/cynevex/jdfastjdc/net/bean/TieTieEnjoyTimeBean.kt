/*
 * Holds four changeable Int counters that can be passed as a Parcelable; each defaults to zero
 * when not supplied.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TieTieEnjoyTimeBean(
    var sign_in:Int=0,
    var fill_sign:Int=0,
    var dailytask:Int=0,
    var buy_voucher:Int=0
):Parcelable
