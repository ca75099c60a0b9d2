/*
 * Shows a scene image loaded from the scene download folder, sized from the skin entry's size
 * string scaled by a factor.
 */
package com.cynevex.jdfastjdc.widget.scene

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.net.bean.Default
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils
import com.cynevex.jdfastjdc.utils.UIUtils

import java.io.File

class SceneImageItemView(context: Context) :AppCompatImageView(context) {

   var item: ScenceItemBean? = null
   constructor(context: Context,objects: ScenceItemBean):this(context){
      item=objects
   }
   fun reSetImage(skinObj: Default, multi:Double) {
      val path = FileSaveAddrUtils.getSceneDownOutputDirectory(context).absolutePath + File.separator + (skinObj.imageName?:"")
      // With no size, nothing is resized or loaded. Fields 0 and 1 become width and height times
      // multi, so 100 and 50 with multi 1.5 give 150 by 75 pixels.
      skinObj.size?.let { it1 ->
         val width = (UIUtils.getTwoDouble(UIUtils.getSplit(it1, 0) * multi.toFloat())).toInt()
         val height = (UIUtils.getTwoDouble(UIUtils.getSplit(it1, 1) * multi.toFloat())).toInt()
         // The view must already have layout params, such as after being added to a parent, and
         // reassigning them makes the new size take effect.
         val params: ViewGroup.LayoutParams = layoutParams
         params.width = width
         params.height = height
         layoutParams = params
         scaleType = ImageView.ScaleType.FIT_XY
         GlideUtils.load(path, this)
      }
   }
}
