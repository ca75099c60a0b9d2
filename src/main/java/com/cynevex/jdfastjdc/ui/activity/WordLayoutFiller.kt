/*
 * Fills the listening screen's word card from a stored word entry, the word bean, its position and
 * an optional example sentence. It does nothing when the entry is null. US or UK phonetics are
 * chosen by a flag on LoginUtils. The example sentence gets a click listener that routes through
 * WordDetailCallback.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.text.Spannable
import android.text.style.LeadingMarginSpan
import android.widget.TextView

import com.jallelin.common.ccc.ktx.dpToPx
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.spannable.SpanTextView

class WordLayoutFiller(
    val wordInfoEntity: WordInfoEntity?,
    private val activity: WordListeningActivity,
    private val bean: NewWordBean,
    private val index: Int,
    private val sentence: SentencesBean?
) {

    fun fill() {
        val word = wordInfoEntity
        if (word != null) {
            activity.findViewById<TextView?>(R.id.tv_word1)?.text = bean.word
            activity.findViewById<TextView?>(R.id.tv_word2)?.text = bean.word
            activity.findViewById<TextView?>(R.id.tv_root1)?.text = StudyUtils.getTranslate(word.trans_info)
            if (LoginUtils.isus) {
                activity.setStandardUSLetter(activity.findViewById(R.id.tv_symbol1), word.us_phonsy.toString());
                activity.setStandardUSLetter(activity.findViewById(R.id.tv_symbol2), word.us_phonsy.toString());
            }else {
                activity.setStandardUkLetter(activity.findViewById(R.id.tv_symbol1), word.uk_phonsy.toString());
                activity.setStandardUkLetter(activity.findViewById(R.id.tv_symbol2), word.uk_phonsy.toString());
            }
            // The page counter is one-based: index 2 with totalNum 10 shows "3/10".
            activity.findViewById<TextView?>(R.id.tv_page1)?.text = "${index + 1}/${activity.totalNum}"
            // With no sentence, span stays null, so both example views below are set to null text.
            // A null origin or word_seat is passed on as an empty string.
            val span =
                sentence?.let { UIUtils.matcherSentence(it.origin ?: "", it.word_seat ?: "") }
            // Indents the first line of the example sentence by 30dp
            val span1 = LeadingMarginSpan.Standard(activity.dpToPx(30f).toInt(), 0)
            if (span != null) {
                UIUtils.setSentenceClickListenerCopy(span,sentence?.origin,WordDetailCallback(activity,span))
            }
            // The range is 0..0 and inclusive at both ends, so the margin is anchored at the start
            // of the text and indents only the first line.
            span?.setSpan(span1, 0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // The movement method and parent event forwarding are set on the view whether or not a
            // span exists.
            activity.findViewById<SpanTextView>(R.id.tv_example1).setMovementMethodDefault()
            activity.findViewById<SpanTextView>(R.id.tv_example1).setNeedForceEventToParent(true)
            activity.findViewById<SpanTextView>(R.id.tv_example1)?.text =
                span
            activity.findViewById<TextView?>(R.id.tv_explain1)?.text =
                sentence?.translate
        }
    }
}
