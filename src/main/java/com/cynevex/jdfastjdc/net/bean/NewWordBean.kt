/*
 * A mutable holder for one word entry with its sentences, short words, voice, options and
 * counters; every property has a default, so it can be built with no arguments.
 */
package com.cynevex.jdfastjdc.net.bean

/**
 * As a data class, equals and hashCode cover every property, so two entries with the same word but
 * different isSelected, index or wrongtimes are unequal.
 */
data class NewWordBean(
    var word: String = "",
    var pf_version: String? = "",
    var new_word: Int = 0,
    var exam: String? = "",
    var exam_id: String? = "",
    var sentences: List<SentencesBean>? = null,
    var shortWord: List<ShortWordBean>? = null,
    var allSentences: List<SentencesBean>? = null,
    var allShortWord: List<ShortWordBean>? = null,
    var voice: VoiceBean? = null,
    var options: List<String>? = null,
    var isSelected: Boolean = false,
    var isEnableDescription: Boolean = true,
    var chooseWrongWord: String? = "",
    var wordMeaning: String? = "",
    var wrongtimes: Int = 0,
    var index: Int = 0,
    var isHaveDetailInfo: Boolean? = false,
    var time: Long? = 0
)
