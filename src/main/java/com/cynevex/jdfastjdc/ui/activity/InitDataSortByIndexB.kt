/*
 * Orders training entities by ascending index, the same rule as InitDataSortByIndexA.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity

import kotlin.comparisons.compareValues

// 按 index 升序排序的比较器
class InitDataSortByIndexB : Comparator<WordTrainingLearnEntity> {
    /**
     * Returns negative, zero or positive, e.g. index 2 against 5 gives a negative result.
     */
    override fun compare(left: WordTrainingLearnEntity, right: WordTrainingLearnEntity): Int =
        compareValues(left.index, right.index)
}
