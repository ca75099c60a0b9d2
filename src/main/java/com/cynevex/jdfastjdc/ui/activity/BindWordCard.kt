/*
 * Fills one review word card from a stored word entity and its example sentence, and wires the
 * card's two play icons to the activity's sound player. bindWordCard sets the word, translation,
 * phonetic line, page counter and example sentence, attaches PlayWordClickListener and
 * PlayExampleClickListener to the two Lottie icons, and hands SentenceCopyCallback to the sentence
 * spans. Each handler cancels the animation of the icon that was not tapped before asking the
 * activity to play, and all three share the activity's sound object.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.blankj.utilcode.util.SpanUtils
import com.cynevex.jdfastjdc.widget.spannable.SpanTextView

import net.lucode.hackware.magicindicator.buildins.UIUtil

@SuppressLint("SetTextI18n")
internal fun bindWordCard(
    entity: WordInfoEntity?,
    ivPlayWord: LottieAnimationView?,
    ivPlayExample: LottieAnimationView?,
    tvWord: TextView?,
    bean: NewWordBean,
    tvRoot: TextView?,
    tvSymbol: TextView,
    index: Int,
    tvPage: TextView?,
    activity: LookBackActivity,
    sentence: SentencesBean?,
    tvExample: SpanTextView,
    tvExplain: TextView?
) {
    // With a null entity nothing is bound, so the views keep whatever text and listeners they had
    // before.
    if (entity != null) {
        ivPlayWord?.setOnSingleClickListener(
            onClickListener = PlayWordClickListener(
                ivPlayExample,
                ivPlayWord,
                activity,
                bean
            )
        )
        ivPlayExample?.setOnSingleClickListener(
            onClickListener = PlayExampleClickListener(
                ivPlayWord,
                ivPlayExample,
                activity,
                bean
            )
        )
        tvWord?.text = bean.word
        tvRoot?.text = StudyUtils.getTranslate(entity.trans_info)
        // The accent flag picks US or UK phonetics. A blank phonetic leaves only the label;
        // otherwise SpanUtils builds label, " [", phonetic, "]", each setTypeface styling the
        // piece appended just before it, and create() writes the result into tvSymbol. The !!
        // makes a missing font throw.
        if (LoginUtils.isus) {
            if (entity.us_phonsy.isNullOrBlank()) {
                tvSymbol.text = "美"
            } else {
                SpanUtils.with(tvSymbol).append("美")
                    .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)!!).append(" [")
                    .append(entity.us_phonsy.toString())
                    .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_YB)!!)
                    .append("]").create()
            }
        } else {
            if (entity.uk_phonsy.isNullOrBlank()) {
                tvSymbol.text = "英"
            } else {
                SpanUtils.with(tvSymbol).append("英")
                    .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)!!).append(" [")
                    .append(entity.uk_phonsy.toString())
                    .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_YB)!!)
                    .append("]").create()
            }
        }
        // index is zero-based, so index 0 with totalNum 20 shows "1/20".
        var position = 1 + index
        tvPage?.text = "$position/" + activity.totalNum
        // Without a sentence the spannable stays null, so tvExample and tvExplain are both set to
        // null further down.
        val spannable = sentence?.let {
            UIUtils.matcherSentence(
                sentence.origin ?: "",
                sentence.word_seat ?: ""
            )
        }

        // indent the first line of the example sentence by 30dp
        val wChar = UIUtil.dip2px(activity, 30.0)
        // The first line gets wChar of margin and the rest get 0, so wrapped lines start flush
        // left.
        val span = LeadingMarginSpan.Standard(wChar, 0)
        if (spannable != null) {
            sentence?.let {
                // The sentence spans get the copy callback, which ignores the tapped text and
                // speaks the whole sentence.
                UIUtils.setSentenceClickListenerCopy(
                    spannable, it.origin,
                    SentenceCopyCallback(
                        ivPlayExample, ivPlayWord,
                        activity, spannable
                    )
                )
            }
        }
        if (spannable != null) {
            spannable.setSpan(span, 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        tvExample.setMovementMethodDefault()
        tvExample.setNeedForceEventToParent(true)
        tvExample.text = spannable
        tvExplain?.text = sentence?.translate
    }
}

internal class PlayWordClickListener(
    private val ivPlayExample: LottieAnimationView?,
    private val ivPlayWord: LottieAnimationView,
    private val activity: LookBackActivity,
    private val bean: NewWordBean
) : View.OnClickListener {
    /**
     * Stops the example icon first so the two icons don't animate together, then hands the word
     * icon to wordStateChange and plays bean.voice_url.
     */
    override fun onClick(v: View?) {
        ivPlayExample?.cancelAnimation()
        activity.wordStateChange(ivPlayWord, false)
        activity.sound.urlAudio(bean.voice_url)
    }
}

internal class PlayExampleClickListener(
    private val ivPlayWord: LottieAnimationView?,
    private val ivPlayExample: LottieAnimationView,
    private val activity: LookBackActivity,
    private val bean: NewWordBean
) : View.OnClickListener {
    /**
     * Mirrors the word listener; the URL comes from bean.sentence, so a missing sentence passes a
     * null URL to urlAudio.
     */
    override fun onClick(v: View?) {
        ivPlayWord?.cancelAnimation()
        activity.wordStateChange(ivPlayExample, false)
        activity.sound.urlAudio(bean.sentence?.voice_url)
    }
}

internal class SentenceCopyCallback(
    private val ivPlayExample: LottieAnimationView?,
    private val ivPlayWord: LottieAnimationView?,
    private val activity: LookBackActivity,
    private val spannable: SpannableString
) : (String) -> Unit {
    /**
     * Stops both icons, then speaks the full sentence held in the spannable rather than the text
     * argument.
     */
    override fun invoke(text: String) {
        ivPlayExample?.cancelAnimation()
        ivPlayWord?.cancelAnimation()
        activity.sound.ttsAudio(spannable.toString())
    }
}
