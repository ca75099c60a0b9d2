/*
 * Immutable data class grouping a nullable list of ShowDialogBean with five Int fields.
 */
package com.cynevex.jdfastjdc.net.bean

data class ShowTypeBean(
    val comment: String?,
    val show_list: List<ShowDialogBean>?,
    val showenter: Int,
    val studynum: Int,
    val showtype: Int,
    val showtip: Int,
    val showclose: Int
)
