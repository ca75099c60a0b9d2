/*
 * Holds one review word item: it fills the word properties declared in BaseWordListBean and adds
 * an error count and a mode flag.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ReviewListBean(
    override var  exam_id : String?,
    override var exam_tag : String?,
    override var groupId : Int?,
    override var word : String? = "",
    override var exam : String? = "",
    override var new_word : Int? = 0,// 1 新词 2 难词
    override var pf_version : String? = "",
    override var pf_file_path : String? = "",
    override var options : List<String>? = null,
    override var voice: VoiceBean? = null,
    override var sentences: List<SentencesBean>? = null,
    override var allSentences: List<SentencesBean>? = null,
    override var allShortWord: List<ShortWordBean>? = null,
    override var shortWord: List<ShortWordBean>? = null,
    val errors_num: Int? = 0,
    val simple: Int? = 0,//是否使用详细句子 1：句子模式， 0： 单词模式
):BaseWordListBean(),
    Parcelable
