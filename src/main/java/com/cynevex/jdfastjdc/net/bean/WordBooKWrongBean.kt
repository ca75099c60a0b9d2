/*
 * Wraps a nullable dayList, so callers must handle null as well as empty.
 */
package com.cynevex.jdfastjdc.net.bean

data class WordBooKWrongBean(
    val dayList: List<DayListBean>?
)
