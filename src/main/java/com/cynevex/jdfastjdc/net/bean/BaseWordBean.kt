/*
 * Open Parcelable base holding one question's state: word, layout, round, wrong count and order,
 * plus a simple flag and reading time used for texts.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import com.cynevex.jdfastjdc.utils.WordLayout

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties to a Parcel, so any new state must be
 * declared here to survive.
 */
@Parcelize
open class BaseWordBean(
    //题目列表
    var word: BaseWordListBean? = null,
    //题目样式
    open var layout: WordLayout = WordLayout.NWORD_TRANSLATE,
    //当前是第几轮
    open var round: Int = 0,
    //错误次数
    var wrongtimes: Int = 0,
    //题目顺序
    var index: Int = 0,

    /*****************************课文文章专用参数*****************************/
    //是否简单0:否1：是
    var issmple: Int = 0,
    /*******************************课文文章专用更新当前阅读时间*******************************/
    //当前页面已阅读时长
    var time: Long = 0,
) : Parcelable
