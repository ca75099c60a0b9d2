/*
 * A no-argument function object that runs a deferred step on SceneHomeActivity. It saves the scene
 * data for newBean's currentScene at the given level, switches the activity to that scene,
 * dismisses the loading dialog, and finishes the activity.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.net.bean.UserSceneListBean

/**
 * 保存场景数据并切换到新场景后关闭页面
 */
class SceneHomeInitSceneAction(
    private val activity: SceneHomeActivity,
    private val userSceneListBean: UserSceneListBean,
    private val newBean: UserScenceBean,
    private val level: Int
) : () -> Unit {
    override fun invoke() {
        activity.saveFileSceneData(
            userSceneListBean,
            newBean,
            level,
            newBean.currentScene
        )
        activity.initScene(newBean)
        activity.loadingDialog.dismiss()
        activity.finish()
    }

}
