/*
 * Same as PlayerWordLottieAction1: invoking it cancels the animation on wordLottieView.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.airbnb.lottie.LottieAnimationView

internal class PlayerWordLottieAction2(private val wordLottieView: LottieAnimationView) :
    () -> Unit {
    override fun invoke() {
        wordLottieView.cancelAnimation()
    }
}
