/*
 * Mutable holder of three nullable strings, whose var fields can be reassigned after construction.
 */
package com.cynevex.jdfastjdc.net.bean

data class furnitureBean(var name: String?, var id: String?, var img: String?)
