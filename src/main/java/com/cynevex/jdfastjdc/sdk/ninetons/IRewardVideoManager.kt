/*
 * Contract for starting a reward video by source type and attaching listeners; each method returns
 * the helper so calls can chain.
 */
package com.cynevex.jdfastjdc.sdk.ninetons

import android.content.Context
import com.cynevex.jdfastjdc.net.eum.RewardVideoSourceType

interface IRewardVideoManager {
    fun player(context: Context, sourceName: RewardVideoSourceType): RewardVideoHelper

    fun addRewardVideoListener(listener: IRewardVideoListener?): RewardVideoHelper

    fun addRewardVideoSimpleListener(listener: IRewardVideoSimpleListener?): RewardVideoHelper
}
