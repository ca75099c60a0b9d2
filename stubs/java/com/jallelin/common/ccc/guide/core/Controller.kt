// Stand-in for the NewbieGuide library's API (not served): a guide that shows its pages one after
// another as layers over its anchor, and goes.
package com.jallelin.common.ccc.guide.core

import android.content.Context
import android.view.ViewGroup
import com.jallelin.common.ccc.guide.NewbieGuide

class Controller internal constructor(private val builder: Builder) {
    private var layer: GuideLayout? = null
    private var current = -1

    var isShowing = false
        private set

    /**
     * Shows the first page, unless the label has shown before and the guide isn't to show always.
     */
    fun show() {
        if (isShowing) return
        val preferences = builder.activity.getSharedPreferences(NewbieGuide.PREFERENCES, Context.MODE_PRIVATE)
        val count = preferences.getInt(builder.label, 0)
        if (!builder.alwaysShow && count > 0) return
        preferences.edit().putInt(builder.label, count + 1).apply()
        isShowing = true
        builder.onGuideChangedListener?.onShowed(this)
        showPage(0)
    }

    /**
     * Shows page index in place of the one on show; past the last page the guide goes.
     */
    fun showPage(index: Int) {
        if (!isShowing) return
        detachLayer()
        if (index !in builder.pages.indices) {
            remove()
            return
        }
        current = index
        val parent = (builder.anchor ?: builder.activity.window.decorView) as ViewGroup
        layer = GuideLayout(builder.activity, builder.pages[index], this).also {
            parent.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            builder.pages[index].enterAnimation?.let { animation -> it.startAnimation(animation) }
        }
    }

    internal fun showNextPage() = showPage(current + 1)

    internal fun skip() {
        val skipped = layer ?: return
        builder.onPageSkipListener?.invoke(skipped) ?: remove()
    }

    fun remove() {
        if (!isShowing) return
        detachLayer()
        isShowing = false
        builder.onGuideChangedListener?.onRemoved(this)
    }

    private fun detachLayer() {
        val old = layer ?: return
        layer = null
        old.page.exitAnimation?.let { old.startAnimation(it) }
        (old.parent as? ViewGroup)?.removeView(old)
    }
}
