/*
 * Parcelable blind-box rules: text fields default to empty strings, and the sss, ss and r lists of
 * BoxBean default to null.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 盲盒规则
 * */
@Parcelize
data class BlindBoxDescBean(

    val rate: String = "", //概率
    val rateup: String = "",
    val method: String = "", // 规则说明
    val updatetime: String = "", // 更新时间

    val sss: List<BoxBean>? = null,
    val ss: List<BoxBean>? = null,
    val r: List<BoxBean>? = null
): Parcelable {
    /**
     * Each prize has a name and an image.
     */
    @Parcelize
    data class BoxBean(
        val name: String = "", //名字
        val img: String = "" //图片
    ): Parcelable
}
