/*
 * Shows toasts on the application context in three ways: a reused centered system toast, a plain
 * toast that replaces the previous one, and toasts with a custom layout, a special font, an
 * optional icon and a bottom placement. centerToast is created once and then only updated.
 * lastToast is shared by showShort and toastSingle, so each call cancels or reuses whatever toast
 * the other left there.
 */
package com.jallelin.common.ccc.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes

import com.jallelin.common.R
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.utils.FontManager.FLFont
import com.jallelin.common.ccc.utils.FontManager.FontType

object ToastUtils {
    private var centerToast : Toast?= null
    private var lastToast : Toast?= null
    //居中一直显示Toast
    @JvmOverloads
    fun showCenter(msg : String?, duration :Int = Toast.LENGTH_SHORT){
        // Gravity is set only when the toast is first created; later calls change only the
        // duration and the text.
        if(centerToast == null){
            centerToast = Toast.makeText(BaseApplication.INSTANCE, msg, duration)
            centerToast!!.setGravity(Gravity.CENTER,0,0)
        }
        centerToast?.apply {
            setDuration(duration)
            setText(msg)
            show()
        }
    }

    @JvmOverloads
    fun showShort(msg: String?, duration: Int = Toast.LENGTH_SHORT){
            // Cancelling first means a new message replaces the visible one instead of waiting in
            // the queue behind it.
            lastToast?.cancel()
            lastToast = Toast.makeText(BaseApplication.INSTANCE, msg, duration)
            lastToast?.setText(msg)
            lastToast?.show()
    }

    fun toast(
        text: String?,
        @DrawableRes img: Int = 0,
        gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    ) {
        val inflater = LayoutInflater.from(BaseApplication.INSTANCE)
        val layout = inflater.inflate(R.layout.toast_layout, null)
        val imageView = layout.findViewById<ImageView>(R.id.iv_image)
        val textView = layout.findViewById<TextView>(R.id.tv_text)
        val typeface = FLFont.getFont(FontType.TANG_ZW)
        textView.setTypeface(typeface)
        textView.setTextSize(12F)
        // An img of 0 means no icon, and the image view's visibility is left as the layout defines
        // it.
        if (img != 0) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(img)
        }
        textView.text = text
        val toast = Toast(BaseApplication.INSTANCE)
        //输出位置，x偏移量，y偏移量
        toast.setGravity(gravity, 0, 120)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        // The toast is built in every case but shown only for non-null text.
        text?.let { toast.show() }
    }


    fun toastSingle(
        text: String?,
        @DrawableRes img: Int = 0,
        gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    ) {
        val inflater = LayoutInflater.from(BaseApplication.INSTANCE)
        val layout = inflater.inflate(R.layout.toast_layout, null)
        val imageView = layout.findViewById<ImageView>(R.id.iv_image)
        val textView = layout.findViewById<TextView>(R.id.tv_text)
        val typeface = FLFont.getFont(FontType.TANG_ZW)
        textView.setTypeface(typeface)
        textView.setTextSize(12F)
        if (img != 0) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(img)
        }
        textView.text = text
        // Only the first call creates and positions lastToast. Later calls keep that gravity, or
        // the makeText defaults if showShort created it, and only swap in the new layout.
        if (lastToast == null) {
            lastToast = Toast(BaseApplication.INSTANCE)
            //输出位置，x偏移量，y偏移量
            lastToast!!.setGravity(gravity, 0, 120)
            lastToast!!.duration = Toast.LENGTH_SHORT
            lastToast!!.view = layout
            text?.let { lastToast!!.show() }
        }else{
            // On this path the toast is shown even when text is null.
            lastToast!!.view = layout
            lastToast!!.show()
        }
    }

}
