/*
 * A full-screen popup for removing a group member. It shows the members as a single-choice list,
 * along with reason check boxes and a free-text box with a length counter. On confirm it passes
 * the chosen member's user_id, the checked reason indices and the trimmed text to the callback.
 * setParams must run before onCreate, which reads the lateinit memberList and callback. Selection
 * lives in each bean's isCheck flag: item clicks rewrite it and the confirm handler reads it back.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.jallelin.common.ccc.xpop.util.KeyboardUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupMemberListBean
import app.binding.StudyGroupGetOutBinding

//移除组员弹窗
class StudyGroupGetOutView(context: Context) : FullScreenPopupView(context) {
    lateinit var callBack: ((Int, String, String) -> Unit)
    private lateinit var memberList: ArrayList<GroupMemberListBean>
    lateinit var bind: StudyGroupGetOutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.study_group_get_out_view
    }

    fun setParams(memberList: ArrayList<GroupMemberListBean>, callBack: ((Int, String, String) -> Unit)): StudyGroupGetOutView {
        this.callBack = callBack
        this.memberList = memberList
        return this
    }

    override fun onCreate() {
        super.onCreate()
        bind = StudyGroupGetOutBinding.bind(contentView)
        // Each row shows the bean's isCheck as the selected state of rb_check, so the list mirrors
        // the flags.
        val adapter = object : BaseQuickAdapter<GroupMemberListBean, BaseViewHolder>(R.layout.item_group_check_user_layout, null) {
            override fun convert(holder: BaseViewHolder, item: GroupMemberListBean) {
                holder.getView<ImageView>(R.id.rb_check).isSelected = item.isCheck
                holder.setText(R.id.tv_name, item.nickname)
            }
        }
        // Clearing every flag before setting the clicked one keeps at most one member checked.
        // notifyDataSetChanged then redraws all rows.
        adapter.setOnItemClickListener { _, _, position ->
            for (bean in adapter.data) {
                bean.isCheck = false
            }
            adapter.data[position].isCheck = true
            adapter.notifyDataSetChanged()
        }
        adapter.setList(memberList)

        //添加监听器
        bind.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Shows the current length over 100. For example, 12 characters displays "12/100".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    val toInt = s.length.toString().trim() + "/100"
                    bind.tvTextCount.text = toInt
                }
            }

        })
        bind.recyclerView.adapter = adapter
        bind.tvLeftButton.setOnSingleClickListener {
            smartDismiss()
        }
        bind.tvRightButton.setOnSingleClickListener {
            var user: GroupMemberListBean? = null
            // Keeps the last checked bean, so if several beans arrive with isCheck already set,
            // the last one wins.
            for (bean in adapter.data) {
                if (bean.isCheck) {
                    user = bean
                }
            }
            var index = 0
            var reason = ""
            // index counts every child of clReason, not only check boxes, so a reason's number is
            // its position among all children. For example, checked boxes at children 1 and 3 give
            // "1,3," before the trailing comma is cut.
            for (view in bind.clReason.children) {
                if (view is CheckBox){
                    if (view.isChecked){
                        reason+=index.toString()+","
                    }
                }
                index++
            }
            // Drops the trailing comma. With nothing checked, reason stays empty and is still
            // passed on.
            if (reason.isNotEmpty()){
                reason = reason.substring(0,reason.length-1)
            }
            val txt = bind.etContent.text.toString().trim()
            // A member and non-empty text are required, while reasons are optional.
            if (user == null) {
                ToastUtils.toast("请选择要移除的组员")
            } else if (txt.isEmpty()) {
                ToastUtils.toast("请填写原因哦")
            } else {
                KeyboardUtils.hideSoftInput(this)
                callBack(user.user_id, reason, txt)
                smartDismiss()
            }
        }
    }
}
