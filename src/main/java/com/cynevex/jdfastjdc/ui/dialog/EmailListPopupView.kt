/*
 * Shows a full-screen popup with either a notice or an email detail. setParams stores the data and
 * onCreate reads it once to fill the dialog_email_detail layout, so setParams has to be called
 * before the popup is created. A notice takes precedence over an email. Only the email path shows
 * the reward grid and the claim button, and tapping that button passes the layout's root view to
 * the callback.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DialogEmailDetailBinding
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.EmailDetailBean
import com.cynevex.jdfastjdc.net.bean.NoticeBean
import com.cynevex.jdfastjdc.ui.adapter.EmailAdapter
import com.cynevex.jdfastjdc.utils.AnimUtils

class EmailListPopupView(context: Context) : FullScreenPopupView(context) {
    /**
     * Checked first in onCreate; when it is non-null, emailBean is ignored even if it was also
     * set.
     */
    private var noticeBean:NoticeBean?=null
    private  var emailBean:EmailDetailBean?=null
    /**
     * Receives the bound root view when the claim button is tapped; if it is null, the tap does
     * nothing.
     */
    private var callback:((View)->Unit)?=null
    /**
     * In this code it is first touched in onCreate, and only when an email has a non-null reward
     * list.
     */
    val adapterDetail:EmailAdapter by lazy {  EmailAdapter() }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_email_detail
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the already-inflated content view rather than inflating a new one.
        val bind = DialogEmailDetailBinding.bind(contentView)
        bind.ivClose.setOnSingleClickListener { smartDismiss() }
        if(noticeBean!=null){
            //传递是NoticeBean
            noticeBean?.let {
                bind.tvTitle.text = it.title
                // The two-argument Html.fromHtml needs API 24; older devices fall back to the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //处理超文本
                    bind.tvContent.text = Html.fromHtml(it.content, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    bind.tvContent.text = Html.fromHtml(it.content)
                }
                bind.ry1.visibility = View.GONE
                bind.view1.visibility = View.GONE
            }

        }else{
            emailBean?.let {
                AnimUtils.addClickScale(bind.textView44)
                bind.tvTitle.text = it.title
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //处理超文本
                    bind.tvContent.text = Html.fromHtml(emailBean?.content, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    bind.tvContent.text = Html.fromHtml(emailBean?.content)
                }
                // Only a null reward hides the grid and divider; an empty non-null list goes to
                // the branch below instead.
                if(it.reward==null){
                    //无奖励
                    bind.view1.visibility = View.GONE
                    bind.ry1.visibility = View.GONE

                }

                it.reward?.let {reward ->
                    bind.ry1.layoutManager = GridLayoutManager(context, reward.size)
                    bind.ry1.adapter = adapterDetail
                    adapterDetail.setList(reward)

                    // 0 shows the claim button and 1 shows the claimed label; any other value
                    // leaves both views as the layout sets them.
                    when(it.is_get){
                        0-> {
                            bind.textView44.visibility = View.VISIBLE
                            bind.tvGot.visibility = View.GONE
                        }
                        1-> {
                            bind.textView44.visibility = View.GONE
                            bind.tvGot.visibility = View.VISIBLE
                        }
                    }
                }
                //领取按钮点击，回调根布局
                bind.textView44.setOnSingleClickListener {
                    callback?.invoke(bind.root)
                }
            }
        }
    }

    /**
     * Returns this so that the configured popup can be passed straight to a show call.
     */
    fun setParams(noticeBean: NoticeBean?=null, emailBean: EmailDetailBean?=null,callback:((view:View)->Unit)?=null): EmailListPopupView {
        this.noticeBean = noticeBean
        this.emailBean = emailBean
        this.callback = callback
        return this
    }

}
