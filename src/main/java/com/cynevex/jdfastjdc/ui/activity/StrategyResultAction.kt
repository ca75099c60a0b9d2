/*
 * Maps the strategy popup's result: 0 plays the decorate button animation, and any other value
 * enters the scene.
 */
package com.cynevex.jdfastjdc.ui.activity

/** 战略图弹层回调：0 时播放装饰按钮动画，其他进入场景。 */
class StrategyResultAction(private val activity: MainActivityNew) : (Int) -> Unit {

    override fun invoke(choice: Int) {
        if (choice == 0) {
            activity.playDecrateBtnAnim()
        } else {
            activity.enterScene()
        }
    }
}
