/*
 * Models a growth-road task response: an optional task list plus an optional point summary made of
 * totals and per-type details. Each class is a Parcelize data class, so the whole tree can be
 * written to a Parcel. Nested element types must be Parcelable too for that to work.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GrowthRoadTaskBean(
    val list: List<ItemTaskBean>? = null,
    val pointDetail: TaskCenterBean? = null,
) : Parcelable {

    /**
     * In the whole tree, only is_get is declared var, so it is the one field that can change on an
     * instance after construction.
     */
    @Parcelize
    data class ItemTaskBean(
        val task_id: String = "",
        val title: String = "",
        val sub_title: String = "",
        val number: Int,
        val point: Int,
        val recordId: Int,
        var is_get: Int,
        val createdtime: Long,
        val cate: String = "",
        val current: Int,
        val rewardList: List<TaskRewardBean>? = null,
        val sort: Int
    ) : Parcelable

    @Parcelize
    data class TaskCenterBean(
        val total: TotalBean? = null,
        val details: List<DetailBean>? = null,

        ) : Parcelable {
        @Parcelize
        data class TotalBean(
            val totalPoint: Int,
            val userTotalPoint: Int,
        ) : Parcelable

        @Parcelize
        data class DetailBean(
            val type: String? = "",
            val name: String? = "",
            val totalPoint: Int,
            val current: Int,
        ) : Parcelable
    }

}
