/*
 * Hooks for animating an attached layout, each given the container, the target layout and an alpha
 * view; the show and hide hooks also receive a no-argument invite callback.
 */
package com.cynevex.jdfastjdc.widget.inflate

import android.view.View
import android.view.ViewGroup

/**
 * 动画监听
 */
interface OnAttachAnimListener {

    fun doReady(mViewGroup: ViewGroup, targetViewLayout: ViewGroup, mAlphaView: View)

    fun doShow(mViewGroup: ViewGroup, targetViewLayout: ViewGroup, mAlphaView: View, invite: () -> Unit)

    fun doHide(mViewGroup: ViewGroup, targetViewLayout: ViewGroup, mAlphaView: View, invite: () -> Unit)
}
