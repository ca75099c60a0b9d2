/*
 * Envelope whose payload is a DataBean holding one page of DATA items.
 */
package com.jallelin.common.ccc.net

data class BasePageBean<DATA>(
    val code: Int,
    val data: DataBean<DATA>?,
    val msg: String?,
    val expand: ExpandBean?
)
