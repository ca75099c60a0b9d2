/*
 * Marks the home guide as shown in three places: the in-memory user info, the guide file and the
 * isShowGuide SP flag. If no guide can be read from file, null is passed on to saveGuidToFile.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.utils.UserInfoUtils

/** 首页引导回调：将 home 置 1，并写入内存、文件与 SP。 */
class GuideCardShownAction(private val activity: MainActivityNew) : () -> Unit {

    override fun invoke() {
        activity.userInfoDatabean?.guide?.home = 1
        val localGuide = UserInfoUtils.readGuid()
        localGuide?.home = 1
        UserInfoUtils.saveGuidToFile(localGuide)
        SPUtils.put("isShowGuide", true)
    }
}
