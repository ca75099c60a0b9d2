/*
 * Data class holding a title, content, url and icon; only the icon is non-null.
 */
package com.cynevex.jdfastjdc.net.bean

data class ShareJsBean(var title: String?, var content: String?, var url: String?, var icon: String)
