/*
 * Full-screen popup that lets the user pick one group member and one tool, then sends a roll
 * request for that pair and plays an animation before showing a reward. setParams supplies the
 * data before the popup is created. onCreate binds the layout, fills the avatar and tool adapters
 * from that data and wires their click listeners. Selection lives in each item's isSelect flag,
 * and the click handlers keep it to at most one item per list. A request goes out from either list
 * once both lists have a selection. dojuanAction calls the repository, pushes the new totals, then
 * runs playAnim, which leads to a reward dialog or dismissal.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import app.binding.StudyGroupJuanBinding
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.RewardWrapperHelper
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.bean.GroupRollUserListBean
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.net.bean.RollIcon
import com.cynevex.jdfastjdc.net.bean.SimpleGroupUser
import com.cynevex.jdfastjdc.repository.GroupLearningRepository
import com.cynevex.jdfastjdc.ui.adapter.GroupRollAvatarAdapter
import com.cynevex.jdfastjdc.ui.adapter.GroupRollToolsAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils

class StudyGroupJuanView(context: Context) : FullScreenPopupView(context) {
    override fun getImplLayoutId() = R.layout.study_group_juan_view

    private var bean: GroupRollUserListBean ? = null
    private var callBack : ((String) -> Unit) ? = null

    /**
     * Call this before the popup is created, because onCreate reads bean only there; it returns
     * this so it can be chained. A null bean leaves both lists empty and tips2 unset.
     */
    fun setParams(bean: GroupRollUserListBean ?,callBack: (String)->Unit) : StudyGroupJuanView {
        this.bean = bean
        this.callBack = callBack
        return this
    }
    /**
     * Assigned in onCreate, so dojuanAction must not run before the popup is created.
     */
    private lateinit var groupLearningRepository: GroupLearningRepository
    /**
     * Assigned in onCreate; playAnim reads it to hide the content.
     */
    private lateinit var root : StudyGroupJuanBinding
    val adapter : GroupRollAvatarAdapter by lazy {
        GroupRollAvatarAdapter()
    }

    val adapterTool : GroupRollToolsAdapter by lazy {
        GroupRollToolsAdapter()
    }
    /**
     * Created on first use and passed to every roll request.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    // 适配器的 data 只有内部 setter
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun onCreate() {
        super.onCreate()
        groupLearningRepository = GroupLearningRepository()

        root = StudyGroupJuanBinding.bind(contentView)
        root.recyclerView.adapter = adapter
        root.toolRecycler.adapter = adapterTool

        root.closeIcon.setOnSingleClickListener {
            smartDismiss()
        }

        bean?.run {
           // Remaining counts are totals minus used counts. With total_roll 5 and roll_s 2, the
           // first number shown is 3; the broll pair works the same way.
           val text =  String.format(
               context.getString(R.string.juan_tips),
               total_roll - roll_s,total_roll,total_broll - broll_s,total_broll)
            root.tips2.text = text

            adapter.setList(users)
            adapterTool.setList(rollIcon)
        }

        // Comparing with true treats a null bean or a null flag as not complete, so the second
        // message is shown.
        if (bean?.isTaskComplete == true) {
            root.tips1.text = "只能卷未完成的人哦~"
        } else {
            root.tips1.text = "任务完成就可以卷未完成的人了~"
        }

        // Only members with is_roll equal to 1 react to taps. The handler keeps a single selected
        // avatar, then sends a request only if a tool is also selected.
        adapter.setOnItemClickListener { adpter, view, position ->
            val data = adapter.data as? MutableList
            val model = data?.get(position)
            if (model?.is_roll == 1) {
                val dataTools = adapterTool.data as? MutableList
                val yIndex = getChooseIndexIcon(dataTools)
                val xIndex = getChooseIndexAvatar(data)
                when {
                    xIndex >= 0 && xIndex != position -> {//被点击不是已经选中
                        // The previous selection is cleared first so at most one avatar stays
                        // selected, and both rows are notified so they redraw.
                        data!![xIndex]?.isSelect = false
                        data[position]?.isSelect = true
                        adapter.notifyItemChanged(xIndex)
                        adapter.notifyItemChanged(position)
                        if (yIndex >= 0) {
                            dojuanAction(model.user_id,dataTools?.get(yIndex))
                        }

                    }
                    // Tapping the already selected avatar changes no state but sends the request
                    // again when a tool is chosen.
                    xIndex >= 0 && xIndex == position -> {
                        if (yIndex >= 0) {
                            dojuanAction(model.user_id,dataTools?.get(yIndex))
                        }
                    }

                    xIndex < 0 -> {//还没卷任何人
                        val currentItem = data!![position]
                        currentItem?.isSelect = true
                        adapter.notifyItemChanged(position)
                        if (yIndex >= 0) {
                            dojuanAction(model.user_id,dataTools?.get(yIndex))
                        }
                    }
                }
            }
        }

        // Mirrors the avatar handler: only tools with unlock equal to 1 react, and the request
        // pairs the selected avatar's user_id with the tapped tool.
        adapterTool.setOnItemClickListener { adpter, view, position ->
            val data = adapterTool.data as? MutableList
            val model = data?.get(position)
            if (model?.unlock == 1) {
                val dataAvatar = adapter.data as? MutableList

                // Here xIndex is the tool selection and yIndex the avatar selection, the reverse
                // of the avatar handler.
                val xIndex = getChooseIndexIcon(data)
                val yIndex = getChooseIndexAvatar(dataAvatar)

                when {
                    xIndex >= 0 && xIndex != position -> {//被点击不是已经选中
                        data!![xIndex]?.isSelect = false
                        data[position]?.isSelect = true
                        adapterTool.notifyItemChanged(xIndex)
                        adapterTool.notifyItemChanged(position)
                        if (yIndex >= 0) {
                            dojuanAction(dataAvatar?.get(yIndex)?.user_id,model)
                        }
                    }

                    xIndex >=0 && xIndex == position -> {
                        if (yIndex >= 0) {
                            dojuanAction(dataAvatar?.get(yIndex)?.user_id,model)
                        }
                    }
                    xIndex < 0 -> {//还没选任何道具
                        val currentItem = data!![position]
                        currentItem?.isSelect = true
                        adapterTool.notifyItemChanged(position)
                        if (yIndex >= 0) {
                            dojuanAction(dataAvatar?.get(yIndex)?.user_id,model)
                        }
                    }
                }
            }
        }
    }

    private fun getChooseIndexIcon(mList : List<RollIcon>?) : Int {
       // indexOfFirst gives -1 when nothing is selected, and the elvis gives -1 for a null list,
       // so callers test for >= 0 to find a selection.
       return mList?.indexOfFirst { it?.isSelect == true }?:-1
    }

    private fun getChooseIndexAvatar(mList : List<SimpleGroupUser>?) : Int {
        return mList?.indexOfFirst { it?.isSelect == true }?:-1
    }

    //请求卷人接口，动画播放完后展示奖励
    private fun dojuanAction(userId: Int?,rollIcon: RollIcon?) {
        // Sends the current uid, the target user id and the tool's icon_id. The result is read
        // with safe calls, so a null result still reaches playAnim and ends in dismiss.
        groupLearningRepository.gerGroupRollApi(context,LoginUtils.getUid(),userId,rollIcon?.icon_id,loadingDialog){
            val reward = it?.rewardsList

            // Totals are pushed before the animation starts, not after it ends.
            UIRefreshHelper.INSTANCE.toCheeseAndDebris(it?.totalMelonSeeds,it?.totalDebris)
            playAnim(rollIcon?.name) {
                // With a reward, a RewardFullDialog is shown and its receive action closes this
                // popup. With no reward, the popup closes as soon as the animation ends.
                reward?.apply {
                    val rewardInfo =
                        RewardInfoBean(
                            null, sourceType = "Action_Group_Roll",
                            id = id ?: "", type = reward_type, title = reward_name,
                            content = explain, icon = icon,
                            num = reward_num
                        )
                    val dialog = RewardFullDialog(context,rewardInfo)
                    dialog.setDialogClickListener(object : RewardFullDialog.OnRewardClickListener{
                        override fun onReceive() {
                             dismiss()
                        }

                    })
                    RewardWrapperHelper.INSTANCE.loadLight(context, dialog)
                } ?: dismiss()
            }
        }
    }

    private fun playAnim(name: String?, callBack: () -> Unit) {
        // This starts as the first asset, so a null or unmatched tool name falls back to it.
        var apngRes = "apng/yaoyikou.png"
        when (name) {
            "咬一口" -> {
                apngRes = "apng/yaoyikou.png"
            }
            "挖一勺" -> {
                apngRes = "apng/wayishao.png"
            }
            "刮一下" -> {
                apngRes = "apng/guayixia.png"
            }
            "裹一下" -> {
                apngRes = "apng/guoyixia.png"
            }
        }
        // The dialog content is hidden so only the animation shows. Nothing here makes it visible
        // again; the popup closes afterwards instead.
        root.root.isVisible = false
        val imageView = ImageView(context)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        // Each call adds a new ImageView to the container, and the view is only hidden, not
        // removed, when playback ends.
        fullPopupContainer.addView(imageView, layoutParams)

        // repeat = 1 plays the animation once. The end callback hides the image and then runs the
        // caller's continuation.
        imageView.setAPngImageWithAsset(context, apngRes, repeat = 1, endCallBack = {
            imageView.isVisible = false
            callBack.invoke()
        })
    }
}
