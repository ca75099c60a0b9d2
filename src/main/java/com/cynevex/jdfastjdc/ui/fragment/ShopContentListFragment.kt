/*
 * Loads goods for one category and child category into a three-column grid, 15 per request.
 * initView sends the first request, then builds the adapter. A load-more event increments page and
 * requests again. Page 1 replaces the adapter's list, and later pages either append or end
 * load-more when empty. Tapping a good passes it to the host ShopActivity's showGoodsLayout.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ChildCate
import com.cynevex.jdfastjdc.net.bean.MallGoodsBean
import com.cynevex.jdfastjdc.ui.activity.ShopActivity
import com.cynevex.jdfastjdc.ui.adapter.ShoContenItemAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import app.binding.EmptyViewBinding
import kotlinx.android.synthetic.main.fragment_wordmore.*

class ShopContentListFragment : BaseFragment() {

    private lateinit var adapter: ShoContenItemAdapter
    private lateinit var emptyView: EmptyViewBinding
    // Page sent with each request; starts at 1 and rises by one per load-more.
    private var page = 1
    private var categoryId: Int? = null
    private var childCate: ChildCate? = null
    override fun getLayoutRes() = R.layout.fragment_wordmore

    override fun initView() {
        // getInt yields 0 for a missing key; getInstance always sets all three arguments.
        categoryId = arguments?.getInt("id")
        childCate = arguments?.getParcelable("childCate")
        val index = arguments?.getInt("index")
        // Only the instance created with index 0 shows the loading dialog on its first request.
        if (index != 0)
            // The request starts before adapter and emptyView are assigned below. Its callback
            // reads both, so they must be set before it runs.
            getData(categoryId!!, childCate!!)
        else
            getData(categoryId!!, childCate!!, loadingDialog)
        recyclerview_1.layoutManager = GridLayoutManager(context, 3)
        adapter = ShoContenItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = this.data[position] as MallGoodsBean
                val activity = requireActivity() as ShopActivity
                activity.showGoodsLayout(bean)
            }
            loadMoreModule.setOnLoadMoreListener {
                page++
                getData(categoryId!!, childCate!!)
            }
        }
        emptyView = EmptyViewBinding.inflate(layoutInflater, recyclerview_1, false)
        emptyView.text.text = "还没有这类商品哦"
        emptyView.image.setImageResource(R.mipmap.new_word_empty)
        // The adapter shows this view whenever its data list is empty.
        adapter.setEmptyView(emptyView.root)
        recyclerview_1.adapter = adapter
    }

    private fun getData(
        categoryId: Int,
        childCate: ChildCate,
        loadingDialog: LoadingDialog? = null
    ) {
        apiService().getMallGoods(
            LoginUtils.uid,
            categoryId,
            childCate.child_id,
            15,
            page
        ).onCallback(requireContext(), loadingDialog) {
            val list = it.data?.list
            // On page 1 setList replaces everything; a null or empty list clears the grid.
            if (page == 1) {
                if (list.isNullOrEmpty()) {
                    emptyView.root.isVisible = true
                }
                adapter.setList(list)
            } else {
                if (list.isNullOrEmpty()) {
                    // No more results: passing true hides the load-more footer instead of showing
                    // an end message.
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.addData(list)
                    // Marks this load done so the next scroll to the end can request the following
                    // page.
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    companion object {
        /**
         * Packs id, index and childCate under the keys initView reads.
         */
        fun getInstance(id: Int, index: Int, childCate: ChildCate): ShopContentListFragment {
            var wordmoreFgt = ShopContentListFragment()
            var bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("index", index)
            bundle.putParcelable("childCate", childCate)
            wordmoreFgt.arguments = bundle
            return wordmoreFgt
        }
    }

}
