/*
 * When invoked, stops the given Lottie animation and rewinds its progress to zero.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.airbnb.lottie.LottieAnimationView

class SentenceVoiceResetCallback(private val lottie: LottieAnimationView) : () -> Unit {
    override fun invoke() {
        lottie.cancelAnimation()
        lottie.progress = 0f
    }
}
