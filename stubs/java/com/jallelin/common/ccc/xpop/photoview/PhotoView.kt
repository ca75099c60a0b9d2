// Stand-in for the XPopup library's API (not served): the image view of a picture popup; here it
// shows its image as a plain ImageView does, drawn at `scale` from its top left.
package com.jallelin.common.ccc.xpop.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var minimumScale = 1f

    var scale = 1f
        set(value) {
            field = maxOf(value, minimumScale)
            scaleType = ScaleType.MATRIX
            imageMatrix = Matrix().apply { setScale(field, field) }
        }

    /** Where the image is drawn, in the view's coordinates. */
    val displayRect: RectF
        get() = RectF(0f, 0f, (drawable?.intrinsicWidth ?: 0) * scale, (drawable?.intrinsicHeight ?: 0) * scale)
}
