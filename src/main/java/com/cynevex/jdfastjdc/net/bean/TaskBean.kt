/*
 * Holds overall learned counts and an optional, mutable list of task entries.
 */
package com.cynevex.jdfastjdc.net.bean

class TaskBean(
    var currentLearned: Int?,
    var totalLearned: Int?,
    var list: MutableList<TaskListBean>?
) {

}
