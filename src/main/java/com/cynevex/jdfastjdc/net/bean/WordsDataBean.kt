/*
 * Holds three non-null strings; @Parcelize generates its Parcelable code so instances can be
 * passed between Android components.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WordsDataBean(

    val local: String,

    val word: String,

    val voice: String

) : Parcelable
