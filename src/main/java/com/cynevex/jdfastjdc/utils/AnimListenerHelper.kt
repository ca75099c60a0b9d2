/*
 * Adapts Animator.AnimatorListener to optional Kotlin lambdas: the setter methods store one
 * callback per event, and each overridden listener method runs the stored callback if present, so
 * callers handle only the events they need.
 */
package com.cynevex.jdfastjdc.utils

import android.animation.Animator

open class AnimListenerHelper : Animator.AnimatorListener{

    /**
     * Each callback stays null until its setter is called, and a null callback makes that event a
     * no-op.
     */
    private var animationCancel:((animation: Animator) -> Unit)? = null
    private var animationEnd:((animation: Animator) -> Unit)? = null
    private var animationRepeat:((animation: Animator) -> Unit)? = null
    private var animationStart:((animation: Animator) -> Unit)? = null


    /**
     * Calling a setter again replaces the earlier callback, since only one is kept per event.
     */
    fun onAnimationCancel(onAnimationCancel:(animation: Animator) -> Unit){
        animationCancel = onAnimationCancel
    }

    fun onAnimationEnd(onAnimationEnd:(animation: Animator) -> Unit){
        animationEnd = onAnimationEnd
    }

    fun onAnimationRepeat(onAnimationRepeat:(animation: Animator) -> Unit){
        animationRepeat = onAnimationRepeat
    }


    fun onAnimationStart(onAnimationStart:(animation: Animator) -> Unit){
        animationStart = onAnimationStart
    }

    override fun onAnimationCancel(animation: Animator) {
        animationCancel?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        animationEnd?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        animationRepeat?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        animationStart?.invoke(animation)
    }
}
