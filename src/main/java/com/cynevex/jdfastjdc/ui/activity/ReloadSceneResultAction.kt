/*
 * Finishes a scene reload. It closes the loading dialog and stops if the response has no data.
 * Otherwise it plays the transition, rebuilds the scene after a delay and saves the scene floor to
 * file.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.SceneFloor
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView

/**
 * 重新加载场景的回调：关闭加载框后按最新数据重建场景并落盘。
 */
class ReloadSceneResultAction(
    private val activity: MainActivityNew,
    private val bean: BaseBean<String>,
    private val sceneVer: String?,
    private val sceneCode: String?,
    private val newBean: UserScenceBean?
) : () -> Unit {

    override fun invoke() {
        activity.loadingDialog.dismiss()
        if (bean.data == null) return

        activity.showTransition()

        val scrollView = activity.findViewById<MyHorizontalScrollView>(R.id.scrollView)
        // initScene runs 280 ms after showTransition, posted through the scroll view.
        scrollView.postDelayed({ activity.initScene(newBean!!) }, 280)

        val sceneFloor = SceneFloor(sceneVer, sceneCode, newBean?.level, newBean?.currentScene)
        // This save runs before the delayed initScene, so a null newBean throws here through !!.
        activity.saveFileSceneData(sceneFloor, newBean!!)
    }
}
