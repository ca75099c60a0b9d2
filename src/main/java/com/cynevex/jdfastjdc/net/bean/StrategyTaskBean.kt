/*
 * Holds a non-nullable Int plus nullable ShowDialogBean and Strategy lists.
 */
package com.cynevex.jdfastjdc.net.bean

data class StrategyTaskBean(
    val isshow_enter: Int,
    val show_list: List<ShowDialogBean>?,
    val strategyList: List<Strategy>?
)
