/*
 * Holds group mileage counters, dynamic messages and common words; commonWords has no default, so
 * every constructor call must pass it.
 */
package com.cynevex.jdfastjdc.net.bean

data class GroupMessageBean(var currentMileage: Int=0,var isOpenCurrent: Int=0,
                            var totalCurrentMileage: Int=0,var currentMileageStatus: Int=0,
                            var dynamicList: List<MessageListBean>? =null, var selectedIndex: Int=0,
                            var commonWords: List<CommonDynamicWord>?) {

}
