// Stand-in for the NewbieGuide library's API (not served): the settings of a guide.
package com.jallelin.common.ccc.guide.core

import android.app.Activity
import android.view.View
import com.jallelin.common.ccc.guide.listener.OnGuideChangedListener
import com.jallelin.common.ccc.guide.model.GuidePage

class Builder(internal val activity: Activity) {
    internal var label = ""
    internal var alwaysShow = false
    internal var anchor: View? = null
    internal val pages = ArrayList<GuidePage>()
    internal var onGuideChangedListener: OnGuideChangedListener? = null
    internal var onPageSkipListener: ((View) -> Unit)? = null

    fun setLabel(label: String) = apply { this.label = label }

    /**
     * A guide that shows always ignores how often its label has shown.
     */
    fun alwaysShow(alwaysShow: Boolean) = apply { this.alwaysShow = alwaysShow }

    fun addGuidePage(page: GuidePage?) = apply { page?.let { pages.add(it) } }

    /**
     * The view the guide layer covers; the activity's whole window when none is given.
     */
    fun anchor(anchor: View) = apply { this.anchor = anchor }

    fun setOnGuideChangedListener(listener: OnGuideChangedListener) = apply { onGuideChangedListener = listener }

    /**
     * Runs when the skip view of a page (GuidePage.setSkipResId) is tapped; without it a skip
     * removes the guide.
     */
    fun setOnPageSkipListener(listener: (View) -> Unit) = apply { onPageSkipListener = listener }

    fun build() = Controller(this)

    fun show() = build().also { it.show() }
}
