package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.AudioCacheManager
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UrlFileNameUtils
import com.cynevex.jdfastjdc.utils.WordLayout
import java.io.File

class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {


    private var currentWord: StudyWordBean? = null
    private var learnedNum: Int = 0
    private var wordSucessList = ArrayList<StudyWordBean>()
    private var isNewUser=true


    private fun setTitleView(currentWord: StudyWordBean?) {
        // Progress counts words passed this session plus words learned earlier. For example, 3 in
        // wordSucessList plus learnedNum 10 gives 13 out of totalWordNum.
        findViewById<TextView>(R.id.wordnum).text = String.format(getString(R.string.text_word_progress_withtext), wordSucessList.size + learnedNum, totalWordNum)

        val tv_word = findViewById<TextView>(R.id.tv_word_1)
        val tv_yb_word = findViewById<TextView>(R.id.tv_word_yb_1)
        val collectIv = findViewById<LottieAnimationView>(R.id.collectIv)
        setTitleWordView(currentWord, tv_word, tv_yb_word, collectIv)

        // The easy button is hidden for new users.
        if (isNewUser){
            findViewById<ImageView>(R.id.easy).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.easy).visibility = View.VISIBLE
        }

    }

    // Collects the UK/US audio URLs and their local cache file paths.
    private fun setVoicePath(urls: ArrayList<String?>, paths: ArrayList<String?>, sentence: SentencesBean, word: String?) {
        val audio_uk = sentence.audio_uk
        val audio_us = sentence.audio_us
        val ukwav = UrlFileNameUtils.getFileName(audio_uk)
        val uswav = UrlFileNameUtils.getFileName(audio_us)
        // The cache path is the word's directory, then the file name taken from the URL, then
        // ".wav". Both accents share the same directory.
        val ukPath = AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + ukwav + ".wav"
        val usPath = AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + uswav + ".wav"
        // Null URLs become empty strings so that urls and paths always grow by exactly two
        // entries, UK first and then US. Index i in urls then matches index i in paths.
        urls.add(if (audio_uk == null) "" else audio_uk)
        urls.add(if (audio_us == null) "" else audio_us)
        paths.add(ukPath)
        paths.add(usPath)
    }

    private fun setVoiceSinglePath(urls: ArrayList<String?>, paths: ArrayList<String?>, voice: VoiceBean?, word: String?) {
        if (voice == null) return
        val audio_uk = voice.ukname
        val audio_us = voice.usname
        val ukwav = UrlFileNameUtils.getFileName(audio_uk)
        val uswav = UrlFileNameUtils.getFileName(audio_us)
        val ukPath = AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + ukwav + ".wav"
        val usPath = AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + uswav + ".wav"
        // Unlike setVoicePath, null names are added as they are. A null voice adds nothing, so
        // neither list grows for that word.
        urls.add(audio_uk)
        urls.add(audio_us)
        paths.add(ukPath)
        paths.add(usPath)
    }

    private fun setWordType() {
        val params: MutableMap<String, Any> = HashMap()
        params["uid"] = LoginUtils.uid
        // Falls back to type 1 when no word type is stored.
        params["data_type"] = LoginUtils.wordType ?: 1
        apiService().userSet(params).onCallback(this)
    }


    /**
     * Switches the quiz screen to one of the WordLayout stages. Views from the other stages are
     * hidden so only one stage's controls are visible at a time.
     */
    private fun setlayoutByType(layout: WordLayout) {
        if (isNewUser){
            findViewById<ImageView>(R.id.iv_guide_step).visibility=View.GONE
        }
        // The blur overlay and pager are hidden, and paging is turned off, before any layout is
        // shown. showDetails turns them back on, so no quiz layout keeps the detail overlay.
        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.GONE

        setViewPagerStatus(false)
        when (layout) {
            WordLayout.NWORD -> {
                val tv_guide_third = findViewById<TextView>(R.id.tv_guide_third)
                tv_guide_third.visibility = View.VISIBLE
                if (isNewUser) {
                    tv_guide_third.text = "\u6700\u540e\u4e00\u5173\uff1a\u56de\u5fc6\u5355\u8bcd\u542b\u4e49"
                } else {
                    tv_guide_third.text = "\u56de\u5fc6\u5355\u8bcd\u542b\u4e49"
                }
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.VISIBLE

                val img_progress = findViewById<ImageView>(R.id.img_progress)
                val interpretTv = findViewById<TextView>(R.id.interpretTv)
                val clsentence = findViewById<ConstraintLayout>(R.id.clsentence)
                val clmore = findViewById<ConstraintLayout>(R.id.clmore)
                val cl_detail_btn = findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                hindDetailView(img_progress, interpretTv, clsentence, clmore, cl_detail_btn)
                findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE
            }
            WordLayout.NWORD_TRANSLATE -> {

                setLayoutMultiChoose()

                val img_progress = findViewById<ImageView>(R.id.img_progress)
                val interpretTv = findViewById<TextView>(R.id.interpretTv)
                val clsentence = findViewById<ConstraintLayout>(R.id.clsentence)
                val clmore = findViewById<ConstraintLayout>(R.id.clmore)
                val cl_detail_btn = findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                hindDetailView(img_progress, interpretTv, clsentence, clmore, cl_detail_btn)
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE

                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE

                val tv_continue = findViewById<TextView>(R.id.tv_continue)
                tv_continue.visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_first).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.VISIBLE

                val tv_answer = findViewById<TextView>(R.id.tv_answer)
                tv_answer.visibility = View.VISIBLE
                val line= findViewById<View>(R.id.line)
                line.visibility=View.VISIBLE
                if (isNewUser){
                    // The countdown starts only for new users in the multiple-choice layout.
                    beginCountTime()
                }

            }
            else -> {
                val wordBean: StudyWordBean? = currentWord
                val tv_sentence = findViewById<TextView>(R.id.tv_sentence)
                setLayoutSentense(wordBean, tv_sentence)
                val img_progress = findViewById<ImageView>(R.id.img_progress)
                val interpretTv = findViewById<TextView>(R.id.interpretTv)
                val clsentence = findViewById<ConstraintLayout>(R.id.clsentence)
                val clmore = findViewById<ConstraintLayout>(R.id.clmore)
                val cl_detail_btn = findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                hindDetailView(img_progress, interpretTv, clsentence, clmore, cl_detail_btn)
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.GONE
                findViewById<TextView>(R.id.tv_xs_fy).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
                cl_detail_btn.visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_second).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_fy).visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the sentence-translation area's space when
                // there are no sentences, so the buttons below do not shift.
                if (currentWord?.word?.sentences.isNullOrEmpty()) {
                    findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.INVISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.VISIBLE
                }

                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.VISIBLE

            }
        }
        // Every layout branch ends here, so auto-play runs for whichever layout was chosen.
        val iv_laba_1 = findViewById<LottieAnimationView>(R.id.iv_laba_1)
        getVoiceAutoPlay(iv_laba_1, currentWord)
    }



    /**
     * Opens the detail view for the word: it shows the meaning, sentences and extra info, hides
     * all quiz-stage views, and auto-plays audio according to the login settings.
     */
    internal  fun showDetails(
        currentWord: StudyWordBean?
    ) {
        val img_progress = findViewById<ImageView>(R.id.img_progress)
        // This throws if currentWord is null, so callers must pass a loaded word.
        setImageProgressGuide(currentWord!!, img_progress)

        // Saves detail-page state: the position is cleared, the detail flag is set and the current
        // word is stored. This keeps the persisted page in step with what is shown.
        SPUtils.put("word_learn_page_position", "")
        SPUtils.put("word_learn_page_detail", true)
        SPUtils.put("word_learn_page_current", getStringWord(currentWord))
        setTopBarProgress()


        val haveRootInfo = isHaveRootInfo()
        val haveshortWordList = isHaveshortWordList()
        val haveps = isHaveps()
        val clmore = findViewById<ConstraintLayout>(R.id.clmore)
        setWordMoreInfo(haveRootInfo, haveshortWordList, haveps, clmore)
        // The sentence block is shown only when the word has at least one sentence.
        if (currentWord.word?.sentences.isNullOrEmpty()) {

            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.GONE
        } else {

            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.iv_guide_step5).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
        // Rounds 2 and 3 show the know/wrong pair. Every other round shows the single next-word
        // button.
        if (currentWord.round == 2 || currentWord.round == 3) {
            findViewById<TextView>(R.id.next_word).visibility = View.GONE
            findViewById<TextView>(R.id.tv_know_next).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_know_wrong).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_know_next).visibility = View.GONE
            findViewById<TextView>(R.id.tv_know_wrong).visibility = View.GONE
            findViewById<TextView>(R.id.next_word).visibility = View.VISIBLE
        }
        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.VISIBLE
        setViewPagerStatus(true)
        findViewById<ConstraintLayout>(R.id.cl_detail_btn).visibility = View.VISIBLE
        img_progress.visibility = View.VISIBLE
        findViewById<TextView>(R.id.interpretTv).visibility = View.VISIBLE
        // Posted so the scroll runs after the views made visible above have been laid out.
        // Scrolling now would use the old content height.
        findViewById<NestedScrollView>(R.id.nestedScrollView2).post {
            findViewById<NestedScrollView>(R.id.nestedScrollView2).fullScroll(View.FOCUS_DOWN)
        }
        // Word audio takes precedence. Sentence audio auto-plays only when word auto-play is off.
        if (LoginUtils.isAutoVoice) {
            val iv_laba_1 = findViewById<LottieAnimationView>(R.id.iv_laba_1)
            val lav_exampleTv_1 = findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
            getVoiceWordPlay(currentWord, iv_laba_1, lav_exampleTv_1)
        } else if (LoginUtils.isAutoSentenceVoice) {
            val lav_exampleTv_1 = findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
            getVoiceSentencePlay(currentWord, lav_exampleTv_1)
        }
        // The know/wrong buttons are re-enabled and both detail flags reset each time details
        // open, so each word starts from the same state.
        findViewById<TextView>(R.id.tv_know_wrong).isEnabled = true
        findViewById<TextView>(R.id.tv_know_next).isEnabled = true
        setDetailNext(false)
        setDetailWrong(false)
    }


}
