/*
 * Pairs a list of NewWordBeanWord entries with its page number and a limit kept as a string.
 */
package com.cynevex.jdfastjdc.net.bean

data class StudyRecordBean(
    val limit: String,
    val list: List<NewWordBeanWord>,
    val page: Int
)
