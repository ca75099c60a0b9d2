/*
 * Mutable holder of nullable fields, one entry in EasyREviewBean's list.
 */
package com.cynevex.jdfastjdc.net.bean

data class EasyList(
    var word: String?,
    var simple: Int?,
    var new_word: Int?,
    var lpf_file_pathimit: String?,
    var pf_version: String?,
    var exam: String?,
)
