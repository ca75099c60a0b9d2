/*
 * Writes a received description into the bean's lastNotice; when lastNotice is null the value is
 * dropped.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.GroupDetailBean

internal class SetDescribeCallback(
    private val bean: GroupDetailBean
) : (String?) -> Unit {
    override fun invoke(describe: String?) {
        bean.lastNotice?.describe = describe
    }
}
