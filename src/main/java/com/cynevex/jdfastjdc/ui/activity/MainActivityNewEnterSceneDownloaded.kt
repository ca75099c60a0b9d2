/*
 * A completion callback for the scene skin downloads. It closes the loading dialog, then passes
 * the already parsed package list to the activity's setEditScene.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.PackageBean


internal class MainActivityNewEnterSceneDownloaded(
    private val loadingDialog: LoadingDialog,
    private val activity: MainActivityNew,
    private val newBean: List<PackageBean>
) : () -> Unit {
    override fun invoke() {
        loadingDialog.dismiss()
        activity.setEditScene(newBean)
    }
}
