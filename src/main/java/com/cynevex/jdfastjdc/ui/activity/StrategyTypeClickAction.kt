/*
 * Click callback that routes on jumptype: 1 opens new-word learning, 2 enters a scene, 3 opens the
 * blind box, and 4 opens the shop. Any other value does nothing.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent

import com.cynevex.jdfastjdc.net.bean.StrategyTypeBean

internal class StrategyTypeClickAction(private val activity: MainActivityNew
) : (StrategyTypeBean) -> Unit {
    override fun invoke(it: StrategyTypeBean) {
        when (it.jumptype) {
            1 -> {
                WordLearnActivity.startNewWordActivity(activity)
            }
            2 -> {
                activity.enterScene()
            }
            3 -> {
                // Only strategy_type 2 passes the task id, as a string, to the blind box.
                if (it.strategy_type == 2) {
                    BlindBoxActivity.jump(activity, it.taskid.toString())
                } else {
                    BlindBoxActivity.jump(activity)
                }
            }
            4 -> {
                activity.startActivity(Intent(activity, ShopActivity::class.java))
            }
        }
    }
}
