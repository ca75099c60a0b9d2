/*
 * Shows a screen whose content comes from its layout, with a back button that closes it.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R

class PrivacyActivity : BaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_privacy
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.ivBack).setOnSingleClickListener() {
            finish()
        }
        // The layout's more button is hidden on this screen.
        findViewById<ImageView>(R.id.ivMore).visibility = View.GONE
    }

    override fun initData() {
    }
}
