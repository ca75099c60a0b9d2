/*
 * Shows a warehouse screen with two pages in a ViewPager2, backed by a package list fetched from
 * apiService and kept in step with a radio group. initData loads the data, switching the
 * multi-state container between loading, retry and success, then builds the fragments list from
 * packages with id 1 and 4. initView wires the clicks and the exchange mode, which plays a curtain
 * animation and posts 0 or 1 on the "bag_exchange" LiveEventBus channel. Tab choice and the
 * pager's current page update each other through two listeners.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.net.bean.PackageListBean
import com.cynevex.jdfastjdc.ui.fragment.HamasterFragment
import com.cynevex.jdfastjdc.ui.fragment.HomeFragment
import com.cynevex.jdfastjdc.utils.GZipUtil
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showLoading
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_warehouse.*

class WarehouseActivity : BaseActivity(), OnSingleClickListener {
    // Set in initView; initData reads it in both callbacks, so initView has to run first or the
    // lateinit access throws.
    private lateinit var bindMultiState: MultiStateContainer
    // Pager pages in the order they are added; the adapter reads this list directly for its count
    // and items.
    private val fragments = mutableListOf<Fragment>()
    // Holds the sub-list of the package with id 1, kept alongside the HomeFragment built from it.
    private var furnitureList: ArrayList<PackageListBean>? = null

    override fun initData() {
        apiService()
            .getPackageListnew(LoginUtils.uid, LoginUtils.isGz)
            .onCallback(this, getLoadingDialog(), onError = {
                bindMultiState.showRetry {
                    // The retry action shows loading again and repeats the whole request.
                    bindMultiState.showLoading()
                    initData()
                }
            }) { bean ->
                bindMultiState.showSuccess()
                // bean.data is turned into a JSON string here; null or empty output stops the flow
                // with a toast and leaves the pager without an adapter.
                val dataJson = GZipUtil.getDataJson(bean.data)
                if (dataJson.isNullOrEmpty()) {
                    ToastUtils.toast("数据解析失败，请稍后再试试吧")
                    return@onCallback
                }
                // The cast assumes toList returns an ArrayList; any other list type throws a
                // ClassCastException.
                val list = JsonParseUtils.toList(dataJson, PackageBean::class.java) as ArrayList<PackageBean>
                // An empty list builds no pages and sets no adapter.
                if (list.isNotEmpty()) {
                    // Pages are only built once this callback returns, so the pager stays empty
                    // until then.
                    SceneManagerUtils.downloadPackageImg(this, list) { packages: ArrayList<PackageBean>? ->
                        packages?.forEach {
                            // Each page fragment gets the full package list plus the sub-list of
                            // its own package; a package whose list is null adds no page.
                            if (it.id == 1) {
                                it.list?.let {
                                    furnitureList = it
                                    fragments.add(HomeFragment().newInstants(list, it))
                                }
                            }
                            if (it.id == 4) {
                                it.list?.let {
                                    fragments.add(HamasterFragment().newInstants(list, it))
                                }
                            }
                        }
                        // A null result still yields two empty pages, so the pager has something
                        // to show.
                        if (packages == null) {
                            fragments.add(HomeFragment().newInstants(arrayListOf(), arrayListOf()))
                            fragments.add(HamasterFragment().newInstants(arrayListOf(), arrayListOf()))
                        }
                        // Page order follows the order the packages arrive in, so the id 1 page is
                        // at index 0 only if that package comes before id 4.
                        viewpager.adapter = object : FragmentStateAdapter(this) {
                            override fun getItemCount(): Int = fragments.size
                            override fun createFragment(position: Int): Fragment = fragments[position]
                        }
                        viewpager.currentItem = 0
                        // A limit of 2 keeps both pages alive, so swiping does not recreate them.
                        viewpager.offscreenPageLimit = 2
                        // Keeps the radio group matched to a swiped page: index 0 checks rb_home
                        // and any other index checks rb_hamaster.
                        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                if (position == 0) {
                                    rb_home.isChecked = true
                                } else {
                                    rb_hamaster.isChecked = true
                                }
                            }
                        })
                    }
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be bound before initData, whose callbacks call showRetry, showLoading and
        // showSuccess on it.
        bindMultiState = MultiStatePage.bindMultiState(this)
        rb_home.setOnSingleClickListener(this)
        rb_mh.setOnSingleClickListener(this)
        rb_hamaster.setOnSingleClickListener(this)
        rv_food.setOnSingleClickListener(this)
        iv_back.setOnSingleClickListener(this)
        // The curtain is only visible while its animation runs and is hidden again at its end.
        curtain_view.addAnimatorListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                curtain_view.visibility = View.GONE
            }
        })
        // Entering exchange mode posts 0 and hides back, exchange and the tab group, leaving only
        // cancel.
        iv_exchange.setOnSingleClickListener {
            curtain_view.visibility = View.VISIBLE
            curtain_view.playAnimation()
            LiveEventBus.get<Any>("bag_exchange").post(0)
            iv_back.visibility = View.GONE
            iv_exchange.visibility = View.GONE
            iv_cancel.visibility = View.VISIBLE
            rg.visibility = View.GONE
            imageView18.setImageResource(R.mipmap.bag_exchange_top)
        }
        // Cancel reverses the exchange steps, posting 1 and restoring the normal title image.
        iv_cancel.setOnSingleClickListener {
            curtain_view.visibility = View.VISIBLE
            curtain_view.playAnimation()
            LiveEventBus.get<Any>("bag_exchange").post(1)
            iv_back.visibility = View.VISIBLE
            iv_exchange.visibility = View.VISIBLE
            iv_cancel.visibility = View.GONE
            rg.visibility = View.VISIBLE
            imageView18.setImageResource(R.mipmap.iv_ck_title)
        }
        // Tab checks drive the pager; the exchange button is shown only on the home tab.
        rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_hamaster -> {
                    iv_exchange.visibility = View.GONE
                    viewpager.currentItem = 1
                }

                R.id.rb_home -> {
                    viewpager.currentItem = 0
                    iv_exchange.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_warehouse

    // Only iv_back acts here; the other views registered in initView fall through with no effect.
    override fun onSingleClick(v: View) {
        when (v) {
            iv_back -> finish()
        }
    }
}
