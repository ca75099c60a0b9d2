/*
 * A full-screen popup that collects a one-to-five star rating and then optional typed feedback,
 * sending each to the server through submit. setParam must run before onCreate, which reads
 * content and num to build the headline. The first star tap below five submits the rating as page
 * "1" with empty text and slides in the text input. Five stars submits, opens the app store and
 * dismisses instead. The submit button sends page "2" with the typed text, and its reply shows a
 * toast and closes the popup.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.graphics.Color
import app.binding.EvaluateViewBinding
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIAppHelper
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.blankj.utilcode.util.SpanUtils
import com.cynevex.jdfastjdc.utils.ui.setGone

class EvaluateView(context: Context) : FullScreenPopupView(context) {

    private lateinit var bind: EvaluateViewBinding
    /**
     * Headline text set by setParam; it must contain the decimal text of num, since onCreate
     * splits on it and reads both halves.
     */
    private lateinit var content: String
    private var num: Int = 0
    private var star: Int = 0
    val s3 = "可以麻烦您给我们提点改进意见吗？谢谢～"
    /**
     * Set by toInput, so only the first star tap submits and changes the layout; later taps only
     * update the selection and star.
     */
    private var isStar = false

    // Switches from the star rating to the text feedback input
    private fun toInput() {
        isStar = true
        bind.line.setGone()
        bind.tvText.setGone()
        bind.tvDescription.text = s3
        // Slides the star row 138dp up and clears the input row's vertical offset, both over
        // 200ms.
        bind.llStar.animate().translationY(context.dpToPx(-138)).setDuration(200).start()
        bind.llInput.animate().translationY(0f).setDuration(200).start()
    }

    override fun onCreate() {
        super.onCreate()
        bind = EvaluateViewBinding.bind(contentView)
        AnimUtils.addClickScale(bind.tvSubmit)
        // Splits the headline around num so the number can be styled alone, e.g. "saved 12 times"
        // with num 12 gives "saved " and " times", with "12" drawn large in orange between them.
        val splitList = content.split("${num}")
        SpanUtils.with(bind.tvDescription)
            .append(splitList[0])
            .append("$num")
            .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_JC)!!)
            .setForegroundColor(Color.parseColor("#FFAF00"))
            .setFontSize(context.dpToPx(24).toInt())
            .append(splitList[1])
            .create()
        bind.ivClose.setOnSingleClickListener {
            reportUMEvent("v2_comment_close_c")
            smartDismiss()
        }
        bind.tvSubmit.setOnClickListener {
            val evaluate = bind.etEvaluate.text.toString().trim()
            reportUMEvent("v2_comment_c")
            // Sends whatever star value is current, which may have been changed after the input
            // appeared.
            submit(star.toString(), "2", evaluate)
        }
        // Each star handler selects that star and every lower one, so tapping star 3 lights stars
        // 1 to 3.
        bind.ivStar1.setOnSingleClickListener {
            bind.ivStar1.isSelected = true
            bind.ivStar2.isSelected = false
            bind.ivStar3.isSelected = false
            bind.ivStar4.isSelected = false
            bind.ivStar5.isSelected = false
            star = 1
            if (!isStar) {
                reportUMEvent("v2_comment_star_5_c", "1星")
                toInput()
                // Records the rating right away as page "1", so it reaches the server even if the
                // popup is closed without typing.
                submit(star.toString(), "1", "")
            }
        }
        bind.ivStar2.setOnSingleClickListener {
            bind.ivStar1.isSelected = true
            bind.ivStar2.isSelected = true
            bind.ivStar3.isSelected = false
            bind.ivStar4.isSelected = false
            bind.ivStar5.isSelected = false
            star = 2
            if (!isStar) {
                reportUMEvent("v2_comment_star_5_c", "2星")
                toInput()
                submit(star.toString(), "1", "")
            }
        }
        bind.ivStar3.setOnSingleClickListener {
            bind.ivStar1.isSelected = true
            bind.ivStar2.isSelected = true
            bind.ivStar3.isSelected = true
            bind.ivStar4.isSelected = false
            bind.ivStar5.isSelected = false
            star = 3
            if (!isStar) {
                reportUMEvent("v2_comment_star_5_c", "3星")
                toInput()
                submit(star.toString(), "1", "")
            }
        }
        bind.ivStar4.setOnSingleClickListener {
            bind.ivStar1.isSelected = true
            bind.ivStar2.isSelected = true
            bind.ivStar3.isSelected = true
            bind.ivStar4.isSelected = true
            bind.ivStar5.isSelected = false
            star = 4
            if (!isStar) {
                reportUMEvent("v2_comment_star_5_c", "4星")
                toInput()
                submit(star.toString(), "1", "")
            }
        }
        bind.ivStar5.setOnSingleClickListener {
            bind.ivStar1.isSelected = true
            bind.ivStar2.isSelected = true
            bind.ivStar3.isSelected = true
            bind.ivStar4.isSelected = true
            bind.ivStar5.isSelected = true
            star = 5
            // Five stars skip the text input and send the user to the app store instead.
            if (!isStar) {
                submit(star.toString(), "1", "")
                reportUMEvent("v2_comment_star_5_c")
                UIAppHelper.jumpToAppStore(context)
                dismiss()
            }
        }
    }

    /**
     * Returns this so it can be chained; call it before the popup is created.
     */
    fun setParam(content: String, num: Int): EvaluateView {
        this.content = content
        this.num = num
        return this
    }

    private fun submit(star: String, page: String, content: String) {
        apiService().submitEvaluate(LoginUtils.getUid(), content, star, page).onCallback(context) {
            // Only the page "2" reply shows a toast and dismisses; the page "1" reply needs no
            // action here.
            if (page == "2") {
                ToastUtils.toast("评价成功！")
                smartDismiss()
            }
        }
    }


    override fun getImplLayoutId() = R.layout.evaluate_view

}
