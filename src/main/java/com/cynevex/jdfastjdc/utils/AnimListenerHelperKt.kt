/*
 * Lets callers set a ViewPropertyAnimator listener by configuring event lambdas in a block.
 */
@file:JvmName("AnimListenerHelperKt")

package com.cynevex.jdfastjdc.utils

import android.view.ViewPropertyAnimator

fun ViewPropertyAnimator.setListener(init: AnimListenerHelper.() -> Unit){
    val helper = AnimListenerHelper()
    helper.init()
    setListener(helper)
}
