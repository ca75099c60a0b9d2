/*
 * Wraps a non-null list of GroupIntroduceBean entries in one immutable object.
 */
package com.cynevex.jdfastjdc.net.bean

data class GroupIntroduceListBean(
    val list: List<GroupIntroduceBean>
)
