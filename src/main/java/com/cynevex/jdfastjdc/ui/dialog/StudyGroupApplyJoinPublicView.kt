/*
 * Shows a full-screen popup with a public study group's details and lets the user apply to join
 * it. The caller must call setParams before the popup is created, because onCreate reads bean,
 * completeTime and outDay to fill the text views and to choose an avatar layout. A tap outside the
 * content card dismisses the popup. The apply button sends a join request for the current user,
 * and its callback opens the group sitting activity, passing on whether mileage details should be
 * shown.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import app.binding.GroupAvatar6Binding
import app.binding.Image3Binding
import app.binding.ImageFiveLayoutBinding
import app.binding.LayoutImage1Binding
import app.binding.LayoutImage4Binding
import app.binding.LayoutImageBinding
import app.binding.StudyGroupApplyJoinPublicViewBinding
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupInfoBean
import com.cynevex.jdfastjdc.repository.GroupLearningRepository
import com.cynevex.jdfastjdc.ui.activity.LearnGroupSittingActivity
import com.cynevex.jdfastjdc.utils.LoginUtils

/**
 * The class has only a Context constructor, so it cannot be inflated from XML; it is built in code
 * and configured through setParams.
 */
@SuppressLint("ViewConstructor")
class StudyGroupApplyJoinPublicView constructor(context: Context) :
    FullScreenPopupView(context) {
    //是否显示里程明细
    var isShowMileageReport: Boolean? = false

    /**
     * Gives the popup base class the layout to inflate; onCreate then binds to it through
     * contentView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.study_group_apply_join_public_view
    }

    /**
     * root is set only in onCreate and bean only in setParams, so reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var root: StudyGroupApplyJoinPublicViewBinding
    private lateinit var bean: GroupInfoBean
    private var completeTime: Int? = 0
    private var outDay: Int? = 0
    private lateinit var groupLearningRepository: GroupLearningRepository

    /**
     * Created on first use and shared by the join request and the activity jump, so both report
     * progress through one dialog.
     */
    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }
    override fun onCreate() {
        super.onCreate()
        // The apply button's listener uses this repository, so it must be assigned before that
        // listener is set below.
        groupLearningRepository = GroupLearningRepository()
        root = StudyGroupApplyJoinPublicViewBinding.bind(contentView)
        root.tvGroupName.text = bean.group_name
        root.tvMileage.text = bean.current_mileage.toString()//学习团里程
        root.tvUserCount.text = bean.current_user.toString()
        // Left blank when ip_addr is null or empty; otherwise the label is prefixed, so an ip_addr
        // of "X" shows as "IP属地：X".
        root.tvIpAddr.text =
            if (bean.ip_addr.isNullOrEmpty()) "" else "IP属地：" + bean.ip_addr
        root.tvCompleteTime.text = completeTime.toString()
        root.tvOutDay.text = outDay.toString()

        // host covers the whole screen behind the content, so a single click anywhere outside
        // clContent closes the popup.
        root.host.setOnSingleClickListener {
            smartDismiss()
        }
        //消费内容区域的点击，避免触发外层关闭
        root.clContent.setOnSingleClickListener {

        }

        // The placeholder text is used only when describe is null; an empty describe is shown as
        // an empty string.
        root.tvDescribe.text = bean.describe ?: context.getString(R.string.learn_group_empty)
        //设置学习团成员头像
        if (!bean.avatars.isNullOrEmpty()) {
            // The number of avatars picks a layout with exactly that many image slots, filled in
            // list order. For example, three avatars inflate Image3Binding and load indexes 0 to
            // 2. A list longer than six matches no branch, so no avatars are added.
            when (bean.avatars!!.size) {
                1 -> {
                    val view = LayoutImage1Binding.inflate(LayoutInflater.from(context))
                    //第1张图片
                    GlideUtils.loadRound(bean.avatars!![0], view.imageView1)
                    root.avatarContainer.addView(view.root)
                }
                2 -> {
                    val view = LayoutImageBinding.inflate(LayoutInflater.from(context))
                    //第1张图片
                    GlideUtils.loadRound(bean.avatars!![0], view.imageView1)
                    //第2张图片
                    GlideUtils.loadRound(bean.avatars!![1], view.imageView2)
                    root.avatarContainer.addView(view.root)
                }
                3 -> {
                    val view = Image3Binding.inflate(LayoutInflater.from(context))
                    //第1张图片
                    GlideUtils.loadRound(bean.avatars!![0], view.imageView1)
                    //第2张图片
                    GlideUtils.loadRound(bean.avatars!![1], view.imageView2)
                    //第3张图片
                    GlideUtils.loadRound(bean.avatars!![2], view.imageView3)
                    root.avatarContainer.addView(view.root)
                }
                4 -> {
                    val view = LayoutImage4Binding.inflate(LayoutInflater.from(context))
                    //第1张图片
                    GlideUtils.loadRound(bean.avatars!![0], view.imageView1)
                    //第2张图片
                    GlideUtils.loadRound(bean.avatars!![1], view.imageView2)
                    //第3张图片
                    GlideUtils.loadRound(bean.avatars!![2], view.imageView3)
                    //第4张图片
                    GlideUtils.loadRound(bean.avatars!![3], view.imageView4)
                    root.avatarContainer.addView(view.root)
                }
                5 -> {
                    val view = ImageFiveLayoutBinding.inflate(LayoutInflater.from(context))
                    //第1张图片
                    GlideUtils.loadRound(bean.avatars!![0], view.ivImage1)
                    //第2张图片
                    GlideUtils.loadRound(bean.avatars!![1], view.ivImage2)
                    //第3张图片
                    GlideUtils.loadRound(bean.avatars!![2], view.ivImage3)
                    //第4张图片
                    GlideUtils.loadRound(bean.avatars!![3], view.ivImage4)
                    //第5张图片
                    GlideUtils.loadRound(bean.avatars!![4], view.ivImage5)
                    root.avatarContainer.addView(view.root)
                }
                6 -> {
                    val view = GroupAvatar6Binding.inflate(LayoutInflater.from(context))
                    //第1张图片
                    GlideUtils.loadRound(bean.avatars!![0], view.imageView1)
                    //第2张图片
                    GlideUtils.loadRound(bean.avatars!![1], view.imageView2)
                    //第3张图片
                    GlideUtils.loadRound(bean.avatars!![2], view.imageView3)
                    //第4张图片
                    GlideUtils.loadRound(bean.avatars!![3], view.imageView4)
                    //第5张图片
                    GlideUtils.loadRound(bean.avatars!![4], view.imageView5)
                    //第6张图片
                    GlideUtils.loadRound(bean.avatars!![5], view.imageView6)
                    root.avatarContainer.addView(view.root)
                }
            }
        }


        // Sends the join request with the logged-in uid and this group's id; the trailing lambda
        // is handed to the repository as its callback.
        root.tvApplyJoin.setOnSingleClickListener {
            //申请加入【公开】学习团
            groupLearningRepository.joinOpenGroupApi(
                context,
                loadingDialog,
                LoginUtils.getUid(),
                bean.id
            ) {
                // context is cast to Activity, so this popup must be shown with an Activity
                // context or the cast throws. A null isShowMileageReport is passed on as false.
                LearnGroupSittingActivity.jumpIn(
                    context as Activity,
                    loadingDialog,
                    true,
                    isShowMileageReport == true
                )
            }
        }

    }

    /**
     * @param isShowMileageReport Boolean?  是否显示里程明细
     * @param bean GroupInfoBean            学习团的信息
     * @return StudyGroupApplyJoinPublicView
     */
    fun setParams(
        isShowMileageReport: Boolean?,
        bean: GroupInfoBean,
        completeTime: Int?,
        outDay: Int?
    ): StudyGroupApplyJoinPublicView {
        // Stores the values that onCreate reads later, then returns this so the call can be
        // chained.
        this.isShowMileageReport = isShowMileageReport
        this.bean = bean
        this.completeTime = completeTime
        this.outDay = outDay
        return this
    }

}
