/*
 * Animator listener that calls onHide, if one was given, when the animation ends, which on Android
 * also follows a cancel.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class HideViewListener(
    private val onHide: (() -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        onHide?.invoke()
    }


}
