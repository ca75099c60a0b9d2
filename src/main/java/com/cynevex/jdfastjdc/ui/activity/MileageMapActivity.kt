/*
 * Builds a scrollable mileage map from two sources: a bundled JSON asset gives the design size,
 * the node coordinates and the mask frames, and a MileageMapBean from the intent supplies the
 * tasks, the current mileage and the dates. Design units are scaled to the screen width, and the
 * computed points are used to place the seven map slices, one reward icon per task, a bobbing
 * avatar marker and a popup per node. initData must run initPageSPState, createViewGroup,
 * createPartMaskGroup and initResultUIData in that order, because the scale factors, mLocalJson
 * and the seen flags must exist before coordinates are computed or masks are built. The seen flags
 * live both in mPageSPStateMap and in SPUtils, so the first-visit scroll demo and each part's mask
 * reveal play only until they are marked. Claiming a reward calls the API, and the shared task
 * item and its node icon are then updated in place.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.ktx.getHeightPixels
import com.jallelin.common.ccc.ktx.getWidthPixels
import com.jallelin.common.ccc.ktx.pxToDp
import com.jallelin.common.ccc.ktx.splitByUnderline
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.GsonHelper
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.GroupTaskListBean
import com.cynevex.jdfastjdc.net.bean.MileageMapBean
import com.cynevex.jdfastjdc.ui.dialog.MileageNodeRewardDialog
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setInvisible
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.utils.ui.toAlphaGoneView
import com.cynevex.jdfastjdc.utils.ui.toAlphaVisibleView
import com.cynevex.jdfastjdc.widget.HeaderView
import com.cynevex.jdfastjdc.widget.NLImageView
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import com.cynevex.jdfastjdc.widget.text.AutoSizeTextView

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 里程地图页
 */
class MileageMapActivity : BaseActivity(), OnSingleClickListener {

    /**
     * SharedPreferences keys for boolean flags. SP_FIRST_JUMP marks that the first-visit scroll
     * has been handled, and SP_PART_ONE..FIVE mark that a part's mask has been revealed;
     * putPageSPStateMap writes them and initPageSPState reads them.
     */
    companion object {
        /**
         * 是否首次进入页面
         */
        const val SP_FIRST_JUMP = "sp_first_jump"

        /**
         * 进度一可见标记
         */
        const val SP_PART_ONE = "sp_part_one"

        /**
         * 进度二可见标记
         */
        const val SP_PART_TWO = "sp_part_two"

        /**
         * 进度三可见标记
         */
        const val SP_PART_THREE = "sp_part_three"

        /**
         * 进度四可见标记
         */
        const val SP_PART_FOUR = "sp_part_four"

        /**
         * 进度五可见标记
         */
        const val SP_PART_FIVE = "sp_part_five"
    }

    /**
     * 本地各节点坐标
     */
    private lateinit var mLocalJson: List<String>

    /**
     * 本地进度层蒙板配置
     */
    private lateinit var mPartMaskJson: List<LocalJsonEntity.MileagePartMaskBean>

    /**
     * 宽度缩放比
     */
    var scale = 0f

    /**
     * 高度缩放比
     */
    private var mScaleHeight = 0f

    /**
     * Page SP state
     * Int => {0=>首次进入 1=>P1动画 2=>p2动画 3=>p3动画 4=>p4动画 5=>p5动画}
     */
    private val mPageSPStateMap = HashMap<Int, Boolean?>()

    /**
     * 基准高度
     */
    private val defHeight = 2023

    /**
     * Bean read from the "Key_Data" extra. openMileage == 1 gates the avatar marker, the mask
     * animation and the auto-opened popup, and groupTaskLists is indexed by the same 0-based node
     * index as mLocalJson.
     */
    private var mData: MileageMapBean? = null

    /**
     * Bound in initView; the API callbacks switch it to success or to a retry state that re-issues
     * the same request.
     */
    private lateinit var mMultiStatePage: MultiStateContainer
    /**
     * At most one node popup exists at a time; hideNodeRewardLayout clears this field, and
     * openRewardTipsLayout fills it again.
     */
    private var mNodeRewardTipsView: View? = null

    /**
     * 地图分段图片
     */
    private lateinit var mapviewArray: ArrayList<ImageView>

    /**
     * Holds the endless bobbing animator of the avatar marker so that onDetachedFromWindow can
     * stop it.
     */
    private var valueAnim: ValueAnimator? = null

    /**
     * 在当前里程节点上创建用户头像标记
     */
    private fun createNodeHamster(data: MileageMapBean) {
        //未开始
        if (mData?.openMileage != 1) {
            // Nothing is added when the map is not open. Otherwise currentMileage is read as
            // 1-based, so mileage 1 uses positions[0], and currentMileage must be at least 1 for
            // the lookup below to find an entry.
            return
        }
        //根据里程数获取坐标
        val point = getNodeCoordinates(data.currentMileage - 1)

        val nodeTrackLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        val nodeTrackLayout = FrameLayout(this)
        nodeTrackLayout.layoutParams = nodeTrackLayoutParams
        val margin10 = dpToPx(this, 10)
        val margin84 = dpToPx(this, 84)
        // The margins go on the same params object that was already assigned above, so they still
        // apply: 10dp on the left, top and right and 84dp at the bottom.
        nodeTrackLayoutParams.setMargins(margin10.toInt(), margin10.toInt(), margin10.toInt(), margin84.toInt())

        val headerLayout = HeaderView(this)
        headerLayout.layoutParams = FrameLayout.LayoutParams(
            dpToPx(this, 46).toInt(),
            dpToPx(this, 46).toInt())
        headerLayout.clipChildren = false
        // The avatar, its frame and its background paths come from the logged-in user held by
        // LoginUtils.
        headerLayout.setPath(LoginUtils.avatarBox, LoginUtils.avatar, LoginUtils.avatarBoxBg)


        val border = ImageView(this)
        border.setImageResource(R.drawable.ic_node_ing_border)
        // The border is 46x56dp, 10dp taller than the 46x46dp avatar. Because it is added first,
        // the FrameLayout draws it beneath the avatar.
        border.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams(
                dpToPx(this, 46).toInt(),
                dpToPx(this, 56).toInt()))

        // With clipping off, the bobbing offset and the taller border can draw outside this
        // layout's bounds.
        nodeTrackLayout.clipChildren = false
        nodeTrackLayout.addView(border)
        nodeTrackLayout.addView(headerLayout)

        //添加到UI容器中
        findViewById<FrameLayout>(R.id.fl_container).addView(nodeTrackLayout)

        //创建动画
        val anim = ValueAnimator.ofFloat(-10f, 0f, 10f)
        // Together with the -10, 0, 10 values this moves translationY across 20px in each 450ms
        // leg, reversing at each end.
        anim.duration = 450
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener {
            nodeTrackLayout.translationY = it.animatedValue as Float
        }
        // -1 is ValueAnimator.INFINITE, so the bobbing runs until it is cancelled in
        // onDetachedFromWindow.
        anim.repeatCount = -1
        anim.repeatMode = ValueAnimator.REVERSE
        anim.start()
        valueAnim = anim

        //布局渲染完成后进行偏移处理
        nodeTrackLayout.post {
            // post waits for measurement so that width and height are real. The x offset is half
            // the width times scale, using integer division first: a width of 161px with scale 0.9
            // gives 80 * 0.9 = 72. The y offset is the full height times mScaleHeight, so the
            // marker's bottom centre lands on the node point.
            val animOffsetX = (nodeTrackLayout.width / 2 * scale).toInt()
            val animOffsetY = (nodeTrackLayout.height * mScaleHeight).toInt()

            UIUtils.setLayout(nodeTrackLayout,
                point.x - animOffsetX,
                point.y - animOffsetY)
        }
    }

    /**
     * 渲染节点奖励弹层
     */
    private fun createNodeRewardLayout(item: GroupTaskListBean, point: Point): View {
        /**
         * 使用inflate进行布局渲染获取rootview，再使用定位布局进行弹窗位移性处理
         */
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.view_mileage_tips, null)
        // The spring scale animation is applied to this inner host, not to the returned root.
        // Because the layout is inflated with a null parent, its root layout attributes are not
        // applied, and the caller's addView sets the params.
        val rootContainer = inflate.findViewById<FrameLayout>(R.id.fl_task_host)

        val flTask = inflate.findViewById<FrameLayout>(R.id.fl_task)
        val tvContent = inflate.findViewById<TextView>(R.id.tv_content)
        val tvReward = inflate.findViewById<AutoSizeTextView>(R.id.tv_reward)
        val tvReward2 = inflate.findViewById<AutoSizeTextView>(R.id.tv_reward2)
        val btnReward = inflate.findViewById<Button>(R.id.btn_reward)

        //创建文案
        tvContent.text = item.tasks?.getOrNull(0) ?: ""


        //显示节点所带的奖励（最多两个）
        item.rewardsList?.forEachIndexed { index, rewardsBean ->
            when (index) {
                // Only the first two rewards are shown, and later entries are ignored. A reward
                // with reward_num 3 shows "name*3", while a count of 1 or less shows just the
                // name.
                0 -> {
                    tvReward.setVisible()
                    tvReward.text =
                        if (rewardsBean.reward_num > 1) "${rewardsBean.reward_name}*${rewardsBean.reward_num}" else rewardsBean.reward_name.toString()
                }
                1 -> {
                    tvReward2.setVisible()
                    tvReward2.text =
                        if (rewardsBean.reward_num > 1) "${rewardsBean.reward_name}*${rewardsBean.reward_num}" else rewardsBean.reward_name.toString()
                }

            }
        }

        //根据节点状态设置按钮
        when (item.status) {
            // Status maps to the button: 0 not finished, 1 claimable, 2 already claimed with grey
            // text, 3 not started. Any other value keeps the layout's default text and background.
            0 -> {
                btnReward.text = "未完成"
                btnReward.setBackgroundResource(R.drawable.shape_map_node_not_success)
            }
            1 -> {
                btnReward.text = "领取"
                btnReward.setBackgroundResource(R.drawable.shape_map_node_get)
            }
            2 -> {
                btnReward.text = "已领取"
                btnReward.setTextColor(Color.parseColor("#979797"))
                btnReward.setBackgroundResource(R.drawable.shape_map_node_ing)
            }
            3 -> {
                btnReward.text = "未开启"
                btnReward.setBackgroundResource(R.drawable.shape_map_node_not_start)
            }
        }

        /**
         * Listener
         */
        if (item.status == 1) {
            // Only claimable nodes get a listener, so tapping the button in any other state does
            // nothing.
            btnReward.setOnSingleClickListener { openNodeRewardDialog(item) }
        }

        //通过计算当前Cell是否为处于Map左侧或右侧，进行弹窗偏移
        val rewardTrackLayoutParams =
            flTask.layoutParams as FrameLayout.LayoutParams?
        if (point.x > getWidthPixels(this) / 2) {
            rewardTrackLayoutParams?.gravity = Gravity.END
        } else {
            rewardTrackLayoutParams?.gravity = Gravity.START
        }
        // Re-assigning the params makes the changed gravity take effect through a new layout pass.
        flTask.layoutParams = rewardTrackLayoutParams

        //开启动画
        startRewarInfoAnim(rootContainer)

        // The whole inflated tree is returned, and openRewardTipsLayout adds it to fl_tip_group
        // and positions it.
        return inflate
    }

    /**
     * 渲染地图节点
     */
    private fun createNodeView(index: Int, item: GroupTaskListBean): FrameLayout {
        val nodeTrackLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val nodeTrackLayout = FrameLayout(this)
        // Gravity.CENTER is only the starting place; the posted block below moves the node to its
        // map point.
        nodeTrackLayoutParams.gravity = Gravity.CENTER
        nodeTrackLayout.layoutParams = nodeTrackLayoutParams
        nodeTrackLayout.clipChildren = false

        //根据里程数获取坐标
        val point = getNodeCoordinates(index)


        /**
         * 未领取的节点显示奖励图标
         */
        val icon = item.rewardsList?.getOrNull(0)?.icon
        // The icon is a fixed 40dp square anchored at the bottom centre of the wrap-content node
        // layout.
        val imageViewLayoutParams =
            FrameLayout.LayoutParams(dpToPx(this, 40).toInt(), dpToPx(this, 40).toInt())
        val nodeImage = ImageView(this)
        //设置位于底部居中
        imageViewLayoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
        nodeImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        nodeImage.layoutParams = imageViewLayoutParams
        // Claimed nodes (status 2) load no icon, so their node stays blank. Coil loads the other
        // icons asynchronously into the view.
        if (item.status != 2) {
            Coil.imageLoader(nodeImage.context)
                .enqueue(ImageRequest.Builder(nodeImage.context).data(icon).target(nodeImage).build())
        }
        nodeTrackLayout.addView(nodeImage)


        //布局渲染完成后进行偏移处理
        nodeTrackLayout.post {
            // The x offset is half the width times scale. The y offset is the height minus half
            // the icon's px width, times mScaleHeight. At density 3 the icon is 120px, so 120 - 60
            // = 60, and with mScaleHeight 1 the icon's centre sits on the point.
            val animOffsetX = (nodeTrackLayout.width / 2 * scale).toInt()
            val animOffsetY = ((nodeTrackLayout.height - imageViewLayoutParams.width / 2)
                    * mScaleHeight).toInt()

            UIUtils.setLayout(nodeTrackLayout,
                point.x - animOffsetX,
                point.y - animOffsetY)
        }

        return nodeTrackLayout
    }

    /**
     * 将所有节点循环渲染至页面中
     */
    private fun createNodeViewUI(list: List<GroupTaskListBean>) {
        // Only indexes 0..44 get a view, and return@forEachIndexed skips the rest like a continue.
        list.forEachIndexed { index, data ->
            if (index > 44) {
                return@forEachIndexed
            }

            // Nodes are added to fl_container in list order before the avatar marker, and
            // removeNodeRewardLayout later finds a node by its child position in this container.
            val nodeLayout = createNodeView(index, data)

            //添加节点并监听点击以显示奖励弹层
            findViewById<FrameLayout>(R.id.fl_container).addView(nodeLayout)
            // A node tap opens its own popup. A tap on empty container space reaches onSingleClick
            // and hides the popup instead.
            nodeLayout.setOnSingleClickListener { openRewardTipsLayout(index) }
        }
    }

    /**
     * 创建每段未展示进度的蒙板图
     */
    private fun createPartMaskGroup() {
        // Parts already marked seen (map key index + 1) get no mask. Child 0 of fl_mask_container
        // is therefore the mask of the lowest-numbered part that was unseen when this ran, and
        // openPartMaskAnim relies on that.
        mPartMaskJson.forEachIndexed { index, maskItem ->
            if (mPageSPStateMap[index + 1] == true) {
                return@forEachIndexed
            }
            /**
             * 0 left 1=> top 2=>width 3=>height
             */
            val left = maskItem.frame.splitByUnderline(0)
            // The frame string holds left, top, width and height in that order, split on
            // underscores by position.
            val top = maskItem.frame.splitByUnderline(1)
            val width = maskItem.frame.splitByUnderline(2)
            val height = maskItem.frame.splitByUnderline(3)

            val flLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            flLayoutParams.gravity = Gravity.START
            // The size is in design units scaled to dp and then converted to px. For example,
            // width 300 with scale 1.2 gives 360dp, and height 200 with mScaleHeight 1 stays
            // 200dp. The left and top positions set below use the same two factors.
            flLayoutParams.width = dpToPx(this, width * scale).toInt()
            flLayoutParams.height = dpToPx(this, height * mScaleHeight).toInt()
            imageView.layoutParams = flLayoutParams

            //根据索引加载对应的蒙板图
            val codeICOIndex = when (index) {
                // Mask images follow part order, and any index beyond 4 falls back to the first
                // image.
                0 -> R.mipmap.ic_part_mask_one
                1 -> R.mipmap.ic_part_mask_two
                2 -> R.mipmap.ic_part_mask_three
                3 -> R.mipmap.ic_part_mask_four
                4 -> R.mipmap.ic_part_mask_five
                else -> R.mipmap.ic_part_mask_one
            }
            GlideUtils.load(codeICOIndex, imageView)

            //添加mask至Layout
            findViewById<FrameLayout>(R.id.fl_mask_container).addView(imageView)

            //设置坐标
            UIUtils.setLayout(imageView, (dpToPx(this, left) * scale).toInt(), (dpToPx(this,
                top) * mScaleHeight).toInt())

        }
    }


    /**
     * 根据本地json设置地图容器及分段图的尺寸
     */
    private fun createViewGroup() {
        // The asset is read and parsed on every call. mLocalJson must be set here before any
        // getNodeCoordinates call.
        val localIndexJSON = getLocalIndexParams()
        mLocalJson = localIndexJSON.positions
        mPartMaskJson = localIndexJSON.partMask

        //根据本地json算出当前页宽度和高度的缩放比
        val sizeWidth = localIndexJSON.size.splitByUnderline(0)
        val sizeHeight = localIndexJSON.size.splitByUnderline(1)
        // scale is the screen width in dp divided by the design width. A 1080px screen at density
        // 3 is 360dp, so with a design width of 375 the scale is 0.96.
        scale = pxToDp(this, getWidthPixels(this)) / sizeWidth
        // mScaleHeight does not depend on the screen. It is the asset height over the fixed 2023,
        // so it is exactly 1 when the asset height is 2023.
        mScaleHeight = sizeHeight / defHeight
        val params = findViewById<FrameLayout>(R.id.viewgroup).layoutParams
        // sizeWidth * scale equals the screen width in dp, so the map spans the screen. The height
        // uses the unscaled design height.
        params.width = dpToPx(this, sizeWidth * scale).toInt()
        params.height = dpToPx(this, sizeHeight).toInt()

        //节点容器与地图同尺寸，且不裁剪子View
        findViewById<FrameLayout>(R.id.fl_container).layoutParams = params
        // fl_container receives the very same LayoutParams instance as viewgroup, so both share
        // one width and height object. Clipping is off so markers and icons can draw past their
        // bounds.
        findViewById<FrameLayout>(R.id.fl_container).clipChildren = false

        //每张分段图的高度为总高度除以分段数
        val itemHeight = sizeHeight / mapviewArray.size

        // Each slice gets an equal share of the design height, so 2023 over 7 slices gives 289dp
        // each. The slice at index 6 gets 289.5dp. The code expects exactly seven ImageViews,
        // matching part1..part7.
        mapviewArray.forEachIndexed { index, nodeItem ->
            val viewHeight = if (index >= 6) {
                //最后一张图高度多加0.5
                (itemHeight + 0.5).toFloat()
            } else {
                itemHeight
            }

            val tagParams = nodeItem.layoutParams

            //将ImageView拉伸宽至ViewGroup一致
            tagParams.width = dpToPx(this, sizeWidth * scale).toInt()
            // Each slice's dp height is truncated to whole px on its own.
            tagParams.height = dpToPx(this, viewHeight).toInt()
            nodeItem.layoutParams = tagParams

            nodeItem.scaleType = ImageView.ScaleType.FIT_XY

            when (index) {
                0 -> GlideUtils.load(R.mipmap.ic_mileage_map_part1, nodeItem)
                1 -> GlideUtils.load(R.mipmap.ic_mileage_map_part2, nodeItem)
                2 -> GlideUtils.load(R.mipmap.ic_mileage_map_part3, nodeItem)
                3 -> GlideUtils.load(R.mipmap.ic_mileage_map_part4, nodeItem)
                4 -> GlideUtils.load(R.mipmap.ic_mileage_map_part5, nodeItem)
                5 -> GlideUtils.load(R.mipmap.ic_mileage_map_part6, nodeItem)
                6 -> GlideUtils.load(R.mipmap.ic_mileage_map_part7, nodeItem)
            }
        }
        // Logs the container height in px.
        LogHelper.e("view:  ${params.height}")
    }

    /**
     * 获取本地json字符串
     */
    private fun getAssetJsonFile(jsonFileName: String?, context: Context): String {
        // Lines are appended without separators, so all line breaks from the asset are dropped.
        val stringBuilder = StringBuilder()
        val assetManager = context.assets
        var bf: BufferedReader? = null
        try {
            bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(jsonFileName!!)))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            // On a read error the stack trace is printed and whatever text was collected so far is
            // returned.
            e.printStackTrace()
        } finally {
            try {
                // The reader is closed in finally on both the success and the error path, and a
                // failure to close is only printed.
                bf?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 获取本地地图配置
     */
    private fun getLocalIndexParams(): LocalJsonEntity {
        // Parses the bundled asset into size, partMask and positions.
        val localJSONData = getAssetJsonFile("mileagemap.json", this)
        return GsonHelper.fromJson(localJSONData, LocalJsonEntity::class.java)
    }

    /**
     * 根据index索引，返回本地mileagemap.json中对应的坐标
     */
    private fun getNodeCoordinates(index: Int): Point {
        // index must lie within positions. Each entry has the form "x_y" in design units.
        val rawCoordinate = mLocalJson[index]
        //xxx_xx
        val rawX = rawCoordinate.splitByUnderline(0)
        val rawY = rawCoordinate.splitByUnderline(1)

        //UI获取的宽度是DP、而非PX，同时它与UI稿存在差异，通过比例之后进行布局展示
        val x = rawX * scale
        val y = rawY * mScaleHeight
        // For example, "200_800" with scale 0.96 and mScaleHeight 1 gives 192dp and 800dp, which
        // at density 3 become the point (576, 2400) in px.
        return Point().apply {
            this.x = dpToPx(this@MileageMapActivity, x).toInt()
            this.y = dpToPx(this@MileageMapActivity, y).toInt()
        }
    }

    /**
     * 递归设置View及其所有子View的可用状态
     */
    fun enableDisableView(view: View, enabled: Boolean) {
        // Used to block all input during the first-visit scroll. Re-enabling sets every descendant
        // to enabled, including views that were disabled before.
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (child in view.children) {
                enableDisableView(child, enabled)
            }
        }
    }

    /**
     * Binds the state page and click listeners. mapviewArray must list the seven slice views in
     * part order for createViewGroup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //加载状态页
        mMultiStatePage = MultiStatePage.bindMultiState(this)

        //注册监听事件
        findViewById<NLImageView>(R.id.iv_finish).setOnSingleClickListener(this)

        findViewById<TextView>(R.id.tv_title).setOnSingleClickListener(this)

        findViewById<ImageView>(R.id.iv_menu).setOnSingleClickListener(this)

        // Tapping the empty map area dismisses any open node popup (see onSingleClick).
        findViewById<FrameLayout>(R.id.fl_container).setOnSingleClickListener(this)


        //地图分段图片
        mapviewArray =
            arrayListOf(findViewById<ImageView>(R.id.iv_map_part1),
                findViewById<ImageView>(R.id.iv_map_part2),
                findViewById<ImageView>(R.id.iv_map_part3),
                findViewById<ImageView>(R.id.iv_map_part4),
                findViewById<ImageView>(R.id.iv_map_part5),
                findViewById<ImageView>(R.id.iv_map_part6),
                findViewById<ImageView>(R.id.iv_map_part7))
    }

    override fun initData() {
        mData = intent.getParcelableExtra<MileageMapBean>("Key_Data")

        // Without the extra, nothing is rendered. The order matters: flags first, then the scale
        // factors and mLocalJson, then the masks, which read both, then the nodes.
        mData?.let {
            //初始化Page GONE状态
            initPageSPState(it)

            //渲染View
            createViewGroup()
            //渲染MASK
            createPartMaskGroup()
            //初始化组件层
            initResultUIData(it)
        }

    }

    /**
     * 根据服务端返回的数据初始化页面
     */
    private fun initResultUIData(data: MileageMapBean) {
        //设置时间
        val endTimeStr = CountdownFormat.format(data.endTime, "MM月dd日")
        // The end time is formatted as month and day for the tip banner.
        val tipsContentStr = "里程将在${endTimeStr}结束"
        findViewById<TextView>(R.id.tv_tip_content).text = tipsContentStr
        //设置剩余天数
        val remainDay = "剩余${data.surplusDay}天"
        findViewById<TextView>(R.id.tv_tip_last_day).text = remainDay


        //创建Achievement Node UI
        data.groupTaskLists?.let {
            // Node views must be added before createNodeHamster adds the marker, so that child
            // positions match node indexes.
            createNodeViewUI(it)
        }


        //创建一个Node载体
        createNodeHamster(data)

        //Page moving
        moveTaskingIndexByScroll(data)


        //已开启功能时展示当前节点的奖励弹层
        if (data.openMileage == 1) {
            // After 500ms the popup for the current node opens, using the same 1-based to 0-based
            // conversion.
            findViewById<FrameLayout>(R.id.fl_container).postDelayed({ openRewardTipsLayout(data.currentMileage - 1) },
                500)
        }
    }

    /**
     * 根据当前里程滚动至对应节点，首次进入时演示一段滚动动画并暂时禁止所有用户操作
     */
    private fun moveTaskingIndexByScroll(data: MileageMapBean) {
        // Scroll distance is the node's y minus half the screen height.
        // Example: node y 400 px on a 1920 px screen gives -560, so the view stays at the top.
        val nodeCoordinates = getNodeCoordinates(data.currentMileage - 1).y - getHeightPixels(this) / 2

        //首次进入且处于第一个节点时演示滚动动画
        if (mPageSPStateMap[0] != true && data.currentMileage <= 1) {
            // The demo runs only when the first-visit flag is unset and the user is at mileage 1
            // or below. fl_tips is shown and the whole container is disabled.
            val flTips = findViewById<FrameLayout>(R.id.fl_tips)
            flTips.setVisible()
            val consContainer = findViewById<ConstraintLayout>(R.id.container)
            enableDisableView(consContainer, false)
            //演示一段滚动，并在动画结束之后恢复操作
            findViewById<NestedScrollView>(R.id.scroll).postDelayed({
                // The 5000ms smooth scroll starts 700ms after this call.
                findViewById<NestedScrollView>(R.id.scroll).smoothScrollBy(0,
                    nodeCoordinates,
                    5000)
                // Input is re-enabled 4000ms after the scroll starts, about 4.7s after this call
                // and before the scroll ends at about 5.7s. The delay runs in lifecycleScope, so
                // it is cancelled if the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(4000)
                    withContext(Dispatchers.Main) {
                        enableDisableView(consContainer, true)

                    }
                }

            }, 700)
            // The mask reveal is scheduled at 5500ms, just before the demo scroll finishes.
            openPartMaskAnim(data, 5500)
        } else {
            val flTips = findViewById<FrameLayout>(R.id.fl_tips)
            // In every other case the tips are hidden and the scroll jumps straight to the node
            // after layout.
            flTips.setGone()
            //如果不是第一次进入则普通移动
            findViewById<NestedScrollView>(R.id.scroll).post {
                // post ensures the scroll view has laid out its content before scrolling.
                findViewById<NestedScrollView>(R.id.scroll).scrollBy(0, nodeCoordinates)
            }

            //开启所属进度内的MASK动画
            openPartMaskAnim(data, 700)
        }

        //最后置为true，标识首次进入已处理
        putPageSPStateMap(0)
    }

    /**
     * 打开节点领取弹窗
     */
    private fun openNodeRewardDialog(item: GroupTaskListBean) {
        // All three callbacks send the same claim request with the node's recordId and the chosen
        // rewardId.
        val dialog = MileageNodeRewardDialog(this,
            item,
            object : MileageNodeRewardDialog.OnNodeRewardListener {
                override fun onMultipleRewards(
                    dialog: MileageNodeRewardDialog,
                    rewardId: String,
                ) {
                    requestNodeRewardApi(dialog, item, item.recordId.toString(), rewardId)
                }

                override fun onSelectedReward(
                    dialog: MileageNodeRewardDialog,
                    rewardId: String,
                ) {
                    requestNodeRewardApi(dialog, item, item.recordId.toString(), rewardId)
                }

                override fun onSingleReward(
                    dialog: MileageNodeRewardDialog,
                    rewardId: String,
                ) {
                    requestNodeRewardApi(dialog, item, item.recordId.toString(), rewardId)
                }
            })
        UIUtils.showPopup(this, dialog)
    }

    /**
     * 开启Mask动画
     */
    private fun openPartMaskAnim(data: MileageMapBean, delayed: Long) {
        // No reveal happens while the map is not open.
        if (mData?.openMileage != 1) {
            return
        }

        //根据当前里程获取对应的地图索引
        val partIndex = data.currentMileage.getPartIndex()

        //如果当前索引已开启则不重复执行动画
        if (mPageSPStateMap[partIndex] == true) {
            // A part already marked seen is not animated again.
            return
        }

        val mViewContainer = findViewById<FrameLayout>(R.id.fl_mask_container)
        mViewContainer.postDelayed({
            LogHelper.e("${mViewContainer.childCount}")
            // This is the first mask still in the container, which is not always the mask of
            // partIndex itself.
            val curMask = mViewContainer.getChildAt(0)
            curMask?.let {
                val maskSizeX = curMask.width
                //取出当前进入所属的索引下标，通过下标作为步骤号来决定蒙板移出的方向
                val step = partIndex - 1
                // The step picks the slide direction from the mask's own width. Steps 1 and 3
                // slide right and all others slide left; for example, partIndex 2 gives step 1 and
                // moves by +width.
                when (step) {
                    //左边隐藏步骤
                    0 -> maskSizeX * -1.0f
                    4 -> maskSizeX * -1.0f
                    //右边隐藏步骤
                    1 -> maskSizeX * 1.0f
                    3 -> maskSizeX * 1.0f
                    //中心隐藏步骤
                    2 -> maskSizeX * -1.0f
                    else -> maskSizeX * -1.0f
                }.apply {
                    // The mask slides and fades to alpha 0 over 300ms. It stays in the container
                    // as a child.
                    curMask
                        .animate()
                        .translationX(this)
                        .alpha(0.0f)
                        .setInterpolator(LinearInterpolator())?.setDuration(300)?.start()
                }
                //动画开始后，设置GONE状态为true
                putPageSPStateMap(partIndex)
            }
        }, delayed)
    }

    /**
     * 展示节点奖励弹层
     */
    private fun openRewardTipsLayout(index: Int) {
        // hideNodeRewardLayout leaves the field null, so the check below is true and a new popup
        // is built on every call. The data lookup assumes groupTaskLists is present and holds this
        // index.
        hideNodeRewardLayout()
        //根据里程数获取坐标
        val point = getNodeCoordinates(index)

        //获取里程点所对应的实体类
        val data = mData?.groupTaskLists?.get(index)

        if (mNodeRewardTipsView == null) {
            //开始创建这个弹层
            mNodeRewardTipsView = createNodeRewardLayout(data!!, point)
        }

        //添加至父亲容器，这里需要选择一个不受ViewGroup坐标影响的容器
        findViewById<FrameLayout>(R.id.fl_tip_group).addView(mNodeRewardTipsView)

        // The current node's popup is raised 120dp to clear the avatar marker when openMileage is
        // not 0, and every other case uses 80dp. At density 3, a node at y = 2400 places the popup
        // at 2400 - 360 = 2040.
        val offset = if (mData?.currentMileage == index + 1) {
            if (mData?.openMileage == 0) {
                dpToPx(this, 80).toInt()
            } else {
                dpToPx(this, 120).toInt()
            }
        } else {
            dpToPx(this, 80).toInt()
        }
        //偏移Y
        UIUtils.setLayout(mNodeRewardTipsView!!, 0, point.y - offset)
    }

    /**
     * 隐藏节点奖励弹层
     */
    private fun hideNodeRewardLayout() {
        // The field is cleared at once, while the old view fades and is removed only when its fade
        // callback runs, so a new popup can appear during the fade.
        mNodeRewardTipsView?.let {
            it.toAlphaGoneView {
                findViewById<FrameLayout>(R.id.fl_tip_group).removeView(it)
            }
            mNodeRewardTipsView = null
        }
    }

    /**
     * 隐藏已领取节点的图标
     */
    private fun removeNodeRewardLayout(mileage: Int) {
        // The node is looked up by child position, using mileage directly as the index. Its child
        // 0 is the reward icon, and making it invisible keeps its space.
        val child = findViewById<FrameLayout>(R.id.fl_container).getChildAt(mileage)
        val itemView = (child as FrameLayout).getChildAt(0)
        itemView.setInvisible()
    }

    /**
     * 初始化各进度的SP状态
     * @param data 当前里程数据
     */
    private fun initPageSPState(data: MileageMapBean) {
        // Loads all six flags, so that keys 0..5 are present before the loop below.
        val firstJumpState = SPUtils.getBoolean(SP_FIRST_JUMP)
        mPageSPStateMap[0] = firstJumpState

        val partOneState = SPUtils.getBoolean(SP_PART_ONE)
        mPageSPStateMap[1] = partOneState

        val partTwoState = SPUtils.getBoolean(SP_PART_TWO)
        mPageSPStateMap[2] = partTwoState

        val partThreeState = SPUtils.getBoolean(SP_PART_THREE)
        mPageSPStateMap[3] = partThreeState

        val partFourState = SPUtils.getBoolean(SP_PART_FOUR)
        mPageSPStateMap[4] = partFourState

        val partFiveState = SPUtils.getBoolean(SP_PART_FIVE)
        mPageSPStateMap[5] = partFiveState

        //将当前进度之前的各段标记为已展示
        val partIndex = data.currentMileage.getPartIndex()
        // Each entry whose key + 1 is below the current part is marked seen. The first entry that
        // fails the check ends the whole function through a non-local return. For example, at
        // mileage 20 (part 3), keys 0 and 1 mark parts 1 and 2, and key 2 returns.
        mPageSPStateMap.forEach {
            val curIndex = it.key + 1
            if (curIndex < partIndex) {
                putPageSPStateMap(curIndex)
            } else {
                return
            }
        }
    }

    /**
     * 弹层缩放弹出动画
     */
    private fun startRewarInfoAnim(rootContainer: View) {
        // Springs scale the popup from 0 to 1 on both axes. The damping ratio is 20 / (2 *
        // sqrt(180)) = 20 / 26.83 ≈ 0.745, below 1, so the popup overshoots slightly before
        // settling.
        val animationX = SpringAnimation(rootContainer, DynamicAnimation.SCALE_X, 1.0f)
        animationX.spring.stiffness = 180f
        animationX.spring.dampingRatio = 20f / (2 * sqrt(180f))
        animationX.setStartValue(0f)

        val animationY = SpringAnimation(rootContainer, DynamicAnimation.SCALE_Y, 1.0f)
        animationY.spring.stiffness = 180f
        animationY.spring.dampingRatio = 20f / (2 * sqrt(180f))
        animationY.setStartValue(0f)


        //监听结束动画
        animationX.addEndListener { _, _, _, _ ->
            animationX.removeEndListener(null)
        }

        //开启动画
        animationX.start()
        // Both axes start together, so the growth stays uniform.
        animationY.start()
    }

    /**
     * 更新index sp状态
     */
    private fun putPageSPStateMap(index: Int) {
        // The preference and the in-memory map are updated together. Index 5 is handled by the
        // separate check below, and indexes outside 0..5 change nothing.
        when (index) {
            0 -> {
                SPUtils.put(SP_FIRST_JUMP, true)
                mPageSPStateMap[0] = true
            }
            1 -> {
                SPUtils.put(SP_PART_ONE, true)
                mPageSPStateMap[1] = true
            }
            2 -> {
                SPUtils.put(SP_PART_TWO, true)
                mPageSPStateMap[2] = true
            }
            3 -> {
                SPUtils.put(SP_PART_THREE, true)
                mPageSPStateMap[3] = true
            }
            4 -> {
                SPUtils.put(SP_PART_FOUR, true)
                mPageSPStateMap[4] = true
            }
        }

        if (index == 5) {
            SPUtils.put(SP_PART_FIVE, true)
            mPageSPStateMap[5] = true
        }
    }

    /**
     * Stops the marker's endless animator and drops its listener when the window goes away.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnim?.removeAllUpdateListeners()
        valueAnim?.cancel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_mileage_map
    }

    /**
     * The clicked view is matched against each view found by id.
     */
    override fun onSingleClick(v: View) {
        when (v) {
            findViewById<NLImageView>(R.id.iv_finish) -> finish()
            // The title toggles the tips banner with a fade.
            findViewById<TextView>(R.id.tv_title) -> {
                val flTips = findViewById<FrameLayout>(R.id.fl_tips)
                if (flTips.visibility != View.VISIBLE) {
                    flTips.toAlphaVisibleView()
                } else {
                    flTips.toAlphaGoneView()
                }
            }
            // The menu re-fetches the map data and then opens the task info screen, passing the
            // fresh bean under "Key_Data".
            findViewById<ImageView>(R.id.iv_menu) -> requestMileageMapInfoApi {
                AnkoInternals.internalStartActivity(this, MileageMapTaskInfoActivity::class.java,
                    arrayOf("Key_Data" to it))
            }
            findViewById<FrameLayout>(R.id.fl_container) -> {
                hideNodeRewardLayout()
            }
        }
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onLastClick(view: View) {
        super.onLastClick(view)
    }

    /**
     * 请求地图页接口
     */
    private fun requestMileageMapInfoApi(function: (MileageMapBean) -> Unit) {
        // On success the state page shows content and the callback runs only when data is
        // non-null. On error, retry re-issues this request with the same callback.
        apiService().getGroupMileageRewardApi(LoginUtils.uid)
            .onCallback(
                this,
                getLoadingDialog(),
                next = {
                    mMultiStatePage.showSuccess()
                    it.data?.let(function)
                },
                error = {
                    mMultiStatePage.showRetry { requestMileageMapInfoApi(function) }
                }
            )
    }


    /**
     * 请求节点领奖接口
     */
    private fun requestNodeRewardApi(
        dialog: MileageNodeRewardDialog,
        item: GroupTaskListBean,
        recordId: String, rewardId: String,
    ) {
        // Failures only show the server message; the dialog stays open and the node is unchanged.
        apiService().getMileageNodeRewardApi(LoginUtils.uid, recordId, rewardId)
            .onCallback(
                this,
                getLoadingDialog(),
                error = {
                    ToastUtils.toast(it.msg)
                },
                next = {
                    it.data?.apply {
                        dialog.smartDismiss()
                        // item is the same object held in mData.groupTaskLists, so a later popup
                        // for this node shows it as claimed.
                        item.status = 2
                        hideNodeRewardLayout()
                        //隐藏已领取节点的图标
                        item.mileage?.apply {
                            removeNodeRewardLayout(this)
                        }
                        // The new totals from the response are pushed through UIRefreshHelper.
                        UIRefreshHelper.INSTANCE.toCheeseAndDebris(totalMelonSeeds, totalDebris)
                    }
                }
            )
    }

    /**
     * 请求UI数据接口
     */
    private fun requestUIDataApi() {
        // Fetches the map data and renders it through initResultUIData; on error, retry repeats
        // this call.
        apiService().getGroupMileageRewardApi(LoginUtils.uid)
            .onCallback(
                this,
                getLoadingDialog(),
                error = {
                    mMultiStatePage.showRetry {
                        requestUIDataApi()
                    }
                },
                next = {
                    mMultiStatePage.showSuccess()
                    it.data?.let { data ->
                        initResultUIData(data)
                    }
                }
            )
    }

    /**
     * 根据里程数获取所属的地图分段索引
     * @return Int 1..9为1，10..18为2，19..27为3，28..36为4，其余为5
     */
    private fun Int.getPartIndex(): Int {
        // Any value outside 1..36, including 0 or a negative mileage, falls to part 5.
        return when (this) {
            in 1..9 -> 1
            in 10..18 -> 2
            in 19..27 -> 3
            in 28..36 -> 4
            else -> 5
        }
    }


    /**
     * 本地地图配置
     */
    data class LocalJsonEntity(
        val size: String = "",
        val partMask: List<MileagePartMaskBean>,
        val positions: List<String>,
    ) {

        /**
         * 里程进度Mask图
         * @param img 资源名称
         * @param frame 位置及尺寸，格式为 left_top_width_height
         */
        data class MileagePartMaskBean(
            val img: String = "",
            val frame: String = "",
        )
    }
}
