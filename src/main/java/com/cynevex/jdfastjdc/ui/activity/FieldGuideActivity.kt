/*
 * Shows a field guide list that loads 20 entries per request, with pull-to-refresh and load-more
 * sharing one page counter. onRefresh sets page to 1 and onLoadMore advances it, then both call
 * getData. getData replaces the adapter list on page 1 and appends on later pages. A failed
 * request shows a retry view that repeats it.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.ui.adapter.FieldGuideAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showLoading
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_fieldguide.*

class FieldGuideActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener, OnSingleClickListener {
    private val adapter: FieldGuideAdapter by lazy { FieldGuideAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        multiStateContainer = MultiStatePage.bindMultiState(this)
        smartrefreshLayout.setOnRefreshListener(this)
        smartrefreshLayout.setOnLoadMoreListener(this)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        iv_back.setOnSingleClickListener(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_fieldguide
    }

    override fun initData() {
        getData()
    }

    lateinit var multiStateContainer: MultiStateContainer
    // Passed unchanged into each list request. Nothing here sets it to anything other than 0.
    var type: Int? = 0
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before fetching, so 2 becomes 3. A null page stays null.
        page = page?.plus(1)
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    var page: Int? = 1

    override fun onSingleClick(v: View) {
        when (v) {
            iv_back -> finish()
        }
    }

    fun getData() {
        apiService().getAtlasList(LoginUtils.uid, type, page, 20).onCallback(this, retry = {
            //失败
            multiStateContainer.showRetry {
                multiStateContainer.showLoading()
                getData()
            }
        }
        ) {
            //成功
            it.data.apply {
                multiStateContainer.showSuccess()
                // Page 1 comes from the first load or a refresh and replaces the list. Any later
                // page is added after the existing rows.
                if (page != 1) {
                    adapter.addData(this?.list!!)
                } else {
                    adapter.setList(this?.list)
                }
                // Both are finished on every success, so whichever gesture started the request
                // stops its indicator.
                smartrefreshLayout.finishRefresh()
                smartrefreshLayout.finishLoadMore()

            }
        }
    }
}
