/*
 * Once word audio finishes, resets the word animation to frame zero. Only for automatic playback
 * with both LoginUtils auto voice settings on does it go on to play the example sentence and its
 * animation.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.utils.LoginUtils

class PlayWordVoiceNestedCallback(
    private val lottieWord: LottieAnimationView,
    private val auto: Boolean,
    private val lottieSentence: LottieAnimationView,
    private val activity: LookBackActivity,
    private val bean: NewWordBean,
) : () -> Unit {
    override fun invoke() {
        lottieWord.cancelAnimation()
        lottieWord.progress = 0f
        if (auto && LoginUtils.isAutoVoice() && LoginUtils.isAutoSentenceVoice()) {
            lottieSentence.playAnimation()
            activity.playSentenceVoice(bean, lottieSentence)
        }
    }
}
