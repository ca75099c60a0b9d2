/*
 * Shows the logged-in user's blind boxes in a three-column grid. initView attaches a
 * GridLayoutManager and the lazily created adapter, while initData requests the list for
 * LoginUtils.uid and the callback fills that same adapter.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.ui.adapter.BlindBoxAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import kotlinx.android.synthetic.main.fragment_blindbox.*

class BlindBoxFragment : BaseFragment() {
    private val adapter:BlindBoxAdapter by lazy { BlindBoxAdapter() }
    override fun initData() {
        //盲盒列表
        Log.e("数据刷新","dasdsa")
        getPackageList()
    }

    override fun initView() {
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
    }

    private fun getPackageList() {
        apiService().getPackageList(
            LoginUtils.uid,
            "2",
        ).onCallback(context = context){
            // An empty list switches on the no-data panel with its own image and text and leaves
            // the adapter as it was; otherwise the whole list replaces the adapter's contents.
            val integer = it.data?.list!!.size
            if (integer<=0){
                nodata_room.visibility = View.VISIBLE
                iv_nodata_bg.setImageResource(R.mipmap.iv_nodata_ck_mh_bg)
                tv_nodata_text.text = "没有可拆的盲盒"
            }else{
                adapter.setList(it.data?.list)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_blindbox

}
