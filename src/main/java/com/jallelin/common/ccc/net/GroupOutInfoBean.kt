package com.jallelin.common.ccc.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  群退出信息
 */
@Parcelize
data class GroupOutInfoBean(
    val outId: Int,
    val outType: String?,
    val reason: String?,
    val type: String?,
) : Parcelable
