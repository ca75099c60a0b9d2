/*
 * Shows a strip of card thumbnails in which one item is checked and its thumbnail is scaled up.
 * Lists come from a map keyed by category id. refreshCardData uses the list as given,
 * refreshLoveData sorts it newest first, and both pass through setAdapterData, which checks the
 * first item and scrolls to the start. clickCheckItem moves the check to a tapped position and
 * rebinds every row. convert then animates the checked thumbnail and stores its position in
 * lastCheckPos, which clickCheckItem compares against to ignore repeat taps.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ItemCardWordBean
import com.cynevex.jdfastjdc.widget.CardFooterRecyclerView

class CardFooterAdapter(val mRecyclerView: CardFooterRecyclerView) :
    BaseQuickAdapter<ItemCardWordBean, BaseViewHolder>(R.layout.item_card_footer) {
    /**
     * Position of the checked item as last recorded by convert; it starts at 0 to match
     * setAdapterData, which checks index 0.
     */
    var lastCheckPos = 0

    /**
     * Runs a 120 ms linear scale on both axes together, from 1.0 to 1.2 when isScale is true and
     * from 1.2 to 1.0 otherwise.
     */
    private fun startAnim(v: View?, isScale: Boolean) {
        val set = AnimatorSet()
        if (isScale) {
            val animatorX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.2f)
            val animatorY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.2f)
            set.play(animatorX).with(animatorY)
        } else {
            val animatorX = ObjectAnimator.ofFloat(v, "scaleX", 1.2f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(v, "scaleY", 1.2f, 1.0f)
            set.play(animatorX).with(animatorY)
        }
        set.duration = 120
        set.interpolator = LinearInterpolator()
        set.start()
    }

    /**
     * A tap on lastCheckPos changes nothing but still runs invite. Any other position clears every
     * check, then checks the item and marks it as player. If the position is out of range, getItem
     * throws after the checks are cleared, the exception is printed, and invite does not run.
     */
    fun clickCheckItem(position: Int, invite: (() -> Unit)? = null) {

        if (position == lastCheckPos) {
            LogHelper.e("相同位置 return")
            invite?.invoke()
            return
        }
        try {
            for (datum in data) {
                datum.isCheck = false
            }
            val bean = getItem(position)
            bean.isCheck = true
            bean.isPlayer=true
            notifyDataSetChanged()
            invite?.invoke()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshCardData(
        cateId: Int, cardCategoryList: Map<Int?,
                List<ItemCardWordBean>?>
    ) {
        // A missing or null list keeps the current rows, but the scroll still happens.
        val list = cardCategoryList[cateId]
        if (list != null) {
            setAdapterData(list)
        }
        scrollToStart()
    }

    fun refreshLoveData(
        cateId: Int? = 0,
        cardCategoryList: Map<Int?, List<ItemCardWordBean>?>? = null
    ) {
        val ls = cardCategoryList?.get(cateId)
        // Copies the list so the caller's list is not reordered. An ascending sort by createdtime
        // followed by reverse gives newest first, so times 3, 1, 2 become 3, 2, 1.
        val mList = mutableListOf<ItemCardWordBean>()
        ls?.let {
            mList.addAll(it)
            if (mList.size > 1)
                mList.sortBy { it.createdtime }
            mList.reverse()
            setAdapterData(mList)
        }
        scrollToStart()
    }

    fun setAdapterData(ls: List<ItemCardWordBean>) {
        // Only index 0 ends up checked, so the first card is highlighted after every refresh; an
        // empty list checks nothing. This changes the beans passed in.
        ls.forEachIndexed { index, itemCardWordBean ->
            itemCardWordBean.isCheck = index == 0
        }
        setList(ls)
        scrollToStart()
    }

    override fun convert(holder: BaseViewHolder, item: ItemCardWordBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_card_thumb)

        // Rows are recycled and may still carry a scale from another item, so the scale is reset
        // before the checked state is applied.
        imageView.scaleX = 1.0f
        imageView.scaleY = 1.0f
        if (item.isCheck) {
            if (imageView.scaleX == 1.0f) {
                startAnim(imageView, true)
                // convert records the checked row's position here, and clickCheckItem compares
                // taps against it.
                lastCheckPos = holder.adapterPosition
            }
        } else {
            if (imageView.scaleX == 1.2f) {
                startAnim(imageView, false)
            }
        }
        GlideUtils.load(item.thumb, imageView, R.mipmap.ic_card_placeholder)
    }

    fun scrollToStart() {
        mRecyclerView.scrollToPosition(0)
    }
}
