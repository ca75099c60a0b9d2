/*
 * Wraps any payload with an integer code, which itemType reports so a multi-type adapter can pick
 * a layout.
 */
package com.cynevex.jdfastjdc.net.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiGroupMessageItemBean(private val tyep:Int,val data:Any?): MultiItemEntity {

    /**
     * The constructor does not check that a code matches one of these.
     */
    companion object{
        const val TYPE_TITLE_DAY = 1
        const val TYPE_MESSAGE_LEFT = 2
        const val TYPE_MESSAGE_RIGHT = 3
    }

    override val itemType: Int
        get() = tyep
}
