package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.support.spring.PropertyPreFilters
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordGroupItem
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.entity.WordCacheEntity
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.umeng.analytics.MobclickAgent
import java.util.LinkedList

import density.DensityUtils2

class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick,OnSingleClickListener {

    private var currentWord: StudyWordBean? = null
    private var learnedNum = 0

    private var wordRoundOneList = LinkedList<StudyWordBean>()
    private var wordRoundTwoList = LinkedList<StudyWordBean>()
    private var wordRoundThreeList = LinkedList<StudyWordBean>()

    private var wordSucessList = ArrayList<StudyWordBean>()
    private var wordSimpleUnSucessList= ArrayList<StudyWordBean>()

    private var isNewUser = true

    private  fun saveWordListToCache(sublist: ArrayList<StudyWordGroupItem>){
        val mlist = ArrayList<WordCacheEntity>()
        for (word in sublist) {
            val wordCache = WordCacheEntity()
            // List fields are stored as JSON strings in the cache entity.
            wordCache.word = word.word
            wordCache.pf_version = word.pf_version
            wordCache.options = JsonParseUtils.toJson(word.options)
            wordCache.shortWord = JsonParseUtils.toJson(word.shortWord)
            wordCache.voice = JsonParseUtils.toJson(word.voice)
            wordCache.sentences = JsonParseUtils.toJson(word.sentences)
            mlist.add(wordCache)
        }
        UserDataBase.getInstance(BaseApplication.INSTANCE).wordCacheDao().insertMultiple(mlist)
    }

    private fun saveWordToCache(wordRoundOneList: LinkedList<StudyWordBean>, wordRoundTwoList: LinkedList<StudyWordBean>, wordRoundThreeList: LinkedList<StudyWordBean>) {
        // Words are cached in round order: round one, then round two, then round three.
        val mCacheList = ArrayList<StudyWordBean>()
        if (!wordRoundOneList.isEmpty()) {
            for (i in wordRoundOneList) {
                mCacheList.add(i)
            }
        }
        if (!wordRoundTwoList.isEmpty()) {
            for (i in wordRoundTwoList) {
                mCacheList.add(i)
            }
        }
        if (!wordRoundThreeList.isEmpty()) {
            for (i in wordRoundThreeList) {
                mCacheList.add(i)
            }
        }

        val filter = PropertyPreFilters().addFilter()
        // These fields are left out of the SharedPreferences string. The first four are the ones
        // saveWordListToCache stores per word in the database.
        filter.addExcludes("sentences","voice","shortWord","options","pf_file_path")
        val text = JSON.toJSONString(
            mCacheList,
            filter,
            SerializerFeature.PrettyFormat,
            SerializerFeature.DisableCircularReferenceDetect
        )
        // Each call overwrites the whole previous cache under this key.
        SPUtils.put("word_learn_cache_words",text)
    }

    private var wordUnUploadSucessList= ArrayList<StudyWordBean>()
    /**
     * Type 1 goes to the simple list. Any other type goes to the un-uploaded list.
     */
    private fun saveWordToUnSucessList(currentWord: StudyWordBean?, type: Int) {
        if (type == 1) {
            if (currentWord != null ) {
                // The time is in seconds. It is set before the duplicate check, so a word already
                // listed gets a new time in memory, but the file is not rewritten.
                currentWord.time = System.currentTimeMillis()/1000
                if (!wordSimpleUnSucessList.contains(currentWord)) {
                    wordSimpleUnSucessList.add(currentWord)
                    // The whole list is rewritten to the file on every addition.
                    saveToFile(wordSimpleUnSucessList, "word_simple_unsucess")
                }
            }
        } else {
            if (currentWord != null) {
                currentWord.time = System.currentTimeMillis()/1000
                if (!wordUnUploadSucessList.contains(currentWord)) {
                    wordUnUploadSucessList.add(currentWord)
                    saveToFile(wordUnUploadSucessList, "word_unupload_sucess")
                }
            }
        }
    }

    //保存待上传的学习步骤到本地缓存
    private fun savewordToUpFile(uploadLearnStepBean: UploadLearnStepBean) {
        val text = JSON.toJSONString(
            uploadLearnStepBean,
            SerializerFeature.DisableCircularReferenceDetect
        )
        // Only one pending step is kept, because each save replaces the last one.
        SPUtils.put("word_step_upload_learn",text)
    }

    private lateinit var wordDetailLayout: WordDetailLayout

    private fun setImageProgressGuide(currentWord: BaseWordBean, img_progress: ImageView) {
        // Round 0 shows no guide tip. Rounds outside 0 to 3 leave the image unchanged.
        when(currentWord.round){
            0 -> img_progress.setImageResource(R.mipmap.iv_tips_time0)
            1 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time1)
                showGuidProgressTips(R.mipmap.guide_study_step1)
            }
            2 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time2)
                showGuidProgressTips(R.mipmap.guide_study_step2)
            }
            3 -> {
                img_progress.setImageResource(R.mipmap.iv_tips_time3)
                showGuidProgressTips(R.mipmap.guide_study_step3)
            }
        }
    }

    private fun setJumpTitleView(currentWord: StudyWordBean) {
        var jumpNum: Int = 0
        // jumpNum is the success count minus one, never below 0. For example, with 5 successes and
        // learnedNum 10, round 3 shows 14 and other rounds show 15.
        if (wordSucessList.size>=1) {
            jumpNum = wordSucessList.size - 1
        }
        if (currentWord.round != 3) {
            findViewById<TextView>(R.id.wordnum).text = getString(R.string.text_word_progress_withtext)
                .format(wordSucessList.size  + learnedNum, totalWordNum);
        }else {
            findViewById<TextView>(R.id.wordnum).text = getString(R.string.text_word_progress_withtext)
                .format(jumpNum + learnedNum, totalWordNum);
        }

        setTitleWordView(currentWord, findViewById(R.id.tv_word_1),findViewById(R.id.tv_word_yb_1),findViewById(R.id.collectIv))

        // The easy button is hidden for new users.
        if (isNewUser) findViewById<ImageView>(R.id.easy).visibility = View.GONE else findViewById<ImageView>(R.id.easy).visibility = View.VISIBLE
    }

    private fun setLayoutMultiChoose() {
        simpleList.clear()
        val studyWord = currentWord
        if (studyWord != null) {
            // If no prepared data matches this word, simpleList stays empty and the adapter
            // receives an empty list.
            val currentWordPre = getCurrentPreData(wordPreDataList, studyWord)
            val mDatas = currentWordPre?.options
            mDatas?.let {
                for (bean in mDatas) {
                    val wordfx = jsonWordFx(bean)
                    val wordsp = getWordSP(bean)
                    val wordtr = getWordTR(bean)
                    // 美式音标为空时上报统计
                    if (bean.us_phonsy.isNullOrBlank()) {
                        val valueMap =
                            hashMapOf("word" to (bean.word ?: ""), "option" to mDatas.toString())
                        MobclickAgent.onEventObject(
                            application,
                            "Reqeust_Word_option",
                            valueMap
                        )
                    }
                    // 选项是否为当前单词
                    if (bean.word == currentWord?.word?.word) {
                        simpleList.add(
                            RemeberWordBean(
                                wordfx,
                                wordsp,
                                wordtr,
                                1,
                                bean.word ?: "",
                                currentWord?.round,
                                currentWord?.layout,
                                bean.us_phonsy,
                                bean.uk_phonsy,
                                currentWord?.word?.pf_version,
                                currentWord?.word?.exam,currentWord?.word?.voice
                            )
                        )
                    } else {
                        simpleList.add(
                            RemeberWordBean(
                                wordfx,
                                wordsp,
                                wordtr,
                                0,
                                bean.word ?: "",
                                currentWord?.round,
                                currentWord?.layout,
                                bean.us_phonsy,
                                bean.uk_phonsy,
                                currentWord?.word?.pf_version,
                                currentWord?.word?.exam,currentWord?.word?.voice
                            )
                        )
                    }
                }
            }
        }
        // Options are added in the order the data gives them. Shuffling stops the correct answer
        // from sitting in a predictable slot.
        simpleList.shuffle()
        if (findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter == null) {
            adapterjdc.setList(simpleList)
            findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter = adapterjdc
            adapterjdc.setShowOptionGuide(isNeedShowOptionTip())
        } else {
            adapterjdc.setList(simpleList)
            adapterjdc.notifyItemRangeChanged(0, simpleList.size)
            adapterjdc.setShowOptionGuide(isNeedShowOptionTip())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setNewOrder(data: List<String>) {
        val newDatas = ArrayList<String>()
        val newFragments = ArrayList<Fragment>()
        val newMoreFragments = ArrayList<Fragment>()

        //根据新顺序重新映射Fragment和Title
        for (title in data) {
            // Titles in the new order that are not already in mDataList are dropped, so reordering
            // can never add a tab.
            if (mDataList.contains(title)) {
                newDatas.add(title)
                val nowfragment = getNowFragment(mFragments,title)
                val nowMorefragment = getNowFragment(mfragmentsMore,title)
                if (nowfragment!=null) {
                    newFragments.add(nowfragment)
                }
                if (nowMorefragment!=null) {
                    newMoreFragments.add(nowMorefragment)
                }
            }
        }
        mFragments.clear()
        mFragments.addAll(newFragments)
        mDataList.clear()
        mDataList.addAll(newDatas)
        mDataListMore.clear()
        // The more-list keeps a fixed "例句" entry at the front. The reordered titles follow it, so
        // its indices run one ahead of mDataList.
        mDataListMore.add("例句")
        mDataListMore.addAll(newDatas)
        // The fragment at index 0 is read before mfragmentsMore is cleared. It stays first so it
        // pairs with the "例句" title at index 0 of mDataListMore. This throws if mfragmentsMore is
        // empty.
        newMoreFragments.add(0,mfragmentsMore[0])
        mfragmentsMore.clear()
        mfragmentsMore.addAll(newMoreFragments)
        // addAll copied the elements, so clearing the temporary lists leaves mFragments and
        // mfragmentsMore intact.
        newFragments.clear()
        newMoreFragments.clear()
        // The navigators and pagers are notified only after every backing list has been replaced,
        // so none of them reads a half-built list.
        commonNavigatorMore?.adapter?.notifyDataSetChanged()
        commonNavigator?.adapter?.notifyDataSetChanged()
        //通知ViewPager2刷新
        findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
        findViewById<ViewPager2>(R.id.view_pager_1).adapter?.notifyDataSetChanged()
    }

    private fun setSentence(sentence: SentencesBean, tvSentence: TextView, tvTranslate: TextView) {
        val hightLightRes = UIUtils.matcherSentence(sentence.origin ?: "", sentence.word_seat ?: "")  //高亮

        // A zero-length span at position 0 indents the paragraph's first line by 30dp and the
        // following lines by 0.
        hightLightRes.setSpan(
            LeadingMarginSpan.Standard(DensityUtils2.dpToPx(this, 30.0),0), 0, 0,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        ) //缩进30dp

        UIUtils.setSentenceClickListener(hightLightRes, sentence.origin) { word: String ->
            reportUMEvent("v2_detail_word_c")
            UIUtils.showWordDetailView(this@WordLearnActivity,word,lifecycleScope,wordDetailLayout,findViewById(R.id.cl_detail)) {
                // This redraws the sentence when the detail view's callback runs.
                tvSentence.invalidate()
            }
        }

        // LinkMovementMethod is required for the clickable word spans to receive taps.
        tvSentence.movementMethod = LinkMovementMethod.getInstance()
        tvSentence.setText(hightLightRes)

        tvTranslate.setText(sentence.translate)
    }


}
