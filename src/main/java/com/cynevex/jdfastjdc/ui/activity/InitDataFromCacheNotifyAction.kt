/*
 * Suspend callback that ignores its scope and only calls the activity's notifyWordDataFirst.
 */
package com.cynevex.jdfastjdc.ui.activity

import kotlinx.coroutines.CoroutineScope

// 从缓存初始化数据后通知单词数据
internal class InitDataFromCacheNotifyAction(
    private val activity: WordTrainingActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.notifyWordDataFirst()
    }
}
