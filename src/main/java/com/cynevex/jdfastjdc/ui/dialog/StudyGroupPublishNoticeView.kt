/*
 * Full-screen popup for writing and publishing a group notice. It fills three inputs from an
 * optional GroupNotice given to setParams, and watches each input to clamp its value. The publish
 * button stays enabled only while all three inputs hold text. On publish, the trimmed values go to
 * GroupLearningRepository.addGroupNoticeApi, and the repository's trailing lambda dismisses the
 * popup and passes its argument to callBack. content is read in onCreate, so setParams has to be
 * called before onCreate runs.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.jallelin.common.ccc.xpop.util.KeyboardUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupNotice
import com.cynevex.jdfastjdc.repository.GroupLearningRepository
import com.cynevex.jdfastjdc.utils.LoginUtils
import app.binding.StudyGroupPublishNoticeBinding

/**
 * 发布群公告弹窗
 */
class StudyGroupPublishNoticeView(context: Context) : FullScreenPopupView(context),
    OnSingleClickListener {
    private lateinit var root: StudyGroupPublishNoticeBinding
    /**
     * Copy of the describe text taken before each edit; deleteExtra puts it back when an edit
     * pushes the input past MAX_INPUT_LINES.
     */
    private var beforeText: String? = null
    private val MAX_INPUT_LINES = 5 // 最大允许的行数
    private var content: GroupNotice? = null
    private lateinit var groupLearningRepository: GroupLearningRepository
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }
    /**
     * Receives whatever value the repository passes to its completion lambda after a publish.
     */
    private var callBack: ((content: String?) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        root = StudyGroupPublishNoticeBinding.bind(contentView)
        groupLearningRepository = GroupLearningRepository()
        //点击事件
        root.tvLeftButton.setOnSingleClickListener(this)
        root.tvRightButton.setOnSingleClickListener(this)
        //赋值
        content?.let {
            root.etDescribe.setText(it.describe)
            root.tvCount.text = (if (it.describe.isNullOrBlank()) "0" else it.describe?.length.toString().trim()) + "/60"
            root.etCompleteTime.setText(it.day_last_time.toString())
            root.etCompleteTime.setSelection(it.day_last_time.toString().length)
            root.etOutDay.setText(it.not_task_day_out.toString())
            root.etOutDay.setSelection(it.not_task_day_out.toString().length)
        }
        // Called once here so the publish button matches the prefilled (or empty) fields before
        // any typing.
        changeStatus()
        //公告内容输入监听
        root.etDescribe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                beforeText = p0.toString()
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                changeStatus()
                // The counter uses the untrimmed length, while changeStatus trims before its blank
                // check.
                p0?.let { root.tvCount.text = p0.length.toString().trim() + "/60" }
                // lineCount counts laid-out lines, so wrapped long text also counts toward the
                // limit.
                if (root.etDescribe.lineCount > MAX_INPUT_LINES) {//大于5行（5行是自定义的）
                    deleteExtra()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        //补录时间
        root.etCompleteTime.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let {
                    if(it.isNotBlank()){
                        // A value above 23 is replaced with "23". That setText runs this watcher
                        // again, which now sees 23, passes the check and only reruns changeStatus.
                        // Typing "24" ends as "23" with the cursor after both digits.
                        if(it.toString().toInt() > 23){
                            root.etCompleteTime.setText("23")
                            root.etCompleteTime.setSelection(2)
                            ToastUtils.toast("请输入0-23之间的数值")
                        }
                    }
                }
                changeStatus()
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
        //允许外任务天数
        root.etOutDay.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let {
                    if(it.isNotBlank()){
                        // Same clamping with a cap of 2: typing "5" becomes "2" with the cursor at
                        // index 1, after the single digit.
                        if(it.toString().toInt() > 2){
                            root.etOutDay.setText("2")
                            root.etOutDay.setSelection(1)
                            ToastUtils.toast("请输入0-2之间的数值")
                        }
                    }
                }

                changeStatus()
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }

    /**
     * Enables publish only when the trimmed description and both number fields are non-blank, and
     * swaps the button background image to match. The number fields are checked untrimmed here.
     */
    private fun changeStatus() {
        root.etDescribe.text.toString().trim().let {
            val completeTime = root.etCompleteTime.text.toString()
            val outDay = root.etOutDay.text.toString()
            if (it.isBlank() || completeTime.isBlank() || outDay.isBlank()){
                root.tvRightButton.setBackgroundResource(R.mipmap.study_group_dialog_gray_button)
                root.tvRightButton.isEnabled = false
            }else{
                root.tvRightButton.setBackgroundResource(R.mipmap.study_group_dialog_green_button)
                root.tvRightButton.isEnabled = true
            }
        }
    }


    /**
     * 实现超过规定的行数删除最后输入的文字
     */
    private fun deleteExtra() {
        // Putting back the pre-edit text runs the describe watcher again. The cursor is then moved
        // to the end so it does not stay where setText left it.
        root.etDescribe.setText(beforeText)
        val ss = root.etDescribe.text.toString().length
        root.etDescribe.setSelection(ss)
    }


    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tv_left_button -> {
                smartDismiss()
            }

            R.id.tv_right_button ->{
                // Hides the soft keyboard before the request starts.
                KeyboardUtils.hideSoftInput(this)
                val describe = root.etDescribe.text.toString().trim()
                val completeTime = root.etCompleteTime.text.toString().trim()
                val outDay  = root.etOutDay.text.toString().trim()
                // changeStatus keeps this button disabled while any field is blank, so all three
                // values arrive here non-empty. The lambda dismisses the popup, shows the success
                // toast and forwards its argument to callBack.
                groupLearningRepository.addGroupNoticeApi(
                    context,
                    uid = LoginUtils.uid,
                    content = describe,
                    time =completeTime.toInt(),
                    day = outDay.toInt(),
                    loadingDialog = loadingDialog
                ) {
                    smartDismiss()
                    ToastUtils.toast("发布成功！")
                    callBack?.invoke(it)
                }
            }
        }
    }


    /**
     * Stores the notice to prefill (null gives an empty form) and the publish callback, and
     * returns this for chaining.
     */
    fun setParams(
        content: GroupNotice?,
        callBack: (content: String?) -> Unit
    ):StudyGroupPublishNoticeView{
        this.content = content
        this.callBack = callBack
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.study_group_publish_notice
    }
}
