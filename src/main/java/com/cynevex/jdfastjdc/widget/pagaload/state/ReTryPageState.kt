/*
 * Full-page error state: it inflates network_error_view2 and keeps the creation context. The retry
 * button calls the listener last stored through retry(), and a tap before any listener is set does
 * nothing because the call is null-safe.
 */
package com.cynevex.jdfastjdc.widget.pagaload.state

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.widget.pagaload.MultiState
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer

class ReTryPageState : MultiState() {
    private lateinit var btnRetry: AppCompatButton
    private lateinit var context: Context
    private var retry: OnRetryClickListener? = null

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        // Kept for the back-image click, which reads it only when tapped.
        this.context = context
        return inflater.inflate(R.layout.network_error_view2, container, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        btnRetry = view.findViewById(R.id.btn_retry)
        btnRetry.setOnClickListener {
            retry?.retry()
        }
        // A safe cast is used, so if the stored context is not an Activity the tap closes nothing.
        view.findViewById<ImageView>(R.id.iv_error_back).setOnClickListener {
            (context as? Activity)?.finish()
        }
    }

    fun retry(retry: OnRetryClickListener) {
        this.retry = retry
    }

    fun interface OnRetryClickListener {
        fun retry()
    }
}
