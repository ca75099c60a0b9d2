/*
 * Defines the loading state: it inflates network_loading_view without attaching it to the
 * container, then loads the loading_anim drawable into the iv_loading image through
 * setGifImageWithResource.
 */
package com.cynevex.jdfastjdc.widget.pagaload.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.utils.setGifImageWithResource
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.widget.pagaload.MultiState
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer

/**
 * loading state
 */
class LoadingState : MultiState() {
    private lateinit var tvLoadingMsg: TextView

    override fun onMultiStateViewCreate(view: View) {
        val ivLoading = view.findViewById<AppCompatImageView>(R.id.iv_loading)
        // BaseApplication.INSTANCE supplies the context because onMultiStateViewCreate receives
        // only the view, not the context given at creation.
        ivLoading.setGifImageWithResource(BaseApplication.INSTANCE, R.drawable.loading_anim)
    }

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View =
        inflater.inflate(R.layout.network_loading_view, container, false)
}
