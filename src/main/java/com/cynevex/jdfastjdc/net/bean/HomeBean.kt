/*
 * Holds a nullable background item plus two mutable HomeItemBean lists, objects and idleObjects.
 */
package com.cynevex.jdfastjdc.net.bean

class HomeBean(
    var name:String?,
    var size: String?,
    var background: HomeItemBean?,
    var objects : MutableList<HomeItemBean>?,
    var idleObjects: MutableList<HomeItemBean>?
)
