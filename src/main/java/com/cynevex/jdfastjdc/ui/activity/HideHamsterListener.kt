/*
 * Animator listener that runs the optional onHide action once an animation ends; a null action
 * makes it a no-op.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class HideHamsterListener(
    private val onHide: (() -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        onHide?.invoke()
    }
}
