/*
 * A screen that only inflates activity_scenedemo; its view setup and data hooks are both empty.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import com.cynevex.jdfastjdc.R

class SceneDemoActivity : BaseActivity() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_scenedemo
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

}
