/*
 * Reads its Category from the arguments set by newInstance and picks a layout by the category's
 * name. Cheese and tickets fill a three-column grid from one request. Other categories get a pager
 * with one ShopContentListFragment per sub-category, plus a title bar. Buying cheese goes through
 * PayDialog, then getPay for the order data, then Alipay or WeChat Pay. Alipay answers through a
 * callback and WeChat through LiveEventBus, with payingCheese remembering the bean. Both paths end
 * in onCheesePaid.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.Category
import com.cynevex.jdfastjdc.net.bean.MallCheeseBean
import com.cynevex.jdfastjdc.net.bean.WxPayInfoBean
import com.cynevex.jdfastjdc.sdk.alipay.AliPayHelper
import com.cynevex.jdfastjdc.sdk.wxpay.WeChatHelper
import com.cynevex.jdfastjdc.ui.adapter.MallCheeseAdapter
import com.cynevex.jdfastjdc.ui.adapter.MallTicketAdapter
import com.cynevex.jdfastjdc.ui.adapter.MyCirclePageAdapter
import com.cynevex.jdfastjdc.ui.dialog.PayDialog
import com.cynevex.jdfastjdc.utils.LoginUtils
import app.binding.ShopFragmentBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * One tab of the shop. Cheese ("奶酪") is bought with money (Mall/melonBuy, WeChat Pay or Alipay),
 * blind-box tickets ("盲盒券") with cheese through the shop's own overlay; the other categories
 * page their goods (Mall/mallLists) by sub-category.
 */
class ShopFragment : BaseFragment() {

    /**
     * Set at the start of initView, before anything reads it.
     */
    private lateinit var category: Category
    /**
     * The bean of a WeChat order that is awaiting its result, and null otherwise. onCheesePaid
     * clears it, so a second success event adds nothing.
     */
    private var payingCheese: MallCheeseBean? = null

    override fun getLayoutRes() = R.layout.fragment_shop

    override fun initView() {
        // Throws when the fragment was not built through newInstance.
        category = requireArguments().getParcelable("category")!!
        val binding = ShopFragmentBinding.bind(requireView())
        // The cheese and ticket lists are asked for with the first sub-category's id, or 0 when
        // there is none.
        val childId = category.child_cate.firstOrNull()?.child_id ?: 0
        when (category.name) {
            "奶酪" -> showList(binding) {
                val adapter = MallCheeseAdapter()
                adapter.setOnItemClickListener { _, _, position -> buyCheese(adapter.data[position]) }
                apiService().getMallCheese(LoginUtils.uid, category.id, childId).onCallback(requireContext(), loadingDialog) {
                    adapter.setList(it.data?.list)
                }
                // A paid WeChat order comes back through WXPayEntryActivity.
                LiveEventBus.get<Int>(LoginUtils.wx_pay_result).observe(this) { paid ->
                    if (paid == 1) payingCheese?.let { onCheesePaid(it) }
                }
                adapter
            }
            "盲盒券" -> showList(binding) {
                val adapter = MallTicketAdapter()
                // A ticket tap does not pay here. The bean is posted on "buy_ticket" for whatever
                // listens to handle it.
                adapter.setOnItemClickListener { _, _, position -> LiveEventBus.get<Any>("buy_ticket").post(adapter.data[position]) }
                apiService().getMallTicket(LoginUtils.uid, category.id, childId).onCallback(requireContext(), loadingDialog) {
                    adapter.setList(it.data?.list)
                }
                adapter
            }
            else -> showGoods(binding)
        }
    }

    /**
     * Hides the pager views and calls the builder once for the grid's adapter.
     */
    private fun showList(binding: ShopFragmentBinding, adapter: () -> RecyclerView.Adapter<*>) {
        binding.magicIndicator.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter()
    }

    private fun showGoods(binding: ShopFragmentBinding) {
        binding.recyclerView.visibility = View.GONE
        // titles and fragments are parallel: index i of each comes from child_cate[i].
        val titles = category.child_cate.map { it.name }
        val fragments = category.child_cate.mapIndexed { index, childCate ->
            ShopContentListFragment.getInstance(category.id, index, childCate)
        }
        binding.viewPager.adapter = MyCirclePageAdapter(childFragmentManager, titles, fragments)
        binding.magicIndicator.navigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = CommonPagerTitleView(context)
                    val layout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
                    val titleText = layout.findViewById<TextView>(R.id.title_text)
                    titleText.text = titles[index]
                    titleView.setContentView(layout)
                    titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            // Sets the text's selected state so that any state-based styling
                            // follows the current page.
                            titleText.isSelected = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleText.isSelected = false
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                    }
                    // Tapping a title switches the pager to that page.
                    titleView.setOnClickListener { binding.viewPager.currentItem = index }
                    return titleView
                }

                // No indicator line is drawn under the titles.
                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
        }
        // Keeps the title bar's selection in step with the pager's page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun buyCheese(bean: MallCheeseBean) {
        // lateinit lets the click lambda dismiss the dialog it belongs to. The dialog closes
        // before the order request goes out.
        lateinit var payDialog: PayDialog
        payDialog = PayDialog(requireContext(), bean.money) { type ->
            payDialog.dismiss()
            apiService().getPay(LoginUtils.uid, bean.id, type).onCallback(requireContext(), loadingDialog) {
                // Without order data in the reply, no payment is started.
                it.data?.let { payInfo -> pay(type, payInfo, bean) }
            }
        }
        payDialog.show()
    }

    private fun pay(type: String, payInfo: WxPayInfoBean, bean: MallCheeseBean) {
        if (type == "alipay") {
            // Alipay reports through this callback, so payingCheese stays unset.
            AliPayHelper.INSTANCE.toPay(requireActivity(), payInfo.order, lifecycleScope) { paid ->
                if (paid) onCheesePaid(bean)
            }
        } else {
            // Must be set before WeChat opens, so the result event can find the bean. Null order
            // fields go over as empty strings.
            payingCheese = bean
            WeChatHelper.INSTANCE.toPay(
                requireActivity(), payInfo.partnerid ?: "", payInfo.prepayid ?: "", payInfo.`package` ?: "",
                payInfo.noncestr ?: "", payInfo.timestamp ?: "", payInfo.sign ?: ""
            )
        }
    }

    /** The bought cheese, gift included, joins the balance, and the shop shows it. */
    private fun onCheesePaid(bean: MallCheeseBean) {
        payingCheese = null
        // The new balance is the current melon_seeds (0 when null) plus melon_nums and
        // present_nums: 100 + 60 + 6 = 166.
        UIRefreshHelper.INSTANCE.toCheeseAndDebris((LoginUtils.melon_seeds ?: 0) + bean.melon_nums + bean.present_nums)
        LiveEventBus.get<Any>("show_cheese").post(bean)
    }

    companion object {
        /**
         * The only place the "category" argument is set.
         */
        fun newInstance(category: Category) = ShopFragment().apply {
            arguments = Bundle().apply { putParcelable("category", category) }
        }
    }
}
