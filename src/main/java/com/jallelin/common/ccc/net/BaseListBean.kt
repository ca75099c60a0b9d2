/*
 * Same envelope shape, with mutable fields and a list of DATA items.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.NoArg

@NoArg
data class BaseListBean<DATA>(
    var code: Int,
    var data: ArrayList<DATA>?,
    var msg: String?,
    var expand: ExpandBean?
)
