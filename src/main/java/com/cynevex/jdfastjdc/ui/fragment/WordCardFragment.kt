/*
 * Shows one page of a daily word-card pager: a card image with a tappable overlay for each word,
 * which plays that word's voice, and a footer with like and share counts. newInstance packs the
 * card, page index, first-category flag and category list into arguments, and initView reads them
 * back. initView sizes the layout first, because the scaled card size it computes is later used to
 * zoom the bitmap. The bitmap is loaded from a cache file or downloaded to that file, then
 * setWordCardImgView adds the word overlays. Like and share call the API, update the bean and
 * labels, and post bus events, while isShare and isWeiXinShare carry share state from the share
 * callbacks to onResume.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.GsonHelper
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.CardCategoryBean
import com.cynevex.jdfastjdc.net.bean.ItemCardWordBean
import com.cynevex.jdfastjdc.net.bean.WordsDataBean
import com.cynevex.jdfastjdc.net.eum.ShareEventType
import com.cynevex.jdfastjdc.net.eum.ShareType
import com.cynevex.jdfastjdc.ui.dialog.ShareDialog
import com.cynevex.jdfastjdc.utils.BitmapHelper
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StringUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.text.AutoSizeTextView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.jeremyliao.liveeventbus.LiveEventBus

class WordCardFragment: BaseFragment() {

    companion object {
        /**
         * Bus keys for this page: AUTO_SHOW_FOOTER carries a page index and shows the footer of
         * the page with that index, while WORD_AUTO_PLAYER_BY_FIRST is observed only by page 0.
         */
        const val AUTO_SHOW_FOOTER = "auto_show_footer"
        const val WORD_AUTO_PLAYER_BY_FIRST = "word_auto_player_by_first"
        /**
         * The argument keys written here must match the ones initViewUI reads back.
         */
        fun newInstance(itemData: ItemCardWordBean, position: Int, isFirstCateGory: Boolean, cateList: ArrayList<CardCategoryBean>?): WordCardFragment {
            return WordCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Key_Data", itemData)
                    putInt("Pos", position)
                    putBoolean("isFirstCateGory", isFirstCateGory)
                    putParcelableArrayList("cateList", cateList)
                }
            }
        }
    }
    override fun getLayoutRes() = R.layout.fragment_card_daily

    var shareDialog: ShareDialog? = null
    var itemBean: ItemCardWordBean? = null
    private var fragmentIndex: Int? = null
    private var isFirstCateGory: Boolean? = null
    private var cateList: ArrayList<CardCategoryBean>? = null
    /**
     * Card size in pixels after scaling to the screen width; it stays 0 until initAutoLayoutUI
     * runs, and setWordCardImgView zooms the bitmap to this size.
     */
    private var autoWidth = 0
    private var autoHeight = 0
    /**
     * The design card is 345 x 450 dp, and these getters convert it to pixels on each read, so
     * every scaled size keeps that ratio.
     */
    private val realWidth get() = UIDisplayHelper.dpToPx(345f)
    private val realHeight get() = UIDisplayHelper.dpToPx(450f)
    override fun initView() {
        initAutoLayoutUI()
        initViewUI()
        registerLiveEvent()
    }

    fun getFragmentData(): ItemCardWordBean? = itemBean

    private fun initAutoLayoutUI(){
        val allPadding = 2 * CardDailyFragment.vpPadding
        val realWidthPixel: Int
        val screenWidthPixel = UIDisplayHelper.widhtPixels
        val widhtPixels = screenWidthPixel - allPadding
        realWidthPixel = widhtPixels.toInt()
        // The scale is the pager's inner width over the design width, for example (1080 − 60) /
        // 1035 ≈ 0.9855 at density 3 with 60 px of total padding. That gives autoWidth ≈ 1020 and
        // autoHeight ≈ 1330.
        var scaleTarget = realWidthPixel / realWidth
        autoWidth = (scaleTarget * realWidth).toInt()
        autoHeight = (scaleTarget * realHeight).toInt()
        // Only the container height is set here, and the footer height and share margin below are
        // scaled by the same factor so the card keeps its proportions.
        requireView().findViewById<FrameLayout>(R.id.fl_card_container).layoutParams =
            requireView().findViewById<FrameLayout>(R.id.fl_card_container).layoutParams.apply {
                height = autoHeight
            }
        requireView().findViewById<LinearLayout>(R.id.ll_footer_view).layoutParams =
            requireView().findViewById<LinearLayout>(R.id.ll_footer_view).layoutParams.apply {
                this.height = (UIDisplayHelper.dpToPx(52f) * scaleTarget).toInt()
            }
        requireView().findViewById<LinearLayout>(R.id.ll_share).layoutParams =
            (requireView().findViewById<LinearLayout>(R.id.ll_share).layoutParams as LinearLayout.LayoutParams).apply {
                this.marginStart = (UIDisplayHelper.dpToPx(30f) * scaleTarget).toInt()
            }
    }
    @SuppressLint("CheckResult")
    private fun initViewUI() {
        // With no arguments these are all null, and getInt gives 0 for a missing "Pos", which
        // makes the page count as the first one.
        itemBean = this.arguments?.getParcelable("Key_Data")
        fragmentIndex = this.arguments?.getInt("Pos")
        isFirstCateGory = this.arguments?.getBoolean("isFirstCateGory")
        cateList = this.arguments?.getParcelableArrayList<CardCategoryBean>("cateList")
        itemBean?.let {
            // The cache file is named after the last path segment of the image URL inside the
            // word-card directory, so each distinct image name gets its own file.
            val wordCardPath = (FileSaveAddrUtils.getWordCardOutputDirectory(requireContext()).absolutePath + '/' + getlastIndexname(itemBean?.img?:"")).toString()
            // Decodes a downsampled bitmap of about 640 x 960 and returns null when the file is
            // missing or can't be decoded, which sends control to the download branch.
            val targetBitmap = BitmapUtils.decodeSampledBitmapFromUrl(wordCardPath, 640, 960)
            if (targetBitmap != null) {
                setWordCardImgView(targetBitmap, itemBean?.words_data)
            } else {
                // Downloads into the same path that was just checked, then decodes that file again
                // in the callback.
                FileDownloadUtils.downloadsinglefile(itemBean?.img ?: "", (FileSaveAddrUtils.getWordCardOutputDirectory(requireContext()).absolutePath +  '/' + getlastIndexname(itemBean?.img?:"")).toString()) {
                    val url = wordCardPath
                    val targetBitmap = BitmapUtils.decodeSampledBitmapFromUrl(url, 640, 960)
                    // The pager may have dropped this page's view while its image downloaded.
                    if (targetBitmap != null && view != null) {
                        setWordCardImgView(targetBitmap, itemBean?.words_data)
                    }
                }
            }
            //是否点过喜欢...
            if(it.islike != null && it.islike == 1){
                requireView().findViewById<ImageView>(R.id.img_like).setImageResource(R.mipmap.ic_like_choosed)
            }else{
                requireView().findViewById<ImageView>(R.id.img_like).setImageResource(R.mipmap.ic_like_card)
            }
            requireView().findViewById<AutoSizeTextView>(R.id.tv_share).text = it.share.toString()
            requireView().findViewById<AutoSizeTextView>(R.id.tv_like).text = it.like.toString()
            // The category tag is shown only for the first category, and only when some entry in
            // cateList has an id equal to the card's cate, so with no match the tag stays hidden.
            if(isFirstCateGory == true){
                cateList?.find {
                   itemBean?.cate == it.id
                }?.let {
                    requireView().findViewById<AutoSizeTextView>(R.id.tv_category_flag).text =
                        it.name
                    requireView().findViewById<FrameLayout>(R.id.fl_category_flag).setVisible()
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_like).setOnSingleClickListener {
            requestLikeApi()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_share).setOnSingleClickListener {
            openShareLayout()
        }
        // Page 0 shows its footer right away, while other pages wait for an AUTO_SHOW_FOOTER event
        // that carries their index.
        if (fragmentIndex != null && fragmentIndex == 0) {
            //自动展示footerview
            playerFooterAnim()
        }
    }

    /**
     * Set in the share listener's onStart and cleared in onResult or in onResume, and while it is
     * true playerFooterAnim does nothing.
     */
    private var isShare = false //是否正在分享...
    /**
     * Marks a WeChat share that has started but has not reported a result yet, so onResume can do
     * the reporting instead.
     */
    private var isWeiXinShare = false //会到onresume里面展示消息
    @SuppressLint("CheckResult")
    private fun openShareLayout() {
        // Whichever runs first, onResult or onResume, clears the share flags, so onResume skips
        // its own reporting when onResult has already run.
        shareDialog = ShareDialog(requireActivity(), object :UMShareListener{
            override fun onStart(p0: SHARE_MEDIA?) {
                isShare = true
                if(p0 == SHARE_MEDIA.WEIXIN){
                    isWeiXinShare = true
                }
            }
            override fun onResult(p0: SHARE_MEDIA?) {
                isShare = false
                if(p0 == SHARE_MEDIA.WEIXIN){
                    isWeiXinShare = false
                }
                // A successful share updates the share count, closes the dialog, shows a toast
                // after 1 s and reports the platform, and any platform not listed is not reported.
                requestShareApi {
                    shareDialog?.dismiss()
                    requireView().findViewById<LinearLayout>(R.id.ll_share).postDelayed({
                        ToastUtils.toast("分享成功")
                    }, 1000)
                    when(p0){
                        SHARE_MEDIA.WEIXIN -> {
                            ApiServerHelper.INSTANCE.reportShareApi(requireContext(), ShareEventType.EVENT_DAILY_WORD_CARD, ShareType.SHARE_WX)
                        }
                        SHARE_MEDIA.WEIXIN_CIRCLE -> {
                            ApiServerHelper.INSTANCE.reportShareApi(requireContext(), ShareEventType.EVENT_DAILY_WORD_CARD, ShareType.SHARE_PYQ)
                        }
                        SHARE_MEDIA.QQ -> {
                            ApiServerHelper.INSTANCE.reportShareApi(requireContext(), ShareEventType.EVENT_DAILY_WORD_CARD, ShareType.SHARE_QQ)
                        }
                        SHARE_MEDIA.QZONE -> {
                            ApiServerHelper.INSTANCE.reportShareApi(requireContext(), ShareEventType.EVENT_DAILY_WORD_CARD, ShareType.SHARE_QQ_ZONE)
                        }
                        else -> {

                        }
                    }
                }
            }
            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                isWeiXinShare = false
                ToastUtils.toast("分享碰到了一点小问题，稍后再试吧~")
            }
            override fun onCancel(p0: SHARE_MEDIA?) {
                isWeiXinShare = false
                ToastUtils.toast("分享取消")
            }
        }, itemBean)
        shareDialog?.show()
    }


    /**
     * item.local holds four numbers read by index: x, y, width and height in design dp. Each is
     * scaled by the ratio of the bitmap size to the design size in pixels, for example 1020 / 1035
     * ≈ 0.9855, so a 100 dp width gives dpToPx(98.55) ≈ 295 px at density 3.
     */
    private fun createClickRect(pos: Int, item: WordsDataBean,
                                bitmapTemp: Bitmap): ImageView {
        val mClick = ImageView(context)
        val localX = StringUtils.split(item.local, 0)
        val localY = StringUtils.split(item.local, 1)
        val sizeWidth = StringUtils.split(item.local, 2)
        val sizeHeight = StringUtils.split(item.local, 3)
        // Scale from the design size to the actual bitmap size
        val scaleW = bitmapTemp.width / realWidth
        val scaleH = bitmapTemp.height / realHeight

        mClick.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            width = UIDisplayHelper.dpToPx(sizeWidth * scaleW).toInt()
            height = UIDisplayHelper.dpToPx(sizeHeight * scaleH).toInt()
        }
        // The bitmap width minus the scaled right edge of the region, which is passed to setLayout
        // together with the scaled top offset.
        val left_width = bitmapTemp.width - UIDisplayHelper.dpToPx(sizeWidth + localX) * scaleW
        UIUtils.setLayout(mClick, 0, (UIDisplayHelper.dpToPx(localY.toInt().toFloat()) * scaleH).toInt(), left_width.toInt(), 0)
        // The overlay shows the cropped pixels of its own region, so it lines up with the card
        // beneath it and can pulse on its own.
        val drawable = BitmapHelper.cropBitmapCustom(bitmapTemp,
            UIDisplayHelper.dpToPx(localX * scaleW).toInt(),
            UIDisplayHelper.dpToPx(localY * scaleW).toInt(), UIDisplayHelper.dpToPx(sizeWidth * scaleW).toInt(),
            UIDisplayHelper.dpToPx(sizeHeight * scaleH).toInt()
        )
        GlideUtils.load(drawable, mClick)
        mClick.setOnClickListener {
            playerClickAnim(mClick)
            StudyUtils.playVoice(item.voice, item.word)
        }
        return mClick
    }

    /**
     * Keeps the text after the last '/', and a URL with no '/' is returned whole because
     * lastIndexOf gives −1.
     */
    private fun getlastIndexname(url:String): String {
        return url.substring(url.lastIndexOf("/")+1,url.length)
    }

    /**
     * Set to true when the footer entry animation starts.
     */
    var isStart = false
    /**
     * 底部分享/喜欢 item 开始进入动画
     * */
    fun playerFooterAnim() {
        // The work is posted so measuredHeight is known. Because it runs only while the footer is
        // still INVISIBLE and the fragment is visible, later calls after the first showing change
        // nothing.
        val llFooterView: LinearLayout = requireView().findViewById(R.id.ll_footer_view) ?: return
        if (isShare) return
        if (llFooterView != null) {
            llFooterView.post {
                if (llFooterView.visibility == View.INVISIBLE && this.isVisible) {
                    isStart = true
                    try {
                        llFooterView.setVisible()
                        // Slides the footer up from one footer height below its place to its
                        // resting place in 250 ms, after a 200 ms delay.
                        val translation = ObjectAnimator.ofFloat(llFooterView, "translationY", llFooterView.measuredHeight.toFloat(), 0F)
                        translation.setDuration(250)
                        translation.interpolator = DecelerateInterpolator()
                        translation.startDelay = 200
                        translation.start()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Pulses the view to 1.2x and back on both axes over 600 ms to mark a tap.
     */
    fun playerClickAnim(tagView: View){
        val animatorSet = AnimatorSet()
        val tagViewAnimatorX = ObjectAnimator.ofFloat(tagView, "scaleX", 1.0F, 1.2F, 1.0F).setDuration(600)
        val tagViewAnimatorY = ObjectAnimator.ofFloat(tagView, "scaleY", 1.0F, 1.2F, 1.0F).setDuration(600)
        animatorSet.playTogether(tagViewAnimatorX, tagViewAnimatorY)
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()
    }

    fun setWordCardImgView(resource: Bitmap, words: List<WordsDataBean>?) {
        // If zooming to the auto size fails, the method returns before any overlays are added.
        val targetBitmap = BitmapHelper.zoomImg(resource, autoWidth, autoHeight) ?: return
        requireView().findViewById<ImageView>(R.id.img_card_word)?.setImageBitmap(targetBitmap)
        if(words != null && words.isNotEmpty()) {
            words.forEachIndexed { index, item ->
                try {
                    val pointView = createClickRect(index, item, targetBitmap)
                    // On page 0 the first word's overlay gets android.R.id.primary as a marker,
                    // which the WORD_AUTO_PLAYER_BY_FIRST observer looks for.
                    if(index == 0) {
                        if (fragmentIndex != null && fragmentIndex == 0) {
                            pointView.id = android.R.id.primary
                        }
                    }
                    requireView().findViewById<FrameLayout>(R.id.fl_card_container).addView(pointView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Posts the share to the server and reports daily task type 1. invite is called right after
     * both calls are set up here, not from inside their callbacks.
     */
    private fun requestShareApi(invite: (() -> Unit)? = null){
        apiService().postShareCard(LoginUtils.uid, itemBean?.id)
            .onCallback(
                activity = context,
                mDailog = loadingDialog
            ) {
                // The server returns the count as a string, and toInt throws NumberFormatException
                // if it is not numeric.
                val shareCount = GsonHelper.fromJson(it.data.toString(), String::class.java)
                itemBean?.apply {
                    this@WordCardFragment.itemBean?.share = shareCount.toInt()
                    requireView().findViewById<AutoSizeTextView>(R.id.tv_share).text = this@WordCardFragment.itemBean?.share.toString()
                }
            }
        apiService().reportDailyTask(LoginUtils.uid, 1)
            .onCallback(requireContext()) {
            }
        invite?.invoke()
    }

    private fun requestLikeApi(){
        // A like is sent (isOpt = 1) only when islike is exactly 0. A null bean, a null islike or
        // islike == 1 sends 0, which takes the unlike branch below.
        var isOpt = 0
        if (itemBean != null && itemBean?.islike != null && itemBean?.islike == 0) {
            isOpt = 1
        }
        apiService().postLikeCard(LoginUtils.uid, itemBean?.id, isOpt)
            .onCallback(
                activity = context,
                mDailog = loadingDialog
            ) {
                val likeCount = GsonHelper.fromJson(it.data.toString(), String::class.java)
                if (isOpt == 1) {
                    GlideUtils.load(
                        R.mipmap.ic_like_choosed,
                        requireView().findViewById<ImageView>(R.id.img_like)
                    )
                    itemBean?.apply {
                        islike = 1
                        like = likeCount.toInt()
                        requireView().findViewById<AutoSizeTextView>(R.id.tv_like).text =
                            likeCount
                        // Stores the server's createdtime and falls back to 0 when the response
                        // has no expand data.
                        itemBean?.createdtime = it.expand?.createdtime ?: 0
                    }
                    // Posts the updated bean on the like event, and the unlike branch posts it on
                    // event_click_not_love.
                    val postEvent = LiveEventBus.get<ItemCardWordBean>("event_click_love")
                    postEvent.post(itemBean)
                } else {
                    GlideUtils.load(
                        R.mipmap.ic_like_card,
                        requireView().findViewById<ImageView>(R.id.img_like)
                    )
                    itemBean?.apply {
                        islike = 0
                        like = likeCount.toInt()
                        requireView().findViewById<AutoSizeTextView>(R.id.tv_like).text =
                            likeCount
                    }
                    val postEvent = LiveEventBus.get<ItemCardWordBean>("event_click_not_love")
                    postEvent.post(itemBean)
                }
            }
    }

    /**
     * Registers bus events for showing the footer and auto-playing the first word.
     * */
    @SuppressLint("CheckResult")
    private fun registerLiveEvent() {
        // The footer observer is registered only if the footer is still invisible at this point,
        // and it is bound to this fragment's lifecycle.
        if (requireView().findViewById<LinearLayout>(R.id.ll_footer_view).visibility == View.INVISIBLE) {
            val autoShowFooterView =
                LiveEventBus.get<Int>(AUTO_SHOW_FOOTER)
            autoShowFooterView.observe(this) {
                if (it == fragmentIndex) {
                        playerFooterAnim()
                }
            }
        }
        // Only page 0 listens for the auto-play event.
        if (fragmentIndex != null && fragmentIndex == 0) {
            val wordAutoPlayerByFirstEvent =
                LiveEventBus.get<Int>(WORD_AUTO_PLAYER_BY_FIRST)
            wordAutoPlayerByFirstEvent.observe(this) {
                LogHelper.d("执行live : $fragmentIndex")
                // Posted so the overlays added by setWordCardImgView are in place. If the marked
                // view is found, the container's child at index 1 is clicked once, which runs its
                // pulse and voice.
                requireView().findViewById<FrameLayout>(R.id.fl_card_container).post {
                    val flCardContainerView =
                        requireView().findViewById<FrameLayout>(R.id.fl_card_container)
                    flCardContainerView?.children?.forEach {
                        if (it.id == android.R.id.primary) {
                            requireView().findViewById<FrameLayout>(R.id.fl_card_container)
                                .getChildAt(1)
                                .performClick()
                            return@post
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the page during a share clears the share flag and closes the loading
        // dialog. A WeChat share still pending is then counted and reported as WeChat.
        if(isShare) {
            isShare = false
            loadingDialog.dismiss()
            if(isWeiXinShare) {
                isWeiXinShare = false
                requestShareApi {
                    shareDialog?.dismiss()
                    requireView().findViewById<LinearLayout>(R.id.ll_share).postDelayed({
                        ToastUtils.toast("分享成功")
                    }, 1000)
                    ApiServerHelper.INSTANCE.reportShareApi(
                        requireContext(),
                        ShareEventType.EVENT_DAILY_WORD_CARD,
                        ShareType.SHARE_WX
                    )
                }
            }
        }
    }
}
