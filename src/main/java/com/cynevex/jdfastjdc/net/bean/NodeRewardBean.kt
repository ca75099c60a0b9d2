/*
 * Describes one reward; every field except reward_num has a default.
 */
package com.cynevex.jdfastjdc.net.bean

data class NodeRewardBean(
    var reward_type: Int = 0,
    var reward_num: String?,
    var reward_name: String? = "",//名称
    var icon: String? = "",//图标
    var explain: String? = "",//描述
)
