/*
 * Nullable detail fields for one atlas entry, with likes nested as AtlasLikeBean.
 */
package com.cynevex.jdfastjdc.net.bean

class AtlasDetailBean(
    var id: String?,
    var name: String?,
    var nickname: String?,
    var img: String?,
    var explain: String?,
    var getMethod: String?,
    var likes: AtlasLikeBean?
) {

}
