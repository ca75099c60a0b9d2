package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MainActivityNewIgnoreResult : Lambda<Unit>(1), Function1<BaseBean<Any>, Unit> {
    /**
     * Accepts the response and discards it.
     */
    override fun invoke(it: BaseBean<Any>) {
    }
}
