/*
 * Builds view-animation fades that last 200 ms at constant speed: one goes from transparent to
 * opaque and one goes back. Each call returns a new instance.
 */
package com.cynevex.jdfastjdc.utils.ui

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

object UIAnimHelper {

    /**
     * 透明度动画
     */
    fun enterAlphaAnim(): Animation {
        val alpha = AlphaAnimation(0f, 1f)
        alpha.duration = 200
        // fillAfter keeps the final alpha after the fade ends, so the view does not snap back to
        // its old alpha.
        alpha.fillAfter = true
        alpha.interpolator = LinearInterpolator()
        return alpha
    }

    /**
     * 透明度动画
     */
    fun exitAlphaAnim(): Animation {
        val alpha = AlphaAnimation(1f, 0f)
        alpha.duration = 200
        alpha.fillAfter = true
        alpha.interpolator = LinearInterpolator()
        return alpha
    }


}
