/*
 * Stores a newly fetched group detail on the sitting activity and, when isActivityEnable returns
 * false, strips the seated users' views from the frame layout and rebuilds the scene.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.FrameLayout
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupDetailBean

internal class ConnectSuccessCallback(
    private val activity: LearnGroupSittingActivity
) : (GroupDetailBean) -> Unit {
    override fun invoke(it: GroupDetailBean) {
        activity.bean = it
        if (!activity.isActivityEnable()) {
            // Remove the current seat views before the scene is rebuilt
            activity.sitList.forEach {
                val sitUser = it.sitUser
                // Empty seats are skipped; an occupied seat loses both its bound root view and its
                // hamster image, so initScene can add fresh ones without leftovers.
                if (sitUser != null) {
                    activity.findViewById<FrameLayout>(R.id.frameLayout)
                        .removeView(sitUser.binding?.root)
                    activity.findViewById<FrameLayout>(R.id.frameLayout)
                        .removeView(sitUser.imgHamster)
                }
            }
            activity.initScene()
        }
    }
}
