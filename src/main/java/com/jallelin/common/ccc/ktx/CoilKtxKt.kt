/*
 * Loads images and animated GIFs into an ImageView through Coil: the Context property builds a
 * loader whose decoder is chosen by API level, and loadGif enqueues a request targeting the view.
 */
package com.jallelin.common.ccc.ktx

import android.content.Context
import android.os.Build
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

// GIF-capable loader: ImageDecoder on API 28+, GifDecoder below
val Context.imageLoader: ImageLoader
    get(){
        // Each read of the property builds a new ImageLoader; nothing is cached between calls.
        val imageLoader = ImageLoader.Builder(this)
            .components{
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(ImageDecoderDecoder.Factory())
                else add(GifDecoder.Factory())
            }
            .build()
        return imageLoader
    }

/**
 * The builder lambda runs after data and target are set, so it can override either.
 */
fun ImageView.loadGif(
    context: Context,
    data: Any?,
    imageLoader: ImageLoader = context.imageLoader,
    builder: ImageRequest.Builder.() -> Unit = {}
) = imageLoader.enqueue(ImageRequest.Builder(context)
    .data(data)
    .target(this)
    .apply(builder).build()
)
