/*
 * Shows a horizontal strip of categories loaded from the server, with one child fragment per
 * category in a host area below it. initView sets up the strip first and then requests the
 * categories. On success the first category is marked selected, a fragment list is built in the
 * same order as the categories, and the first fragment is shown. Tapping another category moves
 * the highlight, centers the tapped item and shows the fragment at that position, so the strip's
 * models and mFragments must share indices.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jallelin.common.ccc.config.getColorRes
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.GrowthRoadCategoryBean
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.decoration.ItemOffsetDecoration
import kotlinx.android.synthetic.main.fragment_the_road_to_growth.*
import kotlin.collections.first

/**
 * 成长之路fragment
 */
class GrowthRoadFragment : BaseFragment() {

    /**
     * Rebuilt from each server response and indexed in step with the strip's model positions.
     */
    private val mFragments = mutableListOf<BaseFragment>()

    private fun initFragmentList(data: MutableList<GrowthRoadCategoryBean.CategoryBean>){
        mFragments.clear()
        // Position 0 gets a GrowRoadToCenterFragment and every other position a
        // GrowRoadToIndexFragment, each built with 0 and its category.
        data.forEachIndexed { index, categoryBean ->
            mFragments.add(if (index == 0) GrowRoadToCenterFragment.newInstance(0, categoryBean) else GrowRoadToIndexFragment.newInstance(0, categoryBean))
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView(){
        // With three items, positions 0, 1 and 2 get left offsets of 50, 6 and 6 dp, and position
        // 2 also gets a 50 dp right offset. With a single item, the first branch wins, so it gets
        // no right offset.
        rv_category.addItemDecoration(object : ItemOffsetDecoration() {
            override fun getItemOffsets(position: Int): ItemOffsetDecoration.Offsets {
                val offsets = ItemOffsetDecoration.MutableOffsets()
                when (position) {
                    0 -> {
                        offsets.left = dpToPx(50).toInt()
                    }
                    rv_category.bindingAdapter.modelCount -1 -> {
                        offsets.left = dpToPx(6).toInt()
                        offsets.right = dpToPx(50).toInt()
                    }
                    else -> {
                        offsets.left = dpToPx(6).toInt()
                    }
                }
                return offsets
            }
        })

        rv_category.linear().setup {
            addType<GrowthRoadCategoryBean.CategoryBean>(R.layout.item_road_to_growth_category)
            // Starts at 0 to match reviseData selecting the first category; onBind then records
            // the position of whichever item is bound as selected.
            var lastClickPosition = 0
            onBind {
                val category = getModel<GrowthRoadCategoryBean.CategoryBean>()
                val textView = findView<TextView>(R.id.textview)
                if (category.isSelected) {
                    lastClickPosition = modelPosition
                    textView.setBackgroundResource(R.drawable.ic_growth_road_selecd)
                    textView.setTextColor(getColorRes(context, R.color.color_white))
                } else {
                    textView.setBackgroundResource(R.drawable.ic_growth_road_unselecd)
                    textView.setTextColor(getColorRes(context, R.color.text_color))
                }
                textView.text = category.name
            }

            onClick(R.id.textview) {
                // Tapping the already-selected category does nothing, so the fragment is not
                // re-shown.
                if (lastClickPosition == modelPosition){
                    return@onClick
                }
                (models?.get(lastClickPosition) as? GrowthRoadCategoryBean.CategoryBean)?.isSelected = false
                // lastClickPosition is updated only when onBind reruns for the newly selected item
                // after these notifications.
                notifyItemChanged(lastClickPosition)
                getModel<GrowthRoadCategoryBean.CategoryBean>().isSelected = true
                notifyItemChanged(modelPosition)

                rv_category.smoothToCenter(modelPosition)

                showFragment(modelPosition)
            }

        }
        // Zero animation durations make the highlight swap redraw instantly instead of
        // cross-fading.
        rv_category.setHasFixedSize(true)
        (rv_category.itemAnimator)?.apply {
            this.changeDuration = 0
            this.moveDuration = 0
            this.addDuration = 0
            this.removeDuration = 0
        }
    }

    private fun onResultUIData(data: MutableList<GrowthRoadCategoryBean.CategoryBean>){
        rv_category.models = reviseData(data)

        initFragmentList(data)

        // mFragments must be filled first, because showFragment indexes into it directly.
        showFragment(0)
    }

    /**
     * 请求页面数据
     */
    private fun requestPageDataApi(){
        apiService()
            .getGrowthRoadCategoryApi(LoginUtils.getUid())
            .onCallback(context, loadingDialog, error = {
                ToastUtils.toast(it.msg)
            },success = { res ->
                res.data?.apply {
                    // A null or empty list leaves the page empty, which also keeps reviseData from
                    // calling first() on an empty list.
                    if (list.isNullOrEmpty()){
                        return@apply
                    }else{
                        onResultUIData(list!!.toMutableList())
                    }
                }
            })
    }

    private fun reviseData(list: MutableList<GrowthRoadCategoryBean.CategoryBean>): MutableList<GrowthRoadCategoryBean.CategoryBean>{
        // Mutates and returns the same list; first() throws if the list is empty.
        list.first().isSelected = true
        return list
    }

    /**
     * Hides every fragment that is already added, adds the target into fl_host on its first
     * display, then shows it. The index must be within mFragments.
     */
    internal fun showFragment(index: Int){
        val fragment = mFragments[index]
        val ft = childFragmentManager.beginTransaction()
        mFragments.forEach { f:Fragment ->
            if (f.isAdded){
                ft.hide(f)
            }
        }
        if (!fragment.isAdded) {
            ft.add(R.id.fl_host, fragment, fragment.tag)
        }
        // Runs the transaction synchronously and does not throw if the state has already been
        // saved.
        ft.show(fragment).commitNowAllowingStateLoss()
    }

    companion object {
        fun newInstance() = GrowthRoadFragment()
    }

    override fun initView() {
        initRecyclerView()
        requestPageDataApi()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_the_road_to_growth

    override fun initData() {
        super.initData()
    }

}
