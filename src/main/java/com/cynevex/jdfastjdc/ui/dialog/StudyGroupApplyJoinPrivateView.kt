/*
 * Full-screen popup where the user types a private group ID in etId and asks
 * GroupLearningRepository to join that group as LoginUtils.uid. Both the apply button and the
 * keyboard's done action lead to doSubmit. doSubmit rejects a blank ID with a toast, hides the
 * keyboard and calls joinPrivacyGroupApi, whose callback opens LearnGroupSittingActivity. The
 * repository and the binding are created in onCreate, so doSubmit relies on onCreate having
 * already run.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.jallelin.common.ccc.xpop.util.KeyboardUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.repository.GroupLearningRepository
import com.cynevex.jdfastjdc.ui.activity.LearnGroupSittingActivity
import com.cynevex.jdfastjdc.utils.LoginUtils
import app.binding.ApplyJoinPrivateBinding

@SuppressLint("ViewConstructor")
class StudyGroupApplyJoinPrivateView(context: Context, val isShowMileageReport: Boolean?)
    :
    FullScreenPopupView(context),
    OnSingleClickListener {
    override fun getImplLayoutId() = R.layout.study_group_apply_join_private_view
    private lateinit var root: ApplyJoinPrivateBinding
    private lateinit var groupLearningRepository : GroupLearningRepository
    /**
     * Created on first use and shared by the join request and the activity jump.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(
            context
        )
    }

    override fun onCreate() {
        super.onCreate()
        groupLearningRepository = GroupLearningRepository()
        root = ApplyJoinPrivateBinding.bind(contentView)
        root.tvApplyJoin.setOnSingleClickListener(this)

        // Returns true for every action, so the event counts as handled even when it is not
        // IME_ACTION_DONE.
        root.etId.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doSubmit()
            }
            true
        }

        root.ivFinish.setOnSingleClickListener(click = {
            smartDismiss()
        })
    }

    override fun onSingleClick(view: View) {
        if (view.id == R.id.tv_apply_join) {
            doSubmit()
        }
    }

    private fun doSubmit() {
        val text = root.etId.text.toString().trim()
        if (text.isBlank()) {
            ToastUtils.toast("请输入私密组ID")
            return
        }
        KeyboardUtils.hideSoftInput(this)
        groupLearningRepository.joinPrivacyGroupApi(context, loadingDialog, LoginUtils.uid, 0, text) {
            // This casts context to Activity, so the popup must be built with an Activity context.
            // A null isShowMileageReport is passed as false.
            LearnGroupSittingActivity.jumpIn(context as Activity, loadingDialog, true, isShowMileageReport == true)
        }
    }
}
