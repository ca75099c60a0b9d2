/*
 * Parcelable word record carrying voice, example sentences and short words; @Parcelize generates
 * its parceling code.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WordBean(
    val word: String,
    val new_word: Int? = 0,
    var voice: VoiceBean?, //语音植入
    var sentences: List<SentencesBean>?, //例句植入
    var shortWord: List<ShortWordBean>?
) : Parcelable
