/*
 * Loads the user's share info from the server, shows it on a paged banner of share pictures, and
 * lets the user share a snapshot of the card to QQ, Qzone, WeChat or WeChat Moments, or save it to
 * the album. initData calls getData, whose callback fills the text views and builds the banner
 * through setBanner. Each share button sets mShareType and then calls shareImage, which puts the
 * current page's picture into iv_image, renders cl_root to a bitmap and hands it to the Umeng
 * ShareAction. A finished share is picked up either in the listener's onResult or, for WeChat, in
 * onResume through the isShare and isWeiXinShare flags. Both paths call reportToSever, which on
 * code 200 goes on to reportShareEvent.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer

import com.blankj.utilcode.util.ImageUtils
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DateUtils
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ShareBean
import com.cynevex.jdfastjdc.net.eum.ShareEventType
import com.cynevex.jdfastjdc.net.eum.ShareType
import com.cynevex.jdfastjdc.ui.adapter.ShareBannerAdapter
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import kotlinx.android.synthetic.main.activity_share.*

class ShareActivity : BaseActivity() {
    // Filled by getData's callback and stays null until the share-info request answers.
    private var data: ShareBean? = null
    // Read from the intent extra "key_Type", -1 when absent; reportShareEvent reports only when it
    // is 0 or 1.
    private var mType: Int = -1
    // Set by each share button just before shareImage; reportShareEvent sends it and skips
    // reporting while it is null.
    private var mShareType:ShareType?=null
    // Set in the listener's onStart and cleared by onResult or onResume, so onResume can dismiss
    // the loading dialog when the user comes back from the other app.
    private var isShare: Boolean = false
    // True only while a plain WeChat share (not Moments) is running; onResume treats its return as
    // a finished share, and onCancel and onError clear it.
    private var isWeiXinShare: Boolean = false
    // The index matches view_pager.currentItem, so shareImage and saveShareImg pick
    // images[currentItem]; the same list feeds ShareBannerAdapter.
    val images = arrayListOf(
        R.mipmap.share_image11, R.mipmap.share_image10, R.mipmap.share_image9,
        R.mipmap.share_image8, R.mipmap.share_image5, R.mipmap.share_image6,
        R.mipmap.share_image7, R.mipmap.share_image3, R.mipmap.share_image4,
        R.mipmap.share_image1, R.mipmap.share_image2
    )

    // Reports only once per reward: needs mType 0 or 1, isShareApp 0 and a positive shareReward.
    // After the server accepts, it zeroes shareReward and sets isShareApp to 1, so later shares
    // skip this.
    private fun reportShareEvent() {
        if (mType == 0 || mType == 1) {
            if (LoginUtils.isShareApp == 0 && LoginUtils.shareReward > 0) {
                if (mShareType != null) {
                    mShareType?.let {
                        ApiServerHelper.INSTANCE.reportShareApi(this, ShareEventType.EVENT_NEW_LEARN, it) {
                            LoginUtils.shareReward = 0
                            LoginUtils.isShareApp = 1
                        }
                    }
                }
            }
        }
    }

    private fun reportToSever() {
        // Daily task is reported with the uid and 1; only a code of 200 leads on to
        // reportShareEvent and the success toast.
        apiService().reportDailyTask(LoginUtils.uid, 1).onCallback(this) {
            if (it.code == 200) {
                reportShareEvent()
                // Posting on iv_back shows the toast on the main thread 1000 ms later.
                iv_back.postDelayed({
                    ToastUtils.toast("分享成功")
                }, 1000)

            }
        }
    }


    // Swaps the current page's picture into iv_image, snapshots cl_root, resets iv_image, then
    // saves the snapshot as JPEG at quality 80. Example: on page 3, images[3] (share_image8) is
    // captured and iv_image is then set to share_image2.
    private fun saveShareImg() {
        iv_image.setImageResource(images[view_pager.currentItem])
        // Must run after setImageResource so the snapshot contains the chosen picture.
        val bitmap = BitmapUtils.getBitmapFromPointView(cl_root)
        if (view_pager.currentItem == 0) {
            iv_image.setImageResource(R.mipmap.share_image1)
        } else {
            iv_image.setImageResource(R.mipmap.share_image2)
        }
        val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 80)
        ToastUtils.toast("图片已保存至${file?.absolutePath}")

    }


    // Does nothing when data is null; the adapter gets today's study and review counts, the
    // study-day count and the picture list.
    private fun setBanner(data: ShareBean?) {
        data?.let {
            val adapter = ShareBannerAdapter(it.todayStudy, it.todayReview,it.studyDay, images)
            val compositePageTransformer = CompositePageTransformer()
            // Puts a 10 dp gap between neighbouring pages.
            compositePageTransformer.addTransformer(MarginPageTransformer(dpToPx(this, 10f).toInt()))
            view_pager.setPageTransformer(compositePageTransformer)
            // ViewPager2's first child is its inner RecyclerView; 30 dp side padding with
            // clipToPadding off lets the edges of the neighbouring pages show.
            val recyclerView = view_pager.getChildAt(0) as RecyclerView
            recyclerView.setPadding(dpToPx(this, 30f).toInt(), 0, dpToPx(this, 30f).toInt(), 0)
            recyclerView.clipToPadding = false
            view_pager.adapter = adapter

        }
    }



    // The loading dialog shown here is dismissed by onResult, onCancel, onError or onResume,
    // whichever comes first.
    private fun  shareImage(platform: SHARE_MEDIA) {
        loadingDialog.show()
        iv_image.setImageResource(images[view_pager.currentItem])
        val bitmapFromView = BitmapUtils.getBitmapFromPointView(cl_root)
        // The thumbnail is scaled to 320 by 480; if getPointBitmap returns null, the full snapshot
        // is used as the thumbnail.
        val thumBimp = BitmapUtils.getPointBitmap(bitmapFromView, 320, 480)
        val imageContent = UMImage(this, bitmapFromView)
        if (thumBimp != null) {
            imageContent.setThumb(UMImage(this, thumBimp))
        } else {
            imageContent.setThumb(UMImage(this, bitmapFromView))
        }
        ShareAction(this).setPlatform(platform).withText("hello")
            .setCallback(object : UMShareListener {
                override fun onResult(p0: SHARE_MEDIA?) {
                    // Clearing isShare here makes onResume skip its branch, so a share reported
                    // here is not reported a second time there.
                    isShare = false
                    if (p0 == SHARE_MEDIA.WEIXIN) {
                        isWeiXinShare = false
                    }
                    // Both bitmaps are recycled only after a result arrives.
                    thumBimp?.recycle()
                    bitmapFromView.recycle()
                    loadingDialog.dismiss()
                    reportToSever()
                }

                override fun onStart(p0: SHARE_MEDIA?) {
                    isShare = true
                    if (p0 == SHARE_MEDIA.WEIXIN) {
                        isWeiXinShare = true
                    }
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                    loadingDialog.dismiss()
                    isWeiXinShare = false
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    loadingDialog.dismiss()
                    isWeiXinShare = false
                }

            })
            .withMedia(imageContent).share()
    }

    override fun getLayoutRes() = R.layout.activity_share

    override fun initView(savedInstanceState: Bundle?) {
        mType = intent.getIntExtra("key_Type", -1)
        // isShareApp 0 means the reward is still unclaimed, so the tip mentions the reward.
        if (LoginUtils.isShareApp== 0 ) {
            iv_tip_bg.text = "分享可得奶酪奖励哦~"
        } else {
            iv_tip_bg.text = "挑选一个方式分享学习成果吧~"
        }

        // Adds the click scale animation to all five share buttons.
        AnimUtils.addClickScale(ll_share_qq)
        AnimUtils.addClickScale(ll_share_circle)
        AnimUtils.addClickScale(ll_share_qq_space)
        AnimUtils.addClickScale(ll_share_wx)
        AnimUtils.addClickScale(ll_share_download)
        //点击
        iv_back.setOnSingleClickListener {
            finish()
        }

        // Each share button first checks that the target app is installed and otherwise shows a
        // toast with a warning icon; QQ and Qzone check QQ, while WeChat and Moments check WeChat.
        ll_share_qq.setOnSingleClickListener {
            if (PhoneUtils.isAppInstalled(this,PhoneUtils.QQ)) {
                mShareType = ShareType.SHARE_QQ
                shareImage(SHARE_MEDIA.QQ)
            } else {
                ToastUtils.toast("您还没安装QQ，请先安装QQ",R.mipmap.tanhao)
            }
        }
        ll_share_circle.setOnSingleClickListener {
            if (PhoneUtils.isAppInstalled(this,PhoneUtils.WX)) {
                mShareType = ShareType.SHARE_PYQ
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
            }else {
                ToastUtils.toast("您还没安装微信，请先安装微信",R.mipmap.tanhao)
            }
        }
        ll_share_qq_space.setOnSingleClickListener {
            if (PhoneUtils.isAppInstalled(this,PhoneUtils.QQ)) {
                mShareType = ShareType.SHARE_QQ_ZONE
                shareImage(SHARE_MEDIA.QZONE)
            }else {
                ToastUtils.toast("您还没安装QQ，请先安装QQ",R.mipmap.tanhao)
            }
        }
        ll_share_wx.setOnSingleClickListener {
            if (PhoneUtils.isAppInstalled(this,PhoneUtils.WX)) {
                mShareType = ShareType.SHARE_WX
                shareImage(SHARE_MEDIA.WEIXIN)
            }else {
                ToastUtils.toast("您还没安装微信，请先安装微信",R.mipmap.tanhao)
            }
        }
        ll_share_download.setOnSingleClickListener {
            // Asks for the storage permission group; the image is saved only when every requested
            // permission is granted.
            XXPermissions.with(this)
                .permission(*Permission.Group.STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {

                            saveShareImg()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never is true when the user denied permanently, so the toast asks them
                        // to enable the permission themselves.
                        if (never) {
                            ToastUtils.toast(text = "请先打开文件读写权限后操作", img = R.mipmap.cha)
                        } else {
                            ToastUtils.toast(text = "获取文件读写权限失败", img = R.mipmap.cha)
                        }
                    }
                })
        }
        // Header date, avatar frame and nickname all come from locally held values, not from the
        // share-info response.
        DateUtils.setDate(tv_date)
        avatar_view.setPath(LoginUtils.avatarBox, LoginUtils.avatar, LoginUtils.avatarBoxBg)
        tv_nick_name.text = LoginUtils.nickName

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to UMShareAPI so the share SDK receives the outcome from the app it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Returning here with isShare still true means onResult has not fired; the dialog is
        // closed, and for WeChat the share counts as done and is reported.
        if (isShare) {
            isShare = false
            loadingDialog.dismiss()
            if (isWeiXinShare) {
                isWeiXinShare = false
                reportToSever()
            }
        }
    }


    private fun getData() {
        // loadingDialog is passed to onCallback for the duration of the request.
        apiService().getShareInfo(LoginUtils.uid).onCallback(this,loadingDialog) {
            data = it.data
            // The response must carry data with non-null todayStudy and todayReview, or !! throws;
            // the study and review rows are only ever made visible here, never hidden.
            if (data?.todayStudy!! > 0) {
                ll_study.visibility = View.VISIBLE
            }

            if (data?.todayReview!! > 0) {
                ll_review.visibility = View.VISIBLE
            }

            tv_word_num.text = data?.todayStudy.toString()

            tv_day_num.text = data?.studyDay.toString()

            tv_review_num.text = data?.todayReview.toString()

            // The QR code image is loaded from androidShareImg into iv_qr_code.
            GlideUtils.load(data?.androidShareImg, iv_qr_code)

            // The banner is built last, from the same data that filled the text views.
            setBanner(data)
        }
    }

    override fun initData() {
        // Data loading happens only here; listeners and static text are set in initView.
        getData()

    }

}
