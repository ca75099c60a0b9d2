/*
 * Holds two non-null Int totals as an immutable data class.
 */
package com.cynevex.jdfastjdc.net.bean

data class DefaultMelonBean(val totalDebris: Int, val totalMelonSeeds: Int)
