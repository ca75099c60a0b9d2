/*
 * Shows the delete bar when an animation starts with isEnable true and hides it when one ends with
 * isEnable false, so the bar stays visible for the whole animation both when showing and hiding.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cynevex.jdfastjdc.R

class DeleteViewAnimatorListener(private val isEnable: Boolean, private val activity: WordLearnBooksActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        if (!isEnable) {
            activity.findViewById<ConstraintLayout>(R.id.delete_layout).visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        if (isEnable) {
            activity.findViewById<ConstraintLayout>(R.id.delete_layout).visibility = View.VISIBLE
        }
    }
}
