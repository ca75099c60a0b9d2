/*
 * Runs a blind-box draw screen from an init bean, which either arrives as the "Key_Data" extra or
 * is reloaded from the API. resultUIData draws the voucher count and progress bar, then picks a
 * VideoType; setPlayVideoUI stores that type, and the reward-video click handler and
 * openRewardDialog read it back. A single draw chains openOneBox, then doOpenAnimation, then the
 * end listener of the imageView2 Lottie, then openRewardDialog; a ten draw shows a dialog grid
 * instead. The shared parcelableExtra holds the voucher count that draws, purchases and exchanges
 * rewrite. The draw buttons are turned off by doWord(true) before each draw and stay off until a
 * reward or receive path calls doWord(false).
 */
package com.cynevex.jdfastjdc.ui.activity

import io.reactivex.android.schedulers.AndroidSchedulers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import net.csdn.roundview.RoundFrameLayout
import com.jallelin.common.ccc.guide.NewbieGuide
import com.jallelin.common.ccc.guide.core.Controller
import com.jallelin.common.ccc.guide.model.GuidePage
import com.jallelin.common.ccc.guide.model.HighLight
import com.jallelin.common.ccc.guide.model.RelativeGuide
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.utils.setGifImageWithResource
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.RewardWrapperHelper
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.BlindBoxBean
import com.cynevex.jdfastjdc.net.bean.BlindBoxInitBean
import com.cynevex.jdfastjdc.net.bean.BlindBoxVoucherDataBean
import com.cynevex.jdfastjdc.net.bean.BoxBean
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.net.bean.RewardVideoBean
import com.cynevex.jdfastjdc.net.bean.VoucherList
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.net.eum.RewardVideoSourceType
import com.cynevex.jdfastjdc.sdk.ninetons.IRewardVideoListener
import com.cynevex.jdfastjdc.sdk.ninetons.RewardVideoHelper
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.TenBoxAdapter
import com.cynevex.jdfastjdc.ui.adapter.VoucherAdapter
import com.cynevex.jdfastjdc.ui.dialog.BlindBoxNoticePopupView
import com.cynevex.jdfastjdc.ui.dialog.PopSimpleCallback
import com.cynevex.jdfastjdc.ui.dialog.RewardFullDialog
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.UIAnimHelper
import com.cynevex.jdfastjdc.utils.ui.toAlphaGoneView
import com.cynevex.jdfastjdc.utils.ui.toAlphaVisibleView
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.decoration.GridSpacingItemDecoration
import com.cynevex.jdfastjdc.widget.inflate.LayoutInflateBuilder
import com.cynevex.jdfastjdc.widget.inflate.OnAttachAnimListener
import com.cynevex.jdfastjdc.widget.inflate.OnAttachLayoutListener
import com.cynevex.jdfastjdc.widget.text.AutoSizeTextView
import com.test.uidemo.widget.view.InflateLayoutManager

import com.cynevex.jdfastjdc.utils.ui.CountdownFormat

import com.jeremyliao.liveeventbus.LiveEventBus

import com.kongzue.dialogx.dialogs.CustomDialog

import com.kongzue.dialogx.interfaces.OnBindView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Screen logic for the blind box. Views are looked up by id on each use, not cached, so every
 * helper depends on activity_blind_box holding those ids.
 */
class BlindBoxActivity : BaseActivity() {

    /**
     * The live init bean. Its voucher field is edited in place after draws, purchases and
     * exchanges, so the "盲盒券" label is always rebuilt from this object.
     */
    internal var parcelableExtra: BlindBoxInitBean? = null

    /**
     * One lazily built adapter is reused each time the voucher list layout is inflated. Each
     * inflation replaces its item click listener and, when blindlist is non-null, its data.
     */
    private val voucherAdapter by lazy { VoucherAdapter() }

    /**
     * Raw X of the last ACTION_DOWN on the tear image. ACTION_UP and ACTION_CANCEL compare against
     * it to detect a rightward swipe.
     */
    private var downX = 0F

    /**
     * The box from the most recent single draw. openRewardDialog reads it once the fly-in
     * animation ends; while it is null, that dialog is skipped.
     */
    private var data: BoxBean? = null

    /**
     * The running countdown subscription. Every new timer first disposes the previous one, and
     * onDestroy disposes it so no tick touches views after destruction.
     */
    private var observa: Disposable? = null

    private var boxInitBean: BlindBoxInitBean? = null

    private var buyDialog: CustomDialog? = null

    /**
     * The current mode of the reward-video button. It is written only by setPlayVideoUI and
     * decides what a click on cl_reward_video does.
     */
    var type: VideoType? = null

    /**
     * The infinitely repeating progress-shine animator. It is kept here so onDetachedFromWindow
     * can stop it.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Controller of the two-page first-run guide. Its page clicks advance it to page 1 or remove
     * it.
     */
    private var mGuide: Controller? = null

    /**
     * Controller of the one-page voucher guide, which is shown after the guided first draw.
     */
    private var mVoucherGuide: Controller? = null

    /**
     * 任务id
     */
    private var taskId: String? = null

    /**
     * Assigned only when the ten-box dialog binds. Reading it before the first ten draw throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var tenBoxAdapter: TenBoxAdapter

    override fun getLayoutRes() = R.layout.activity_blind_box

    /**
     * If the extra is missing, nothing is rendered from data here. Buttons that check
     * parcelableExtra then fall back as described at their handlers.
     */
    override fun initData() {
        parcelableExtra = intent.getParcelableExtra("Key_Data")
        parcelableExtra?.run { resultUIData(this) }
    }

    /**
     * Wires the static UI. It reads taskId, sets footer ad visibility, attaches listeners,
     * shuffles the decorative box images, starts the progress animations and shows the currency
     * balances.
     */
    override fun initView(savedInstanceState: Bundle?) {
        taskId = intent.getStringExtra("taskId")

        reportUMEvent("v2_blindbox_pv")
        refreshBoxFooterAD()
        initLayoutView()
        initRandomBox()
        initOHuangProgress()
        initUIData()
    }

    /**
     * Posts 0 on "refresh_tip" on the way out, so observers elsewhere can refresh when this screen
     * closes.
     */
    override fun onDestroy() {
        observa?.dispose()
        LiveEventBus.get<Int>("refresh_tip").post(0)
        super.onDestroy()
    }

    /**
     * The shine animator repeats forever, so it must be cancelled here or it keeps running and
     * holding its listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.cancel()
    }

    /**
     * A RESULT_OK result closes this screen. Any other result only reshuffles the decorative box
     * images.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            finish()
        } else {
            initRandomBox()
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity is started. After any result it re-checks footer visibility and reloads init data.
     */
    val registerResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshBoxFooterAD()

            requestBlindBoxApi()
        }

    /**
     * 获取随机图片
     */
    private fun getThreeRandom(): IntArray {
        //出现的随机数
        val result = IntArray(3)
        //随机数池
        val pool = intArrayOf(1, 2, 2, 3, 3, 3, 3)
        // This is a partial Fisher–Yates draw without replacement from seven entries: one 1, two
        // 2s and four 3s. A triple can hold value 1 at most once and value 2 at most twice. For
        // example, with n=7 and random 0.5, index 3 yields 3; the last live entry is copied into
        // slot 3 and n becomes 6.
        var n = 7
        for (i in 0..2) {
            // Math.random() is below 1, so index always falls in 0..n-1 of the still-unpicked part
            // of the pool.
            val index = (Math.random() * n).toInt()
            result[i] = pool[index]
            pool[index] = pool[n - 1]
            n--
        }
        return result
    }

    /**
     * Maps a pool value to an image: 1 to sssr, 2 to ssr, and 3 or any other value to sr.
     */
    private fun getImageByType(i: Int): Int {
        var imageId = R.mipmap.blindbox_sr
        if (i == 1) imageId = R.mipmap.blindbox_sssr
        else if (i == 2) imageId = R.mipmap.blindbox_ssr
        return imageId
    }

    /**
     * drawPer scales a 325dp track on top of a 20dp minimum. For example, 0.5 gives 162.5dp + 20dp
     * = 182.5dp, converted to pixels. The bar is hidden only when drawPer is exactly 0.0.
     */
    private fun setPercent(drawPer: Double) {
        findViewById<RoundFrameLayout>(R.id.progress_view).run {
            visibility = if (drawPer == 0.0) View.GONE else View.VISIBLE
        }

        val max = dpToPx(325f).toInt()
        val minWidth = dpToPx(20f).toInt()
        val did = (drawPer * max).toInt() + minWidth

        // The animation starts from the bar's current width, so each update slides on from
        // wherever the previous one stopped.
        val layoutParams = findViewById<RoundFrameLayout>(R.id.progress_view).layoutParams

        // 从 x => did 的映射
        ValueAnimator.ofInt(layoutParams.width, did).apply {
            duration = 500
            interpolator = LinearInterpolator()
            // The same LayoutParams object is edited every frame and set back on the view, which
            // makes the view re-layout at the new width. An animated value of 0 is written as 1.
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                layoutParams.width = if (animatedValue == 0) 1 else animatedValue
                findViewById<RoundFrameLayout>(R.id.progress_view).layoutParams = layoutParams
            }
        }.start()
    }

    @SuppressLint("SetTextI18n")
    private fun initUIData() {

        findViewById<TextView>(R.id.tv_cheese).text = UIUtils.formatCheese(LoginUtils.melon_seeds)
        findViewById<TextView>(R.id.tv_debris).text = UIUtils.formatCheese(LoginUtils.debris)

        LiveEventBus.get<Int>("seedsnum_debrisnum_change")
            .observe(this) {
                findViewById<TextView>(R.id.tv_debris).text = UIUtils.formatCheese(LoginUtils.debris)
                findViewById<TextView>(R.id.tv_cheese).text = UIUtils.formatCheese(LoginUtils.melon_seeds)
            }
    }

    private fun initLayoutView() {

        // 返回
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // 阻止冒泡
        findViewById<ConstraintLayout>(R.id.cl_box_reward_container).setOnClickListener {  }
        // 说明
        findViewById<ImageView>(R.id.iv_question).setOnSingleClickListener {
            BlindBoxDescriptionActivity.jump(this, loadingDialog)
        }
        // 视频
        findViewById<ConstraintLayout>(R.id.cl_reward_video).setOnSingleClickListener {
            // TIE_TIE exchanges at once with type 3. PLAY exchanges with type 1, but only after
            // the reward video reports onNotVerifyReward. GUIDE and TIMER do nothing here; TIMER
            // also disables the container.
            when (type) {
                VideoType.TIE_TIE -> requestExchangeBoxVoucher(3)
                VideoType.PLAY -> playerRewardVideo {
                    requestExchangeBoxVoucher(1)
                }
                else -> {}
            }
        }
        // 购买盲盒券
        findViewById<FrameLayout>(R.id.fl_box_voucher).setOnSingleClickListener {
            reportUMEvent("v2_blindbox_ticket_buy")
            requestBuyVoucherListApi(loadingDialog)
        }
        // 单抽
        findViewById<ImageButton>(R.id.iv_single_lottery).setOnSingleClickListener {
            // Only an exact count of 0 opens the purchase list. Any other count, including a null
            // parcelableExtra, sends a way-1 draw.
            if (parcelableExtra?.voucher == 0) {
                reportUMEvent("v2_blindbox_one", "弹出购买")
                requestBuyVoucherListApi(loadingDialog)
            } else requestBoxLotteryApi(1)
        }
        // 十连
        findViewById<ImageButton>(R.id.iv_ten_lottery).setOnSingleClickListener {
            // With no bean this does nothing. Fewer than ten vouchers opens the purchase list;
            // otherwise a way-2 draw is sent.
            parcelableExtra?.let { bean ->
                // 弹出购买
                if (bean.voucher < 10) {
                    reportUMEvent("v2_blindbox_ten", "弹出购买")
                    requestBuyVoucherListApi(loadingDialog)
                } else requestBoxLotteryApi(2)
            }
        }

        // Opens SupportTeaActivity through registerResult, so returning refreshes the footer and
        // the init data.
        findViewById<ConstraintLayout>(R.id.cl_box_footer_ad_door).setOnSingleClickListener {
            reportUMEvent("v2_business_blindbox_c")
            val intent = Intent(this, SupportTeaActivity::class.java)
            intent.putExtra("Key_Data", "source_type_from_blind_box")
            registerResult.launch(intent)
        }

        // When the flying box finishes, it is reset (hidden, progress 0, translation 0) so the
        // next openOneBox starts from the same spot. iv_down_box is lifted 150dp and shown again,
        // which gives doOpenAnimation's drop to translationY 0 its travel. Only then does the
        // reward dialog open.
        findViewById<LottieAnimationView>(R.id.imageView2).addAnimatorListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                findViewById<LottieAnimationView>(R.id.imageView2).run {
                    visibility = View.GONE
                    progress = 0F
                    translationX = 0F
                    translationY = 0F
                }
                findViewById<LottieAnimationView>(R.id.iv_down_box).run {
                    translationY = -UIDisplayHelper.dpToPx(150F).toInt().toFloat()
                    visibility = View.VISIBLE
                }

                openRewardDialog()
            }
        })
    }

    /**
     * 播放激励视频
     */
    @SuppressLint("WrongConstant")
    private fun playerRewardVideo(invite: () -> Unit) {
        // The loading dialog is shown on onADLoading and dismissed on onADShow or onADError. The
        // caller's action runs only from onNotVerifyReward; the other callbacks do nothing.
        RewardVideoHelper().addRewardVideoListener(object : IRewardVideoListener {
            override fun onADShow() {
                loadingDialog.dismiss()
            }

            override fun onADPlayerComplete() {
            }

            override fun onADClose() {
            }

            override fun onADRewarded() {
            }

            override fun onADSkip() {
            }

            override fun onADError(error: String?) {
                ToastUtils.toast(error)
                loadingDialog.dismiss()
            }

            override fun onADLoading() {
                loadingDialog.show()
            }

            override fun onNotVerifyReward() {
                invite.invoke()
            }

        }).player(this, RewardVideoSourceType.BLIND_BOX)
    }

    /**
     * Slides cl_buy_box_container between an offset of its own measured height and 0, and fades
     * mAlphaView in step. post waits for layout so measuredHeight is real. For example, with
     * height 600px, showing runs 600→0 with alpha 0→1, and hiding runs 0→600 with alpha 1→0.
     */
    private fun playerVoucherListLayoutAnim(
        targetViewLayout: ViewGroup,
        mAlphaView: View,
        isShow: Boolean,
        invite: () -> Unit) {
        targetViewLayout.findViewById<ConstraintLayout>(R.id.cl_buy_box_container).apply {
            post {
                val height = measuredHeight

                ObjectAnimator.ofFloat(this, "translationY",
                    if (isShow) {
                        height.toFloat()
                    } else {
                        0f
                    },
                    if (isShow) {
                        0f
                    } else {
                        height.toFloat()
                    }).apply {
                    duration = 300
                    interpolator = DecelerateInterpolator()

                    addUpdateListener {
                        // animatedFraction runs from 0 to 1 in both directions, so hiding uses 1
                        // minus it to fade out.
                        val value = it.animatedFraction
                        LogHelper.e("value : $value    ${it.animatedFraction}")
                        if (isShow) {
                            mAlphaView.alpha = value
                        } else {
                            mAlphaView.alpha = 1f - value
                        }
                    }

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {

                        }

                        // invite, which lets LayoutInflateBuilder finish its show or hide step, is
                        // called only on normal end, not on cancel.
                        override fun onAnimationEnd(animation: Animator?) {
                            invite.invoke()
                        }

                        override fun onAnimationCancel(animation: Animator?) {

                        }

                        override fun onAnimationStart(animation: Animator?) {

                        }
                    })

                }.start()

            }

        }

    }

    /**
     * 初始化宝箱进度条
     */
    private fun initOHuangProgress() {
        (findViewById<ImageView>(R.id.imageView3).drawable as AnimationDrawable).start()
        (findViewById<ImageView>(R.id.imageView5).drawable as AnimationDrawable).start()

        // The imageView3 and imageView5 drawables must be AnimationDrawable, or the casts above
        // throw. iv_progress then slides 0 to 46dp every 2 seconds, restarting without end at
        // constant speed.
        ValueAnimator.ofFloat(0f, dpToPx(46f)).apply {
            duration = 2000
            addUpdateListener {
                val value = it.animatedValue as Float
                findViewById<ImageView>(R.id.iv_progress).translationX = value
            }

            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }.let {
            valueAnimator = it
        }

    }

    /**
     * 初始化随机宝箱
     */
    private fun initRandomBox() {
        // 图片id
        val randomBoxImgIds = arrayOf(getThreeRandom(), getThreeRandom(), getThreeRandom(), getThreeRandom())
        // Four random triples fill twelve image views: triple k covers three consecutive ids,
        // imageView8 through imageView19 in order.
        findViewById<ImageView>(R.id.imageView8).setImageResource(getImageByType(randomBoxImgIds[0][0]))
        findViewById<ImageView>(R.id.imageView9).setImageResource(getImageByType(randomBoxImgIds[0][1]))
        findViewById<ImageView>(R.id.imageView10).setImageResource(getImageByType(randomBoxImgIds[0][2]))

        findViewById<ImageView>(R.id.imageView11).setImageResource(getImageByType(randomBoxImgIds[1][0]))
        findViewById<ImageView>(R.id.imageView12).setImageResource(getImageByType(randomBoxImgIds[1][1]))
        findViewById<ImageView>(R.id.imageView13).setImageResource(getImageByType(randomBoxImgIds[1][2]))

        findViewById<ImageView>(R.id.imageView14).setImageResource(getImageByType(randomBoxImgIds[2][0]))
        findViewById<ImageView>(R.id.imageView15).setImageResource(getImageByType(randomBoxImgIds[2][1]))
        findViewById<ImageView>(R.id.imageView16).setImageResource(getImageByType(randomBoxImgIds[2][2]))

        findViewById<ImageView>(R.id.imageView17).setImageResource(getImageByType(randomBoxImgIds[3][0]))
        findViewById<ImageView>(R.id.imageView18).setImageResource(getImageByType(randomBoxImgIds[3][1]))
        findViewById<ImageView>(R.id.imageView19).setImageResource(getImageByType(randomBoxImgIds[3][2]))
    }

    /**
     * 根据宝箱等级，更改动画
     */
    private fun openOneBox(data: BoxBean) {
        // Grades 1, 2 and 3 load the same Lottie file into both the falling view and the flying
        // view. Any other grade keeps whatever animation they already had and still plays the open
        // sequence.
        when (data.grade_id) {
            1 -> {
                findViewById<LottieAnimationView>(R.id.imageView2).setAnimation(R.raw.bluebox)
                findViewById<LottieAnimationView>(R.id.iv_down_box).setAnimation(R.raw.bluebox)
            }

            2 -> {
                findViewById<LottieAnimationView>(R.id.imageView2).setAnimation(R.raw.pinkbox)
                findViewById<LottieAnimationView>(R.id.iv_down_box).setAnimation(R.raw.pinkbox)
            }

            3 -> {
                findViewById<LottieAnimationView>(R.id.imageView2).setAnimation(R.raw.yellobox)
                findViewById<LottieAnimationView>(R.id.iv_down_box).setAnimation(R.raw.yellobox)
            }
        }

        doOpenAnimation()
    }

    /**
     * 打开门动画
     */
    private fun doOpenAnimation() {

        // The open sequence runs in order: iv_down_box drops to translationY 0, then
        // valueAnimator1 folds ll_door's scaleY from 1 to 0. Next valueAnimator2 restores it,
        // iv_down_box hides, and imageView2 flies to the screen centre and plays. imageView2's end
        // listener from initLayoutView finally calls openRewardDialog.
        val valueAnimator1 = ValueAnimator.ofFloat(1F, 0F)
        val valueAnimator2 = ValueAnimator.ofFloat(0F, 1F)

        valueAnimator1.duration = 300
        valueAnimator2.duration = 300

        valueAnimator2.interpolator = LinearInterpolator()
        valueAnimator1.interpolator = LinearInterpolator()

        valueAnimator1.addUpdateListener {
            findViewById<LinearLayout>(R.id.ll_door).run {
                scaleY = it.animatedValue as Float
            }
        }

        valueAnimator2.addUpdateListener {
            findViewById<LinearLayout>(R.id.ll_door).run {
                scaleY = it.animatedValue as Float
            }
        }

        valueAnimator1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // 关门 （延迟）
                findViewById<LinearLayout>(R.id.ll_door).postDelayed({
                    valueAnimator2.start()

                    // 移动宝箱

                    // 屏幕宽度
                    val cX = ScreenUtils.getScreenWidth()

                    // 屏幕高度
                    val cY = ScreenUtils.getScreenHeight()

                    // curX and curY are the offset of iv_down_box's centre from the screen centre.
                    // For example, a screen 1080 wide with the box at x=200 and width 300 gives
                    // 200 - 540 + 150 = -190, so imageView2 moves +190px to centre. This assumes
                    // imageView2 starts where iv_down_box is.
                    val position = intArrayOf(0, 0)
                    findViewById<LottieAnimationView>(R.id.iv_down_box).getLocationOnScreen(position)
                    val width = findViewById<LottieAnimationView>(R.id.iv_down_box).width
                    val height = findViewById<LottieAnimationView>(R.id.iv_down_box).height

                    // 位置动画
                    val curX = position[0] - (cX / 2) + (width / 2)
                    val curY = position[1] - (cY / 2) + (height / 2)

                    // 隐藏箱子
                    findViewById<LottieAnimationView>(R.id.iv_down_box).visibility = View.GONE

                    // 渐现包裹
                    findViewById<ConstraintLayout>(R.id.cl_box_reward_container).toAlphaVisibleView()
                    findViewById<LottieAnimationView>(R.id.imageView2).run {
                        visibility = View.VISIBLE
                        animate()
                            .translationX(-curX.toFloat())
                            .translationY(-curY.toFloat())
                            .setInterpolator(LinearInterpolator())
                            .setDuration(300)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    this@run.playAnimation()
                                }
                            })
                            .start()
                    }

                }, 100)

            }

        })

        // Starts the chain. The door animators start only from this drop's end listener.
        findViewById<LottieAnimationView>(R.id.iv_down_box).run {
            animate()
                .translationY(0F)
                .setInterpolator(LinearInterpolator())
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        valueAnimator1.start()
                    }
                })
                .start()
        }

    }

    /**
     * 开启十连
     */
    @SuppressLint("ClickableViewAccessibility", "WrongConstant")
    private fun openTenBox(entity: BlindBoxBean) {
        // Shows the ten-draw result in a dialog with a four-column grid. The receive and tear
        // controls appear only after the adapter reports its item animation has ended.
        val cDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_ten_box_layout) {
            override fun onBind(dialog: CustomDialog?, v: View) {
                val ivTear = v.findViewById<ImageView>(R.id.iv_tear)
                val recyclerView = v.findViewById<RecyclerView>(com.valmevik.ntadsdk.R.id.recycler_view)
                val btnReceive = v.findViewById<Button>(R.id.btn_receive)
                val tvTear = v.findViewById<TextView>(R.id.tv_tear)

                // 撕开事件
                ivTear.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.rawX
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            val moveX = event.rawX
                            // Needs a rightward raw travel above 200px. For example, down at 100
                            // and up at 350 gives 250, so the tear GIF plays once, ivTear hides
                            // and the GIF callback's value goes to TenBoxTearAction.
                            if (moveX - downX > 200) {

                                ivTear.setGifImageWithResource(this@BlindBoxActivity, R.mipmap.tear, 1) {
                                    ivTear.setGone()
                                    TenBoxTearAction(ivTear, this@BlindBoxActivity)(it)
                                }
                            }
                        }
                    }

                    true
                }

                tenBoxAdapter = TenBoxAdapter().apply {
                    setOnAnimationEndListener {
                        btnReceive.setVisible()
                        ivTear.setVisible()
                        tvTear.setVisible()
                    }
                    setHasStableIds(true)
                }

                // 领取按钮
                btnReceive.setOnClickListener {
                    // Receiving re-enables the draw buttons, closes the dialog and posts the
                    // balance event so the currency labels re-read LoginUtils.
                    doWord(false)
                    dialog?.dismiss()

                    LiveEventBus.get<Int>("seedsnum_debrisnum_change").post(0)
                }

                recyclerView.layoutManager = GridLayoutManager(this@BlindBoxActivity, 4)
                recyclerView.adapter = tenBoxAdapter

                // Changes the response list itself. It needs at least eight entries, or add(8, …)
                // throws IndexOutOfBoundsException. With ten results the grid gets twelve cells,
                // three full rows of four.
                entity.list.add(8, BoxBean())
                entity.list.add(BoxBean())
                tenBoxAdapter.setList(entity.list)
            }
        })

        // setCancelable(false) leaves the receive button as the only way to close this dialog.
        cDialog.setMaskColor(resources.getColor(R.color.color_black_70p))
            .setCancelable(false)
            .setAnimResId(R.anim.scale_center_in_dialog, R.anim.scale_center_out_dialog)

    }

    /**
     * 宝箱完成奖励，领取奖励
     */
    fun openRewardDialog() {
        // Runs only when a single draw stored data. In GUIDE mode the reward is tagged
        // "Action_BlindBox_Guide". A null id or explain becomes an empty string.
        data?.let {
            val actionType = if (type == VideoType.GUIDE) "Action_BlindBox_Guide" else "Action_BlindBox"
            val rewardInfoBean = RewardInfoBean(
                null,
                type = it.type,
                sourceType = actionType,
                id = it.id ?: "",
                icon = it.img,
                title = it.name,
                content = it.explain ?: "",
                num = it.nums
            )

            RewardFullDialog(this, rewardInfoBean)
                .apply {
                    setDialogClickListener(object : RewardFullDialog.OnRewardClickListener {

                        // onToPlacement re-enables the buttons and closes this screen.
                        override fun onToPlacement() {
                            doWord(false)
                            this@BlindBoxActivity.finish()
                        }
                    })
                }.run {
                    // The dialog goes to RewardWrapperHelper.loadLight. On dismiss the reward
                    // overlay fades, the buttons come back and the balances refresh. After a
                    // guided draw, the voucher guide is shown and the button switches to PLAY,
                    // which ends the first-run guide flow.
                    RewardWrapperHelper.INSTANCE.loadLight(this@BlindBoxActivity, this, object: PopSimpleCallback() {
                        override fun onDismiss() {
                            this@BlindBoxActivity.findViewById<ConstraintLayout>(R.id.cl_box_reward_container).toAlphaGoneView()
                            doWord(false)
                            LiveEventBus.get<Int>("seedsnum_debrisnum_change").post(0)

                            if (this@BlindBoxActivity.type == VideoType.GUIDE) {
                                initGuideByBoxVoucher()
                                setPlayVideoUI(VideoType.PLAY)
                            }
                        }
                    })

                }
        }
    }

    /**
     * 打开/关闭按钮
     */
    private fun doWord(isEnable: Boolean) {
        // The flag is inverted: doWord(true) disables both draw buttons and doWord(false) enables
        // them.
        findViewById<ImageButton>(R.id.iv_single_lottery).isEnabled = !isEnable
        findViewById<ImageButton>(R.id.iv_ten_lottery).isEnabled = !isEnable
    }

    /**
     * 解析数据
     */
    private fun resultUIData(it: BlindBoxInitBean) {
        // Steps run in a fixed order: voucher label, progress bar, then button mode. A positive
        // tea.buy_voucher wins outright and returns early, which skips the guide, the ad timer and
        // the taskId auto-draw.
        parcelableExtra = it
        findViewById<AutoSizeTextView>(R.id.tvtickit).text = "盲盒券：${it.voucher}张"

        // 设置进度
        setPercent(it.draw_per)

        boxInitBean = it

        if (it.tea.buy_voucher > 0) {
            setPlayVideoUI(VideoType.TIE_TIE)
            return
        }
        // 引导
        val guide = it.guide
        // The guide runs only when a guide object exists and its blind_box is 0.
        if (guide != null && guide.blind_box == 0) {
            setPlayVideoUI(VideoType.GUIDE)
            initGuideView()

        } else {
            val ad = it.ad
            // adNextTime counts seconds until the next video. For example, 30 gives now + 30000
            // ms; 0 or less gives 0, meaning playable now.
            ad.flagMillisecondTime = if (ad.adNextTime <= 0) 0L else System.currentTimeMillis() + ad.adNextTime * 1000
            // 播放次数不足
            if (ad.adSurplusNum <= 0) {
                setPlayVideoUI(VideoType.TIMER, "次数不足")
                observa?.dispose()
                return
            }

            // 剩余播放时间
            if (ad.flagMillisecondTime <= 0L) {
                setPlayVideoUI(VideoType.PLAY)
            } else {
                setPlayVideoUI(VideoType.TIMER)
                findViewById<ConstraintLayout>(R.id.cl_reward_video).run {
                    val tvVideoText = this@BlindBoxActivity.findViewById<TextView>(R.id.tv_video_text)
                    initVideoTimer(this, tvVideoText, ad)
                }

            }

            // 有任务id时自动单抽
            taskId?.run { requestBoxLotteryApi(1, 1, this) }
        }
    }

    /**
     * 初始化盲盒券引导
     */
    private fun initGuideByBoxVoucher() {
        // Highlights the voucher button. Tapping the highlight removes the guide and opens the
        // purchase list. Unlike the "blindbox" guide, it uses alwaysShow(false).
        val guidePage = GuidePage.newInstance()
            .addHighLight(findViewById<FrameLayout>(R.id.fl_box_voucher), HighLight.Shape.ROUND_RECTANGLE,
                UIDisplayHelper.dpToPx(10), UIDisplayHelper.dpToPx(4),
                RelativeGuide(R.layout.guide_blind_box3, Gravity.TOP, UIDisplayHelper.dpToPx(20))) {
                mVoucherGuide?.remove()
                requestBuyVoucherListApi(loadingDialog)
            }.setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())
        mVoucherGuide = NewbieGuide.with(this@BlindBoxActivity)
            .setLabel("blindbox_voucher")
            .addGuidePage(guidePage)
            .alwaysShow(false)
            .show()
    }

    private fun initGuideView() {
        // Reports the guide start, then builds two pages. Page one highlights the reward-video
        // button and advances to page index 1 with a toast. Page two highlights the single-draw
        // button, removes the guide and sends a way-1 draw with guide 1 and taskId. That draw
        // leads through openRewardDialog to the voucher guide.
        ApiServerHelper.INSTANCE.reportGuideStartApi(this, GuideType.BLIND_BOX)

        val guidePage = GuidePage.newInstance()
            .addHighLight(findViewById<ConstraintLayout>(R.id.cl_reward_video), HighLight.Shape.ROUND_RECTANGLE,
                UIDisplayHelper.dpToPx(10), UIDisplayHelper.dpToPx(4),
                RelativeGuide(R.layout.guide_blind_box1, Gravity.BOTTOM, UIDisplayHelper.dpToPx(20))) {
                mGuide?.showPage(1)
                ToastUtils.toast("领取成功~")
            }.setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())

        val guidePage2 = GuidePage.newInstance()
            .addHighLight(findViewById<ImageButton>(R.id.iv_single_lottery), HighLight.Shape.ROUND_RECTANGLE,
                UIDisplayHelper.dpToPx(10), UIDisplayHelper.dpToPx(4),
                RelativeGuide(R.layout.guide_blind_box2, Gravity.BOTTOM, UIDisplayHelper.dpToPx(20))) {
                mGuide?.remove()
                requestBoxLotteryApi(1, 1, taskId)
            }.setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())

        mGuide = NewbieGuide.with(this)
            .setLabel("blindbox")
            .addGuidePage(guidePage)
            .addGuidePage(guidePage2)
            .alwaysShow(true)
            .show()
    }

    private fun initVideoTimer(container: ConstraintLayout, timerText: TextView, ad: RewardVideoBean) {
       // No plays left shows "次数不足"; a non-positive wait shows PLAY. Both branches stop any
       // running countdown.
       if (ad.adSurplusNum <= 0) {
           setPlayVideoUI(VideoType.TIMER, "次数不足")
           observa?.dispose()
       } else if (ad.adNextTime <= 0) {
           setPlayVideoUI(VideoType.PLAY)
           observa?.dispose()
       } else {
           observa?.dispose()

           // Remaining whole seconds, truncated. For example, 30500 ms gives 30.
           val flagSystemTime = ad.flagMillisecondTime - System.currentTimeMillis()
           var time = (flagSystemTime / 1000).toInt()

           // interval fires at once, then every second. Each tick decrements before it checks, so
           // starting from 30 the label first shows 29, and PLAY is set on the tick at about 29
           // seconds. Ticks arrive on the main thread, so they may touch views.
           observa = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe {
                   time--
                   if (time > 0) {
                       container.isEnabled = false
                       timerText.text = "${CountdownFormat.formatTime(time)}后"
                   } else {
                       setPlayVideoUI(VideoType.PLAY)
                       observa?.dispose()
                   }
               }
       }
    }

    /**
     * Inflates the single-ticket purchase view into fl_buy_goods_container. After the purchase
     * succeeds, it closes, adds item.blind_nums to the local voucher count and rewrites both the
     * main label and tvLastVoucher.
     */
    private fun showBuyViewLayout(item: VoucherList, tvLastVoucher: TextView) {
        val factory = LayoutInflateBuilder.BuildFactory(object : OnAttachLayoutListener {
            override fun addLayout(): Int = R.layout.buy_ticket_view

            override fun onAttach(mBuilder: InflateLayoutManager, mLayout: View) {
                val tvName = mLayout.findViewById<TextView>(com.valmevik.ntadsdk.R.id.tv_name)
                val tvPrice = mLayout.findViewById<TextView>(R.id.tv_price)
                val tvExplain = mLayout.findViewById<TextView>(R.id.tv_explain)
                val ivImage = mLayout.findViewById<ImageView>(com.valmevik.ntadsdk.R.id.iv_image)
                val btnBuy = mLayout.findViewById<TextView>(R.id.btn_buy)

                tvName.text = item.name
                tvPrice.text = item.melon_nums.toString()
                tvExplain.text = item.explain
                GlideUtils.load(item.icon, ivImage)
                AnimUtils.addClickScale(btnBuy)

                btnBuy.setOnClickListener {
                    requestBuyVoucherApi(item) {
                        mBuilder.dismiss()
                        parcelableExtra?.run { voucher += item.blind_nums }
                        findViewById<AutoSizeTextView>(R.id.tvtickit).text = "盲盒券：${parcelableExtra?.voucher}张"
                        tvLastVoucher.text = "盲盒券：${parcelableExtra?.voucher}张"
                    }
                }
            }

            override fun onShow(mBuildLayoutManager: InflateLayoutManager, mViewGroup: ViewGroup, mCoatLayout: ViewGroup) {
                super.onShow(mBuildLayoutManager, mViewGroup, mCoatLayout)

            }

            override fun onRemoved() {
                super.onRemoved()

            }

            // The container is made visible when the layout loads.
            override fun onLoad() {
                findViewById<FrameLayout>(R.id.fl_buy_goods_container).setVisible()
            }

            // Hides the container only after the dismiss animation completes.
            override fun onDismissOnTouchOutside(mBuildLayoutManager: InflateLayoutManager, mViewGroup: ViewGroup, mCoatLayout: ViewGroup) {
                mBuildLayoutManager.dismiss {
                    findViewById<FrameLayout>(R.id.fl_buy_goods_container).setGone()
                }
            }

        })
        // Turns off outside-touch dismissal for this purchase view.
        factory.dismissOnTouchOutside = false

        LayoutInflateBuilder
            .with(this)
            .addParent(findViewById<FrameLayout>(R.id.fl_buy_goods_container))
            .addConfig(factory)
            .inflate()

    }

    /**
     * Fills the voucher list layout: the current count, then a three-column grid with 16dp spacing
     * using the shared adapter.
     */
    private fun initBuyBoxVoucherUIData(
        mBuilder: InflateLayoutManager,
        v: View,
        entity: BlindBoxVoucherDataBean
    ) {
        val tvLastVoucher = v.findViewById<TextView>(R.id.tv_last_voucher)
        tvLastVoucher.text = "盲盒券：${parcelableExtra?.voucher}张"

        val rvVoucherList = v.findViewById<RecyclerView>(R.id.rv_voucher_list)
        rvVoucherList.layoutManager = GridLayoutManager(this@BlindBoxActivity, 3)
        rvVoucherList.addItemDecoration(GridSpacingItemDecoration(3, UIDisplayHelper.dpToPx(16), false))
        rvVoucherList.adapter = voucherAdapter
        voucherAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as? VoucherList
            // 兑换
            if (item != null && item.way == 1) {
                val melonSeeds = entity.melon_seeds ?: 0
                val melonNums = item.melon_nums
                if (melonSeeds > 0 && melonSeeds >= melonNums) {
                    mBuilder.dismiss()
                    reportUMEvent("v2_blindbox_ticket_buy_count", "${item.blind_nums}")
                    showBuyViewLayout(item, tvLastVoucher)
                } else {
                    reportUMEvent("v2_blindbox_ticket_buy_fail", "${item.blind_nums}")
                    ToastUtils.toast("奶酪不足，无法兑换")
                }
            }
        }
        // A null blindlist leaves the shared adapter holding the list from the previous showing.
        entity.blindlist?.let(voucherAdapter::setList)
    }

    private fun showBuyBoxVoucherLayoutUI(entity: BlindBoxVoucherDataBean) {
        // Inflates the voucher list into fl_buy_box_container. The attach animation hooks slide
        // the panel up from below while the mask fades in, and reverse that on hide.
        val factory = LayoutInflateBuilder.BuildFactory(object : OnAttachLayoutListener {
            override fun addLayout(): Int = R.layout.layout_buy_box_voucher

            override fun onAttach(mBuilder: InflateLayoutManager, mLayout: View) {
                this@BlindBoxActivity.initBuyBoxVoucherUIData(mBuilder, mLayout, entity)

                mLayout.findViewById<ImageView>(com.valmevik.ntadsdk.R.id.iv_close).setOnClickListener {
                    mBuilder.dismiss()
                }
            }

            override fun onShow(mBuildLayoutManager: InflateLayoutManager, mViewGroup: ViewGroup, mCoatLayout: ViewGroup) {
                super.onShow(mBuildLayoutManager, mViewGroup, mCoatLayout)
            }

            override fun onRemoved() {
                super.onRemoved()
            }

            override fun onLoad() {
                findViewById<FrameLayout>(R.id.fl_buy_box_container).setVisible()
            }

        })
        factory.addAttachAnimListener(object : OnAttachAnimListener {
            // Before the panel is shown, it is placed one height below and the mask made
            // transparent, so the first frame does not flash the panel in place.
            override fun doReady(mViewGroup: ViewGroup, targetViewLayout: ViewGroup, mAlphaView: View) {
                val layout = targetViewLayout.findViewById<ConstraintLayout>(R.id.cl_buy_box_container)
                layout.post {
                    layout.translationY = layout.measuredHeight.toFloat()
                    mAlphaView.alpha = 0F
                    layout.setVisible()
                }
            }

            override fun doShow(
                mViewGroup: ViewGroup,
                targetViewLayout: ViewGroup,
                mAlphaView: View,
                invite: () -> Unit
            ) {
                this@BlindBoxActivity.playerVoucherListLayoutAnim(targetViewLayout, mAlphaView, true, invite)
            }

            override fun doHide(
                mViewGroup: ViewGroup,
                targetViewLayout: ViewGroup,
                mAlphaView: View,
                invite: () -> Unit
            ) {
                this@BlindBoxActivity.playerVoucherListLayoutAnim(targetViewLayout, mAlphaView, false, invite)
            }

        })

        LayoutInflateBuilder
            .with(this)
            .addConfig(factory)
            .addParent(findViewById<FrameLayout>(R.id.fl_buy_box_container))
            .inflate()
    }

    /**
     * Modes of the reward-video button. The value is stored in type and read by its click handler.
     */
    enum class VideoType {
        GUIDE,  // 引导
        TIMER, // 定时器
        PLAY,   // 播放广告
        TIE_TIE // 贴贴兑换
    }

    /**
     * type is assigned before the views change, so a click always matches the last mode set.
     */
    private fun setPlayVideoUI(type: VideoType, text: String = "") {
        this@BlindBoxActivity.type = type
        when (type) {
            VideoType.GUIDE -> {
                findViewById<ConstraintLayout>(R.id.cl_reward_video).run {
                    this@BlindBoxActivity.findViewById<TextView>(R.id.tv_video_text).setGone()
                    setBackgroundResource(R.mipmap.ic_box_voucher_get)
                    isEnabled = true
                }
            }

            VideoType.TIMER -> {
                // The video is hidden only when bean and ad both exist and isEnableVideo is not
                // true. In that case iv_hide_video shows the bean's img and swallows clicks, and
                // cl_reward_video is left untouched.
                val isHideVideo: Boolean = if (parcelableExtra == null || parcelableExtra?.ad == null || parcelableExtra?.ad?.isEnableVideo == true) {
                    false
                } else {
                    true
                }
                if (isHideVideo) {
                    findViewById<ImageView>(R.id.iv_hide_video).run {
                        setVisible()
                        GlideUtils.load(parcelableExtra?.img, this)
                        setOnClickListener { }
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_hide_video).setGone()
                    findViewById<ConstraintLayout>(R.id.cl_reward_video).run {
                        setBackgroundResource(R.mipmap.ic_box_voucher_get_video_timer)
                        val tvVideoText = this@BlindBoxActivity.findViewById<TextView>(R.id.tv_video_text)
                        tvVideoText.setVisible()
                        // The default empty text is later overwritten by the countdown label from
                        // initVideoTimer.
                        tvVideoText.text = text
                        isEnabled = false
                    }
                }

            }

            VideoType.PLAY -> {
                val isHideVideo: Boolean = if (parcelableExtra == null || parcelableExtra?.ad == null || parcelableExtra?.ad?.isEnableVideo == true) {
                    false
                } else {
                    true
                }

                if (isHideVideo) {
                    findViewById<ImageView>(R.id.iv_hide_video).run {
                        setVisible()
                        GlideUtils.load(parcelableExtra?.img, this)
                        setOnClickListener { }
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_hide_video).setGone()
                    findViewById<ConstraintLayout>(R.id.cl_reward_video).run {
                        setBackgroundResource(R.mipmap.ic_box_voucher_get_video)
                        this@BlindBoxActivity.findViewById<TextView>(R.id.tv_video_text).setGone()
                        isEnabled = true
                    }
                }
            }

            // TIE_TIE skips the hide-video check that TIMER and PLAY make, and keeps the button
            // enabled.
            VideoType.TIE_TIE -> {
                findViewById<ConstraintLayout>(R.id.cl_reward_video).run {
                    this@BlindBoxActivity.findViewById<TextView>(R.id.tv_video_text).setGone()
                    setBackgroundResource(R.mipmap.ic_box_voucher_get_tietie)
                    isEnabled = true
                }
            }
        }
    }

    private fun showQuestion() {
        UIUtils.showPopup(this, BlindBoxNoticePopupView(this))
    }

    companion object {
        /**
         * The activity starts only after the init request returns non-null data. On error only a
         * toast appears, and nothing opens.
         */
        fun jump(context: Context, taskId: String? = null) {
            requestPageDataApi(context) { bean ->
                context.startActivity(Intent(context, BlindBoxActivity::class.java).apply {
                    putExtra("Key_Data", bean)
                    putExtra("taskId", taskId)
                })
            }
        }

        private fun requestPageDataApi(context: Context, function: (BlindBoxInitBean) -> Unit) {
            apiService().getBlindBoxInit(LoginUtils.uid).onCallback(
                context, LoadingDialog(context),
                onResultError = { ToastUtils.toast(it.msg) }
            ) { bean ->
                bean.data?.let { function(it) }
            }
        }
    }

    /**
     * Draw buttons are disabled before the request. An error re-enables them. On success they stay
     * disabled until the reward dialog or the ten-box receive button calls doWord(false).
     */
    private fun requestBoxLotteryApi(way: Int, guideType: Int = 0, taskId: String? = null) {
        doWord(true)

        val map: MutableMap<String, Any> = HashMap()
        map["uid"] = LoginUtils.uid
        map["way"] = way
        map["guide"] = guideType
        taskId?.run { map["taskid"] = this }

        apiService().getBlindBoxlottery(map).onCallback(
            this@BlindBoxActivity, loadingDialog,
            onResultError = {
                doWord(false)
                ToastUtils.toast(it.msg)
            }) { data ->
                data.data?.apply {
                    // Server values drive the progress bar, and the LoginUtils balances are
                    // replaced here. Their labels refresh only when the event is posted later.
                    setPercent(draw_per)

                    val blindBoxList = data.data?.list

                    LoginUtils.melon_seeds = totalMelonSeeds
                    LoginUtils.debris = totalDebris

                    if (way == 1) {
                        reportUMEvent("v2_blindbox_one", "成功")
                        // A way-1 response must hold at least one box. A null list throws on the
                        // non-null assertion, and an empty list throws on get(0).
                        this@BlindBoxActivity.data = blindBoxList?.get(0)!!
                        openOneBox(this@BlindBoxActivity.data!!)
                    } else {
                        reportUMEvent("v2_blindbox_ten", "成功")
                        // The whole bean goes to the dialog, which inserts its placeholder boxes
                        // into this list.
                        openTenBox(this)
                    }

                    // The server's count replaces the local voucher count after every successful
                    // draw.
                    this@BlindBoxActivity.parcelableExtra?.voucher = voucher

                    findViewById<AutoSizeTextView>(R.id.tvtickit).text =
                        "盲盒券：${this@BlindBoxActivity.parcelableExtra?.voucher}张"
                }

            }
    }

    /**
     * 获取盲盒券列表
     */
    internal fun requestBuyVoucherListApi(loadingDialog: LoadingDialog? = null) {
        // Each caller in this class passes the activity's loadingDialog. The list layout opens
        // only when data is non-null.
        apiService().getBlindBoxVoucherList(LoginUtils.uid).onCallback(
            this@BlindBoxActivity, loadingDialog,
            onResultError = { ToastUtils.toast(it.msg) }) {
                it.data?.run {
                    reportUMEvent("v2_blindbox_ticket_buy_pv")
                    showBuyBoxVoucherLayoutUI(this)
                }
            }
    }

    private fun requestBuyVoucherApi(item: VoucherList, invite: () -> Unit) {
        // invite runs only on success. That is where the caller closes the view and raises the
        // local voucher count.
        apiService().buyOneTicket(LoginUtils.uid, 1, item.id).onCallback(
            this, loadingDialog,
            onResultError = { ToastUtils.toast(it.msg) }) {
                ToastUtils.toast(it.msg)
                invite.invoke()
            }
    }

    /**
     * 兑换盲盒券
     */
    internal fun requestExchangeBoxVoucher(type: Int) {
        // Type 1 follows a rewarded video, and type 3 is the TIE_TIE exchange. On success the
        // local count rises by one, and tea is replaced when the response carries one.
        apiService().exchangeBoxVoucher(LoginUtils.uid, type).onCallback(
            this@BlindBoxActivity, loadingDialog,
            onResultError = { ToastUtils.toast(it.msg) }
        ) { bean ->
                ToastUtils.toast(bean.msg)
                this@BlindBoxActivity.parcelableExtra?.run{
                    this.voucher += 1
                    bean.data?.tea?.also { tea = it }
                }

                val boxRef = findViewById<AutoSizeTextView>(R.id.tvtickit)
                boxRef.text = "盲盒券：${parcelableExtra?.voucher}张"

                // The button mode is then rebuilt from the returned ad fields, so a TIE_TIE
                // exchange with data present moves the button to PLAY or TIMER. When data is null,
                // the mode stays as it was.
                bean.data?.also {
                    val adNextTime = it.adNextTime
                    it.flagMillisecondTime = if (adNextTime <= 0) 0L else System.currentTimeMillis() + adNextTime * 1000
                    if (it.flagMillisecondTime <= 0L) {
                        setPlayVideoUI(VideoType.PLAY)
                    } else {
                        setPlayVideoUI(VideoType.TIMER)
                        findViewById<ConstraintLayout>(R.id.cl_reward_video).run {
                            val tvVideoText = this@BlindBoxActivity.findViewById<TextView>(R.id.tv_video_text)

                            // A fresh RewardVideoBean carries the computed flag time into
                            // initVideoTimer. If adSurplusNum there is 0 or less, the button shows
                            // "次数不足" instead of counting down.
                            initVideoTimer(this, tvVideoText, RewardVideoBean(it.adRecordId, it.adNextTime, it.adSurplusNum).apply { flagMillisecondTime = it.flagMillisecondTime })
                        }

                    }

                }
            }
    }

    /**
     * 刷新广告
     */
    private fun refreshBoxFooterAD() {
        // The footer door is shown, with a page-view report, for any teaVip other than 1. It is
        // checked again after returning from SupportTeaActivity.
        if (LoginUtils.teaVip != 1) {
            findViewById<ConstraintLayout>(R.id.cl_box_footer_ad_door).setVisible()
            reportUMEvent("v2_business_blindbox_pv")
        } else {
            findViewById<ConstraintLayout>(R.id.cl_box_footer_ad_door).setGone()
        }
    }

    /**
     * 初始化盲盒数据
     */
    fun requestBlindBoxApi() {
        // Reloads init data and reruns resultUIData. That re-evaluates the button mode and can
        // repeat the taskId auto-draw.
        apiService().getBlindBoxInit(LoginUtils.uid).onCallback(
            this@BlindBoxActivity, loadingDialog,
            onResultError = { ToastUtils.toast(it.msg) }
        ) { blindBoxInitBean ->
            blindBoxInitBean.data?.run { resultUIData(this) }
        }
    }
}
