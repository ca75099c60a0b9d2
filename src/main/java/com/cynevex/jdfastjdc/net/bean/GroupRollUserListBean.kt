/*
 * Group roll user list with roll counters and icons; only isTaskComplete is mutable, defaulting to
 * false.
 */
package com.cynevex.jdfastjdc.net.bean

data class GroupRollUserListBean(val broll_s: Int, val rollIcon: List<RollIcon>, val roll_s: Int, val total_broll: Int, val total_roll: Int, val users: List<SimpleGroupUser>, var isTaskComplete:Boolean?=false)
