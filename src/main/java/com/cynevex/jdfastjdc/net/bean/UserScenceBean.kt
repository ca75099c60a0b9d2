/*
 * Holds one scene's layout, objects, timing and unlockable floors, all nullable and mostly mutable
 * so later code can fill them in.
 */
package com.cynevex.jdfastjdc.net.bean

data class UserScenceBean(
    val leftIntersectionPoint: String?,
    var name: String?,
    var objects: List<ScenceItemBean>?,
    var ossDomain: String?,
    val rightIntersectionPoint: String?,
    var sceneId: Int?,
    var level: Int?,
    var size: String?,
    var time: Long?,
    var currentScene: Int?,
    val unlockSceneList: MutableList<SceneFloorListBean>?
) {
    // size scaled to this screen, "width_height" (UserSceneUtils.getData)
    var sizelocal: String? = null

    /**
     * No-arg constructor sets strings to empty, numbers to zero and lists to empty, except
     * currentScene, which starts at 1.
     */
    constructor():this(""
        ,""
        ,emptyList()
        ,""
        ,""
        ,0
        ,0
        ,""
        ,0L
        ,1,ArrayList())
}
