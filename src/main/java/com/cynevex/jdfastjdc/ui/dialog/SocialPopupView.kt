/*
 * Shows a full-screen popup with two contact rows. The QQ row copies LoginUtils.qqnum and then
 * opens a QQ group join link built from LoginUtils.qqgroupkey. The WeChat row copies
 * LoginUtils.wechat and then launches that app. Each row is hidden when its key value is empty, so
 * a user can only act on data that exists.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import app.binding.SocialDialogBinding

class SocialPopupView(context: Context) : FullScreenPopupView(context) {

    /****************
     * 调起手Q客户端申请加群
     *
     * @param key 加群用的key
     */
    private fun joinQQGroup(key: String) {
        val intent = Intent()
        // The key is appended raw after an already URL-encoded query, so it has to contain only
        // characters that are valid in a URL as they are.
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        // NEW_TASK is needed because the popup's context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Starting the intent throws when no app handles this scheme, and that is caught here and
        // shown as a toast.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.toast("启动QQ失败，请检查是否正确安装QQ!", R.mipmap.tanhao)
        }
    }

    private fun jumptoWX() {
        val context: Context = context
        // The install check comes before getLaunchIntentForPackage, so the launch is only tried
        // for a package that is present.
        if (PhoneUtils.isAppInstalled(context, PhoneUtils.WX)) {
            val intent: Intent? =
                context.packageManager.getLaunchIntentForPackage(PhoneUtils.WX)
            context.startActivity(intent)
        } else {
            ToastUtils.toast("您还没安装微信，请先安装微信", R.mipmap.tanhao)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_social
    }


    override fun onCreate() {
        super.onCreate()
        // Binds to the contentView, which holds the layout from getImplLayoutId.
        val bind: SocialDialogBinding = SocialDialogBinding.bind(contentView)
        bind.apply {

            topImage.setOnSingleClickListener {
                smartDismiss()
            }
            qqText.setOnSingleClickListener {
                PhoneUtils.copytext(context, LoginUtils.qqnum, "QQ群号已复制")
                joinQQGroup(LoginUtils.qqgroupkey)
            }
            wxText.setOnSingleClickListener {
                PhoneUtils.copytext(context, LoginUtils.wechat, "微信号已复制")
                jumptoWX()
            }
            // The QQ row depends on qqgroupkey, not on qqnum, even though the click copies qqnum.
            if (TextUtils.isEmpty(LoginUtils.qqgroupkey)) {
                qqText.visibility = View.GONE
            } else {
                qqText.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(LoginUtils.wechat)) {
                wxText.visibility = View.GONE
            } else {
                wxText.visibility = View.VISIBLE
            }

        }
    }
}
