/*
 * Groups start words, optional end words and a mutable list of UpStepBean steps for one upload.
 */
package com.cynevex.jdfastjdc.net.bean

data class UploadLearnStepBean(
    var groupId: Int = 0,
    var startWords: List<UpStartWordsBean>,
    var endWords: List<UpStartWordsBean>? = null,
    var steps: MutableList<UpStepBean>,
    var type: String = "",
)
