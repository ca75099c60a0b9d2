/*
 * Shows a two-column grid of the PackageListBean items passed under the "bean" argument, or a
 * no-data panel when that list is empty. The full PackageBean list arrives under "data" and is
 * kept in packbean. Tapping an item with a non-empty id opens a PackageDetailPopupView. Its
 * callback finishes the host activity, posts a reordered packbean to the LiveEventBus key
 * "isGotoScenePut", then starts MainActivityNew. getSetBean does the reordering and changes
 * packbean in place.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.net.bean.PackageListBean
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.cynevex.jdfastjdc.ui.adapter.HamasterAdapter
import com.cynevex.jdfastjdc.ui.dialog.PackageDetailPopupView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_hamaster.*
import org.jetbrains.anko.startActivity

class HamasterFragment : BaseFragment() {
    private val adapter by lazy { HamasterAdapter() }
    /**
     * Assigned in initView; because getSetBean edits this list in place, a later tap reorders an
     * already reordered list.
     */
    lateinit var packbean:ArrayList<PackageBean>

    override fun getLayoutRes() = R.layout.fragment_hamaster

    override fun initData() {
    }

    // Moves the package with id 4 to the front, and the selected item to the front of its list
    fun getSetBean(itemId: String,packbean:ArrayList<PackageBean>) : ArrayList<PackageBean> {
        // At least one package with id 4 must be present, or tmpbean stays null and the !! below
        // throws; with several, the last one wins.
        var tmpbean:PackageBean? = null
        for (i in packbean) {
            if (i.id == 4) {
                tmpbean = i
            }
        }
        // Removing it before inserting at index 0 keeps it from appearing twice, e.g. [A(1), B(4),
        // C(2)] becomes [B, A, C].
        packbean.remove(tmpbean)

        var tmplist:PackageListBean? = null
        // TextUtils.equals also treats two nulls as equal; the last matching entry is kept.
        for (j in tmpbean!!.list!!) {
            if (TextUtils.equals(j.id, itemId)) {
                tmplist = j
            }
        }
        // If no entry matches itemId, the inner list keeps its order and only the package moves.
        if (tmplist != null) {
            tmpbean!!.list!!.remove(tmplist)
            tmpbean!!.list!!.add(0, tmplist!!)
        }

        packbean.add(0, tmpbean!!)



    return packbean
    }

    override fun initView() {
        val bean = arguments?.getParcelableArrayList<PackageListBean>("bean")
        // The "data" argument must be present; the !! throws otherwise.
        packbean = arguments?.getParcelableArrayList<PackageBean>("data")!!

        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
        // The "bean" argument must also be present, or the !! here throws.
        if (bean!!.size<=0){
            nodata_room.visibility = View.VISIBLE
            iv_nodata_bg.setImageResource(R.mipmap.iv_nodata_ck_cs_bg)
            tv_nodata_text.text = "没有仓鼠到来"
        }else{
            // Pad to an even count so the two-column grid stays filled
            if (bean!!.size%2==1)   bean!!.add(PackageListBean())
            // With 5 items the padding makes 6, which fills three full rows.
            adapter.setList(bean)
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as PackageListBean
            // Items with an empty id open no popup.
            if (bean.id == "") return@setOnItemClickListener

            var pop = PackageDetailPopupView(requireContext())
                .setParams(bean,  1) { title, content ->
                    activity?.finish()

                    var uiUpData=bean.id
                    // A null id becomes "", so only the package move happens unless an entry's id
                    // is also "".
                    if (uiUpData==null) uiUpData=""
                    // The posted list is the same packbean object that getSetBean reordered.
                    LiveEventBus.get<Any>("isGotoScenePut").post(getSetBean(uiUpData,packbean))

                    // If the fragment has no context, the event is still posted but no activity
                    // starts.
                    context?.run {
                        startActivity<MainActivityNew>()
                    }
                }
            UIUtils.showPopup(requireContext(),pop)
        }
    }

    /**
     * Packs the two lists under the keys that initView reads back.
     */
    fun newInstants(packageBean: ArrayList<PackageBean>?,bean: ArrayList<PackageListBean>?): HamasterFragment =
        HamasterFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("bean", bean)
                putParcelableArrayList("data", packageBean)
            }
        }


    private fun getPackageList(){
        apiService().getPackageList(LoginUtils.uid,"1").onCallback(context) {

            if (it.data!!.list!!.size<=0){
                nodata_room.visibility = View.VISIBLE
                iv_nodata_bg.setImageResource(R.mipmap.iv_nodata_ck_cs_bg)
                tv_nodata_text.text = "没有仓鼠到来"
            }else{
                adapter.setList(it.data?.list)
            }

        }
    }

}
