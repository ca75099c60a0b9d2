/*
 * An Animator callback that sets the activity's flLayout FrameLayout to VISIBLE, whatever animator
 * it receives.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

import com.cynevex.jdfastjdc.R


internal class MainActivityNewShowFrameLayout(
    private val activity: MainActivityNew
) : (Animator) -> Unit {
    override fun invoke(it: Animator) {
        activity.findViewById<FrameLayout>(R.id.flLayout).visibility = View.VISIBLE
    }
}
