/*
 * Holds one word entry with its counts, exam text, optional sentences, short words and voice.
 */
package com.cynevex.jdfastjdc.net.bean

/**
 * Only isSelected, isEnableDescription and wordMeaning can change after construction; the last two
 * have defaults.
 */
data class NewWordBeanWord(
    val errors_num:Int,
    val exam:String,
    val new_word: Int,
    val pf_file_path:String,
    val pf_version:String,
    val sentences:List<SentencesBean>?,
    val shortWord: List<ShortWordBean>?,
    val simple: Int,
    val voice: VoiceBean?,
    val word:String,
    var isSelected:Boolean,
    var isEnableDescription: Boolean = true,
    var wordMeaning: String? = ""
)
