/*
 * Scene floor record in which every field, including level and currentScene, can be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class SceneFloor(
    val ver:String?,
    val scene_code:String?,
    val level:Int?,
    val currentScene :Int?
)
