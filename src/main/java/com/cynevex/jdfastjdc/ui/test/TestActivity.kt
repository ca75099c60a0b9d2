/*
 * Test screen whose button gzips a fixed JSON string, Base64-encodes the bytes and logs the
 * result, so the compression and encoding path can be checked by eye.
 */
package com.cynevex.jdfastjdc.ui.test

import android.os.Bundle
import android.widget.Button
import com.blankj.utilcode.util.EncodeUtils
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.activity.BaseActivity
import com.cynevex.jdfastjdc.utils.GZipUtil

class TestActivity : BaseActivity() {

    lateinit var mPicturePath:String

    override fun getLayoutRes(): Int {
        return R.layout.activity_test
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        findViewById<Button>(R.id.btn_select).setOnClickListener {
            // The gzip output is binary, so it is Base64-encoded before being written to the log.
            val compress = GZipUtil.compress("{\"hello\":\"word\"}")
            val e = EncodeUtils.base64Encode2String(compress)
            LogHelper.e("base64Encode2String:  "+e)
        }
    }
}
