/*
 * Draws a horizontal strip of numbered stages, where each cell shows connector bars on both sides
 * and a state icon. The icon and bars are chosen by comparing the cell's 1-based position with
 * currentMileage and totalCurrentMileage. Selection is shared with the caller through
 * oldSelectedPosition. When convert binds a selected, opened item it records that item's position.
 * notifyScaleIndex then uses this value to move the selected flag within the caller's list before
 * a full refresh, and getUiDayIndex reports it as a 1-based day.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.R

class LearnGroupTimeSectionAdapter :
    BaseQuickAdapter<LearnGroupTimeSectionAdapter.GroupMessageDaySectionEntity, BaseViewHolder>(
        R.layout.item_learn_group_message_section
    ) {
    //记录当前选择的index
    var oldSelectedPosition: Int = 0
    /**
     * Styles the left and right connector bars of one cell. Reached stages use thick #FEE1AD bars
     * and unreached ones use thin #979797 bars, with rounded ends on the first and last stage.
     */
    private fun initSectionUI(isOpen: Boolean, helper: BaseViewHolder, item: GroupMessageDaySectionEntity) {
        val viewLeft = helper.getView<View>(R.id.view_left)
        val viewRight = helper.getView<View>(R.id.view_right)
        val layoutParamLeft = viewLeft.layoutParams
        val layoutParamRight = viewRight.layoutParams
        // Backgrounds are cleared first because recycled views may still carry the drawables of
        // another stage.
        viewLeft.background = null
        viewRight.background = null
        //如果关就显示灰色
        val realPosition = helper.adapterPosition + 1
        // With currentMileage 3 and totalCurrentMileage 5, positions 1 and 2 get two 4dp gold
        // bars. Position 3 gets a gold left bar and a grey right bar. Positions 4 and 5 get grey
        // 2dp bars, and position 5 has a rounded right end.
        if (isOpen) {
            //如果是 绘制灰色
            if (realPosition > item.currentMileage) {
                viewLeft.setBackgroundColor(Color.parseColor("#979797"))
                //final 关
                viewRight.setBackgroundColor(Color.parseColor("#979797"))
                if (realPosition == item.totalCurrentMileage) {
                    viewRight.setBackgroundResource(R.drawable.shape_message_day_round_right)
                }

                layoutParamLeft.height = context.dpToPx(2f).toInt()
                layoutParamRight.height = context.dpToPx(2f).toInt()
            } else if (realPosition < item.currentMileage) {
                //如果已经进入更佳的关卡 则前后颜色都为 FEE1AD
                if (realPosition == 1) {
                    // The first stage gets a rounded left end instead of a flat colour.
                    viewLeft.setBackgroundResource(R.drawable.shape_message_day_round_left)
                } else {
                    viewLeft.setBackgroundColor(Color.parseColor("#FEE1AD"))
                }
                viewRight.setBackgroundColor(Color.parseColor("#FEE1AD"))
                layoutParamLeft.height = context.dpToPx(4f).toInt()
                layoutParamRight.height = context.dpToPx(4f).toInt()
            } else {
                //位置第一条 需要绘制圆弧
                if (realPosition == 1) {
                    viewLeft.setBackgroundResource(R.drawable.shape_message_day_round_left)
                } else {
                    viewLeft.setBackgroundColor(Color.parseColor("#FEE1AD"))
                }
                viewRight.setBackgroundColor(Color.parseColor("#979797"))
                layoutParamLeft.height = context.dpToPx(4f).toInt()
                layoutParamRight.height = context.dpToPx(2f).toInt()
            }

        } else {
            //第一条特殊处理
            //关卡未开启
            if (helper.adapterPosition == 0) {
                // When the day is not open, only adapter position 0 gets the rounded drawable on
                // its left bar. Every bar stays 2dp.
                viewLeft.setBackgroundResource(R.drawable.shape_message_day_round_right1)
                viewRight.setBackgroundColor(Color.parseColor("#979797"))
            } else {
                //绘制灰色
                if (helper.adapterPosition + 1 == item.totalCurrentMileage) {
                    viewLeft.setBackgroundColor(Color.parseColor("#979797"))
                    //final 关
                    viewRight.setBackgroundResource(R.drawable.shape_message_day_round_right)
                } else {
                    viewLeft.setBackgroundColor(Color.parseColor("#979797"))
                    viewRight.setBackgroundColor(Color.parseColor("#979797"))
                }
            }

            layoutParamLeft.height = context.dpToPx(2f).toInt()
            layoutParamRight.height = context.dpToPx(2f).toInt()
        }
        // The heights were changed on the existing params objects, so setting them again makes the
        // views re-measure.
        viewLeft.setLayoutParams(layoutParamLeft)
        viewRight.setLayoutParams(layoutParamRight)
    }


    override fun convert(helper: BaseViewHolder, item: GroupMessageDaySectionEntity) {
        //如果是选择 放大
        var showZoom = if (item.isSelected && item.isOpenCurrent != 0) {
            // Binding is where the selection is recorded: oldSelectedPosition moves only when a
            // selected item whose isOpenCurrent is not 0 is bound, and that item is enlarged by
            // 1.3.
            oldSelectedPosition = helper.adapterPosition
            1.3f
        } else {
            1.0f
        }

        //节的状态绘制
        initSectionUI(item.isOpenCurrent == 1, helper, item)
        // The label is the 1-based adapter position, not indexDay.
        helper.setText(R.id.tv_num, "${helper.adapterPosition + 1}")


        val ivLeft = helper.getView<ImageView>(R.id.iv_state)
        val layoutParamsLeft = ivLeft.layoutParams
        // The ring is 20dp scaled by the zoom, so a selected cell gets 26dp.
        layoutParamsLeft.width =
            context.dpToPx(20f * showZoom).toInt()
        layoutParamsLeft.height =
            context.dpToPx(20f * showZoom).toInt()
        ivLeft.layoutParams = layoutParamsLeft


        //里面的小图标
        val ivChild = helper.getView<ImageView>(R.id.iv_state_icon)
        val chlidLayoutParams = ivChild.layoutParams
        //是否开启
        if (item.isOpenCurrent == 1) {
            //这里需要单独处理当前
            val realPosition = helper.adapterPosition + 1
            // Stages before currentMileage are finished and show the tick icon at 10 × 8dp.
            if (realPosition < item.currentMileage) {
                //这里显示已完成
                ivLeft.setBackgroundResource(R.drawable.shape_group_task1)
                chlidLayoutParams.width =
                    context.dpToPx(10f * showZoom).toInt()
                chlidLayoutParams.height =
                    context.dpToPx(8f * showZoom).toInt()
                ivChild.layoutParams = chlidLayoutParams
                val shipType = R.mipmap.ic_group_task_complete
                ivChild.load(shipType)
            } else if (realPosition == item.currentMileage) {
                //显示当前进度
                ivLeft.setBackgroundResource(R.drawable.shape_group_task2)
                // At the current stage, a currentMileageStatus of 1 shows the tick at 12 × 8dp,
                // and any other value shows the in-progress icon.
                if (item.currentMileageStatus == 1) {
                    chlidLayoutParams.width =
                        context.dpToPx(12f * showZoom).toInt()
                    chlidLayoutParams.height =
                        context.dpToPx(8f * showZoom).toInt()
                    ivChild.layoutParams = chlidLayoutParams
                    val shipType = R.mipmap.ic_group_task_complete
                    ivChild.load(shipType)
                } else {
                    chlidLayoutParams.width =
                        context.dpToPx(10f * showZoom).toInt()
                    chlidLayoutParams.height =
                        context.dpToPx(8f * showZoom).toInt()
                    ivChild.layoutParams = chlidLayoutParams
                    val shipType = R.mipmap.ic_group_task_ing
                    ivChild.load(shipType)
                }

            } else {
                //显示未开启
                ivLeft.setBackgroundResource(R.drawable.shape_group_task3)
                // Stages after the current one show the lock icon, sized 10 × 10dp.
                chlidLayoutParams.width =
                    context.dpToPx(10f * showZoom).toInt()
                chlidLayoutParams.height =
                    context.dpToPx(10f * showZoom).toInt()
                val shipType = R.mipmap.ic_group_task_lock
                ivChild.load(shipType)
            }
        } else {
            //关卡未开启
            //绘制灰色
            ivLeft.setBackgroundResource(R.drawable.shape_group_task3)
            // A closed day shows every stage as locked, whatever its position.
            chlidLayoutParams.width =
                context.dpToPx(10f * showZoom).toInt()
            chlidLayoutParams.height =
                context.dpToPx(10f * showZoom).toInt()

            //显示未开启
            val shipType = R.mipmap.ic_group_task_lock
            ivChild.load(shipType)
        }




    }

    /**
     * Converts the last recorded selected position into a 1-based day number.
     */
    fun getUiDayIndex(): Int {
        return oldSelectedPosition + 1
    }


    /**
     * Marks position as selected and clears the previously recorded one in mSectionList, which
     * must be the list backing this adapter. It then redraws every row, so convert can record the
     * new position. If position equals oldSelectedPosition, the second assignment wins and the
     * item ends unselected.
     */
    fun notifyScaleIndex(
        position: Int,
        mSectionList: List<GroupMessageDaySectionEntity>
    ) {
        LogHelper.e("缩放：$position   old : ${oldSelectedPosition} ")
        mSectionList[position].isSelected = true
        mSectionList[oldSelectedPosition].isSelected = false
        notifyDataSetChanged()
    }

    /**
     * Per-stage view state. Here currentMileage and totalCurrentMileage are compared with the
     * cell's 1-based position, and only isOpenCurrent equal to 1 counts as open.
     */
    data class GroupMessageDaySectionEntity(
        var isSelected: Boolean = false,//是否选中
        var isOpenCurrent: Int = 0,//是否开启 0 未开启  1 开启
        var currentMileage: Int = 0,//当前进度
        var totalCurrentMileage: Int = 0,//总共的关数
        var currentMileageStatus: Int = 0,//当前进度状态
        var indexDay: Int = 0,//第几天
    )
}
