/*
 * Holds one word card's image, dates, word list, share and like counts, and mutable selection and
 * playback flags.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemCardWordBean(
    val id: Int?,
    var share: Int?,
    var like: Int?,
    val img: String?,
    val cate: Int = 0,
    val month: String? = "",
    val thumb: String? = "",
    val words_data: MutableList<WordsDataBean>? = null,
    val day: String?,
    var islike: Int?,
    var createdtime: Int = 0,
    var isCheck: Boolean = false,
    var isPlayer: Boolean = false,  //是否播放
): Parcelable
