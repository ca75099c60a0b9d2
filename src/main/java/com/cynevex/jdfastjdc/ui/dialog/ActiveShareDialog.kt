/*
 * Bottom-sheet dialog that shares a web link built from `shareBean` to QQ, QZone, WeChat Moments
 * or WeChat through Umeng's `ShareAction`. Each button first checks that the matching app is
 * installed with `PhoneUtils`: QQ and QZone both check for QQ, and Moments and WeChat both check
 * for WeChat. If the app is missing, it shows a toast and does not share.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ShareJsBean
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 *destription 分享弹窗
 */
class ActiveShareDialog(
    private val activity: FragmentActivity,
    private val shareBean: ShareJsBean?
) : BaseDialog(activity, R.style.dialogBottomStyle) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_active_share)
        val window = window
        // The window attributes are edited to dim the background to 0.7, span the full width, wrap
        // the content height and sit at the bottom.
        val wl = window?.attributes
        wl?.dimAmount = 0.7f
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wl?.gravity = Gravity.BOTTOM

        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
        // The QQ and QZone buttons make the same install check and differ only in the target
        // platform passed on.
        findViewById<TextView>(R.id.imgqq).setOnClickListener {
            if (PhoneUtils.isAppInstalled(activity, PhoneUtils.QQ)) {
                doShareImg(SHARE_MEDIA.QQ)
            } else {
                ToastUtils.toast("您还没安装QQ，请先安装QQ", R.mipmap.tanhao)
            }
        }
        findViewById<TextView>(R.id.imgqqzone).setOnClickListener {
            if (PhoneUtils.isAppInstalled(activity, PhoneUtils.QQ)) {
                doShareImg(SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.toast("您还没安装QQ，请先安装QQ", R.mipmap.tanhao)
            }
        }
        findViewById<TextView>(R.id.imgfriends).setOnClickListener {
            if (PhoneUtils.isAppInstalled(activity, PhoneUtils.WX)) {
                doShareImg(SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.toast("您还没安装微信，请先安装微信", R.mipmap.tanhao)
            }
        }
        findViewById<TextView>(R.id.imgwechat).setOnClickListener {
            if (PhoneUtils.isAppInstalled(activity, PhoneUtils.WX)) {
                doShareImg(SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.toast("您还没安装微信，请先安装微信", R.mipmap.tanhao)
            }
        }

    }


    /**
     * Builds a web card from `shareBean`: its url, title, icon as a thumbnail, and content as the
     * description. It then sends the card to the chosen platform, using the activity as the share
     * context.
     */
    private fun doShareImg(sharePlatform: SHARE_MEDIA) {
        val web = UMWeb(shareBean?.url)
        web.title = shareBean?.title //标题
        web.thumb = UMImage(activity, shareBean?.icon)  //缩略图
        web.description = shareBean?.content //描述
        ShareAction(activity).withMedia(web)
            .setPlatform(sharePlatform)
            .share()
    }
}
