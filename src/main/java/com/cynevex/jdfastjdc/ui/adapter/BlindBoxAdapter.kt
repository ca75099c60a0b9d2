/*
 * Binds blind-box rows, picking one of three box images by cycling on the item's position in the
 * list. No item fields are read, and tapping the room layout does nothing.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.PackageListBean

class BlindBoxAdapter :
    BaseQuickAdapter<PackageListBean, BaseViewHolder>(R.layout.listitem_blindbox) {

    override fun convert(holder: BaseViewHolder, item: PackageListBean) {
        val boxImage = holder.getView<ImageView>(R.id.imageView21)
        val iconImage = holder.getView<ImageView>(R.id.iv_icon)
        val roomLayout = holder.getView<ConstraintLayout>(R.id.room)
        // getItemPosition looks the item up in data. Positions 0, 3 and 6 get the first image, 1
        // and 4 the second, and 2 and 5 the third.
        if (getItemPosition(item) % 3 == 0) {
            boxImage.setImageResource(R.mipmap.iv_ck_bb_1_1)
        } else if (getItemPosition(item) % 3 == 1) {
            boxImage.setImageResource(R.mipmap.iv_ck_bb_2_2)
        } else {
            boxImage.setImageResource(R.mipmap.iv_ck_bb_3_3)
        }
        roomLayout.setOnSingleClickListener {
        }
    }
}
