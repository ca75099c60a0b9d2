/*
 * Pairs a nullable RewardBean list with a nullable ids string; not Parcelable.
 */
package com.cynevex.jdfastjdc.net.bean

data class UnEmailReward(var list: List<RewardBean>?,var ids:String?)
