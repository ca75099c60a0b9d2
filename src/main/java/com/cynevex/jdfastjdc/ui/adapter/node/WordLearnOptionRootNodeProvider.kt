/*
 * Binds the root node of a day group in a tree list whose children are WordLearnOptionItemNodeBean
 * entries. It works out a three-way check state from the children's isCheck flags, shows a
 * relative or shortened day label and the child count, and reapplies the stored expansion. A tap
 * on the check area flips every child, posts the day on an add-all or delete-all event channel and
 * rebinds the whole adapter. A tap on the row toggles expansion and records it in isExp, so the
 * next bind restores the same state.
 */
package com.cynevex.jdfastjdc.ui.adapter.node

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.WordLearnOptionItemNodeBean
import com.cynevex.jdfastjdc.net.bean.WordLearnOptionRootNodeBean
import com.jeremyliao.liveeventbus.LiveEventBus

class WordLearnOptionRootNodeProvider : BaseNodeProvider() {
    init {
        addChildClickViewIds(R.id.fl_check)
        addChildClickViewIds(R.id.check)
    }

    /**
     * Root rows use view type 0 in the node adapter.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_word_learn_record_option_root

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        // If the item is not a root bean, data is null and the null-safe calls below assign no
        // check state, so no check icon is set.
        val data = item as? WordLearnOptionRootNodeBean
        var containsCheck = false
        var containsUnCheck = false
        data?.run {
            childNode?.let { nodes ->
                for (node in nodes) {
                    // This is a hard cast, so a child of any other type throws ClassCastException.
                    if ((node as WordLearnOptionItemNodeBean).childData.isCheck) {
                        containsCheck = true
                    } else {
                        containsUnCheck = true
                    }
                    // The loop stops once both kinds have been seen, because the state is already
                    // known to be mixed.
                    if (containsCheck && containsUnCheck) {
                        break
                    }
                }
            }
        }
        // State 2 means mixed, 1 means all checked, and 0 covers none checked and an empty or null
        // child list; for example, children checked and unchecked give 2.
        if (containsCheck && containsUnCheck) {
            data?.checkState = 2
        } else if (containsCheck && !containsUnCheck) {
            data?.checkState = 1
        } else {
            data?.checkState = 0
        }
        val tvDay = holder.getView<TextView>(R.id.tv_day)
        val toDay = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // Yesterday is taken as the current time minus 86,400,000 ms, formatted the same way as
        // today for a string comparison.
        val yesDay = TimeUtils.millis2String(System.currentTimeMillis() - (3600_000 * 24), "yyyy-MM-dd")
        if (toDay == data?.day) {
            tvDay.text = "今天"
        } else if (yesDay == data?.day) {
            tvDay.text = "昨天"
        } else {
            // For a day in the current year, the first five characters are dropped, so
            // "yyyy-MM-dd" is shown as "MM-dd"; other years keep the full string.
            tvDay.text = if (toDay.substring(0, 4) == data?.day?.substring(0, 4)) data!!.day!!.substring(5) else data?.day
        }
        item.childNode?.run {
            holder.setText(R.id.tv_count, size.toString() + "词")
        }
        val ivChecked = holder.getView<ImageView>(R.id.iv_check)
        when (data?.checkState) {
            0 -> {
                ivChecked.setBackgroundResource(R.drawable.shape_option_item_uncheck)
            }
            1 -> {
                ivChecked.setBackgroundResource(R.drawable.ic_option_item_check)
            }
            2 -> {
                ivChecked.setBackgroundResource(R.drawable.shape_option_item_check)
            }
        }
        val switchIcon = holder.getView<ImageView>(R.id.iv_switch)
        // Expansion is reapplied on every bind from isExp, and a null bean falls to the expand
        // branch.
        if (data?.isExp == false) {
            getAdapter()?.let { it.collapse(it.getItemPosition(item), false) }
            switchIcon.rotation = 180f
        } else {
            getAdapter()?.let { it.expand(it.getItemPosition(item), false) }
            switchIcon.rotation = 0f
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if (view.id == R.id.fl_check || view.id == R.id.check) {
            (data as? WordLearnOptionRootNodeBean)?.run {
                // Only the fully checked state unchecks all children; the mixed and none states
                // check every child.
                val isCheck = checkState == 1
                childNode.map { (it as? WordLearnOptionItemNodeBean)?.childData }.forEach {
                    it?.isCheck = !isCheck
                }
                if (isCheck) {
                    LiveEventBus.get<Any>("event_delete_all_word").post(day)
                } else {
                    LiveEventBus.get<Any>("event_add_all_word").post(day)
                }
            }
            try {
                // The full refresh rebinds this root so convert recomputes checkState from the
                // flipped children; any exception is only printed.
                getAdapter()?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val bean = data as? WordLearnOptionRootNodeBean
        // view is the clicked row, so the arrow is found inside it rather than through the holder.
        val switchIcon = view.findViewById<ImageView>(R.id.iv_switch);
        // The toggle reads the adapter's isExpanded but writes isExp, which is what convert uses
        // when rebinding.
        if (bean?.isExpanded == true) {
            getAdapter()?.collapse(position, false)
            switchIcon.rotation = 180f
            bean?.isExp = false
        } else {
            getAdapter()?.expand(position, false)
            switchIcon.rotation = 0f
            bean?.isExp = true
        }
    }

}
