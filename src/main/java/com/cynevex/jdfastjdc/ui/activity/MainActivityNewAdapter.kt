/*
 * Supplies a new SceneEditAdapter on each call, as a factory function object.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.ui.adapter.SceneEditAdapter


internal object MainActivityNewAdapter : () -> SceneEditAdapter {
    override fun invoke(): SceneEditAdapter = SceneEditAdapter()
}
