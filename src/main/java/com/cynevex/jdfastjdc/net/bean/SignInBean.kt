/*
 * Mutable class combining ad, tea, a day list and counts.
 */
package com.cynevex.jdfastjdc.net.bean

class SignInBean(
    var ad: RewardVideoBean?,
    var tea: TieTieEnjoyTimeBean,
    var list: MutableList<SignInListBean>?,
    var todaySign: Int?,
    var totalSign: Int?,
    var title: String? = "",
    var extraReward: SevenDayRewardBean?
)
