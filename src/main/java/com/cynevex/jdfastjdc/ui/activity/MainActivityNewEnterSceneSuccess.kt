/*
 * Handles a successful scene-package response. The packed data string is unpacked by GZipUtil into
 * JSON and parsed into a list of PackageBean. When SceneManagerUtils reports a limited-size total
 * above zero, skin URLs and save paths are collected and downloaded as one batch.
 * MainActivityNewEnterSceneDownloaded then closes the dialog and opens the editor. Otherwise the
 * editor opens at once, and every other branch in this method closes the dialog itself.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.GZipUtil
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils

import java.util.ArrayList


internal class MainActivityNewEnterSceneSuccess(
    private val loadingDialog: LoadingDialog,
    private val activity: MainActivityNew
) : (BaseBean<String>) -> Unit {
    override fun invoke(bean: BaseBean<String>) {
        if (bean.data != null) {
            val jsonData = GZipUtil.getDataJson(bean.data)
            // A null or empty unpack result counts as a parse failure: a toast asks the user to
            // try again later, the dialog closes, and nothing is parsed.
            if (jsonData.isNullOrEmpty()) {
                ToastUtils.toast("数据解析失败，请稍后再试试吧")
                loadingDialog.dismiss()
                return
            }
            val packageBean = JsonParseUtils.toList(jsonData, PackageBean::class.java)
            // Downloads happen only when the total is above zero; a total of 0 skips straight to
            // setEditScene with the parsed list.
            if (SceneManagerUtils.getTotalWithLimitSize(packageBean!!) > 0) {
                // Both lists are filled together by addSkinUrl and handed as one pair to
                // downloadMultifile.
                val lists = ArrayList<String>()
                val savePathList = ArrayList<String>()
                for (bean in packageBean) {
                    val ossDomain = bean.ossDomain
                    // Only packages with id 1 or 4 contribute skin configs, and both their list
                    // and list_limit entries are scanned. A null list is skipped by the safe call.
                    if (bean.id == 1 || bean.id == 4) {
                        bean.list?.forEach {
                            SceneManagerUtils.addSkinUrl(activity, it.config, ossDomain, lists, savePathList)
                        }
                        bean.list_limit?.forEach {
                            SceneManagerUtils.addSkinUrl(activity, it.config, ossDomain, lists, savePathList)
                        }
                    }
                }
                FileDownloadUtils.downloadMultifile(
                    lists,
                    savePathList,
                    MainActivityNewEnterSceneDownloaded(loadingDialog, activity, packageBean)
                )
            } else {
                loadingDialog.dismiss()
                activity.setEditScene(packageBean)
            }
        } else {
            // A response with null data just closes the dialog, with no toast and no editor.
            loadingDialog.dismiss()
        }
    }
}
