/*
 * Groups a seated user's hamster, avatar and seat values with a view binding and an image view;
 * every field has a default, so SitUserBean() builds an empty instance.
 */
package com.cynevex.jdfastjdc.net.bean

import android.widget.ImageView
import app.binding.GroupHamsterViewBinding

data class SitUserBean(
    var hamsterId: Int = 0,
    var hamsterImg: String? = null,
    var userId: Int = 0,
    var avatar: String? = null,
    var avatarBox: String? = null,//头像框
    var avatarBoxBg: String? = null,//头像框背景
    var nickName: String? = null,
    var frame: String? = null,

    var groupSeatPosition: String? = null,

    var binding: GroupHamsterViewBinding? = null,
    var imgHamster: ImageView? = null,
)
