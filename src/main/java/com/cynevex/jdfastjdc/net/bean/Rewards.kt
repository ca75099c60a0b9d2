/*
 * Holds one reward entry with every field, count and type included, as non-null strings.
 */
package com.cynevex.jdfastjdc.net.bean

data class Rewards(
    val explain: String,
    val icon: String,
    val reward_name: String,
    val reward_num: String,
    val reward_type: String
)
