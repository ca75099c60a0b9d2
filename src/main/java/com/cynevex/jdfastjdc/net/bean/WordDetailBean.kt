/*
 * Holds one word's detail fields in a Parcelable object, so it can travel in an Intent or Bundle;
 * @Parcelize generates the parceling code from the constructor properties.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only word has no default, so every caller must pass it, even as null; simple and new_word start
 * at 0, not null.
 */
@Parcelize
class WordDetailBean(
    var word: String?,
    var pf_version: String? = null,
    var pf_file_path: String? = null,
    var exam: String? = null,
    var simple: Int? = 0,
    var new_word: Int? = 0,
    var voice: VoiceBean? = null,
    var options: List<String>? = null,
    var sentences: List<SentencesBean>? = null,
    var allSentences: List<SentencesBean>? = null,
    var shortWord: List<ShortWordBean>? = null,
    var allShortWord: List<ShortWordBean>? = null,
) : Parcelable
