/*
 * Success state with no content of its own: it returns a fresh empty View built from the given
 * context and does no setup once that view is created.
 */
package com.cynevex.jdfastjdc.widget.pagaload.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cynevex.jdfastjdc.widget.pagaload.MultiState
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer

class SuccessState : MultiState() {
    override fun onMultiStateViewCreate(view: View) {}

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return View(context)
    }
}
