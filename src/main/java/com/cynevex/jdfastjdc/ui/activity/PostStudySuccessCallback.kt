/*
 * Receives a study-post success response and discards it; invoking it changes nothing.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean

internal object PostStudySuccessCallback : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {

    }

}
