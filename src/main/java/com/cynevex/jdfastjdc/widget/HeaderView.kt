/*
 * Shows a round avatar with a frame image drawn larger than the view and a background image behind
 * it. onMeasure scales the frame by a fixed factor from the size this view is given. The two
 * setters fill the three images from URLs: setPath uses the animated-PNG and circle helpers, and
 * setPathShare loads each image as a Bitmap with Glide and places it when ready. Any of the three
 * paths may be null, which leaves that image unchanged.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.HeaderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.setAPngImageWithUrl

class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs){
    private val binding = HeaderBinding.inflate(LayoutInflater.from(context))

    init {
        // Lets children draw past this layout's bounds instead of being clipped.
        clipChildren = false
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        binding.root.layoutParams = layoutParams
        addView(binding.root)
    }

    /**
     * The frame is made larger than the measured size: a 200 px wide spec gives 200/0.6619718 ≈
     * 302 px. Setting its layout params requests a new layout, and the new size takes effect on
     * that pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val layoutParams = binding.box.layoutParams
        layoutParams.width = (widthSize/0.6619718F).toInt()
        layoutParams.height = (heightSize/0.6619718F).toInt()
        binding.box.layoutParams = layoutParams
    }

    /**
     * Loads the background, avatar and frame in that order. Each load is wrapped on its own, so an
     * exception from one is printed and the others still run.
     */
    fun setPath(box:String?,avatar:String?,boxBg:String?){
        boxBg?.let {
            try {
                binding.boxBackground.setAPngImageWithUrl(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        avatar?.let {
            try {
                GlideUtils.loadCircle(it, binding.avatar)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        box?.let {
            try {
                binding.box.setAPngImageWithUrl(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each image loads asynchronously, so the three can finish in any order after this returns.
     * The background bitmap goes through the circle helper like the avatar, while the frame bitmap
     * is set directly.
     */
    fun setPathShare(box:String?,avatar:String?,boxBg:String?){
        boxBg?.let {
            //异步加载
            Glide.with(context).asBitmap()
                .load(it)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transMaterial: Transition<in Bitmap>?) {
                        binding.boxBackground.let{ view ->
                            GlideUtils.loadCircle(resource, view)
                        }
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                       
                    }
                })
        }
        avatar?.let {
            //异步加载
            Glide.with(context).asBitmap()
                .load(it)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transMaterial: Transition<in Bitmap>?) {
                        binding.avatar.let{ view ->
                            GlideUtils.loadCircle(resource, view)
                        }
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                       
                    }
                })
        }
        box?.let {
            //异步加载
            Glide.with(context).asBitmap()
                .load(it)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transMaterial: Transition<in Bitmap>?) {
                        binding.box.let{ view ->
                            view.setImageBitmap(resource)
                        }
                    }
                    // Only the frame is reset to the placeholder when Glide clears its bitmap; the
                    // other two targets leave their views as they are.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.box.setImageDrawable(placeholder)
                       
                    }
                })
        }
    }
}
