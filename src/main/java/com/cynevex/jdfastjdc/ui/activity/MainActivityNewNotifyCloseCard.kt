package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MainActivityNewNotifyCloseCard(
    private val activity: MainActivityNew
) : Lambda<Unit>(1), Function1<Animator, Unit> {
    /**
     * Animator callback that tells the card fragment to close its card layout.
     */
    override fun invoke(it: Animator) {
        activity.mCardFragment.notifyCloseCardLayout()
    }
}
