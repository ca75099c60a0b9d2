/*
 * Sorts WordTrainingEasyEntity items from low to high index; compareValues places a null index
 * before any value.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity

class SpellIndexComparator2 : Comparator<WordTrainingEasyEntity> {
    override fun compare(o1: WordTrainingEasyEntity, o2: WordTrainingEasyEntity): Int {
        return compareValues(o1.index, o2.index)
    }
}
