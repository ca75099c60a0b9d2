package com.cynevex.jdfastjdc.widget.pagaload

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * Subclasses supply both steps: create the view, then receive that same view back once it exists.
 */
abstract class MultiState {

    /**
     * Callback after [view] create.
     * @param view [onCreateMultiStateView] return.
     */
    abstract fun onMultiStateViewCreate(view: View)

    /**
     * Create a multiState view.
     *
     * @return A multiState view.
     */
    abstract fun onCreateMultiStateView(
        context: Context, inflater: LayoutInflater,
        container: MultiStateContainer
    ): View

}
