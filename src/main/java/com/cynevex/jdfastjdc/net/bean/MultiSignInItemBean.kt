/*
 * Pairs an untyped payload with an integer code that itemType reports to a multi-type adapter.
 */
package com.cynevex.jdfastjdc.net.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiSignInItemBean(private val tyep:Int,val data:Any?): MultiItemEntity {

    companion object{
        /**
         * Any other integer is also accepted.
         */
        const val TYPE_ITEM_1 = 1
        const val TYPE_ITEM_2 = 2
    }

    override val itemType: Int
        get() = tyep
}
