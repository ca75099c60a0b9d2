package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.net.bean.NewWordBean

class PlaySentenceClickCallback(
    private val ivPlayWord: LottieAnimationView,
    private val ivPlayExample: LottieAnimationView,
    private val activity: LookBackActivity,
    private val bean: NewWordBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        // This mirrors PlayWordClickCallback: when ivPlayWord.isAnimating is true, the word animation
        // resets before the sentence plays.
        if (ivPlayWord.isAnimating) {
            ivPlayWord.cancelAnimation()
            ivPlayWord.progress = 0f
        }
        ivPlayExample.playAnimation()
        activity.playSentenceVoice(bean, ivPlayExample)
    }
}
