/*
 * Shows an overlay inside an anchor ViewGroup and animates it in and out. Construction does all
 * the work: the full-size outer FrameLayout receives a dimming view and then the inflated child
 * layout, and is added to the anchor. The attach listener is called in order: onLoad, addLayout,
 * onAttach, then onShow after the enter animation starts, and onRemoved once the overlay is taken
 * off. A non-null anim listener replaces the built-in spring and fade animations. While any
 * animation runs, the outer layout is disabled, so taps outside the content do nothing.
 */
package com.test.uidemo.widget.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.widget.inflate.LayoutInflateBuilder
import com.cynevex.jdfastjdc.widget.inflate.OnAttachAnimListener
import com.cynevex.jdfastjdc.widget.inflate.OnAttachLayoutListener

import kotlin.math.sqrt

class InflateLayoutManager(val context: Context, val mAnchor: ViewGroup, private val mBuildFactory: LayoutInflateBuilder.BuildFactory) {
    companion object {
        /**
         * Returns nothing, so the caller keeps no reference. The overlay still appears because the
         * constructor shows it, and the listener gets the instance through onAttach and onShow.
         */
        fun create(context: Context, anchor: ViewGroup, uiViewBuilder: LayoutInflateBuilder.BuildFactory) {
            InflateLayoutManager(context, anchor, uiViewBuilder)
        }
    }

   private var mAttachListener: OnAttachLayoutListener = mBuildFactory.attachlistener
   private val mAnimListener: OnAttachAnimListener? = mBuildFactory.animListener
   private lateinit var mChildGroupLayout: ViewGroup
   private lateinit var mViewGroupLayout: ViewGroup
   private lateinit var mAlphaView: View

    /**
     * Declared after the property initializers, so both listeners are already set when
     * inflateLayout runs.
     */
    init {
        inflateLayout(context)
    }

    private fun createAlphaView(): View {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val view = View(context)
        view.run {
            setBackgroundColor(mBuildFactory.color)
            layoutParams = params
            // Starts fully transparent; the enter animation raises it.
            alpha = 0f
        }
        return view
    }


    private fun createViewGroup(context: Context): ViewGroup {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val layout = FrameLayout(context)
        layout.run {
            layoutParams = params
        }
        return layout
    }

    private fun doAnimByEnter(childGroupLayout: ViewGroup) {
        if (mAnimListener != null) {
            isDoing(true)
            mAnimListener.doShow(mViewGroupLayout, childGroupLayout, mAlphaView) {
                isDoing(false)
            }
        } else {
            // Default enter: both axes spring from scale 0 to 1. The damping ratio is 20 / (2 ×
            // √180) ≈ 20 / 26.83 ≈ 0.745, which is below 1, so the scale overshoots 1 slightly
            // before settling.
            val animation = SpringAnimation(childGroupLayout, DynamicAnimation.SCALE_X, 1f)
            animation.spring.stiffness = 180f
            animation.spring.dampingRatio = 20 / (2 * sqrt(180.0).toFloat())
            animation.setStartValue(0f)

            val animation2 = SpringAnimation(childGroupLayout, DynamicAnimation.SCALE_Y, 1f)
            animation2.spring.stiffness = 180f
            animation2.spring.dampingRatio = 20 / (2 * sqrt(180.0).toFloat())
            animation2.setStartValue(0f)

            // Values above 1 during the overshoot are ignored, so alpha never goes past 1.
            animation.addUpdateListener { _, value, _ ->
                if (value <= 1f)
                    mAlphaView.alpha = value
            }

            isDoing(true)
            // Only the X spring re-enables the outer layout. The Y spring has the same start
            // value, target and spring settings.
            animation.addEndListener { _, _, _, _ ->
                isDoing(false)
                animation.removeEndListener(null)
            }
            animation.start()
            animation2.start()
        }


    }


    private fun doAnimByExit(childGroupLayout: View, invite: (() -> Unit)? = null) {
        if (mAnimListener != null) {
            isDoing(true)
            // Receives the mChildGroupLayout field; dismiss passes that same view as
            // childGroupLayout.
            mAnimListener.doHide(mViewGroupLayout, mChildGroupLayout, mAlphaView) {
                isDoing(false)
                mAnchor.removeView(mViewGroupLayout)
                // The anchor is hidden once this overlay was its last child.
                if (mAnchor.childCount == 0) mAnchor.setGone()
                invite?.invoke()
                mAttachListener.onRemoved()
            }
        } else {
            // Default exit: scale and backdrop alpha fall linearly from 1 to 0 over 300 ms.
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.duration = 300
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener {
                val floatValue = it.animatedValue as Float
                childGroupLayout.scaleX = floatValue
                childGroupLayout.scaleY = floatValue
                mAlphaView.alpha = floatValue
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    isDoing(false)
                    mAnchor.removeView(mViewGroupLayout)
                    if (mAnchor.childCount == 0) mAnchor.setGone()
                    // Here onRemoved runs before invite, the reverse of the order in the
                    // custom-listener branch.
                    mAttachListener.onRemoved()
                    invite?.invoke()
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
            isDoing(true)
            animator.start()
        }
    }

    private fun inflateLayout(context: Context) {


        mAttachListener.onLoad()
        mViewGroupLayout = createViewGroup(context)

        mAlphaView = createAlphaView()
        mViewGroupLayout.addView(mAlphaView)

        mChildGroupLayout = createChildLayout(mAttachListener.addLayout())
        // The first child consumes its own taps, so they do not reach the outer layout's click
        // listener that dismisses the overlay.
        if (mChildGroupLayout.childCount > 0)
            mChildGroupLayout.getChildAt(0).isClickable = true

        mAttachListener.onAttach(this@InflateLayoutManager, mChildGroupLayout)
        mViewGroupLayout.addView(mChildGroupLayout)

        addEdgeOverClickListener(mViewGroupLayout)

        // Called before the overlay joins the anchor, so a custom animator can set starting values
        // before the first frame.
        mAnimListener?.doReady(mViewGroupLayout, mChildGroupLayout, mAlphaView)
        //添加到指定layout的view中
        if (mBuildFactory.viewIndex < 0)
            mAnchor.addView(mViewGroupLayout)
        else
            mAnchor.addView(mViewGroupLayout, mBuildFactory.viewIndex)

        doAnimByEnter(mChildGroupLayout)
        //显示到父布局的中
        mAttachListener.onShow(this@InflateLayoutManager, mViewGroupLayout, mChildGroupLayout)
    }


    private fun addEdgeOverClickListener(viewGroupLayout: ViewGroup) {
        // Fires for taps that no clickable child consumed. While isDoing(true) has disabled this
        // layout, the tap does nothing.
        viewGroupLayout.setOnClickListener {
            if (mBuildFactory.dismissOnTouchOutside)
                dismiss()
            else
                mAttachListener.onDismissOnTouchOutside(
                    this@InflateLayoutManager,
                    mViewGroupLayout,
                    mChildGroupLayout
                )
        }
    }


    private fun createChildLayout(layoutRes: Int): ViewGroup {
        // With a null root the XML layout_ attributes of the root element are not turned into
        // layout params. The cast throws if the layout root is not a ViewGroup.
        val layout = LayoutInflater.from(context).inflate(layoutRes, null, true)
        return layout as ViewGroup
    }

    private fun isDoing(isEnable: Boolean) {
        mViewGroupLayout.isEnabled = !isEnable
    }

    /**
     * Starts the exit animation; invite runs only after the overlay has been removed from the
     * anchor.
     */
    fun dismiss(invite: (() -> Unit)? = null) {
        doAnimByExit(mChildGroupLayout, invite)
    }

}
