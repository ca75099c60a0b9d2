/*
 * Wraps a single nullable StrategyBean, so callers must handle its absence.
 */
package com.cynevex.jdfastjdc.net.bean

data class StrategyResultBean(
    val jiazhuangList: StrategyBean?
)
