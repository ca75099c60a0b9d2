/*
 * About screen that shows the version, contact rows and channel links according to values held in
 * LoginUtils. initView first shows or hides each row, then wires the clicks. The QQ and WeChat
 * rows copy their text to the clipboard and open the matching app. The channel rows open an app by
 * scheme URI and fall back to a browser, and the protocol row opens an in-app web page. Repeated
 * taps on the version label swap it for the build code, and further taps restore it.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIAppHelper
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.eum.NLChannelType
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.utils.ui.UIPackageInfoHelper
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible

class AboutActivity : BaseActivity() {
    /**
     * Counts taps on the version label; it is reset only together with reStart.
     */
    var clickNum = 0
    /**
     * Counts the taps made once clickNum has reached clickMaxNum.
     */
    var reStart = 0
    /**
     * Both version strings are read once, when the activity object is constructed.
     */
    val versionText = "v_" + UIPackageInfoHelper.getVersionName()
    val versionBuildText =  UIPackageInfoHelper.getBuildVersionCode()
    val clickMaxNum = 5

    override fun getLayoutRes(): Int {
        return R.layout.activity_about
    }

    /**
     * Copies whatever text the given view currently shows; the toast text is the same for both the
     * QQ and WeChat rows.
     */
    fun copytext(textview:TextView){
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //创建ClipData对象
        val clipData = ClipData.newPlainText("Label", textview.text)
        //添加ClipData对象到剪切板中
        cmb.setPrimaryClip(clipData)
        //弹出一个Toast提示用户已经复制到剪切板
        ToastUtils.toast("号码已复制")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty value hides the row, so its click handler cannot fire with nothing to copy.
        if (LoginUtils.qqnum.isEmpty()){
            findViewById<LinearLayout>(R.id.ll_qq).setGone()
        }else{
            findViewById<TextView>(R.id.tv_qq).text =LoginUtils.qqnum
            findViewById<LinearLayout>(R.id.ll_qq).setVisible()
        }
        if (LoginUtils.wechat.isEmpty()){
            findViewById<LinearLayout>(R.id.ll_wxinfo).setGone()
        }else{
            findViewById<TextView>(R.id.tv_wx).text = LoginUtils.wechat
            findViewById<LinearLayout>(R.id.ll_wxinfo).setVisible()
        }

        // The Kuaishou row needs both a non-empty id and the installed package, while the Douyin
        // and Xiaohongshu rows check only the id length, so their taps reach jumpChannelCenter's
        // browser fallback when the app is absent.
        if (LoginUtils.ksid.length>0 && UIPackageInfoHelper.isPkgInstalled(this,NLChannelType.KUAISHOU.packageName)){
            findViewById<ConstraintLayout>(R.id.cl_ks).setVisible()
        }else{
            findViewById<ConstraintLayout>(R.id.cl_ks).setGone()
        }

        if (LoginUtils.dyid.length ==0 ){
            findViewById<ConstraintLayout>(R.id.cl_dy).setGone()
        }else{
            findViewById<ConstraintLayout>(R.id.cl_dy).setVisible()
        }

        if (LoginUtils.xhsid.length ==0 ){
            findViewById<ConstraintLayout>(R.id.cl_xhs).setGone()
        }else{
            findViewById<ConstraintLayout>(R.id.cl_xhs).setVisible()
        }

        findViewById<TextView>(R.id.tv_version).text = versionText
        // Trace: taps 1 to 4 keep versionText; tap 5 shows the build code and sets reStart to 1;
        // taps 6 to 8 raise reStart to 4; tap 9 makes it 5, which exceeds 4, so both counters
        // reset and versionText returns, and the cycle starts again.
        findViewById<TextView>(R.id.tv_version).setOnClickListener {
            ++clickNum
            if (clickNum >= clickMaxNum) {
                findViewById<TextView>(R.id.tv_version).text = versionBuildText
                ++reStart
                if (reStart > 4) {
                    clickNum = 0
                    reStart = 0
                    findViewById<TextView>(R.id.tv_version).text = versionText
                }
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.ll_qq).setOnSingleClickListener {
            val textview = findViewById<TextView>(R.id.tv_qq)
            copytext(textview)
            // The group key is appended to the URI unchanged, with no encoding.
            joinQQGroup(LoginUtils.qqgroupkey)
        }
        findViewById<LinearLayout>(R.id.ll_wxinfo).setOnSingleClickListener {
            val textview = findViewById<TextView>(R.id.tv_wx)
            copytext(textview)
            jumptoWX()
        }

        findViewById<ConstraintLayout>(R.id.cl_ks).setOnSingleClickListener {
            jumpChannelCenter(NLChannelType.KUAISHOU)
        }

        findViewById<ConstraintLayout>(R.id.cl_dy).setOnSingleClickListener {
            jumpChannelCenter(NLChannelType.DOUYING)
        }

        findViewById<ConstraintLayout>(R.id.cl_xhs).setOnSingleClickListener {
            jumpChannelCenter(NLChannelType.XIAOHONGSHU)
        }
        findViewById<ConstraintLayout>(R.id.cl_user_protocol).setOnSingleClickListener {
            goUserProtocol()
        }
    }

    override fun initData() {
    }

    /**
     * 跳转到微信
     */
    private fun jumptoWX() {
        //判断是否安装微信
        if (PhoneUtils.isAppInstalled(applicationContext, PhoneUtils.WX)) {
            // Starts the launch activity that the package manager reports for the WeChat package.
            startActivity(packageManager.getLaunchIntentForPackage(PhoneUtils.WX))
        } else {
            ToastUtils.toast("您还没安装微信，请先安装微信", R.mipmap.tanhao)
        }
    }

    /**
     * 加入qq群。
     *
     * @param key 分配的key.
     */
    private fun joinQQGroup(key: String) {
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key)
        // 此Flag可根据具体产品需要自定义，如设置，则在加群界面按返回，返回手Q主界面，不设置，按返回会返回到呼起产品界面
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // startActivity throws when no installed app handles this URI, and that failure is turned
        // into a toast here.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.toast("启动QQ失败，请检查是否正确安装QQ!", R.mipmap.tanhao)
        }
    }
    //加载渠道中心
    /*
       @param   NLChannelType类型
    */
    private fun jumpChannelCenter(channelType: NLChannelType) {
        // The uid and webUrl are written onto the passed channel object before use, so each tap
        // picks up the current LoginUtils values; any other channel keeps whatever it already
        // held.
        if (channelType == NLChannelType.KUAISHOU) {
            channelType.uid = LoginUtils.ksid
            channelType.webUrl = LoginUtils.ksurl
        } else if (channelType == NLChannelType.DOUYING) {
            channelType.uid = LoginUtils.dyid
            channelType.webUrl = LoginUtils.dyurl
        } else if (channelType == NLChannelType.XIAOHONGSHU) {
            channelType.uid = LoginUtils.xhsid
            channelType.webUrl = LoginUtils.xhsurl
        }
        try {
            // The URI is schemeUri with the uid appended directly, so schemeUri must already end
            // where the id belongs.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(channelType.schemeUri + channelType.uid))
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure, including no app handling the scheme, opens webUrl in a browser
            // instead.
            UIAppHelper.jumpBrowser(this, channelType.webUrl)
        }
    }

    private fun goUserProtocol() {
        // Opens the fixed user agreement page in the in-app web view, titled with the agreement
        // label.
        CustomWebViewActivity.startWebViewActivity(
            this,
            "https://cdn.example/package/agreement.html", "用户协议")
    }

}
