package com.cynevex.jdfastjdc.net.bean

/**
 * @param responseFrames 响应时的图片
 */
data class HomeItemBean(
    var name: String?,
    var frame: String?,
    var groundBounds: String?,
    var type: Int?,
    var canMove: Boolean?,
    var canFront: Boolean?,//是否置前
    var imageName: String?,
    var onGround: Boolean?,
    var maxY: Float?,
    var minY: Float?,
    var lastImageName: String?,
    var responseFrames: MutableList<String>?,
    var childsNames: MutableList<String>?,
    var sortByBottom: Boolean?,
)
