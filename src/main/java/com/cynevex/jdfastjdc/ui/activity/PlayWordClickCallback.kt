package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.net.bean.NewWordBean

class PlayWordClickCallback(
    private val ivPlayExample: LottieAnimationView,
    private val ivPlayWord: LottieAnimationView,
    private val activity: LookBackActivity,
    private val bean: NewWordBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        // When ivPlayExample.isAnimating is true, the example animation goes back to frame zero before the
        // word plays.
        if (ivPlayExample.isAnimating) {
            ivPlayExample.cancelAnimation()
            ivPlayExample.progress = 0f
        }
        ivPlayWord.playAnimation()
        activity.playWordVoice(bean, false, ivPlayWord, ivPlayExample)
    }
}
