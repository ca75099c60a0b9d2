/*
 * Shows either the cheese or the fragment balance with a paged history of its records, chosen by
 * the "type" argument that newInstance stores in the bundle. initView sets the header and
 * listeners and then loads page 1. Refresh resets the page to 1 and load-more increments it, and
 * both then call getData. Each response updates the balance text and UIRefreshHelper, then either
 * replaces the list or appends to it. A day that is split across two pages is folded into the
 * existing row.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.os.Bundle
import android.view.View
import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.DateBean
import com.cynevex.jdfastjdc.ui.adapter.CheeseRecordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_cheese_record.*

class CheeseRecordFragment : BaseFragment(), OnLoadMoreListener, OnRefreshListener {
    //当前页，每页条数
    private val limit = 10
    // One-based page number sent with each request; onRefresh resets it to 1 and onLoadMore
    // advances it before getData runs.
    private var page = 1
    private var type: Int? = null
    private var div: Int? = null
    private var rem: Int? = null
    private val adapter: CheeseRecordAdapter by lazy { CheeseRecordAdapter() }
    override fun initView() {
        //type为0显示奶酪余额，否则显示碎片余额
        type = arguments?.getInt("type")
        // When there are no arguments, type stays null, which is not 0, so the fragment takes the
        // fragment-balance branch.
        if (type == 0) {
            tv_title.text = "我的奶酪余额"
            iv_image.setImageResource(R.mipmap.icon_cheese)
        } else {
            tv_title.text = "我的碎片余额"
            iv_image.setImageResource(R.mipmap.icon_debris)
        }
        refresh_layout.setOnLoadMoreListener(this)
        refresh_layout.setOnRefreshListener(this)
        recycler_view.adapter = adapter

        getData()
    }

    private fun getData() {
        apiService().getCheeseRecord(LoginUtils.uid, type, page, limit).onCallback(
            context = requireContext(),
            startAction = {
            }
        ) {
            if (type == 0) tv_cheese_number.text = it.data?.melon_seeds.toString()
            else tv_cheese_number.text = it.data?.debris.toString()
            UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.melon_seeds, it.data?.debris)
            val list = it.data?.list
            when (page) {
                1 -> {
                    adapter.setList(list)
                    refresh_layout.finishRefresh()
                    // On the first page, a total of 10 or fewer means every record already
                    // arrived, so the bottom marker shows and load-more is turned off.
                    if (it.data!!.total!! <= 10) {
                        iv_bg_bottom.visibility = View.VISIBLE
                        refresh_layout.setEnableLoadMore(false)
                    }
                }
                else -> {
                    if (list.isNullOrEmpty()) {//加到底了
                        iv_bg_bottom.visibility = View.VISIBLE
                        refresh_layout.setEnableLoadMore(false)
                    } else {
                        // When the page's first day matched the last shown day, its records were
                        // appended to that row, so that row is redrawn and the other days are added.
                        if (mergeDate(list)) {
                            adapter.notifyItemChanged(adapter.data.lastIndex)
                            // Example: the last row is day D with 3 records and the new page holds
                            // D with 2 records, then E. D's row now has 5 records, and only E is
                            // added as a new row.
                            adapter.addData(list.drop(1))
                        } else {
                            adapter.addData(list)
                        }
                    }
                    refresh_layout.finishLoadMore()
                }
            }
        }
    }

    //新一页的第一天与已有的最后一天相同时，把记录合并到已有的那一天
    private fun mergeDate(list: List<DateBean>): Boolean {
        // Only the last existing row is compared with the page's first day, and the merge changes
        // that row's list in place, so the caller must still notify the adapter.
        if (adapter.data.size > 0) {
            val originDate = adapter.data.last()
            val nextDate = list[0]
            if (nextDate.day == originDate.day) {
                originDate.list.addAll(nextDate.list)
                return true
            }
        }
        return false
    }

    override fun getLayoutRes(): Int = R.layout.fragment_cheese_record

    companion object {
        fun newInstance(type: Int): CheeseRecordFragment =
            CheeseRecordFragment().apply {
                val bundle = Bundle()
                bundle.putInt("type", type)
                arguments = bundle
            }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
        // Refresh hides the bottom marker and turns load-more back on, because an earlier
        // end-of-list page may have set both.
        iv_bg_bottom.visibility = View.GONE
        refreshLayout.setEnableLoadMore(true)
    }
}
