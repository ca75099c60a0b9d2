/*
 * Reduced set of reward video callbacks; skip defaults to doing nothing.
 */
package com.cynevex.jdfastjdc.sdk.ninetons

interface IRewardVideoSimpleListener {
    fun onADLoading()
    fun onADShow()
    fun onADRewarded()
    fun onADSkip() {}
    fun onADClose()
}
