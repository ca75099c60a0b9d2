/*
 * Carries navigation context, such as first source, second and third level categories, indexes, a
 * numeric value with its text, a message and a text list, between Android components as a
 * Parcelable.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so IntentInfo() builds an instance whose nullable strings start as
 * empty text rather than null.
 */
@Parcelize
data class IntentInfo(val sourceType: String? = "",//第一来源
                 val secondOrderType: String? = "",//第二级目录
                 val threeOrderType: String? = "",//第三级目录
                 val sourceTypeFlag: Int = 0,//第一来源级别下标
                 val index: String? = "",//第2，3目录下标
                 val num: Int = 0,//功能数字 如果有
                 val numText: String? = "",//功能文本
                 val day: String? = "",
                 val message: String? = "",//添加的提示文字
                 val arrayListText: List<String>? = null//列表
) : Parcelable
