/*
 * Runs a shop screen that loads item categories from the server, shows one ShopFragment per
 * category under a tab bar, and plays a looping background video. Fragments ask the screen to open
 * purchase panels or reward dialogs by posting beans on LiveEventBus keys, and the purchase panels
 * call the buy APIs. After a successful purchase, the balance shown in the UI is recomputed
 * locally from the cached LoginUtils totals and passed to UIRefreshHelper before the reward dialog
 * opens. The fragments list stays unset until the category request succeeds, so tab switching
 * relies on initData having completed.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.FragmentUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.RewardWrapperHelper
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.MallCheeseBean
import com.cynevex.jdfastjdc.net.bean.MallGoodsBean
import com.cynevex.jdfastjdc.net.bean.MallTicketBean
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.ui.dialog.PopSimpleCallback
import com.cynevex.jdfastjdc.ui.dialog.RewardFullDialog
import com.cynevex.jdfastjdc.ui.fragment.ShopFragment
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.inflate.LayoutInflateBuilder
import com.cynevex.jdfastjdc.widget.inflate.OnAttachLayoutListener
import com.test.uidemo.widget.view.InflateLayoutManager
import com.umeng.socialize.utils.DeviceConfigInternal

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.android.synthetic.main.activity_shop.*

/**
 * Title: ShopActivity
 */
class ShopActivity : BaseActivity() {


    // One fragment per category, in server order; tab position N shows fragments[N] because both
    // lists are filled in the same loop in initData.
    private lateinit var fragments: ArrayList<Fragment>

    override fun getLayoutRes(): Int {
        return R.layout.activity_shop
    }

    // The observers are bound to this activity's lifecycle, so they stop receiving events once it
    // is destroyed. Each payload is cast to the bean type expected for its key.
    override fun initView(savedInstanceState: Bundle?) {
        iv_finish.setOnClickListener {
            finish()
        }
        playVideo()
        LiveEventBus.get<Any>("seedsnum_debrisnum_change").observe(this) {
            tv_cheese.text = UIUtils.formatCheese(LoginUtils.melon_seeds)
            tv_debris.text = UIUtils.formatCheese(LoginUtils.debris)
        }
        LiveEventBus.get<Any>("buy_ticket").observe(this) {
            showBuyTicketLayout(it as MallTicketBean)
        }
        LiveEventBus.get<Any>("show_cheese").observe(this) {
            showCheese(it as MallCheeseBean)
        }
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Guards against switching before any categories arrived, or when the server
                // returned an empty list.
                if (fragments.isNotEmpty()) {
                    FragmentUtils.showHide(position, fragments)
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }


    private fun playVideo() {
        // Builds an android.resource URI from the package name and the raw resource id of the
        // background clip. The completion listener restarts playback, so the clip loops.
        video_view.setVideoURI(Uri.parse("android.resource://com.cynevex.jdfastjdc/${R.raw.bg_mp4}"))
        video_view.setOnCompletionListener {
            video_view.start()
        }
        video_view.start()
    }

    override fun initData() {
        // On success, the returned seed and debris totals overwrite the cached LoginUtils values
        // and the header, and then the tabs and fragments are rebuilt. If data is null, nothing on
        // screen changes.
        apiService().getCategory(LoginUtils.uid)
            .onCallback(objectContext = this, loadingDialog = getLoadingDialog()) { bean ->
                val data = bean.data
                data?.let { dt ->
                    tv_cheese.text = UIUtils.formatCheese(dt.melon_seeds)
                    tv_debris.text = UIUtils.formatCheese(dt.debris)
                    LoginUtils.melon_seeds = dt.melon_seeds
                    LoginUtils.debris = dt.debris
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(dt.melon_seeds, dt.debris)
                    val dataList = dt.list
                    // Replaced rather than cleared, so each successful response yields a fresh
                    // fragment set.
                    fragments = ArrayList()
                    val fragmentList: ArrayList<CustomTabEntity> = arrayListOf()
                    // Each list item is used both as a tab entity and as the argument for its
                    // fragment.
                    dataList.forEach {
                        fragmentList.add(it)
                        fragments.add(ShopFragment.newInstance(it))
                    }
                    // The response can arrive after the user has left; touching the fragment
                    // manager of a finishing or destroyed activity is skipped.
                    if (isActivityEnable()) {
                        tab_layout.setTabData(fragmentList)
                        // Adds all fragments to the frame and shows the one at index 0, matching
                        // the first tab.
                        FragmentUtils.add(supportFragmentManager, fragments, R.id.frameLayout, 0)
                    }
                }
            }
    }


    // Buys a ticket bundle with seeds. Only a response code of 200 updates the balance and shows
    // the reward; other successful codes do nothing visible.
    internal fun requestBuyBoxVoucherApi(bean: MallTicketBean) {
        apiService().buyMallTicket(LoginUtils.uid, bean.id)
            .onCallback(objectContext = this, loadingDialog = getLoadingDialog(), onErrorBlock = {
                ToastUtils.toast(it.msg)
            }, onSuccessBlock = {
                if (it.code == 200) {
                    // New balance is derived locally, with a missing cached balance treated as 0;
                    // for example, 500 cached seeds minus a price of 120 gives 380.
                    val num = (LoginUtils.melon_seeds ?: 0) - bean.melon_nums
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(num)
                    showRewardDialog(bean)
                }
            })
    }

    // The invite callback lets the caller update its own panel after the purchase succeeds and
    // before the reward dialog is shown.
    private fun requestBuyGoodsApi(data: MallGoodsBean?, invite: (() -> Unit)? = null) {
        apiService().detailGoodsBuy(LoginUtils.uid, data?.id, data?.buyway.toString())
            .onCallback(objectContext = DeviceConfigInternal.context, loadingDialog = getLoadingDialog(),
                onErrorBlock = {
                    ToastUtils.toast(it.msg)
                }, onSuccessBlock = {
                    val isMellSeed = if (data != null && data.buyway != null && data.buyway == 1) true else false
                    if (isMellSeed) {
                        // A buyway of 1 means the price is in seeds; for example, 300 − 50 = 250.
                        // If the cached seed total is null, the result stays null.
                        val melsedd = LoginUtils.melon_seeds?.let { it1 -> it1 - data!!.melon_seeds!! }
                        UIRefreshHelper.INSTANCE.toCheeseAndDebris(melsedd)
                    } else {
                        // Any other buyway (including null) is charged in debris, for example 40 −
                        // 15 = 25 when 40 debris are cached.
                        val debris = LoginUtils.debris?.let { it - data?.debris!! }
                        UIRefreshHelper.INSTANCE.toCheeseAndDebris(totalDebris = debris)
                    }
                    invite?.invoke()
                    showGoodsRewardDialog(data)
                })
    }


    // Shows a full-screen reward for a cheese pack; the count shown is the base amount plus the
    // bonus, so melon_nums 100 and present_nums 20 display 120.
    private fun showCheese(mallCheeseBean: MallCheeseBean) {
        val rewardInfoBean = RewardInfoBean(null, type = 0, id = "", icon = mallCheeseBean.icon, title = mallCheeseBean.name,
            content = mallCheeseBean.explain, num = mallCheeseBean.melon_nums + mallCheeseBean.present_nums, sourceType = "Action_Shops")
        RewardWrapperHelper.INSTANCE.load(this, RewardFullDialog(this, rewardInfoBean))
    }


    // The reward dialog offers an action that closes the shop through onToPlacement.
    internal fun showGoodsRewardDialog(bean: MallGoodsBean?) {
        val rewardInfoBean = RewardInfoBean(
            null, type = bean?.type!!, icon = bean.img ?: "", title = bean.name ?: "",
            content = bean.explain ?: "", id = (bean.id ?: 0).toString(), sourceType = "Action_Shops")
        val full = RewardFullDialog(this, rewardInfoBean)
        full.setDialogClickListener(object : RewardFullDialog.OnRewardClickListener {
            override fun onToPlacement() {
                finish()
            }
        })
        RewardWrapperHelper.INSTANCE.load(this, full)
    }

    // Shows the vouchers gained from a ticket purchase; dismissing the dialog sets the close
    // button back to clickable.
    internal fun showRewardDialog(bean: MallTicketBean) {
        val rewardInfoBean = RewardInfoBean(null, sourceType = "Action_Shops", id = "", type = 0, icon = bean.icon, title = bean.name,
            content = bean.explain, num = bean.blind_nums)
        RewardWrapperHelper.INSTANCE.load(this, RewardFullDialog(this, rewardInfoBean), object : PopSimpleCallback() {
            override fun onDismiss() {
                iv_finish.isClickable = true
            }
        })
    }

    // Any child activity that returns RESULT_OK closes the shop as well.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        // Posts a signal on the refresh_tip key on every destruction, whether the activity is
        // finishing or being recreated.
        LiveEventBus.get<Any>("refresh_tip").post(0)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (video_view != null) {
            // Pausing is posted to the view's message queue, so it runs after work already queued
            // for the view.
            video_view.post {
                video_view.pause()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (video_view != null) {
            // Restarts the looping video when the screen returns to the foreground, again through
            // the view's queue.
            video_view.post {
                video_view.start()
            }
        }
    }

    // Inflates a ticket purchase panel into the constrain1 container. While the panel is attached,
    // the close button is disabled, and it is enabled again when the panel is removed.
    fun showBuyTicketLayout(bean: MallTicketBean) {
        val builderFactory = LayoutInflateBuilder.BuildFactory(object : OnAttachLayoutListener {
            override fun addLayout(): Int {
                return R.layout.buy_ticket_view
            }

            override fun onAttach(mBuilder: InflateLayoutManager, mLayout: View) {
                val iv_image = mLayout.findViewById<ImageView>(R.id.iv_image)
                val tv_name = mLayout.findViewById<TextView>(R.id.tv_name)
                val tv_explain = mLayout.findViewById<TextView>(R.id.tv_explain)
                val tv_price = mLayout.findViewById<TextView>(R.id.tv_price)
                val btn_buy = mLayout.findViewById<TextView>(R.id.btn_buy)
                GlideUtils.load(bean.icon, iv_image)
                tv_name.text = "${bean.blind_nums}张盲盒券"
                tv_explain.text = bean.explain
                tv_price.text = "${bean.melon_nums}"
                // The buy button is enabled only when the cached seed balance covers the price;
                // for example, 80 seeds against a price of 100 shows the shortage state. Because
                // that state disables the button, the click listener set below does not fire.
                val melon_seeds = LoginUtils.melon_seeds!!
                val melon_nums = bean.melon_nums
                if (melon_seeds >= melon_nums) {
                    btn_buy.text = "购买"
                    btn_buy.setBackgroundResource(R.drawable.bg_right_green)
                    btn_buy.isEnabled = true
                    AnimUtils.addClickScale(btn_buy)
                } else {
                    btn_buy.text = "奶酪不足"
                    btn_buy.setBackgroundResource(R.drawable.bg_right_gary)
                    btn_buy.isEnabled = false
                }
                btn_buy.setOnSingleClickListener {
                    requestBuyBoxVoucherApi(bean)
                }
            }

            override fun onLoad() {
                val constrain1 = findViewById<ConstraintLayout>(R.id.constrain1)
                constrain1.setVisible()
                iv_finish.isEnabled = false
            }

            override fun onRemoved() {
                iv_finish.isEnabled = true
            }
        })
        // Container lookups happen twice: once here as the parent and again in onLoad to make it
        // visible.
        LayoutInflateBuilder.with(this).addParent(findViewById<ConstraintLayout>(R.id.constrain1)).addConfig(builderFactory).inflate()
    }


    // Same panel flow as the ticket panel, but with the goods detail layout; filling it in is
    // delegated to initGoodsLayout.
    fun showGoodsLayout(bean: MallGoodsBean?) {
        val builderFactory = LayoutInflateBuilder.BuildFactory(object : OnAttachLayoutListener {

            override fun onLoad() {
                val constrain1 = findViewById<ConstraintLayout>(R.id.constrain1)
                constrain1.setVisible()
                iv_finish.isEnabled = false
            }

            override fun addLayout(): Int {
                return R.layout.dialog_goods_detail
            }

            override fun onAttach(mBuilder: InflateLayoutManager, mLayout: View) {
                initGoodsLayout(bean, mBuilder, mLayout)
            }

            override fun onRemoved() {
                iv_finish.isEnabled = true
            }
        })
        LayoutInflateBuilder.with(this).addParent(findViewById<ConstraintLayout>(R.id.constrain1)).addConfig(builderFactory).inflate()
    }

    // If bean is null, every view keeps its layout defaults and no buy handler is attached.
    private fun initGoodsLayout(
        bean: MallGoodsBean?,
        mBuilder: InflateLayoutManager?,
        mLayout: View,
    ) {
        val iv_image = mLayout.findViewById<ImageView>(R.id.iv_icon)
        val iv_type_icon = mLayout.findViewById<ImageView>(R.id.iv_type_icon)
        val tv_name = mLayout.findViewById<TextView>(R.id.tv_name)
        val tv_explain = mLayout.findViewById<TextView>(R.id.textView20)
        val tv_price = mLayout.findViewById<TextView>(R.id.tv_money_num)
        // Shows how many of this item the user already owns; it is updated in place after each
        // successful purchase.
        val tv_ksy_num = mLayout.findViewById<TextView>(R.id.tv_ksy_num)
        val btn_buy = mLayout.findViewById<TextView>(R.id.btn_buy)
        bean?.let {
            GlideUtils.load(bean.img, iv_image)
            tv_name.text = bean.name
            tv_explain.text = bean.explain
            tv_ksy_num.visibility = View.VISIBLE
            tv_ksy_num.text = "已拥有${bean.goods_count}件 "
            // Chooses the currency from buyway: 1 means seeds (cheese icon), and any other value
            // means debris. The price and balance check follow the same choice.
            if (bean.buyway != null && bean.buyway == 1) {
                iv_type_icon.setImageResource(R.mipmap.iv_cheese)
                tv_price.text = "${bean.melon_seeds}"
                val melon_seeds = LoginUtils.melon_seeds!!
                if (melon_seeds >= bean.melon_seeds!!) {
                    btn_buy.text = "购买"
                    btn_buy.setBackgroundResource(R.drawable.bg_right_green)
                    btn_buy.isClickable = true
                    AnimUtils.addClickScale(btn_buy)
                } else {
                    btn_buy.text = "奶酪不足"
                    btn_buy.setBackgroundResource(R.drawable.bg_right_gary)
                    btn_buy.isClickable = false
                }
            } else {
                iv_type_icon.setImageResource(R.mipmap.iv_shop_2)
                tv_price.text = "${bean.debris}"
                val debrisNum = LoginUtils.debris!!
                if (debrisNum >= bean.debris!!) {
                    btn_buy.text = "购买"
                    btn_buy.setBackgroundResource(R.drawable.bg_right_green)
                    btn_buy.isClickable = true
                } else {
                    btn_buy.text = "碎片不足"
                    btn_buy.setBackgroundResource(R.drawable.bg_right_gary)
                    btn_buy.isClickable = false
                }
            }
            btn_buy.setOnSingleClickListener {
                // On success, the local owned count is incremented and the label is redrawn, so
                // buying twice from an owned count of 2 shows 4 without reloading.
                requestBuyGoodsApi(bean) {
                    bean.goods_count++
                    tv_ksy_num.setVisible()
                    tv_ksy_num.text = "已拥有${bean.goods_count}件"
                }
            }
        }
    }

    // Used to skip UI work from network callbacks that arrive after the activity is finishing or
    // destroyed.
    fun isActivityEnable(): Boolean {
        return !isDestroyed && !isFinishing
    }

}
