/*
 * Data class pairing a food string with a mutable furnitureBean list.
 */
package com.cynevex.jdfastjdc.net.bean

data class AtlasLikeBean (
    var food:String?,
    var furniture:MutableList<furnitureBean>?
){

}
