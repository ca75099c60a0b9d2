/*
 * EasyList entries plus string-typed total, page and limit values, all nullable.
 */
package com.cynevex.jdfastjdc.net.bean

import java.util.ArrayList

data class  EasyREviewBean(var list: ArrayList<EasyList>?,
    var total: String?,
    var page: String?,
    var limit: String?,
    )
