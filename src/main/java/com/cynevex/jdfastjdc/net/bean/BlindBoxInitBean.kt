/*
 * Parcelable blind-box setup data with ad, tea and voucher fields.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only voucher has a default, 0; guide may be null.
 */
@Parcelize
data class BlindBoxInitBean(
    var ad: RewardVideoBean,// 激励视频广告
    var tea: TieTieEnjoyTimeBean,
    val canbuy: Int,
    val draw_per: Double, // 抽取概率
    val img: String,
    var voucher: Int = 0,
    val voucher_price: Int,
    val guide: GuideBean?,
) : Parcelable
