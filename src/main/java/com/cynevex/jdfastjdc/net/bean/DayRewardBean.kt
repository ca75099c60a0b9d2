/*
 * Describes a reward with mutable fields; teadouble defaults to 0 when it is omitted.
 */
package com.cynevex.jdfastjdc.net.bean

data class DayRewardBean(var reward_type: Int,var reward_num:Int,var reward_name:String?,
                         var icon: String?,var explain:String?, var teadouble: Int = 0)
