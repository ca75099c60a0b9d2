/*
 * A shared response callback that accepts a BaseBean and ignores it.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean

object ShowMoreDismissCallback : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
    }
}
