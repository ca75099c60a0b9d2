/*
 * An Animator callback that tells the activity's mCardFragment to close its card layout when
 * invoked.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator


internal class MainActivityNewNotifyCloseCard(
    private val activity: MainActivityNew
) : (Animator) -> Unit {
    override fun invoke(it: Animator) {
        activity.mCardFragment.notifyCloseCardLayout()
    }
}
