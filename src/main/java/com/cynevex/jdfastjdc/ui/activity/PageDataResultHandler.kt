/*
 * Unwraps a page data response and passes its data to the given callback. A response with null
 * data is dropped without calling the callback.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.net.bean.BlindBoxInitBean

class PageDataResultHandler(
    private val function: (BlindBoxInitBean) -> Unit
) : (BaseBean<BlindBoxInitBean>) -> Unit {

    override fun invoke(it: BaseBean<BlindBoxInitBean>) {
        it.data?.let { data -> function.invoke(data) }
    }
}
