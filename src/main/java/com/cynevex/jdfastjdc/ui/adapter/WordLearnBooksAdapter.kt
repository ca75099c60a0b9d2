/*
 * Shows one of three word books in a single list, where the class of each item follows the current
 * type: NewWordBean, NewWordBeanWord or WordTableBean. The caller sets the type and the items
 * together through setAdapterData or addAdapterData, and every later bind, select or remove casts
 * items by that type. Selection lives on each item's isSelected flag. isSelected toggles one flag
 * and mirrors it into a list the caller owns, while edit mode shows the check marks and leaving it
 * deselects all items. Rows read the meaning switch from LoginUtils on each bind, so
 * notifyWordMeaning redraws them after that setting changes.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.NewWordBeanWord
import com.cynevex.jdfastjdc.net.bean.WordTableBean
import com.cynevex.jdfastjdc.ui.activity.WordLearnBooksActivity
import com.cynevex.jdfastjdc.ui.activity.WordLearnBooksActivity.MenuType.NEW_WORD_BOOK
import com.cynevex.jdfastjdc.ui.activity.WordLearnBooksActivity.MenuType.OLD_WORD_BOOK
import com.cynevex.jdfastjdc.ui.activity.WordLearnBooksActivity.MenuType.WORD_TABLE_BOOK
import com.cynevex.jdfastjdc.utils.LoginUtils

class WordLearnBooksAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.item_word_learn_record, null
), LoadMoreModule {
    //是否是编辑状态
    private var isEdit = false

    init {
        // Taps on the speak area go to the item child click listener, not the row click listener.
        addChildClickViewIds(R.id.fl_word_say)
    }


    /**
     * Must be set by setAdapterData or addAdapterData before any bind or selection call, because
     * reading a lateinit property earlier throws.
     */
    lateinit var type: WordLearnBooksActivity.MenuType
        private set

    /**
     * Appends the items and switches the type for all rows, so only items of the new type should
     * be added.
     */
    fun addAdapterData(type: WordLearnBooksActivity.MenuType, data: List<Any>) {
        this.type = type
        addData(data)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (type) {
            NEW_WORD_BOOK -> {
                val mItem = item as? NewWordBean
                val mLAV = holder.getView<LottieAnimationView>(R.id.lottie_say)
                // Rows are recycled, so a view may still be playing the previous word's animation;
                // stopping it and rewinding to the start shows the idle frame.
                mLAV.cancelAnimation()
                mLAV.progress = 0.0f
                holder.setText(R.id.tv_word, mItem?.word)
                // The setting is read on every bind, so a change shows only after a redraw such as
                // notifyWordMeaning.
                if (LoginUtils.isShowWordMeaning()) {
                    holder.setGone(R.id.tv_word_desc, false)
                        .setText(R.id.tv_word_desc, mItem?.wordMeaning)
                } else {
                    holder.setGone(R.id.tv_word_desc, true)
                }
                // The shared row layout shows an error count in the record list, but word books
                // always hide it.
                holder.setGone(R.id.tv_error_num, true)
                val mIvAllChecked = holder.getView<ImageView>(R.id.iv_select)
                // The check mark appears only in edit mode. Its selected state follows the item's
                // flag, so a selected item outside edit mode keeps the flag but shows no mark.
                mIvAllChecked.visibility = if (isEdit) View.VISIBLE else View.GONE
                mIvAllChecked.isSelected = mItem?.isSelected == true
                // The background is set in both branches because a recycled row may still carry
                // the previous item's background.
                if (mItem?.isSelected == true) {
                    holder.setBackgroundResource(R.id.cs_root_view, R.drawable.shape_px_selected)
                } else {
                    holder.setBackgroundResource(R.id.cs_root_view, R.drawable.shape_px_normal)
                }
            }
            OLD_WORD_BOOK -> {
                val mItem = item as? NewWordBeanWord
                val mLAV = holder.getView<LottieAnimationView>(R.id.lottie_say)
                mLAV.cancelAnimation()
                mLAV.progress = 0.0f
                holder.setText(R.id.tv_word, mItem?.word)
                if (LoginUtils.isShowWordMeaning()) {
                    holder.setGone(R.id.tv_word_desc, false)
                        .setText(R.id.tv_word_desc, mItem?.wordMeaning)
                } else {
                    holder.setGone(R.id.tv_word_desc, true)
                }
                holder.setGone(R.id.tv_error_num, true)
                val mIvAllChecked = holder.getView<ImageView>(R.id.iv_select)
                mIvAllChecked.visibility = if (isEdit) View.VISIBLE else View.GONE
                mIvAllChecked.isSelected = mItem?.isSelected == true
                if (mItem?.isSelected == true) {
                    holder.setBackgroundResource(R.id.cs_root_view, R.drawable.shape_px_selected)
                } else {
                    holder.setBackgroundResource(R.id.cs_root_view, R.drawable.shape_px_normal)
                }
            }
            WORD_TABLE_BOOK -> {
                val mItem = item as? WordTableBean
                val mLAV = holder.getView<LottieAnimationView>(R.id.lottie_say)
                mLAV.cancelAnimation()
                mLAV.progress = 0.0f
                holder.setText(R.id.tv_word, mItem?.word)
                if (LoginUtils.isShowWordMeaning()) {
                    holder.setGone(R.id.tv_word_desc, false)
                        .setText(R.id.tv_word_desc, mItem?.wordMeaning)
                } else {
                    holder.setGone(R.id.tv_word_desc, true)
                }
                holder.setGone(R.id.tv_error_num, true)
            }
            else -> {}
        }
    }

    /**
     * 全选/全不选
     */
    fun isAllSelected(isCheck: Boolean) {
        // An empty list is left unchanged and is not redrawn.
        if (data.isNullOrEmpty()) {
            return
        }
        // Every item must match the current type, since the casts below throw on any other class.
        data.forEach {
            when (type) {
                NEW_WORD_BOOK -> {
                    (it as NewWordBean).isSelected = isCheck
                }
                OLD_WORD_BOOK -> {
                    (it as NewWordBeanWord).isSelected = isCheck
                }
                WORD_TABLE_BOOK -> {
                    (it as WordTableBean).isSelected = isCheck
                }
                else -> {}
            }

        }
        // Redraws all rows so that check marks and backgrounds follow the new flags.
        notifyWordMeaning()
    }

    fun isEdit(): Boolean {
        return isEdit
    }

    /**
     * 展示意思/隐藏翻译
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyWordMeaning() {
        if (data.isNullOrEmpty()) {
            return
        }
        notifyDataSetChanged()
    }

    /**
     * 单个点击
     * @param pos 位置
     * @param selectionList 需要到处的集合
     */
    @SuppressLint("NotifyDataSetChanged")
    fun isSelected(pos: Int, selectionList: ArrayList<Any>) {
        if (data.isNullOrEmpty()) {
            return
        }
        // pos must be a valid index into data. selectionList stays in step by adding the item when
        // it becomes selected and removing it when it is cleared; for example, two taps on one row
        // first add the item and then remove it.
        val mItem = data[pos]
        when (type) {
            NEW_WORD_BOOK -> {
                mItem as NewWordBean
                mItem.isSelected = !mItem.isSelected
                if (mItem.isSelected) {
                    selectionList.add(mItem)
                } else {
                    selectionList.remove(mItem)
                }
            }
            OLD_WORD_BOOK -> {
                mItem as NewWordBeanWord
                mItem.isSelected = !mItem.isSelected
                if (mItem.isSelected) {
                    selectionList.add(mItem)
                } else {
                    selectionList.remove(mItem)
                }
            }
            WORD_TABLE_BOOK -> {
                mItem as WordTableBean
                mItem.isSelected = !mItem.isSelected
                if (mItem.isSelected) {
                    selectionList.add(mItem)
                } else {
                    selectionList.remove(mItem)
                }
            }
            else -> {}
        }
        // Only the tapped row is redrawn.
        notifyItemChanged(pos)
    }

    /**
     * 移除数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeData(selectionList: ArrayList<Any>) {
        // Each item is cast to the current type and removed from the list, then all rows are
        // redrawn once.
        selectionList.forEach {
            when (type) {
                NEW_WORD_BOOK -> {
                    remove(it as NewWordBean)
                }
                OLD_WORD_BOOK -> {
                    remove(it as NewWordBeanWord)
                }
                else -> {}
            }
        }
        notifyDataSetChanged()
    }

    fun setAdapterData(type: WordLearnBooksActivity.MenuType, data: List<Any>) {
        this.type = type
        // Replaces all items, unlike addAdapterData, which appends.
        setList(data)
    }

    /**
     * 是否是编辑状态并展示
     */
    @SuppressLint("NotifyDataSetChanged")
    fun isEdit(isEdit: Boolean) {
        // With no items, the edit flag is not changed at all.
        if (data.isNullOrEmpty()) {
            return
        }
        this.isEdit = isEdit
        // Leaving edit mode clears every item's selection flag, while entering it keeps the
        // earlier flags.
        if (!isEdit) { //全选/全不选
            isAllSelected(false)
        }
        notifyDataSetChanged()
    }

}
