// Stand-in for the XPopup library's API (not served): the image view of a picture popup; here it
// shows its image as a plain ImageView does.
package com.jallelin.common.ccc.xpop.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
