/*
 * Restarts the given open animator each time the animation this listener watches ends, so the two
 * animations run back to back.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class OpenAnimationRestarter(
    private val open: ValueAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        open.start()
    }
}
