/*
 * Gives ViewPager pages a card-stack look: each page is scaled, shifted sideways, raised in Z and
 * tilted according to its offset from the current page. Only the current page and those to its
 * left stay clickable.
 */
package com.cynevex.jdfastjdc.anim

import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

class CardWordTransformer : ViewPager.PageTransformer {
    private val mScale = 80
    private val mRotation = 20f

    override fun transformPage(page: View, position: Float) {
        animScale(page, position)
    }

    private fun animScale(view: View, position: Float) {
        var s = 0f
        Log.d("position", "位置：" + position)
        when {
            position <= 0f -> {
                // Scale drops by mScale * 5 = 400 px per unit of offset, relative to the width.
                // With width 800 and position -0.5, s = (800 - 200) / 800 = 0.75, which becomes
                // 0.675 after the 0.9 factor below.
                s = (view.width + mScale * 5 * position) / view.width
                // A third of the width is applied against the offset, so side pages are pulled
                // back toward the centre instead of sliding fully away.
                view.translationX = -(view.width / 3f * position)
                view.isClickable = true
            }
            position > 0f -> {
                s = abs(view.width - mScale * 5 * position) / view.width
                view.translationX = -(view.width / 3f * position)
                view.isClickable = false
            }
            else -> {
                s = 1f
            }
        }
        if (view.background == null)
            view.setBackgroundColor(Color.WHITE)
        if (s < 0f)
            s = 0f
        view.translationZ = 20 * s
        view.scaleX = s * 0.9f
        view.scaleY = s * 0.9f


        // 旋转
        if (position > 0f && position < 1f) {
            if (1 - position <= 0.5) {
                view.rotation = mRotation * (1 - position)
            } else {
                view.rotation = mRotation * position
            }
        } else if (position < 0f && position > -1f) {
            if (1 + position <= 0.5) {
                view.rotation =  mRotation * (1 + position)
            } else {
                view.rotation = -mRotation * position
            }
        } else {
            view.rotation = 0f
        }
    }
}
