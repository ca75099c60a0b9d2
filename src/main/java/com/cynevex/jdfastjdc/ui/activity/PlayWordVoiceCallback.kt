/*
 * Runs when a word's audio ends: it stops the word animation and rewinds it to progress 0. If this
 * playback was automatic and LoginUtils enables both auto voice and auto sentence voice, it then
 * starts the sentence animation and its audio.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.utils.LoginUtils

class PlayWordVoiceCallback(
    private val lottieWord: LottieAnimationView,
    private val auto: Boolean,
    private val lottieSentence: LottieAnimationView,
    private val activity: LookBackActivity,
    private val bean: NewWordBean,
) : () -> Unit {
    override fun invoke() {
        lottieWord.cancelAnimation()
        lottieWord.progress = 0f
        // Chain the example sentence after the word when auto-play is enabled
        if (auto && LoginUtils.isAutoVoice() && LoginUtils.isAutoSentenceVoice()) {
            lottieSentence.playAnimation()
            activity.playSentenceVoice(bean, lottieSentence)
        }
    }
}
