/*
 * Chains two animations. When the animation this listener is attached to ends, it starts the
 * Lottie animation in the imageView2 view.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.R

class OpenAnimationEndListener(
    private val activity: BlindBoxActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // The view is looked up on every end event, so the activity's layout must contain
        // imageView2 by then.
        activity.findViewById<LottieAnimationView>(R.id.imageView2).playAnimation()
    }
}
