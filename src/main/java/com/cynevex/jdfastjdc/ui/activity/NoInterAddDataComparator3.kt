/*
 * Compares two entities by nextid in ascending order; a null entity throws NullPointerException.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordReviewEntity

class NoInterAddDataComparator3 : Comparator<WordReviewEntity?> {
    override fun compare(o1: WordReviewEntity?, o2: WordReviewEntity?): Int = compareValues(o1!!.nextid, o2!!.nextid)
}
