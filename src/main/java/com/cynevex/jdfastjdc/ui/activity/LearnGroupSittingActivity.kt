/*
 * Runs the group study scene screen. It takes a GroupDetailBean from the intent, scales the
 * server-described scene into frameLayout, draws seat markers plus each seated member's hamster
 * image and name tag, and keeps a member strip padded to six slots. A seat choice starts with a
 * seat click in onSingleClick, goes through getHamster and the hamster drawer (selectHamster,
 * changeSit, updateSit) and ends in confirmSelectSit, which posts the choice and snapshots it into
 * initUserSit; backSelectSit rolls back to that snapshot. Socket pushes handled by
 * parsePushMessage apply joins, leaves, removals, other members' seat moves and mileage start to
 * the same sitList and member adapter. The fields selectSit, currentUserSit, initUserSit and show
 * are shared by all of these paths, and most of them end in refreshStartMileageView, which picks
 * the visible bottom panel.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.ktx.getWidthPixels
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.jallelin.common.ccc.utils.setAPngImageWithUrl
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.GroupDetailBean
import com.cynevex.jdfastjdc.net.bean.GroupMemberListBean
import com.cynevex.jdfastjdc.net.bean.GroupPushType
import com.cynevex.jdfastjdc.net.bean.GroupRollUserListBean
import com.cynevex.jdfastjdc.net.bean.GroupSitInfoBean
import com.cynevex.jdfastjdc.net.bean.MileageMapBean
import com.cynevex.jdfastjdc.net.bean.PushUserJoin
import com.cynevex.jdfastjdc.net.bean.PushUserOut
import com.cynevex.jdfastjdc.net.bean.PushUserRemove
import com.cynevex.jdfastjdc.net.bean.PushUserSeat
import com.cynevex.jdfastjdc.net.bean.SitUserBean
import com.cynevex.jdfastjdc.net.bean.UserHamsterBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.net.eum.ShareEventType
import com.cynevex.jdfastjdc.net.eum.ShareType
import com.cynevex.jdfastjdc.repository.GroupLearningRepository
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupDetailView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupEditView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupJuanView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupPublishNoticeView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupShareView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupShowNoticeView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupStartMileageView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupStoryView
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupTipsWithNeverDialogView
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.GroupSocketListener
import com.cynevex.jdfastjdc.utils.GroupSocketManager
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.cynevex.jdfastjdc.widget.HeaderView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.binding.FooterStudyGroupMemberBinding
import app.binding.GroupHamsterViewBinding
import kotlinx.android.synthetic.main.activity_learn_group_sitting.*
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import org.json.JSONObject
import kotlin.math.ceil

/**
 * Every view registered with setOnSingleClickListener(this) lands in onSingleClick, which tells
 * them apart by view identity. That includes the seat markers and hamster images created at
 * runtime.
 */
class LearnGroupSittingActivity : BaseActivity(), OnSingleClickListener {


    /**
     * Created in initView before any click listener can fire; it serves the story and notice
     * requests.
     */
    private lateinit var groupLearningRepository: GroupLearningRepository

    /**
     * Group detail from the "Key_Data" extra, replaced when the socket reconnects. Mileage paths
     * read currentMileage with !!, so it must be present once the group has started.
     */
    internal var bean: GroupDetailBean? = null

    /**
     * One entry per scene position, built only by initScene with sort = index + 1. Because it is
     * lateinit, touching it before initScene runs throws.
     */
    internal lateinit var sitList: ArrayList<GroupSitInfoBean>

    /**
     * Set from isStart == 1 and turned on by startMileageAnim. The member strip reads it to show
     * task icons, and refreshStartMileageView reads it to choose between the task panel and the
     * start panel.
     */
    private var isStartMileage = false // 是否开启计划
    /**
     * Seat being picked in an open selection session; null means no session is open. While it is
     * non-null, refreshStartMileageView hides the task and start panels with GONE.
     */
    private var selectSit: GroupSitInfoBean? = null

    /**
     * Seat where the current user's hamster is drawn right now. This may be an unconfirmed
     * placement shown at half alpha.
     */
    private var currentUserSit: GroupSitInfoBean? = null
    /**
     * Last confirmed seat, taken with copy() on the seat and on its SitUserBean so that
     * reassigning hamster fields on the live objects leaves it unchanged. Null means the user has
     * no confirmed seat, which switches the branches in cancel, confirm, getHamster and
     * pushUserSeat.
     */
    private var initUserSit: GroupSitInfoBean? = null

    /**
     * Mirrors leader == 1. It gates the group-name edit popup, notice publishing and the
     * start-mileage wording, and a USER_OUT push can turn it on.
     */
    private var isLeader = false
    /**
     * Hamster chosen in the drawer. When it is non-null, clicking another free seat moves the
     * tentative hamster there instead of only moving the highlight.
     */
    private var selectHamsterBean: UserHamsterBean? = null // 已选择的仓鼠
    /**
     * Built in initUIData, so initScene must run after it. Rows with a null nickname are empty
     * invite slots.
     */
    private lateinit var memberAdapter: BaseQuickAdapter<GroupMemberListBean, BaseViewHolder>
    private var hamsterAdapter = GroupHamsterAdapter()
    /**
     * Created on first use and handed to every share popup; getShareListener returns the same
     * instance.
     */
    internal val shareListener by lazy {
        LearnGroupSittingShareListener(this)
    }
    /**
     * Size of frameLayout after fitting the scene's aspect ratio into the page. frameWidth also
     * gives the horizontal offset used to keep name tags on screen.
     */
    private var frameWidth = 0     // 页面的实际显示宽度
    private var frameHeight = 0    // 页面的实际显示高度

    /**
     * Full screen width, compared with frameWidth when clamping name tags.
     */
    private var screenWidth = 0

    /**
     * Size of lottie_mileage, read after its first layout. The put-task animation uses half of
     * each value to aim at its center.
     */
    private var mileageWidth = 0
    private var mileageHeight = 0

    /**
     * One shared oscillating animator. Each guide arrow adds an update listener through
     * setArrowAnim, so all arrows bob in step, and the listeners stay until onDetachedFromWindow.
     */
    private var arrowAnimator: ValueAnimator? = null
    /**
     * True while the seat guide is pending (guide data present with group_seat == 0). While set,
     * it keeps the top and bottom panels hidden and shows arrows; it is cleared after the first
     * confirmed seat.
     */
    private var show = false

    /**
     * These heights are 0 until the cl_top.post in initUIData measures them, so slide animations
     * started earlier move nothing.
     */
    private var topHeight = 0F  //顶部的高度
    private var bottomHeight = 0F//底部的高度
    private var hamsterHeight = 0F //仓鼠抽屉的高度
    private val animateDuration = 200L //动画时长
    /**
     * Pixels per scene unit, set in initScene. Every scene coordinate, object size and hamster
     * anchor is multiplied by it.
     */
    var radio = 0F
    override fun getLayoutRes(): Int {
        return R.layout.activity_learn_group_sitting
    }

    /**
     * Registers the socket listener that feeds reconnect refreshes and push messages into this
     * screen.
     */
    override fun initData() {
        GroupSocketManager.getInstance().setSocketListener(object : GroupSocketListener {
            override fun onConnectSuccess() {
                // Work is posted with runOnUiThread so it runs on the main thread whatever thread
                // the socket calls from. On reconnect only bean and the panels are refreshed, not
                // the seats.
                runOnUiThread {
                    // isActivityEnable is true when the activity is destroyed or finishing, so the
                    // detail is refetched only while it is alive.
                    if (!isActivityEnable()) {
                        requestGroupUIDataApi(this@LearnGroupSittingActivity) { detail ->
                            bean = detail
                            refreshStartMileageView()
                        }
                    }
                }
            }

            override fun onConnectFailed() {

            }

            override fun onClose() {

            }

            override fun onMessage(string: String?) {
                // Null messages are dropped; everything else goes to parsePushMessage on the main
                // thread.
                runOnUiThread {
                    string?.let {
                        parsePushMessage(it)
                    }
                }
            }
        })
    }

    /**
     * Order matters here. initUIData creates memberAdapter and captures the slide heights before
     * initScene fills the adapter. Without the "Key_Data" extra neither runs, and sitList stays
     * uninitialized.
     */
    override fun initView(savedInstanceState: Bundle?) {
        screenWidth = UIUtils.getScreenWidth()
        groupLearningRepository = GroupLearningRepository()

        initViewEvent()
        bean = intent.getParcelableExtra("Key_Data")
        bean?.let {
            initUIData(it)
            initScene()
        }
        initRegisterLiveEevent()

    }

    /**
     * REMOVE_MEMBER has two observers: one removes the member's row and seat, the other refreshes
     * the panels. The payload must be a GroupMemberListBean or the cast throws.
     */
    private fun initRegisterLiveEevent() {
        LiveEventBus.get<Any>(REMOVE_MEMBER).observe(this) {
            removeUser((it as GroupMemberListBean).user_id)
        }
        // On "group_by_out" the screen hands over to LearnGroupActivity, passing the report flag
        // from bean.
        LiveEventBus.get<Any>("group_by_out").observe(this) {
            LearnGroupActivity.startLearnGroupActivity(
                this,
                loadingDialog,
                bean?.isShowMileageReport ?: false
            )
        }
        LiveEventBus.get<Any>(REMOVE_MEMBER).observe(this) {
            refreshStartMileageView()
        }
    }

    /**
     * Builds the scene in this order: member strip, flags, mileage icon, frame size, decorative
     * objects, seat markers, then members' hamsters matched to seats by sort, and finally the
     * guide when the user has no seat.
     */
    internal fun initScene() {
        sitList = arrayListOf()
        bean?.let {
            showRollDialog(it)

            UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.totalMelonSeeds, it.totalDebris)

            it.groupUser?.let { users ->
                if (users.size < 6) {
                    // Pads the server list in place to six rows with blank members; for example, 4
                    // members gain 2 blanks. Blanks have a null nickname and render as empty
                    // invite slots.
                    repeat(6 - users.size) {
                        users.add(GroupMemberListBean())
                    }
                }
                memberAdapter.setList(users)
            }

            isStartMileage = it.isStart == 1     //是否开始排程   0 否  1 是
            isLeader = it.leader == 1    //是否是队长
            if (isStartMileage) {
                // Level is currentMileage / 9 rounded up. For example, 20 gives 2.22, so level 3
                // and mileage_3.json; 0, or anything above 45, falls to mileage_1.json.
                val level = ceil(bean?.currentMileage!! / 9f)

                val json = when (level.toInt()) {
                    2 -> {
                        "json/mileage_2.json"
                    }
                    3 -> {
                        "json/mileage_3.json"
                    }
                    4 -> {
                        "json/mileage_4.json"
                    }
                    5 -> {
                        "json/mileage_5.json"
                    }
                    else -> {
                        "json/mileage_1.json"
                    }
                }

                lottie_mileage.setAnimation(json)
                lottie_mileage.imageAssetsFolder =
                    "json/images/"
                lottie_mileage.repeatCount = ValueAnimator.INFINITE
                lottie_mileage.playAnimation()

                // Clearing the static image leaves only the looping Lottie animation visible.
                // Without mileage, the shrunken map image is shown instead.
                iv_mileage.setImageDrawable(null)
            } else {
                iv_mileage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this@LearnGroupSittingActivity,
                        R.mipmap.study_group_map_shrink
                    )
                )
            }
            refreshStartMileageView()
            iv_group_edit.visibility = if (isLeader) View.VISIBLE else View.GONE
            tv_group_name.text = it.groupName
            tv_group_id.text = "ID:${it.group_code}"

            // size is "width_height" in scene units, and objects and positions use the same units.
            it.groupScene?.let { groupScene ->

                val groupSceneWith = groupScene.size.split("_")[0].toFloat()
                val groupSceneHeight = groupScene.size.split("_")[1].toFloat()

                val objects = groupScene.objects

                val pageHeight = UIUtils.getScreenRealHeight(this)
                val pageWidth = getWidthPixels()

                // Fits the scene inside the page while keeping its aspect ratio: a page relatively
                // wider than the scene fits by height, otherwise by width. Example: page 1080×2340
                // (0.4615) and scene 750×1624 (0.4618). The page ratio is smaller, so frameWidth
                // is 1080, frameHeight is 1080 / 0.4618 ≈ 2338 and radio is 1.44.
                if (pageWidth.toFloat() / pageHeight.toFloat() > groupSceneWith / groupSceneHeight) {
                    frameHeight = pageHeight
                    frameWidth = (pageHeight * (groupSceneWith / groupSceneHeight)).toInt()
                    //鱼 鼠标 小仓鼠 按高度 拉伸
                    radio = (pageHeight / groupSceneHeight)
                } else {
                    frameWidth = pageWidth
                    frameHeight = (pageWidth / (groupSceneWith / groupSceneHeight)).toInt()
                    radio = (pageWidth / groupSceneWith)
                }

                val lp = frameLayout.layoutParams
                lp.width = frameWidth
                lp.height = frameHeight
                frameLayout.layoutParams = lp

                // Each object frame is "x_y_w_h" in scene units, scaled by radio into a size and
                // margins. With radio 1.44, "100_200_50_60" becomes a 72×86 view at (144, 288).
                objects?.forEach {

                    val frame = it.frame.split("_")

                    val imgView = ImageView(this)
                    frameLayout.addView(
                        imgView,
                        FrameLayout.LayoutParams(
                            (frame[2].toFloat() * radio).toInt(),
                            (frame[3].toFloat() * radio).toInt()
                        ).apply {
                            leftMargin = (frame[0].toFloat() * radio).toInt()
                            topMargin = (frame[1].toFloat() * radio).toInt()
                        }
                    )
                    GlideUtils.load(it.img, imgView)
                }

                // Fixed dp sizes converted to pixels. They are used only to center the seat marker
                // on its point and to place the arrow above it.
                val arrowWidth = dpToPx(42f).toInt()
                val arrowHeight = dpToPx(25f).toInt()
                val tagWidth = dpToPx(24f).toInt()
                val tagHeight = dpToPx(46f).toInt()
                //座位
                groupScene.positions?.forEachIndexed { index, s ->
                    val pos = s.split("_")
                    // Each position "x_y" gets a clickable marker iv centered on the point and an
                    // arrow tag placed tagHeight above it. With radio 1.44, point 300_800 and 3 px
                    // per dp, the marker is 126 px wide with leftMargin 432 − 63 = 369.
                    val iv = ImageView(this)
                    val tag = ImageView(this)
                    val tx = pos[0].toFloat()
                    val ty = pos[1].toFloat()
                    // Markers go to the seat handling in onSingleClick's else branch.
                    iv.setOnSingleClickListener(this)
                    val lpTx = FrameLayout.LayoutParams(arrowWidth, arrowHeight)
                    val lpTag =
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    lpTx.leftMargin = ((radio * tx) - (arrowWidth / 2)).toInt()
                    lpTx.topMargin = ((radio * ty) - (arrowHeight / 2)).toInt()
                    lpTag.leftMargin = ((radio * tx) - (tagWidth / 2)).toInt()
                    lpTag.topMargin = ((radio * ty) - tagHeight).toInt()
                    frameLayout.addView(iv, lpTx)
                    frameLayout.addView(tag, lpTag)
                    iv.setImageResource(R.drawable.selector_group_sit)
                    tag.setImageResource(R.mipmap.group_arrow)
                    // Markers start visible and arrows hidden; showGuide, removeUser and
                    // pushUserSeat reveal the arrows.
                    iv.visibility = View.VISIBLE
                    tag.visibility = View.GONE
                    // sort = index + 1, so seats count from 1 and match the sort carried by
                    // members and seat pushes.
                    sitList.add(
                        GroupSitInfoBean(
                            iv,
                            tag,
                            pos[0].toFloat(),
                            pos[1].toFloat(),
                            index + 1
                        )
                    )
                }
            }

            sitList.forEach { sit ->
                it.groupUser?.forEach { user ->
                    if (user.sort == sit.sort) {
                        // Any member whose sort matches hides that seat's marker, even before the
                        // member's hamster data is checked.
                        sit.ivSit?.visibility = View.GONE
                        val sitUser = SitUserBean().apply {
                            userId = user.user_id
                            avatar = user.avatar
                            nickName = user.nickname
                            hamsterId = user.hamster_id?.toInt() ?: 0
                            avatarBox = user.headframe?.img
                            avatarBoxBg = user.headframe?.bg_img
                        }

                        if (user.hamsterImg.isNullOrBlank() || user.frame.isNullOrBlank() || user.groupSeatPosition.isNullOrBlank()) {
                            // This return@forEach exits only the inner per-member lambda. A member
                            // with a blank hamsterImg, frame or groupSeatPosition therefore leaves
                            // the seat with its marker hidden, no hamster drawn and sitUser unset.
                            return@forEach
                        }

                        sitUser.hamsterImg = user.hamsterImg

                        sitUser.frame = user.frame
                        sitUser.groupSeatPosition = user.groupSeatPosition
                        sit.sitUser = sitUser
                        addHamster(sit)
                        // Once the user's own seat is found, it becomes both the live seat and the
                        // confirmed snapshot.
                        if (user.user_id.toString() == LoginUtils.getUid()) {
                            currentUserSit = sit

                            initUserSit = sit.copy(sitUser = sit.sitUser!!.copy())

                        }
                    }
                }
            }

            //如果当前用户位置不为空，则把用户的位置隐藏
            initUserSit?.let {
                // A seated user sees no free-seat markers. They are faded to alpha 0 rather than
                // hidden, so the visibility flags set above stay as they are.
                hideSit()
            }

            // The guide runs only for users without a seat while guide data marks it pending, and
            // its start is reported to the server.
            if (show && initUserSit == null) {
                showGuide()
                ApiServerHelper.INSTANCE.reportGuideStartApi(
                    this,
                    GuideType.GROUP_SEAT
                )

            }
        }
    }

    /**
     * Reveals the marker and bobbing arrow on each free seat and hides both bottom panels. Each
     * call adds one more listener per free seat to arrowAnimator.
     */
    fun showGuide() {
        tv_tips.visibility = View.VISIBLE
        sitList.forEach {
            if (it.sitUser == null) {
                it.ivArrow?.visibility = View.VISIBLE
                it.ivSit?.visibility = View.VISIBLE
                setArrowAnim { animation ->
                    it.ivArrow?.translationY = animation.animatedValue as Float
                }
            }
        }
        cl_start_tip.visibility = View.GONE
        cl_task.visibility = View.INVISIBLE

    }

    /**
     * Markers are faded with alpha instead of visibility. Occupied-seat markers therefore stay
     * GONE, and free ones keep their state when showSit brings them back.
     */
    private fun hideSit() {
        sitList.forEach {
            it.ivSit?.alpha = 0F
        }
    }

    private fun showSit() {
        sitList.forEach {
            it.ivSit?.alpha = 1F
        }
    }

    /**
     * Sets up everything that does not depend on seats: animators, the guide flag, panel offsets,
     * click handlers and both adapters.
     */
    private fun initUIData(groupDetailBean: GroupDetailBean) {
        iv_report.visibility = if (groupDetailBean.isShowMileageReport) View.VISIBLE else View.GONE

        // Arrow bob: runs −10 → 0 → 10 px in 300 ms and reverses forever. It starts with no
        // listeners; arrows attach to it later.
        ValueAnimator.ofFloat(-10f, 0F, 10f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }.let {
            arrowAnimator = it
        }

        // The guide is pending only when guide data exists and group_seat is 0; with no guide data
        // it never shows.
        val guide = UserInfoUtils.readGuid()
        show = guide != null && guide.group_seat == 0

        isStartMileage = bean?.isStart == 1
        isLeader = bean?.leader == 1
        // Heights exist only after layout, so they are read in post. Each panel is then pushed off
        // screen by its own height and slides back through showView or showHamster.
        cl_top.post {
            topHeight = cl_top.height.toFloat()
            bottomHeight = cl_bottom.height.toFloat()
            hamsterHeight = cl_hamster.height.toFloat()

            cl_top.translationY = -topHeight
            cl_bottom.translationY = bottomHeight
            cl_hamster.translationY = hamsterHeight

        }

        lottie_mileage.post {
            mileageWidth = lottie_mileage.width
            mileageHeight = lottie_mileage.height
        }
        // Put-task animation: flies cl_task to the center of lottie_mileage, then shrinks it. The
        // post waits so the sizes read are current.
        tv_put.setOnSingleClickListener {
            cl_task.post {

                val w = cl_task.width
                val h = cl_task.height

                val location1 = IntArray(2)
                val location2 = IntArray(2)
                lottie_mileage.getLocationOnScreen(location1)
                cl_task.getLocationOnScreen(location2)

                // Offsets between the two centers. Example: mileage at (900, 300) sized 120×120
                // has center (960, 360), and cl_task at (100, 1500) sized 400×200 has center (300,
                // 1600). That gives mx = 660 and my = 1240, so translationY −1240 moves the task
                // up onto the icon.
                val mx = location1[0] + (mileageWidth / 2) - (location2[0] + (w / 2))
                val my = location2[1] + (h / 2) - (location1[1] + (mileageHeight / 2))

                cl_task.animate()
                    .translationX(mx.toFloat())
                    .translationY(-my.toFloat())
                    .setDuration(400)
                    .start()
                // The shrink starts 230 ms in, before the 400 ms flight ends. The damping ratio 20
                // / (2√180) ≈ 0.745 is below 1, so the scale may swing slightly past 0 before
                // settling.
                cl_task.postDelayed({
                    SpringAnimation(
                        cl_task, DynamicAnimation.SCALE_X, 0F
                    )
                        .apply {
                            spring.stiffness = 180F
                            spring.dampingRatio =
                                20f / (2 * Math.sqrt(180.0)).toFloat()
                        }.setStartValue(1F).start()
                    SpringAnimation(
                        cl_task, DynamicAnimation.SCALE_Y, 0F
                    )
                        .apply {
                            spring.stiffness = 180F
                            spring.dampingRatio =
                                20f / (2 * Math.sqrt(180.0)).toFloat()
                        }.setStartValue(1F).start()
                }, 230)

                // 放入灵石罐
                if (tv_task_title.text.toString() == "今日任务") {
                    // Both branches stamp the put time, which refreshStartMileageView reads to
                    // keep the panel hidden for the rest of the day. When the title differs from
                    // the text set for an unfinished task, the completion time is stamped too. The
                    // branch depends on the title that refreshStartMileageView last wrote.
                    SPUtils.put("group_task_tio_time", System.currentTimeMillis())
                } else {
                    SPUtils.put("group_task_tio_time", System.currentTimeMillis())
                    SPUtils.put("group_task_complete_time", System.currentTimeMillis())
                }
            }

        }

        // Outside the guide, the top and bottom panels slide in 500 ms after start. In guide mode
        // they stay off screen until a seat is confirmed.
        if (!show) {
            cl_top.postDelayed({ showView() }, 500)
        }
        // Only the leader can open the edit popup, and groupName is read with !!.
        iv_group_name_bg.setOnSingleClickListener {
            if (isLeader) {
                bean?.apply {
                    UIUtils.showPopup(
                        this@LearnGroupSittingActivity,
                        StudyGroupEditView(this@LearnGroupSittingActivity).setParams(
                            groupName!!,
                            `is_open`,
                            UpdateGroupNameCallback(this@LearnGroupSittingActivity)
                        ), autoOpenSoftInput = true
                    )

                }
            }
        }
        // Single selection. Tapping the already-selected hamster does nothing; otherwise every
        // flag is cleared, the tapped one is set, the list is redrawn and the hamster is applied
        // to the selected seat.
        hamsterAdapter.setOnItemClickListener { _, _, position ->
            if (hamsterAdapter.data[position].isSelect) return@setOnItemClickListener

            hamsterAdapter.data.forEach { it.isSelect = false }
            hamsterAdapter.data[position].isSelect = true
            hamsterAdapter.notifyDataSetChanged()
            selectHamster(hamsterAdapter.data[position])
        }
        rv_hamster.adapter = hamsterAdapter

        // Serial numbers come from getItemPosition + 1, so the first three rows get their own
        // badge backgrounds and rows 4 to 6 share one. Blank rows hide the avatar, badge, star and
        // status icon, and show the empty background.
        memberAdapter = object : BaseQuickAdapter<GroupMemberListBean, BaseViewHolder>(R.layout.item_study_group_member_view) {
            override fun convert(holder: BaseViewHolder, item: GroupMemberListBean) {
                holder.setVisible(R.id.iv_task_status, item.nickname != null)
                holder.setVisible(R.id.tv_serial_num, item.nickname != null)
                holder.setVisible(R.id.iv_avatar, item.nickname != null)
                holder.setVisible(R.id.iv_star, item.nickname != null)
                if (item.nickname == null) {
                    holder.setBackgroundResource(R.id.background, R.mipmap.icon_study_group_empty)
                } else {
                    holder.setBackgroundResource(R.id.background, 0)
                }
                if (item.nickname != null) {
                    val avatarView = holder.getView<HeaderView>(R.id.iv_avatar)
                    avatarView.setPath(item.headframe?.img, item.avatar, item.headframe?.bg_img)
                    holder.setText(R.id.tv_name, item.nickname)
                    holder.setTextColor(R.id.tv_name, Color.parseColor("#7C2D10"))
                    // The status icon appears only once mileage has started; task_complete 0 shows
                    // the unfinished label.
                    holder.setVisible(R.id.iv_task_status, isStartMileage)
                    holder.setImageResource(
                        R.id.iv_task_status,
                        if (item.task_complete == 0) R.mipmap.icon_uncomplete_label else R.mipmap.icon_complete_label
                    )
                    holder.setVisible(R.id.iv_star, item.leader == 1)
                    val serialNum = getItemPosition(item) + 1
                    holder.setText(R.id.tv_serial_num, serialNum.toString())
                    holder.setBackgroundResource(
                        R.id.tv_serial_num, when (serialNum) {
                            1 -> R.drawable.shape_serial1_bg
                            2 -> R.drawable.shape_serial2_bg
                            3 -> R.drawable.shape_serial3_bg
                            else -> R.drawable.shape_serial456_bg
                        }
                    )
                } else {
                    holder.setText(R.id.tv_name, "无人入驻")
                    holder.setTextColor(R.id.tv_name, Color.parseColor("#E8A71B"))
                }
            }
        }

        // A filled row reloads members and opens the detail popup. A blank row copies the group
        // code and opens the invite share popup with a snapshot of the scene.
        memberAdapter.setOnItemClickListener { _, _, position ->
            if (memberAdapter.data[position].nickname != null) {
                getMemberList()
            } else {
                copytext(bean?.group_code ?: "")
                reportUMEvent("v2_team_share", "小组顶部邀请")
                UIUtils.showPopupWithAnim(
                    this, StudyGroupShareView(this).setParams(
                        getCurrentMile(),
                        bean?.groupScene?.name,
                        bean?.shareUrl ?: "",
                        getShareBitmpa(),
                        bean?.`is_open` ?: 0,
                        shareListener
                    )
                )

            }
        }

        // The footer is added but kept INVISIBLE, so it takes space at the end of the horizontal
        // strip without showing content.
        val footer = FooterStudyGroupMemberBinding.inflate(layoutInflater).root
        footer.findViewById<ConstraintLayout>(R.id.root_container).visibility = View.INVISIBLE
        memberAdapter.addFooterView(footer, orientation = LinearLayout.HORIZONTAL)

        recycler_view.adapter = memberAdapter


    }

    /**
     * Captures the scene for sharing. For a user without a confirmed seat, the markers are faded
     * for the capture and restored right after; for a seated user they are already faded.
     */
    internal fun getShareBitmpa(): Bitmap {
        if (initUserSit == null) {
            hideSit()
        }
        val bitmap =
            BitmapUtils.getBitmapFromViewNoLayout(frameLayout)
        if (initUserSit == null) {
            showSit()
        }
        return bitmap

    }

    /**
     * Fixed views are wired here; seat markers and hamster images are wired where they are
     * created.
     */
    private fun initViewEvent() {
        iv_back.setOnSingleClickListener(this)
        iv_notice.setOnSingleClickListener(this)
        iv_dynamic.setOnSingleClickListener(this)
        iv_roll.setOnSingleClickListener(this)
        iv_report.setOnSingleClickListener(this)
        iv_mileage.setOnSingleClickListener(this)
        iv_group_story.setOnSingleClickListener(this)

        btn_cancel.setOnSingleClickListener(this)
        btn_confirm.setOnSingleClickListener(this)
        tv_go_invite.setOnSingleClickListener(this)
    }

    /**
     * Branches by view identity. Anything that matches no named view falls to the seat handling in
     * else.
     */
    override fun onSingleClick(v: View) {
        when (v) {
            btn_cancel -> {
                backSelectSit()
            }
            btn_confirm -> {
                confirmSelectSit()
            }
            iv_report -> {
                LearnGroupReportActivity.jump(this, loadingDialog)
            }

            iv_mileage -> {
                requestMileageMapApi {
                    startActivity<MileageMapActivity>("Key_Data" to it)
                }
            }

            // One button with two actions, chosen by member count rather than by its text. With at
            // least two members it opens the start-mileage confirm; otherwise it copies the code
            // and opens the invite share.
            tv_go_invite -> if (currentMember() > 1) {
                startMileage()
            } else {
                copytext(bean?.group_code ?: "")
                reportUMEvent("v2_team_share", "小组下方去邀请")
                UIUtils.showPopupWithAnim(
                    this, StudyGroupShareView(this).setParams(
                        getCurrentMile(),
                        bean?.groupScene?.name,
                        bean?.shareUrl ?: "",
                        getShareBitmpa(),
                        bean?.`is_open` ?: 0,
                        shareListener
                    )
                )

            }
            // Loads up to 100 story entries starting from page 1 and shows them in a popup.
            iv_group_story -> {
                groupLearningRepository.getGroupIntroduceApi(
                    this,
                    LoginUtils.getUid(),
                    1,
                    100,
                    loadingDialog
                ) {
                    UIUtils.showPopup(this, StudyGroupStoryView(this).setParams(it?.list))
                }
            }
            // Rolling needs at least one other member. The list shown comes from requestRollApi,
            // which adds the user's own task state.
            iv_roll -> {
                if (currentMember() <= 1) {
                    ToastUtils.toast("没有可以卷的人哦")
                    return
                }
                requestRollApi {
                    UIUtils.showPopup(
                        this,
                        StudyGroupJuanView(this).setParams(it) {
                        }, false, false
                    )
                }
            }
            iv_dynamic -> {
                startActivity<LearnGroupMessageActivity>()
            }

            // The leader gets the editable notice popup and everyone else the read-only one;
            // nothing shows while bean is null.
            iv_notice -> {
                groupLearningRepository.getGroupNoticeApi(
                    LoginUtils.getUid(),
                    this,
                    loadingDialog
                ) {
                    if (bean != null) {
                        if (isLeader) {
                            UIUtils.showPopup(
                                this,
                                StudyGroupPublishNoticeView(this).setParams(it) {
                                },
                                autoOpenSoftInput = true
                            )
                        } else {
                            UIUtils.showPopup(
                                this,
                                StudyGroupShowNoticeView(this).setParams(it)
                            )
                        }
                    }
                }
            }
            iv_back -> {
                finish()
            }
            else -> {
                // Walks every seat looking for the clicked view. A free marker opens a session
                // through getHamster when none is open. During a session, another free marker
                // either moves the highlight (no hamster picked yet) or moves the tentative
                // hamster there with changeSit. Tapping the user's own hamster with no session
                // open starts a session on that seat; other members' hamsters are ignored.
                sitList.forEach {
                    if (it.ivSit == v && it.sitUser == null) {
                        if (selectSit == null) {
                            v.isSelected = true
                            selectSit = it
                            getHamster()
                        } else {
                            if (selectSit != it) {
                                if (selectHamsterBean == null) {
                                    selectSit!!.ivSit?.isSelected = false
                                    it.ivSit!!.isSelected = true
                                    selectSit = it

                                } else {
                                    selectSit = it
                                    changeSit(currentUserSit, it)
                                }
                            }
                        }
                    }
                    if (it.sitUser?.imgHamster == v && selectSit == null) {
                        if (it.sitUser!!.userId.toString() == LoginUtils.getUid()) {
                            selectSit = it
                            getHamster()
                        }
                    }
                }

            }
        }
    }


    /**
     * Cancel: drops the selection, puts the user's hamster back where initUserSit says and closes
     * the drawer. Outside the guide, it also slides the panels back.
     */
    private fun backSelectSit() {
        refreshStartMileageView()
        // With no confirmed seat, any tentative hamster views are removed, that seat's marker is
        // shown again and the chosen hamster is forgotten. The guide returns if it is still
        // pending.
        if (initUserSit == null) {
            selectSit?.ivSit?.isSelected = false
            selectSit = null
            if (currentUserSit != null) {
                currentUserSit?.apply {
                    val layout = sitUser?.binding?.root
                    frameLayout.removeView(layout)
                    sitUser?.imgHamster?.let {
                        frameLayout.removeView(it)
                    }
                    ivSit?.visibility = View.VISIBLE
                    sitUser = null
                }
                currentUserSit = null
                selectHamsterBean = null
            }

            if (show) {
                showGuide()
            }

        } else {// 取消选择
            // Four cases, comparing the live seat and hamster with the snapshot. Same seat with
            // another hamster restores the snapshot's hamster fields and redraws in place. Same
            // seat and hamster only restores full alpha. Another seat with the same hamster moves
            // back with changeSit. Another seat and another hamster restores the fields first,
            // then moves back.
            var initSit: GroupSitInfoBean? = null
            // Finds the live seat whose sort equals the snapshot's. It exists because the snapshot
            // was copied from a sitList entry.
            sitList.forEach {
                if (initUserSit != null && it.sort == initUserSit!!.sort) {
                    initSit = it
                }
            }
            // 区分 原来选择的sit 和现在选择的sit是否相等
            if ((currentUserSit?.sort == initUserSit?.sort) && currentUserSit?.sitUser?.hamsterId != initUserSit?.sitUser?.hamsterId) {
                // Writes the snapshot's hamster back into the live SitUserBean; updateSit then
                // reuses its existing views.
                initSit!!.apply {
                    sitUser?.frame = initUserSit?.sitUser?.frame
                    sitUser?.groupSeatPosition = initUserSit?.sitUser?.groupSeatPosition
                    sitUser?.hamsterId = initUserSit?.sitUser?.hamsterId!!
                    sitUser?.hamsterImg = initUserSit?.sitUser?.hamsterImg
                    updateSit(this) {
                        alphaOneView(initSit?.sitUser)
                        selectSit = null
                        currentUserSit = initSit
                    }
                }
            } else if (currentUserSit?.sort == initUserSit?.sort) {
                alphaOneView(initSit?.sitUser)
                selectSit = null
            } else if (currentUserSit?.sitUser?.hamsterId == initUserSit?.sitUser?.hamsterId) {
                changeSit(currentUserSit, initSit) {
                    alphaOneView(initSit?.sitUser)
                    selectSit = null
                    currentUserSit = initSit
                }
            } else {
                currentUserSit?.sitUser?.frame = initUserSit?.sitUser?.frame
                currentUserSit?.sitUser?.groupSeatPosition = initUserSit?.sitUser?.groupSeatPosition
                currentUserSit?.sitUser?.hamsterId = initUserSit?.sitUser?.hamsterId!!
                currentUserSit?.sitUser?.hamsterImg = initUserSit?.sitUser?.hamsterImg

                changeSit(currentUserSit, initSit) {
                    alphaOneView(initSit?.sitUser)
                    selectSit = null
                    currentUserSit = initSit
                }
            }
            // The user ends up seated, so the markers are faded again.
            hideSit()
        }
        // The drawer slides out first. The panels return only after it ends, and only outside the
        // guide.
        hideHamster {
            if (!show) {
                showView()
            }
        }
    }

    /**
     * Confirm has three outcomes. Nothing placed and no confirmed seat closes like a cancel. A
     * placement identical to the snapshot only restores full alpha, with no request. Anything else
     * is sent to the server.
     */
    private fun confirmSelectSit() {

        if (initUserSit == null && currentUserSit == null) {
            selectSit?.ivSit?.isSelected = false
            selectSit = null
            refreshStartMileageView()

            if (show) {
                showGuide()
            }
            hideHamster {
                if (!show) {
                    showView()
                }
            }
        } else if (currentUserSit?.sort == initUserSit?.sort && currentUserSit?.sitUser?.hamsterId == initUserSit?.sitUser?.hamsterId) {

            selectSit = null
            currentUserSit?.apply {
                alphaOneView(sitUser)
            }

            hideHamster {
                if (!show) {
                    showView()
                }
            }
            initUserSit?.apply {
                hideSit()
            }
            refreshStartMileageView()
        } else {
            // Sends the seat sort and hamster id. If either is missing, nothing happens and the
            // drawer stays open; on a request error the tentative placement is left as it is.
            val sort = currentUserSit?.sort
            val hamsterId = currentUserSit?.sitUser?.hamsterId
            if (sort != null && hamsterId != null) {
                apiService().selectHamsterSit(
                    LoginUtils.getUid(),
                    sort,
                    hamsterId
                ).onCallback(this, loadingDialog, onError = {}) {

                    // On success the placement turns opaque and becomes the new snapshot, so a
                    // later cancel returns here.
                    alphaOneView(currentUserSit?.sitUser)
                    initUserSit = currentUserSit?.copy(sitUser = currentUserSit?.sitUser?.copy())
                    selectSit = null
                    // The first confirmed seat ends the guide: arrows are hidden, the end is
                    // reported, group_seat is stored as 1 and show is cleared, which lets
                    // refreshStartMileageView show the panels again.
                    if (show) {
                        hideArrow()
                        ApiServerHelper.INSTANCE.reportGuideEndApi(
                            this,
                            GuideType.GROUP_SEAT
                        )
                        val guide = UserInfoUtils.readGuid()
                        guide?.group_seat = 1
                        UserInfoUtils.saveGuidToFile(guide)
                        show = false
                    }
                    hideSit()
                    refreshStartMileageView()
                    // Once the drawer has left, the panels are refreshed again and slid in, since
                    // show is now false.
                    hideHamster {
                        refreshStartMileageView()
                        showView()
                    }

                }
            }
        }
    }

    private fun hideArrow() {
        sitList.forEach {
            it.ivArrow?.visibility = View.GONE
        }
    }

    /**
     * Swaps the hamster on an occupied seat and redraws it in place, reusing the existing views at
     * half alpha. The seat must already have a sitUser.
     */
    private fun changeHamster(it: GroupSitInfoBean, hamster: UserHamsterBean) {
        it.apply {
            val sitUser1 = sitUser!!
            sitUser1.hamsterId = hamster.id
            sitUser1.hamsterImg = hamster.ios_gif
            sitUser1.frame = hamster.frame
            sitUser1.groupSeatPosition = hamster.groupSeatPosition

            updateSit(this) {
                currentUserSit = this
            }
        }

    }

    /**
     * Moves the user's SitUserBean from currentSit to bean. The source marker is shown and
     * deselected, the target marker hidden, and updateSit repositions the views. Nothing happens
     * if either seat is null.
     */
    private fun changeSit(
        currentSit: GroupSitInfoBean?,
        bean: GroupSitInfoBean?,
        callBack: (() -> Unit)? = null
    ) {
        if (currentSit != null && bean != null) {
            currentSit.ivSit?.isSelected = false
            currentSit.ivSit?.visibility = View.VISIBLE
            bean.ivSit?.isSelected = true
            bean.ivSit?.visibility = View.GONE
            // updateSit reads binding and imgHamster from this copy with !!, so the copy must
            // carry the same view references. The views are moved rather than recreated, and the
            // source seat is then left empty.
            bean.sitUser = currentSit.sitUser?.copy()
            currentSit.sitUser = null
            updateSit(bean) {
                currentUserSit = bean
                callBack?.invoke()
            }
        }
    }

    /**
     * Applies a drawer choice to selectSit. An empty seat gets a new SitUserBean built from the
     * logged-in profile and drawn at half alpha; an occupied one has its hamster swapped. With no
     * selected seat, only selectHamsterBean changes.
     */
    private fun selectHamster(hamster: UserHamsterBean) {
        selectHamsterBean = hamster
        selectSit?.apply {

            if (sitUser == null) {


                SitUserBean().also {
                    it.hamsterId = hamster.id
                    it.hamsterImg = hamster.ios_gif
                    it.frame = hamster.frame
                    it.groupSeatPosition = hamster.groupSeatPosition
                    // getUid is converted with toInt, so a non-numeric id throws here.
                    it.userId = LoginUtils.getUid().toInt()
                    it.avatar = LoginUtils.getAvatar()
                    it.nickName = LoginUtils.getNickName()
                    it.avatarBox = LoginUtils.getAvatarBox()
                    it.avatarBoxBg = LoginUtils.getAvatarBoxBg()
                    sitUser = it
                    addHamster(this) {
                        alphaHalfView(it)
                        currentUserSit = this
                    }
                }

                ivSit?.visibility = View.GONE
            } else {
                changeHamster(this, hamster)
            }
        }


    }

    /**
     * Loads the user's hamsters and opens the drawer. On failure, the session is closed by
     * clearing the highlight and selectSit.
     */
    private fun getHamster() {

        apiService().getHamsterList(LoginUtils.getUid()).onCallback(
            this, loadingDialog,
            onError = {
                selectSit?.ivSit?.isSelected = false
                selectSit = null
            }
        ) { result ->
            val listBean = result.data
            if (show) {
                hideArrow()
            }
            // With a null hamsterList, the drawer is not opened and the session stays open.
            listBean?.hamsterList?.let {

                // A seated user's current hamster is pre-selected in both the list and
                // selectHamsterBean, so a later seat click moves it instead of only highlighting.
                if (initUserSit != null) {
                    it.forEach { hamster ->
                        if (hamster.id == initUserSit!!.sitUser!!.hamsterId) {
                            hamster.isSelect = true
                            selectHamsterBean = hamster
                        }
                    }
                }

                hamsterAdapter.setList(it)

                // Picking a free seat while already seated moves the hamster there at once.
                // Picking the confirmed seat itself fades it to half alpha to mark it as being
                // edited.
                if (selectSit?.sitUser == null && initUserSit != null) {
                    changeSit(currentUserSit, selectSit)
                }
                if (selectSit?.sort == initUserSit?.sort) {
                    alphaHalfView(selectSit?.sitUser)
                }
                startSelectSit()
            }
        }


    }

    /**
     * Half alpha marks a placement that is not yet confirmed; alphaOneView marks it confirmed
     * again.
     */
    private fun alphaHalfView(sitUserBean: SitUserBean?) {

        sitUserBean?.binding?.root?.apply {
            alpha = 0.5f
        }
        sitUserBean?.imgHamster?.apply {
            alpha = 0.5f
        }
    }

    private fun alphaOneView(sitUserBean: SitUserBean?) {
        sitUserBean?.binding?.root?.apply {
            alpha = 1f
        }
        sitUserBean?.imgHamster?.apply {
            alpha = 1f
        }
    }

    /**
     * Opens the drawer: tips and panels are hidden and markers shown. In guide mode the top and
     * bottom panels are already off screen, so the drawer slides in at once; otherwise it slides
     * in after the top panel has slid out.
     */
    private fun startSelectSit() {
        tv_tips.visibility = View.GONE
        cl_start_tip.visibility = View.GONE
        cl_task.visibility = View.INVISIBLE

        showSit()

        if (show) {
            showHamster()
        } else {
            hideView {
                showHamster()
            }
        }


    }

    /**
     * Marks mileage as started and refreshes the strip so task icons appear. It then plays the
     * start APNG once and switches lottie_mileage to the level animation, using the same level
     * rule as initScene.
     */
    internal fun startMileageAnim() {
        isStartMileage = true
        memberAdapter.notifyDataSetChanged()

        iv_mileage.setAPngImageWithAsset(
            this,
            "apng/icon_mileage.png",
            1
        ) {

            // currentMileage is read with !!, so the callback throws if it is null.
            val level = ceil(bean?.currentMileage!! / 9f)

            val json = when (level.toInt()) {
                2  -> {
                    "json/mileage_2.json"
                }
                3  -> {
                    "json/mileage_3.json"
                }
                4  -> {
                    "json/mileage_4.json"
                }
                5  -> {
                    "json/mileage_5.json"
                }
                else  -> {
                    "json/mileage_1.json"
                }
            }

            lottie_mileage.setAnimation(json)
            lottie_mileage.imageAssetsFolder = "json/images/"
            lottie_mileage.repeatCount = ValueAnimator.INFINITE
            lottie_mileage.playAnimation()

        }
    }

    /**
     * The request is sent only from the popup's confirm callback, and the animation runs only on
     * success. An OPEN_MILEAGE push reaches startMileageAnim as well.
     */
    private fun startMileage() {

        UIUtils.showPopup(
            this, StudyGroupStartMileageView(this).setParams {
                apiService().startMileage(LoginUtils.getUid()).onCallback(
                    this, loadingDialog, onError = {}
                ) {
                    startMileageAnim()
                }
            }
        )
    }

    companion object {
        /**
         * LiveEventBus key observed in initRegisterLiveEevent.
         */
        const val REMOVE_MEMBER = "remove_member"
        /**
         * Fetches the detail, stores the report flag on it and opens this screen with it under
         * "Key_Data". With isFinish set, the calling activity finishes after a successful request.
         */
        fun jumpIn(
            context: Activity,
            loadingDialog: LoadingDialog,
            isFinish: Boolean = false,
            isShowMileageReport: Boolean
        ) {
            requestGroupUIDataApi(context, loadingDialog, isFinish) { detail ->
                detail.isShowMileageReport = isShowMileageReport
                context.startActivity<LearnGroupSittingActivity>("Key_Data" to detail)
            }
        }

        /**
         * Requests the group detail, passing 1 when the "roll_never_pop" preference is set and 0
         * otherwise. The dialog is dismissed on both outcomes, invite runs only with non-null
         * data, and isFinish applies only on success.
         */
        fun requestGroupUIDataApi(
            context: Activity,
            loadingDialog: LoadingDialog? = null,
            isFinish: Boolean = false,
            invite: ((GroupDetailBean) -> Unit)? = null
        ) {
            val mostText = SPUtils.getBoolean("roll_never_pop", false)
            apiService().getGroupDetailApi(LoginUtils.getUid(), if (mostText) 1 else 0).onCallback(
                context,
                onError = {
                    loadingDialog?.dismiss()
                }
            ) { result ->
                loadingDialog?.dismiss()
                result.data?.let {
                    invite?.invoke(it)
                }
                if (isFinish) {
                    context.finish()
                }
            }
        }
    }

    /**
     * Counts rows with a non-null nickname, so padding blanks are excluded; six rows with two
     * named members give 2.
     */
    private fun currentMember(): Int {
        return memberAdapter.data.let {
            it.mapNotNull {
                it.nickname
            }
        }.size

    }

    /**
     * Reloads members, pads them to six, and updates the strip and the name tags. It then opens
     * the detail popup, whose callback repeats the whole load.
     */
    private fun getMemberList() {
        apiService().getGroupMemberListApi(LoginUtils.getUid()).onCallback(
            this, loadingDialog, onError = {}
        ) { result ->
            result.data?.let {
                if (it.size < 6) {
                    repeat(6 - it.size) { _ ->
                        it.add(GroupMemberListBean())
                    }
                }
                refreshScene(it)
                UIUtils.showPopup(
                    this,
                    StudyGroupDetailView(this@LearnGroupSittingActivity).setParams(
                        it,
                        bean!!.leader,
                        bean?.exitGroupTips
                    ) {
                        getMemberList()
                    }, hasShadowBg = false
                )
            }
        }
    }

    /**
     * Decides the two bottom panels. The task panel needs the guide to be off, at least two
     * members and mileage started. It stays hidden when the task was put today and the task is
     * either unfinished or its completion was also stamped today. The start panel covers the
     * not-started and too-few-members cases, with wording by role.
     */
    private fun refreshStartMileageView() {
        val currentMember = currentMember()
        if (!show && currentMember > 1 && isStartMileage) {
            val tioToday = TimeUtils.IsToday(TimeUtils.stampToDate(SPUtils.getLong("group_task_tio_time", 0L)))
            // Example: task unfinished and put today leaves the panel hidden. Task complete and
            // put today, but completion stamped yesterday, shows it with the completed title so it
            // can be put again.
            if (tioToday && (bean?.group_task_complete != 1 || TimeUtils.IsToday(
                    TimeUtils.stampToDate(SPUtils.getLong("group_task_complete_time", 0L))
                ))
            ) {
                cl_task.visibility = View.INVISIBLE
            } else {
                // 选择座位中隐藏
                cl_task.visibility = if (selectSit == null) View.VISIBLE else View.GONE
                // Shows the first task's name, so the task list must be non-empty whenever this
                // branch runs.
                tv_task_content?.text = bean?.task?.let {
                    it[0]?.name
                }

                if (bean?.group_task_complete == 1) {
                    tv_task_title?.text = "任务完成"
                } else {
                    tv_task_title?.text = "今日任务"
                }
            }
        } else {
            cl_task.visibility = View.INVISIBLE
        }
        // Before mileage starts, the start panel appears outside the guide and outside a
        // selection. It shows leader wording, member wording, or an invite prompt when the user is
        // alone.
        if (!isStartMileage) {
            if (!show) {
                cl_start_tip.visibility = if (selectSit == null) View.VISIBLE else View.GONE
            }
            if (currentMember > 1) {
                if (isLeader) {
                    tv_start_tips.text = "召集好组员，就可以启程啦！"
                    tv_tip_title.text = "开启里程"
                    tv_go_invite.text = "开始任务"
                    tv_go_invite.visibility = View.VISIBLE
                } else {
                    tv_start_tips.text = "等待组长开启里程。"
                    tv_tip_title.text = "开启里程"
                    tv_go_invite.visibility = View.GONE
                }
            } else {
                tv_start_tips.text = "里程需至少2人才能启程，快邀请小伙伴~"
                tv_tip_title.text = "人数不够"
                tv_go_invite.text = "去邀请"
                tv_go_invite.visibility = View.VISIBLE
            }
        } else {
            // After the start, the panel only returns when the group drops to one member, and then
            // it offers the invite.
            if (currentMember > 1) {
                cl_start_tip.visibility = View.GONE
            } else {
                if (!show) {
                    cl_start_tip.visibility = if (selectSit == null) View.VISIBLE else View.GONE
                }
                tv_start_tips.text = "里程已暂停，需至少2人才能启程，快邀请小伙伴一起学习~"
                tv_tip_title.text = "人数不够"
                tv_go_invite.text = "去邀请"
                tv_go_invite.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Creates the name tag and hamster image for a seated user and adds both to frameLayout. frame
     * ("x_y_w_h", of which only w and h are used), groupSeatPosition (an "x_y" anchor inside the
     * image) and hamsterImg must all be non-null.
     */
    private fun addHamster(sit: GroupSitInfoBean, callBack: (() -> Unit)? = null) {

        val sitUser = sit.sitUser!!
        val frame = sitUser.frame!!.split("_")

        val binding = GroupHamsterViewBinding.inflate(layoutInflater)

        // The tag stays INVISIBLE until it has layout params and is inside frameLayout.
        binding.root.visibility = View.INVISIBLE
        binding.avatar.setPath(sitUser.avatarBox, sitUser.avatar, sitUser.avatarBoxBg)
        binding.nickName.setBorderStyle("#D09D4A", "#ffffff", "#ffffff", 1.0F, 1)
        binding.nickName.text = sitUser.nickName


        val groupSeatPosition = sitUser.groupSeatPosition!!.split("_")

        val sx = sit.x * radio
        val sy = sit.y * radio
        val LayoutPrams = setTopViewLayoutParams(sx, sy, groupSeatPosition, binding)

        frameLayout.addView(binding.root, LayoutPrams)

        val imgHamster = ImageView(this)
        imgHamster.setAPngImageWithUrl(sitUser.hamsterImg!!)

        // Hamster images are clickable so onSingleClick can spot the user's own hamster.
        imgHamster.setOnSingleClickListener(this)

        val LayoutPrams2 = setImgHamsterLayoutPrams(frame, groupSeatPosition, sx, sy)

        frameLayout.addView(imgHamster, LayoutPrams2)

        binding.root.visibility = View.VISIBLE
        // Storing the views on sitUser lets updateSit, changeSit and removeSitUser reuse or remove
        // them later.
        sitUser.binding = binding
        sitUser.imgHamster = imgHamster

        callBack?.invoke()

    }

    /**
     * Removes the first row with this user id and always appends one blank row. It then clears
     * that user's seat views and shows the free marker, plus its arrow in guide mode.
     */
    private fun removeUser(userId: Int) {
        for (index in memberAdapter.data.indices) {
            if (userId == memberAdapter.data[index].user_id) {
                memberAdapter.removeAt(index)
                break
            }
        }
        memberAdapter.addData(GroupMemberListBean())

        sitList.forEach {
            if (it.sitUser != null && it.sitUser!!.userId == userId) {
                removeSitUser(it.sitUser)
                it.sitUser = null
                it.ivSit?.visibility = View.VISIBLE
                if (show) {
                    it.ivArrow?.visibility = View.VISIBLE
                    setArrowAnim { anim ->
                        it.ivArrow?.translationY = anim.animatedValue as Float
                    }
                }
            }
        }
    }

    /**
     * Slides the top panel up over 200 ms and the bottom panel down over 300 ms; onHide fires when
     * the top one ends. Each single-value ValueAnimator starts from 0, so the panels are expected
     * to be at rest.
     */
    private fun hideView(onHide: (() -> Unit)? = null) {
        ValueAnimator.ofFloat(-topHeight).apply {
            duration = animateDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                cl_top.translationY = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    onHide?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }
            })
            start()
        }
        ValueAnimator.ofFloat(bottomHeight).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener {
                cl_bottom.translationY = it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * Brings both panels back to 0 from fully off screen, taking 300 ms for the top and 200 ms for
     * the bottom.
     */
    internal fun showView() {
        ValueAnimator.ofFloat(-topHeight, 0F).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener {
                cl_top.translationY = it.animatedValue as Float
            }
            start()
        }
        ValueAnimator.ofFloat(bottomHeight, 0F).apply {
            duration = animateDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                cl_bottom.translationY = it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * Slides the hamster drawer from its off-screen offset up to 0.
     */
    private fun showHamster() {
        ValueAnimator.ofFloat(hamsterHeight, 0F).apply {
            duration = animateDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                cl_hamster.translationY = it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * Slides the drawer from 0 down by its own height, then runs onHide.
     */
    private fun hideHamster(onHide: (() -> Unit)? = null) {
        ValueAnimator.ofFloat(hamsterHeight).apply {
            duration = animateDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                cl_hamster.translationY = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    onHide?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }
            })
            start()
        }
    }

    /**
     * The socket is disconnected when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        GroupSocketManager.getInstance().disconnect()
    }

    /**
     * Places a seated user's name tag. Its width is the nickname's text width plus 38 dp and its
     * height 38 dp; it is centered on the seat and raised by the scaled anchor y plus 33 dp. It is
     * then shifted to stay on screen, treating (screenWidth − frameWidth) / 2 as the frame's left
     * offset.
     */
    private fun setTopViewLayoutParams(
        sx: Float,
        sy: Float,
        groupSeatPosition: List<String>,
        binding: GroupHamsterViewBinding
    ): FrameLayout.LayoutParams {
        val nickRect = Rect()
        binding.nickName.paint.getTextBounds(
            binding.nickName.text.toString(),
            0,
            binding.nickName.text.toString().length,
            nickRect
        )

        val obtainHeight = (groupSeatPosition[1].toFloat() * radio).toInt()
        val width = nickRect.width() + dpToPx(38f)
        val height = dpToPx(38f)
        var x = sx - width / 2
        val y = sy - obtainHeight - dpToPx(33f)
        val xSpace = (screenWidth - frameWidth) / 2
        val rightDistance = screenWidth - (sx + xSpace)

        // Example with screenWidth 1080, frameWidth 1000 (offset 40) and width 300. At sx 20, x =
        // −130 moves right by 150 − 60 = 90 to −40, which is screen x 0. At sx 950 the right
        // distance is 90, so x = 800 moves back 60 to 740 and the tag ends at screen x 1080.
        if (sx + xSpace < width / 2) { // view 不能超过左边界
            x += width / 2 - (sx + xSpace)
        } else if (width > 2 * rightDistance) { // view 不能超过右边界

            x -= width / 2 - rightDistance
        }
        val params = FrameLayout.LayoutParams(width.toInt(), height.toInt())
        params.leftMargin = ((x).toInt())
        params.topMargin = y.toInt()
        return params
    }

    /**
     * Sizes the hamster image from frame w and h and positions it so the groupSeatPosition anchor
     * lands on the seat point. Example: radio 1.44, frame "0_0_100_120", anchor "50_110" and seat
     * (300, 800) give 144×172 at left 432 − 72 = 360, top 1152 − 158 = 994.
     */
    private fun setImgHamsterLayoutPrams(
        frame: List<String>,
        groupSeatPosition: List<String>,
        sx: Float,
        sy: Float
    ): FrameLayout.LayoutParams {
        val obtainWidth = frame[2].toFloat() * radio
        val obtainHeight = frame[3].toFloat() * radio

        val obtainHeight2 = (groupSeatPosition[1].toFloat() * radio).toInt()
        val obtainWidth2 = (groupSeatPosition[0].toFloat() * radio).toInt()

        val LayoutPrams = FrameLayout.LayoutParams(obtainWidth.toInt(), obtainHeight.toInt())
        LayoutPrams.leftMargin = (sx - obtainWidth2).toInt()
        LayoutPrams.topMargin = (sy - obtainHeight2).toInt()
        return LayoutPrams
    }

    /**
     * WeChat, QQ and QZone map to their own types; every other platform maps to SHARE_PYQ.
     */
    internal fun getShareType(platform: SHARE_MEDIA): ShareType {
        return when (platform) {
            SHARE_MEDIA.WEIXIN -> {
                ShareType.SHARE_WX
            }
            SHARE_MEDIA.QQ -> {
                ShareType.SHARE_QQ
            }
            SHARE_MEDIA.QZONE -> {
                ShareType.SHARE_QQ_ZONE
            }
            else -> {
                ShareType.SHARE_PYQ
            }
        }
    }

    /**
     * Uses the same level rule as the mileage icon, and currentMileage must be non-null.
     */
    internal fun getCurrentMile(): Int {
        return ceil(bean?.currentMileage!! / 9f).toInt()
    }

    /**
     * Messages are JSON with msgType and a data string. Any exception from parsing or from the
     * handlers is only printed, which also skips the panel refresh.
     */
    private fun parsePushMessage(str: String) {
        try {
            val json = JSONObject(str)
            val type = json.optString("msgType")
            val data = json.optString("data")

            // "init" messages return before the refresh as well.
            if ("init" == type) {
                return
            }

            if (type == GroupPushType.USER_JOIN.type) {
                JsonParseUtils.toBean(data, PushUserJoin::class.java)
                    ?.let {
                        // A joiner takes the first blank slot. With no blank slot no row is added,
                        // but the toast still shows.
                        loop@ for (i in memberAdapter.data.indices) {
                            if (memberAdapter.data.get(i).nickname == null) {
                                memberAdapter.setData(
                                    i, GroupMemberListBean(
                                        avatar = it.avatar,
                                        nickname = it.nickname,
                                        user_id = it.user_id,
                                        study_num = it.studyNum,
                                        headframe = it.headframe
                                    )
                                )
                                break@loop
                            }
                        }
                        ToastUtils.toast(
                            "${it.nickname}加入了学习组"
                        )
                    }

            } else if (type == GroupPushType.USER_OUT.type) {
                JsonParseUtils.toBean(data, PushUserOut::class.java)
                    ?.let {
                        // A non-zero leaderId marks that member as leader. If it is the current
                        // user, the edit icon and leader flags turn on; the leaver is then
                        // removed.
                        val leaderId = it.leaderId
                        if (leaderId != 0) {
                            memberAdapter.data.forEach { item ->
                                if (leaderId == item.user_id) {
                                    item.leader = 1
                                }
                            }
                            memberAdapter.notifyDataSetChanged()
                            if (leaderId.toString() == LoginUtils.getUid()) {
                                iv_group_edit.visibility = View.VISIBLE
                                bean?.leader = 1
                                isLeader = true
                            }
                        }
                        removeUser(it.user_id)
                        ToastUtils.toast(
                            "${it.nickname}退出了学习组"
                        )


                    }
            } else if (type == GroupPushType.USER_REMOVE.type) {
                JsonParseUtils.toBean(data, PushUserRemove::class.java)?.let {
                    val user_id = it.user_id
                    // Being removed sends the user back to LearnGroupActivity; anyone else is
                    // removed from the strip and their seat.
                    if (user_id.toString() == LoginUtils.getUid()) {
                        LearnGroupActivity.startLearnGroupActivity(
                            this,
                            loadingDialog,
                            bean?.isShowMileageReport ?: false
                        )
                    } else {
                        removeUser(user_id)
                    }
                    ToastUtils.toast(
                        "${it.nickname}被移除了学习组"
                    )
                }
            } else if (type == GroupPushType.USER_SEAT.type) {
                JsonParseUtils.toBean(data, PushUserSeat::class.java)?.let { seat ->
                    var sit: GroupSitInfoBean? = null
                    var userBeforeSit: GroupSitInfoBean? = null
                    // Finds the pushed user's previous seat by user id and the new seat by sort
                    // before moving anything.
                    sitList.forEach {
                        if (it.sitUser?.userId == seat.user_id) {
                            userBeforeSit = it
                        }
                        if (seat.sort == it.sort) {
                            sit = it
                        }

                    }
                    pushUserSeat(seat, sit, userBeforeSit)
                }
            } else if (type == GroupPushType.OPEN_MILEAGE.type) {
                startMileageAnim()
                ToastUtils.toast("里程已开启，开始启航吧！")

            }
            refreshStartMileageView()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies another member's seat move. The old seat's views are removed, any clash with the
     * current user's selection is resolved, the member is drawn at the new seat, and name tags are
     * re-stacked in z.
     */
    private fun pushUserSeat(pushBean: PushUserSeat, sit: GroupSitInfoBean?, userBeforeSit: GroupSitInfoBean?) {
        userBeforeSit?.let {   //如果存在 则隐藏
            val layout = it.sitUser?.binding?.root
            val img = it.sitUser?.imgHamster
            frameLayout.removeView(layout)
            frameLayout.removeView(img)
            it.sitUser = null
            // If the new seat is the same one, the member stays there and the marker stays hidden.
            // Otherwise the marker reappears, with its arrow during the guide when no selection is
            // open.
            if (sit?.sort != it.sort) {
                it.ivSit?.visibility = View.VISIBLE
                it.ivSit?.isSelected = false

                if (show && selectSit == null) {
                    it.ivArrow?.visibility = View.VISIBLE
                    setArrowAnim { a ->
                        it.ivArrow?.translationY = a.animatedValue as Float
                    }
                }
            }
        }
        selectSit?.apply {
            // The current user's open selection has just been taken by the pushed member.
            if (selectSit!!.sort == sit?.sort) {
                // Without a confirmed seat, another free seat is chosen; the loop keeps the last
                // match, so target 2 with seats 3 and 5 free picks 5. A tentative hamster moves
                // there with changeSit; with no tentative hamster, only the highlight moves.
                if (initUserSit == null) {
                    ToastUtils.toast("当前位置已被站领，已随机分配其他空位")
                    var selectInitSit: GroupSitInfoBean? = null
                    sitList.forEach {
                        if (it != sit && it.sitUser == null) selectInitSit = it
                    }
                    selectSit = selectInitSit
                    if (currentUserSit == null) {
                        selectInitSit?.ivSit?.isSelected = true
                    } else {
                        changeSit(currentUserSit, selectInitSit)
                    }
                } else {
                    // With a confirmed seat, the tentative views are removed. The user's
                    // SitUserBean is copied with its view references cleared so addHamster builds
                    // new ones, then redrawn at the confirmed seat at half alpha. That seat
                    // becomes both the selection and the live seat.
                    ToastUtils.toast("当前位置已被站领，已返回初始位置")
                    var InitUserSit: GroupSitInfoBean? = null
                    sitList.forEach {
                        if (initUserSit != null && it.sort == initUserSit!!.sort) {
                            InitUserSit = it
                        }
                    }
                    currentUserSit?.apply {
                        removeSitUser(sitUser)
                    }
                    initUserSit?.apply {
                        if (sitUser != null) {
                            val sitUser1: SitUserBean? = currentUserSit?.sitUser?.copy()
                            sitUser1?.binding = null
                            sitUser1?.imgHamster = null
                            currentUserSit?.sitUser = null
                            InitUserSit?.apply {
                                this.sitUser = sitUser1
                                addHamster(this) {
                                    alphaHalfView(this.sitUser)
                                }
                                ivSit?.visibility = View.GONE
                                selectSit = this
                                currentUserSit = this
                            }
                        }
                    }
                }
            }
        }
        // Draws the pushed member at the target seat from the push fields. addHamster needs frame,
        // groupSeatPosition and hamsterImg to be present in the push.
        sit?.apply {
            val sitUser = SitUserBean()
            sitUser.apply {
                hamsterImg = pushBean.hamsterImg
                avatarBox = pushBean.headframe?.img
                avatarBoxBg = pushBean.headframe?.bg_img
                frame = pushBean.frame
                groupSeatPosition = pushBean.groupSeatPosition
                userId = pushBean.user_id
                avatar = pushBean.avatar
                nickName = pushBean.nickname
            }
            this.sitUser = sitUser
            ivSit?.visibility = View.GONE
            addHamster(this)
        }

        // Name tags are stacked by seat number, so a higher sort draws above a lower one where
        // tags overlap.
        sitList.forEach {
            if (it.sitUser != null) {
                it.sitUser?.binding?.root?.z = it.sort.toFloat()
            }
        }
    }

    /**
     * Redraws a seat's existing views from its sitUser: the image and tag are reloaded,
     * repositioned with the layout helpers and set to half alpha as unconfirmed. sitUser, frame,
     * groupSeatPosition, binding, imgHamster and hamsterImg must all be non-null.
     */
    private fun updateSit(
        it: GroupSitInfoBean,
        callBack: (() -> Unit)? = null
    ) {
        val sitUser = it.sitUser!!
        val frame = sitUser.frame!!.split("_")
        val groupSeatPosition = sitUser.groupSeatPosition!!.split("_")
        val binding = sitUser.binding!!
        val imgHamster = sitUser.imgHamster!!
        imgHamster.setAPngImageWithUrl(sitUser.hamsterImg!!)
        binding.avatar.setPath(sitUser.avatarBox, sitUser.avatar, sitUser.avatarBoxBg)
        binding.nickName.text = sitUser.nickName

        val sx = it.x * radio
        val sy = it.y * radio
        imgHamster.layoutParams = setImgHamsterLayoutPrams(frame, groupSeatPosition, sx, sy)
        val layoutParams = setTopViewLayoutParams(sx, sy, groupSeatPosition, binding)
        binding.root.layoutParams = layoutParams
        alphaHalfView(sitUser)
        callBack?.invoke()
    }

    /**
     * Removes a sitUser's tag and image from frameLayout without changing the seat entry itself.
     */
    private fun removeSitUser(sitUser: SitUserBean?) {
        val layout = sitUser?.binding?.root
        frameLayout.removeView(layout)
        frameLayout.removeView(sitUser?.imgHamster)
    }

    /**
     * Replaces the strip, then refreshes each seated member's tag from the fresh list, matching by
     * user id and skipping blank rows (id 0). The tag is re-laid out because its width follows the
     * nickname.
     */
    private fun refreshScene(list: ArrayList<GroupMemberListBean>) {
        memberAdapter.setList(list)
        sitList.forEach { sit ->
            if (sit.sitUser != null) {
                list.forEach { member ->
                    if (member.user_id != 0 && member.user_id == sit.sitUser!!.userId) {
                        sit.sitUser?.binding?.let { binding ->
                            binding.nickName.text = member.nickname
                            binding.avatar.setPath(member.headframe?.img, member.avatar, member.headframe?.bg_img)

                            val sx = sit.x * radio
                            val sy = sit.y * radio

                            val groupSeatPosition = sit.sitUser!!.groupSeatPosition
                            val LayoutPrams = if (groupSeatPosition == null) {
                                null
                            } else {
                                setTopViewLayoutParams(sx, sy, groupSeatPosition.split("_"), binding)
                            }
                            binding.root.layoutParams = LayoutPrams
                        }
                    }
                }
            }
        }
    }

    /**
     * Public accessors for the selection state. Setting them skips the highlight and view updates
     * that onSingleClick performs.
     */
    fun getSelectHamsterBean(): UserHamsterBean? {
        return selectHamsterBean
    }

    fun setSelectHamsterBean(bean: UserHamsterBean?) {
        selectHamsterBean = bean
    }


    fun getSelectSit(): GroupSitInfoBean? {
        return selectSit
    }

    fun setSelectSit(bean: GroupSitInfoBean?) {
        selectSit = bean
    }

    fun getShareListener(): UMShareListener {
        return shareListener
    }

    /**
     * True when the activity is destroyed or finishing; callers negate it to act only while the
     * activity is alive.
     */
    fun isActivityEnable(): Boolean {
        return isDestroyed || isFinishing
    }


    /**
     * Share flags consumed in onResume: a pending share counts as a WeChat share only when both
     * flags are set.
     */
    internal var isWeiXinShare = false // 是否走了微信

    internal var isShare = false // 是否跳出程序 从系统分享跳过来的

    /**
     * Forwards activity results to UMShareAPI so the share SDK can finish its flow and reach its
     * listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Each pending share is handled once, because both flags are cleared here before reporting.
     */
    override fun onResume() {
        super.onResume()
        // 在外层监听 判断是否是分享 成功的
        if (isShare) {
            isShare = false
            if (isWeiXinShare) {
                isWeiXinShare = false
                reportToSever(ShareType.SHARE_WX)
            }
        }
    }

    internal fun reportToSever(
        shareType: ShareType
    ) {

        lifecycleScope.launch {
        }

        // Reports a group-invite share for the given platform; the result callback does nothing.
        ApiServerHelper.INSTANCE.reportShareApi(
            this@LearnGroupSittingActivity,
            ShareEventType.EVENT_SHARE_GROUP_INVITE,
            shareType
        ) {

        }

    }

    override fun onLastClick(view: View) {
        super.onLastClick(view)
    }

    /**
     * Shows the roll tip popup when the user was rolled at least once, their own task is not done,
     * they have not opted out and it has not been shown today.
     */
    private fun showRollDialog(bean: GroupDetailBean) {
        if ((bean.rolledNumber
                ?: 0) > 0 && !isMineTaskComplete(bean) && SPUtils.getBoolean("roll_never_pop", false).not()
            && doTomorrowNewWordClearCheck()
        ) {
            UIUtils.showPopup(this, StudyGroupTipsWithNeverDialogView(this).setParams(bean.rolledNumber) {})
        }
    }

    /**
     * True unless roll_popdialog_time falls today. With no stored value the default 0 is a past
     * day, so it returns true.
     */
    fun doTomorrowNewWordClearCheck(): Boolean {
        return !TimeUtils.IsToday(
            TimeUtils.stampToDate(SPUtils.getLong("roll_popdialog_time", 0))
        )
    }

    /**
     * Looks up the current user in groupUser; returns false when the user is absent or the list is
     * null.
     */
    private fun isMineTaskComplete(bean: GroupDetailBean): Boolean {
        bean.groupUser?.forEach {
            if (it.user_id.toString() == LoginUtils.getUid()) {
                return it.task_complete == 1
            }
        }
        return false
    }

    /**
     * Adds the user's own task state to the roll list before handing it to invite; errors are
     * ignored.
     */
    private fun requestRollApi(invite: ((GroupRollUserListBean) -> Unit)? = null) {
        apiService().getGroupRollUsersApi(LoginUtils.getUid()).onCallback(
            this, loadingDialog, onError = {}
        ) { result ->
            result.data?.let {
                bean?.let { detail ->
                    it.isTaskComplete = isMineTaskComplete(detail)
                }
                invite?.invoke(it)
            }
        }
    }

    /**
     * Invokes the callback only with non-null data; errors are ignored.
     */
    private fun requestMileageMapApi(invite: ((MileageMapBean) -> Unit)? = null) {
        apiService().getGroupMileageRewardApi(LoginUtils.getUid()).onCallback(
            this, loadingDialog, onError = {}
        ) { result ->
            result.data?.let {
                invite?.invoke(it)
            }
        }
    }

    /**
     * Puts the code on the clipboard as plain text with the label "Label".
     */
    fun copytext(code: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", code)
        clipboard.setPrimaryClip(clip)

    }

    /**
     * Drops every arrow listener and stops the animator when the window detaches.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        arrowAnimator?.removeAllUpdateListeners()
        arrowAnimator?.cancel()
    }

    /**
     * Does nothing until initUIData has created arrowAnimator.
     */
    fun setArrowAnim(listener: ValueAnimator.AnimatorUpdateListener) {
        arrowAnimator?.addUpdateListener(listener)
    }
}
