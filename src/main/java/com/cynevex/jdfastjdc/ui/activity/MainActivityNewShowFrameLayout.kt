package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

import com.cynevex.jdfastjdc.R

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MainActivityNewShowFrameLayout(
    private val activity: MainActivityNew
) : Lambda<Unit>(1), Function1<Animator, Unit> {
    /**
     * Animator callback that makes flLayout visible, whichever animator calls it.
     */
    override fun invoke(it: Animator) {
        activity.findViewById<FrameLayout>(R.id.flLayout).visibility = View.VISIBLE
    }
}
