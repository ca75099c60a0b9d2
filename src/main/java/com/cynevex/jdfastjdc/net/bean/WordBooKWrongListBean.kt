/*
 * One word entry carrying its day, mode, media file details, example sentences and answer options.
 */
package com.cynevex.jdfastjdc.net.bean

data class WordBooKWrongListBean(
    var day: String?, //时间
    var new_word: Int,
    var exam: String?, //模式
    val pf_file_path: String?,
    val pf_version: String?,
    val sentences: List<SentencesBean>?, //例句植入
    val shortWord: List<ShortWordBean>?,
    var voice: VoiceBean?, //语音植入
    val word: String?,
    var options: List<String>?
)
