/*
 * Immutable record of a name, SubLearnGroupBean items, position strings and a size held as text.
 */
package com.cynevex.jdfastjdc.net.bean

data class GroupLearningHomeBean(
    val name: String,
    val objects: List<SubLearnGroupBean>,
    val positions: List<String>,
    val size: String
)
