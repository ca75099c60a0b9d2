package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.utils.LogHelper

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MainActivityNewRecordRunningSuccess(
    private val time: Long
) : Lambda<Unit>(1), Function1<BaseBean<Any>, Unit> {
    /**
     * On success the uploaded time is only logged, and the local running total stays unchanged.
     */
    override fun invoke(it: BaseBean<Any>) {
        LogHelper.d("uploadTime", time.toString())
    }
}
