/*
 * Lazily inflates an activity's view binding on first access and sets its root as the content
 * view.
 */
@file:JvmName("InflateKtxKt")

package com.cynevex.jdfastjdc.utils.ktx

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Activity.inflate(inflater: (LayoutInflater) -> T) =
    lazy {
        inflater(layoutInflater).apply {
            setContentView(root)
        }
    }
