/*
 * Holds one word record; only wordMeaning is mutable, and both Int fields default to zero.
 */
package com.cynevex.jdfastjdc.net.bean

data class DaysBean(
    val day: String?,
    val exam: String?,
    val word: String?,
    val errors_num: Int = 0,
    val pf_file_path: String?,
    val pf_version: String?,
    val simple: Int = 0,
    val voice: VoiceBean?,
    var wordMeaning: String? = ""
)
