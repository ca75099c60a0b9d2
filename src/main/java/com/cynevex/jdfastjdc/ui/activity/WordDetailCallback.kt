/*
 * Handles a tap on a word in an example sentence. It stops both of the listening screen's players,
 * then opens the word detail view in the screen's detail frame. It hands the tapped entry and the
 * sentence span on to a WordDetailDismissCallback.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.text.SpannableString
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.UIUtils

class WordDetailCallback(private val activity: WordListeningActivity, private val spannable: SpannableString) : Function1<UIUtils.BackEntity, Unit> {

    override fun invoke(callback: UIUtils.BackEntity) {
        activity.stopLocalPlaying()
        activity.stopListPlaying()
        val word = callback.word
        UIUtils.showWordDetailView(
            activity,
            word,
            activity.lifecycleScope,
            activity.wordDetailLayout,
            activity.findViewById<FrameLayout>(R.id.cl_detail),
            false,
            WordDetailDismissCallback(callback,spannable)
        )
    }
}
