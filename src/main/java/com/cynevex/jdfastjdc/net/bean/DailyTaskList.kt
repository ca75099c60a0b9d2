/*
 * Groups a nullable task list with three optional related beans, all reassignable.
 */
package com.cynevex.jdfastjdc.net.bean

import java.util.ArrayList

data class DailyTaskList(
    var list: ArrayList<DailyTaskBean>?,
    var ad: RewardVideoBean?,
    var guide: UserGuideBean?,
    var tea: TieTieEnjoyTimeBean?
)
