/*
 * Scene list with totals, where currentScene is a required non-null Int.
 */
package com.cynevex.jdfastjdc.net.bean

data class SceneListV2Bean(
    val sceneList: MutableList<UserSceneListV2Bean>?,
    val currentScene: Int,
    val totalMelonSeeds: Int?,
    val totalDebris: Int?
)
