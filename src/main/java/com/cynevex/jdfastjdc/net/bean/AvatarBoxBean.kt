/*
 * Wraps a list of AvatarBoxListBean entries in one data class.
 */
package com.cynevex.jdfastjdc.net.bean

data class AvatarBoxBean(val list: List<AvatarBoxListBean>)
