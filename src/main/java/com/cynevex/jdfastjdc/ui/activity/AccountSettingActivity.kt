/*
 * Shows the signed-in user's account page and lets them rename, bind a phone, WeChat or QQ, copy
 * their id, log out or cancel the account. Name, avatar and id come from LoginUtils at once, while
 * the binding state and rename quota arrive later from getAccountInfo through getData and setView.
 * The three isBind flags start false, are set by setView and by each successful bind call, and
 * block the bind flow for channels already bound. WeChat and QQ binding first clears the UMeng
 * authorization with deleteAuth, then fetches platform info and sends it to threeBind through
 * bindApi.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AccountBean
import com.cynevex.jdfastjdc.net.bean.UpdateUserBean
import com.cynevex.jdfastjdc.ui.StartPageActivity
import com.cynevex.jdfastjdc.ui.dialog.BindPhonePopupView
import com.cynevex.jdfastjdc.ui.dialog.CommonTipsPopupView
import com.cynevex.jdfastjdc.ui.dialog.LoginOutPopupView
import com.cynevex.jdfastjdc.ui.dialog.UpdateNickNamePopupView
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.AvatarView
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import com.jeremyliao.liveeventbus.LiveEventBus

class AccountSettingActivity : BaseActivity() {
    private var isBindPhone = false
    private var isBindWx = false
    private var isBindQQ = false

    /**
     * UMeng's authorization screens return here, so the result is passed on to UMShareAPI; the
     * listeners in bindWx, bindQQ and deleteAuth depend on the SDK receiving it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutRes(): Int = R.layout.activity_account_setting

    /**
     * The bind handlers below read the isBind flags, which stay false until getData's reply
     * reaches setView, so a tap before then opens the bind flow even for a bound channel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_nick_name).text = LoginUtils.nickName
        findViewById<AvatarView>(R.id.avatar_view).setPath(
            LoginUtils.avatarBox,
            LoginUtils.avatar,
            LoginUtils.avatarBoxBg,
        )
        AnimUtils.addClickScale(findViewById(R.id.tv_copy_id))
        findViewById<TextView>(R.id.tv_id).text = LoginUtils.idCode

        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_phone_num).setOnSingleClickListener {
            if (!isBindPhone) bindPhone()
        }
        // Clear any previous authorization before binding again
        findViewById<TextView>(R.id.tv_wx).setOnSingleClickListener {
            if (!isBindWx) {
                // deleteAuth runs its callback only from onComplete, so if clearing fails or is
                // cancelled, bindWx is never started and the user sees nothing.
                deleteAuth(SHARE_MEDIA.WEIXIN) {
                    bindWx()
                }
            }
        }
        findViewById<TextView>(R.id.tv_qq).setOnSingleClickListener {
            if (!isBindQQ) {
                deleteAuth(SHARE_MEDIA.QQ) {
                    bindQQ()
                }
            }
        }

        findViewById<TextView>(R.id.tv_nick_name).setOnSingleClickListener {
            updateNickName()
        }
        findViewById<TextView>(R.id.tv_copy_id).setOnSingleClickListener {
            copytext(findViewById(R.id.tv_id))
        }
        findViewById<LinearLayout>(R.id.ll_exit_login).setOnSingleClickListener {
            doLoginout()
        }
        findViewById<TextView>(R.id.tv_clear_account).setOnSingleClickListener {
            doAccoutUnsign()
        }

        findViewById<AvatarView>(R.id.avatar_view).setOnSingleClickListener {
            startActivity(Intent(this, AvatarSettingActivity::class.java))
        }

        // Reload the avatar when the header is changed elsewhere
        LiveEventBus.get<Unit>("refresh_header").observe(this) {
            findViewById<AvatarView>(R.id.avatar_view).setPath(
                LoginUtils.avatarBox,
                LoginUtils.avatar,
                LoginUtils.avatarBoxBg,
            )
        }
    }

    override fun initData() {
        getData()
    }

    /**
     * Copies whatever text the given view currently shows, not a stored value, so an empty tv_id
     * copies an empty string.
     */
    fun copytext(textview: TextView) {
        val srcText = textview.text
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Label", srcText)
        clipboard.setPrimaryClip(clip)
        ToastUtils.toast("号码已复制")
    }

    /**
     * Runs once from initData; the reply is handed to setView, and an error leaves the page with
     * its initView values.
     */
    private fun getData() {
        apiService().getAccountInfo(LoginUtils.uid).onCallback(
            this,
            loadingDialog = getLoadingDialog(),
            success = {
                val bean: AccountBean? = it.data
                setView(bean)
            })
    }

    /**
     * A null bean changes nothing, leaving all flags false. A null or empty phone counts as
     * unbound. For bindQq and bindWechat only exactly 1 means bound, so 0, 2 or null show the
     * unbound label.
     */
    private fun setView(data: AccountBean?) {
        if (data != null) {
            isBindPhone = !TextUtils.isEmpty(data.phone)
            isBindQQ = data.bindQq == 1
            isBindWx = data.bindWechat == 1
            findViewById<TextView>(R.id.tv_phone_num).text =
                if (TextUtils.isEmpty(data.phone)) "去绑定" else data.phone
            findViewById<TextView>(R.id.tv_wx).text = if (data.bindWechat == 1) "已绑定" else "去绑定"
            findViewById<TextView>(R.id.tv_qq).text = if (data.bindQq == 1) "已绑定" else "去绑定"
            findViewById<TextView>(R.id.tv_name_update_count).text =
                "本月可修改:${data.saveNickNameNum}次"

        }
    }

    /**
     * The dialog starts from the name now on screen, and its result goes straight to
     * updateNickNameApi.
     */
    private fun updateNickName() {
        UIUtils.showPopup(
            this, UpdateNickNamePopupView(this)
                .setParams(findViewById<TextView>(R.id.tv_nick_name).text.toString()) {
                    updateNickNameApi(it)
                }
        )
    }

    /**
     * The stored and shown name come from the server's reply rather than the requested nickName,
     * and the quota text is refreshed from the same reply. A null data leaves everything
     * unchanged.
     */
    private fun updateNickNameApi(nickName: String?) {
        apiService().updateNickName(LoginUtils.uid, nickName).onCallback(
            this,
            loadingDialog = getLoadingDialog(),
            success = {
                val it: UpdateUserBean? = it.data
                if (it != null) {
                    val nickname = it.nickname
                    LoginUtils.nickName = nickname
                    findViewById<TextView>(R.id.tv_nick_name).text = nickname
                    findViewById<TextView>(R.id.tv_name_update_count).text =
                        "本月可修改:${it.saveNickNameNum}次"

                }
            })
    }

    private fun doLoginout() {
        UIUtils.showPopup(
            this, CommonTipsPopupView(this).setParams(
                "确定要退出登录吗？",
                "退出",
                "算了"
            ) {
                // Only the value 0 from the popup logs out; any other value just closes it.
                if (it == 0) {
                    // The push-id reset is sent without waiting for its reply, so loginOut and the
                    // restart go ahead whether or not it succeeds.
                    apiService().bindJPushId(LoginUtils.uid, "").onCallback(this)
                    LoginUtils.loginOut(this)
                    startActivity(Intent(this, StartPageActivity::class.java).apply {
                        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from
                        // StartPageActivity cannot return to this signed-out page.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    finish()
                }
            })
    }

    private fun doAccoutUnsign() {
        // Kept in a local so the nested onFinal can dismiss the same popup whether cancellation
        // succeeds or fails.
        val dialog: LoginOutPopupView = LoginOutPopupView(this)
        dialog.setParams {
            // The push id is unbound once the user confirms, and the account is cancelled after
            // that reply: the server answers a cancelled account's requests with code 100, which
            // logs out to the login screen.
            // Dismissal sits in onFinal. Only the success branch logs out and restarts at
            // StartPageActivity.
            apiService().bindJPushId(LoginUtils.uid, "").onCallback(this, onFinal = {
                apiService().cancellation(LoginUtils.uid).onCallback(
                    this,
                    loadingDialog = getLoadingDialog(),
                    success = {
                        LoginUtils.loginOut(this)
                        val intent = Intent(this, StartPageActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    },
                    onFinal = {
                        dialog.smartDismiss()
                    }
                )
            })
        }
        UIUtils.showPopup(
            this, dialog
        )
    }

    /**
     * The popup hands the entered mobile and code to bindPhoneApi.
     */
    private fun bindPhone() {
        UIUtils.showPopup(
            this, BindPhonePopupView(this).setParams { mobile, code ->
                bindPhoneApi(mobile, code)
            }, false, false
        )
    }

    /**
     * On success the row shows the bound label instead of the number, and isBindPhone turns true
     * so later taps do nothing until the page reloads.
     */
    private fun bindPhoneApi(mobile: String?, code: String?) {
        apiService().getbindPhoneApi(LoginUtils.uid, mobile, code).onCallback(
            this,
            loadingDialog = getLoadingDialog(),
            success = {
                ToastUtils.toast("绑定成功")
                isBindPhone = true
                findViewById<TextView>(R.id.tv_phone_num).text = "已绑定"

            })
    }

    /**
     * Type 1 in bindApi maps to "wechat". Cancelling here shows no toast, while bindQQ shows the
     * failure toast on both error and cancel.
     */
    private fun bindWx() {
        UMShareAPI.get(this)
            .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(p0: SHARE_MEDIA?) {

                }

                override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                    bindApi(1, p2)
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                    ToastUtils.toast("绑定失败")
                }

                override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {

                }


            })
    }

    /**
     * Type 0 in bindApi maps to "qq".
     */
    private fun bindQQ() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                bindApi(0, p2)
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                ToastUtils.toast("绑定失败")
            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                ToastUtils.toast("绑定失败")
            }

        })
    }

    /**
     * Type 0 gives "qq" and any other value gives "wechat". A null map sends every field as null.
     * Only after the server's success reply is the matching flag set and its row marked bound, so
     * a failed bind can be tried again.
     */
    private fun bindApi(type: Int, map: MutableMap<String, String>?) {
        val apiType = if (type == 0) "qq" else "wechat"
        val unionId = map?.get("unionid")
        val openId = map?.get("openid")
        val name = map?.get("name")
        val iconUrl = map?.get("iconurl")
        apiService().threeBind(LoginUtils.uid, apiType, unionId, openId, name, iconUrl).onCallback(
            this,
            loadingDialog = getLoadingDialog(),
            success = {
                ToastUtils.toast("绑定成功")
                if (type == 0) {
                    isBindQQ = true
                    findViewById<TextView>(R.id.tv_qq).text = "已绑定"
                } else {
                    isBindWx = true
                    findViewById<TextView>(R.id.tv_wx).text = "已绑定"
                }
            })
    }

    /**
     * Clears the stored authorization for media so the next getPlatformInfo asks the user again.
     * The callback runs only in onComplete, and errors and cancels are silently dropped.
     */
    private fun deleteAuth(media: SHARE_MEDIA, callBack: (() -> Unit)? = null) {
        UMShareAPI.get(this).deleteOauth(this, media, object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {

            }

            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                callBack?.invoke()
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {

            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {

            }
        })
    }
}
