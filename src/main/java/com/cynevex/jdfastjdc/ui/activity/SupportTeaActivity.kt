/*
 * Shows a paid tea-support page in one of two server-chosen layouts, takes a purchase through
 * Alipay or WeChat Pay, and then confirms the order. initView wires the clicks, initData calls
 * getTeaDetail, and the TeaBean response picks layout A (a looping card pager plus inline buy
 * buttons) or layout B (a fixed pay-method picker). Both layouts download the background images to
 * local files first and only then size and show the views. A created order is kept in payInfo, so
 * onResume can ask the server for the result when the user returns from the payment app. showGoods
 * then marks the rewarded good as received.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.Good
import com.cynevex.jdfastjdc.net.bean.Img1
import com.cynevex.jdfastjdc.net.bean.TeaBean
import com.cynevex.jdfastjdc.net.bean.Teadata
import com.cynevex.jdfastjdc.net.bean.WxPayInfoBean
import com.cynevex.jdfastjdc.sdk.alipay.AliPayHelper
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.sdk.wxpay.WeChatHelper
import com.cynevex.jdfastjdc.ui.adapter.SupportTeaBannerAdapter
import com.cynevex.jdfastjdc.ui.dialog.BuyTeaPopupView
import com.cynevex.jdfastjdc.ui.dialog.CommonTipsPopupView
import com.cynevex.jdfastjdc.ui.dialog.PayDialog
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.viewpager.ScaleInTransformer

class SupportTeaActivity : BaseActivity() {

    /**
     * Set when an order is created and cleared once showGoods sees pay_status 1; while it is
     * non-null, each onResume polls the payment result.
     */
    private var payInfo:WxPayInfoBean ?=null
    /**
     * Last TeaBean from getTeaDetail; the buy clicks do nothing while it is null, so no order can
     * be made before the details have loaded.
     */
    private var data: TeaBean? = null

    /**
     * Only assigned in buyTea (layout A), which is why onResume reads it only when testType is 0.
     */
    private lateinit var payDialog: PayDialog

    private var sourceDoor: String? = null

    private var screenwidth = 0
    private var screenHeight=0

    /**
     * Scroll offset past which the inline buy button counts as shown; it stays 0 when the button
     * already fits on the first screen, and then the scroll listener never reports it.
     */
    private var showLimitHeight=0
    /**
     * Scroll offset past which the floating bottom bar appears; 2000 is used until setAUILayout
     * measures the real button position.
     */
    private var limitHeight=2000

    private lateinit var fromPath: String
    /**
     * Sent to getTeaDetail; it is 1 only when the page was opened from the home source.
     */
    private var isFromHome: Int=0

    /**
     * Latches so each exposure event is reported at most once per activity instance.
     */
    private var isShowBtn1Report=false
    private var isShowBtn2Report=false
    //0a 1b
    private var testType=0
    companion object {
        const val SOURCE_TYPE_FROM_HOME = "source_type_from_home"
        const val SOURCE_TYPE_FROM_MINE = "source_type_from_mine"
        const val SOURCE_TYPE_FROM_BLIND_BOX = "source_type_from_blind_box"
    }

    /**
     * Non-null and non-blank values only, so empty image slots add no download.
     */
    private fun addToUrls(img: String?, urls: ArrayList<String>) {
        if (img.isNullOrBlank().not()) {
            urls.add(img!!)
        }
    }
    /**
     * Layout A purchase: the dialog returns the chosen pay type, and the order request sends the
     * selected card's id, that type and fromPath. The order is stored in payInfo before the
     * payment app opens, because onResume relies on it to poll the result after the user comes
     * back. A pay type other than "alipay" or "wechat" stores the order but opens nothing.
     */
    private fun buyTea(teadata: Teadata) {
        payDialog = PayDialog(this, teadata.money,data?.defaultPay) { type ->
            payDialog.dismiss()
            apiService().getTeaOrder(LoginUtils.uid,teadata.id.toString(),type,fromPath).onCallback(this, loadingDialog) {
                it.data?.let { payInfo->
                    this.payInfo=payInfo
                    if (type == "alipay") {
                        if (PhoneUtils.checkAliPayInstalled(this@SupportTeaActivity)) {
                            AliPayHelper.INSTANCE.toPay(this@SupportTeaActivity, payInfo.order, lifecycleScope) {
                            }
                        } else {
                            ToastUtils.toast("没有安装支付宝哦")
                        }
                    } else if (type == "wechat") {
                        if (PhoneUtils.isAppInstalled(this@SupportTeaActivity,PhoneUtils.WX)) {
                            // Every WeChat field is asserted non-null here, so the server must
                            // return all six for a wechat order.
                            WeChatHelper.INSTANCE.toPay(
                                this@SupportTeaActivity,
                                payInfo.partnerid!!,
                                payInfo.prepayid!!,
                                payInfo.`package`!!,
                                payInfo.noncestr!!,
                                payInfo.timestamp!!,
                                payInfo.sign!!
                            )
                        } else {
                            ToastUtils.toast("没有安装微信哦")
                        }
                    }
                }
            }

        }
        payDialog.show()

    }
    /**
     * Layout B purchase: the pay kind comes from the radio group (WeChat if rb_wx is checked,
     * otherwise Alipay), and the item id is fixed at "1" instead of a selected card.
     */
    private fun doBuyTeaPlanB(){
       val payKind= if (findViewById<RadioButton>(R.id.rb_wx).isChecked){
           "wechat"
        }else{
            "alipay"
        }

        apiService().getTeaOrder(LoginUtils.uid,"1",payKind,fromPath).onCallback(this, loadingDialog) {
            it.data?.let { payInfo->
                this.payInfo=payInfo

                if (payKind == "alipay") {
                    if (PhoneUtils.checkAliPayInstalled(this@SupportTeaActivity)) {
                        AliPayHelper.INSTANCE.toPay(this@SupportTeaActivity, payInfo.order, lifecycleScope) {
                        }
                    } else {
                        ToastUtils.toast("没有安装支付宝哦")
                    }
                } else if (payKind == "wechat") {
                    if (PhoneUtils.isAppInstalled(this@SupportTeaActivity,PhoneUtils.WX)) {
                        WeChatHelper.INSTANCE.toPay(
                            this@SupportTeaActivity,
                            payInfo.partnerid!!,
                            payInfo.prepayid!!,
                            payInfo.`package`!!,
                            payInfo.noncestr!!,
                            payInfo.timestamp!!,
                            payInfo.sign!!
                        )
                    } else {
                        ToastUtils.toast("没有安装微信哦")
                    }
                }

            }

        }

    }
    /**
     * Grows the tip text from its current scale back to 1 in 200 ms after a 300 ms delay, with
     * alpha following scale so it fades in together; it pairs with doScaleSmallAnimation around
     * pager drags.
     */
    internal fun doScaleBigAnimation() {
        val animator = ValueAnimator.ofFloat(findViewById<TextView>(R.id.tv_poptxt).scaleX,1f)
        animator.duration = 200
        animator.addUpdateListener { valueAnimator ->
            findViewById<TextView>(R.id.tv_poptxt).scaleX = valueAnimator.animatedValue as Float
            findViewById<TextView>(R.id.tv_poptxt).scaleY = valueAnimator.animatedValue as Float
            findViewById<TextView>(R.id.tv_poptxt).alpha = valueAnimator.animatedValue as Float
        }
        animator.interpolator = LinearInterpolator()
        animator.startDelay = 300
        animator.start()
    }

    internal fun doScaleSmallAnimation() {
        // Starting from the current scaleX lets a shrink that interrupts a half-finished grow
        // continue smoothly rather than jump.
        val animator = ValueAnimator.ofFloat(findViewById<TextView>(R.id.tv_poptxt).scaleX,0f)
        animator.duration = 200
        animator.addUpdateListener { valueAnimator ->
            findViewById<TextView>(R.id.tv_poptxt).scaleX = valueAnimator.animatedValue as Float
            findViewById<TextView>(R.id.tv_poptxt).scaleY = valueAnimator.animatedValue as Float
            findViewById<TextView>(R.id.tv_poptxt).alpha = valueAnimator.animatedValue as Float
        }
        animator.interpolator = LinearInterpolator()
        animator.start()
    }
    override fun initView(savedInstanceState: Bundle?) {
        sourceDoor = intent.getStringExtra("Key_Data")
        // Turns the source extra into a tracking label sent with orders and reports; an unknown or
        // missing extra gives an empty label.
        fromPath = when (intent.getStringExtra("Key_Data")) {
            SOURCE_TYPE_FROM_HOME -> {
                isFromHome=1
                "常驻_首页"
            }
            SOURCE_TYPE_FROM_MINE -> {
                "常驻_我的"
            }
            SOURCE_TYPE_FROM_BLIND_BOX -> {
                "常驻_盲盒"
            }
            else -> {
                ""
            }
        }

        screenwidth = UIUtils.getScreenWidth()
        screenHeight= UIUtils.getScreenRealHeight(this)
        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_back_b).setOnSingleClickListener {
            finish()
        }

        findViewById<AppCompatButton>(R.id.btn_retry).setOnSingleClickListener {
            getTeaDetail()
        }
        // The pager is endless over 10001 positions that cycle through three cards, so currentItem
        // modulo 3 is the card index; for example, item 5000 buys teadata[2].
        findViewById<TextView>(R.id.tv_buy).setOnSingleClickListener {
            data?.apply {
                reportUMEvent("v2_business_payment_c")
                val clickIndex=findViewById<ViewPager2>(R.id.view_pager).currentItem
                buyTea(teadata[clickIndex%3])
            }

        }
        findViewById<TextView>(R.id.tv_buy2).setOnSingleClickListener {
            data?.apply {
                reportUMEvent("v2_business_payment_c")
                val clickIndex=findViewById<ViewPager2>(R.id.view_pager).currentItem
                buyTea(teadata[clickIndex%3])
            }

        }

        // Used only in layout B; data must be loaded, but the order itself is built from the radio
        // choice.
        findViewById<TextView>(R.id.tv_buy_b).setOnSingleClickListener {

            data?.apply {
                reportUMEvent("v2_business_float_payment_c")
                doBuyTeaPlanB()
            }

        }


        // View.setOnScrollChangeListener needs API 23, so on older devices the floating bar never
        // appears and the scroll-based exposure is not reported.
        if (Build.VERSION.SDK_INT >= 23) {
           findViewById<ScrollView>(R.id.scrollview).setOnScrollChangeListener { _, _, scrollY, _, _ ->

               if (testType==0){
                   // The floating bar appears once the inline buy button has been scrolled past
                   // (limitHeight) and hides again when the user scrolls back up.
                   if (scrollY>limitHeight){
                       findViewById<ConstraintLayout>(R.id.constraintLayout_bottom).setVisible()
                       if (isShowBtn2Report.not()){
                           reportUMEvent("v2_business_float_payment")

                           isShowBtn2Report=true
                       }
                   }else{
                       findViewById<ConstraintLayout>(R.id.constraintLayout_bottom).setGone()
                   }

                   if (showLimitHeight>0 && scrollY>showLimitHeight ){
                       if (isShowBtn1Report.not()){
                           reportUMEvent("v2_business_normal_payment")

                           isShowBtn1Report=true
                       }

                   }
               }


           }
        }

        // Only reports the chosen method; doBuyTeaPlanB reads the radio state itself at click
        // time.
        findViewById<RadioGroup>(R.id.radiogroup).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_wx ->{
                    reportUMEvent("v2_business_b_payment_method_c","微信")
                }
                R.id.rb_ali ->{
                    reportUMEvent("v2_business_b_payment_method_c","支付宝")
                }
            }
        }
    }



    override fun getLayoutRes(): Int {
        return R.layout.activity_support_tea
    }

    override fun initData() {
        getTeaDetail()

    }



    /**
     * Shows the loading dialog, which is dismissed in the error path or after the image downloads
     * in initALayout or initBLayout. A failure reveals the error view whose retry button calls
     * this again, and a success hides that view. Then runs the layout step and the location
     * report.
     */
    private fun getTeaDetail() {
        loadingDialog.show()
        apiService().getTeaDetail(LoginUtils.uid,isFromHome).onCallback(this, onError = {
            loadingDialog.dismiss()
            findViewById<View>(R.id.error).visibility = View.VISIBLE
        }) {
            if (findViewById<View>(R.id.error).visibility == View.VISIBLE) {
                findViewById<View>(R.id.error).visibility = View.GONE

            }
            data = it.data
            data?.apply {
                when(testType){
                    "A"->{
                        reportUMEvent("v2_business_pv")
                        this@SupportTeaActivity.testType=0
                        initALayout(this)
                        resetFromPath("A")
                    }
                    else->{
                        reportUMEvent("v2_business_b_pv")
                        this@SupportTeaActivity.testType=1
                        initBLayout(this)
                        resetFromPath("B")

                    }
                }

            }
            // Runs after resetFromPath, so in layout B the reported path already carries the "_B"
            // suffix.
            ApiServerHelper.INSTANCE.reportTieTieLocalEvent(this@SupportTeaActivity,fromPath)
        }

    }

    /**
     * Returns the text after the last slash, so "a/b/c.png" gives "c.png"; with no slash,
     * lastIndexOf is -1 and the whole string is returned.
     */
    private fun getlastIndexname(url: String): String {
        return url.substring(url.lastIndexOf("/") +1, url.length)

    }

    private fun resetFromPath(s: String) {
        if (s=="B"){
            // Appends the layout suffix, for example "常驻_首页" becomes "常驻_首页_B"; A keeps the plain
            // label.
            this.fromPath="$fromPath"+"_$s"

        }
    }

    /**
     * Downloads up to five A-layout images into the support-tea directory and reveals the A views
     * only after the download callback runs. setImageParams later loads these same local paths.
     * Image URLs that end in the same file name map to one local file.
     */
    private fun initALayout(it: TeaBean) {
        val urls = arrayListOf<String>()
        addToUrls(it.bgImg.img1?.img, urls)
        addToUrls(it.bgImg.img2?.img, urls)
        addToUrls(it.bgImg.img3?.img, urls)
        addToUrls(it.bgImg.img4?.img, urls)
        addToUrls(it.bgImg.img5?.img, urls)
        val urls1 = arrayListOf<String>()
        val outPath = arrayListOf<String>()
        urls.forEach {
            val temp= FileSaveAddrUtils.getSupportTeaOutputDirectory(this@SupportTeaActivity).absolutePath + "/${getlastIndexname(it)}"
            urls1.add(it)
            outPath.add(temp)
        }
        // Views are sized and shown only in this callback, because setImageParams reads the local
        // files this download produces.
        FileDownloadUtils.downloadMultifile(urls1,outPath){
            loadingDialog.dismiss()
            findViewById<TextView>(R.id.tv_poptxt).setVisible()
            findViewById<ConstraintLayout>(R.id.constraintLayout_goods).setVisible()
            findViewById<ConstraintLayout>(R.id.constraintLayout_content).setVisible()
            findViewById<ImageView>(R.id.img_top).setVisible()
            findViewById<ImageView>(R.id.img_top2).setVisible()
            findViewById<ImageView>(R.id.iv_back).setVisible()
            findViewById<ConstraintLayout>(R.id.constraintLayout_title).setGone()
            findViewById<ConstraintLayout>(R.id.constraintLayout_bottomb_b).setGone()
            setAUILayout(it)
        }
    }
    /**
     * Same download-then-reveal flow for the B layout. A null bgImg2 passes empty lists, and the
     * layout still appears once the callback runs.
     */
    private fun initBLayout(it: TeaBean) {
        val urls = arrayListOf<String>()
        val outPath = arrayListOf<String>()
        it.bgImg2?.forEach {  img1 ->
            val temp= FileSaveAddrUtils.getSupportTeaOutputDirectory(this@SupportTeaActivity).absolutePath + "/${getlastIndexname(img1.img)}"
            urls.add(img1.img)
            outPath.add(temp)

        }
        FileDownloadUtils.downloadMultifile(urls,outPath){
            loadingDialog.dismiss()
            findViewById<TextView>(R.id.tv_poptxt).setVisible()
            findViewById<ImageView>(R.id.img_top).setGone()
            findViewById<ImageView>(R.id.img_top2).setGone()

            findViewById<ConstraintLayout>(R.id.constraintLayout_bottom).setGone()
            findViewById<ConstraintLayout>(R.id.constraintLayout_content).setGone()
            findViewById<ImageView>(R.id.iv_back).setGone()
            // Layout B replaces the root background with a repeating drawable instead of the sized
            // header images that layout A shows.
            findViewById<ConstraintLayout>(R.id.constraintLayout).background=ContextCompat.getDrawable(this@SupportTeaActivity, R.drawable.bg_tietie_repeat)

            findViewById<ConstraintLayout>(R.id.constraintLayout_goods).setVisible()
            findViewById<ConstraintLayout>(R.id.constraintLayout_bottomb_b).setVisible()
            findViewById<ConstraintLayout>(R.id.constraintLayout_title).setVisible()
            setBUILayout(it)
        }

    }

    /**
     * Sizes the five images and the content block to the screen width, fills the goods, and builds
     * the endless three-card pager. It then measures where the inline buy button landed so the
     * scroll listener knows when it is seen and when to show the floating bar.
     */
    private fun setAUILayout(it: TeaBean) {
        val teadata = it.teadata
        setImageParams(findViewById<ImageView>(R.id.img_top),it.bgImg.img1)
        setImageParams(findViewById<ImageView>(R.id.img_top2),it.bgImg.img2)
        setImageParams(findViewById<ImageView>(R.id.img_middle),it.bgImg.img3)
        setImageParams(findViewById<ImageView>(R.id.img_middle2),it.bgImg.img4)
        setImageParams(findViewById<ImageView>(R.id.img_bottom),it.bgImg.img5)
        setLayoutPagerParams(findViewById<ConstraintLayout>(R.id.constraintLayout_content),it.bgImg.img2)

        setGoodImg(it.goods)

        //ViewPage2
        val list =  getTenMilion()
        // The card logic assumes teadata has exactly three entries; all indexing below is modulo
        // this count.
        val childCount = 3
        val adapter = SupportTeaBannerAdapter(it.teadata,list){
            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(it, true)
        }
        val pageTransformer = CompositePageTransformer()
        pageTransformer.addTransformer(MarginPageTransformer(dpToPx(this, 10.0f)
            .toInt())) //卡片间距
        pageTransformer.addTransformer(ScaleInTransformer())//缩放
        findViewById<ViewPager2>(R.id.view_pager).setPageTransformer(pageTransformer)
        //设置一页的间距
        val padding: Int = screenwidth / (childCount + 1)
        // Child 0 of ViewPager2 is its internal RecyclerView; padding must go on it for the
        // neighbouring cards to peek.
        val recyclerView = findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        recyclerView.setPadding(padding, 0, padding, 0) //内边距
        recyclerView.clipToPadding = false

        findViewById<ViewPager2>(R.id.view_pager).adapter = adapter
        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Marks the current card selected and both neighbours unselected. For example,
            // position 4999 selects index 1 and clears indices 0 (4998) and 2 (5000). The range
            // 1..9999 keeps position-1 and position+1 inside the 10001-item list. The refresh is
            // posted so it runs after this callback, not during the pager's own update.
            override fun onPageSelected(position: Int) {
                //选中哪一个
                teadata[(position % childCount)].isSelect = true
                if (position in 1..9999) {
                    teadata[(position - 1) % childCount].isSelect = false
                    teadata[(position + 1) % childCount].isSelect = false
                    //滑动时 item切换了一次
                    findViewById<ViewPager2>(R.id.view_pager).post {
                        //刷新切换了item的宽高
                        adapter.notifyItemRangeChanged(position - 1, 3)
                    }
                } else if (position == 0) {
                    // 当前选中的第一个item
                    teadata[0].isSelect = true
                    teadata[1].isSelect = false
                }
                // The tip and both buy buttons always show the text of the card now centred.
                findViewById<TextView>(R.id.tv_poptxt).text = teadata[(position % childCount)].tip
                findViewById<TextView>(R.id.tv_buy).text = teadata[(position % childCount)].buttonTip
                findViewById<TextView>(R.id.tv_buy2).text = teadata[(position % childCount)].buttonTip
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        doScaleSmallAnimation()
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        doScaleBigAnimation()
                    }
                }
            }
        })
        // Starts near the middle so the user can swipe either way: 10001 / 2 - 1 = 4999, which is
        // card index 1.
        findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(list.size / 2 - 1, false)

        // Posted so the button has been laid out before its window position is read.
        findViewById<TextView>(R.id.tv_buy).post {
            val location = intArrayOf(0, 0)

            findViewById<TextView>(R.id.tv_buy).getLocationInWindow(location)

            // Button top plus 60 dp; for example, top 2500 px and 180 px for 60 dp gives 2680. On
            // a 2400 px screen that leaves showLimitHeight = 280, so the exposure is reported
            // after 280 px of scroll. If the screen already covers it, the exposure is reported at
            // once.
            limitHeight=location[1]+ dpToPx(this@SupportTeaActivity,60).toInt()
            if (screenHeight>=limitHeight){
                if (isShowBtn1Report.not()){
                    reportUMEvent("v2_business_normal_payment")
                    isShowBtn1Report=true
                }

            }else{
                showLimitHeight=(limitHeight-screenHeight)
            }
        }




    }

    /**
     * Sizes the three B images only when bgImg2 has exactly three entries; any other count leaves
     * those image views untouched, while goods and the button text are still set.
     */
    private fun setBUILayout(it: TeaBean) {
        it.bgImg2?.let { imgs->
            if (imgs.size==3){
                val img1 = imgs[0]

                val img2 = imgs[1]

                val img3 = imgs[2]

                setImageParams(findViewById<ImageView>(R.id.img_middle), img1)
                setImageParams(findViewById<ImageView>(R.id.img_middle2),img2)
                setImageParams(findViewById<ImageView>(R.id.img_bottom),img3)
            }


        }

        setGoodImg(it.goods)
        findViewById<TextView>(R.id.tv_buy_b).text=it.bottonTip
    }

    /**
     * Fills the fixed slots 1 to 5 in order; an empty list or more than five goods matches no
     * branch and fills nothing.
     */
    private fun setGoodImg(goods: List<Good>) {
        val size = goods.size
        when(size){
            1->{
                setGoodInfo(goods[0],findViewById<ImageView>(R.id.img_good1),findViewById<ImageView>(R.id.img_get1),findViewById<TextView>(R.id.tv_goodname1))
            }
            2->{
                setGoodInfo(goods[0],findViewById<ImageView>(R.id.img_good1),findViewById<ImageView>(R.id.img_get1),findViewById<TextView>(R.id.tv_goodname1))
                setGoodInfo(goods[1],findViewById<ImageView>(R.id.img_good2),findViewById<ImageView>(R.id.img_get2),findViewById<TextView>(R.id.tv_goodname2))
            }
            3->{
                setGoodInfo(goods[0],findViewById<ImageView>(R.id.img_good1),findViewById<ImageView>(R.id.img_get1),findViewById<TextView>(R.id.tv_goodname1))
                setGoodInfo(goods[1],findViewById<ImageView>(R.id.img_good2),findViewById<ImageView>(R.id.img_get2),findViewById<TextView>(R.id.tv_goodname2))
                setGoodInfo(goods[2],findViewById<ImageView>(R.id.img_good3),findViewById<ImageView>(R.id.img_get3),findViewById<TextView>(R.id.tv_goodname3))
            }
            4->{
                setGoodInfo(goods[0],findViewById<ImageView>(R.id.img_good1),findViewById<ImageView>(R.id.img_get1),findViewById<TextView>(R.id.tv_goodname1))
                setGoodInfo(goods[1],findViewById<ImageView>(R.id.img_good2),findViewById<ImageView>(R.id.img_get2),findViewById<TextView>(R.id.tv_goodname2))
                setGoodInfo(goods[2],findViewById<ImageView>(R.id.img_good3),findViewById<ImageView>(R.id.img_get3),findViewById<TextView>(R.id.tv_goodname3))
                setGoodInfo(goods[3],findViewById<ImageView>(R.id.img_good4),findViewById<ImageView>(R.id.img_get4),findViewById<TextView>(R.id.tv_goodname4))
            }
            5->{
                setGoodInfo(goods[0],findViewById<ImageView>(R.id.img_good1),findViewById<ImageView>(R.id.img_get1),findViewById<TextView>(R.id.tv_goodname1))
                setGoodInfo(goods[1],findViewById<ImageView>(R.id.img_good2),findViewById<ImageView>(R.id.img_get2),findViewById<TextView>(R.id.tv_goodname2))
                setGoodInfo(goods[2],findViewById<ImageView>(R.id.img_good3),findViewById<ImageView>(R.id.img_get3),findViewById<TextView>(R.id.tv_goodname3))
                setGoodInfo(goods[3],findViewById<ImageView>(R.id.img_good4),findViewById<ImageView>(R.id.img_get4),findViewById<TextView>(R.id.tv_goodname4))
                setGoodInfo(goods[4],findViewById<ImageView>(R.id.img_good5),findViewById<ImageView>(R.id.img_get5),findViewById<TextView>(R.id.tv_goodname5))
            }
        }
    }

    private fun setGoodInfo(
        good: Good,
        imgGood: ImageView,
        imgGet: ImageView,
        tvGoodname: TextView
    ) {
       // Only isGet == 1 shows the received badge; any other value hides it.
       if (good.isGet==1){
           imgGet.setVisible()
       }else{
           imgGet.setGone()
       }
        GlideUtils.load(good.img,imgGood)
        tvGoodname.text=good.name

    }

    /**
     * Scales the view to screen width and keeps the image's aspect ratio. For example, a 750x1200
     * image on a 1080 px screen gives 1080/750*1200 = 1728 px. A zero width is skipped to avoid
     * dividing by zero. The image comes from the locally downloaded file, not the URL.
     */
    private fun setImageParams(imgTop: ImageView, img1: Img1?) {
        img1?.let {
            if (img1.width>0){
                val layoutParams = imgTop.layoutParams
                layoutParams.width=screenwidth
                val vh=((screenwidth.toFloat()/img1.width)*img1.height).toInt()
                layoutParams.height=vh
                imgTop.layoutParams=layoutParams

                val path= FileSaveAddrUtils.getSupportTeaOutputDirectory(this@SupportTeaActivity).absolutePath + "/${getlastIndexname(img1.img)}"
                GlideUtils.load(path,imgTop)
            }

        }

    }

    /**
     * Sizes the content block like the second header image and gives the pager that height minus
     * 76 dp for the text above it; for example, 1728 px minus 228 px at 3x density leaves 1500 px.
     */
    private fun setLayoutPagerParams(
        constraintlayoutContent: ConstraintLayout,
        img: Img1?
    ) {
        img?.apply {

            if (width>0){

                val vh=((screenwidth.toFloat()/width)*height).toInt()

                val layoutParams = constraintlayoutContent.layoutParams
                layoutParams.width=screenwidth
                layoutParams.height=vh
                constraintlayoutContent.layoutParams=layoutParams


                val textheight= dpToPx(this@SupportTeaActivity,76).toInt()
                //ViewPage
                val layoutParams1 = findViewById<ViewPager2>(R.id.view_pager).layoutParams
                layoutParams1.width=screenwidth
                layoutParams1.height=(vh-textheight)
                findViewById<ViewPager2>(R.id.view_pager).layoutParams=layoutParams1

            }


        }
    }

    /**
     * Returns 10001 positions (0 through 10000) so the three cards seem to loop without end.
     */
    private fun getTenMilion(): List<Int> {
        val arry = arrayListOf<Int>()
        for (a in 0..10000) {
            arry.add(a)
        }
        return arry
    }

    override fun finish() {
        // Set before super.finish so the calling screen receives result code 1000 on every exit
        // path, including both back buttons.
        setResult(1000)
        super.finish()
    }

    /**
     * A stored order means the user is probably back from a payment app, so the result is polled.
     * Only layout A has a PayDialog, and reading the lateinit field in layout B would throw.
     */
    override fun onResume() {
        super.onResume()
        payInfo?.let {
            showGoods()
            if (testType==0){
                if (payDialog.isShowing) payDialog.dismiss()
            }

        }
    }
   /**
    * Polls the order result with a fresh loading dialog. On error, a popup offers a retry, and
    * choosing option 1 calls this again. A status other than 1 changes nothing, so payInfo stays
    * and the next onResume polls again.
    */
   internal fun showGoods(){
       val dialog = LoadingDialog(this,false)
        apiService().getBuySuccess(LoginUtils.uid, payInfo?.orderId).onCallback(this,dialog, onError = {
            UIUtils.showPopup(this,CommonTipsPopupView(this).setParams("好像出了点问题...如果你支付成功，请点击重新加载。","关闭","重新加载", callBack = {
                if (it==1){
                    showGoods()
                }
            }),false,false)
        }) {
            // The lambda parameter data shadows the field, so this.data below means the loaded
            // TeaBean.
            it.data?.let{data ->
              if (data.pay_status==1){
                  // Cleared first so later resumes stop polling this order.
                  payInfo=null
                  LoginUtils.setTeaVip(1)
                  // Receives isTeaVip before updateGoodLayout sets it to 1, so the popup sees the
                  // status from before this purchase.
                  UIUtils.showPopup(this,BuyTeaPopupView(this).setParams(data,this.data?.isTeaVip),false,false)
                  updateGoodLayout(data.reward_id)

              }
            }




        }

    }
    /**
     * Marks the page data as VIP and flags every good whose id matches the reward, showing each
     * one's badge; no match changes only the VIP flag.
     */
    private fun updateGoodLayout(id: Int) {
        val goods = data?.goods
        data?.isTeaVip=1
        goods?.forEachIndexed { index, good ->
            if (id==good.id){
                good.isGet=1
                updateLayoutByIndex(index)
            }
        }

    }

    /**
     * Indices above 4 have no slot and are ignored, matching the five slots in setGoodImg.
     */
    private fun updateLayoutByIndex(index: Int) {
        when (index) {
            0 -> findViewById<ImageView>(R.id.img_get1).setVisible()
            1 -> findViewById<ImageView>(R.id.img_get2).setVisible()
            2 -> findViewById<ImageView>(R.id.img_get3).setVisible()
            3 -> findViewById<ImageView>(R.id.img_get4).setVisible()
            4 -> findViewById<ImageView>(R.id.img_get5).setVisible()

        }
    }
}
