/*
 * Swaps a full-size state view over the wrapped content. show finds or builds the state for a
 * class, removes the previous state view, hides or reveals the content children, and adds the new
 * view unless the state is a SuccessState; notify runs after every switch, cached or new.
 */
package com.cynevex.jdfastjdc.widget.pagaload

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cynevex.jdfastjdc.widget.pagaload.state.SuccessState

/**
 * Holds a page's content and shows one state over it at a time: loading, retry, or success,
 * which shows the content itself. Each state's view is made once and kept.
 */
class MultiStateContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val states = HashMap<Class<out MultiState>, Pair<MultiState, View>>()
    private var stateView: View? = null

    inline fun <reified T : MultiState> show(enableAnimator: Boolean = false, noinline notify: (T) -> Unit = {}) =
        show(T::class.java, enableAnimator, notify)

    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean, notify: (T) -> Unit) {
        val (state, view) = states.getOrPut(clazz) {
            // Each MultiState class shown needs a no-argument constructor, or newInstance throws
            // here.
            val state = clazz.getDeclaredConstructor().newInstance()
            val view = state.onCreateMultiStateView(context, LayoutInflater.from(context), this)
            state.onMultiStateViewCreate(view)
            state to view
        }
        // Removed before the loop below, so the loop only hides or shows the content children,
        // never the old state view.
        stateView?.let { removeView(it) }
        val isSuccess = state is SuccessState
        for (i in 0 until childCount) getChildAt(i).visibility = if (isSuccess) View.VISIBLE else View.INVISIBLE
        // Added after the loop, so the new state view itself stays visible, while INVISIBLE keeps
        // the content laid out beneath it.
        stateView = if (isSuccess) null else view.also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            if (enableAnimator) {
                it.alpha = 0f
                it.animate().alpha(1f).start()
            }
        }
        @Suppress("UNCHECKED_CAST")
        notify(state as T)
    }
}
