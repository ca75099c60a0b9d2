/*
 * Normalises the result for the wrapped callback: 1 stays 1, any other value, e.g. 5, becomes 0.
 */
package com.cynevex.jdfastjdc.ui.activity

// 上传数据校验回调：结果为 1 时回传 1，否则回传 0
class UploadDataCheckCallback(private val function: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == 1) {
            function(1)
        } else {
            function(0)
        }
    }
}
