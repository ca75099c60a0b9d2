/*
 * Holds one word entry as a data class: text fields, optional layout, version, exam and VoiceBean
 * values, and Int flags declared var so they can change after construction.
 */
package com.cynevex.jdfastjdc.net.bean

import com.cynevex.jdfastjdc.utils.WordLayout

/**
 * Only the six trailing flags have defaults, so callers must pass the first twelve values;
 * isClickEnable defaults to 1 and every other flag to 0.
 */
data class RemeberWordBean(
    var wordsimple: String,
    var wordsp: String,
    var wordtr: String,
    val istrue: Int,
    val word: String,
    val round: Int?,
    val layout: WordLayout?,
    var usyb: String?,
    var ukyb: String?,
    val version: String?,
    val exam: String?,
    val voiceBean: VoiceBean?,
    var isshowanwer: Int=0,
    var isshowTranslate: Int=0,
    var isAnswered: Int = 0,
    var isClickEnable: Int = 1,
    var isFirstError: Int=0,
    var isShowTouch: Int =0)
