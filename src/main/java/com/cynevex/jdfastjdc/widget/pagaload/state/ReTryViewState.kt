/*
 * View-level retry state that inflates the same network_error_view2 layout as the page variant but
 * hides the back image, so the retry button is the only control wired. A tap calls the listener
 * last set through retry(), or does nothing if none was set.
 */
package com.cynevex.jdfastjdc.widget.pagaload.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.widget.pagaload.MultiState
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer

class ReTryViewState : MultiState() {
    private lateinit var btnRetry: AppCompatButton
    private lateinit var context: Context
    private var retry: OnRetryClickListener? = null

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        this.context = context
        return inflater.inflate(R.layout.network_error_view2, container, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        // Hidden here because the page variant uses this image to finish the Activity, which a
        // view-level state should not offer.
        view.findViewById<View>(R.id.iv_error_back).setGone()
        btnRetry = view.findViewById(R.id.btn_retry)
        btnRetry.setOnClickListener {
            retry?.retry()
        }
    }

    fun retry(retry: OnRetryClickListener) {
        this.retry = retry
    }

    fun interface OnRetryClickListener {
        fun retry()
    }
}
