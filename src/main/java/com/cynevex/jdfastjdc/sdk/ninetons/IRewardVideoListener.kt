/*
 * Callbacks a reward video playback reports, from loading through reward, skip, close or error.
 */
package com.cynevex.jdfastjdc.sdk.ninetons

interface IRewardVideoListener {
    fun onADLoading()
    fun onADShow()
    fun onADRewarded()
    fun onADPlayerComplete()
    fun onNotVerifyReward() {}
    fun onNotVerifyRewardFailed() {}
    fun onADClose()
    fun onADError(errorMsg: String?)
    fun onADSkip()
}
