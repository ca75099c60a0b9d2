/*
 * Shows a full-screen popup in which a departing group leader picks a successor from a member
 * list, then passes that member's user_id to a callback. setParams must run before the popup is
 * created, because onCreate reads the lateinit list and callback. The check state lives on the
 * member beans themselves: a row tap rewrites it, and the confirm button reads it back.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupMemberListBean
import app.binding.StudyGroupLeaderExitBinding

class StudyGroupLeaderExitView(context: Context) : FullScreenPopupView(context) {

    private var exitGroupTips: String? = null
    /**
     * Gets the chosen member's user_id. Only the confirm button calls it, and only when some
     * member is checked.
     */
    lateinit var callBack: (userId: Int) -> Unit

    private lateinit var memberList: ArrayList<GroupMemberListBean>

    override fun getImplLayoutId(): Int {
        return R.layout.study_group_leader_exit_view
    }

    override fun onCreate() {
        super.onCreate()
        val binding = StudyGroupLeaderExitBinding.bind(contentView)
        // A null tips value leaves the description empty.
        binding.tvDescription.text=exitGroupTips
        val adapter =
            object :
                BaseQuickAdapter<GroupMemberListBean, BaseViewHolder>(R.layout.item_group_check_user_layout) {
                override fun convert(holder: BaseViewHolder, item: GroupMemberListBean) {
                    // The row's checkmark is drawn from the view's selected state, which mirrors
                    // the bean's isCheck.
                    holder.getView<ImageView>(R.id.rb_check).isSelected = item.isCheck
                    holder.setText(com.valmevik.ntadsdk.R.id.tv_name,item.nickname)
                }
            }
        // Single choice: only the tapped member stays checked
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach {
                it.isCheck = false
            }
            // Every row is redrawn because the row that was checked before may be anywhere. For
            // example, tapping row 2 after row 0 unchecks 0 and checks 2.
            adapter.data[position].isCheck = true
            adapter.notifyDataSetChanged()
        }
        adapter.setList(memberList)
        binding.recyclerView.adapter = adapter
        // Cancel closes the popup without calling callBack.
        binding.tvLeftButton.setOnSingleClickListener {
            smartDismiss()
        }
        binding.tvRightButton.setOnSingleClickListener {
            var memberInfo: GroupMemberListBean? = null
            // If several beans arrive already checked, the last checked one in the list wins.
            adapter.data.forEach {
                if (it.isCheck) {
                    memberInfo = it
                }
            }
            // When nothing is checked, the popup stays open after the toast asking for the next
            // leader.
            if (memberInfo == null) {
                ToastUtils.toast("请选择下一位组长哦~")
                return@setOnSingleClickListener
            }
            callBack.invoke(memberInfo!!.user_id)
            smartDismiss()
        }
    }

    /**
     * Call this before the popup is shown, or onCreate hits an uninitialized lateinit. Returns
     * this for chaining.
     */
    fun setParams(
        memberList: ArrayList<GroupMemberListBean>,
        exitGroupTips: String?,
        callBack: (userId: Int) -> Unit
    ): StudyGroupLeaderExitView {
        this.memberList = memberList
        this.callBack = callBack
        this.exitGroupTips=exitGroupTips
        return this
    }
}
