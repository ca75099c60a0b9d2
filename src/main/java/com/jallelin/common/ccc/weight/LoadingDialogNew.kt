/*
 * Centre popup that shows the dialog_loading layout. On creation it loads the loading_anim
 * drawable into img_loading through the image loader reached from the context.
 */
package com.jallelin.common.ccc.weight

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import coil.request.ImageRequest
import com.jallelin.common.R
import com.jallelin.common.ccc.ktx.imageLoader
import com.jallelin.common.ccc.xpop.core.CenterPopupView

class LoadingDialogNew(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_loading

    override fun onCreate() {
        super.onCreate()
        var imageLoading: AppCompatImageView = findViewById(R.id.img_loading)
        var data = R.drawable.loading_anim
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context).data(data).target(imageLoading).build()
        // enqueue loads the drawable asynchronously and sets it on the target view when it is
        // ready, so onCreate does not wait for the image.
        imageLoader.enqueue(request)
    }

}
