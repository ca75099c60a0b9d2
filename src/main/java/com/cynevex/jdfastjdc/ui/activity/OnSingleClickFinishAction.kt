/*
 * Zero-argument callback that closes the held activity by calling finish.
 */
package com.cynevex.jdfastjdc.ui.activity

// 点击后关闭页面
internal class OnSingleClickFinishAction(private val activity: WordTrainingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
