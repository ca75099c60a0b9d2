/*
 * Implements the picture selector's CropFileEngine by opening a uCrop screen that hides its bottom
 * controls, locks the crop to a 1:1 ratio and loads images through ImageFileCropLoader.
 */
package com.cynevex.jdfastjdc.utils

import android.net.Uri
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * @description: 图片裁剪规则配置
 */
class ImageFileCropEngine : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: java.util.ArrayList<String>,
        requestCode: Int
    ) {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        // 裁剪比例 1:1
        options.withAspectRatio(1f, 1f)
        UCrop.of(srcUri, destinationUri, dataSource).apply {
            withOptions(options)
            setImageEngine(ImageFileCropLoader())
            // The crop result comes back to this fragment under the same requestCode.
            start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}
