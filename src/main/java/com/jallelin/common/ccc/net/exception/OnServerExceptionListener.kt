/*
 * Callback contract that is handed a server response BaseBean of any type.
 */
package com.jallelin.common.ccc.net.exception

import com.jallelin.common.ccc.net.BaseBean

/**
 * 服务器错误监听
 */
abstract interface OnServerExceptionListener {

    fun onServerExc(response: BaseBean<*>)
}
