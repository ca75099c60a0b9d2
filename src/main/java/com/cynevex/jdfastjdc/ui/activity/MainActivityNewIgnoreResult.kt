/*
 * A result callback that discards any BaseBean response and does nothing when invoked.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean


internal object MainActivityNewIgnoreResult : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
    }
}
