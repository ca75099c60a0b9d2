/*
 * Puts the container in its loading state, then requests the UI data and runs initResultUIData
 * when the request calls back.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.widget.pagaload.state.showLoading

private class RequestUiDataShowLoadingAction(private val activity: WordLearnOptionActivity) : () -> Unit {
    override fun invoke() {
        activity.multiStateContainer.showLoading()
        //requestAllUiData
        activity.requestUIDataApi { activity.initResultUIData() }
    }
}
