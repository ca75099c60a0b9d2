/*
 * Shows an edit box prefilled with the nickname passed in the intent and sends the edited value to
 * the server for the logged-in user. The callback block then posts a null payload on the
 * bus_key_update_info channel.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.utils.LoginUtils

import com.jeremyliao.liveeventbus.LiveEventBus

class UpdateNicknameActivity : BaseActivity() {

    var nickName: String? = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_update_nickname
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.ivBack).setOnSingleClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.ivMore).visibility = View.GONE
        // This value comes from the nickName intent extra. initData dereferences it with !!, so
        // the launching intent must supply that extra.
        nickName = intent.getStringExtra("nickName")
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarColor(R.color.word_bg)
        bar.titleBar(findViewById<Toolbar>(R.id.toolbar))
    }

    override fun initData() {
        findViewById<EditText>(R.id.nickNameEt).setText(nickName)
        // Puts the cursor after the last character. For example, a five-character name places it
        // at index 5.
        findViewById<EditText>(R.id.nickNameEt).setSelection(nickName!!.length)

        findViewById<TextView>(R.id.updateTv).setOnSingleClickListener {
            update()
        }
    }

    private fun update() {
        // Only a zero-length entry is rejected. Text made only of spaces passes this check and is
        // sent.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.nickNameEt).text.toString())){
            ToastUtils.toast("请输入昵称",R.mipmap.tanhao)
            return
        }
        // The uid comes from LoginUtils, and the text is read again from the field at send time.
        apiService().updateNickName(LoginUtils.getUid(),findViewById<EditText>(R.id.nickNameEt).text.toString()).onCallback(this,loadingDialog){
            LiveEventBus.get<Any?>("bus_key_update_info").post(null)
        }
    }
}
