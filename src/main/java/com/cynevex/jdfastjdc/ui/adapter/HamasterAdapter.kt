/*
 * Binds PackageListBean items in listitem_hamaster with a name, an image, and a left or right
 * decoration picked from the row's position. An empty name makes the left block INVISIBLE instead
 * of GONE, so the cell keeps its size while showing nothing.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.PackageListBean

class HamasterAdapter : BaseQuickAdapter<PackageListBean, BaseViewHolder>(R.layout.listitem_hamaster) {
    override fun convert(holder: BaseViewHolder, item: PackageListBean) {
        val llLeft = holder.getView<LinearLayout>(R.id.ll_left)
        val room = holder.getView<ConstraintLayout>(R.id.room)
        val ivSz = holder.getView<ImageView>(R.id.iv_sz)
        val ivIconLeft = holder.getView<ImageView>(R.id.iv_icon_left)
        item?.let {
            holder.setText(R.id.tv_name_left, it.name)
            GlideUtils.load(it.img, ivIconLeft)
            if (TextUtils.isEmpty(it.name)) {
                llLeft.visibility = View.INVISIBLE
            } else {
                // recycled holders may still be hidden from an earlier empty item
                llLeft.visibility = View.VISIBLE
            }
        }
        // getItemPosition finds the item's index in the adapter data. Index 0 gets the left image,
        // 1 the right, and 2 the left again, alternating down the list.
        if (getItemPosition(item) % 2 == 0) {
            ivSz.setImageResource(R.mipmap.iv_sz_left)
        } else {
            ivSz.setImageResource(R.mipmap.iv_sz_right)
        }

    }


}
