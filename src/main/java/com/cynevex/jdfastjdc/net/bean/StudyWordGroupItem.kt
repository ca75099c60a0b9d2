/*
 * Carries one study word entry as a Parcelable. It holds the word data overridden from
 * BaseWordListBean, plus simple, special and an errors_num counter that starts at zero.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StudyWordGroupItem(
    var simple:Int?,
    val special:Int?,
    override var word: String? = "",
    override  var exam: String? = "",
    override  var new_word: Int? = 0,
    override  var pf_version: String? = "",
    override  var pf_file_path: String? = "",
    override  var options: List<String>? = null,
    override var voice: VoiceBean? = null,
    override var sentences: List<SentencesBean>? = null,
    override var allSentences: List<SentencesBean>? = null,
    override var allShortWord: List<ShortWordBean>? = null,
    override var shortWord: List<ShortWordBean>? = null,
    var errors_num:Int = 0
): BaseWordListBean(), Parcelable
