/*
 * Orders WordLearnEntity items by ascending nextid via compareValues; a null nextid, if the type
 * allows one, sorts first.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordLearnEntity

class NoInterAddComparator1 : Comparator<WordLearnEntity> {
    override fun compare(o1: WordLearnEntity, o2: WordLearnEntity): Int {
        return compareValues(o1.nextid, o2.nextid)
    }
}
