package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.ui.adapter.SceneEditAdapter

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call builds a new SceneEditAdapter, so callers never share one instance.
 */
internal object MainActivityNewAdapter2 : Lambda<SceneEditAdapter>(0), Function0<SceneEditAdapter> {
    override fun invoke(): SceneEditAdapter = SceneEditAdapter()
}
