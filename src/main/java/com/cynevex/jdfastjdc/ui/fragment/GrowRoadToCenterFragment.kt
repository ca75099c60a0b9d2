/*
 * Shows one growth-path category: a header with total and per-detail point progress, and a list of
 * tasks whose rewards the user can claim. The category arrives through newInstance's arguments;
 * initView sets up both adapters and then loads the page, and onHiddenChanged loads it again
 * whenever the fragment is shown. Claiming a task removes its row and opens a reward popup. That
 * popup's callback then starts a five-star animation from the screen centre to the growth-point
 * text. currentAnimator is the only animation state, and each new run and onDestroyView cancel it.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.jallelin.common.ccc.ktx.getHeightPixels
import com.jallelin.common.ccc.ktx.getWidthPixels
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AchivementItemReward
import com.cynevex.jdfastjdc.net.bean.GrowthRoadCategoryBean
import com.cynevex.jdfastjdc.net.bean.GrowthRoadRewardBean
import com.cynevex.jdfastjdc.net.bean.GrowthRoadTaskBean
import com.cynevex.jdfastjdc.ui.dialog.RewardMoreView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.progress.MinRoundProgressBar
import com.jeremyliao.liveeventbus.LiveEventBus

class GrowRoadToCenterFragment : BaseFragment() {
    companion object {
        /**
         * The category goes under "Key_Data", which initView reads back with getParcelable; the
         * position goes under "Pos".
         */
        fun newInstance(position: Int, itemData: GrowthRoadCategoryBean.CategoryBean) =
            GrowRoadToCenterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Key_Data", itemData)
                    putInt("Pos", position)
                }
            }
    }

    /**
     * Filled in initView from the arguments; its id is the category id sent with every page
     * request, and a null bean sends a null id.
     */
    private var parcelableInfo: GrowthRoadCategoryBean.CategoryBean? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_the_road_to_growth_center;
    }

    /**
     * Applies one page response in three steps: the header total and detail grid, then the task
     * list or the empty layout, then the dot event. Header work is skipped when pointDetail is
     * null, and the total bar and its text are skipped when total is null. The grid models are
     * still assigned in that case.
     */
    private fun onResultUIData(it: GrowthRoadTaskBean) {
        it.pointDetail?.run {
            total?.run {
                // The max is set before progress so the progress value is read against the new
                // total; the text shows the same pair, for example 30/100.
                this@GrowRoadToCenterFragment.requireView().findViewById<MinRoundProgressBar>(R.id.progress_growth_point).max =
                    this.totalPoint
                this@GrowRoadToCenterFragment.requireView().findViewById<MinRoundProgressBar>(R.id.progress_growth_point).progress =
                    this.userTotalPoint
                this@GrowRoadToCenterFragment.requireView().findViewById<TextView>(R.id.tv_progress).text =
                    "${this.userTotalPoint}/${this.totalPoint}"
            }
            this@GrowRoadToCenterFragment.requireView().findViewById<RecyclerView>(R.id.rv_growth_center_header).bindingAdapter.models =
                this@run.details
        }
        // With a null or empty list the list models are not reassigned; only the empty layout is
        // shown.
        if (it.list.isNullOrEmpty()) {
            this@GrowRoadToCenterFragment.requireView().findViewById<View>(R.id.ll_empty_layout)
                .setVisible()
        } else {
            this@GrowRoadToCenterFragment.requireView().findViewById<View>(R.id.ll_empty_layout)
                .setGone()
            this@GrowRoadToCenterFragment.requireView().findViewById<RecyclerView>(R.id.recyclerview)
                .models = it.list
        }
        // Posts 1 to "Event_Growth_Dot" when the response lists at least one task and 0 otherwise.
        // This is the same rule refreshRV applies after a row is removed.
        if (it.list.isNullOrEmpty()) {
            LiveEventBus.get<Any>("Event_Growth_Dot").post(0)
        } else {
            LiveEventBus.get<Any>("Event_Growth_Dot").post(1)
        }
    }

    /**
     * 打开奖励弹窗
     * */
    private fun openRewardDialog(data: GrowthRoadRewardBean, invite: (() -> Unit)?) {
        // An empty or null reward list still calls invite straight away after the toast, so the
        // star animation runs even when nothing is shown.
        if (data.rewardsList.isNullOrEmpty()) {
            ToastUtils.toast("暂无奖励可领取")
            invite?.invoke()
        } else {
            // Copies each reward into the popup's item type. The string templates turn every text
            // field into a non-null String, while reward_num and reward_type are passed through as
            // they are.
            val mutableListOf = mutableListOf<AchivementItemReward>()
            data.rewardsList?.forEach {
                mutableListOf.add(
                    AchivementItemReward(
                        icon = "${it.icon}",
                        reward_name = "${it.reward_name}",
                        reward_num = it.reward_num,
                        explain = "${it.explain}",
                        reward_type = it.reward_type
                    )
                )
            }
            // invite is passed as the popup's trailing callback rather than run here, so the stars
            // start from that callback and not when the popup opens.
            UIUtils.showPopup(
                requireContext(),
                RewardMoreView(requireContext()).setData(
                    mutableListOf, "多个奖励", "成长之路"
                )
            ) {
                invite?.invoke()
            }
        }
    }

    /**
     * 更新列表
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshRV() {
        // Checks the adapter's current model count rather than a response, because it runs after a
        // row was removed locally. For example, removing the last of one task leaves 0, which
        // shows the empty layout and posts 0.
        if (this@GrowRoadToCenterFragment.requireView().findViewById<RecyclerView>(R.id.recyclerview).bindingAdapter.modelCount <= 0) {
            this@GrowRoadToCenterFragment.requireView().findViewById<View>(
                R.id.ll_empty_layout
            ).setVisible()
            LiveEventBus.get<Any>("Event_Growth_Dot").post(0)
        } else {
            this@GrowRoadToCenterFragment.requireView().findViewById<View>(
                R.id.ll_empty_layout
            ).setGone()
            LiveEventBus.get<Any>("Event_Growth_Dot").post(1)
        }
    }

    /**领取奖励**/
    private fun requestGetReward(recordId: Int?, invite: ((GrowthRoadRewardBean) -> Unit)?) {
        // Only a successful response with non-null data reaches invite. There is no failed
        // handler, so on failure the row stays and no popup or animation follows.
        apiService().getGrowthRoadRewardDetailApi(LoginUtils.uid, recordId)
            .onCallback(context, loadingDialog,
                success = {
                    if (it.data != null) {
                        invite?.invoke(it.data!!)
                    }
                })
    }

    /**
     * 请求页面数据
     * @param cateId  获取的页签的ID
     */
    private fun requestPageDataApi(cateId: Int?, function: (GrowthRoadTaskBean) -> Unit) {
        // The failed branch is empty, so a failed load leaves whatever the views already show;
        // success with null data is also ignored.
        apiService().getGrowthRoadCenterApi(LoginUtils.uid, cateId)
            .onCallback(context, loadingDialog,
                failed = {
                }, success = {
                    if (it.data != null) {
                        function.invoke(it.data!!)
                    }
                })
    }

    /**
     * Both adapters must be set up before the request, because onResultUIData assigns models
     * through the adapters of these two RecyclerViews.
     */
    override fun initView() {
        parcelableInfo = arguments?.getParcelable("Key_Data")
        this.initHeaderView()
        this.initRecyclerView()
        requestPageDataApi(this.parcelableInfo?.id) { onResultUIData(it) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isHidden is read after super, and only the shown transition reloads, so every return to
        // this tab fetches fresh progress for the same category id.
        if (!this.isHidden) {
            requestPageDataApi(this.parcelableInfo?.id) { onResultUIData(it) }
        }
    }

    override fun onDestroyView() {
        // Cancelling here while the view still exists lets the animator listener remove the star
        // views from the parent before the view is torn down.
        currentAnimator?.cancel()
        super.onDestroyView()
    }

    /**
     * 初始化头部
     * */
    private fun initHeaderView() {
        // Two-column grid of detail beans; each cell shows the name, a bar with max totalPoint and
        // progress current, and the text current/totalPoint, such as 3/5.
        this.requireView().findViewById<RecyclerView>(R.id.rv_growth_center_header).grid(2).setup {
            addType<GrowthRoadTaskBean.TaskCenterBean.DetailBean>(R.layout.item_road_to_growth_header_childitem)
            onBind {
                val detailBean = getModel<GrowthRoadTaskBean.TaskCenterBean.DetailBean>()
                val tv_name = this.findView<TextView>(com.valmevik.ntadsdk.R.id.tv_name)
                val tv_index_progress = this.findView<TextView>(R.id.tv_index_progress)
                val progressBar = this.findView<ProgressBar>(R.id.progress)
                tv_name.text = detailBean.name
                // Max is assigned before progress so a current value above the old max is not
                // clamped against a stale range.
                progressBar.max = detailBean.totalPoint
                progressBar.progress = detailBean.current
                tv_index_progress.text = "${detailBean.current}/${detailBean.totalPoint}"
            }
        }
    }

    /**
     * 初始化Item
     * */
    private fun initRecyclerView() {
        // Binds each task row into one of three states chosen from recordId and is_get, and
        // handles the claim button click.
        this.requireView().findViewById<RecyclerView>(R.id.recyclerview).linear().setup {
            addType<GrowthRoadTaskBean.ItemTaskBean>(R.layout.item_road_to_growth_item)
            // Rows animate in with an alpha effect as they are shown.
            setAnimation(AnimationType.ALPHA)
            onBind {
                val itemTaskBean = getModel<GrowthRoadTaskBean.ItemTaskBean>()
                /**标题**/
                val item_task_shape_container =
                    this.findView<ShapeConstraintLayout>(R.id.shape_container)
                val item_task_title = this.findView<ShapeTextView>(com.valmevik.ntadsdk.R.id.tv_title)
                val item_task_sub_title = this.findView<TextView>(R.id.tv_subtitle)
                /**操作**/
                val item_task_right_text_get = this.findView<Button>(R.id.btn_get_reward)
                val item_task_right_text_progress = this.findView<FrameLayout>(R.id.fl_progress)
                val item_task_progress = this.findView<ProgressBar>(R.id.progress)
                val item_task_progress_num = this.findView<TextView>(R.id.tv_progress)
                val item_task_iv_get_reward = this.findView<ImageView>(R.id.iv_get_reward)
                /**内容**/
                val item_task_iv_right_icon = this.findView<ImageView>(com.valmevik.ntadsdk.R.id.iv_right)
                val item_task_right_text = this.findView<TextView>(R.id.tv_right_text)
                val rewardListView1 = this.findView<ConstraintLayout>(R.id.cl_reward1)
                val iv_img1 = this.findView<ImageView>(R.id.iv_img1)
                val tv_num1 = this.findView<TextView>(R.id.tv_num1)
                val rewardListView2 = this.findView<ConstraintLayout>(R.id.cl_reward2)
                val iv_img2 = this.findView<ImageView>(R.id.iv_img2)
                val tv_num2 = this.findView<TextView>(R.id.tv_num2)
                val rewardListView3 = this.findView<ConstraintLayout>(R.id.cl_reward3)
                val iv_img3 = this.findView<ImageView>(R.id.iv_img3)
                val tv_num3 = this.findView<TextView>(R.id.tv_num3)

                // Both builders are edited by the branches below, and their changes are applied to
                // the row background and title background only at the end of onBind.
                var bgBuilder = item_task_shape_container.shapeDrawableBuilder
                var stvBuild = item_task_title.shapeDrawableBuilder
                item_task_title.text = itemTaskBean.title
                item_task_sub_title.text = itemTaskBean.sub_title
                // All three reward slots are hidden first because rows are reused; a row with
                // fewer rewards would otherwise keep an earlier row's slots.
                rewardListView1.setGone()
                rewardListView2.setGone()
                rewardListView3.setGone()
                // Only indices 0 to 2 have slots, so a fourth or later reward is ignored. With
                // reward_num values 1, 3 and 2, slot one shows only its icon, while slots two and
                // three show 3 and 2.
                itemTaskBean.rewardList?.forEachIndexed { index, rewardList ->
                    when (index) {
                        0 -> {
                            rewardListView1.setVisible()
                            GlideUtils.load(rewardList.icon, iv_img1)
                            // A count of 1 or less hides the number, so the icon alone means a
                            // single item.
                            if (rewardList.reward_num > 1) {
                                tv_num1.text = "${rewardList.reward_num}"
                                tv_num1.setVisible()
                            } else {
                                tv_num1.setGone()
                            }
                        }
                        1 -> {
                            rewardListView2.setVisible()
                            GlideUtils.load(rewardList.icon, iv_img2)
                            if (rewardList.reward_num > 1) {
                                tv_num2.text = "${rewardList.reward_num}"
                                tv_num2.setVisible()
                            } else {
                                tv_num2.setGone()
                            }
                        }
                        2 -> {
                            rewardListView3.setVisible()
                            GlideUtils.load(rewardList.icon, iv_img3)
                            if (rewardList.reward_num > 1) {
                                tv_num3.text = "${rewardList.reward_num}"
                                tv_num3.setVisible()
                            } else {
                                tv_num3.setGone()
                            }
                        }
                    }
                }
                // A recordId of 1 or more means the task has a claimable or claimed record;
                // otherwise the row shows progress instead of a button.
                if (itemTaskBean.recordId >= 1) {//表示可以领取或者已领取
                    // Claimable state: full opacity, claim button visible, progress and claimed
                    // icon hidden.
                    if (itemTaskBean.is_get == 0) {//未领取
                        bgBuilder.setStrokeColor(Color.parseColor("#FBCD9C"))
                        bgBuilder.setSolidColor(Color.parseColor("#FFF9EC"))
                        stvBuild.setSolidColor(Color.parseColor("#FEE1AD"))
                        item_task_iv_right_icon.alpha = 1f
                        rewardListView1.alpha = 1f
                        rewardListView2.alpha = 1f
                        rewardListView3.alpha = 1f

                        item_task_sub_title.setTextColor(Color.parseColor("#A87F71"))
                        item_task_title.setTextColor(Color.parseColor("#7C2D10"))
                        item_task_right_text.setTextColor(Color.parseColor("#7C2D10"))

                        item_task_right_text_progress.setGone()
                        item_task_right_text_get.setVisible()
                        item_task_iv_get_reward.setGone()
                    } else {
                        // Any is_get other than 0 is treated as claimed: text colours and
                        // backgrounds are muted, the icon and reward slots drop to 0.3 alpha, and
                        // only the claimed icon shows on the right.
                        bgBuilder.setStrokeColor(Color.parseColor("#E0E0E0"))
                        bgBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                        stvBuild.setSolidColor(Color.parseColor("#4DFEE1AD"))
                        item_task_sub_title.setTextColor(Color.parseColor("#E0E0E0"))
                        item_task_title.setTextColor(Color.parseColor("#E0E0E0"))
                        item_task_right_text.setTextColor(Color.parseColor("#E0E0E0"))
                        item_task_iv_right_icon.alpha = 0.3f
                        rewardListView1.alpha = 0.3f
                        rewardListView2.alpha = 0.3f
                        rewardListView3.alpha = 0.3f

                        item_task_right_text_get.setGone()
                        item_task_right_text_progress.setGone()
                        item_task_iv_get_reward.setVisible()
                    }
                } else {
                    // In-progress state uses the same colours and full opacity as the claimable
                    // state, so recycled rows lose any dimming, but the right side shows a
                    // progress bar instead of the button.
                    bgBuilder.setStrokeColor(Color.parseColor("#FBCD9C"))
                    bgBuilder.setSolidColor(Color.parseColor("#FFF9EC"))
                    stvBuild.setSolidColor(Color.parseColor("#FEE1AD"))
                    item_task_iv_right_icon.alpha = 1f
                    rewardListView1.alpha = 1f
                    rewardListView2.alpha = 1f
                    rewardListView3.alpha = 1f

                    item_task_sub_title.setTextColor(Color.parseColor("#A87F71"))
                    item_task_title.setTextColor(Color.parseColor("#7C2D10"))
                    item_task_right_text.setTextColor(Color.parseColor("#7C2D10"))

                    item_task_right_text_progress.setVisible()
                    item_task_right_text_get.setGone()
                    // The bar range is the task's number and its fill is current; the label shows
                    // them as current/number, for example 2/5.
                    item_task_progress.max = itemTaskBean.number
                    item_task_progress.progress = itemTaskBean.current
                    item_task_progress_num.text = "${itemTaskBean.current}/${itemTaskBean.number}"
                }
                // The point text is set in every state, prefixed with a plus sign, for example
                // +20.
                item_task_right_text.text = "+${itemTaskBean.point}"
                // Applies the stroke and solid colours chosen above; both builders must be applied
                // after the branch has set its colours.
                bgBuilder.intoBackground()
                stvBuild.intoBackground()
            }
            // Claims the clicked row's record. The response then updates the shared totals,
            // removes the row, refreshes the empty state, and opens the reward popup.
            onClick(R.id.btn_get_reward) {
                val itemTaskBean = getModel<GrowthRoadTaskBean.ItemTaskBean>()
                this@GrowRoadToCenterFragment.requestGetReward(itemTaskBean.recordId) {
                    // The position is looked up from the model when the reward response arrives,
                    // since the list may have been replaced since the click.
                    val pos = mutable.indexOf(itemTaskBean)
                    // Passes the response's new totals to the shared refresh helper before any
                    // view work, so the totals update even if the row can no longer be found.
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                        it.totalMelonSeeds, it.totalDebris
                    )
                    // A task no longer listed (-1) is caught and printed, so the callback still
                    // goes on to the reward popup. The empty-state refresh in finally runs either
                    // way.
                    try {
                        mutable.removeAt(pos)
                        this@GrowRoadToCenterFragment.requireView()
                            .findViewById<RecyclerView>(R.id.recyclerview).bindingAdapter
                            .notifyItemRemoved(pos)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    } finally {
                        this@GrowRoadToCenterFragment.refreshRV()
                    }
                    // The popup callback starts the stars from this row's claim button and ends
                    // them at the growth-point text.
                    this@GrowRoadToCenterFragment.openRewardDialog(it) {
                        this@GrowRoadToCenterFragment.startSTAR(
                            findView(R.id.btn_get_reward),
                            this@GrowRoadToCenterFragment.requireView().findViewById<TextView>(R.id.tv_growth_point)
                        )
                    }
                }
            }
        }
    }

    /**
     * The star animation now running, or null once it ends or is cancelled; only one set is kept
     * at a time.
     */
    private var currentAnimator: AnimatorSet? = null
    /**
     * One position buffer per star, reused on every frame and across runs. getPosTan writes into
     * it, and the values are then copied into that star's translation.
     */
    private val mCurrentPosition = FloatArray(2)
    private val mCurrentPosition2 = FloatArray(2)
    private val mCurrentPosition3 = FloatArray(2)
    private val mCurrentPosition4 = FloatArray(2)
    private val mCurrentPosition5 = FloatArray(2)

    /**
     * 创建5个星星动画
     * @param targetView 开始的View
     * @param endView 结束的View
     * **/
    private fun startSTAR(targetView: View, endView: View) {
        // Posted to the parent so the work runs after pending layout passes, when window locations
        // are up to date.
        requireView().findViewById<ConstraintLayout>(R.id.cl_center_parent).post {
            val starimg = ImageView(context).apply {
                this.setImageResource(R.mipmap.icon_star)
            }
            val starimg2 = ImageView(context).apply {
                this.setImageResource(R.mipmap.icon_star)
            }
            val starimg3 = ImageView(context).apply {
                this.setImageResource(R.mipmap.icon_star)
            }
            val starimg4 = ImageView(context).apply {
                this.setImageResource(R.mipmap.icon_star)
            }
            val starimg5 = ImageView(context).apply {
                this.setImageResource(R.mipmap.icon_star)
            }
            // All five stars are added to the same parent. Their translation is set from
            // coordinates relative to that parent, and the listener removes them from it again.
            this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_center_parent)
                .addView(starimg)
            this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_center_parent)
                .addView(starimg2)
            this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_center_parent)
                .addView(starimg3)
            this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_center_parent)
                .addView(starimg4)
            this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_center_parent)
                .addView(starimg5)

            // The parent's window location converts window coordinates into the parent's own
            // coordinates. Both the start and the end point are expressed relative to it.
            val parentLocation = IntArray(2)
            this.requireView().findViewById<ConstraintLayout>(R.id.cl_center_parent)
                .getLocationInWindow(parentLocation)

            //起始位置为屏幕中心
            val startX = (requireContext().getWidthPixels() / 2).toFloat()
            // The start is half the screen width and height. For example, a 1080 by 2340 screen
            // gives 540 and 1170.
            val startY = (requireContext().getHeightPixels() / 2).toFloat()
            val endLocation = IntArray(2)
            //获取结束对象信息
            endView.getLocationInWindow(endLocation)

            //把坐标转换成相对于父布局的坐标
            val startX2 = (startX - parentLocation[0]) + (starimg.width shr 1)
            // Subtracting the parent's offset and adding half the star's size gives the
            // parent-relative start. For example, with the parent at (0, 200) and a star 0 wide
            // and high, the start is (540, 970).
            val startY2 = (startY - parentLocation[1]) + (starimg.height shr 1)
            // End point is the end view's top-left corner in the same coordinates. An end view at
            // (100, 300) with the parent at (0, 200) gives (100, 100).
            val endX2 = (endLocation[0] - parentLocation[0]).toFloat()
            val endY2 = (endLocation[1] - parentLocation[1]).toFloat()
            val path = Path()
            //设置p1为起始点，p2为结束点
            path.moveTo(startX2, startY2)
            //画曲线的关键所在
            path.quadTo(startX2, startY2, endX2, endY2)
            val mPathMeasure = PathMeasure(path, false)
            //每颗星星各自的飞行路径
            val path2 = Path()
            path2.moveTo(startX2, startY2)
            // Each extra path bends away through fixed pixel offsets from the start or end before
            // reaching the same end point. Path two passes 50 left and 30 up of the start.
            path2.quadTo(startX2, startY2, startX2 - 50, startY2 - 30)
            path2.quadTo(
                startX2 - 50, startY2 - 30, endX2, endY2
            )
            val mPathMeasure2 = PathMeasure(path2, false)
            val path3 = Path()
            path3.moveTo(startX2, startY2)
            path3.quadTo(
                startX2, startY2, startX2 - 50, startY2 - 60
            )
            // Path three goes up and left, then overshoots to 100 right and 90 below the end
            // before coming back to it.
            path3.quadTo(
                startX2 - 50, startY2 - 60, endX2 + 100, endY2 + 90
            )
            path3.quadTo(
                endX2 + 100, endY2 + 90, endX2, endY2
            )
            val mPathMeasure3 = PathMeasure(path3, false)
            val path4 = Path()
            path4.moveTo(startX2, startY2)
            // Path four swings 200 pixels left of the start on the way to the end.
            path4.quadTo(startX2, startY2, startX2 - 200, startY2)
            path4.quadTo(startX2 - 200, startY2, endX2, endY2)
            val mPathMeasure4 = PathMeasure(path4, false)
            val path6 = Path()
            path6.moveTo(startX2, startY2)
            // This first segment has zero length. The path then loops out to 400 right and 460
            // below the end and returns to the end.
            path6.quadTo(startX2, startY2, startX2, startY2)
            path6.quadTo(startX2, startY2, endX2 + 400, endY2 + 460)
            path6.quadTo(endX2 + 400, endY2 + 460, endX2, endY2)
            val mPathMeasure6 = PathMeasure(path6, false)

            // Cancelling the previous set fires its listener, which clears currentAnimator and
            // removes its stars, so a second claim never leaves old stars behind.
            currentAnimator?.cancel()

            currentAnimator = AnimatorSet()
            // Animates the distance along the path from 0 to its full length; each frame reads the
            // point at that distance and uses it as the star's translation.
            val anim1 = ValueAnimator.ofFloat(0f, mPathMeasure.length).apply {
                this.duration = 600
                this.interpolator = LinearInterpolator()
                this.addUpdateListener {
                    val value: Float = it.animatedValue as Float
                    //当前位置的坐标值
                    mPathMeasure.getPosTan(value, mCurrentPosition, null)
                    starimg.translationX = mCurrentPosition[0]
                    starimg.translationY = mCurrentPosition[1]
                }
            }

            val anim2 = ValueAnimator.ofFloat(0f, mPathMeasure2.length).apply {
                this.duration = 700
                this.interpolator = DecelerateInterpolator()
                this.addUpdateListener {
                    val value: Float = it.animatedValue as Float
                    //当前位置的坐标值
                    mPathMeasure2.getPosTan(value, mCurrentPosition2, null)
                    starimg2.translationX = mCurrentPosition2[0]
                    starimg2.translationY = mCurrentPosition2[1]
                }
            }

            val anim3 = ValueAnimator.ofFloat(0f, mPathMeasure3.length).apply {
                this.duration = 800
                this.interpolator = DecelerateInterpolator()
                this.addUpdateListener {
                    val value: Float = it.animatedValue as Float
                    //当前位置的坐标值
                    mPathMeasure3.getPosTan(value, mCurrentPosition3, null)
                    starimg3.translationX = mCurrentPosition3[0]
                    starimg3.translationY = mCurrentPosition3[1]
                }
            }
            val anim4 = ValueAnimator.ofFloat(0f, mPathMeasure4.length).apply {
                this.duration = 900
                this.interpolator = DecelerateInterpolator()
                this.addUpdateListener {
                    val value: Float = it.animatedValue as Float
                    //当前位置的坐标值
                    mPathMeasure4.getPosTan(value, mCurrentPosition4, null)
                    starimg4.translationX = mCurrentPosition4[0]
                    starimg4.translationY = mCurrentPosition4[1]
                }
            }
            val anim5 = ValueAnimator.ofFloat(0f, mPathMeasure6.length).apply {
                this.duration = 900
                this.interpolator = DecelerateInterpolator()
                this.addUpdateListener {
                    val value: Float = it.animatedValue as Float
                    //当前位置的坐标值
                    mPathMeasure6.getPosTan(value, mCurrentPosition5, null)
                    starimg5.translationX = mCurrentPosition5[0]
                    starimg5.translationY = mCurrentPosition5[1]
                }
            }
            // All five animators are chained with with(), so they start together on the same set.
            currentAnimator?.play(anim1)?.with(anim2)?.with(anim3)?.with(anim4)?.with(anim5)
            // 添加动画监听器
            currentAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                // Clears the field and removes all five stars once the set finishes; requireView
                // assumes the view still exists when this runs.
                override fun onAnimationEnd(animation: Animator?) {
                    // 动画结束时恢复状态的代码
                    currentAnimator = null

                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg)
                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg2)
                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg3)
                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg4)
                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg5)
                }

                // The same cleanup runs on cancel, including from onDestroyView and from a new run
                // cancelling the old set.
                override fun onAnimationCancel(animation: Animator?) {
                    // 动画取消时恢复状态的代码
                    currentAnimator = null
                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg)
                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg2)
                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg3)
                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg4)
                    this@GrowRoadToCenterFragment.requireView().findViewById<ConstraintLayout>(
                        R.id.cl_center_parent
                    )
                        .removeView(starimg5)
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
            // A duration on an AnimatorSet is applied to each of its child animators, so all five
            // stars run for 1000 ms whatever their own durations were.
            currentAnimator?.duration = 1000
            currentAnimator?.start()
        }
    }
}
