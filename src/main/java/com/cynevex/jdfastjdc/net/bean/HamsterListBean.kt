/*
 * Wraps a non-null list of UserHamsterBean entries in a single hamsterList field.
 */
package com.cynevex.jdfastjdc.net.bean

data class HamsterListBean(
    val hamsterList: List<UserHamsterBean>
)
