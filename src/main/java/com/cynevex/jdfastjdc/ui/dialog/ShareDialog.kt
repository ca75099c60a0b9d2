/*
 * Shows a bottom dialog that shares or saves an image through the Umeng share SDK. The image comes
 * from one of two sources. When a ready `photo` is passed in, it is shared or saved as it is.
 * Otherwise onCreate builds a card layout from `shareBean` and the login data and keeps it in
 * mShareView. The share and save paths then load the card cover with Glide, put it into that
 * layout and render the whole view to a 1080x1920 bitmap. Saving first asks for the storage
 * permission group.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ItemCardWordBean
import com.cynevex.jdfastjdc.ui.fragment.CardDailyFragment
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.widget.HeaderView
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import java.util.HashMap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The dialog uses the bottom dialog style. shareListner gets the Umeng share callbacks for both
 * share paths. showDownload only sets whether the download button is visible; its click handler
 * still works when the button is shown.
 */
class ShareDialog(
    private val activity: Activity,
    private val shareListner: UMShareListener? = null,
    private val shareBean: ItemCardWordBean? = null,
    private val photo: Bitmap? = null,
    private val showDownload: Boolean = true
) : BaseDialog(activity, R.style.dialogBottomStyle) {

    /**
     * This is the card layout built in onCreate. It stays null until then, so Glide callbacks that
     * arrive before onCreate do nothing.
     */
    private var mShareView: View? = null
    /**
     * Inflates with a null parent, so the view gets its layout params when it is added to
     * R.id.viewgroup. The avatar and nickname come from LoginUtils, and the month and day come
     * from shareBean. The cover is left empty here and filled later by the Glide callbacks.
     */
    private fun createShareLayout(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_share_card_img, null)
        val hv_hd = view.findViewById(R.id.iv_avatar) as HeaderView
        val nickName = view.findViewById(R.id.tv_nick_name) as TextView
        val ivCardCover = view.findViewById(R.id.iv_card_cover) as ImageView
        val tvMonthShare = view.findViewById(R.id.tv_month_share) as TextView
        val tvDayShare = view.findViewById(R.id.tv_day_share) as TextView
        hv_hd.setPathShare(LoginUtils.avatarBox, LoginUtils.avatar,LoginUtils.avatarBoxBg)
        tvMonthShare.text = CardDailyFragment.getFormatMonth(shareBean?.month.toString())
        tvDayShare.text = shareBean?.day
        nickName.text = LoginUtils.nickName
        // This is the dialog's own findViewById, so it needs setContentView(R.layout.dialog_share)
        // to have run first.
        findViewById<ConstraintLayout>(R.id.viewgroup).addView(view)
        return view

    }

    /**
     * Loads shareBean.img as a bitmap and shows the placeholder while it loads. The share only
     * starts once the cover bitmap has been drawn into mShareView, so the rendered card includes
     * the real cover.
     */
    private fun doShareImg(sharePlatform:SHARE_MEDIA) {
        Glide.with(activity)
            .asBitmap()
            .load(shareBean?.img)
            .placeholder(R.mipmap.eg_cardwod)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mShareView?.let {
                        it.findViewById<ImageView>(R.id.iv_card_cover)?.setImageBitmap(resource)
                    }
                    mShareView?.let {
                        // Renders the card at 1080x1920 for the shared image and scales it to
                        // 320x480 for the thumbnail. If getPointBitmap returns null, the full
                        // bitmap is used as its own thumbnail.
                        val bitmap = BitmapUtils.createBitmapFromView(it, 1080, 1920)
                        val getpointBitmap = BitmapUtils.getPointBitmap(bitmap, 320, 480)
                        val uMImage = UMImage(activity, bitmap)
                        if (getpointBitmap != null) {
                            uMImage.setThumb(UMImage(activity, getpointBitmap))
                        } else {
                            uMImage.setThumb(UMImage(activity, bitmap))
                        }
                        ShareAction(activity).setPlatform(sharePlatform).withText("hello")
                            .setCallback(shareListner)
                            .withMedia(uMImage).share()
                    }

                }

                // Nothing is done here, because the loaded bitmap is only used inside
                // onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * 保存图片
     */
    internal  fun saveShareImg() {
        // Uses the same cover load and render as doShareImg, with no placeholder. It then saves
        // the rendered card to the album as JPEG at quality 80.
        Glide.with(activity)
            .asBitmap()
            .load(shareBean?.img)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mShareView?.let {
                        it.findViewById<ImageView>(R.id.iv_card_cover)?.setImageBitmap(resource)
                    }
                    mShareView?.let {
                        val savePhotoResult = ImageUtils.save2Album(
                            BitmapUtils.createBitmapFromView(
                                it,
                                1080, 1920
                            ),Bitmap.CompressFormat.JPEG, 80
                        )
                        ToastUtils.toast("图片已保存至${savePhotoResult?.absolutePath}")
                        // The dialog closes only after a save; the share paths leave it open.
                        dismiss()
                    }

                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Sends the supplied photo as is, and uses it as its own thumbnail. No layout or Glide step is
     * involved.
     */
    private fun sharePhoto(platform: SHARE_MEDIA) {
        val uMImage = UMImage(activity, photo)
        uMImage.setThumb(UMImage(activity, photo))
        ShareAction(activity)
            .setPlatform(platform)
            .withText("hello")
            .setCallback(shareListner)
            .withMedia(uMImage).share()
    }

    /**
     * setContentView has to come before createShareLayout, because that method adds its view into
     * R.id.viewgroup from this content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        mShareView = createShareLayout()

        // Makes the window full width and as tall as its content, pins it to the bottom, and dims
        // what is behind it to 0.7.
        val param = window?.attributes
        param?.dimAmount = 0.7f
        param?.width = ViewGroup.LayoutParams.MATCH_PARENT
        param?.height =  ViewGroup.LayoutParams.WRAP_CONTENT
        param?.gravity = Gravity.BOTTOM
        val imgdownload = findViewById<TextView>(R.id.imgdownload)
        imgdownload.visibility = if (showDownload) View.VISIBLE else View.GONE


        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
        // Each share button first checks that the target app is installed, then picks a path. A
        // null photo means the card is rendered; otherwise the photo is shared directly.
        findViewById<TextView>(R.id.imgqq).setOnClickListener {
            if (PhoneUtils.isAppInstalled(activity, PhoneUtils.QQ)) {
                if (photo == null) {
                    doShareImg(SHARE_MEDIA.QQ)
                } else {
                    sharePhoto(SHARE_MEDIA.QQ)
                }
            } else {
                ToastUtils.toast("您还没安装QQ，请先安装QQ", R.mipmap.tanhao)
            }
        }
        // QZONE is checked against the same PhoneUtils.QQ package as the QQ button.
        findViewById<TextView>(R.id.imgqqzone).setOnClickListener {
            if (PhoneUtils.isAppInstalled(activity, PhoneUtils.QQ)) {
                if (photo == null) {
                    doShareImg(SHARE_MEDIA.QZONE)
                } else {
                    sharePhoto(SHARE_MEDIA.QZONE)
                }
            } else {
                ToastUtils.toast("您还没安装QQ，请先安装QQ", R.mipmap.tanhao)
            }
        }
        // Both WEIXIN_CIRCLE and WEIXIN are checked against PhoneUtils.WX.
        findViewById<TextView>(R.id.imgfriends).setOnClickListener {
            if (PhoneUtils.isAppInstalled(activity, PhoneUtils.WX)) {
                if (photo == null) {
                    doShareImg(SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    sharePhoto(SHARE_MEDIA.WEIXIN_CIRCLE)

                }
            } else {
                ToastUtils.toast("您还没安装微信，请先安装微信", R.mipmap.tanhao)
            }
        }
        findViewById<TextView>(R.id.imgwechat).setOnClickListener {
            if (PhoneUtils.isAppInstalled(activity, PhoneUtils.WX)) {
                if (photo == null) {
                    doShareImg(SHARE_MEDIA.WEIXIN)
                } else {
                    sharePhoto(SHARE_MEDIA.WEIXIN)
                }
            } else {
                ToastUtils.toast("您还没安装微信，请先安装微信", R.mipmap.tanhao)
            }
        }
        findViewById<TextView>(R.id.imgdownload).setOnClickListener {

            // The save path is only reached after the whole STORAGE permission group has been
            // requested.
            XXPermissions.with(activity)
                .permission(*Permission.Group.STORAGE)
                .request(object : OnPermissionCallback {
                    // When `never` is true, the permission was denied permanently, so the message
                    // tells the user to open it themselves.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.toast("请先打开文件读写权限后操作", R.mipmap.cha)
                        } else {
                            ToastUtils.toast("获取文件读写权限失败", R.mipmap.cha)
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant, where `all` is false, does nothing and shows no
                        // message.
                        if (all) {
                            // This choice depends on whether shareBean is present, while the share
                            // buttons depend on whether photo is null. If both are given, saving
                            // renders the card but sharing sends the photo.
                            if (shareBean != null) {
                                saveShareImg()
                            } else {
                                val savePhotoResult = ImageUtils.save2Album(
                                    photo,Bitmap.CompressFormat.JPEG, 80
                                )
                                ToastUtils.toast("图片已保存至${savePhotoResult?.absolutePath}")
                                dismiss()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Sends an analytics event named by the text of the string resource, with the result under the
     * key "result". A null result is sent as an empty string.
     */
    fun uMMaiDian(@StringRes messageId: Int, result: String?) {
        val map = HashMap<String, Any>()
        map["result"] = result ?: ""
        MobclickAgent.onEventObject(activity.application, activity.getString(messageId), map)
    }
}
