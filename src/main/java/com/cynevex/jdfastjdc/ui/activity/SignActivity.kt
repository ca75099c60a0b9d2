/*
 * A screen that only inflates activity_sign; its view setup and data hooks are both empty.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import com.cynevex.jdfastjdc.R

class SignActivity : BaseActivity() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_sign
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

}
