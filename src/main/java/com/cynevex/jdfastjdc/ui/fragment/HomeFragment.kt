/*
 * Shows a three-column grid of PackageListBean items read from the fragment arguments, and lets
 * the user pick items and exchange them through the API. An edit mode is switched on and off by
 * the "bag_exchange" LiveEventBus event; it also slides the bottom bar into or out of view. In
 * edit mode, taps select items and refreshDebris updates the bar totals. Outside edit mode, a tap
 * opens a detail popup that can exchange the item at once, or reorder packbean via getSetBean and
 * open MainActivityNew. The grid is padded with blank beans so its length is a multiple of three;
 * every handler skips them by their empty name.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyFooterBinding
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.net.bean.PackageListBean
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.cynevex.jdfastjdc.ui.adapter.HomeAdapter
import com.cynevex.jdfastjdc.ui.dialog.ExchangePopupView
import com.cynevex.jdfastjdc.ui.dialog.PackageDetailPopupView
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import org.jetbrains.anko.startActivity
import org.json.JSONArray
import org.json.JSONObject

class HomeFragment : BaseFragment() {

    /**
     * True while selection mode is on. The item click handler reads it to choose between selecting
     * an item and opening the detail popup.
     */
    private var isEdit = false
    lateinit var adapter: HomeAdapter
    lateinit var packbean: ArrayList<PackageBean>

    /**
     * A num of 0 shows the bottom bar; a positive num slides it that many pixels down. The change
     * is animated over 200 ms.
     */
    private fun deleteControl(num:Float) {
        requireView().findViewById<ConstraintLayout>(R.id.cl_bottom).animate()
            .translationY(num)
            .setInterpolator(LinearInterpolator())
            .setDuration(200)
            .start()
        val footView = EmptyFooterBinding.inflate(layoutInflater,requireView().findViewById<RecyclerView>(R.id.recyclerView),false).root
        // While the bar is hidden, all footers are removed. While it is shown, a newly inflated
        // empty footer is added below the grid.
        if (num > 0) {
            adapter.removeAllFooterView()
        } else {
            adapter.addFooterView(footView)
        }
    }
    /**
     * Sends every item with selectNum > 0 as a {goodsId, num} pair. If the response code is 200,
     * the grid is updated locally instead of being reloaded.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun exchange() {
        val exchangeItems = ArrayList<PackageListBean>()
        val goods = adapter.data
        val idsArray = JSONArray()
        goods.forEach{
            if (it != null) {
                if (it.selectNum > 0) {
                    val idObject = JSONObject()
                    idObject.put("goodsId", it.id)
                    idObject.put("num", it.selectNum)
                    idsArray.put(idObject)
                    exchangeItems.add(it)
                }
                // Blank padding beans are collected as well, so the success handler can remove
                // them before padding the list again.
                if (TextUtils.isEmpty(it.name)) {
                    exchangeItems.add(it)
                }
            }
        }
        // The request goes out even when idsArray is empty. The callback body runs after the
        // response arrives, so the fragment view must still exist when requireView is called.
        apiService().exchange(LoginUtils.uid,idsArray).onCallback(
            requireContext(),loadingDialog
        ) {

                if (it.code == 200) {
                    ToastUtils.toast("置换成功！")
                    val data = it.data

                    if (data != null) {
                        // Stores the new totals in LoginUtils, then posts
                        // "seedsnum_debrisnum_change" with 0.
                        LoginUtils.melon_seeds = data.totalMelonSeeds
                        LoginUtils.debris = data.totalDebris
                        LiveEventBus.get<Any>("seedsnum_debrisnum_change").post(0)

                        exchangeItems.forEach {
                            val selectCount = it.selectNum
                            val itemCount = it.nums
                            // A partial exchange keeps the item with the remainder. For example,
                            // nums 5 with selectNum 2 leaves nums 3, and the selection is cleared.
                            if (itemCount == null || selectCount != itemCount) {
                                val index = adapter.data.indexOf(it)
                                val num = adapter.data[index]?.nums!! - adapter.data[index]?.selectNum!!
                                adapter.data[index]?.nums = num
                                adapter.data[index]?.selectNum = 0
                                adapter.data[index]?.isSelect = false
                            } else {
                                // The whole stack was exchanged, so the item leaves the grid.
                                adapter.data.remove(it)
                            }
                            if (TextUtils.isEmpty(it.name)) {
                                adapter.data.remove(it)
                            }
                        }
                        // The list is padded again to fill the last row. For example, 4 remaining
                        // items give 4 % 3 = 1, so two blanks are added to make 6; 5 items get one
                        // blank.
                        if (adapter.data.size > 0) {
                            when(adapter.data.size % 3) {
                                0 -> {
                                }
                                1 -> {
                                    adapter.data.add(PackageListBean().apply {
                                        id = "001"
                                        id = "002"
                                    })
                                    adapter.data.add(PackageListBean())
                                }
                                2 -> {
                                    adapter.data.add(PackageListBean())
                                }
                            }
                        }else {
                            requireView().findViewById<LinearLayout>(R.id.nodata_room).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_nodata_bg).setImageResource(R.mipmap.iv_nodata_ck_home_bg)
                            requireView().findViewById<TextView>(R.id.tv_nodata_text).text = "没有可用的家具"
                        }

                        adapter.notifyDataSetChanged()
                        // The bar counters are reset to 0 without calling refreshDebris.
                        requireView().findViewById<TextView>(R.id.tv_debris).text = "0"
                        requireView().findViewById<TextView>(R.id.tv_number).text = "0"
                    }
                }
        }
    }

    /**
     * Takes the PackageBean whose id is 1 (the last one if several match) and moves it to the
     * front of chooseSonData. Inside its list, it moves the entry whose id equals the given id to
     * the front. chooseSonData is changed in place and then returned. A PackageBean with id 1 and
     * a non-null list must exist, or the !! operators throw.
     */
    internal fun getSetBean(id: String, chooseSonData: ArrayList<PackageBean>): ArrayList<PackageBean> {
        var chooseList: PackageListBean? = null
        var chooseData: PackageBean? = null
        for (i in 0 until chooseSonData.size) {
            val data = chooseSonData[i]
            if (data.id == 1) {
                chooseData = data
            }
        }
        chooseData?.let { chooseSonData.remove(it) }
        for (i in 0 until (chooseData!!.list?.size!!)) {
            chooseData.list?.get(i)?.id?.let {
                if (TextUtils.equals(it, id))
                    chooseList = chooseData.list?.get(i)
            }
        }
        // When no entry matches id, the inner list keeps its order; only the package moves.
        if (chooseList != null) {
            chooseData.list?.remove(chooseList)
            chooseData.list?.add(0,chooseList!!)
        }
        chooseSonData.add(0,chooseData!!)
        return chooseSonData
    }

    /**
     * Writes two totals to the bottom bar. tv_debris gets recovery_debris × selectNum summed over
     * all items; tv_number gets selectNum summed only over items with isSelect set. For example,
     * two selected items with (debris 5, selectNum 2) and (debris 3, selectNum 1) show 13 and 3.
     */
    internal fun refreshDebris(adapter: HomeAdapter) {
        var num = 0
        var allCount = 0
        adapter.data.forEach {
            if (it != null) {
                if (it.isSelect) {
                    allCount += it.selectNum
                }
                num += (it.recovery_debris * it.selectNum)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_debris).text = "$num"
        requireView().findViewById<TextView>(R.id.tv_number).text = "$allCount"
    }

    override fun getLayoutRes(): Int = R.layout.fragment_blindbox

    override fun initData() {
    }

    override fun initView() {
        AnimUtils.addClickScale(requireView().findViewById(R.id.tv_confirm))
        // The observer is tied to this fragment's lifecycle. Event 0 enters edit mode and shows
        // the bar. Event 1 leaves edit mode, clears the counters and hides the bar 70 dp down. Any
        // other value is ignored.
        LiveEventBus.get<Any>("bag_exchange").observe(this){
            if (it == 0) {
                isEdit = true
                adapter.setEdit(isEdit)
                deleteControl(0f)
            } else if (it == 1) {
                isEdit = false
                adapter.setEdit(isEdit)
                requireView().findViewById<TextView>(R.id.tv_debris).text = "0"
                requireView().findViewById<TextView>(R.id.tv_number).text = "0"
                deleteControl(UIDisplayHelper.dpToPx(70f))
            }
        }
        // An empty listener makes the bar clickable, so taps on it are handled by the bar itself
        // rather than by the grid below it.
        requireView().findViewById<ConstraintLayout>(R.id.cl_bottom).setOnClickListener {  }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            exchange()
        }
        adapter = HomeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = this.data[position]!!
                if (TextUtils.isEmpty(item.name)) {
                    return@setOnItemClickListener
                }
                if (this@HomeFragment.isEdit) {
                    val ivSelect = view.findViewById<ImageView>(R.id.iv_select)
                    // A stack of more than one item asks for a count in ExchangePopupView. An item
                    // with a count of 1 toggles between selectNum 1 and 0, starting from the
                    // current selected state of its iv_select view.
                    item.nums!!.let {count ->
                        if (count > 1) {
                            selectCount(item,) {num ->
                                item.isSelect = num != 0
                                adapter.notifyItemChanged(position)
                                // 刷新底部的碎片和个数
                                refreshDebris(this)
                            }
                        } else {
                            item.isSelect = !ivSelect.isSelected
                            item.selectNum = if (item.isSelect) 1 else 0
                            adapter.notifyItemChanged(position)
                            // 刷新底部的碎片和个数
                            refreshDebris(this)
                        }
                    }
                } else {
                    val packageDetailPopupView = PackageDetailPopupView(requireContext()).apply {
                        setParams(item, 0) { isConfirm, num ->
                            when(isConfirm) {
                                // 0 finishes the host activity. It then posts packbean, reordered
                                // so this item comes first, on "isGotoScenePut" and starts
                                // MainActivityNew.
                                0 -> {
                                    this@HomeFragment.activity?.finish()
                                    val post = getSetBean(item.id ?: "",packbean)
                                    LiveEventBus.get<Any>("isGotoScenePut").post(post)
                                    context?.startActivity<MainActivityNew>()
                                }
                                // 1 exchanges straight from the popup. Only a positive count is
                                // applied to the item before exchange runs.
                                1 -> {
                                    if (num > 0) {
                                        smartDismiss()
                                        item.selectNum = num
                                        exchange()
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    UIUtils.showPopup(requireContext(),packageDetailPopupView)

                }
            }
        }
        // Both arguments come from newInstants. "data" is required because of the !!, and "bean"
        // is dereferenced further down.
        val beans = arguments?.getParcelableArrayList<PackageListBean>("bean")
        packbean = arguments?.getParcelableArrayList<PackageBean>("data")!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val size = beans!!.size
        if (size <= 0) {
            requireView().findViewById<LinearLayout>(R.id.nodata_room).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_nodata_bg).setImageResource(R.mipmap.iv_nodata_ck_home_bg)
            requireView().findViewById<TextView>(R.id.tv_nodata_text).text = "没有可用的家具"
        } else {
            // Pads to a multiple of three in the same way exchange does. For example, 7 items give
            // 7 % 3 = 1, so two blank beans bring the total to 9.
            if (beans.size % 3 == 1) {
                beans.add(PackageListBean().apply {
                    id = "001"
                    id = "002"
                })
                beans.add(PackageListBean())
            } else if (beans.size % 3 == 2){
                beans.add(PackageListBean())
            }
            adapter.setList(beans)
        }
    }

    /**
     * Writes the chosen count into item.selectNum before handing it to callBack. Callers therefore
     * only need to derive isSelect from it.
     */
    private fun selectCount(item:PackageListBean, callBack: ((Int) -> Unit)? = null) {
        val exchange = ExchangePopupView(requireContext()).setParams(item) { result ->
            item.selectNum = result
            callBack?.invoke(result)
        }
        UIUtils.showPopup(requireContext(),exchange)
    }
    /**
     * Builds a new fragment rather than using this one; it packs both lists into its arguments
     * under "bean" and "data" for initView to read.
     */
    fun newInstants(packageBean: ArrayList<PackageBean>?, bean:ArrayList<PackageListBean>) : HomeFragment {
        val instance = HomeFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("bean",bean)
        bundle.putParcelableArrayList("data",packageBean)
        instance.arguments = bundle
        return instance
    }
}
