/*
 * Wraps one DATA payload with a code, a message and an ExpandBean.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.NoArg

@NoArg
data class BaseBean<DATA>(
    val code: Int,
    val data: DATA?,
    val msg: String?,
    val expand: ExpandBean?
) {
    /**
     * Defaults are code 0, an empty msg, and null data and expand.
     */
    constructor() : this(0, null, "", null)
}
