/*
 * Handles a failed page load: on the first load (isInit true) it shows ERROR and calls
 * setContainerLister(false); on a later load it sets loadState to 2 and shows ERROR only while
 * still LOADING.
 */
package com.cynevex.jdfastjdc.ui.activity

class PagingDataErrorCallback(
    private val isInit: Boolean?,
    private val activity: LookBackActivity,
) : () -> Unit {
    override fun invoke() {
        if (isInit == true) {
            activity.changeState(LookBackActivity.LookBackState.ERROR, 2)
            activity.setContainerLister(false)
        } else {
            activity.loadState = 2
            if (activity.currentState == LookBackActivity.LookBackState.LOADING) {
                activity.changeState(LookBackActivity.LookBackState.ERROR, 2)
            }
        }
    }
}
