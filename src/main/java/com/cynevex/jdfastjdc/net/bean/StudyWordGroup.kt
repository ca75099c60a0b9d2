/*
 * Parcelable study word group: counts, ID, and main, extra and learned word lists.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * validTime alone is non-nullable; any count or list may be null.
 */
@Parcelize
data class StudyWordGroup(
    var validTime: Long,
    var nextWordNum: Int?,
    var diffWordNum: Int?,
    var groupId: Int?,      // 组ID
    var dailyWordsNumber: Int?,//每日学习单词数
    var list: ArrayList<StudyWordGroupItem>?,//单词组
    var exList: ArrayList<StudyWordGroupItem>?,//单词组-额外单词
    var learnedList: ArrayList<StudyWordGroupItem>?//已学习单词组
) : Parcelable
