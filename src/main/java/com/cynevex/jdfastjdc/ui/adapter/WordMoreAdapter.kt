/*
 * Binds each list row of StringMoreBean items to one of four layouts chosen by the item's type.
 * Every branch sets visibility for the word, sentence, translation and animation views, then turns
 * one text into clickable sentence spans. A tap on a span reports an analytics event and posts a
 * WordViewBean on the "word_detail" LiveEventBus channel. The bean carries the tapped text, the
 * TextView that holds it and the adapter's isInside flag.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.StringMoreBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.UIUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * isInside is stored only so it can be copied into every WordViewBean this adapter posts.
 */
class WordMoreAdapter(val isInside: Boolean) : BaseQuickAdapter<StringMoreBean?,BaseViewHolder>(R.layout.listitem_wordmore,null) {
    init {
        // Registering lv_yi makes taps on it reach the adapter's child-click listener; the
        // handling is set up by whoever owns the adapter.
        addChildClickViewIds(R.id.lv_yi)
    }
    public override fun convert(holder: BaseViewHolder, item: StringMoreBean?) {
        val twWord = holder.getView<TextView>(R.id.tv_word)
        val twContent = holder.getView<TextView>(R.id.tv_liju)
        val twContent2 = holder.getView<TextView>(R.id.tv_liju_2)
        val lottieAnimationView = holder.getView<LottieAnimationView>(R.id.lv_yi)
        val twFy = holder.getView<TextView>(R.id.tv_liju_fy)
        val lottieAnimationViewCollect = holder.getView<LottieAnimationView>(R.id.lv_sc)
        if (item != null){
            twWord.text = item.string1
            twContent.text = item.string2
            // Both sentence views first get string2 as plain text; the type branch below then
            // replaces the visible one with a clickable spannable.
            twContent2.text = item.string2
            twFy.text = item.string3
            // A type other than 0 to 3 changes no visibility, so the row keeps whatever visibility
            // a recycled holder last had.
            if (item.type==0){
                twWord.visibility = View.VISIBLE
                twContent.visibility = View.VISIBLE
                twFy.visibility = View.VISIBLE
                twContent2.visibility = View.GONE
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationViewCollect.visibility = View.VISIBLE
                // string2 and string5 are forced non-null here, so a type-0 item with either one
                // null throws a NullPointerException.
                val spannableString = UIUtils.matcherSentence(item.string2!!,item.string5!!)
                UIUtils.setSentenceClickListener(spannableString,item.string2!!){
                    reportUMEvent("v2_detail_alert_word_c")
                    LiveEventBus.get<Any>("word_detail").post(WordViewBean(it,twContent,isInside))
                }
                // Without LinkMovementMethod the clickable spans set on the text would not receive
                // touch events.
                twContent.movementMethod = LinkMovementMethod.getInstance()
                twContent.text = spannableString
            }else if (item.type==1){
                twWord.visibility = View.VISIBLE
                twContent2.visibility = View.VISIBLE
                twFy.visibility = View.GONE
                // INVISIBLE keeps tv_liju's layout space, unlike the GONE used for the translation
                // and animation views.
                twContent.visibility = View.INVISIBLE
                lottieAnimationView.visibility = View.GONE
                lottieAnimationViewCollect.visibility = View.GONE
                // Unlike type 0, the spans here are laid over string2 as is, with no
                // matcherSentence step.
                val spannableString = SpannableStringBuilder(item.string2)
                UIUtils.setSentenceClickListener(spannableString,item.string2){
                    reportUMEvent("v2_detail_alert_word_c")
                    LiveEventBus.get<Any>("word_detail").post(WordViewBean(it,twContent2,isInside))
                }
                twContent2.movementMethod = LinkMovementMethod.getInstance()
                twContent2.text = spannableString

            }else if (item.type==2){
                twWord.visibility = View.VISIBLE
                twContent2.visibility = View.VISIBLE
                twContent.visibility = View.INVISIBLE
                twFy.visibility = View.GONE
                lottieAnimationView.visibility = View.GONE
                lottieAnimationViewCollect.visibility = View.GONE
                // Types 2 and 3 run the same steps: the spans go on string1 in tv_word, and twWord
                // is the view passed in the posted bean.
                val spannableString = SpannableStringBuilder(item.string1)
                UIUtils.setSentenceClickListener(spannableString,item.string1){
                    reportUMEvent("v2_detail_alert_word_c")
                    LiveEventBus.get<Any>("word_detail").post(WordViewBean(it,twWord,isInside))
                }
                twWord.movementMethod = LinkMovementMethod.getInstance()
                twWord.text = spannableString
            }else if (item.type==3){
                twWord.visibility = View.VISIBLE
                twContent2.visibility = View.VISIBLE
                twContent.visibility = View.INVISIBLE
                twFy.visibility = View.GONE
                lottieAnimationView.visibility = View.GONE
                lottieAnimationViewCollect.visibility = View.GONE
                val spannableString = SpannableStringBuilder(item.string1)
                UIUtils.setSentenceClickListener(spannableString,item.string1){
                    reportUMEvent("v2_detail_alert_word_c")
                    LiveEventBus.get<Any>("word_detail").post(WordViewBean(it,twWord,isInside))
                }
                twWord.movementMethod = LinkMovementMethod.getInstance()
                twWord.text = spannableString
            }
        }
    }
}
