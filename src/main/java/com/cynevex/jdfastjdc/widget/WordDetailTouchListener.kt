/*
 * Forwards every touch on a word-detail view to WordDetailLayout.onDetailTouch, along with the
 * values fixed at construction. The Ref holders are mutable boxes passed on each call, so a down
 * position or moved flag written into them is seen by later events.
 */
package com.cynevex.jdfastjdc.widget

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.binding.WordDetailBinding
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import kotlin.jvm.internal.Ref

class WordDetailTouchListener(
    val downXRef: Ref.FloatRef,
    val downYRef: Ref.FloatRef,
    val wordDetailBinding: WordDetailBinding,
    val movedRef: Ref.BooleanRef,
    val detailLayout: WordDetailLayout,
    val wordInfo: WordInfoEntity,
    val touchSlop: Float,
    val initialX: Double,
    val initialY: Double,
    val dragThreshold: Double,
    val isFromLeft: Boolean,
    val container: FrameLayout,
    val onSwipeFinished: () -> Unit
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The result of onDetailTouch is returned unchanged, so it alone decides whether the event
        // is consumed.
        return WordDetailLayout.onDetailTouch(
            downXRef, downYRef, wordDetailBinding, movedRef, detailLayout, wordInfo,
            touchSlop, initialX, initialY, dragThreshold, isFromLeft, container,
            onSwipeFinished, v, event
        )
    }
}
