/*
 * Shows a short-word row whose first string is made tappable sentence by sentence, followed by
 * three spaces and the second string. Tapping a sentence reports a "v2_detail_alert_word_c"
 * analytics event and posts a WordViewBean, built from the sentence and this row's TextView, on
 * the "word_detail" LiveEventBus channel for whichever component observes it.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.StringBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.UIUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class StringAdapter : BaseQuickAdapter<StringBean, BaseViewHolder>(R.layout.listitem_short_word) {
  override fun convert(holder: BaseViewHolder,item: StringBean) {
    val textView = holder.getView<TextView>(R.id.tvText)
    val ss = SpannableStringBuilder(item?.string1)
    // The listener is attached while the builder holds only string1, so string2 is appended after
    // that step.
    UIUtils.setSentenceClickListener(ss, item?.string1) { sentence ->
      reportUMEvent("v2_detail_alert_word_c")
      LiveEventBus.get<Any>("word_detail").post(WordViewBean(sentence, textView, false))
    }
    // LinkMovementMethod is what lets clickable spans in a TextView receive taps; without it the
    // text would display but not react.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = ss.append("   ").append(item?.string2)
  }



}
