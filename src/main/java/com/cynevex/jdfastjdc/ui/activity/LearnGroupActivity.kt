/*
 * Shows study groups as houses on a horizontally scrolling map whose height is scaled to the
 * screen. Group data arrives either as intent extras from startLearnGroupActivity or from
 * getGroupList, which runs when the activity is opened from a share (from == 1) or when a
 * "linked_params" token is stored. initRadio must run first: it derives the scale factor
 * `multiple` from the bean's design size, and initLayout then uses that factor to place a house
 * image and a label for each group inside dragframelayout. A two-step tips overlay (mask1 then
 * mask2) appears only on first entry, and the menu icons open popups or page through groups via
 * page and requestNum.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

import coil.load

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.app.AppManager
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.ktx.getWidthPixels
import com.jallelin.common.ccc.net.GroupOutInfoBean
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.GroupLearningHomeBean
import com.cynevex.jdfastjdc.net.bean.GroupListBean
import com.cynevex.jdfastjdc.net.bean.LinkedMeGroupBean
import com.cynevex.jdfastjdc.net.bean.WidthAndHeight
import com.cynevex.jdfastjdc.repository.GroupLearningRepository
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupApplyJoinPrivateView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupApplyJoinPublicView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupByGetOutView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupCreateView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupJoinFromShareView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupMemberExitView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupStoryView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.HelloTextView
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.NLImageView
import com.umeng.socialize.utils.DeviceConfigInternal

import kotlin.math.sqrt

/**
 * Handles its menu icons, back button and story icon through onSingleClick; the mask overlays and
 * the house images use plain click listeners instead.
 */
class LearnGroupActivity : BaseActivity(), OnSingleClickListener {
    /**
     * Screen pixels per design unit, set in initRadio as screenHeight / frameHeight; it stays 0
     * until then, so any position scaled before initRadio collapses to 0.
     */
    private var multiple: Float = 0f
    /**
     * Map width in design units taken from bean.size; multiplied by `multiple` it gives the map
     * width in pixels.
     */
    private var frameWidth: Float = 0f
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0
    /**
     * Chooses the exit transition in finish(); it is set by the back button and by onBackPressed.
     */
    var isBack = false
    /**
     * Latest group list shown; it also carries isShowMileageReport, which the menu popups and the
     * join flow read.
     */
    internal var mData: GroupListBean? = null
    /**
     * Incremented before each refresh request, so the first refresh asks for page 2.
     */
    private var page = 1
    /**
     * Passed as the last paging argument of getGroupHomeList and incremented only after a refresh
     * succeeds; the first refresh sends page 2 with 2, the second page 3 with 3.
     */
    private var requestNum = 2
    private lateinit var groupLearningRepository: GroupLearningRepository

    override fun getLayoutRes(): Int {
        return R.layout.activity_learn_group
    }

    companion object {
        /**
         * Fetches the first page before launching, so the activity starts only inside the success
         * callback; the fetched list and out-info travel as the "bean" and "outBean" extras that
         * initData reads.
         */
        fun startLearnGroupActivity(
            context: Context,
            loadingDialog: LoadingDialog,
            isShowMileageReport: Boolean
        ) {
            GroupLearningRepository().getGroupHomeList(
                context,
                loadingDialog,
                LoginUtils.uid,
                1,
                1
            ) { data, bean ->
                loadingDialog.dismiss()
                val intent = Intent(context, LearnGroupActivity::class.java)
                intent.putExtra("bean", data)
                intent.putExtra("outBean", bean)
                intent.putExtra("isShowMileageReport", isShowMileageReport)
                context.startActivity(intent)
            }
        }

        /**
         * Marks the launch with from = 1 so initData loads through getGroupList, and initView
         * skips clearing the activity stack; the calling activity is finished.
         */
        fun startLearnGroupActivityFromShare(
            context: Activity
        ) {

            val intent = Intent(context, LearnGroupActivity::class.java)
            intent.putExtra("from", 1)
            context.startActivity(intent)
            context.finish()
        }
    }

    /**
     * Takes the layout template (map size, house sizes, slot positions) from the local asset
     * group_homepage.json and merges it into the share-group response. Nothing is drawn unless
     * both the response data and the template are non-null.
     */
    private fun getGroupList() {
        val groupHomeTestBean: GroupLearningHomeBean? = JSON.parseObject(
            UIUtils.getJson("group_homepage.json", this),
            GroupLearningHomeBean::class.java
        )
        // Sends getShareGroupId(), which is null when no share token is stored.
        onCallback(
            apiService().getGroupListFromShare(
                LoginUtils.uid,
                1,
                11,
                getShareGroupId()
            ), context = DeviceConfigInternal.context,
            loadingDialog = getLoadingDialog(),
            request = {
                getLoadingDialog().dismiss()
            }, response = {
                if (it.data != null && groupHomeTestBean != null) {
                    // The server list has no layout of its own, so the template supplies the map
                    // size, house sizes and positions.
                    it.data!!.size = groupHomeTestBean.size
                    // Truncates the list so every group has a slot: if 11 groups come back and the
                    // template has 8 positions, only the first 8 are kept. The template must
                    // contain positions.
                    if (it.data!!.list.size > groupHomeTestBean.positions!!.size)
                        it.data!!.list =
                            it.data!!.list.subList(0, groupHomeTestBean.positions!!.size)
                    it.data!!.objects = groupHomeTestBean.objects
                    it.data!!.positions = groupHomeTestBean.positions
                    if (it.data!!.join_status == 1) {
                        SPUtils.put("linked_params", "")
                    }
                    mData = it.data
                    initLayout(it.data!!)
                    // A removed-from-group popup, if present, is shown before the invite or reject
                    // dialog.
                    it.expand?.outInfo?.let { it1 ->
                        showByOut(it1)
                    }
                    // join_status 1 takes the reject path and clears the token first; any other
                    // status shows the invite dialog.
                    if (it.data!!.join_status == 1) {
                        reportUMEvent("v2_team_deeplink_result", "差距过大")
                        showRejectDialog()
                    } else {
                        // showInviteDialog reads "linked_params" synchronously, so it must run
                        // before the unconditional clear that follows.
                        showInviteDialog()
                    }
                }
                SPUtils.put("linked_params", "")
            })
    }

    /**
     * Parses the stored share token as JSON and returns its groupId as a string; a blank or
     * missing token gives null.
     */
    private fun getShareGroupId(): String? {
        val LINKED_PARAMS = "linked_params"
        val linkedToken = SPUtils.getString(LINKED_PARAMS, "")
        if (!linkedToken.isNullOrBlank()) {
            val bean = JSON.parseObject(linkedToken, LinkedMeGroupBean::class.java)
            return bean.groupId.toString()
        }
        return null
    }

    /**
     * Does nothing when no share token is stored. Otherwise it shows a confirmation naming the
     * inviter and the group. A callback value of 1 calls joinShareGroupApi and, on success, opens
     * LearnGroupSittingActivity with isFinish = true; any other value only reports the decline
     * event.
     */
    internal fun showInviteDialog() {
        val LINKED_PARAMS = "linked_params"
        val linkedToken = SPUtils.getString(LINKED_PARAMS, "")
        if (!linkedToken.isNullOrBlank()) {
            val bean = JSON.parseObject(linkedToken, LinkedMeGroupBean::class.java)
            val content = "你的好友${bean.nickname}邀请你加入他的小组「${bean.groupName}」，确认已经做好一起坚持的准备了吗？"
            UIUtils.showPopup(
                this,
                StudyGroupMemberExitView(this).setParams(
                    content,
                    "温馨提示",
                    rightBtn = "确认"
                ) {
                    if (it == 1) {
                        onCallback(
                            apiService().joinShareGroupApi(
                                LoginUtils.uid,
                                bean.groupId
                            ), context = this,
                            loadingDialog = getLoadingDialog(),
                            response = {
                                reportUMEvent("v2_team_deeplink_result", "成功加入")
                                LearnGroupSittingActivity.jumpIn(
                                    this,
                                    getLoadingDialog(),
                                    isFinish = true,
                                    isShowMileageReport = mData?.isShowMileageReport == true
                                )
                            })
                    } else {
                        reportUMEvent("v2_team_deeplink_result", "我再想想")
                    }
                }
            )
        }
    }

    /**
     * Shows a fixed message with an empty callback, so closing it leaves the map as it is.
     */
    internal fun showRejectDialog() {
        UIUtils.showPopup(
            this,
            StudyGroupJoinFromShareView(this).setParams(
                "好难过，你目前的里程进度和被邀小组的差距过大，为了公平性暂时无法加入呜呜呜...选个公开组加入也可以一起努力，不妨试试吧～",
                "温馨提示"
            ) {

            },
        )
    }

    /**
     * Rebuilds the whole map on each call: it clears the frame, sizes the background and adds one
     * house and one label per group. It requires at least four entries in bean.objects and at
     * least as many positions as list entries.
     */
    internal fun initLayout(bean: GroupListBean) {
        initRadio(bean)
        // This local shadows the field: from here on, `multiple` is the map width in pixels, while
        // `this.multiple` is still the scale factor.
        var multiple = frameWidth * multiple
        findViewById<FrameLayout>(R.id.dragframelayout).removeAllViews()
        run {
            // The background is the full screen height tall and the map's pixel width wide, which
            // gives the horizontal scroll view its content width.
            val mp = findViewById<ImageView>(R.id.img_main).layoutParams
            mp.height = this.screenHeight
            mp.width = multiple.toInt()
            findViewById<ImageView>(R.id.img_main).layoutParams = mp
            findViewById<ImageView>(R.id.img_main).load(R.mipmap.bg_group_home)
        }
        // Four house sizes, scaled from design units; the member count of each group picks one of
        // them below.
        val size1: WidthAndHeight = getHouse1Size(bean.objects!![0].size)
        val size2: WidthAndHeight = getHouse1Size(bean.objects!![1].size)
        val size3: WidthAndHeight = getHouse1Size(bean.objects!![2].size)
        val size5: WidthAndHeight = getHouse1Size(bean.objects!![3].size)
        var w = size1.w
        var h = size1.h
        for (index in bean.list.indices) {
            val item = bean.list[index]
            var pos_x: Float
            var pos_y: Float
            val pos = bean.positions!![index]
            var margin = 0
            // The first and second components of the position string, scaled to pixels, give the
            // bottom-centre anchor of the house.
            pos_x = UIUtils.getSplit(pos, 0) * this.multiple
            pos_y = UIUtils.getSplit(pos, 1) * this.multiple
            val flowtext = HelloTextView(this)
            val flowlinearparams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            flowtext.setTextStyle("#6C7611", "#FFFFFF", "#FFFFFF", 4f, 15)
            flowtext.layoutParams = flowlinearparams
            // The label text is the group name, a space, the member count and a fixed suffix.
            var toptext = item.group_name + " " + item.current_user + "人"
            flowtext.text = toptext
            // The text is measured at 12dp. The measured width sets the label width and the
            // horizontal overflow test, and the measured height lifts the label above the house.
            var bounds = Rect()
            var p = Paint()
            p.textSize = dpToPx(this, 12f)
            p.getTextBounds(toptext, 0, toptext.length, bounds)
            val img = ImageView(this)
            img.adjustViewBounds = true
            img.scaleType = ImageView.ScaleType.FIT_CENTER
            // Tapping a house opens the public join popup for that group.
            img.setOnClickListener {
                UIUtils.showPopup(
                    this,
                    StudyGroupApplyJoinPublicView(this).setParams(
                        bean.isShowMileageReport,
                        item,
                        item.day_last_time,
                        item.not_task_day_out
                    )
                )
            }
            // The image is added before the label, so the label draws on top where they overlap.
            findViewById<FrameLayout>(R.id.dragframelayout).addView(img)
            findViewById<FrameLayout>(R.id.dragframelayout).addView(flowtext)
            // Maps the member count to a house image and a gap between house and label. Counts of
            // 0 or above 6 fall to the same image as 1 to 2.
            when (item.current_user) {
                1, 2 -> {
                    w = size1.w
                    h = size1.h
                    setImageByPos(w, h, img, R.mipmap.ic_grouphouse2)
                    margin = dpToPx(this, 2f).toInt()
                }
                3 -> {
                    w = size2.w
                    h = size2.h
                    setImageByPos(w, h, img, R.mipmap.ic_grouphouse3)
                    margin = dpToPx(this, 8f).toInt()
                }
                4 -> {
                    w = size3.w
                    h = size3.h
                    setImageByPos(w, h, img, R.mipmap.ic_grouphouse4)
                    margin = dpToPx(this, 12f).toInt()
                }
                5, 6 -> {
                    w = size5.w
                    h = size5.h
                    setImageByPos(w, h, img, R.mipmap.ic_grouphouse5)
                    margin = dpToPx(this, 2f).toInt()
                }
                else -> {
                    w = size1.w
                    h = size1.h
                    setImageByPos(w, h, img, R.mipmap.ic_grouphouse2)
                    margin = dpToPx(this, 2f).toInt()
                }
            }
            // Shift the house left when it would run past the right edge of the map
            val pos_x_re = pos_x + w / 2
            // Example: map width 1000, pos_x 980, w 60 gives pos_x_re 1010 and an overflow of 10;
            // the left edge becomes 980 - (30 + 20) = 930, so the right edge lands at 990, inside
            // the map.
            if (pos_x_re > multiple) {
                var double = pos_x_re - multiple
                if (double < 0) {
                    double = 0f
                }
                UIUtils.setLayout(
                    img,
                    (pos_x - (w / 2 + double * 2)).toInt(),
                    (pos_y - h).toInt()
                )
            } else {
                // Centres the house on pos_x with its bottom edge at pos_y.
                UIUtils.setLayout(
                    img,
                    (pos_x - w / 2).toInt(),
                    (pos_y - h).toInt()
                )
            }
            var text_width = bounds.width()
            var text_height = bounds.height()
            val flowtextparams = flowtext.layoutParams
            // The label is 30dp wider than its measured text, as padding.
            flowtextparams.width = text_width + dpToPx(this, 30f).toInt()
            flowtext.layoutParams = flowtextparams
            // Example at 30dp = 90px: map width 1000, pos_x 950, text width 100 gives 950 + 50 +
            // 90 > 1000. The overflow is 50 - 50 = 0, so left = 950 - 50 - 90 = 810, and the
            // label's width of 190 ends exactly at 1000.
            if (pos_x + text_width / 2 + dpToPx(this, 30f) > multiple) {
                var double = (text_width / 2) - (multiple - pos_x)
                if (double < 0) {
                    double = 0f
                }
                UIUtils.setLayout(
                    flowtext,
                    (pos_x - (text_width / 2 + double * 2) - dpToPx(
                        this,
                        30f
                    )).toInt(),
                    (pos_y - h - text_height - margin).toInt()
                )
            } else {
                // The label is centred on the text width and raised above the house top by the
                // text height plus the per-size margin.
                UIUtils.setLayout(
                    flowtext,
                    (pos_x - (text_width / 2)).toInt(),
                    (pos_y - h - text_height - margin).toInt()
                )
            }

        }

        // Shows the upper tips panel; mask1 stays disabled until its spring animation ends.
        if (isFirstEnter()) {
            setVisible(findViewById<FrameLayout>(R.id.mask1))
            findViewById<FrameLayout>(R.id.mask1).isEnabled = false
            showTipsDialog(findViewById(R.id.constraintLayoutup), findViewById(R.id.mask1))
        }
    }

    /**
     * Scales a size string's first and second components by the current factor, so initRadio must
     * have run.
     */
    private fun getHouse1Size(size: String): WidthAndHeight {
        var w: Float
        var h: Float
        w = UIUtils.getSplit(size, 0) * this.multiple
        h = UIUtils.getSplit(size, 1) * this.multiple
        return WidthAndHeight(w, h)
    }

    /**
     * Example: a design height of 1624 on a 2436px screen gives a factor of 1.5. On devices
     * UIUtils treats as all-screen, the real height is used. The division is in floats, so a zero
     * design height yields Infinity rather than an exception.
     */
    private fun initRadio(bean: GroupListBean) {
        this.frameWidth = UIUtils.getSplit(bean.size!!, 0)
        val frameHeight = UIUtils.getSplit(bean.size!!, 1)
        this.screenHeight = if (UIUtils.isAllScreenDevice(this)) {
            UIUtils.getScreenRealHeight(this@LearnGroupActivity)
        } else {
            UIUtils.getScreenHeight(this@LearnGroupActivity)
        }
        this.multiple =
            this.screenHeight / frameHeight
    }

    /**
     * Fades and shrinks the panel from 1 to 0 over 200 ms, then sets it GONE; the mask handlers
     * wait the same 200 ms before continuing.
     */
    private fun hindTipsDialog(constraintLayout: ConstraintLayout) {
        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimator.duration = 200
        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.addUpdateListener { animation ->
            constraintLayout.alpha = (animation.animatedValue as Float)
            constraintLayout.scaleX = (animation.animatedValue as Float)
            constraintLayout.scaleY = (animation.animatedValue as Float)
        }
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                constraintLayout.visibility = View.GONE
            }
        })
        alphaAnimator.start()
    }

    /**
     * Springs scaleX and scaleY from 0 to 1, and alpha follows the X spring's value. The mask is
     * enabled only when the X spring ends, so a tap cannot start the next step mid-animation.
     */
    private fun showTipsDialog(
        constraintLayout: ConstraintLayout,
        mask: FrameLayout
    ) {
        setVisible(constraintLayout)
        val springAnimation =
            SpringAnimation(constraintLayout, DynamicAnimation.SCALE_X, 1f)
        springAnimation.spring.stiffness = 180F
        // 20 / (2·√180) ≈ 0.745, below 1, so the spring overshoots slightly before settling.
        springAnimation.spring.dampingRatio = 20 / (2 * sqrt(180f))
        springAnimation.setStartValue(0f)
        springAnimation.addUpdateListener { animation, value, velocity ->
            constraintLayout.alpha = (value)
        }
        springAnimation.addEndListener { animation, canceled, value, velocity ->
            mask.isEnabled = true
        }

        val springAnimationscaleY =
            SpringAnimation(constraintLayout, DynamicAnimation.SCALE_Y, 1f)
        springAnimationscaleY.spring.stiffness = 180F
        springAnimationscaleY.spring.dampingRatio = 20 / (2 * sqrt(180f))
        springAnimationscaleY.setStartValue(0f)

        springAnimation.start()
        springAnimationscaleY.start()
    }

    /**
     * The transition is applied after super.finish(); a back navigation slides out to the right,
     * and any other finish uses no_anim.
     */
    override fun finish() {
        super.finish()
        if (isBack) {
            overridePendingTransition(0, R.anim.slide_right_out)
        } else {
            overridePendingTransition(0, R.anim.no_anim)
        }
    }

    /**
     * Either fetches from the network (from == 1 or a stored share token) or draws the list passed
     * in the extras. isShowMileageReport arrives as a separate extra and is copied onto mData for
     * later popups.
     */
    override fun initData() {
        val bean = intent.getParcelableExtra<GroupListBean>("bean")
        val outBean = intent.getParcelableExtra<GroupOutInfoBean>("outBean")
        val from = intent.getIntExtra("from", 0)
        val isShowMileageReport = intent.getBooleanExtra("isShowMileageReport", false)

        this.mData = bean
        this.mData?.apply {
            this.isShowMileageReport = isShowMileageReport
        }

        findViewById<NLImageView>(R.id.iv_menu_report).visibility =
            if (isShowMileageReport) View.VISIBLE else View.GONE


        if (from == 1) {
            getGroupList()
        } else {
            val LINKED_PARAMS = "linked_params"
            val linkedToken = SPUtils.getString(LINKED_PARAMS, "")

            if (!linkedToken.isNullOrBlank()) {
                getGroupList()
            } else {
                if (bean != null) {
                    initLayout(bean)
                }

                if (outBean != null) {
                    showByOut(outBean)
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        groupLearningRepository = GroupLearningRepository()


        // A normal launch finishes every activity on the AppManager stack except MainActivityNew
        // and LearnGroupActivity instances, matched by simple class name.
        if (intent.getIntExtra("from", 0) == 0) {
            AppManager.INSTANCE.stack?.let {
                for (i in it) {
                    if (
                        i.javaClass.simpleName != MainActivityNew::class.java.simpleName &&
                        i.javaClass.simpleName != LearnGroupActivity::class.java.simpleName
                    ) {
                        i.finish()
                    }
                }
            }
        }

        // post() defers this until after layout, so the scroll view's height is known when the
        // horizontal offset is computed.
        findViewById<MyHorizontalScrollView>(R.id.scrollView).post {

            val i =
                findViewById<MyHorizontalScrollView>(R.id.scrollView).height / 2 - getWidthPixels(
                    this
                ) / 2
            findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollBy(
                i,
                0
            )
        }

        findViewById<NLImageView>(R.id.iv_menu_report).setOnSingleClickListener(this)
        findViewById<NLImageView>(R.id.iv_menu_privacy).setOnSingleClickListener(this)
        findViewById<NLImageView>(R.id.iv_menu_create).setOnSingleClickListener(this)
        findViewById<NLImageView>(R.id.iv_menu_change).setOnSingleClickListener(this)

        findViewById<ImageView>(R.id.img_back).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_story).setOnSingleClickListener(this)

        // Disables mask1 against repeated taps, hides the upper panel, and after the 200 ms hide
        // swaps to mask2 and springs in the lower panel.
        findViewById<FrameLayout>(R.id.mask1).setOnClickListener {
            findViewById<FrameLayout>(R.id.mask1).isEnabled = false
            hindTipsDialog(findViewById(R.id.constraintLayoutup))
            findViewById<ConstraintLayout>(R.id.constraintLayoutdown).postDelayed(
                {
                    setGone(findViewById(R.id.mask1))
                    setVisible(findViewById(R.id.mask2))
                    findViewById<FrameLayout>(R.id.mask2).isEnabled = false
                    showTipsDialog(
                        findViewById(R.id.constraintLayoutdown),
                        findViewById(R.id.mask2)
                    )
                }, 200
            )
        }

        // Persists the seen flag so isFirstEnter returns false on later visits, then removes mask2
        // once the hide animation has finished.
        findViewById<FrameLayout>(R.id.mask2).setOnClickListener {
            findViewById<FrameLayout>(R.id.mask2).isEnabled = false
            saveFirstEnterTips()
            hindTipsDialog(findViewById(R.id.constraintLayoutdown))
            findViewById<ConstraintLayout>(R.id.constraintLayoutdown).postDelayed(
                {
                    setGone(findViewById(R.id.mask2))
                }, 200
            )

        }

        // screenWidth must be set before setLottieFunction, which sizes the view from it.
        screenWidth = UIUtils.getScreenWidth(this)
        setLottieFunction()
        // The Lottie view hides itself after each play; refreshData makes it visible again before
        // replaying.
        findViewById<LottieAnimationView>(R.id.lottieimg).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                findViewById<LottieAnimationView>(R.id.lottieimg).visibility = View.GONE
            }
        })

    }

    /**
     * Keeps a 1124:2436 width-to-height ratio. Example: screenWidth 1080 gives a width of 1356 and
     * a height of (1356 / 1124 × 2436).toInt() = 2938.
     */
    private fun setLottieFunction() {
        val mp = findViewById<LottieAnimationView>(R.id.lottieimg).layoutParams
        mp.width = this.screenWidth + 276
        mp.height = (mp.width / 1124F * 2436).toInt()
        findViewById<LottieAnimationView>(R.id.lottieimg).layoutParams = mp
    }

    /**
     * Marks the exit as a back navigation before super triggers finish().
     */
    override fun onBackPressed() {
        isBack = true
        super.onBackPressed()
    }

    /**
     * Reloads through getGroupList only when the new intent carries from = 1; other new intents
     * leave the current map unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val from = intent?.getIntExtra("from", 0)
        if (from == 1) {
            getGroupList()
        }

    }

    /**
     * Matches the clicked view by identity against the views looked up by id.
     */
    override fun onSingleClick(v: View) {
        when (v) {
            findViewById<NLImageView>(R.id.iv_menu_report) -> {
                LearnGroupReportActivity.jump(this, getLoadingDialog())
            }
            findViewById<NLImageView>(R.id.iv_menu_privacy) -> {
                UIUtils.showPopup(
                    this,
                    StudyGroupApplyJoinPrivateView(this, isShowMileageReport = mData?.isShowMileageReport),
                    null,
                    null,
                    true
                )
            }
            findViewById<NLImageView>(R.id.iv_menu_create) -> {
                UIUtils.showPopup(
                    this,
                    StudyGroupCreateView(this, createdTips = mData?.createdTips, showMileageReport = mData?.isShowMileageReport),
                    false,
                    false,
                    false,
                    false,
                    1
                )
            }
            findViewById<NLImageView>(R.id.iv_menu_change) -> {
                refreshData()
            }
            findViewById<ImageView>(R.id.img_back) -> {
                isBack = true
                finish()
            }
            findViewById<ImageView>(R.id.img_story) -> {
                // Passes 1 and 100 to getGroupIntroduceApi and shows the returned list, which may
                // be null, in the story popup.
                groupLearningRepository.getGroupIntroduceApi(this,
                    LoginUtils.uid, 1, 100, getLoadingDialog()) { bean ->
                    UIUtils.showPopup(
                        this,
                        StudyGroupStoryView(this).setParams(bean?.list)
                    )
                }

            }
        }
    }

    /**
     * page is incremented before the request, so a failed call still advances it, while requestNum
     * advances only on success. A success replaces mData, rebuilds the map and replays the Lottie
     * animation.
     */
    private fun refreshData() {
        page++
        getLoadingDialog().show()
        groupLearningRepository.getGroupHomeList(this,
            getLoadingDialog(),
            LoginUtils.uid,
            page,
            requestNum) { it, bean ->
            getLoadingDialog().dismiss()
            requestNum++
            this.mData = it
            this.initLayout(it)
            setVisible(findViewById<LottieAnimationView>(R.id.lottieimg))
            findViewById<LottieAnimationView>(R.id.lottieimg).playAnimation()
        }
    }

    /**
     * Gives the image fixed pixel layout params for the chosen house size before loading the
     * drawable.
     */
    private fun setImageByPos(
        w1: Float,
        h1: Float,
        img: ImageView,
        @DrawableRes src: Int
    ) {
        img.layoutParams = ViewGroup.LayoutParams(w1.toInt(), h1.toInt())
        GlideUtils.load(src, img)
    }

    /**
     * Returns true when the flag has never been saved, so the tips show on the first visit.
     */
    private fun isFirstEnter(): Boolean {
        return SPUtils.getBoolean("learn_group_home_tips", true)
    }

    private fun saveFirstEnterTips() {
        SPUtils.put("learn_group_home_tips", false)
    }

    /**
     * Shows the removed-from-group popup for the given out-info; it is called from initData and
     * from getGroupList.
     */
    internal fun showByOut(it: GroupOutInfoBean) {
        UIUtils.showPopup(
            this,
            StudyGroupByGetOutView(this).setParams(it),
            false,
            false,
            true
        )
    }


}
