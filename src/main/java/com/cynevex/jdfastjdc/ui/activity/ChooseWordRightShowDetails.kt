/*
 * Suspend callback that ignores its scope and makes the activity show details for the held word.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.NewWordBean

import kotlinx.coroutines.CoroutineScope

// 单词选择正确后展示单词详情
internal class ChooseWordRightShowDetails(
    private val activity: WordTrainingActivity,
    private val currentWord: NewWordBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The second argument is always 1 here.
        activity.showDetails(currentWord, 1)
    }
}
