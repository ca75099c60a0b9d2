/*
 * Holds one skin entry; only isCheck is var, so its selection state can be toggled in place.
 */
package com.cynevex.jdfastjdc.net.bean

data class Skin(
        val explain: String?,
        val img: String?,
        val is_get: Int,
        val name: String?,
        val skin_gif: String?,
        val bg_img: String?,
        val get_method: String?,
        val skin_id: Int,
        var isCheck: Boolean
)
