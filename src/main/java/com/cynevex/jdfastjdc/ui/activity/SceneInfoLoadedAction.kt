/*
 * Finishes the first scene load: it closes the loading dialog and returns if the response has no
 * data. Otherwise it builds the scene at once, saves its floor data to file and then shows the
 * strategy layout from that file.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.net.bean.SceneFloor
import com.cynevex.jdfastjdc.net.bean.UserScenceBean

/**
 * 场景信息接口回调：关闭加载框、初始化场景、落盘，再展示战略图。
 */
class SceneInfoLoadedAction(
    private val activity: MainActivityNew,
    private val bean: BaseBean<String>,
    private val newBean: UserScenceBean,
    private val sceneVer: String?,
    private val sceneCode: String?
) : () -> Unit {

    override fun invoke() {
        activity.loadingDialog.dismiss()
        if (bean.data == null) return

        activity.initScene(newBean)

        val sceneFloor = SceneFloor(sceneVer, sceneCode, newBean.level, newBean.currentScene)
        activity.saveFileSceneData(sceneFloor, newBean)

        activity.showStrategeLayoutFromFile()
    }
}
