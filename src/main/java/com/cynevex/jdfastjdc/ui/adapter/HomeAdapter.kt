/*
 * Shows a package list laid out in a repeating three-slot pattern, with an edit mode for
 * selection. setEdit stores the mode, clears every bean's isSelect and selectNum, and rebinds the
 * whole list. convert then reads isEdit to show the select marker and the selected/total label and
 * to hide the count badge. Each row's background image and side margins come from its index modulo
 * 3.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.PackageListBean

class HomeAdapter : BaseQuickAdapter<PackageListBean, BaseViewHolder>(R.layout.listitem_ck_home) {
    /**
     * Every bound row reads this flag. Only setEdit changes it, and that call rebinds everything
     * so all rows agree.
     */
    private var isEdit = false

    @SuppressLint("NotifyDataSetChanged")
    fun setEdit(b: Boolean) {
        isEdit = b
        // Selections are reset both when entering and when leaving edit mode, so each edit session
        // starts with nothing selected.
        data.forEach { bean ->
            bean?.apply {
                this.isSelect = false
                this.selectNum = 0
            }
        }

        // A full refresh is needed because the mode changes every visible row, not just one.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PackageListBean) {
        val iv_21 = holder.getView<ImageView>(R.id.imageView21)
        val iv_icon = holder.getView<ImageView>(com.valmevik.ntadsdk.R.id.iv_icon)
        val iv_select = holder.getView<ImageView>(R.id.iv_select)
        val rootView = holder.getView<ConstraintLayout>(R.id.constraintLayout3)
        val left_margin = holder.getView<View>(R.id.left_margin)
        val right_margin = holder.getView<View>(R.id.right_margin)
        holder.setVisible(R.id.iv_select, isEdit)
        iv_select.isSelected = item?.isSelect == true
        item?.apply {
            holder.setText(R.id.tv_count, "${this.nums}")
            // nums must be non-null. The badge appears only for counts above one outside edit
            // mode, so nums 3 shows "3" and nums 1 shows nothing.
            holder.setVisible(R.id.tv_count, this.nums!! > 1 && !isEdit)
            holder.setText(R.id.tv_2, "${item.name}")
            // An empty name hides the card, and the next line also hides the selection label for
            // it.
            holder.setVisible(R.id.constraintLayout3, !TextUtils.isEmpty(item.name))
            holder.setVisible(R.id.tv_zs, !TextUtils.isEmpty(item.name) && isEdit)
            GlideUtils.load(item.img, iv_icon)
            // With selectNum 2 and nums 5 the label reads "2/5".
            holder.setText(R.id.tv_zs, "${item.selectNum}/${this.nums}")
        }
        // Index 0 gets the first image and the left margin, 1 the middle image with no margin, and
        // 2 the third image with the right margin, after which the pattern repeats.
        if (getItemPosition(item) % 3 == 0) {
            iv_21.setImageResource(R.mipmap.iv_ck_bb_1_1)
            left_margin.visibility = View.VISIBLE
            right_margin.visibility = View.GONE
        } else if (getItemPosition(item) % 3 == 1) {
            iv_21.setImageResource(R.mipmap.iv_ck_bb_2_2)
            left_margin.visibility = View.GONE
            right_margin.visibility = View.GONE
        } else {
            iv_21.setImageResource(R.mipmap.iv_ck_bb_3_3)
            left_margin.visibility = View.GONE
            right_margin.visibility = View.VISIBLE
        }

    }
}
