/*
 * Records a tapped word and its start index, where -1 means none set.
 */
package com.cynevex.jdfastjdc.net.bean

data class WordClickBean(
    var word: String? = null,
    var startIndex: Int = -1,
)
