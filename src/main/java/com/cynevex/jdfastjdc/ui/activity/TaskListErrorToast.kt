/*
 * Single shared handler for failed new-user task list requests; it toasts the exception's msg.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils

/**
 * 新手任务列表接口失败：提示错误信息。
 */
object TaskListErrorToast : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        ToastUtils.toast(it.msg)
    }
}
