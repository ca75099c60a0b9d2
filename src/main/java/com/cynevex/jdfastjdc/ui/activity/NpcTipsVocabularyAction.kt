/*
 * Clears vocabularyTip on the activity's current tip data and redraws the image from it; does
 * nothing if that data is null.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.ImageView

internal class NpcTipsVocabularyAction(private val activity: MainActivityNew,
                                       private val img: ImageView
) : () -> Unit {
    override fun invoke() {
        activity.userTipBean?.apply {
            vocabularyTip = 0
            this@NpcTipsVocabularyAction.activity.setImageContent(this, img)
        }
    }
}
