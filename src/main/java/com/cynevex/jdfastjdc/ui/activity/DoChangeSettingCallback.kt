/*
 * Receives a settings-change response and discards it; invoking it has no effect on any state.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean

internal object DoChangeSettingCallback : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {

    }
}
