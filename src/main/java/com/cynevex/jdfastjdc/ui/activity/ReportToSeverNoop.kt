/*
 * A zero-argument function object whose invoke does nothing.
 */
package com.cynevex.jdfastjdc.ui.activity

// 回调
class ReportToSeverNoop(): () -> Unit {
    override fun invoke() {
    }
}
