/*
 * Shows a full-screen popup listing new-user tasks, filled from the list handed to setParams
 * before the popup is created. Tapping an item with status 0 passes its type to the invite
 * callback and closes the popup. Tapping one with status 1 requests its reward, shows a reward
 * popup, then marks the item 2 and recomputes needDismiss. A countdown label starts from the timer
 * given to setParams and then follows strings posted on the NOTIFY_TIMER_CHANGE channel, observed
 * with this view as lifecycle owner.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import app.binding.DialogNewUserTaskBinding
import androidx.lifecycle.Observer
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.TaskNewUserListBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.TaskNewUserAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.cynevex.jdfastjdc.widget.HelloTextView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Description:新手任务列表页面
 */
class MainNewUserTaskView(context: Context, val invite: (Int) -> Unit) :
    FullScreenPopupView(context) {

    private lateinit var root: DialogNewUserTaskBinding

    /**
     * Assigned only by setParams, so it must be set before onCreate for initRecyclerView to see
     * it.
     */
    private var taskNewUserList: MutableList<TaskNewUserListBean>? = null
    private var observer: Observer<String>? = null
    /**
     * Narrowed from the Long given to setParams; values outside Int range wrap.
     */
    private var timer = 0

    val adapter by lazy {
        TaskNewUserAdapter()
    }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    // the adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun initRecyclerView() {
        root.recycler.adapter = adapter
        // Only statuses 0 and 1 react; any other status, such as 2 after a claim, ignores the
        // click.
        adapter.setOnItemChildClickListener { adapters, _, position ->
            val item = adapters.getItem(position) as TaskNewUserListBean
            when (item.status) {
                0 -> {
                    reportUM(0, position)
                    invite(item.type)
                    smartDismiss()
                }
                1 -> {
                    reportUM(1, position)
                    requestGetRewardApi(item) {
                        item.status = 2
                        adapters.notifyItemChanged(position)
                        queryListRewarded()
                    }
                }
            }
        }
        // A null or empty list leaves the adapter without data.
        taskNewUserList?.takeIf { taskNewUserList -> taskNewUserList.isNotEmpty() }?.let {
            adapter.setList(it)
        }
    }

    /**
     * Written only by queryListRewarded: with 3 items and 2 at status 2 it is false (2 < 3); an
     * empty list gives true, since 0 >= 0.
     */
    var needDismiss = false

    fun queryListRewarded() {
        var rewarded = 0

        adapter.data.forEach {
            if (it.status == 2) {
                rewarded++
            }
        }
        //判断是否要消失
        needDismiss = rewarded >= adapter.data.size
    }


    /**
     * Only positions 0 to 2 send an event; the label is "去完成" for state 0 and "领取" otherwise.
     */
    private fun reportUM(state: Int, position: Int) {
        val btnTxt: String = if (state == 0) "去完成" else "领取"
        when (position) {
            0 -> reportUMEvent("v2_new_user_task_detail_item1_c", btnTxt)
            1 -> reportUMEvent("v2_new_user_task_detail_item2_c", btnTxt)
            2 -> reportUMEvent("v2_new_user_task_detail_item3_c", btnTxt)
        }

    }

    /**
     * The callback runs only when the response data is non-null, from the reward popup's callback.
     * The balance refresh runs on every success, even passing nulls when data is missing. Errors
     * only toast the message.
     */
    private fun requestGetRewardApi(item: TaskNewUserListBean, invite: () -> Unit) {
        apiService().getNewUserTaskRewardApi(LoginUtils.uid, item.id).onCallback(
            context = context, loadingDialog = loadingDialog, onSuccess = {
                it.data?.let {
                    val subTitle = "你已经完成了${item.name}的目标，请继续加油哦~"
                    RewardMoreView(context).setData(it.rewardsList, subTitle, "新人专属")
                        .let { view ->
                            UIUtils.showPopup(context, view) {
                                invite()
                            }
                        }
                }
                UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.totalMelonSeeds, it.data?.totalDebris)

            }, onError = {
                ToastUtils.toast(it.msg)
            }
        )
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_newusertask_layout
    }

    override fun onCreate() {
        super.onCreate()

        // Must come first, since root is lateinit and every later step reads it.
        root = DialogNewUserTaskBinding.bind(contentView)

        // 退出弹窗
        root.finishImage.setOnSingleClickListener {
            smartDismiss()
        }
        initRecyclerView()

        root.timeText.setGradient(
            "#DE713A",
            "#FFFFFF",
            "#FFFFFF",
            2f,
            15,
        )
        // Shows CountdownFormat of 0 unless setParams ran before onCreate.
        findViewById<HelloTextView>(R.id.tv_time).text =
            CountdownFormat.format(timer).toString()
        // Each posted string replaces the label; here the lookup result is null-checked, unlike
        // the line above.
        LiveEventBus.get<String>(NOTIFY_TIMER_CHANGE).observe(this) {
            findViewById<HelloTextView>(R.id.tv_time)?.text = it
        }
    }

    /**
     * Returns this so it can be chained before the popup is shown.
     */
    fun setParams(taskNewUserList: MutableList<TaskNewUserListBean>?, timer: Long): MainNewUserTaskView {
        this.taskNewUserList = taskNewUserList
        this.timer = timer.toInt()
        return this
    }

    companion object {
        const val NOTIFY_TIMER_CHANGE = "notify_timer_change"
    }


}
