/*
 * Given a UIUtils.BackEntity, it reports the v2_detail_word_c event, stops and rewinds both play
 * animations, and opens the word detail view inside cl_detail using the activity's lifecycleScope.
 * The trailing lambda it passes runs WordDetailDismissCallback, which removes the entity's widget
 * and its span.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.text.SpannableString
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.UIUtils

class WordDetailClickCallback(
    private val ivPlayExample: LottieAnimationView?,
    private val ivPlayWord: LottieAnimationView?,
    private val activity: LookBackActivity,
    private val spannable: SpannableString
):((UIUtils.BackEntity) -> Unit) {
    override fun invoke(callback: UIUtils.BackEntity) {
        reportUMEvent("v2_detail_word_c")
        // The safe calls let either animation view be null, and a null view is simply skipped.
        ivPlayExample?.cancelAnimation()
        ivPlayWord?.cancelAnimation()
        ivPlayExample?.progress = 0f
        ivPlayWord?.progress = 0f
        val word = callback.word
        UIUtils.showWordDetailView(
            activity,
            word,
            activity.lifecycleScope,
            activity.wordDetailLayout,
            activity.findViewById<FrameLayout>(R.id.cl_detail)
        ) {
            WordDetailDismissCallback(callback, spannable).invoke()
        }
    }
}
