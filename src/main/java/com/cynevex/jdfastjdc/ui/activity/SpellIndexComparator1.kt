/*
 * Orders WordTrainingEasyEntity items by ascending index using compareValues, where a null index
 * sorts first.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity

class SpellIndexComparator1 : Comparator<WordTrainingEasyEntity> {
    override fun compare(o1: WordTrainingEasyEntity, o2: WordTrainingEasyEntity): Int {
        return compareValues(o1.index, o2.index)
    }
}
