/*
 * Nullable fields matching SceneFloor, except that the last one is named current.
 */
package com.cynevex.jdfastjdc.net.bean

data class SceneFloorListBean(
    val ver: String?,
    val scene_code: String?,
    val level: Int?,
    val current: Int?
)
