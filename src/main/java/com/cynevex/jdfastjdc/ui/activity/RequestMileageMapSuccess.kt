/*
 * Success callback that unwraps the data of a BaseBean and passes it to invite. If the data or
 * invite is null, nothing is called.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.net.bean.MileageMapBean

class RequestMileageMapSuccess(private val invite: ((MileageMapBean) -> Unit)?) :
    (BaseBean<MileageMapBean>) -> Unit {
    override fun invoke(it: BaseBean<MileageMapBean>) {
        it.data?.let { bean ->
            invite?.invoke(bean)
        }
    }
}
