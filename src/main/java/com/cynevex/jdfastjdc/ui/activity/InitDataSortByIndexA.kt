/*
 * Orders training entities by ascending index, so indexes 3, 1, 2 sort to 1, 2, 3.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity

import kotlin.comparisons.compareValues

// 按 index 升序排序的比较器
class InitDataSortByIndexA : Comparator<WordTrainingLearnEntity> {
    /**
     * Equal indexes compare as 0, so their relative order is left to the sort.
     */
    override fun compare(left: WordTrainingLearnEntity, right: WordTrainingLearnEntity): Int =
        compareValues(left.index, right.index)
}
