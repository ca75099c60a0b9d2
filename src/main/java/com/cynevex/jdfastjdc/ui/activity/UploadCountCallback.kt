/*
 * Wraps a function so it gets only a flag: count 3 passes 1, while 0 or -2 pass 0.
 */
package com.cynevex.jdfastjdc.ui.activity

class UploadCountCallback(val function: (Int) -> Unit) : ((Int) -> Unit) {

    // 数量大于 0 时回调 1，否则回调 0
    override fun invoke(save_count: Int) {
        if (save_count > 0) function.invoke(1)
        else
            function.invoke(0)
    }
}
