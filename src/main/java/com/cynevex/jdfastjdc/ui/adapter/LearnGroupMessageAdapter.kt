/*
 * Renders a group chat feed whose rows use one of three layouts chosen by each item's type: 1 is a
 * day header, 2 is another member's message, and 3 is the current user's own message. Rows 2 and 3
 * both pass their description through getCheeseSpan, which swaps every flag marker for an inline
 * image. The adapter keeps no state between bindings apart from the constant flag, so each row is
 * drawn only from its MultiGroupMessageItemBean and, for type 3, from LoginUtils.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.ktx.dpToPx
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.MessageBean
import com.cynevex.jdfastjdc.net.bean.MultiGroupMessageItemBean
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.HeaderView
import com.valmevik.ntadsdk.R as AdR

class LearnGroupMessageAdapter :
    BaseMultiItemQuickAdapter<MultiGroupMessageItemBean, BaseViewHolder>() {
    /**
     * Marker text that getCheeseSpan replaces with the cheese image; its length of 4 characters is
     * used to rebuild original offsets.
     */
    val flag = "[奶酪]"

    enum class PosEnum {
        INIT, LEFT, RIGHT
    }

    /**
     * Item types 1 to 3 must match the type values carried by MultiGroupMessageItemBean, because
     * convert branches on the same numbers.
     */
    init {
        addItemType(1, R.layout.item_group_message_type1)
        addItemType(2, R.layout.item_group_message_type2)
        addItemType(3, R.layout.item_group_message_type3)
    }

    //记录每个flag在原始内容中的起始位置，并替换成图片
    private fun getCheeseSpan(content: String): CharSequence {
        // Each pass deletes the first marker from a working copy, so its index there is shifted
        // left by flag.length for every marker already removed. Adding that amount back gives the
        // offset in content. For example, "a[奶酪]b[奶酪]" gives 1, then 2 + 4 × 1 = 6.
        var text = content
        val index = mutableListOf<Int>()
        while (text.contains(flag)) {
            val start = text.indexOf(flag)
            text = text.replaceFirst(flag, "")
            index.add(start + flag.length * index.size)
        }

        // Spans are set on the untouched content, so the marker characters stay in the text and
        // the image is drawn over each 4-character range.
        val spannableString = SpannableString(content)
        index.forEachIndexed { position, i ->
            val start = i
            val end = start + flag.length
            // A separate drawable and ImageSpan are created for each occurrence. Without explicit
            // bounds the image would not show.
            val dr = ContextCompat.getDrawable(context, R.mipmap.ic_cheese_message)
            dr?.let {
                dr.setBounds(
                    0,
                    0,
                    context.dpToPx(24f).toInt(),
                    context.dpToPx(18f).toInt()
                ); //必须设置图片大小，否则不显示
                val image = ImageSpan(it)
                spannableString.setSpan(image, start, end, Spanned.SPAN_COMPOSING)
            }
        }
        return spannableString
    }


    override fun convert(holder: BaseViewHolder, item: MultiGroupMessageItemBean) {
        when (holder.itemViewType) {
            1 -> {
                // An item that is not a MessageBean is treated like a closed day, and the label
                // falls into the not-opened text.
                val itemData = item.data as? MessageBean
                if (itemData != null && itemData.isOpen == 1) {
                    holder.setText(
                        AdR.id.tv_time, "${itemData.day}/第${itemData.sortDay}关"
                    )
                } else {
                    holder.setText(
                        AdR.id.tv_time, "${itemData?.day}/关卡未开启"
                    )
                }

            }
            2 -> {
                //这里需要设置居左、右
                val mContainerLayout: FrameLayout =
                    holder.getView(R.id.fl_message_container)
                val lp: ConstraintLayout.LayoutParams? =
                    mContainerLayout.layoutParams as ConstraintLayout.LayoutParams?
                val data = item.data as? MessageBean
                // Only PosEnum.LEFT gets the 74dp start margin. RIGHT, INIT or missing data all
                // fall back to 15dp.
                if (data?.isLeft == LearnGroupMessageAdapter.PosEnum.LEFT) {
                    if (lp != null) {
                        lp.marginStart =
                            context.dpToPx(74f).toInt()
                    }
                } else {
                    if (lp != null) {
                        lp.marginStart =
                            context.dpToPx(15f).toInt()
                    }
                }
                // The edited params are assigned back so the container is laid out again with the
                // new margin.
                mContainerLayout.layoutParams = lp
                // The avatar, its frame and the frame background come from the message sender's
                // data.
                holder.getView<HeaderView>(R.id.iv_avatar)
                    .setPath(data?.headframe?.img, data?.avatar, data?.headframe?.bg_img)
                holder.setText(
                    R.id.iv_name,
                    data?.nickname + " " + (data?.time)
                )
                // The content view is written only when a description exists. A span is built on
                // every bind.
                data?.description?.let {
                    val spannableString: CharSequence = getCheeseSpan(it)
                    holder.getView<TextView>(AdR.id.tv_content).text = spannableString
                }

            }
            3 -> {
                val data = item.data as? MessageBean
                // The user's own message always shows the logged-in user's avatar and frame from
                // LoginUtils, not the sender fields of the message.
                holder.getView<HeaderView>(R.id.iv_avatar)
                    .setPath(
                        LoginUtils.avatarBox,
                        LoginUtils.avatar,
                        LoginUtils.avatarBoxBg
                    )

                holder.setText(
                    R.id.iv_name,
                    data?.nickname + " " + (data?.time)
                )
                data?.description?.let {
                    val spannableString: CharSequence = getCheeseSpan(it)
                    holder.getView<TextView>(AdR.id.tv_content).text = spannableString
                }

            }
        }
    }


}
