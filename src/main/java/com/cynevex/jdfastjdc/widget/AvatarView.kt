/*
 * Layered avatar frame: a background image, a circular avatar loaded through GlideUtils, a frame
 * image loaded with setAPngImageWithUrl, and a mask toggled for selection. The binding is inflated
 * without a parent and then added to fill this FrameLayout. onMeasure resizes the avatar image to
 * a fixed fraction of the incoming size. Each setter ignores null input and catches and prints any
 * exception, so a failed load does not reach the caller.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import app.binding.AvatarBoxBinding

import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.setAPngImageWithUrl

//用户头像栏 带头像框
class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    private val binding: AvatarBoxBinding = AvatarBoxBinding.inflate(
        LayoutInflater.from(getContext())
    )

    init {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Uses the spec sizes rather than the measured size and writes them into ivAvatar's layout
     * params after super, which requests another layout. A spec 142px wide gives a 90px avatar.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val params = binding.ivAvatar.layoutParams
        params.width = (width * 0.63380283f).toInt()
        params.height = (height * 0.63380283f).toInt()
        binding.ivAvatar.layoutParams = params
    }
    /**
     * Loads a URL or path string as a circle into ivAvatar; a null argument keeps the current
     * image.
     */
    fun setAvatar(avatar: String?) {
        try {
            if (null != avatar) {
                GlideUtils.loadCircle(avatar, binding.ivAvatar)
            }
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }

    fun setAvatar(avatar: Bitmap?) {
        try {
            if (null != avatar) {
                GlideUtils.loadCircle(avatar, binding.ivAvatar)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the frame image from box through setAPngImageWithUrl; a null argument leaves ivBox
     * unchanged.
     */
    fun setBox(box: String?) {
        try {
            if (null != box) {
                binding.ivBox.setAPngImageWithUrl(box)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sets the background, avatar and frame in that order, each in its own try, so one failing
     * load or null argument does not stop the others.
     */
    fun setPath(box: String?, avatar: String?, boxBg:String?) {
        try {
            if (null != boxBg) {
                binding.ivBoxBg.setAPngImageWithUrl(boxBg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (null != avatar) {
                GlideUtils.loadCircle(avatar, binding.ivAvatar)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (null != box) {
                binding.ivBox.setAPngImageWithUrl(box)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True shows the mask; false removes it from layout with GONE rather than INVISIBLE.
     */
    fun setSelect(isVisible: Boolean) {
        binding.mask.visibility = if (isVisible) VISIBLE else GONE
    }
}
