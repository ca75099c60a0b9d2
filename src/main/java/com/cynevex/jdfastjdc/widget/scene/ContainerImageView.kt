/*
 * An image view that keeps the HomeItemBean it was built from, so code holding the view can read
 * the item back.
 */
package com.cynevex.jdfastjdc.widget.scene

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.cynevex.jdfastjdc.net.bean.HomeItemBean

/**
 * 容器ImageView
 */
class ContainerImageView(context: Context, objects: HomeItemBean) : AppCompatImageView(context) {

    var item: HomeItemBean? = objects
}
