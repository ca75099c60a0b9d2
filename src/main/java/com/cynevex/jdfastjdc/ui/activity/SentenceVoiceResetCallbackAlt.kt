/*
 * Called with no arguments, it cancels the Lottie animation and sets its progress back to 0.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.airbnb.lottie.LottieAnimationView

class SentenceVoiceResetCallbackAlt(private val lottie: LottieAnimationView) : () -> Unit {
    override fun invoke() {
        lottie.cancelAnimation()
        lottie.progress = 0f
    }
}
