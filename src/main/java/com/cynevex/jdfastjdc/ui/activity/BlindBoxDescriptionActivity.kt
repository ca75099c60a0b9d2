/*
 * Shows a blind box's description page: a header of text fields plus a three-column grid of prizes
 * grouped by rarity. The companion's jump shows a loading dialog and requests the description
 * data. On success it starts this activity with the result under "Key_Data". initView reads that
 * extra, and initData then fills the texts and the grid. getData flattens the rarity groups into
 * one mixed list of marker strings and BoxBean items, and the adapter binds each entry by its
 * registered layout.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.BlindBoxDescBean
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.umeng.socialize.utils.DeviceConfigInternal
import org.jetbrains.anko.internals.AnkoInternals

class BlindBoxDescriptionActivity : BaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_blind_box_description

    }

    /**
     * Stays null if the activity is started without the extra; every lookup below uses safe calls,
     * so the texts are then blank and the grid is empty.
     */
    private var parcelableExtra: BlindBoxDescBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one jump passes.
        parcelableExtra = intent.getParcelableExtra<BlindBoxDescBean>("Key_Data")
        findViewById<ImageView>(R.id.iv_finish).setOnSingleClickListener {
            finish()
        }
    }

    override fun initData() {
        initLayout()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        // Section headers take the whole row, items one column each
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example: for the list ["SSS", a, b, c, d], position 0 spans all 3 columns and a to d
            // span 1 each, so a sits on row two and d wraps to row three.
            override fun getSpanSize(position: Int): Int {
                // Reads the adapter from the same RecyclerView that setup configures below.
                val bindingAdapter = findViewById<RecyclerView>(R.id.recyclerview).bindingAdapter
                if (bindingAdapter.getItemViewType(position) == R.layout.item_blind_box_info_section) {
                    return 3
                } else {
                    return 1
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            gridLayoutManager
        findViewById<RecyclerView>(R.id.recyclerview).setup {
            addType<String>(R.layout.item_blind_box_info_section)
            addType<BlindBoxDescBean.BoxBean>(R.layout.item_blind_box_info_item)
            onBind {
                // The view type here is the layout id given to addType, so each branch matches by
                // layout.
                when (itemViewType) {
                    R.layout.item_blind_box_info_section -> {
                        val model = getModel<String>()
                        // Matches the exact marker strings that getData inserts before each group.
                        when (model) {
                            "SSS" -> {
                                findView<ImageView>(R.id.iv_ssr).setImageResource(R.mipmap.ic_sss)
                            }
                            "SS" -> {
                                findView<ImageView>(R.id.iv_ssr).setImageResource(R.mipmap.ic_ss)
                            }
                            "R" -> {
                                findView<ImageView>(R.id.iv_ssr).setImageResource(R.mipmap.ic_r)
                            }
                        }
                    }
                    R.layout.item_blind_box_info_item -> {
                        val model = getModel<BlindBoxDescBean.BoxBean>()
                        model.run {
                            // Both img and name come from the BoxBean bound at this position.
                            GlideUtils.load(img, findView<ImageView>(R.id.iv_image))
                            findView<TextView>(R.id.tv_name).text = name
                        }
                    }
                }
            }
        }.models = getData()
    }

    /**
     * Example: sss holds two items, ss is null and r holds one item, giving ["SSS", s1, s2, "R",
     * r1]. A null group adds no header, but an empty list still adds its header.
     */
    private fun getData(): List<*> {
        val data = ArrayList<Any>()
        parcelableExtra?.sss?.let {
            data.add("SSS")
            it.forEach {
                data.add(it)
            }
        }

        parcelableExtra?.ss?.let {
            data.add("SS")
            it.forEach {
                data.add(it)
            }
        }
        parcelableExtra?.r?.let {
            data.add("R")
            it.forEach {
                data.add(it)
            }
        }
        return data
    }

    private fun initLayout() {
        findViewById<TextView>(R.id.tv_get_type_desc).text = parcelableExtra?.method
        findViewById<TextView>(R.id.tv_get_chance_desc).text = parcelableExtra?.rate
        findViewById<TextView>(R.id.tv_get_chance_up_desc).text = parcelableExtra?.rateup
        // If updatetime is null, string concatenation prints the word "null" after the label.
        findViewById<TextView>(R.id.tv_header_refresh_time).text =
            "本期内容更新时间：" + parcelableExtra?.updatetime

    }

    companion object {


        /**
         * Shows the dialog before the request and dismisses it on both success and error. The
         * callback runs only when the response data is non-null, so a success without data just
         * closes the dialog.
         */
        private fun requestPageDataApi(loadingDialog: LoadingDialog, function: (BlindBoxDescBean) -> Unit) {
            loadingDialog?.show()
            apiService().getBlindBoxDescApi(
                uid = LoginUtils.uid
            ).onCallback(context = DeviceConfigInternal.context,
                success = {
                    loadingDialog?.dismiss()
                    it.data?.run {
                        function(this)
                    }
                },
                error = {
                    loadingDialog?.dismiss()
                    ToastUtils.toast(it.msg)
                })
        }

        /**
         * The activity opens only after a successful response that carries data; an error shows a
         * toast instead.
         */
        fun jump(context: Context, loadingDialog:LoadingDialog) {
            requestPageDataApi(loadingDialog){
                AnkoInternals.internalStartActivity(context, BlindBoxDescriptionActivity::class.java, arrayOf("Key_Data" to it))

            }

        }

    }

}
