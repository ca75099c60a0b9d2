/*
 * Lets the user report errors in a word by toggling error categories in a label view and
 * optionally typing a description. Every label toggle and text change passes through
 * notifyCommitUI, which reads the shared map and editText to enable or disable the submit button.
 * On submit, the stored word version is read from the local database on the IO dispatcher. The
 * request is then sent on the main thread, and the screen closes when the server answers with code
 * 200.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.labelview.LabelsView
import kotlinx.android.synthetic.main.activity_wrong_feedback.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WrongFeedbackActivity : BaseActivity() {

    //错误反馈选项
    val wrongArray = arrayOf("单词发音", "音标", "例句", "词组搭配", "词根词缀", "派生词", "词义")

    //反馈的单词
    private var wordText: String? = null

    /**
     * Holds the latest description text and stays empty until the user types.
     */
    private var editText = ""

    //选中的错误类型
    var map: HashMap<Int, String> = HashMap()
    override fun getLayoutRes(): Int {
        return R.layout.activity_wrong_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
        btn_back.apply {
            setOnClickListener {
                finish()
            }
        }
        ed_feedback_text.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Shows the current length against 100, so 12 typed characters display
                        // "12/100".
                        tv_leng.text = it.length.toString() + "/100"
                        editText = s.toString()
                        notifyCommitUI()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
        tv_commit.apply {
            setOnSingleClickListener {
                // A click normally arrives only when at least one category is selected, because
                // notifyCommitUI disables the button when the map is empty.
                if (map.size <= 0) {
                    ToastUtils.toast("请至少选择一项错误类型哦~")
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val wordVersionDao =
                            LocalDataBase.getInstance(this@WrongFeedbackActivity).wordVersionDao()
                        // Row id 1 holds the word version. When it is absent, version stays null
                        // and version.toString() sends the text "null".
                        val wordVersionEntity = wordVersionDao.query(1L)
                        var version: Int? = null
                        if (wordVersionEntity != null) {
                            version = wordVersionEntity.version
                        }
                        // The request runs on the main thread because its callback shows toasts
                        // and calls finish().
                        withContext(Dispatchers.Main) {
                            requestWrongFeedback(version)
                        }
                    }
                }

            }
        }
    }

    override fun initData() {
        wordText = intent.getStringExtra("wordText")
        initLabview(wrongArray)
    }

    private fun initLabview(labelArray: Array<String>) {
        labview.apply {
            setOnLabelSelectChangeListener { label, data, isSelect, position ->
                val lable: String? = map[position]
                // A second tap on a selected label finds its own text stored and deselects it. Any
                // other tap stores the label.
                if (lable != null && lable.length > 0 && lable == data) {
                    removeClickLable(position)
                } else {
                    putClickLable(position, data.toString())
                }
                notifyCommitUI()
            }
            setLabels(labelArray.toMutableList())
        }
    }

    fun requestWrongFeedback(version: Int?) {
        var errorType: String = ""
        val sb = StringBuilder()
        // HashMap iteration order is not guaranteed, so positions 0 and 3 may join as "0,3" or
        // "3,0".
        for (i in map.entries) {
            sb.append(i.key)
            sb.append(",")
        }
        // Drops the trailing comma. This relies on the map being non-empty, which the tv_commit
        // click check ensures.
        errorType = sb.substring(0, sb.length - 1)
        apiService().getWrongFeedback(
            LoginUtils.getUid(),
            wordText,
            version.toString(), errorType, editText
        ).onCallback(this) {
            if (it.code == 200) {
                ToastUtils.toast("提交成功！")
                finish()
            } else {
                ToastUtils.toast("提交失败，请稍后再试吧~")
            }
        }
    }

    private fun notifyCommitUI() {
        if (map.size <= 0) {
            seleteCommitEable(false)
            return
        }
        var boo = false
        for (i in map.entries) {
            // Pronunciation alone needs no description. With {0} selected, submit is enabled with
            // empty text. With {0, 1} selected, text is required.
            if (i.value != "单词发音") {
                boo = true
                break
            }
        }
        if (boo && editText.length == 0) {
            seleteCommitEable(false)
        } else {
            seleteCommitEable(true)
        }
    }

    fun seleteCommitEable(isEable: Boolean) {
        if (isEable) {
            tv_commit.apply {
                isEnabled = true
                setBackgroundResource(R.drawable.dialog_confirm_btn)
                setTextColor(Color.parseColor("#7C2D10"))
            }
        } else {
            tv_commit.apply {
                isEnabled = false
                setBackgroundResource(R.drawable.dialog_confirm_btn_uncheck)
                setTextColor(Color.parseColor("#B0B0B0"))
            }
        }
    }

    fun putClickLable(position: Int, text: String) {
        // Putting a position that is already present overwrites its stored label text.
        map.put(position, text)
    }

    private fun removeClickLable(position: Int) {
        map.remove(position)
    }


}
