/*
 * A full-screen popup form for creating a study group: the user picks private or public, then
 * fills in a name, a notice, a completion hour and an out-day count. onCreate binds the layout and
 * attaches a tab listener and text watchers, and each of them reruns changeStatus so the create
 * button turns green and enabled only when the form is complete. The notice watcher limits the
 * line count by restoring text saved just before the edit, and the hour and day watchers clamp
 * their values. onSingleClick checks the form again, calls addGroupApi, and in its callback
 * dismisses the popup and opens the group sitting activity. root and groupLearningRepository are
 * lateinit and only usable after onCreate.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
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
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import app.binding.StudyGroupCreateViewBinding

/**
 * createdTips becomes the name field's hint only when it is non-empty; showMileageReport is passed
 * on as true only when it is exactly true, so null acts like false.
 */
class StudyGroupCreateView constructor(
    context: Context,
    val createdTips: String?,
    val showMileageReport: Boolean? = false
) : FullScreenPopupView(context), OnSingleClickListener {

    /**
     * Built on first use; the same dialog goes to both addGroupApi and
     * LearnGroupSittingActivity.jumpIn.
     */
    val loadingDialog by lazy { LoadingDialog(context) }

    private val MAX_INPUT_LINES = 5
    /**
     * Notice text captured in beforeTextChanged; deleteExtra writes it back when an edit pushes
     * the notice past MAX_INPUT_LINES.
     */
    private var beforeText: String? = null
    private lateinit var root: StudyGroupCreateViewBinding

    private lateinit var groupLearningRepository: GroupLearningRepository


    // 根据输入和选择的类型切换创建按钮的状态
    private fun changeStatus() {
        // Name and notice are trimmed, so whitespace-only text counts as empty; the hour and day
        // fields are checked untrimmed.
        val content = root.etContent.text.toString().trim()
        val outDay = root.etOutDay.text.toString()
        val completeTime = root.etCompleteTime.text.toString()
        val notice = root.etNotice.text.toString().trim()

        // 选了类型而且各项内容都填了才可以创建
        if ((root.rbPrivacy.isChecked || root.rbPublic.isChecked) && content.isNotBlank() && completeTime.isNotBlank() && outDay.isNotBlank() && notice.isNotBlank()) {
            root.tvCreate.setBackgroundResource(R.mipmap.study_group_dialog_green_button)
            root.tvCreate.isEnabled = true
        } else {
            root.tvCreate.setBackgroundResource(R.mipmap.study_group_dialog_gray_button)
            root.tvCreate.isEnabled = false
        }
    }

    private fun deleteExtra() {
        // setText fires the notice watcher again, so the counter and button state are recomputed
        // for the restored text.
        root.etNotice.setText(beforeText)
        //光标移到最后
        val charSequence = root.etNotice.text.toString()
        root.etNotice.setSelection(charSequence.length)
    }

    // 隐藏小锁
    private fun hideLock() {
        // Slides the lock 50px left while fading it out over 100ms; showLock reverses both values.
        root.ivLock.animate()
            .translationX(-50f)
            .alpha(0f)
            .setDuration(100)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    // 展示小锁
    private fun showLock() {
        root.ivLock.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(100)
            .setInterpolator(LinearInterpolator())
            .start()
    }


    override fun onCreate() {
        super.onCreate()
        groupLearningRepository = GroupLearningRepository()
        root = StudyGroupCreateViewBinding.bind(contentView)
        root.apply {
            // changeStatus runs before the branch, so choosing either type can enable the button;
            // any other id leaves the tips text unchanged.
            rgTab.setOnCheckedChangeListener { _, id ->
                changeStatus()
                when (id) {
                    R.id.rb_privacy -> {
                        showLock()
                        ivLock.setVisible()
                        tvTips.text = "设为私密后只能通过邀请码加入小组哦~"
                    }

                    R.id.rb_public -> {
                        hideLock()
                        ivLock.setGone()
                        tvTips.text = "设为公开后其他陌生友友可以直接加入哦！"
                    }
                }
            }
            if (createdTips.isNullOrEmpty().not()) {
                // The hint text is drawn at 12dp, see setHintTextSize.
                setHintTextSize(etContent, createdTips, 12)
            }
            // The create button is routed to onSingleClick through this view.
            tvCreate.setOnSingleClickListener(
                this@StudyGroupCreateView
            )

            ivFinish.setOnSingleClickListener {
                smartDismiss()
            }


            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    changeStatus()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            etNotice.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    changeStatus()
                    s?.let {
                        // Shows the raw character count including spaces, e.g. 12 characters gives
                        // "12/60"; this watcher only shows the count and does not cut the text to
                        // 60.
                        var s = s.length.toString().trim() + "/60"
                        tvLeng.text = s
                    }
                    // With more than 5 wrapped lines, the edit is undone by restoring beforeText.
                    if (etNotice.lineCount > MAX_INPUT_LINES) {
                        deleteExtra()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Saved on every change so deleteExtra can roll back exactly one edit.
                    beforeText = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })



            etCompleteTime.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // A blank field skips the check; typing "24" resets the field to "23", puts
                    // the caret after both digits and shows a toast, and the rerun of this watcher
                    // then passes.
                    if (text.isNullOrBlank().not() && text.toString().toInt() > 23) {
                        etCompleteTime.setText("23")
                        etCompleteTime.setSelection(2)
                        ToastUtils.toast("请输入0-23之间的数值")
                    }
                    changeStatus()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })

            etOutDay.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Same clamp with an upper bound of 2: entering "5" becomes "2" with the caret
                    // at position 1.
                    if (text.isNullOrBlank().not() && text.toString().toInt()>2) {
                        etOutDay.setText("2")
                        etOutDay.setSelection(1)
                        ToastUtils.toast("请输入0-2之间的数值")

                    }
                    changeStatus()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
        }
        // Tapping the popup background closes the soft keyboard.
        contentView.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@StudyGroupCreateView)

        }
    }

    /**
     * Only name and type are checked again here; the other fields rely on changeStatus keeping the
     * button disabled until they are filled.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tv_create -> {
                val outDay = root.etOutDay.text.toString()
                val completeTime = root.etCompleteTime.text.toString()
                val notice = root.etNotice.text.toString().trim()
                val content = root.etContent.text.toString().trim()
                if (content.isBlank()) {
                    ToastUtils.toast("请输入小组名称")
                    return
                } else if (root.rbPrivacy.isChecked.not() && root.rbPublic.isChecked.not()) {

                    ToastUtils.toast("请选择创建类型")
                    return
                } else {
                    // 创建小组类型，1是公开，0是私密
                    val createType = if (root.rbPrivacy.isChecked) 0 else 1
                    KeyboardUtils.hideSoftInput(this@StudyGroupCreateView)
                    // Sends the user id, name, type, notice, hour and day count; the trailing
                    // lambda runs once the group has been created.
                    groupLearningRepository.addGroupApi(
                        context,
                        loadingDialog,
                        LoginUtils.getUid(),
                        content,
                        createType,
                        notice,
                        completeTime.toInt(),
                        outDay.toInt()
                    ) {
                        // 小组创建完成之后
                        smartDismiss()
                        // Assumes the popup was created with an Activity context.
                        LearnGroupSittingActivity.jumpIn(context as Activity, loadingDialog, true, showMileageReport == true)
                    }
                }

            }

        }
    }


    override fun getImplLayoutId(): Int {
        // The layout that contentView is inflated from, which onCreate then binds.
        return R.layout.study_group_create_view
    }

    // 设置输入框placeHolder的字号
    fun setHintTextSize(editText: EditText, mConten: String?, mHihtSize: Int) {
        // Applies one absolute size span over the whole string; the true argument makes the size
        // density-independent, and the hint is set as an immutable SpannedString copy.
        val ss = SpannableString(mConten)
        val ass = AbsoluteSizeSpan(mHihtSize, true)
        ss.setSpan(ass, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.hint = SpannedString(ss)
    }

}
