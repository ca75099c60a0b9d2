/*
 * Orders items by index after casting each to WordTrainingEasyEntity, so any other type throws
 * ClassCastException.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity

class WordIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as WordTrainingEasyEntity).index, (o2 as WordTrainingEasyEntity).index)
    }
}
