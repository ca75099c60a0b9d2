/*
 * Splits the members over two pages of three, each with its own RecyclerView and adapter, and a
 * button flips between them. setParams must run before the popup is created, because onCreate
 * reads the lateinit fields. A tap on a row either pokes that member, leaves the group or removes
 * the member. Leaving and removing open a second popup, then call the exit/remove API, and on
 * success dismiss this view and post a LiveEventBus event.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.GroupMemberListBean
import com.cynevex.jdfastjdc.ui.activity.LearnGroupSittingActivity
import com.cynevex.jdfastjdc.ui.adapter.StudyGroupMemberAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import app.binding.StudyGroupDetailViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The group's members, three a page: poke a member, leave the group, or, as the leader, remove a
 * member or hand the lead on when leaving. After a removal [callBack] reloads the list.
 */
@SuppressLint("ViewConstructor")
class StudyGroupDetailView(context: Context) : FullScreenPopupView(context) {

    /**
     * memberList and callBack are lateinit, so onCreate or a removal throws if setParams was
     * skipped.
     */
    private lateinit var memberList: MutableList<GroupMemberListBean>
    private var leader = 0
    private var exitGroupTips: String? = null
    private lateinit var callBack: () -> Unit
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    override fun getImplLayoutId() = R.layout.study_group_detail_view

    /**
     * memberList holds the members padded with empty slots; leader is 1 when this user leads the
     * group.
     */
    fun setParams(
        memberList: MutableList<GroupMemberListBean>,
        leader: Int,
        exitGroupTips: String?,
        callBack: () -> Unit
    ): StudyGroupDetailView {
        this.memberList = memberList
        this.leader = leader
        this.exitGroupTips = exitGroupTips
        this.callBack = callBack
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val binding = StudyGroupDetailViewBinding.bind(contentView)
        // Each adapter is told whether the user leads.
        val isLeader = leader == 1
        listOf(
            binding.recyclerView1 to StudyGroupMemberAdapter(isLeader, "page_one"),
            binding.recyclerView2 to StudyGroupMemberAdapter(isLeader, "page_two")
        ).forEachIndexed { page, (recyclerView, adapter) ->
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            // Page 0 takes entries 0–2 and page 1 takes entries 3–5. With five entries, page two
            // shows 3 and 4. Entries after the sixth are not shown.
            adapter.setList(memberList.drop(page * 3).take(3))
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.data[position]
                // Padding slots have a null nickname, so taps on them do nothing.
                if (item.nickname == null) return@setOnItemChildClickListener
                when (view.id) {
                    // A poke is sent only while poke_status is 0. Success sets it to 1, so later
                    // taps on the same row send nothing.
                    R.id.tv_chuo -> if (item.poke_status == 0) poke(adapter, position)
                    // The same button means leave on the user's own row (ids compared as strings)
                    // and remove on anyone else's row.
                    R.id.tv_exit_remove -> if (item.user_id.toString() == LoginUtils.uid) exitGroup() else removeMember(item)
                }
            }
        }
        // The view opens on page one.
        binding.cl2.visibility = View.GONE
        binding.tvNextPage.setOnSingleClickListener {
            // Whether cl1 is visible decides which page is current, and the button swaps the two.
            val firstPage = binding.cl1.visibility == View.VISIBLE
            binding.cl1.visibility = if (firstPage) View.GONE else View.VISIBLE
            binding.cl2.visibility = if (firstPage) View.VISIBLE else View.GONE
        }
        binding.viewBg.setOnSingleClickListener { smartDismiss() }
    }

    private fun poke(adapter: StudyGroupMemberAdapter, position: Int) {
        // The position captured at tap time is the row updated in place once the request succeeds.
        apiService().getPokeApi(LoginUtils.uid, adapter.data[position].user_id).onCallback(context, loadingDialog) {
            adapter.data[position].poke_status = 1
            adapter.notifyItemChanged(position)
        }
    }

    /** The others in the group, for choosing one. */
    private fun otherMembers() = ArrayList(memberList.filter { it.nickname != null && it.user_id.toString() != LoginUtils.uid })

    private fun exitGroup() {
        val others = otherMembers()
        // A leader with others left must pick a successor, whose id goes to the API. A lone leader
        // or an ordinary member gets a plain confirmation instead.
        if (leader == 1 && others.isNotEmpty()) {
            UIUtils.showPopup(context, StudyGroupLeaderExitView(context).setParams(others, exitGroupTips) { newLeader ->
                apiService().getExitOrRemoveApi(LoginUtils.uid, newLeader).onCallback(context, loadingDialog) { onExited() }
            })
        } else {
            UIUtils.showPopup(context, StudyGroupMemberExitView(context).setParams(exitGroupTips) {
                // The exit request is sent only when the confirmation reports 1.
                if (it == 1) apiService().getExitOrRemoveApi(LoginUtils.uid).onCallback(context, loadingDialog) { onExited() }
            })
        }
    }

    /** The room goes back to the group list. */
    private fun onExited() {
        smartDismiss()
        LiveEventBus.get<Any>("group_by_out").post(1)
    }

    private fun removeMember(member: GroupMemberListBean) {
        val others = otherMembers()
        // Marks the tapped member as preselected. filter makes a new list, but the beans are
        // shared with memberList, so their isCheck changes there too.
        others.forEach { it.isCheck = it.user_id == member.user_id }
        UIUtils.showPopup(context, StudyGroupGetOutView(context).setParams(others) { userId, type, reason ->
            apiService().getExitOrRemoveApi(LoginUtils.uid, userId, type, reason).onCallback(context, loadingDialog) {
                // first expects the popup to return an id from others and throws for any other id.
                LiveEventBus.get<Any>(LearnGroupSittingActivity.REMOVE_MEMBER)
                    .post(others.first { it.user_id == userId })
                smartDismiss()
                // Runs after dismissing, so the opener reloads the group.
                callBack()
            }
        })
    }
}
