/*
 * Immutable value holder for three required integer totals, with equality generated from all
 * three.
 */
package com.cynevex.jdfastjdc.net.bean

data class CurrencyBean(
    val exDebris: Int,
    val totalDebris: Int,
    val totalMelonSeeds:Int
)
