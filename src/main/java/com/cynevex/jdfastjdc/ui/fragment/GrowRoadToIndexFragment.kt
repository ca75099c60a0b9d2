/*
 * Shows a horizontal strip of sub-categories from the fragment's argument and, below it, the task
 * list of the selected sub-category loaded from the server. initView reads the argument, sets up
 * both lists, then selects the first sub-category and loads its tasks; showing the fragment again
 * repeats that refresh. Tapping a sub-category loads its tasks before the highlight moves. Tapping
 * a task's claim button fetches the reward detail, marks the task claimed and moves it to the end,
 * opens the reward popup, then re-sorts the list with sortList.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.ktx.getHeightPixels
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AchivementItemReward
import com.cynevex.jdfastjdc.net.bean.GrowthRoadCategoryBean.CategoryBean
import com.cynevex.jdfastjdc.net.bean.GrowthRoadCategoryBean.CategoryBean.ChildCateBean
import com.cynevex.jdfastjdc.net.bean.GrowthRoadRewardBean
import com.cynevex.jdfastjdc.net.bean.GrowthRoadTaskBean.ItemTaskBean
import com.cynevex.jdfastjdc.ui.dialog.RewardMoreView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.progress.MinRoundProgressBar
import kotlinx.android.synthetic.main.fragment_the_road_to_growth_index.*

class GrowRoadToIndexFragment : BaseFragment() {

    companion object {
        /**
         * Puts the category under "Key_Data", the key initView reads back, and the position under
         * "Pos".
         */
        fun newInstance(
            position: Int,
            itemData: CategoryBean
        ): GrowRoadToIndexFragment {
            val fragment = GrowRoadToIndexFragment()
            val bundle = Bundle()
            bundle.putParcelable("Key_Data", itemData)
            bundle.putInt("Pos", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Set in initView. Its list is the model list of rv_cate, and clicks and requestRefresh change
    // the isSelected flags of these same objects. That is why the highlight survives each reset of
    // rv_cate.models in requestPageDataApi.
    private var parcelableData: CategoryBean? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_the_road_to_growth_index
    }

    private fun initCateRecyclerView() {
        // All animation durations are zero, so the notifyItemChanged calls that move the highlight
        // swap colors at once, with no fade.
        rv_cate.itemAnimator?.apply {
            changeDuration = 0L
            moveDuration = 0L
            addDuration = 0L
            removeDuration = 0L
        }
        rv_cate.setHasFixedSize(true)
        // linear(0) uses orientation 0, which is RecyclerView.HORIZONTAL, so the chips form one
        // horizontal row with a 25-unit gap between them.
        rv_cate.divider {
            setDivider(25, true)
        }.linear(0).setup {
            // Position of the highlighted chip. It starts at 0 to match requestRefresh, which
            // selects index 0, and onBind updates it whenever a selected model is bound.
            var lastSelected = 0

            addType<ChildCateBean> { R.layout.item_road_to_growth_index_cate }

            onClick(R.id.item) {
                val model = getModel<ChildCateBean>()
                // Tapping the chip that is already selected does nothing. For any other chip the
                // highlight changes only inside the success callback, so a response without data
                // leaves the old chip highlighted.
                if (!model.isSelected) {
                    requestPageDataApi(model.id, {
                        model.isSelected = true
                        // The old selection is read by position. If that position holds no
                        // ChildCateBean the cast gives null, and only the two notifies run.
                        val if_selected = this@setup.getModel<Any>(lastSelected) as? ChildCateBean
                        if_selected?.isSelected = false
                        this@setup.notifyItemChanged(lastSelected)
                        this@setup.notifyItemChanged(modelPosition)
                    })
                }
            }

            // Binding a selected chip also records its position. Example: going from chip 0 to
            // chip 2 sets flag 2, clears flag 0, and rebinds positions 0 and 2; the rebind of 2
            // sets lastSelected to 2.
            onBind {
                val model = getModel<ChildCateBean>()
                findView<ShapeTextView>(R.id.item).apply {
                    text = model.name
                    if (model.isSelected) {
                        lastSelected = modelPosition
                        shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#FFE5C9"))
                            .intoBackground()
                        setTextColor(Color.parseColor("#7C2D10"))
                    } else {
                        shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#FFFFFF"))
                            .intoBackground()
                        setTextColor(Color.parseColor("#A87F71"))
                    }
                }
            }
        }
    }

    private fun initUILayout() {
        // The task list is at least the screen height minus 160 dp. For example, on a 2400 px
        // screen at density 3 that is 2400 − 480 = 1920 px.
        val dimension = requireContext().dpToPx(160)
        val maxMin = requireContext().getHeightPixels() - dimension

        rv_item.minimumHeight = maxMin.toInt()

        //默认隐藏 空布局
        ll_empty_layout.setGone()
    }

    // When rewardsList is null or empty, the method shows a toast and calls invite at once, so the
    // caller's follow-up work still runs without a popup. Otherwise each reward is copied into an
    // AchivementItemReward, and invite is handed to showPopup as its callback.
    fun openRewardDialog(
        data: GrowthRoadRewardBean,
        invite: (() -> Unit)?
    ) {
        if (data.rewardsList.isNullOrEmpty()) {
            ToastUtils.toast("暂无奖励可领取")
            invite?.invoke()
            return
        }
        val mutableList = mutableListOf<AchivementItemReward>()
        data.rewardsList?.forEach {
            val reward = AchivementItemReward(
                explain = it.explain.toString(),
                icon = it.icon.toString(),
                reward_name = it.reward_name.toString(),
                reward_num = it.reward_num,
                reward_type = it.reward_type,
            )
            mutableList.add(reward)
        }

        val mRewardDialog =
            RewardMoreView(requireContext()).setData(mutableList, "多个奖励", "成长之路")

        UIUtils.showPopup(requireContext(), mRewardDialog) {
            invite?.invoke()
        }
    }

    // invite runs only when the response has data; the call block is empty. The shared
    // loadingDialog is passed to onCallback with the request.
    fun requestGetReward(
        recordId: Int?,
        invite: ((GrowthRoadRewardBean) -> Unit)?
    ) {
        apiService().getGrowthRoadRewardDetailApi(LoginUtils.uid, recordId)
            .onCallback(context, loadingDialog,
                call = {}
            ) {
                val data = it.data ?: return@onCallback
                invite?.invoke(data)
            }
    }

    // Each response with data resets the category models from parcelableData. On an empty task
    // list the empty layout is shown and rv_item is cleared.
    fun requestPageDataApi(cateId: Int?, invite: (() -> Unit)? = null) {
        // If the response has no data, both lists stay as they were and invite is not called. A
        // null cateId is still sent, which happens when the category has no children.
        apiService().getGrowthRoadCenterApi(LoginUtils.uid, cateId)
            .onCallback(context, loadingDialog,
                call = {}
            ) {
                val data = it.data ?: return@onCallback
                // Re-applies the same list objects, so positions stay the same for the chip click
                // callback that runs after this.
                rv_cate.models = parcelableData?.list
                //成长之路详细内容
                val mList = data.list
                if (mList.isNullOrEmpty()) {
                    ll_empty_layout.setVisible()
                    rv_item.models = null
                } else {
                    ll_empty_layout.setGone()
                    // Tasks are always shown through sortList, never in the server's order.
                    rv_item.models = sortList(mList)
                }
                invite?.invoke()
            }
    }

    // Selects only the first sub-category in the shared list. lastSelected is corrected when the
    // chips are rebound after the response resets rv_cate.models.
    private fun requestRefresh() {
        parcelableData?.list?.forEachIndexed { index, childCateBean ->
            childCateBean.isSelected = index == 0
        }

        val firstId = parcelableData?.list?.firstOrNull()?.id

        requestPageDataApi(firstId)
    }

    // Builds a new list and leaves the input unchanged. Claimable tasks (recordId >= 1, not yet
    // claimed) come first, then the others not yet claimed, then claimed tasks ordered by sort.
    // The first two groups keep their input order. Example: A(recordId 0), B(is_get 1, sort 5),
    // C(recordId 3), D(is_get 1, sort 2) gives C, A, D, B.
    fun sortList(list: List<ItemTaskBean>): ArrayList<ItemTaskBean> {
        //全部任务
        val mAllList = arrayListOf<ItemTaskBean>()
        //未完成
        val mFinishList = arrayListOf<ItemTaskBean>()
        //完成未领取
        val mUnfinishedList = arrayListOf<ItemTaskBean>()
        //已领取
        val leckedUpList = arrayListOf<ItemTaskBean>()

        list.forEach {
            when {
                // is_get is tested first, so a claimed task goes into the last group whatever its
                // recordId is.
                it.is_get == 1 -> {
                    leckedUpList.add(it)
                }

                it.recordId >= 1 -> {
                    mUnfinishedList.add(it)
                }

                else -> {
                    mFinishList.add(it)
                }
            }
        }
        if (leckedUpList.size > 1) {
            // sortBy is stable, so claimed tasks with the same sort keep their relative order.
            leckedUpList.sortBy { it.sort }
        }

        mAllList.addAll(mUnfinishedList)
        mAllList.addAll(mFinishList)
        mAllList.addAll(leckedUpList)
        return mAllList
    }

    override fun initView() {
        // parcelableData must be read, and both lists set up, before requestRefresh, because it
        // reads the category list and fills both views.
        parcelableData = arguments?.getParcelable("Key_Data")

        initUILayout()
        initCateRecyclerView()
        initItemRecyclerView()
        requestRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, the selection goes back to the first sub-category
        // and its tasks are reloaded.
        if (!isHidden) {
            requestRefresh()
        }
    }

    private fun initItemRecyclerView() {
        rv_item.linear().setup {
            setAnimation(AnimationType.ALPHA)

            addType<ItemTaskBean> { R.layout.item_road_to_growth_item }

            // The model is captured at click time. The reward response then changes that same
            // object.
            onClick(R.id.tv_get_sign) {
                val model = getModel<ItemTaskBean>()
                requestGetReward(model.recordId, {
                    // Position is looked up from the model when the reward response arrives, since
                    // the list may have been replaced since the click.
                    val modelPosition = this@setup.mutable.indexOf(model)
                    // The totals from the reward response are passed to the shared UI refresh
                    // helper before the list changes.
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.totalMelonSeeds, it.totalDebris)
                    //修改奖励状态
                    model.is_get = 1
                    try {
                        if (modelPosition >= 0) {
                            // The claimed task goes to the end, next to the claimed group that
                            // sortList puts last. Example: with 4 rows, claiming row 1 moves it to
                            // index 3, and index 3 is rebound. If the model is no longer in the
                            // list, the list is left as it is.
                            this@setup.mutable.removeAt(modelPosition)
                            this@setup.mutable.add(model)
                            //更新状态
                            this@setup.notifyItemMoved(modelPosition, this@setup.mutable.size - 1)
                            this@setup.notifyItemChanged(this@setup.mutable.size - 1)
                        }
                    } catch (e: java.lang.IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                    //打开多个奖励
                    val noticeData = this@setup.mutable as List<ItemTaskBean>
                    openRewardDialog(it, {
                        rv_item.post {
                            rv_item.models = sortList(noticeData)
                        }
                    })
                })
            }

            onBind {
                // Rows of any other model type are not bound here.
                if (getModel<Any>() is ItemTaskBean) {
                    val model = getModel<ItemTaskBean>()
                    findView<ShapeConstraintLayout>(R.id.shape_container).apply {
                        val container_shape_builder = shapeDrawableBuilder
                        val title_item_bg =
                            findView<ShapeTextView>(R.id.tv_title).shapeDrawableBuilder

                        //标题
                        findView<TextView>(R.id.tv_title).text = model.title
                        //副标题
                        findView<TextView>(R.id.tv_subtitle).text = model.sub_title
                        //获取信息
                        findView<TextView>(R.id.tv_right_text).text = "+${model.point}"

                        //奖励列表
                        findView<ConstraintLayout>(R.id.cl_reward1).setGone()
                        findView<ConstraintLayout>(R.id.cl_reward2).setGone()
                        findView<ConstraintLayout>(R.id.cl_reward3).setGone()
                        model.rewardList?.forEachIndexed { index, mData ->
                            when (index) {
                                0 -> {
                                    findView<ConstraintLayout>(R.id.cl_reward1).setVisible()
                                    GlideUtils.load(mData.icon, findView<ImageView>(R.id.iv_img1))
                                    if (mData.reward_num > 1) {
                                        findView<TextView>(R.id.tv_num1).text = "${mData.reward_num}"
                                        findView<TextView>(R.id.tv_num1).setVisible()
                                    } else {
                                        findView<TextView>(R.id.tv_num1).setGone()
                                    }
                                }
                                1 -> {
                                    findView<ConstraintLayout>(R.id.cl_reward2).setVisible()
                                    GlideUtils.load(mData.icon, findView<ImageView>(R.id.iv_img2))
                                    if (mData.reward_num > 1) {
                                        findView<TextView>(R.id.tv_num2).text = "${mData.reward_num}"
                                        findView<TextView>(R.id.tv_num2).setVisible()
                                    } else {
                                        findView<TextView>(R.id.tv_num2).setGone()
                                    }
                                }
                                2 -> {
                                    findView<ConstraintLayout>(R.id.cl_reward3).setVisible()
                                    GlideUtils.load(mData.icon, findView<ImageView>(R.id.iv_img3))
                                    if (mData.reward_num > 1) {
                                        findView<TextView>(R.id.tv_num3).text = "${mData.reward_num}"
                                        findView<TextView>(R.id.tv_num3).setVisible()
                                    } else {
                                        findView<TextView>(R.id.tv_num3).setGone()
                                    }
                                }
                            }
                        }

                        // There are three styles. With recordId >= 1 and is_get 0 the task is
                        // claimable and the claim button shows. With recordId >= 1 and any other
                        // is_get it is claimed: grey text, 0.3 alpha, and the claimed badge. With
                        // recordId < 1 the progress bar shows current/number. Each branch sets
                        // every color, alpha and visibility, so a reused row keeps nothing from
                        // its last binding.
                        if (model.recordId >= 1) {
                            if (model.is_get == 0) {
                                container_shape_builder.setStrokeColor(Color.parseColor("#FBCD9C"))
                                container_shape_builder.setSolidColor(Color.parseColor("#FFF9EC"))
                                title_item_bg.setSolidColor(Color.parseColor("#FEE1AD"))
                                findView<ImageView>(R.id.iv_right).alpha = 1f
                                findView<ConstraintLayout>(R.id.cl_reward1).alpha = 1f
                                findView<ConstraintLayout>(R.id.cl_reward2).alpha = 1f
                                findView<ConstraintLayout>(R.id.cl_reward3).alpha = 1f
                                findView<TextView>(R.id.tv_subtitle)
                                    .setTextColor(Color.parseColor("#A87F71"))
                                findView<TextView>(R.id.tv_title)
                                    .setTextColor(Color.parseColor("#7C2D10"))
                                findView<TextView>(R.id.tv_right_text)
                                    .setTextColor(Color.parseColor("#7C2D10"))
                                findView<FrameLayout>(R.id.fl_progress).setGone()
                                findView<Button>(R.id.tv_get_sign).setVisible()
                                findView<ImageView>(R.id.iv_get_reward).setGone()
                            } else {
                                container_shape_builder.setStrokeColor(Color.parseColor("#E0E0E0"))
                                container_shape_builder.setSolidColor(Color.parseColor("#FFFFFF"))
                                title_item_bg.setSolidColor(Color.parseColor("#4DFEE1AD"))
                                findView<TextView>(R.id.tv_subtitle)
                                    .setTextColor(Color.parseColor("#E0E0E0"))
                                findView<TextView>(R.id.tv_title)
                                    .setTextColor(Color.parseColor("#E0E0E0"))
                                findView<TextView>(R.id.tv_right_text)
                                    .setTextColor(Color.parseColor("#E0E0E0"))
                                findView<ImageView>(R.id.iv_right).alpha = 0.3f
                                findView<ConstraintLayout>(R.id.cl_reward1).alpha = 0.3f
                                findView<ConstraintLayout>(R.id.cl_reward2).alpha = 0.3f
                                findView<ConstraintLayout>(R.id.cl_reward3).alpha = 0.3f
                                findView<Button>(R.id.tv_get_sign).setGone()
                                findView<FrameLayout>(R.id.fl_progress).setGone()
                                findView<ImageView>(R.id.iv_get_reward).setVisible()
                            }
                        } else {
                            container_shape_builder.setStrokeColor(Color.parseColor("#FBCD9C"))
                            container_shape_builder.setSolidColor(Color.parseColor("#FFF9EC"))
                            title_item_bg.setSolidColor(Color.parseColor("#FEE1AD"))
                            findView<ImageView>(R.id.iv_right).alpha = 1f
                            findView<ConstraintLayout>(R.id.cl_reward1).alpha = 1f
                            findView<ConstraintLayout>(R.id.cl_reward2).alpha = 1f
                            findView<ConstraintLayout>(R.id.cl_reward3).alpha = 1f
                            findView<TextView>(R.id.tv_subtitle).setTextColor(Color.parseColor("#A87F71"))
                            findView<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#7C2D10"))
                            findView<TextView>(R.id.tv_right_text)
                                .setTextColor(Color.parseColor("#7C2D10"))
                            findView<FrameLayout>(R.id.fl_progress).setVisible()
                            findView<ImageView>(R.id.iv_get_reward).setGone()
                            findView<Button>(R.id.tv_get_sign).setGone()
                            //进度条
                            findView<MinRoundProgressBar>(R.id.progress).apply {
                                // max is assigned before progress; tv_progress below shows the
                                // same two values, for example 3/10.
                                max = model.number
                                progress = model.current
                            }
                            findView<TextView>(R.id.tv_progress).text =
                                "${model.current}/${model.number}"
                        }

                        // The shape builders only hold the chosen colors until these calls apply
                        // them as the backgrounds, after the branch above.
                        container_shape_builder.intoBackground()
                        title_item_bg.intoBackground()
                    }
                }
            }
        }
    }
}
