/*
 * Adds foreground-color and absolute-size spans to text, resolving color resource ids through the
 * application resources. Each method takes a [start, end) range, or a tail range when end is -1.
 * The String overload builds a new SpannableString. The two SpannableString overloads mark the
 * object passed in and return that same object, so several ranges can be styled in turn on one
 * instance.
 */
package com.jallelin.common.ccc.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import com.jallelin.common.ccc.base.BaseApplication

object SpannableUtils {
    // With end == -1 the span covers the last `start` characters
    fun colorSpan(str : String, start : Int, end : Int, colorRes : Int) : SpannableString {
        var startTemp = start
        var endTemp = end
        // For "Price 100" (length 9) with start 3, the range becomes 6..9 and covers "100"; start
        // larger than the length gives a negative start.
        if (endTemp == -1) {
            endTemp = str.length
            startTemp = str.length - start
        }
        val span = SpannableString(str)
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the range start takes the color but text
        // inserted at its end does not.
        span.setSpan(ForegroundColorSpan(BaseApplication.INSTANCE.resources.getColor(colorRes)), startTemp, endTemp, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }

    fun sizeAndColorSpan(span : SpannableString, start : Int, end : Int, size : Int, colorRes : Int) : SpannableString{
        var startTemp = start
        var endTemp = end
        if (endTemp == -1) {
            endTemp = span.length
            startTemp = span.length - start
        }
        val resources = BaseApplication.INSTANCE.resources
        val foregroundSpan = ForegroundColorSpan(resources.getColor(colorRes))
        // The true flag makes size a dp value rather than raw pixels.
        span.setSpan(AbsoluteSizeSpan(size, true), startTemp, endTemp, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(foregroundSpan, startTemp, endTemp, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }

    fun colorSpan(span: SpannableString, start : Int, end : Int, colorRes : Int) : SpannableString {
        var startTemp = start
        var endTemp = end
        if (endTemp == -1) {
            endTemp = span.length
            startTemp = span.length - start
        }
        span.setSpan(ForegroundColorSpan(BaseApplication.INSTANCE.resources.getColor(colorRes)), startTemp, endTemp, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }
}
