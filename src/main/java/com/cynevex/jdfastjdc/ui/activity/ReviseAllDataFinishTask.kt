/*
 * Coroutine body that runs the optional invite and yields null when there is none.
 */
package com.cynevex.jdfastjdc.ui.activity

import kotlinx.coroutines.CoroutineScope

private class ReviseAllDataFinishTask(private val invite: (() -> Unit)?) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? { return invite?.invoke() }
}
