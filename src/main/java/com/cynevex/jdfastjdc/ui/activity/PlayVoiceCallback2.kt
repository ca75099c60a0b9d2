/*
 * Invokes the optional callback if given, then cancels the iv_laba Lottie animation and rewinds it
 * to progress 0.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.R

class PlayVoiceCallback2(private val callBack: (() -> Unit)?,private val activity: StudySpellActivity): () -> Unit {
    override fun invoke() {
        callBack?.invoke()
        // The callback has already run before the animation is stopped here.
        activity.findViewById<LottieAnimationView>(R.id.iv_laba).cancelAnimation()
        activity.findViewById<LottieAnimationView>(R.id.iv_laba).setProgress(0f)
    }
}
