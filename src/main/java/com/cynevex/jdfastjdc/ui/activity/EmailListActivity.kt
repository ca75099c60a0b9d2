/*
 * Shows mail and notices in one RecyclerView by swapping its adapter when the tab changes, and
 * both tabs share one page counter. The counter is reset to 1 on a tab switch or a refresh and
 * raised by one on load-more. Each fetch replaces the adapter's data on page 1 and appends to it
 * otherwise, then ends the matching refresh or load-more animation. Tapping a mail fetches its
 * detail into a popup and marks it read, and receiving from that popup stores new totals in
 * LoginUtils and posts an event.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.EmailDetailBean
import com.cynevex.jdfastjdc.net.bean.EmailListBean
import com.cynevex.jdfastjdc.net.bean.NoticeBean
import com.cynevex.jdfastjdc.ui.adapter.EmailAdapter
import com.cynevex.jdfastjdc.ui.adapter.EmailListAdapter
import com.cynevex.jdfastjdc.ui.adapter.NoticeAdapter
import com.cynevex.jdfastjdc.ui.dialog.EmailListPopupView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_email.*

class EmailListActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_email
    }

    // Holds only the most recently fetched mail page, not the whole list, so setRedDot judges
    // unread mail from that page alone; it stays null until the first mail response.
    private var list: List<EmailListBean>? = null
    var page: Int? = 1
    override fun initData() {
        // Notices load with a dialog, while mail loads without one. The mail result still sets the
        // red dot even if the mail tab is not showing.
        getNotice(getLoadingDialog())

        getEmailList(null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener { finish() }
        // Switching tabs restarts at page 1 and swaps the adapter before fetching, so the new data
        // replaces rather than appends to the other tab's rows.
        rg_tab.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_mail -> {
                    page = 1
                    recyclerview.adapter = adapter
                    getEmailList(getLoadingDialog())
                }

                R.id.rb_notice -> {
                    page = 1
                    recyclerview.adapter = noticeAdapter
                    getNotice(getLoadingDialog())
                }
            }
        }
        smartrefreshLayout.setOnRefreshListener(this)
        smartrefreshLayout.setOnLoadMoreListener(this)
        noticeAdapter = NoticeAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val notice = data[position]
                // Type 1 notices open in a popup, and type 2 open their link in
                // CustomWebViewActivity with no title extra. Any other type does nothing.
                when (notice.type) {
                    1 -> {
                        showNotice(notice)
                    }

                    2 -> {
                        startActivity(
                            Intent(
                                this@EmailListActivity,
                                CustomWebViewActivity::class.java
                            ).putExtra("url", notice.link)
                        )
                    }
                }
            }
        }
        recyclerview.adapter = noticeAdapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { item ->
                getEmailDetail(item, position)
            }
        }
        // Each adapter gets its own inflated empty view, since an Android View can have only one
        // parent.
        val emptyView1 = layoutInflater.inflate(R.layout.empty_view, recyclerview, false)
        val emptyView2 = layoutInflater.inflate(R.layout.empty_view, recyclerview, false)
        adapter.setEmptyView(emptyView1)
        noticeAdapter.setEmptyView(emptyView2)
    }

    private fun getEmailDetail(
        listbean: EmailListBean,
        position: Int
    ) {
        apiService().getEmailDetail(LoginUtils.uid, listbean.id)
            .onCallback(this, getLoadingDialog()) { baseBean ->
                val data = baseBean.data
                UIUtils.showPopup(
                    this,
                    EmailListPopupView(this).setParams(null, data) { v ->
                        getEmailReceive(data, listbean, position, v)
                    })
                // Sets status to 1 locally once the detail arrives, taking the item out of the
                // status == 0 check in setRedDot without refetching the list.
                listbean.status = 1
                adapter.notifyItemChanged(position)
                setRedDot()
            }
    }

    internal fun getEmailReceive(
        bean: EmailDetailBean?,
        bean1: EmailListBean,
        position: Int,
        v: View
    ) {
        apiService().getEmailReceive(LoginUtils.uid, bean?.id)
            .onCallback(this, getLoadingDialog()) {
                bean1.is_get = 1
                adapter.notifyItemChanged(position)
                // v must be the popup view holding both ids; the views are swapped in place so the
                // popup shows the collected state without being rebuilt.
                val textView44: TextView = v.findViewById(R.id.textView44)
                val imgTag: ImageView = v.findViewById(R.id.img_tag)
                textView44.visibility = View.GONE
                imgTag.visibility = View.VISIBLE
                // Totals come from the response; if its data block is missing, both are set to
                // null before the change event is posted.
                LoginUtils.melon_seeds = it?.data?.totalMelonSeeds
                LoginUtils.debris = it?.data?.totalDebris
                LiveEventBus.get<Any>("seedsnum_debrisnum_change").post(0)
            }
    }

    private fun getNotice(loadingDialog: LoadingDialog?) {
        apiService().getNoticeList(uid = LoginUtils.uid, page = page!!, limit = 10)
            .onCallback(this, loadingDialog) {
                val data = it.data
                val list = data?.list
                // Page 1 replaces the notice rows and ends a refresh; later pages append non-null
                // lists and end a load-more.
                if (page == 1) {
                    noticeAdapter.setList(list)
                    smartrefreshLayout.finishRefresh()
                } else {
                    list?.let {
                        noticeAdapter.addData(it)
                    }
                    smartrefreshLayout.finishLoadMore()
                }
            }
    }

    private lateinit var noticeAdapter: NoticeAdapter
    internal val adapter: EmailListAdapter by lazy { EmailListAdapter() }
    val adapterDetail: EmailAdapter by lazy { EmailAdapter() }

    private fun getEmailList(loadingDialog: LoadingDialog?) {
        apiService().getEmailList(uid = LoginUtils.uid, page = page, limit = 10)
            .onCallback(this, loadingDialog) {
                val data = it.data
                list = data?.list
                // If the user has switched to notices before this returns, the rows are left
                // alone, but list and the red dot are still updated.
                if (rb_mail.isChecked) {
                    if (page == 1) {
                        adapter.setList(list)
                        smartrefreshLayout.finishRefresh()
                    } else {
                        list?.let {
                            adapter.addData(it)
                        }
                        smartrefreshLayout.finishLoadMore()
                    }
                }
                setRedDot()
            }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page?.plus(1) keeps null as null; from 1 the next request asks for page 2 of whichever
        // tab is checked.
        page = page?.plus(1)
        when {
            rb_mail.isChecked              -> getEmailList(null)
            rb_notice.isChecked            -> getNotice(null)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts the checked tab at page 1, so its callback replaces that
        // adapter's data.
        page = 1
        when {
            rb_mail.isChecked              -> getEmailList(null)
            rb_notice.isChecked            -> getNotice(null)
        }
    }


    private fun setRedDot() {
        val list = this.list ?: return
        // The dot shows when any item of the latest page has status 0; statuses [1, 0] show it,
        // and [1, 1] hide it.
        iv_mail_dot.visibility = if (list.any { it?.status == 0 }) View.VISIBLE else View.GONE
    }

    private fun showNotice(bean: NoticeBean) {
        UIUtils.showPopup(
            this,
            EmailListPopupView(this).setParams(noticeBean = bean)
        )
    }

    override fun finish() {
        super.finish()
        // Posts refresh_tip after closing so that listeners elsewhere can update after the mail
        // screen closes.
        LiveEventBus.get<Any>("refresh_tip").post(0)
    }
}
