/*
 * An empty action object, passed where a no-argument callback is required but nothing should
 * happen.
 */
package com.cynevex.jdfastjdc.ui.activity


internal object MainActivityNewNoopAction : () -> Unit {
    override fun invoke() {
    }
}
