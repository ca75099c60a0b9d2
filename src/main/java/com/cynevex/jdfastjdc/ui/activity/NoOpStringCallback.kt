/*
 * String callback with an empty body, so any value, null included, is ignored.
 */
package com.cynevex.jdfastjdc.ui.activity

internal object NoOpStringCallback : (String?) -> Unit {
    override fun invoke(s: String?) {
    }
}
