/*
 * Draws one word row in a tree-style list adapter and keeps three things in step: the checkbox,
 * the row's `childData.isCheck` flag and the row background. Checking or unchecking a box writes
 * the flag back and posts the row's `childData` on `event_add_word` or `event_delete_word` through
 * LiveEventBus, so other code can follow the current selection. A click on the row only toggles
 * the checkbox, so the same listener does the work. Long clicks on `cl_item` reach
 * `onChildLongClick` because `init` registers that view.
 */
package com.cynevex.jdfastjdc.ui.adapter.node

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.WordLearnOptionItemNodeBean
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *destription 选择某本书的某一个学习记录的 二级provider
 */
class WordLearnOptionSecondNodeProvider : BaseNodeProvider() {


    init {
        // Without this registration, long presses on `cl_item` would never be passed to
        // `onChildLongClick`.
        addChildLongClickViewIds(R.id.cl_item)
    }

    /**
     * This value must match the item type the adapter gives to these nodes, or the rows will not
     * be sent to this provider.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_word_learn_record_option_second

    override fun convert(holder: BaseViewHolder, item: BaseNode) {

        var ppp = holder.adapterPosition
        // Only the row at adapter position 1 shows `line` and hides `v_point`; every other
        // position does the opposite. This is set on each bind because the holder may be reused.
        if(ppp == 1){
            holder.setGone(com.hjq.shape.R.id.line, false)
            holder.setGone(R.id.v_point, true)
        }else{
            holder.setGone(com.hjq.shape.R.id.line, true)
            holder.setGone(R.id.v_point, false)
        }

        // This is the adapter's whole data count, and it is used below to find the last row.
        val size = getAdapter()?.data?.size
        val dataNode = (item as? WordLearnOptionItemNodeBean)

        val word = dataNode?.childData?.word

        holder.setText(R.id.tv_word, word)

        val checkBox = holder.getView<CheckBox>(R.id.check)
        // The listener is cleared before `isChecked` is set. Otherwise a reused holder's old
        // listener would fire, post an event and overwrite a different item's flag.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = dataNode?.childData?.isCheck == true

        //设置监听
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            LogHelper.e("check box listener : ${holder.adapterPosition}     isCheck: $isChecked")
            // The state is written back to the item so a later bind restores it.
            dataNode?.childData?.isCheck = isChecked

            if (isChecked) {
                LiveEventBus.get<Any>("event_add_word").post(dataNode?.childData)

                // Rows before the last get a flat colour, and the last row gets a shape drawable.
                // For example, with size 5, positions 0 to 3 get the colour and position 4 gets
                // the drawable.
                if (holder.adapterPosition < size!! - 1) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#FFFBF3"))
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.shape_learn_word_option_check)
                }
            } else {
                LiveEventBus.get<Any>("event_delete_word").post(dataNode?.childData)
                if (holder.adapterPosition < size!! - 1) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.shape_learn_word_option_uncheck)
                }
            }
        }

        // The same background rule is applied at bind time, because the listener only runs when
        // the state changes.
        if (checkBox.isChecked) {
            if (holder.adapterPosition < size!! - 1) {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFBF3"))
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_learn_word_option_check)
            }
        } else {
            if (holder.adapterPosition < size!! - 1) {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_learn_word_option_uncheck)
            }
        }


    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

    }

    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int): Boolean {
        Log.d("weigan","adater onChildLongClick")
        return super.onChildLongClick(helper, view, data, position)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if (data is WordLearnOptionItemNodeBean) {
            val checkBox = helper.getView<CheckBox>(R.id.check)
            // Toggling fires the listener set in `convert`, which posts the add or delete event
            // and updates the background.
            checkBox.isChecked = !checkBox.isChecked
            //判断是否选中, 并且是否是第一次
            if (checkBox.isChecked && isCanShow()) {
                // This is posted only when the box ends up checked and `isCanShow` is true.
                LiveEventBus.get<Any>("ClickWordCheckBox").post(1)
            }
        }
    }


    /**
     * This returns true while `sp_first_scroll_check` is missing or false, so the event keeps
     * firing until something stores true.
     */
    private fun isCanShow():Boolean{
       return !SPUtils.getBoolean("sp_first_scroll_check", false)
    }


}
