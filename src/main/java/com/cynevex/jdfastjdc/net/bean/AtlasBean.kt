/*
 * Holds an AtlasListBean list alongside nullable page, limit and total values.
 */
package com.cynevex.jdfastjdc.net.bean

class AtlasBean(
    var page: Int?,
    var limit: Int?,
    var total: Int?,
    var list: MutableList<AtlasListBean>?
) {

}
