package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.AudioCacheManager
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.UrlFileNameUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.umeng.analytics.MobclickAgent

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import density.DensityUtils

class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private lateinit var wordDetailLayout: WordDetailLayout

    private var todayReviewNumber = 0
    private var currentWord: ReviewWordBean? = null
    private var wordSucessList = java.util.ArrayList<ReviewWordBean>()


    /** 保存待上传数据 */
    private fun savewordToUpFile(uploadLearnStepBean: UploadLearnStepBean) {
        // Repeated objects are written in full rather than as "$ref" references, so the saved JSON
        // stands alone.
        val wordJson =
            JSON.toJSONString(uploadLearnStepBean, SerializerFeature.DisableCircularReferenceDetect)
        // A single key is used, so each save replaces the previous pending upload.
        SPUtils.put("word_step_upload_review", wordJson)
    }

    /** 顶部进度展示 */
    private fun setJumpTitleView(currentWord: ReviewWordBean) {
        // One less than the success count, never below zero, used only in round 3. With 5
        // successes, 10 reviewed today and 40 total, round 3 shows 14/40 and other rounds show
        // 15/40.
        var wordScore = wordSucessList.size
        if (wordScore >= 1) {
            wordScore -= 1
        } else {
            wordScore = 0
        }
        if (currentWord.round == 3) {
            findViewById<TextView>(R.id.wordnum).text =
                String.format(
                    getString(R.string.text_word_progress_withtext),
                    wordScore + todayReviewNumber,
                    totalWordNum
                )
        } else {
            findViewById<TextView>(R.id.wordnum).text = String.format(
                getString(R.string.text_word_progress_withtext),
                wordSucessList.size + todayReviewNumber,
                totalWordNum
            )
        }

        val title1 = findViewById<TextView>(R.id.tv_word_1)
        val tvWordYb1 = findViewById<TextView>(R.id.tv_word_yb_1)
        val collectIv = findViewById<LottieAnimationView>(R.id.collectIv)

        setTitleWordView(currentWord, title1, tvWordYb1, collectIv)
    }

    /** 设置 多选布局 */
    private fun setLayoutMultiChoose() {
        // The list is cleared even when currentWord is null, which leaves the choices empty.
        simpleList.clear()

        currentWord?.let {
            // 选项列表
            val options =
                getCurrentPreData(wordPreDataList, it)?.options
            options?.let {
                for (wordInfoEntity in options) {
                    val intersection: String =
                        wordInfoEntity.jsonWordFx()
                    val sp = wordInfoEntity.getWordSP()
                    val tr = wordInfoEntity.getWordTR()
                    // Options missing a US phonetic are reported as an analytics event with the
                    // full option list, and are still shown.
                    if (wordInfoEntity.us_phonsy.isNullOrBlank()) {
                        val map = HashMap<String, Any>()
                        map["word"] = wordInfoEntity.word ?: ""
                        map["option"] = options.toString()
                        MobclickAgent.onEventObject(application, "Reqeust_Word_option", map)
                    }

                    // The option whose word equals the current word is flagged 1 and all others 0.
                    // Any duplicate of that word would also be flagged 1.
                    if (wordInfoEntity.word == currentWord?.word?.word) {
                        this.simpleList.add(
                            RemeberWordBean(
                                intersection,
                                sp,
                                tr,
                                1,
                                wordInfoEntity.word ?: "",
                                currentWord?.round,
                                currentWord?.layout,
                                wordInfoEntity.us_phonsy,
                                wordInfoEntity.uk_phonsy,
                                currentWord?.word?.pf_version,
                                currentWord?.word?.exam,
                                currentWord?.word?.voice
                            )
                        )
                    } else {
                        this.simpleList.add(
                            RemeberWordBean(
                                intersection,
                                sp,
                                tr,
                                0,
                                wordInfoEntity.word ?: "",
                                currentWord?.round,
                                currentWord?.layout,
                                wordInfoEntity.us_phonsy,
                                wordInfoEntity.uk_phonsy,
                                currentWord?.word?.pf_version,
                                currentWord?.word?.exam,
                                currentWord?.word?.voice
                            )
                        )
                    }
                }
            }


        }
        // 乱序排列
        Collections.shuffle(this.simpleList)
        // The list is shuffled before either branch, so the correct option's position changes on
        // every call. The first call attaches the adapter, and later calls reuse it.
        if (findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter == null) {
            this.getAdapterjdc().setList(this.simpleList)
            findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter = this.getAdapterjdc()
        } else {
            this.getAdapterjdc().setList(this.simpleList)
            this.getAdapterjdc().notifyItemRangeChanged(0, this.simpleList.size)
        }
    }

    /**
     * 设置新的顺序 例句和解析
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setNewOrder(analysisList: MutableList<String>) {
        val analysisListFinal = ArrayList<String>()
        val finalFramentListAnalysis = ArrayList<Fragment>()
        val finalFragmentListSentence = ArrayList<Fragment>()
        analysisList.forEach {
            // The new tab order follows analysisList. Entries not already in mDataList are
            // dropped, and fragments not found are skipped.
            if (mDataList.contains(it)) {
                analysisListFinal.add(it)
                val nowFragment: Fragment? = getNowFragment(mFragments, it)
                val nowFragmentSentence: Fragment? = getNowFragment(mfragmentsMore, it)
                if (nowFragment is Fragment) {
                    finalFramentListAnalysis.add(nowFragment)
                }

                if (nowFragmentSentence != null) {
                    finalFragmentListSentence.add(nowFragmentSentence)
                }
            }
        }

        mFragments.clear()
        //加入新UI中的解析数组
        mFragments.addAll(finalFramentListAnalysis)

        //加入新的解析列表数据
        mDataList.clear()
        mDataList.addAll(analysisListFinal)

        //加入新的例句列表数据
        mDataListMore.clear()
        // The first sentence tab is the fixed "例句" entry, matching the fragment kept at index 0 of
        // mfragmentsMore.
        mDataListMore.add("例句")
        mDataListMore.addAll(analysisListFinal)

        //加入新UI中的例句数组
        finalFragmentListSentence.add(0, mfragmentsMore[0])
        // The first sentence fragment was taken from mfragmentsMore before this clear, so
        // mfragmentsMore must hold at least one fragment on entry.
        mfragmentsMore.clear()
        mfragmentsMore.addAll(finalFragmentListSentence)

        // The whole lists were replaced, so a full refresh is used instead of range updates.
        commonNavigatorMore?.adapter?.notifyDataSetChanged()
        commonNavigator?.adapter?.notifyDataSetChanged()
        findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
        findViewById<ViewPager2>(R.id.view_pager_1).adapter?.notifyDataSetChanged()

    }

    /** 解析例句设置 设置例句 */
    private fun setSentence(
        it: SentencesBean,
        tvSentence: TextView,
        tvTranslate: TextView,
    ) {
        val setSentence3 = UIUtils.matcherSentence(it.origin ?: "", it.word_seat ?: "")
        // Indents only the first line by 30dp; later lines start at the margin.
        setSentence3.setSpan(
            LeadingMarginSpan.Standard(DensityUtils.dp2px(this, 30.0), 0),
            0,
            0,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        UIUtils.setSentenceClickListener(setSentence3, it.origin) { word: String ->
            reportUMEvent("v2_detail_word_c")
            UIUtils.showWordDetailView(
                this,
                word,
                lifecycleScope,
                wordDetailLayout,
                findViewById<FrameLayout>(R.id.cl_detail),
            ) {
                tvSentence.invalidate()
            }
        }
        // Needed so taps reach the clickable word spans set above.
        tvSentence.movementMethod = LinkMovementMethod.getInstance()
        tvSentence.text = setSentence3
        tvTranslate.text = it.translate
    }


    /** 顶部单词视图展示 */
    private fun setTitleView(currentWord: ReviewWordBean) {

        // Unlike setJumpTitleView, the success count is never reduced here.
        findViewById<TextView>(R.id.wordnum).text = String.format(
            getString(R.string.text_word_progress_withtext),
            wordSucessList.size + todayReviewNumber,
            totalWordNum
        )

        val title1 = findViewById<TextView>(R.id.tv_word_1)
        val tvWordYb1 = findViewById<TextView>(R.id.tv_word_yb_1)
        val collectIv = findViewById<LottieAnimationView>(R.id.collectIv)

        setTitleWordView(currentWord, title1, tvWordYb1, collectIv)

    }

    /** 获取下载路径 */
    private fun setVoicePath(
        audioUrls: ArrayList<String>,
        audioFiles: ArrayList<String>,
        it: SentencesBean,
        word: String,
    ) {
        val audio_uk = it.audio_uk
        val audio_us = it.audio_us
        val file_uk =
            UrlFileNameUtils.getFileName(audio_uk)
        val file_us =
            UrlFileNameUtils.getFileName(audio_us)
        // Both paths are built even for a null URL, but only non-null URLs are added. audioUrls[i]
        // and audioFiles[i] always stay paired. With only a UK URL, each list gains one entry.
        val audioSaveFileUk =
            AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + file_uk + ".wav"
        val audioSaveFileUs =
            AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + file_us + ".wav"
        audio_uk?.let {
            audioUrls.add(audio_uk)
            audioFiles.add(audioSaveFileUk)
        }
        audio_us?.let {
            audioUrls.add(audio_us)
            audioFiles.add(audioSaveFileUs)
        }
    }

    /** 获取单个下载路径 */
    private fun setVoiceSinglePath(
        audioUrls: ArrayList<String>,
        audioFiles: ArrayList<String>,
        voiceBean: VoiceBean?,
        word: String,
    ) {
        if (voiceBean == null) return
        val audio_uk = voiceBean.ukname
        val audio_us = voiceBean.usname
        val file_uk =
            UrlFileNameUtils.getFileName(audio_uk)
        val file_us =
            UrlFileNameUtils.getFileName(audio_us)
        val audioSaveFileUk =
            AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + file_uk + ".wav"
        val audioSaveFileUs =
            AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + file_us + ".wav"
        // Both URLs are always added, UK first, then US, with no null check. Index pairing with
        // audioFiles matches setVoicePath.
        audioUrls.add(audio_uk)
        audioUrls.add(audio_us)
        audioFiles.add(audioSaveFileUk)
        audioFiles.add(audioSaveFileUs)
    }

    /** 设置词库类型 */
    private fun setWordType() {
        val map = HashMap<String, Any?>()
        map["uid"] = LoginUtils.uid
        // Falls back to 1 when no word type is set.
        map["data_type"] = LoginUtils.wordType ?: 1
        apiService().userSet(map).onCallback(this)
    }
}
