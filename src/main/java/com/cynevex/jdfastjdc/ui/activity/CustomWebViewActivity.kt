/*
 * Shows one web page under a back button and a title bar, reading the page address and title from
 * the launching intent's extras.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallelin.common.ccc.weight.CustomWebHelper
import com.cynevex.jdfastjdc.R
import kotlinx.android.synthetic.main.activity_custom_web_view.*

class CustomWebViewActivity : BaseActivity() {
    companion object {
        /**
         * Writes url and title under the same keys initView reads back; a caller using other keys
         * leaves the title null and loads an empty url.
         */
        fun startWebViewActivity(context: Context, url: String, titile: String) {
            val intent = Intent(context, CustomWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", titile)
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_custom_web_view
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        ivBack.setOnClickListener { finish() }
        tv_title.text = title
        CustomWebHelper(webview).loadUrl(url ?: "")
    }


}
