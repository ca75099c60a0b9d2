/*
 * Converts between dp and px with the display density, reads screen size in pixels, and checks
 * thread and Activity state; the context-first functions forward to the extensions, and JvmName
 * gives Java callers distinct names.
 */
package com.jallelin.common.ccc.ktx

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment

/**
 * The 0.5f offset stays in the Float result, so with density 2.0, 10 dp gives 20.5.
 */
fun Context.dpToPx(dpValue: Int): Float{
    return (dpValue * this.resources.displayMetrics.density + 0.5f)
}

fun Context.dpToPx(dpValue: Float): Float{
    return (dpValue * this.resources.displayMetrics.density + 0.5f)
}

/**
 * Divides by density, then adds 0.5f: with density 2.0, 30 px gives 15.5.
 */
fun Context.pxToDp(dpValue: Int): Float{
    return (dpValue / this.resources.displayMetrics.density + 0.5f)
}

fun Context.pxToDp(dpValue: Float): Float{
    return (dpValue / this.resources.displayMetrics.density + 0.5f)
}

/**
 * Reads the Fragment's resources, so the Fragment must be attached to a context.
 */
fun Fragment.dpToPx(dpValue: Int): Float{
    return (dpValue * this.resources.displayMetrics.density + 0.5f)
}

fun Fragment.dpToPx(dpValue: Float): Float{
    return (dpValue * this.resources.displayMetrics.density + 0.5f)
}

fun Context.getHeightPixels(): Int{
    return this.resources.displayMetrics.heightPixels
}

fun Context.getWidthPixels(): Int{
    return this.resources.displayMetrics.widthPixels
}

// The same helpers called with the context as the first argument.
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dpValue: Int): Float = context.dpToPx(dpValue)

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dpValue: Float): Float = context.dpToPx(dpValue)

@JvmName("pxToDpOf")
fun pxToDp(context: Context, pxValue: Int): Float = context.pxToDp(pxValue)

@JvmName("widthPixelsOf")
fun getWidthPixels(context: Context): Int = context.getWidthPixels()

@JvmName("heightPixelsOf")
fun getHeightPixels(context: Context): Int = context.getHeightPixels()

/**
 * On a thread without a Looper, myLooper is null, so this returns false.
 */
fun Context.isMainThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper()
}

// 判断上下文是否已释放
fun Context.isValidContext(): Boolean {
    // Only the receiver is checked, and only when it is an Activity.
    val context: Activity? = this as? Activity
    // Returns true only for an Activity that is both destroyed and finishing; any other Context
    // gives false.
    return context?.run {
        if (isDestroyed && isFinishing) true
        else false
    }
        ?: false
}
