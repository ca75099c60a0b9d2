/*
 * Kotlin and Java entry points that install a SingleClickListener on a View, fed either by lambdas
 * or by an OnSingleClickListener.
 */
package com.jallelin.common.ccc.weight.view

import android.view.View

@JvmOverloads
fun View.setOnSingleClickListener(
    repeatTime: Long? = null, lastRepeatTime: Long? = null,
    lastClick: ((View) -> Unit)? = null,
    click: (View) -> Unit
) {
    setOnClickListener(object :
        SingleClickListener(repeatTime, lastRepeatTime, lastClick != null) {
        override fun onSingleClick(v: View) {
            click(v)
        }

        override fun onLastClick(v: View) {
            lastClick?.invoke(v)
        }
    })
}

@JvmOverloads
fun View.setOnSingleClickListener(
    singleClickListener: OnSingleClickListener,
    repeatTime: Long? = null, lastRepeatTime: Long? = null,
    isLastClick: Boolean? = null
) {
    // Here isLastClick must be true for onLastClick to be forwarded; with null or false it is
    // never called.
    setOnClickListener(object : SingleClickListener(repeatTime, lastRepeatTime, isLastClick) {
        override fun onSingleClick(v: View) {
            singleClickListener.onSingleClick(v)
        }

        override fun onLastClick(v: View) {
            singleClickListener.onLastClick(v)
        }
    })
}
