/*
 * Holds one entry's strings, Int values and RewardBean list, all nullable.
 */
package com.cynevex.jdfastjdc.net.bean

/**
 * Not a data class, so there is no generated equals, hashCode or copy.
 */
class EmailDetailBean (var id: String?,
                       var icon: String?,
                       var title: String?,
                       var time: String?,
                       var status: Int?,
                       var is_get: Int?,
                       var content: String?,
                       var reward: List<RewardBean>? )
