/*
 * Animation-end callback telling the activity's card fragment to open its card layout.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator

internal class WordCardLayoutAnimationEndAction(private val activity: MainActivityNew
) : (Animator) -> Unit {
    override fun invoke(it: Animator) {
        activity.mCardFragment.notifyOpenCardLayout()
    }
}
