/*
 * Sorts WordLearnEntity items by ascending nextid with compareValues, placing any null nextid
 * before non-null ones.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordLearnEntity

class NoInterAddComparator2 : Comparator<WordLearnEntity> {
    override fun compare(o1: WordLearnEntity, o2: WordLearnEntity): Int {
        return compareValues(o1.nextid, o2.nextid)
    }
}
