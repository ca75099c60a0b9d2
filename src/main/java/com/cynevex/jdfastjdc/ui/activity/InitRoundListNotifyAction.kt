/*
 * Suspend callback that ignores its scope and only calls the activity's notifyWordDataFirst.
 */
package com.cynevex.jdfastjdc.ui.activity

import kotlinx.coroutines.CoroutineScope

// 初始化轮次列表后通知单词数据
internal class InitRoundListNotifyAction(
    private val activity: WordTrainingActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.notifyWordDataFirst()
    }
}
