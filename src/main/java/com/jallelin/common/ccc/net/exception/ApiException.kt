/*
 * Exception that pairs an underlying Throwable with an integer code, plus an optional mutable
 * message that starts as null.
 */
package com.jallelin.common.ccc.net.exception

/**
 * 异常
 */
class ApiException : Exception {

    val code: Int
    val throwable: Throwable
    var msg: String? = null

    constructor(throwable: Throwable, code: Int) {
        this.throwable = throwable
        this.code = code
    }
}
