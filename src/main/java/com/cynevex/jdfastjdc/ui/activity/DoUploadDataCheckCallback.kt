/*
 * Reduces a count to a flag for the wrapped callback: 5 becomes 1, while 0 or -3 becomes 0.
 */
package com.cynevex.jdfastjdc.ui.activity

class DoUploadDataCheckCallback(private val callback: (Int) -> Unit) : ((Int) -> Unit) {
    override fun invoke(count: Int) {
        if (count > 0) {
            callback(1)
        } else {
            callback(0)
        }
    }
}
