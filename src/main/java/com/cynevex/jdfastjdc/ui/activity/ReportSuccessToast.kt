/*
 * Suspending CoroutineScope extension that shows a fixed share-success toast.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportSuccessToast() {
    ToastUtils.toast("分享成功")
}
