/*
 * Holds a reward's type and count, both kept as non-null strings.
 */
package com.cynevex.jdfastjdc.net.bean

data class RewardSimpleBean (
    val reward_type: String,
    val reward_num :String
)
