/*
 * Compares WordLearnEntity items by nextid in ascending order; compareValues puts a null nextid,
 * where allowed, first.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordLearnEntity

class NoInterAddComparator3 : Comparator<WordLearnEntity> {
    override fun compare(o1: WordLearnEntity, o2: WordLearnEntity): Int {
        return compareValues(o1.nextid, o2.nextid)
    }
}
