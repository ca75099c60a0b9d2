/*
 * Carries a group list result, and @Parcelize generates its Parcelable code so instances can be
 * passed between Android components in an Intent or Bundle.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupListBean(
    val join_status: Int,
    val createdTips: String? = "",
    var list: MutableList<GroupInfoBean>,
    var objects: List<SubLearnGroupBean>?,
    var positions: List<String>?,
    var size: String?,
    var isShowMileageReport: Boolean
) :Parcelable
