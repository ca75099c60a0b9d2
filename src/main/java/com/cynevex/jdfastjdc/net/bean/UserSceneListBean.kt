/*
 * One scene entry with its level, unlock value, seed count and version; every field is nullable
 * and read-only.
 */
package com.cynevex.jdfastjdc.net.bean

data class UserSceneListBean(
    val current: Int?,
    val explain: String?,
    val id: Int?,
    val level: Int?,
    val melon_seeds: Int?,
    val next: Int?,
    val scene_code: String?,
    val scene_name: String?,
    val unlock: Int?,
    val user_id: Int?,
    val ver: String?
)
