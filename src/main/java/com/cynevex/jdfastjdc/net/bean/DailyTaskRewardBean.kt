/*
 * Describes a reward result; every field has a default, so it can be built without arguments.
 */
package com.cynevex.jdfastjdc.net.bean

data class DailyTaskRewardBean(
    var totalMelonSeeds: Int = 0,
    var totalDebris: Int = 0,
    var reward_name: String = "",
    var reward_icon: String = "",
    var explain: String = "",
    var reward_num: String = "",
    var teadouble: Int = 0,
    var tea: TieTieEnjoyTimeBean? = null
)
