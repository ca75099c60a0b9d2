/*
 * Builds shared list-state views and touch feedback: a press-scale touch listener, an inflated
 * empty-state view, a code-built footer text view and an inflated network-error view with a retry
 * callback. Every builder catches exceptions, prints the stack trace and returns either null or
 * whatever view it had already created, so callers must handle a null result. The inflating
 * builders pass attachToRoot false, which leaves the caller to add the view. Chainable visibility
 * extensions, plus plain-argument twins, set GONE, INVISIBLE or VISIBLE and return the same view.
 */
package com.cynevex.jdfastjdc.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.cynevex.jdfastjdc.R

object UIViewHelper {
    /**
     * Each view gets a touch listener that replaces any earlier one. The scale animation is posted
     * to the view's queue on press, and again on release or cancel. The event is then handed to
     * the view's own onTouchEvent, so normal clicks and pressed states still work. The view should
     * be clickable so that the later events of a gesture reach this listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addClickScale(vararg view: View, scale: Float = 0.9f, duration: Long = 150) {
        for (item in view) {
            item.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        item.post { v.toScaleAnimation(scale, mDuration = duration) }
                    }
                    // Cancel is handled together with up, so a press that is dragged off the view
                    // or taken by a parent still animates back to scale 1.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        item.post { v.toScaleAnimation(1F, mDuration = duration) }
                    }
                }
                item.onTouchEvent(event)
            }
        }
    }

    /**
     * Inflates layoutResId without attaching it, fills tv_text and iv_image with the given text
     * and image, and shows cl_host. The layout must contain all three ids. A missing id throws
     * inside the try, and then the partly set view, or null if inflation failed, is returned.
     */
    fun getEmptyLayout(context: Context?,
                       viewGroup: ViewGroup?,
                       emptyText: String = "还没有记录哦",
                       emptyImage: Int = R.mipmap.ic_cooked_empty,
                       layoutResId: Int = R.layout.empty_view): View? {
        var emptyView: View? = null
        try {
            emptyView = LayoutInflater.from(context).inflate(layoutResId, viewGroup, false)
            emptyView.findViewById<TextView>(com.cynevex.jdfastjdc.R.id.tv_text).text = emptyText
            emptyView.findViewById<ImageView>(com.valmevik.ntadsdk.R.id.iv_image).setImageResource(emptyImage)
            emptyView.findViewById<View>(com.cynevex.jdfastjdc.R.id.cl_host).setVisible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyView
    }

    /**
     * Returns null for a null context. Otherwise it builds a full-width FrameLayout of the given
     * height holding one centered 12sp TextView, padded through dpToPx with 12 on the left and
     * right and 25 on the top and bottom.
     */
    fun getFooterView(context: Context?, text:String? = "—— 我是有底线的 ——", height:Int = ViewGroup.LayoutParams.WRAP_CONTENT): View? {
      if (context == null) {
          return null
      }
        try {
            val frameLayout = FrameLayout(context)
            frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            val textView = TextView(context)
            textView.text = text
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_tint))
            textView.textSize = 12f
            textView.setPadding(UIDisplayHelper.dpToPx(12), UIDisplayHelper.dpToPx(25), UIDisplayHelper.dpToPx(12), UIDisplayHelper.dpToPx(25))
            textView.gravity = Gravity.CENTER
            frameLayout.addView(textView)
            return frameLayout
        } catch (e: Exception) {
           e.printStackTrace()
        }
        return null
    }

    /**
     * Inflates the error layout unattached, hides iv_error_back and makes each btn_retry click
     * call invite; the callback is not run while the view is built. As in getEmptyLayout, an
     * exception leaves the partly set view, or null, as the result.
     */
    fun getNetErrorEmptyLayout(context: Context?,
                       viewGroup: ViewGroup?,
                       layoutResId: Int = R.layout.network_error_view,
                       invite: () -> Unit): View? {
        var emptyView: View? = null
        try {
            emptyView = LayoutInflater.from(context).inflate(layoutResId, viewGroup, false)
            emptyView.findViewById<View>(com.cynevex.jdfastjdc.R.id.iv_error_back).setGone()
            emptyView.findViewById<TextView>(com.cynevex.jdfastjdc.R.id.btn_retry).setOnClickListener {
                invite()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyView
    }
}

/**
 * Each visibility extension returns its receiver, so a call can be chained or used as an
 * expression.
 */
fun View.setGone():View{
    this.visibility = View.GONE
    return this
}

fun View.setInvisible():View{
    this.visibility = View.INVISIBLE
    return this
}

fun View.setVisible():View{
    this.visibility = View.VISIBLE
    return this
}

// The same three, called with the view as the argument.
@JvmName("setGoneOf") fun setGone(view: View): View = view.setGone()

/**
 * JvmName gives each twin its own JVM method name, because an extension on View and a top-level
 * function taking a View would otherwise compile to the same static signature in this file's
 * class.
 */
@JvmName("setInvisibleOf") fun setInvisible(view: View): View = view.setInvisible()

@JvmName("setVisibleOf") fun setVisible(view: View): View = view.setVisible()
