/*
 * Callbacks for a view being shown, clicked or removed; implementers must override onRemove, while
 * the other two default to no-ops.
 */
package com.cynevex.jdfastjdc.iface

import android.view.ViewGroup

/**
 * 监听
 */
interface OnViewListener {
    fun onRemove(container: ViewGroup,root: ViewGroup)
    fun onShow(container: ViewGroup,root: ViewGroup) {}
    fun onClick(container: ViewGroup,root: ViewGroup) {}
}
