/*
 * Stops the word Lottie animation, then sets its progress to zero so it shows its first frame.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.airbnb.lottie.LottieAnimationView

internal class WordLottieResetFirst(private val lottieView: LottieAnimationView) : () -> Unit {
    override fun invoke() {
        lottieView.cancelAnimation()
        lottieView.progress = 0f
    }

}
