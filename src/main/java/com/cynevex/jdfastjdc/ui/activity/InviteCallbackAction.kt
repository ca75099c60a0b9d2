/*
 * Wraps an optional invite callback so that a null one becomes a no-op.
 */
package com.cynevex.jdfastjdc.ui.activity

/** 账号信息刷新完成后执行邀请回调。 */
class InviteCallbackAction(private val invite: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        invite?.invoke()
    }
}
