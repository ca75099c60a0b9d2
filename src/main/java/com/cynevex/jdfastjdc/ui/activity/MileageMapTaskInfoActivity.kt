/*
 * Shows a mileage map's task groups in five two-column grids, using a bean passed in the launching
 * intent or one fetched from the group mileage reward API. initView binds the multi-state page
 * container and gives each grid its own adapter and span lookup. onResultUIData then fills a
 * header line and cuts the task list into five nine-item slices, one per adapter. mPartList is the
 * shared list those slices come from. Item type 1 or 2 decides whether a cell takes half a row or
 * the full row.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.MileageMapBean
import com.cynevex.jdfastjdc.net.bean.MultiItemBean
import com.cynevex.jdfastjdc.ui.adapter.MileageMapTaskInfoAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import com.umeng.socialize.utils.DeviceConfigInternal
import com.cynevex.jdfastjdc.R

class MileageMapTaskInfoActivity : BaseActivity() {

    /**
     * Assigned in initView. The success and retry callbacks in requestUIDataApi switch its state,
     * so it must be bound before those callbacks run.
     */
    private lateinit var mMultiStatePage: MultiStateContainer
    private var mData: MileageMapBean? = null

    /**
     * Five separate adapter instances, one per grid part, each created on first access.
     */
    private val mPortOneAdapter by lazy { MileageMapTaskInfoAdapter() }
    private val mPortTwoAdapter by lazy { MileageMapTaskInfoAdapter() }
    private val mPortThreeAdapter by lazy { MileageMapTaskInfoAdapter() }
    private val mPortFourAdapter by lazy { MileageMapTaskInfoAdapter() }
    private val mPortFiveAdapter by lazy { MileageMapTaskInfoAdapter() }
    /**
     * Flat list of every wrapped task item in display order. Each part reads a fixed nine-entry
     * index window of it.
     */
    private val mPartList = arrayListOf<MultiItemBean>()

    override fun getLayoutRes(): Int {
        return R.layout.activity_mileage_map_task_info
    }

    override fun initData() {
        // Reads the bean under "Key_Data". When it is absent, mData stays null and nothing is
        // rendered from the intent.
        mData = intent.getParcelableExtra<MileageMapBean>("Key_Data").also {
            it?.let(::onResultUIData)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mMultiStatePage = MultiStatePage.bindMultiState(this)
        val ivBack = findViewById<ImageView>(R.id.iv_finish)
        ivBack.setOnSingleClickListener {
            finish()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Always five passes. Each index picks its RecyclerView id and matching adapter, and gives
        // that grid a two-column layout manager.
        for (i in 0 until 5) {
            val rvList: RecyclerView?
            val adapter: BaseQuickAdapter<MultiItemBean, *>?
            when (i) {
                0 -> {
                    rvList = findViewById<RecyclerView?>(R.id.rv_part_one)?.apply {
                        this.layoutManager = GridLayoutManager(DeviceConfigInternal.context, 2)
                    }
                    adapter = mPortOneAdapter
                }

                1 -> {
                    rvList = findViewById<RecyclerView?>(R.id.rv_part_two)?.apply {
                        this.layoutManager = GridLayoutManager(DeviceConfigInternal.context, 2)
                    }
                    adapter = mPortTwoAdapter
                }

                2 -> {
                    rvList = findViewById<RecyclerView?>(R.id.rv_part_three)?.apply {
                        this.layoutManager = GridLayoutManager(DeviceConfigInternal.context, 2)
                    }
                    adapter = mPortThreeAdapter
                }

                3 -> {
                    rvList = findViewById<RecyclerView?>(R.id.rv_part_four)?.apply {
                        this.layoutManager = GridLayoutManager(DeviceConfigInternal.context, 2)
                    }
                    adapter = mPortFourAdapter
                }

                4 -> {
                    rvList = findViewById<RecyclerView?>(R.id.rv_part_five)?.apply {
                        this.layoutManager = GridLayoutManager(DeviceConfigInternal.context, 2)
                    }
                    adapter = mPortFiveAdapter
                }

                else -> {
                    rvList = null
                    adapter = null
                }
            }
            // Nested scrolling is turned off so the grid moves with its scrolling container
            // instead of scrolling on its own.
            rvList?.isNestedScrollingEnabled = false
            rvList?.setHasFixedSize(true)
            rvList?.adapter = adapter
            // Type 1 items take one of the two columns, and any other type takes both. For
            // example, a part's eight type-1 items fill four rows of two, and its ninth, type-2
            // item fills a fifth row alone.
            adapter?.setGridSpanSizeLookup { _, itemViewType, _ ->
                return@setGridSpanSizeLookup when (itemViewType) {
                    1 -> {
                        1
                    }

                    else -> {
                        2
                    }
                }
            }
        }
    }

    internal fun requestUIDataApi() {
        // Requests with the logged-in uid while the loading dialog is shown. On success, it shows
        // the content state and renders the returned data only when data is non-null.
        apiService().getGroupMileageRewardApi(LoginUtils.getUid()).onCallback(
            this@MileageMapTaskInfoActivity,
            getLoadingDialog(),
            success = {
                mMultiStatePage.showSuccess()
                it.data?.let(::onResultUIData)
            },
            failure = {
                mMultiStatePage.showRetry {
                    // The retry action issues the same request again, with the same success and
                    // failure handling.
                    requestUIDataApi()
                }
            }
        )
    }

    private fun onResultUIData(it: MileageMapBean) {
        // endTime is turned into a string and formatted as month and day. The header then shows it
        // alongside surplusDay.
        val endTime = CountdownFormat.formatTime(it.endTime.toString(), "MM月dd日")
        findViewById<TextView>(R.id.tv_port1_desc)
            .text = "里程${endTime}结束 剩余${it.surplusDay}天"

        // Nine items per part; the last one of each part spans the full row
        it.groupTaskLists?.run {
            // Position in the list alone sets the item type. Items past index 44 match no branch
            // and are dropped.
            forEachIndexed { index, groupTaskListBean ->
                when (index) {
                    in 0..8 -> {
                        if (index == 8) {
                            mPartList.add(MultiItemBean(2, groupTaskListBean))
                        } else {
                            mPartList.add(MultiItemBean(1, groupTaskListBean))
                        }
                    }

                    in 9..17 -> {
                        if (index == 17) {
                            mPartList.add(MultiItemBean(2, groupTaskListBean))
                        } else {
                            mPartList.add(MultiItemBean(1, groupTaskListBean))
                        }
                    }

                    in 18..26 -> {
                        if (index == 26) {
                            mPartList.add(MultiItemBean(2, groupTaskListBean))
                        } else {
                            mPartList.add(MultiItemBean(1, groupTaskListBean))
                        }
                    }

                    in 27..35 -> {
                        if (index == 35) {
                            mPartList.add(MultiItemBean(2, groupTaskListBean))
                        } else {
                            mPartList.add(MultiItemBean(1, groupTaskListBean))
                        }
                    }

                    in 36..44 -> {
                        if (index == 44) {
                            mPartList.add(MultiItemBean(2, groupTaskListBean))
                        } else {
                            mPartList.add(MultiItemBean(1, groupTaskListBean))
                        }
                    }
                }
            }
        }

        // Each window is nine entries wide, so these calls need mPartList to hold at least 45
        // items. Part one gets indices 0 to 8, and part five gets 36 to 44.
        mPortOneAdapter.setList(mPartList.subList(0, 9))
        mPortTwoAdapter.setList(mPartList.subList(9, 18))
        mPortThreeAdapter.setList(mPartList.subList(18, 27))
        mPortFourAdapter.setList(mPartList.subList(27, 36))
        mPortFiveAdapter.setList(mPartList.subList(36, 45))
    }
}
