/*
 * Parcelable word list entry; @Parcelize generates parceling from its seven nullable constructor
 * properties, none with defaults.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WordListBean(
    val exam: String?,
    val new_word: Int?,
    val pf_file_path: String?,
    val pf_version: String?,
    val simple: Int?,
    val voice: VoiceBean?,
    val word: String?
) : Parcelable
