package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseListBean

/**
 * One stateless instance serves every upload, and nothing changes on any response.
 */
internal object LookBackUploadTimeCallback : (BaseListBean<Any>) -> Unit {
    override fun invoke(it: BaseListBean<Any>) {
        // the upload result is ignored
    }
}
