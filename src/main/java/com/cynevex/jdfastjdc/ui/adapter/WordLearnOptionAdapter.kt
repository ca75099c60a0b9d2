/*
 * Lists days of words to choose from, with each outer row holding a nested list driven by its own
 * WordLearnOptionChildAdapter. Child adapters are cached in adapterMap by adapter position, and
 * initedMap records which positions have been wired to a nested view. Each bind creates the
 * position's adapter if needed, wires the row's SlideChooseRecyclerView, and then rebuilds its
 * node list from the day's words. The check methods only ask a child adapter to redraw when its
 * root's checkState no longer fits, and reStart drops both caches before new data binds.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.WordLearnOptionItemNodeBean
import com.cynevex.jdfastjdc.net.bean.WordLearnOptionRootNodeBean
import com.cynevex.jdfastjdc.ui.activity.WordLearnOptionActivity.OptionWordListBean
import com.cynevex.jdfastjdc.widget.SlideChooseRecyclerView

class WordLearnOptionAdapter : BaseQuickAdapter<OptionWordListBean, BaseViewHolder>(
    R.layout.item_option_word_learn_record
) {
    /**
     * Keyed by adapter position, not by item, so entries match rows only while positions stay the
     * same; reStart clears them.
     */
    private val adapterMap = HashMap<Int, WordLearnOptionChildAdapter>()
    private val initedMap = HashMap<Int, Boolean>()
    /**
     * Creates at most one child adapter per position and keeps it until reStart.
     */
    private fun initPosAdapter(pos: Int) {
        if (adapterMap[pos] == null) {
            adapterMap[pos] = WordLearnOptionChildAdapter()
        }
    }

    private fun initRecyclerView(pos: Int, childRecyclerView: SlideChooseRecyclerView) {
        // A missing entry and a false entry both wire the view. True skips the wiring only when
        // this view already holds the position's adapter.
        initedMap[pos]?.let {
            if (!it || childRecyclerView.adapter !== adapterMap[pos]) {
                // A fresh layout manager is set each time a view is wired, since a recycled view
                // may have served another position.
                childRecyclerView.layoutManager = LinearLayoutManager(context)
                childRecyclerView.adapter = adapterMap[pos]
                // dragListener is read here, so it must be set before rows bind; views wired
                // earlier keep the value they received.
                childRecyclerView.setParentRecyclerView(dragListener)
                initedMap[pos] = true
            }
        } ?: run {
            childRecyclerView.layoutManager = LinearLayoutManager(context)
            childRecyclerView.adapter = adapterMap[pos]
            childRecyclerView.setParentRecyclerView(dragListener)
            initedMap[pos] = true
        }
    }

    override fun convert(holder: BaseViewHolder, item: OptionWordListBean) {
        val childRecyclerView: SlideChooseRecyclerView = holder.getView(R.id.child_recyclerView)
        (holder.adapterPosition).apply {
            initPosAdapter(this)
            initRecyclerView(this, childRecyclerView)
            setAdapterData(this, item)

        }
    }

    private fun setAdapterData(pos: Int, item: OptionWordListBean) {
        adapterMap[pos]?.let {
            val mData = ArrayList<BaseNode>()
            val mBeanSNList = ArrayList<BaseNode>()
            // A null word list gives a root node with no children, and each word's isCheck is
            // copied onto its node.
            item.childWordList?.forEach { bean ->
                WordLearnOptionItemNodeBean(bean).apply {
                    childData.isCheck = bean.isCheck
                    mBeanSNList.add(this)
                }
            }
            WordLearnOptionRootNodeBean(item.day, false, mBeanSNList).apply {
                // Only the first day starts expanded, so its words show without a tap.
                if (pos == 0) {
                    isExpanded = true
                    isExp = true
                }
                mData.add(this)
            }
            // setList replaces the child list on every bind, so any node state not copied from
            // item is rebuilt.
            it.setList(mData)
        }
    }

    /**
     * 选择单个单词
     */
    @SuppressLint("NotifyDataSetChanged")
    fun checkWord(pos: Int) {
        // A checkState of 1 means all words are checked. Checking one word refreshes the root row
        // when none was checked before or when no later entry reports an unchecked word. first()
        // throws if the child list is empty.
        adapterMap[pos]?.let {
            (it.data.first() as WordLearnOptionRootNodeBean).apply {
                if (this.checkState != 1) {
                    var isChecking = false
                    // Index 0 is the root node, and later indices are the word rows shown under
                    // it. If the root is collapsed, only index 0 exists, nothing is scanned, and
                    // the root row is refreshed.
                    it.data.forEachIndexed { index, mItem ->
                        if (index > 0) {
                            val bean = mItem as? WordLearnOptionItemNodeBean
                            if (bean?.childData?.isCheck == false) {
                                isChecking = true
                                return@forEachIndexed
                            }
                        }
                    }
                    if (!isChecking || this.checkState == 0) {
                        it.notifyItemChanged(0)
                    }
                }
            }

        }
    }

    /**
     * 取消选择单个单词
     */
    @SuppressLint("NotifyDataSetChanged")
    fun unCheckWord(pos: Int) {
        adapterMap[pos]?.let {
            (it.data.first() as WordLearnOptionRootNodeBean).apply {
                if (this.checkState != 0) {
                    // Unchecking a word refreshes the root row unless it already shows nothing
                    // checked (checkState 0).
                    it.notifyItemChanged(0)
                }
            }
        }
    }

    /**
     * 设置全选标签
     */
    @SuppressLint("NotifyDataSetChanged")
    fun checkAllWord(pos: Int) {
        adapterMap[pos]?.let {
            (it.data.first() as WordLearnOptionRootNodeBean).apply {
                if (this.checkState != 1) { //非全选状态 更新全选按钮
                    // Redraws every row of this child list, not just the root.
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 取消设置全选标签
     */
    @SuppressLint("NotifyDataSetChanged")
    fun unCheckAllWord(pos: Int) {
        adapterMap[pos]?.let {
            (it.data.first() as WordLearnOptionRootNodeBean).apply {
                if (this.checkState == 1) { //全选状态 更新全选按钮
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 设置适配器重新开始
     */
    fun reStart(mDataList: MutableList<OptionWordListBean>) {
        // Both caches are cleared before setList, so the rebinding that follows creates and wires
        // new child adapters.
        initedMap.clear()
        adapterMap.clear()
        setList(mDataList)
    }

    /**
     * Handed to each nested view through setParentRecyclerView when that view is wired.
     */
    var dragListener: RecyclerView? = null

}
