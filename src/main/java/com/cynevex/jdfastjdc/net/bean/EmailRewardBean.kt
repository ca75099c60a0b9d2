/*
 * Holds reward totals and counts of new goods and hamsters; every field is nullable.
 */
package com.cynevex.jdfastjdc.net.bean

data class EmailRewardBean(
    var totalMelonSeeds: Int?,
    var totalDebris: Int?,
    val newGoods: Int?,
    val newHamster: Int?
)
