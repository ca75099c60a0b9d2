/*
 * Holds word-learning progress: an optional list of study records and the chosen words as one
 * string, parcelable so it can pass between Android components.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 学习单词（进度
 */
@Parcelize
data class OptionLearnWordBean
(
    val study_record: List<OptionWordBean>? = null,//学习历史记录
    val chose_words: String? = ""//已选择单词数组
) : Parcelable {
    // Must also be Parcelable, because the outer class parcels a list of these.
    @Parcelize
    data class OptionWordBean
    (
        val id: String? = "",//单词id（用于保存单词）
        var word: String? = "",//单词
        var day: String="",//学习时间
        var study_time: String? = "",//学习日期（时间戳）
        var isCheck:Boolean= false
    ): Parcelable
}
