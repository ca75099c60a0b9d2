/*
 * Scene list with totals; every field is nullable, and only currentScene can be reassigned.
 */
package com.cynevex.jdfastjdc.net.bean

data class SceneListBean(
    val sceneList: MutableList<UserSceneListBean>?,
    val totalMelonSeeds: Int?,
    val totalDebris: Int?,
    var currentScene: Int?
)
