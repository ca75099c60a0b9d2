/*
 * An image view that keeps its HomeItemBean and sets its tag from the item's name when created.
 */
package com.cynevex.jdfastjdc.widget.scene

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.cynevex.jdfastjdc.net.bean.HomeItemBean

/**
 * 场景ImageView
 */
class SceneImageView(context: Context, objects: HomeItemBean) : AppCompatImageView(context) {

    var item: HomeItemBean? = objects

    init {
        // Set once at construction, so replacing item later leaves the old tag; a null name gives
        // "null_background".
        tag = item?.name + "_background"
    }
}
