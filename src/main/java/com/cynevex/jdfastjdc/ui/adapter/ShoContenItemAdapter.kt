/*
 * Binds mall goods into a list that supports load-more paging. Each row shows the name, the image
 * with a placeholder, and a price in one of two currencies chosen by buyway.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.MallGoodsBean

class ShoContenItemAdapter :
    BaseQuickAdapter<MallGoodsBean, BaseViewHolder>(R.layout.listitem_shopcontent), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MallGoodsBean) {
        val imageView = holder.getView<ImageView>(R.id.ivbook)
        val clEmployyee = holder.getView<ConstraintLayout>(R.id.constraintLayout6)
        val ivcheese = holder.getView<ImageView>(R.id.iv_cheese)
        if (item != null) {
            // toString turns a null name into the text "null".
            holder.setText(R.id.tv_name, item.name.toString())
            // good_placeholder is passed to GlideUtils together with the image URL.
            GlideUtils.load(item.img,imageView,R.mipmap.good_placeholder)
            // A buyway of 1 shows the iv_cheese icon with the melon_seeds price. Any other value,
            // including null, shows the iv_shop_2 icon with the debris price.
            when(item.buyway ){
                1->{
                   ivcheese.setImageResource(R.mipmap.iv_cheese)
                    holder.setText(R.id.tv_money_num, item.melon_seeds.toString())
                }
                else->{
                    ivcheese.setImageResource(R.mipmap.iv_shop_2)
                    holder.setText(R.id.tv_money_num, item.debris.toString())
                }
            }


        }

    }
}
