// Stand-in for the NewbieGuide library's API (not served): one page of a guide, its highlights
// and how it behaves.
package com.jallelin.common.ccc.guide.model

import android.graphics.RectF
import android.view.View
import android.view.animation.Animation
import com.jallelin.common.ccc.guide.core.Controller

class GuidePage {
    val highLights = ArrayList<HighLight>()
    var everywhereCancelable = true
        private set
    var skipResId = 0
        private set
    var enterAnimation: Animation? = null
        private set
    var exitAnimation: Animation? = null
        private set
    var onLayoutInflatedListener: ((View, Controller) -> Unit)? = null
        private set

    fun addHighLight(
        view: View, shape: HighLight.Shape, round: Int, padding: Int,
        relativeGuide: RelativeGuide?, onClickListener: View.OnClickListener? = null
    ) = add(view, null, shape, round, padding, relativeGuide, onClickListener)

    fun addHighLight(view: View, shape: HighLight.Shape, padding: Int, relativeGuide: RelativeGuide?) =
        add(view, null, shape, 0, padding, relativeGuide, null)

    fun addHighLight(
        rectF: RectF, shape: HighLight.Shape, round: Int, relativeGuide: RelativeGuide?,
        onClickListener: View.OnClickListener? = null
    ) = add(null, rectF, shape, round, 0, relativeGuide, onClickListener)

    fun addHighLight(rectF: RectF, shape: HighLight.Shape, relativeGuide: RelativeGuide?) =
        add(null, rectF, shape, 0, 0, relativeGuide, null)

    fun addHighLightWithOptions(view: View?, shape: HighLight.Shape, round: Int, padding: Int, options: HighlightOptions) =
        apply { highLights.add(HighLight(view, null, shape, round, padding, options)) }

    fun addHighLightWithOptions(rectF: RectF, shape: HighLight.Shape, round: Int, options: HighlightOptions) =
        apply { highLights.add(HighLight(null, rectF, shape, round, 0, options)) }

    fun addHighLightWithOptions(rectF: RectF, shape: HighLight.Shape, options: HighlightOptions) =
        addHighLightWithOptions(rectF, shape, 0, options)

    private fun add(
        view: View?, rectF: RectF?, shape: HighLight.Shape, round: Int, padding: Int,
        relativeGuide: RelativeGuide?, onClickListener: View.OnClickListener?
    ): GuidePage {
        val options = HighlightOptions.Builder().apply {
            relativeGuide?.let { setRelativeGuide(it) }
            onClickListener?.let { setOnClickListener(it) }
        }.build()
        highLights.add(HighLight(view, rectF, shape, round, padding, options))
        return this
    }

    /**
     * Whether a tap outside the highlights moves on to the next page.
     */
    fun setEverywhereCancelable(cancelable: Boolean) = apply { everywhereCancelable = cancelable }

    /**
     * The id of a view in the page's layouts that skips the guide.
     */
    fun setSkipResId(id: Int) = apply { skipResId = id }

    fun setEnterAnimation(animation: Animation?) = apply { enterAnimation = animation }

    fun setExitAnimation(animation: Animation?) = apply { exitAnimation = animation }

    fun setOnLayoutInflatedListener(listener: (View, Controller) -> Unit) = apply { onLayoutInflatedListener = listener }

    companion object {
        @JvmStatic
        fun newInstance() = GuidePage()
    }
}
