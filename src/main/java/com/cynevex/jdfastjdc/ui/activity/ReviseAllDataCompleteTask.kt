/*
 * Coroutine body that only runs invite, returning null when invite is absent.
 */
package com.cynevex.jdfastjdc.ui.activity

import kotlinx.coroutines.CoroutineScope

private class ReviseAllDataCompleteTask(private val invite: (() -> Unit)?) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? { return invite?.invoke() }
}
