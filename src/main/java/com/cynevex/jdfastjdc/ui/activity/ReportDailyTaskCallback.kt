/*
 * Function value that takes a BaseBean<Any> response and does nothing with it.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean

val ReportDailyTaskCallback : (BaseBean<Any>) -> Unit = {
}
