/*
 * Tracks share progress in flags on the given activity: onStart sets isShare, and also
 * isWeiXinShare for the WEIXIN target. onResult clears both flags, maps the target through
 * getShareType and passes the type to reportToSever.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class LearnGroupSittingShareListener(private val activity: LearnGroupSittingActivity) :
    UMShareListener {
    override fun onStart(share_media: SHARE_MEDIA?) {
        activity.isShare = true
        if (share_media == SHARE_MEDIA.WEIXIN) {
            activity.isWeiXinShare = true
        }
    }

    override fun onResult(share_media: SHARE_MEDIA) {
        activity.isShare = false
        if (share_media == SHARE_MEDIA.WEIXIN) {
            activity.isWeiXinShare = false
        }
        val type = activity.getShareType(share_media)
        activity.reportToSever(type)
    }

    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
        // Error and cancel reset only isWeiXinShare, so isShare keeps the value onStart gave it.
        activity.isWeiXinShare = false
    }

    override fun onCancel(share_media: SHARE_MEDIA?) {
        activity.isWeiXinShare = false
    }
}
