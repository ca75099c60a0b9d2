/*
 * Shows the cheese records as two tabs, 奶酪 and 碎片, each backed by a CheeseRecordFragment built
 * with index 0 or 1 and hosted in stl_fragment. initView builds the tabs, and initData then
 * selects the tab given by the "type" extra.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.fragment.CheeseRecordFragment
import com.cynevex.jdfastjdc.widget.SegmentTabLayout1

class CheeseRecordActivity : BaseActivity() {
    private val titles = arrayOf("奶酪", "碎片")
    override fun getLayoutRes(): Int {
        return R.layout.activity_cheese_record
    }

    private fun initFragment() {
        val list = ArrayList<Fragment>()
        // The fragment order follows titles, so index 0 pairs with 奶酪 and index 1 with 碎片.
        list.add(CheeseRecordFragment.newInstance(0))
        list.add(CheeseRecordFragment.newInstance(1))

        findViewById<SegmentTabLayout1>(R.id.tab_layout)
            .setTabData(titles,
                this,
                R.id.stl_fragment,
                list)
    }

    override fun initData() {
        // Defaults to -1 when no "type" extra was passed.
        val intExtra = intent.getIntExtra("type", -1)
        findViewById<SegmentTabLayout1>(R.id.tab_layout).currentTab=(intExtra)

    }

    override fun initView(savedInstanceState: Bundle?) {
        initFragment()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
