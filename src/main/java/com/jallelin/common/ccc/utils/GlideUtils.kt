/*
 * Wraps Glide so callers can load an image into an ImageView, or into a Bitmap callback, with one
 * call. Most entry points first treat the context as an Activity and return early if it is
 * destroyed or finishing. Each then builds a Glide request, may attach a drawable resource or
 * Drawable as placeholder, fallback and error image, and ends with into(). The shaped variants
 * build a BitmapTransformation and pass it to loadTransform, which also runs the error image
 * through that transformation as a thumbnail. loadWithBitmap has no view and hands the decoded
 * Bitmap to a lambda instead.
 */
package com.jallelin.common.ccc.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.glide.AnimationDecoderOption

object GlideUtils {

    @JvmOverloads
    fun load(
        url: Any?,
        imageView: ImageView?,
        @DrawableRes errorDefaultRes: Int? = null,
    ) {
        // A null view ends the call quietly, before any Glide request is made.
        if (imageView == null) return
        // This is a hard cast, so a view whose context is not an Activity, such as an application
        // context, throws ClassCastException here instead of loading.
        val activity = imageView.context as Activity
        if (activity.isDestroyed || activity.isFinishing) return
        var request = Glide.with(imageView.context)
            .load(url)
            .set(AnimationDecoderOption.DISABLE_ANIMATION_GIF_DECODER, true)
        // One resource id serves as placeholder while loading, as fallback when url is null, and
        // as error image when the load fails; with no id, the view shows none of these.
        errorDefaultRes?.let {
            request = request.placeholder(it).fallback(it).error(it)
        }
        request.into(imageView)
    }


    @JvmOverloads
    fun loadCrop(
        url: Any?,
        imageView: ImageView,
        overrideSize: Int? = null,
        errorDrawable: Drawable? = null,
        @DrawableRes errorDefaultRes: Int? = null
    ) {
        val activity = imageView.context as Activity
        if (activity.isDestroyed || activity.isFinishing) return
        var request = Glide.with(imageView.context)
            .load(url)
            .centerCrop()
        // override(it) asks for a square target, so 200 decodes at 200 by 200 before centerCrop
        // fills the view.
        overrideSize?.let {
            request = request.override(it)
        }
        // The resource id wins: the assignment inside let yields Unit, which is not null, so the
        // Elvis branch with errorDrawable runs only when errorDefaultRes is null.
        errorDefaultRes?.let {
            request = request.placeholder(it).fallback(it).error(it)
        } ?: errorDrawable?.let {
            request = request.placeholder(it).fallback(it).error(it)
        }
        request.into(imageView)
    }


    @JvmOverloads
    fun loadFitCenter(
        context: Context,
        url: Any?,
        imageView: ImageView,
        @DrawableRes errorDefaultRes: Int? = null
    ){
        // The state check and Glide.with use the passed context, not the view's context, and the
        // cast throws if that context is not an Activity.
        val activity = (context as Activity)
        if (activity.isDestroyed || activity.isFinishing) return
        var request = Glide.with(activity)
            .load(url)
            .fitCenter()
        errorDefaultRes?.let {
            request = request.placeholder(it).fallback(it).error(it)
        }
        request.into(imageView)
    }

    /**
     * 加载圆形头像
     * @param url
     * @param imageView
     * @param errorDrawable
     * @param errorDefaultRes
     */
    @JvmOverloads
    fun loadCircle(
        url: Any?, imageView: ImageView, errorDrawable: Drawable? = null, @DrawableRes errorDefaultRes: Int? = null
    ) {
        // This is a safe cast, so unlike its siblings a non-Activity context still loads; only a
        // destroyed or finishing Activity stops the call.
        val activity = imageView.context as? Activity
        if (activity?.isDestroyed == true || activity?.isFinishing == true) return
        loadTransform(url, CircleGlideTransform(), imageView, errorDrawable, errorDefaultRes)
    }


    /**
     * 加载使用默认圆角的图片
     * @param url
     * @param imageView
     * @param errorDrawable
     * @param errorDefaultRes
     */
    @JvmOverloads
    fun loadRound(
        url: Any?, imageView: ImageView, errorDrawable: Drawable? = null, @DrawableRes errorDefaultRes: Int? = null
    ) {
        val activity = imageView.context as Activity
        if (activity.isDestroyed || activity.isFinishing) return
        loadTransform(
            url,
            RoundGlideTransform(activity, centerCrop = false),
            imageView,
            errorDrawable,
            errorDefaultRes
        )
    }


    /**
     * 加载角度全部统一的圆角图片
     * @param url
     * @param imageView
     * @param round
     * @param errorDrawable
     * @param errorDefaultRes
     */
    @JvmOverloads
    fun loadRound(
        url: Any?, imageView: ImageView, round: Float, errorDrawable: Drawable? = null, @DrawableRes errorDefaultRes: Int? = null
    ) {
        // There is no lifecycle check here, and the context is passed on uncast, so any Context
        // works.
        val activity = imageView.context
        loadTransform(
            url,
            RoundGlideTransform(activity, round, round, round, round, centerCrop = false),
            imageView,
            errorDrawable,
            errorDefaultRes
        )
    }

    /**
     * 加载一组圆角图片 可设置每个角度
     * @param url
     * @param imageView
     * @param roundLeftTop
     * @param roundRightTop
     * @param roundRightBottom
     * @param roundLeftBottom
     * @param errorDrawable
     * @param errorDefaultRes
     */
    @JvmOverloads
    fun loadRound(
        url: Any?,
        roundLeftTop: Float,
        roundRightTop: Float,
        roundRightBottom: Float,
        roundLeftBottom: Float,
        imageView: ImageView,
        errorDrawable: Drawable? = null,
        @DrawableRes errorDefaultRes: Int? = null
    ) {
        val activity = imageView.context
        loadTransform(
            url,
            RoundGlideTransform(
                activity,
                roundLeftTop,
                roundRightTop,
                roundRightBottom,
                roundLeftBottom,
                centerCrop = false
            ),
            imageView,
            errorDrawable,
            errorDefaultRes
        )
    }

    /**
     * 自适应大小加载相同角度图片
     * @param url
     * @param imageView
     * @param round
     * @param errorDrawable
     * @param errorDefaultRes
     */
    @JvmOverloads
    fun loadRoundAutoSize(
        url: Any?, imageView: ImageView, round: Float, errorDrawable: Drawable? = null, @DrawableRes errorDefaultRes: Int? = null
    ) {
        // There is no lifecycle check, and RoundGlideTransformAutoSize is built from the four
        // radii alone, without any context.
        loadTransform(
            url,
            RoundGlideTransformAutoSize(
                round, round, round, round, centerCrop = false
            ),
            imageView,
            errorDrawable,
            errorDefaultRes
        )
    }


    /**
     * Resource id and Drawable follow the same precedence as in loadCrop, and the given degree
     * goes into a RotateTransform applied as a bitmap transformation.
     */
    @JvmOverloads
    fun loadRotateNigty(url: Any?, imageView: ImageView,rotateDegree:Float, errorDrawable: Drawable? = null, @DrawableRes errorDefaultRes: Int? = null) {
        val activity = imageView.context as Activity
        if (activity.isDestroyed || activity.isFinishing) return
        var request = Glide.with(imageView.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(RotateTransform(rotateDegree)))
        errorDefaultRes?.let {
            request = request.placeholder(it).fallback(it).error(it)
        } ?: errorDrawable?.let {
            request = request.placeholder(it).fallback(it).error(it)
        }
        request.into(imageView)
    }


    @JvmOverloads
    fun loadTransform(
        url: Any?,
        loadTransform: BitmapTransformation,
        imageView: ImageView,
        errorDrawable: Drawable? = null,
        @DrawableRes errorDefaultRes: Int? = null
    ) {
        // Unlike most loaders here, this one does not check Activity state, and it trusts Glide's
        // own handling of the view's context.
        var request = Glide.with(imageView.context)
            .load(url).transform(loadTransform)
        errorDefaultRes?.let {
            // The thumbnail loads the error image through the same transformation, so while the
            // main request is pending the view shows that image already shaped, not only the raw
            // placeholder.
            request = request.placeholder(it).fallback(it).error(it).thumbnail(
                getTransform(
                    imageView.context,
                    errorDefaultRes,
                    loadTransform,
                )
            )
        } ?: errorDrawable?.let {
            request = request.placeholder(it).fallback(it).error(it).thumbnail(
                getTransform(
                    imageView.context, errorDrawable, loadTransform,
                )
            )
        }
        request.into(imageView)
    }

    /**
     * Here url receives either a resource id or a Drawable, and Glide's load accepts either as a
     * model.
     */
    @JvmOverloads
    private fun getTransform(context: Context, url: Any?, loadTransform: BitmapTransformation): RequestBuilder<Drawable> =
        Glide.with(context).load(url).transform(loadTransform)

    @SuppressLint("CheckResult")
    fun loadWithBitmap(context: Context, url: Any?, result: (bitmap: Bitmap) -> Unit) {
        // This is a hard cast again, so callers must pass an Activity or the call throws.
        val activity = context as Activity
        if (activity.isDestroyed || activity.isFinishing) return
        val _bitmap = Glide.with(activity).asBitmap().load(url)
        // A CustomTarget built with no size asks Glide for the original dimensions, so the Bitmap
        // is not scaled to any view.
        _bitmap.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The callback runs only on success; onLoadFailed is not overridden, so a failed
                // load never invokes result.
                result.invoke(resource)
            }

            // This body is empty, so nothing tells the caller when Glide recycles the Bitmap it
            // handed over.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
    }


}
