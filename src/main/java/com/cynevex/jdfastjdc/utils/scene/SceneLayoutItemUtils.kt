/*
 * Shows a progress bar over a scene item, fills it to 100 over a given time and runs a callback
 * when the fill ends. A single shared animator is held, so starting a new fill first stops the
 * previous one. The stop methods remove listeners before cancelling, so a stopped fill never runs
 * its callback.
 */
package com.cynevex.jdfastjdc.utils.scene

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import com.cynevex.jdfastjdc.utils.UIUtils

object SceneLayoutItemUtils {
    
    /**
     * The animator of the fill in progress; this one reference is shared by every bar.
     */
    private var valueAnimator: ValueAnimator?=null
    
    /**
     * Does the same as stopProgressAndAnim and also drops the animator reference.
     */
    fun stopProgressAndAnimWhenFinish(progressBar: ProgressBar?){
        if(valueAnimator!=null){
            valueAnimator!!.removeAllListeners()
        }
        if(valueAnimator!=null){
            valueAnimator?.cancel()
        }
        valueAnimator=null
        progressBar?.progress=0
        progressBar?.visibility=View.GONE
    }
    fun stopProgressAndAnim(progressBar: ProgressBar?){
        // Listeners are removed before cancel because cancelling a ValueAnimator also calls
        // onAnimationEnd, which would otherwise run the callback.
        if(valueAnimator!=null){
            valueAnimator!!.removeAllListeners()
        }
        if(valueAnimator!=null){
            valueAnimator?.cancel()
        }
        progressBar?.progress=0
        progressBar?.visibility=View.GONE
    }
    
    fun showProgresAndStarAnim(progressBar: ProgressBar, layoutWidth:Int, x:Int, y:Int, loadingTime:Long,function:()->Unit){
        stopProgressAndAnim(progressBar)
        val params = progressBar.layoutParams
        params.width = layoutWidth
        progressBar.layoutParams = params
        UIUtils.setLayout(progressBar, x, y-2)
        progressBar.visibility=View.VISIBLE
        progressBar.max=100
        
        val animator = ValueAnimator.ofInt(100)
        animator.duration = loadingTime
        animator.interpolator = LinearInterpolator()
        // Progress follows the animated int, which rises linearly over loadingTime.
        animator.addUpdateListener { animator ->
            progressBar. progress=animator.animatedValue as Int
        }
        animator.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Runs only when the fill finishes on its own; the bar stays visible until a stop
                // method hides it.
                function()
            }
        })
        animator.start()
        valueAnimator=animator
    }
    
}
