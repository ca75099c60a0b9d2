/*
 * When the Lottie animation it listens to ends, it swaps the views back: ivSayView is shown again
 * and wordLottieView is removed from the layout.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

class PlayerWordAnimatorListener(private val ivSayView: ImageView, private val wordLottieView: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        ivSayView.visibility = View.VISIBLE
        wordLottieView.visibility = View.GONE
    }
}
