/*
 * Binds study-group member rows and registers the exit/remove, poke and background views as
 * child-click targets for the host's listener. A row whose nickname is null is drawn as an empty
 * placeholder slot and nothing else is bound. Filled rows get a serial number, avatar, task
 * status, study count, a poke button and an exit/remove button whose visibility and text depend on
 * the leader flag and the logged-in uid.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupMemberListBean
import com.cynevex.jdfastjdc.net.bean.HeadFrameBean
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.HeaderView

class StudyGroupMemberAdapter(var leader: Boolean, val page: String) :
    BaseQuickAdapter<GroupMemberListBean, BaseViewHolder>(R.layout.item_study_group_member_layout) {

    /**
     * Only views registered here fire the adapter's child-click callback.
     */
    init {
        addChildClickViewIds(R.id.tv_exit_remove)
        addChildClickViewIds(R.id.tv_chuo)
        addChildClickViewIds(R.id.background)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GroupMemberListBean) {
        holder.setVisible(R.id.tv_serial_num, item.nickname != null)
        holder.setVisible(R.id.iv_avatar, item.nickname != null)
        holder.setVisible(R.id.task_status_bg, item.nickname != null)
        holder.setVisible(R.id.tv_task_status, item.nickname != null)
        holder.setVisible(R.id.cl_1, item.nickname != null)
        holder.setVisible(R.id.cl_2, item.nickname == null)
        // The divider line is shown on every row except the last, e.g. with 3 rows it shows at
        // positions 0 and 1.
        holder.setVisible(R.id.tv_line, holder.adapterPosition < data.size - 1)
        if (item.nickname == null) {
            holder.setBackgroundResource(R.id.background, R.mipmap.icon_study_group_empty_big)
        } else {
            holder.setBackgroundResource(R.id.background, 0)
        }

        // Placeholder rows stop here, after cl_2 and the empty background have been set.
        if (item.nickname == null) {
            return
        }
        // Any page value other than "page_one" numbers from 4, so position 0 shows 4; "page_one"
        // numbers from 1.
        val number: Int = if (page == "page_one") {
            holder.adapterPosition + 1
        }else{
            holder.adapterPosition + 4
        }

        holder.setText(R.id.tv_serial_num, number.toString())
        // Numbers 1, 2 and 3 each get their own badge background; every other number shares one.
        when (number) {
            1 -> {
                holder.setBackgroundResource(R.id.tv_serial_num, R.drawable.shape_serial1_bg)
            }
            2 -> {
                holder.setBackgroundResource(R.id.tv_serial_num, R.drawable.shape_serial2_bg)
            }
            3 -> {
                holder.setBackgroundResource(R.id.tv_serial_num, R.drawable.shape_serial3_bg)
            }
            else -> {
                holder.setBackgroundResource(R.id.tv_serial_num, R.drawable.shape_serial456_bg)
            }
        }

        val ivAvatar = holder.getView<HeaderView>(R.id.iv_avatar)
        val headframe: HeadFrameBean? = item.headframe
        ivAvatar.setPath(headframe?.img, item.avatar, headframe?.bg_img)

        holder.setVisible(R.id.iv_star, item.leader == 1)

        if (item.task_complete == 0) {
            holder.setText(R.id.tv_task_status, "任务未完成")
            holder.setBackgroundResource(R.id.task_status_bg, R.drawable.shape_study_group_yellow_bg)
        } else {
            holder.setText(R.id.tv_task_status, "任务完成")
            holder.setBackgroundResource(R.id.task_status_bg, R.drawable.shape_study_group_green_bg)
        }

        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_join_day, item.joinDay.toString())
        // Counts above 1000 are shown in thousands as a float, e.g. 1500 becomes "1.5k"; exactly
        // 1000 stays "1000".
        holder.setText(
            R.id.tv_study_num,
            if (item.study_num > 1000) (item.study_num / 1000f).toString() + "k" else item.study_num.toString()
        )
        // These calls override the visibility set at the top, so status appears only when
        // is_open_current is 1.
        holder.setVisible(R.id.task_status_bg, item.is_open_current == 1)
        holder.setVisible(R.id.tv_task_status, item.is_open_current == 1)

        holder.setBackgroundResource(
            R.id.tv_chuo,
            if (item.poke_status == 0) R.mipmap.study_group_chuo2 else R.mipmap.study_group_chuo1
        )
        holder.setText(R.id.tv_chuo, if (item.poke_status == 0) "戳一戳" else "戳到了")

        // Poke visibility is changed only when is_open_current is 1: hidden on the logged-in
        // user's own row; for a completed task hidden while poke_status is 0 and shown otherwise;
        // for an incomplete task always shown.
        if (item.is_open_current == 1) {
            if (item.user_id.toString() == LoginUtils.uid) {
                holder.setGone(R.id.tv_chuo, true)
            } else {
                if (item.task_complete == 1) {
                    if (item.poke_status == 0) {
                        holder.setGone(R.id.tv_chuo, true)
                    } else {
                        holder.setGone(R.id.tv_chuo, false)
                    }
                } else {
                    holder.setGone(R.id.tv_chuo, false)
                }

            }
        }


        // A leader sees the button on every row: "移除小组" (remove from group) on rows whose leader
        // field is 0, "退出小组" (leave group) on the leader's own row; other users see "leave group"
        // only on their own row.
        if (leader) {
            holder.setVisible(R.id.tv_exit_remove, true)
            if (item.leader == 0) {
                holder.setText(R.id.tv_exit_remove, "移除小组")
            } else {
                holder.setText(R.id.tv_exit_remove, "退出小组")
            }
        } else {
            if (item.user_id.toString() == LoginUtils.uid) {
                holder.setVisible(R.id.tv_exit_remove, true)
                holder.setText(R.id.tv_exit_remove, "退出小组")

            } else {
                holder.setGone(R.id.tv_exit_remove, true)
            }
        }

    }


}
