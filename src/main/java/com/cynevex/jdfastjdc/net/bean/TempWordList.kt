/*
 * Pairs two lists: list1 is always required, while list2 may be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class TempWordList(
    val list1:ArrayList<StudyWordGroupItem>,
    val list2:ArrayList<StudyWordBean>?,
)
