package com.jallelin.common.ccc.net.exception

import com.jallelin.common.ccc.net.BaseBean

/**
 * 服务器异常
 */
class ServerException(val response: BaseBean<*>) : RuntimeException()
