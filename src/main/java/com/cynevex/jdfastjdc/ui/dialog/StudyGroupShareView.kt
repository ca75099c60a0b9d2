/*
 * Shows a full-screen study-group share card (milestone text, a scene image and a QR code for a
 * url) and lets the user send it to QQ, Qzone, WeChat or WeChat Moments, or save it to the album.
 * Callers pass the data through setParams before the popup is created, because onCreate reads
 * those fields once to fill both layouts. onCreate builds two bindings: the visible popup, and a
 * second layout that is inflated without a parent and later rendered to a bitmap at screenWidth by
 * shareViewHeight for sharing and saving. A tip mask with a pulsing circle appears until the user
 * first taps the image to open the crop page. The cropped bitmap comes back through the event bus
 * and updates both layouts.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ImageUtils
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.GroupOutInfoBean
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.eum.ShareType
import com.cynevex.jdfastjdc.ui.activity.GroupShareCropActivity
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.utils.QrCodeUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import org.jetbrains.anko.startActivity
import app.binding.StudyGroupShareBinding
import app.binding.StudyGroupShareLayoutBinding

class StudyGroupShareView(context: Context) : FullScreenPopupView(context) {

    private lateinit var bind: StudyGroupShareBinding
    private lateinit var shareLayoutBinding: StudyGroupShareLayoutBinding
    private lateinit var outInfoBean: GroupOutInfoBean

    /**
     * Height-to-width ratios: HWPERCENT1 for the scene image, HWPERCENT2 for the visible card.
     * BOTTOMPERCENT is the bottom panel's starting offset as a fraction of screen height.
     */
    private val HWPERCENT1 = 1.23f
    private val HWPERCENT2 = 1.51f
    private val BOTTOMPERCENT = 0.28F

    /**
     * These fields are set by setParams and read only in onCreate, so changing them after creation
     * does not update the views.
     */
    private var currenMile = 0
    private var name: String? = ""
    private var url = ""
    private var bitmap: Bitmap? = null
    private var isOpen = 0
    private var screenHeight = 0
    private var screenWidth = 0
    private var shareViewHeight = 0
    /**
     * Holds the infinite pulse animator so that onDestroy can cancel it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Posted with a 600 ms delay. onDestroy removes it so the mask is not shown after the popup is
     * gone.
     */
    private val showMaskTask = Runnable {
        bind.constraintLayoutMask.setVisible()
        setAlphaAnim()
        setTapAnim()
    }

    private var shareListener: UMShareListener? = null

    private val loadingDialog by lazy { LoadingDialog(context) }

    override fun getImplLayoutId(): Int {
        return R.layout.study_group_share_view
    }

    override fun onCreate() {
        super.onCreate()
        bind = StudyGroupShareBinding.bind(contentView)
        shareLayoutBinding = StudyGroupShareLayoutBinding.inflate(LayoutInflater.from(context))

        bind.tvMile.text = "里程-第${currenMile}阶段-$name"
        shareLayoutBinding.mileText.text = "里程-第${currenMile}阶段-$name"

        screenHeight = UIUtils.getScreenRealHeight(context)
        screenWidth = UIUtils.getScreenWidth()

        // Example with a 1080 px width at 3 px per dp: localW = 1080 - 120 = 960, localH = 960 *
        // 1.51 = 1449, clipW = 960 - 60 = 900, clipH = 1107.
        var localW = screenWidth - (context.dpToPx(20f) * 2).toInt()
        var localH = (localW * HWPERCENT2).toInt()

        var clipW = localW - (context.dpToPx(10f) * 2).toInt()
        var clipH = (clipW * HWPERCENT1).toInt()

        // Sizes the off-screen share layout. With a 1080 px width at 3 px per dp, the image is
        // 1020 by 1254 px, and shareViewHeight = 1254.6 + 540 = 1794 px, which adds room for the
        // text and QR area. saveShareImg and shareImage render at this size.
        shareLayoutBinding.apply {
            val layoutParams = sceneImage.layoutParams
            layoutParams.width = screenWidth - (context.dpToPx(10f) * 2).toInt()
            layoutParams.height = (layoutParams.width * HWPERCENT1).toInt()
            shareViewHeight = (layoutParams.width * HWPERCENT1 + context.dpToPx(180f)).toInt()
            sceneImage.layoutParams = layoutParams
        }

        if (isOpen == 1) {
            bind.tvCopytips.text = "邀请码已复制，快去邀请好友吧~"
        } else {
            bind.tvCopytips.text = "邀请码已复制，快去邀请好友吧~"
        }

        // Caps the card at 68% of screen height and keeps its ratio. For a 1920 px screen, localH
        // = 1305, localW = 864, clipW = 804, clipH = 988.
        if (localH > screenHeight * 0.68) {
            localH= (screenHeight * 0.68).toInt()
            localW= (localH / HWPERCENT2).toInt()

            clipW = localW - (context.dpToPx(10f) * 2).toInt()
            clipH = (clipW * HWPERCENT1).toInt()
        }

        // The bottom panel starts pushed down by 28% of screen height. startCustomAnimation then
        // slides it in.
        bind.consBottom.translationY = (screenHeight* BOTTOMPERCENT).toFloat()

        val newLayoutParams = bind.imgScence.layoutParams
        val sceneLayoutParams = bind.constraintLayout1.layoutParams
        val imageBg = bind.clRoot.layoutParams

        newLayoutParams.width = clipW
        newLayoutParams.height = clipH

        sceneLayoutParams.width = clipW
        sceneLayoutParams.height = clipH

        imageBg.width = localW
        imageBg.height = localH

        bind.imgScence.layoutParams = newLayoutParams
        bind.constraintLayout1.layoutParams = sceneLayoutParams
        bind.clRoot.layoutParams = imageBg

        // This flag becomes true on the first image tap, so the tip mask only appears until the
        // user has opened the crop page once.
        val b = SPUtils.getBoolean("group_share_choose_tips", false)

        if (!b) {
            bind.constraintLayoutMask.postDelayed(showMaskTask, 600)
        } else {
            bind.constraintLayoutMask.setGone()
        }

        // The observer is tied to this popup's lifecycle. It expects a Bitmap payload on this key,
        // and any other type throws on the cast. The bitmap field is not changed here, so later
        // taps still pass the bitmap from setParams to the crop page.
        LiveEventBus.get<Any>("bus_key_update_info").observe(this)
        {
            val newBitmap = it as Bitmap
            bind.imgScence.setImageBitmap(newBitmap)
            shareLayoutBinding.sceneImage.setImageBitmap(newBitmap)
        }
        // Encodes url as a 70 dp square QR code and shows it in both layouts.
        val qrcodeBitmap =
            QrCodeUtils.createQrCode(url, context.dpToPx(70f).toInt(), context.dpToPx(70f).toInt())

        bind.imgZxing.setImageBitmap(qrcodeBitmap)
        shareLayoutBinding.zxingImage.setImageBitmap(qrcodeBitmap)

        // A null bitmap leaves both image views with whatever the layouts define.
        val scaleBitmap: Bitmap? = getShowBitmap(bitmap)

        if (scaleBitmap != null) {
            bind.imgScence.setImageBitmap(scaleBitmap)
            shareLayoutBinding.sceneImage.setImageBitmap(scaleBitmap)
        }

        startCustomAnimation()
        // Stores the flag and hides the mask before handing the bitmap to the crop activity
        // through its static setter.
        bind.imgScence.setOnClickListener {
            //跳裁剪页
            SPUtils.put("group_share_choose_tips", true)
            bind.constraintLayoutMask.setGone()
            GroupShareCropActivity.setBitmap(bitmap)
            context.startActivity<GroupShareCropActivity>()
        }

        // Each share button checks that the target app is installed before sharing. Qzone shares
        // through QQ, so it also records SHARE_QQ.
        bind.llShareQq.setOnSingleClickListener {
            if (PhoneUtils.isAppInstalled(context, PhoneUtils.QQ)) {
                mShareType = ShareType.SHARE_QQ
                shareImage(SHARE_MEDIA.QQ)
            } else {
                ToastUtils.toast("您还没安装QQ，请先安装QQ", R.mipmap.tanhao)
            }
        }

        bind.llShareQqSpace.setOnSingleClickListener {
            if (PhoneUtils.isAppInstalled(context, PhoneUtils.QQ)) {
                mShareType = ShareType.SHARE_QQ
                shareImage(SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.toast("您还没安装QQ，请先安装QQ", R.mipmap.tanhao)
            }
        }

        bind.llShareCircle.setOnSingleClickListener {
            if (PhoneUtils.isAppInstalled(context, PhoneUtils.WX)) {
                mShareType = ShareType.SHARE_PYQ
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.toast("您还没安装微信，请先安装微信", R.mipmap.tanhao)
            }
        }

        bind.llShareWx.setOnSingleClickListener {
            if (PhoneUtils.isAppInstalled(context, PhoneUtils.WX)) {
                mShareType = ShareType.SHARE_WX
                shareImage(SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.toast("您还没安装微信，请先安装微信", R.mipmap.tanhao)
            }
        }

        // Saving needs the storage permission group. never=true means the user refused
        // permanently. The image is saved only when every requested permission is granted.
        bind.llShareDownload.setOnSingleClickListener {
            XXPermissions.with(context)
                .permission(*Permission.Group.STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.toast("请先打开文件读写权限后操作",R.mipmap.cha)
                        } else{
                            ToastUtils.toast("获取文件读写权限失败",R.mipmap.cha)
                        }
                    }
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                                saveShareImg()
                        }
                    }
                })
        }
        bind.ivFinish.setOnSingleClickListener {
            smartDismiss()
        }
    }

    /**
     * Returns its input unchanged.
     */
    private fun getShowBitmap(bitmap: Bitmap?): Bitmap? {
        return bitmap
    }

    /**
     * Animates the bottom panel from its starting offset to this popup view's own translationY
     * over 200 ms.
     */
    private fun startCustomAnimation() {
        bind.consBottom.animate().translationY(translationY)
            .setInterpolator(LinearInterpolator())
            .setDuration(200).start()
    }

    /**
     * Stops the pending mask task and the infinite pulse animation, which would otherwise keep
     * referencing the views.
     */
    override fun onDestroy() {
        super.onDestroy()
        bind.constraintLayoutMask.removeCallbacks(showMaskTask)
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    /**
     * Returns this so that calls can be chained. It must be called before the popup is created for
     * the values to appear.
     */
    fun setParams(
        currenMile: Int,
        name: String?,
        url: String,
        bitmap: Bitmap?,
        isOpen: Int,
        shareListener: UMShareListener
    ): StudyGroupShareView {
        this.currenMile = currenMile
        this.name = name
        this.url = url
        this.bitmap = bitmap
        this.isOpen = isOpen
        this.shareListener = shareListener
        return this
    }

    /**
     * Renders the off-screen layout and saves it as an 80-quality JPEG. A null file means the save
     * failed. Otherwise the toast shows the saved path.
     */
    fun saveShareImg() {
        val createBitmapFromView = BitmapUtils.createBitmapFromView(
            shareLayoutBinding.root,
            screenWidth,
            shareViewHeight
        )
        val file =
            ImageUtils.save2Album(createBitmapFromView, Bitmap.CompressFormat.JPEG, 80)
        if (file == null) {
            ToastUtils.toast("图片保存失败", R.mipmap.cha)
            return
        }
        ToastUtils.toast("图片已保存至${file.absolutePath}")
    }

    private var mShareType: ShareType? = null
    /**
     * Fades the tip mask in from transparent to opaque over 200 ms.
     */
    private fun setAlphaAnim() {
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)

        // 添加值变化监听器
        alphaAnimator.addUpdateListener { animator ->
            val alpha: Float = animator.animatedValue as Float
            bind.constraintLayoutMask.alpha = alpha
        }
        // 设置插值器
        alphaAnimator.interpolator = LinearInterpolator()
        // 设置动画时间
        alphaAnimator.duration = 200
        //开始
        alphaAnimator.start()
    }

    /**
     * Pulses the white circle's scale between 0.85 and 0.45, taking 500 ms each way and reversing
     * forever until onDestroy cancels it.
     */
    private fun setTapAnim() {
        val scaleAnimator = ValueAnimator.ofFloat(0.85F, 0.45F)
        scaleAnimator.duration = 500
        scaleAnimator.interpolator = AccelerateInterpolator()
        scaleAnimator.repeatCount = ValueAnimator.INFINITE
        scaleAnimator.repeatMode = ValueAnimator.REVERSE
        scaleAnimator.addUpdateListener { scaleAnimator ->
            bind.whiteCircle.scaleX = scaleAnimator.animatedValue as Float
            bind.whiteCircle.scaleY = scaleAnimator.animatedValue as Float
        }
        scaleAnimator.start()
        animator = scaleAnimator
    }

    private fun shareImage(media: SHARE_MEDIA) {
        val createBitmapFromView = BitmapUtils.createBitmapFromView(
            shareLayoutBinding.root,
            screenWidth,
            shareViewHeight
        )
        val utils = BitmapUtils

        // Builds a reduced thumbnail sized 320 by 480. If that returns null, the full rendered
        // image is used as the thumbnail.
        val thumb = utils.getPointBitmap(createBitmapFromView, 320, 480)
        val umImage: UMImage = UMImage(context, createBitmapFromView)

        if (thumb != null) {
            umImage.setThumb(UMImage(context, thumb))
        } else {
            umImage.setThumb(UMImage(context, createBitmapFromView))
        }
        // The cast requires that the popup was created with an Activity context, otherwise it
        // throws. Results are reported to the listener passed to setParams.
        val share = ShareAction(context as Activity)
        share.setPlatform(media).withText("hello")
            .setCallback(shareListener).withMedia(umImage).share()
    }


}
