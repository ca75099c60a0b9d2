/*
 * Mutable record of one step's fields, collected in the steps list of UploadLearnStepBean; the
 * four string lists and the counters are stored as given, with no checks.
 */
package com.cynevex.jdfastjdc.net.bean

data class UpStepBean(
    var box: Int,
    var isDetail: Boolean,
    var name: String,
    var one: List<String>,
    var process: String,
    var starCount: Int,
    var three: List<String>,
    var four: List<String>,
    var time: Long,
    var two: List<String>,
    var word: String
)
