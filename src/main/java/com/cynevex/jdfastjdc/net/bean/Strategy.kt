/*
 * Describes one strategy section, with tips fields and an optional nested list, as an item for a
 * multi-type list adapter.
 */
package com.cynevex.jdfastjdc.net.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Strategy(
        val data_list: List<StrategyTypeBean>? = null,
        val isshow: Int = 0,
        val status: Int = 0,
        val strategy_type: Int = 0,
        val tips_unlock: Int = 0,
        val tips_icon: String? = null,
        val tips_reward: String? = null,
        val tips_title: String? = null
) : MultiItemEntity {
    /**
     * Gives type 0 when data_list is null and 1 otherwise, even for an empty list.
     */
    override val itemType: Int
        get() = if (data_list == null) 0 else 1
}
