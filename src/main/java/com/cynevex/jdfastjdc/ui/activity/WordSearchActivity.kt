/*
 * Drives a word-search screen with three states held in `status`: an empty box lists search
 * history from the user database, typed text lists keyword matches, and picking a row opens a
 * word-detail view. Text changes go through `textWatcher` to `queryHistory` or `queryWord`, and
 * both share `queryJob`, so a newer query cancels the older one. A chosen row flows through
 * `showDetail`, which saves a history row and requests details, into `showDetailWordIno`. That
 * method fills the headword, phonetic, example sentences and translations, and rebuilds two tab
 * lists with matching fragment pagers: one inline, one in a slide-in panel (`ll_pager`). Speaker
 * animations are tracked in `lottieList`, and keywords that found nothing are collected and
 * uploaded in `onDestroy`.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.config.removeHighlightColor
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.WordBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.dao.WordCNDao
import com.cynevex.jdfastjdc.room.dao.WordInfoDao
import com.cynevex.jdfastjdc.room.dao.WordSearchHistoryDao
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.room.entity.WordSearchHistoryEntity
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.ViewPager2FragmentAdapter
import com.cynevex.jdfastjdc.ui.fragment.DerivFragment
import com.cynevex.jdfastjdc.ui.fragment.WordMoreFragment
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.blankj.utilcode.util.SpanUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import kotlinx.android.synthetic.main.activity_word_search.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import java.util.HashSet

/**
 * Implements OnSingleClickListener so the views registered with `this` in initView all route their
 * clicks to onSingleClick.
 */
class WordSearchActivity : BaseActivity(), OnSingleClickListener {

    /**
     * Shows both history and search results; history rows are mapped into WordInfoEntity with only
     * word and trans_info, so item clicks treat both kinds alike.
     */
    internal lateinit var adapter: BaseQuickAdapter<WordInfoEntity, BaseViewHolder>
    /**
     * Created together with adapterMore on the first non-null detail; a null value here is how
     * showDetailWordIno tells a first detail from a later one.
     */
    var adapterBottom: FragmentStateAdapter? = null
    var adapterMore: FragmentStateAdapter? = null
    /**
     * Built lazily by initMagicIndicator; once non-null, its page callback is registered and later
     * calls only refresh its titles.
     */
    var commonNavigator: CommonNavigator? = null
    var commonNavigatorMore: CommonNavigator? = null
    /**
     * Last detail shown; word and sentence audio clicks read from it, so it is null until the
     * first detail arrives.
     */
    private var detailVoiceBean: WordDetailBean? = null

    // 历史记录
    private lateinit var historyDao: WordSearchHistoryDao

    // 是否可以滑动。
    private var isCanSwip = false

    var moreStatus = 0

    /**
     * Kept so onDestroy can unregister the callback from view_pager.
     */
    private var pageCallBack: ViewPager2.OnPageChangeCallback? = null
    private var pageMoreCallBack: ViewPager2.OnPageChangeCallback? = null

    // 0：历史记录，1：搜索结果，2：单词详情
    private var status = 0

    // 查询单词的数据列表
    internal lateinit var wordInfoDao: WordInfoDao

    // 查询翻译的
    internal lateinit var wordCNDao: WordCNDao


    /**
     * Created at the end of initView; the LiveEventBus observer and sentence taps pass it to
     * UIUtils.showWordDetailView.
     */
    private lateinit var wordDetailLayout: WordDetailLayout
    private lateinit var wordRepository: WordRepository
    private var wordViewBean: WordViewBean? = null

    // 切换历史记录、搜索结果和单词详情的显示状态
    internal fun changeStatus(status: Int) {
        // The branch taken depends on the old status. Leaving state 2 always clears the inline
        // pager's page views and stops audio and animations, even when the new status is also 2,
        // as happens when showDetailWordIno runs again. Example: 1 → 0 only shows the
        // clear-history row. A same-status call such as 1 → 1 while typing changes no views.
        when (this.status) {
            0 -> {
                when (status) {
                    1 -> {
                        ll_clear.setGone()
                    }

                    2 -> {
                        ll_clear.setGone()
                        word_detail.setVisible()
                    }
                }
            }

            1 -> {
                when (status) {
                    0 -> {
                        ll_clear.setVisible()
                    }

                    2 -> {
                        ll_clear.setGone()
                        word_detail.setVisible()
                    }
                }
            }

            2 -> {
                // `view_pager[0]` is ViewPager2's first child, its internal RecyclerView; removing
                // its children drops the previous word's page views before new fragments are
                // attached.
                val recyclerView: RecyclerView = view_pager[0] as RecyclerView
                recyclerView.removeAllViews()
                MediaPlayerManager.getInstance()?.stopPlay()
                stopAnim()
                when (status) {
                    0 -> {
                        word_detail.setGone()
                        ll_clear.setVisible()
                    }

                    1 -> {
                        ll_clear.setGone()
                        word_detail.setGone()
                    }
                }
            }
        }
        // Written last so the branches above compare the old status against the new one.
        this.status = status
    }

    /**
     * Packs the detail into the parcelable WordBean passed to every tab fragment; a null detail
     * gives an empty word and null for the other fields.
     */
    private fun getWordBean(wordDetailBean: WordDetailBean?): WordBean {
        return WordBean(
            wordDetailBean?.word ?: "",
            wordDetailBean?.new_word,
            wordDetailBean?.voice,
            wordDetailBean?.sentences,
            wordDetailBean?.shortWord
        )
    }

    /**
     * 为视图设置点击例句的监听事件，当用户点击例句中的某个词时，显示该词的详细信息。
     *
     * @receiver 单词示例（SentencesBean）的实例，包含例句的详细信息。
     * @param tvSentence 显示例句的TextView。
     * @param tvTranslate 显示例句翻译的TextView。
     */
    private fun SentencesBean.setSentence(tvSentence: TextView, tvTranslate: TextView) {
        // 从传入的SentencesBean实例中获取例句的原文。
        val origin = this.origin

        // 为util.matcherSentence方法提供默认值，以防止原文为null时抛出异常。
        val string = UIUtils.matcherSentence(origin ?: "", this.word_seat ?: "")

        // 添加一个缩进效果到字符串的起始部分。
        string.setSpan(
            LeadingMarginSpan.Standard(UIUtil.dip2px(this@WordSearchActivity, 30.0), 0),
            0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The callback receives the word tapped inside the sentence, reports an analytics event
        // and opens that word's detail overlay in cl_detail; the trailing lambda given to
        // showWordDetailView clears the highlight on this sentence's TextView.
        UIUtils.setSentenceClickListener(string, this.origin,
            fun(word: String) {
                // 发送友盟事件
                reportUMEvent("v2_detail_word_c")

                // 显示被点击词的详细视图。
                UIUtils.showWordDetailView(
                    this@WordSearchActivity, word, lifecycleScope,
                    wordDetailLayout, cl_detail
                ) {
                    removeHighlightColor(tvSentence)
                }
            })

        // 允许用户与文本中的链接进行交互。
        tvSentence.movementMethod = LinkMovementMethod.getInstance()

        // 使TextView显示处理后的例句。
        tvSentence.text = string

        // 显示例句的翻译。
        tvTranslate.text = this.translate
    }


    /**
     * Runs for both history and result rows. The watcher is detached while the box is filled with
     * the chosen word, so that setText does not start queryWord and switch the status back to 1.
     */
    private fun showDetail(it: WordInfoEntity) {
        reportUMEvent("v2_main_search_c")
        val word = it.word
        // 设置搜索框的文本和焦点
        et_search.removeTextChangedListener(textWatcher)
        et_search.setText(word)
        // With a null word the cursor is left where setText put it.
        if (word != null) {
            et_search.setSelection(word.length)
        }
        iv_clear_search.setVisible()
        et_search.addTextChangedListener(textWatcher)

        // 在IO线程中处理数据库操作和网络请求
        lifecycleScope.launch(Dispatchers.IO) {
            // 插入搜索历史记录
            val wordEntity = WordSearchHistoryEntity(
                word = word ?: "",
                trans_info = it.trans_info ?: ""
            )
            // This runs in the same coroutine before the detail request, so the request starts
            // only after insert returns.
            historyDao.insert(wordEntity)

            // 请求详细的单词信息
            wordRepository.getWordDetailApi(
                this@WordSearchActivity,
                word ?: "",
                this@WordSearchActivity.loadingDialog
            ) { detailBean, preDataBaseBean ->
                showDetailWordIno(detailBean, preDataBaseBean)
            }

        }
    }

    /**
     * 显示详细的单词信息布局。
     *
     * @param detailBean 包含单词详细信息的数据对象。
     */
    private fun showDetailLayout(detailBean: WordDetailBean?) {
        // 显示单词详细信息的滚动视图
        word_detail.setVisible()

        // 根据是否有词根词缀、词组搭配、派生词控制更多信息区域的显示
        setWordMoreInfo(isHaveRootInfo, isHaveshortWordList, isHaveps, clmore)

        // 根据例句信息的存在与否，控制UI元素的显示
        if (detailBean?.sentences.isNullOrEmpty()) {
            // Only the sentence block depends on the detail here; the tab area's visibility uses
            // the flags that showDetailWordIno computes just before calling this method.
            clsentence.visibility = View.GONE
        } else {
            clsentence.visibility = View.VISIBLE
        }

        // 显示用于高斯模糊的视图
        blurView.visibility = View.VISIBLE

        // 显示包含ViewPager和其他相关视图的布局
        ll_pager.visibility = View.VISIBLE

        // 设置ViewPager的状态
        setViewPagerStatus(true)

        // 显示单词解释文本视图
        interpretTv.visibility = View.VISIBLE
    }

    /**
     * Enters state 2 first, which runs the cleanup in changeStatus. With a null detail, only the
     * status changes and the layout is shown; the tab lists, flags and fragments from the previous
     * word stay as they were.
     */
    internal fun showDetailWordIno(it: WordDetailBean?, wordPreDataBaseBean: WordPreDataBaseBean) {
        changeStatus(2)
        if (it != null) {
            detailVoiceBean = it
            // On API 26 and lower the size is picked by length: a 20-letter word gets 30sp and a
            // 5-letter word 42sp. On newer versions the layout's own size is kept.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                if (it.word!!.length > 12)
                    tv_word_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
                else
                    tv_word_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42f);
            }
            tv_word_1.text = it.word

            // Phonetics come from the pre-database bean's wordInfo, not from the network detail.
            setEnglishStandard(tv_word_yb_1, wordPreDataBaseBean.wordInfo)

            // Both title lists are rebuilt in a fixed order, which sets the tab order: 例句 (panel
            // only), 词根词缀, 词组搭配, 派生词.
            mDataListMore.clear()
            mDataList.clear()

            // Rows 2 and 3 and the more link are hidden first, so a previous word's rows do not
            // linger; the sentence-count branch below shows them again.
            rl_2.setGone()
            rl_3.setGone()
            tv_more_sentence.visibility = View.GONE
            // 例句 is added only to the panel list, so the inline pager never has a sentence tab and
            // panel indexes run one ahead of inline ones when sentences exist.
            if (it.sentences.isNullOrEmpty().not()) {
                mDataListMore.add("例句")
            }

            // An empty list hides the whole sentence section. A null list matches neither branch,
            // so these views keep the visibility they already had.
            if (it.sentences?.isEmpty() == true) {
                //例子不再显示
                view_line.visibility = View.GONE
                exampleTitleTv.visibility = View.GONE
                ll_sentence.visibility = View.GONE
                tv_more_sentence.visibility = View.GONE
            } else if (it.sentences != null) {
                view_line.visibility = View.VISIBLE
                exampleTitleTv.visibility = View.VISIBLE
                ll_sentence.visibility = View.VISIBLE
                // Type "2" shows up to three sentences inline. Example: five sentences fill rows
                // 1–3 and show the more link. Other types show only the first sentence, with the
                // link when there are two or more.
                if (wordPreDataBaseBean.wordInfo?.type == "2") {
                    when (it.sentences!!.size) {
                        1 -> {
                            it.sentences!![0].setSentence(
                                exampleTv_1,
                                exampleDescTv_1
                            )
                        }

                        2 -> {
                            rl_2.setVisible()
                            it.sentences!![0].setSentence(
                                exampleTv_1,
                                exampleDescTv_1
                            )
                            it.sentences!![1].setSentence(
                                exampleTv_2,
                                exampleDescTv_2
                            )
                        }

                        3 -> {
                            rl_2.setVisible()
                            rl_3.setVisible()

                            it.sentences!![0].setSentence(
                                exampleTv_1,
                                exampleDescTv_1
                            )
                            it.sentences!![1].setSentence(
                                exampleTv_2,
                                exampleDescTv_2
                            )
                            it.sentences!![2].setSentence(
                                exampleTv_3,
                                exampleDescTv_3
                            )
                        }

                        else -> {
                            rl_2.setVisible()
                            rl_3.setVisible()

                            it.sentences!![0].setSentence(
                                exampleTv_1,
                                exampleDescTv_1
                            )
                            it.sentences!![1].setSentence(
                                exampleTv_2,
                                exampleDescTv_2
                            )
                            it.sentences!![2].setSentence(
                                exampleTv_3,
                                exampleDescTv_3
                            )
                            tv_more_sentence.setVisible()
                        }
                    }
                } else {
                    it.sentences!!.get(0)
                        .setSentence(exampleTv_1, exampleDescTv_1)
                    if (it.sentences!!.size > 1) {
                        tv_more_sentence.setVisible()
                    }
                }
            }

            // trans_info is parsed as a JSON array of InterpretBean, and each entry becomes one
            // line of sp followed by tr. Example: entries (sp "a", tr "b") and (sp "c", tr "d")
            // give "ab\ncd"; trim removes the final newline.
            var trans_info = wordPreDataBaseBean.wordInfo?.trans_info
            val wordInfoEntity = JSON.parseArray(trans_info, InterpretBean::class.java)
            val translateStr = StringBuffer()
            wordInfoEntity.forEach {
                translateStr.append("${it.sp}${it.tr}\n")
            }
            interpretTv.setText(translateStr.trim())

            // Root or prefix data always adds the tab. Suffix-only data adds it only when the type
            // is "1" and LoginUtils.wordType is not 1. Each true branch appends the same title to
            // both lists.
            isHaveRootInfo = if (wordPreDataBaseBean.root.isNullOrEmpty()
                    .not() || wordPreDataBaseBean.prefix.isNullOrEmpty()
                    .not()
            ) {
                mDataListMore.add("词根词缀")
                mDataList.add("词根词缀")
                true
            } else if (wordPreDataBaseBean.suffix.isNullOrEmpty().not()) {
                if (wordPreDataBaseBean.wordInfo?.type == "1" && LoginUtils.wordType != 1) {
                    mDataListMore.add("词根词缀")
                    mDataList.add("词根词缀")
                    true
                } else {
                    false
                }
            } else {
                false
            }

            // Phrases need a non-empty shortWord and type "1".
            isHaveshortWordList =
                if (it.shortWord.isNullOrEmpty().not() && wordPreDataBaseBean.wordInfo?.type == "1") {
                    mDataListMore.add("词组搭配")
                    mDataList.add("词组搭配")
                    true
                } else {
                    false
                }


            // Derivatives need data, type "1" and LoginUtils.wordType other than 1. Example: type
            // "1" with sentences, root and phrases but no derivatives gives panel tabs [例句, 词根词缀,
            // 词组搭配] and inline tabs [词根词缀, 词组搭配].
            isHaveps = if (wordPreDataBaseBean.derivative.isNullOrEmpty()
                    .not() && wordPreDataBaseBean.wordInfo?.type == "1" && LoginUtils.wordType != 1
            ) {
                mDataListMore.add("派生词")
                mDataList.add("派生词")
                true
            } else {
                false
            }

            // outside
            initMagicIndicator(magic_indicator1, view_pager, clmore)

            //more
            initMagicIndicatorMore(magic_indicator, view_pager_1, ll_pager)

            // The same list objects passed to the adapters when they were created are emptied and
            // refilled here, then notifyDataSetChanged is called below.
            mFragments.clear()
            mfragmentsMore.clear()

            initFragments(mDataList, it, mFragments)
            initFragmentsMore(mDataListMore, it, mfragmentsMore)

            // A limit equal to the page count keeps every inline page created. The limit is
            // skipped at zero because ViewPager2 rejects values below 1 other than its default.
            if (mFragments.size > 0) {
                view_pager.offscreenPageLimit = mFragments.size
            }

            // First detail: both adapters are created and attached. Later details: adapters are
            // notified and both pagers are reset to page 0.
            if (adapterBottom == null) {
                adapterBottom = ViewPager2FragmentAdapter(this, mFragments)
                adapterMore = ViewPager2FragmentAdapter(this, mfragmentsMore)
                view_pager.adapter = adapterBottom
                view_pager_1.adapter = adapterMore
            } else {
                adapterBottom!!.notifyDataSetChanged()
                adapterMore!!.notifyDataSetChanged()
                view_pager.setCurrentItem(0)
                view_pager_1.setCurrentItem(0)
            }
        }

        // 延时确保视图已更新
        view_pager.postDelayed({
            // The 200 ms delay gives the first fragment time to create its view; if the view is
            // still null, updatePagerHeightForChild does nothing.
            if (mFragments.isNotEmpty()) {
                val firstFragment = mFragments[0]
                val fragmentView = firstFragment.view
                updatePagerHeightForChild(fragmentView, view_pager)
            }
        }, 200)

        // Called last because setWordMoreInfo inside it reads the isHave flags set above.
        showDetailLayout(it)
    }


    /**
     * Only running animations are cancelled, and their progress is reset to 0 so each icon returns
     * to its first frame; used when leaving the detail state and from usVoiceCallback.
     */
    private fun stopAnim() {
        lottieList.forEach {
            if (it.isAnimating) {
                it.cancelAnimation()
                it.progress = 0f
            }
        }
    }

    /**
     * The exit fade is set after super.finish so it replaces the default close transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.alpha_center_out)
    }

    /**
     * Returns without playing when the detail, word or voice is missing; LoginUtils.isus chooses
     * the US or UK file. The callback passed is usVoiceCallback, whose body calls stopAnim.
     */
    fun getVoicePlay(currentWord: WordDetailBean?) {
        val word = currentWord?.word ?: return
        val voice = currentWord.voice ?: return
        if (LoginUtils.isus) {
            StudyUtils.playVoice(voice.usname, word, usVoiceCallback)
        } else {
            StudyUtils.playVoice(voice.ukname, word, usVoiceCallback)
        }
    }

    /**
     * The contains check keeps lottieList free of duplicates, since initView already adds the
     * three sentence views. The animation starts even when there are no sentences. Index 1 or 2
     * comes from rows 2 and 3, which are shown only for type "2" words with at least two or three
     * sentences.
     */
    fun getVoiceSentencePlay(
        currentWord: WordDetailBean?,
        lav_exampleTv_1: LottieAnimationView,
        index: Int = 0
    ) {
        if (!lottieList.contains(lav_exampleTv_1)) {
            lottieList.add(lav_exampleTv_1)
        }
        lav_exampleTv_1.playAnimation()
        val sentences = currentWord?.sentences
        if (!sentences.isNullOrEmpty()) {
            if (LoginUtils.isus) {
                StudyUtils.playVoice(
                    sentences[index].audio_us ?: "",
                    currentWord?.word ?: "",
                    usVoiceCallback
                )
            } else {
                StudyUtils.playVoice(
                    sentences[index].audio_uk ?: "",
                    currentWord?.word ?: "",
                    usVoiceCallback
                )
            }
        }
    }

    /**
     * Turns off the drag-to-open panel and hides the detail; `status` is left unchanged.
     */
    fun hindDetailView() {
        setViewPagerStatus(false)
        word_detail.setGone()
    }

    /**
     * Word data and translations come from the local dictionary database and history from the user
     * database; queryHistory fills the list for the empty box.
     */
    override fun initData() {
        wordInfoDao = LocalDataBase.getInstance(this).wordInfoDao()
        wordCNDao = LocalDataBase.getInstance(this).wordCNDao()
        historyDao = UserDataBase.getInstance(this).wordSearchHistoryDao()
        queryHistory()
    }

    /**
     * Builds one DerivFragment per title, in list order. Each gets the title as "status", the
     * word, isInside=false and the packed WordBean, so the fragment picks its content from the
     * title.
     */
    fun initFragments(mDataList: MutableList<String>, it: WordDetailBean?, mFragments: MutableList<Fragment>) {
        val size = mDataList.size
        for (i in 0 until size) {
            val fragment = DerivFragment()
            val bundle = Bundle()
            bundle.putString("status", mDataList.get(i))
            bundle.putString("word", it?.word ?: "")
            bundle.putBoolean("isInside", false)

            bundle.putParcelable("bean", getWordBean(it))

            fragment.arguments = bundle

            mFragments.add(fragment)
        }
    }

    /**
     * Same arguments as initFragments, but builds WordMoreFragment pages for the panel pager.
     */
    fun initFragmentsMore(
        mDataListMore: MutableList<String>,
        it: WordDetailBean?,
        mfragmentsMore: MutableList<Fragment>
    ) {
        val size = mDataListMore.size
        for (i in 0 until size) {
            val fragment = WordMoreFragment()
            val bundle = Bundle()
            bundle.putString("status", mDataListMore.get(i))
            bundle.putString("word", it?.word ?: "")
            bundle.putBoolean("isInside", false)

            bundle.putParcelable("bean", getWordBean(it))

            fragment.arguments = bundle

            mfragmentsMore.add(fragment)
        }
    }

    /**
     * The navigator's adapter reads mDataList on every call, so after the first build a notify is
     * enough to show new titles. Clicking a title jumps the inline pager, and selection toggles
     * isSelected for the title's styling.
     */
    fun initMagicIndicator(magic_indicator1: MagicIndicator, view_pager: ViewPager2, clmore: ConstraintLayout) {
        if (commonNavigator == null) {
            commonNavigator = CommonNavigator(this)
            commonNavigator!!.setAdapter(object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = CommonPagerTitleView(context)
                    val customLayout =
                        LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, clmore, false)
                    val titleText = customLayout.findViewById(R.id.title_text) as TextView
                    titleText.text = mDataList[index]
                    simplePagerTitleView.setContentView(customLayout)
                    simplePagerTitleView.onPagerTitleChangeListener =
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                titleText.isSelected = true
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                titleText.isSelected = false
                            }

                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                            }

                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                            }
                        }
                    simplePagerTitleView.setOnClickListener { view_pager.currentItem = index }
                    return simplePagerTitleView
                }

                override fun getCount(): Int {
                    return mDataList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            })
            // The negative left padding shifts the title strip left.
            commonNavigator?.leftPadding = -20
            magic_indicator1.navigator = commonNavigator
            // 页面切换同步到指示器，并按当前页内容调整高度
            pageCallBack = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    magic_indicator1.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Each newly selected page resizes the pager to that page's content; getOrNull
                // returns null for a position past the list, and updatePagerHeightForChild ignores
                // null.
                override fun onPageSelected(position: Int) {
                    magic_indicator1.onPageSelected(position)
                    updatePagerHeightForChild(mFragments.getOrNull(position)?.view, view_pager)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magic_indicator1.onPageScrollStateChanged(state)
                }
            }
            view_pager.registerOnPageChangeCallback(pageCallBack!!)
        } else {
            commonNavigator!!.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each panel title holds two text views showing the same text; selection shows title_text_2
     * and deselection shows title_text. Index 0 starts with the layout's own visibility and other
     * indexes start unselected. Titles here get no click listener.
     */
    fun initMagicIndicatorMore(magic_indicator: MagicIndicator, view_pager_1: ViewPager2, ll_pager: ConstraintLayout) {
        if (commonNavigatorMore == null) {
            commonNavigatorMore = CommonNavigator(this)
            commonNavigatorMore!!.setAdapter(object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = CommonPagerTitleView(context)
                    val customLayout =
                        LayoutInflater.from(context).inflate(R.layout.popup_wordmore_indicator, ll_pager, false)
                    val titleText = customLayout.findViewById<TextView>(R.id.title_text)
                    val titleText2 = customLayout.findViewById<TextView>(R.id.title_text_2)
                    if (index != 0) {
                        titleText.visibility = View.VISIBLE
                        titleText2.visibility = View.GONE
                    }
                    titleText.text = mDataListMore[index]
                    titleText2.text = mDataListMore[index]
                    simplePagerTitleView.setContentView(customLayout)
                    simplePagerTitleView.onPagerTitleChangeListener =
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                titleText.visibility = View.GONE
                                titleText2.visibility = View.VISIBLE
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                titleText.visibility = View.VISIBLE
                                titleText2.visibility = View.GONE
                            }

                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                            }

                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                            }
                        }
                    return simplePagerTitleView
                }

                override fun getCount(): Int {
                    return mDataListMore.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            })
            commonNavigatorMore!!.isSkimOver = true
            magic_indicator.navigator = commonNavigatorMore
            // 页面切换同步到指示器
            pageMoreCallBack = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    magic_indicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magic_indicator.onPageScrollStateChanged(state)
                }
            }
            view_pager_1.registerOnPageChangeCallback(pageMoreCallBack!!)
        } else {
            commonNavigatorMore!!.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sends nothing when every keyword found results; otherwise the set is sent as a JSON array
     * together with LoginUtils.uid.
     */
    private fun uploadSearchEmpty() {
        if (emptySet.isNotEmpty()) {
            val wordNew = emptySet.toList()
            apiService().uploadSearchEmpty(LoginUtils.uid, JsonParseUtils.toJson(wordNew)).onCallback(this)
        }
    }

    /**
     * The panel starts off-screen at translationX equal to the screen width and the blur view
     * starts fully transparent; opening animates these to 0 and 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // repository 初始化
        wordRepository = WordRepository()
        overridePendingTransition(
            R.anim.alpha_center_in,
            R.anim.no_anim
        )
        et_search.requestFocus()
        iv_laba_1.setOnSingleClickListener(this)
        tv_word_1.setOnSingleClickListener(this)
        tv_word_yb_1.setOnSingleClickListener(this)
        lav_exampleTv_1.setOnSingleClickListener(this)
        lav_exampleTv_2.setOnSingleClickListener(this)
        lav_exampleTv_3.setOnSingleClickListener(this)
        tv_more_sentence.setOnSingleClickListener(this)
        ll_pager.setOnSingleClickListener(this)
        ll_pager.translationX = ScreenUtils.getScreenWidth().toFloat()
        blurView.alpha = 0f
        lottieList.add(iv_laba_1)
        lottieList.add(lav_exampleTv_1)
        lottieList.add(lav_exampleTv_2)
        lottieList.add(lav_exampleTv_3)

        setTouchListner()


        tv_cancel.setOnSingleClickListener { finish() }

        iv_clear_search.setOnSingleClickListener {
            et_search.setText("")
        }

        iv_clear_history.setOnSingleClickListener {
            // Clears both the stored history and the shown rows, then hides the clear row.
            historyDao.deleteAll()
            adapter.data.clear()
            ll_clear.setGone()
            adapter.notifyDataSetChanged()
        }

        et_search.addTextChangedListener(textWatcher)

        //监听软件盘回车事件
        et_search.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Opens the first result only while results are shown; every IME action is
                // consumed, because both return paths give true.
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (adapter.data.isNotEmpty() && status == 1) {
                        showDetail(adapter.data[0])
                    }
                    return@OnEditorActionListener true
                }
            }
            true
        })

        adapter = WordSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                showDetail(data[position])
            }
        }
        recycler_view.adapter = adapter


        // Payloads are cast to WordViewBean. The bean is kept so onDestroy can drop its textView
        // reference, and the completion lambda clears that TextView's highlight.
        LiveEventBus.get<Any>("word_detail").observe(this) {
            wordViewBean = it as WordViewBean
            val isInside = (it as WordViewBean).isInside
            val word = it.word
            UIUtils.showWordDetailView(
                this, word, lifecycleScope, wordDetailLayout, cl_detail, isInside
            ) {
                it.textView?.let {
                    textView ->
                    removeHighlightColor(textView)
                }
            }

        }


        // The payload is a tab title; the panel slides in with the blur and the panel pager jumps
        // to that title's index in mDataListMore.
        LiveEventBus.get<Any>("word_detail_more").observe(this) {
            moreTranslate(0f, 500)
            blurAnimate(1f, 500)
            val indexOf = mDataListMore.indexOf(it)
            view_pager_1.currentItem = indexOf
        }

        // Created after the observers are registered, so those observers only use it when later
        // events arrive.
        wordDetailLayout = WordDetailLayout(this)
    }

    /**
     * Every edit reruns the query on the trimmed text. Example: "  ap " searches "ap", and an
     * all-space box shows history and hides the clear button.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s.toString().trim()
            iv_clear_search.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
            if (text.isBlank()) {
                queryHistory()
            } else {
                queryWord(text)
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    /**
     * In detail state, back works in layers: it closes an open overlay in cl_detail by clicking
     * it, then slides out a fully open panel (translationX 0), then clears the box. The watcher
     * turns that empty box into history and state 0. A panel stopped partway falls through to
     * clearing the box.
     */
    override fun onBackPressed() {
        if (status == 2) {
            if (cl_detail.childCount > 0) {
                cl_detail.performClick()
            } else if (ll_pager.translationX == 0f) {
                moreTranslate(ScreenUtils.getScreenWidth().toFloat(), 500)
                blurAnimate(0f, 500)
            } else {
                et_search.setText("")
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_word_search
    }

    /**
     * Empty keywords are uploaded before super.onDestroy. The stored textView reference is cleared
     * so the bean no longer points at a view.
     */
    override fun onDestroy() {
        uploadSearchEmpty()
        super.onDestroy()
        pageCallBack?.let {
            view_pager?.unregisterOnPageChangeCallback(it)
        }
        pageMoreCallBack?.let {
            view_pager_1?.unregisterOnPageChangeCallback(it)
        }
        MediaPlayerManager.getInstance()?.stopPlay()
        wordViewBean?.textView = null
    }

    /**
     * Headword, phonetic and speaker all play word audio after cancelling only sentence 1's
     * animation. Sentence 1 plays without cancelling others, while sentences 2 and 3 first cancel
     * every running animation; unlike stopAnim, these cancels keep the current progress.
     */
    override fun onSingleClick(v: View) {
        when (v) {
            tv_word_1, tv_word_yb_1, iv_laba_1 -> {
                if (lav_exampleTv_1.isAnimating) {
                    lav_exampleTv_1.cancelAnimation()
                }
                iv_laba_1.playAnimation()
                getVoicePlay(detailVoiceBean)
            }

            lav_exampleTv_1 -> {
                getVoiceSentencePlay(detailVoiceBean, lav_exampleTv_1)
            }

            lav_exampleTv_2 -> {
                lottieList.forEach {
                    if (it.isAnimating) {
                        it.cancelAnimation()
                    }
                }
                getVoiceSentencePlay(detailVoiceBean, lav_exampleTv_2, 1)
            }

            lav_exampleTv_3 -> {
                lottieList.forEach {
                    if (it.isAnimating) {
                        it.cancelAnimation()
                    }
                }
                getVoiceSentencePlay(detailVoiceBean, lav_exampleTv_3, 2)
            }

            // more
            tv_more_sentence -> {
                moreTranslate(0f, 500)
                blurAnimate(1f, 500)
                // 例句 is added to mDataListMore first, so this index is 0 whenever the link is
                // visible.
                val indexOf = mDataListMore.indexOf("例句")
                view_pager_1.currentItem = indexOf
            }

            ll_pager -> {
                moreTranslate(ScreenUtils.getScreenWidth().toFloat(), 500)
                blurAnimate(0f, 500)
            }
        }
    }

    /**
     * Filled on every text change that finds nothing, so typing "xyz" after "xy" found nothing
     * records both; the set drops exact repeats.
     */
    internal val emptySet = HashSet<String>()


    /**
     * LoginUtils.isus picks the US label and phonetic, otherwise the UK ones. A blank phonetic
     * shows just the label; otherwise SpanUtils builds label, " [", phonetic, "]" with separate
     * typefaces for label and phonetic.
     */
    fun setEnglishStandard(textView: TextView?, wordInfoEntity: WordInfoEntity?) {
        val font = FontManager.FLFont

        if (LoginUtils.isus) {
            if (wordInfoEntity?.us_phonsy.isNullOrBlank()) {
                textView?.text = "美"
            } else {
                SpanUtils.with(textView)
                    .append("美")
                    .setTypeface(font.getFont(FontManager.FontType.TANG_ZW)!!)
                    .append(" [")
                    .append(wordInfoEntity?.us_phonsy ?: "")
                    .setTypeface(font.getFont(FontManager.FontType.TANG_YB)!!).append("]")
                    .create()
            }
        } else {
            if (wordInfoEntity?.uk_phonsy.isNullOrBlank()) {
                textView?.text = "英"
            } else {
                SpanUtils.with(textView).append("英").setTypeface(font.getFont(FontManager.FontType.TANG_ZW)!!)
                    .append(" [").append(wordInfoEntity?.uk_phonsy ?: "")
                    .setTypeface(font.getFont(FontManager.FontType.TANG_YB)!!).append("]").create()
            }
        }
    }

    val mDataListMore = mutableListOf<String>()
    val mDataList = mutableListOf<String>()


    /**
     * The more area is hidden only when all three flags are false.
     */
    fun setWordMoreInfo(isHaveRootInfo: Boolean, isHaveshortWordList: Boolean, isHaveps: Boolean, clmore:View) {
        if (!isHaveRootInfo && !isHaveshortWordList && !isHaveps){
            clmore.visibility = View.GONE
        }else{
            clmore.visibility = View.VISIBLE
        }
    }

    val mFragmentContainerHelper = FragmentContainerHelper()
    val mFragments = mutableListOf<Fragment>()
    val mfragmentsMore = mutableListOf<Fragment>()
    /**
     * Start as true but are overwritten on every non-null detail before showDetailLayout reads
     * them.
     */
    var isHaveRootInfo: Boolean = true
    var isHaveshortWordList: Boolean = true
    var isHaveps: Boolean = true
    /**
     * Paired with moreTranslate: alpha 1 while the panel is open, 0 when it is closed.
     */
    private fun blurAnimate(toValue: Float, dur: Long) {
        blurView.animate().alpha(toValue).setDuration(dur)?.start()
    }

    /**
     * Shared by queryWord and queryHistory, so each new edit cancels the previous search or
     * history load and a superseded job cannot overwrite the list once it reaches a suspension
     * point.
     */
    private var queryJob: Job? = null

    /**
     * Search runs off the main thread; the list update and the switch to state 1 happen on Main,
     * including for an empty result.
     */
    private fun queryWord(keyword: String) {
        queryJob?.cancel()
        queryJob = lifecycleScope.launch(Dispatchers.IO) {
            val list = searchWords(this@WordSearchActivity, keyword)
            withContext(Dispatchers.Main) {
                // 记录没有结果的搜索词，退出时上报
                if (list.isEmpty()) {
                    emptySet.add(keyword)
                }
                adapter.setList(list)
                changeStatus(1)
            }
        }
    }

    private fun queryHistory() {
        queryJob?.cancel()
        queryJob = lifecycleScope.launch(Dispatchers.IO) {
            // 先查询历史记录，查询出来，赋值给adapter。
            val queryAll = historyDao.queryAll()
            delay(50)
            withContext(Dispatchers.Main) {
                // History rows are mapped to WordInfoEntity so the shared adapter and showDetail
                // handle them like search results.
                adapter.setList(queryAll.map {
                    WordInfoEntity(
                        word = it.word
                        , trans_info = it.trans_info
                    )
                })
                changeStatus(0)
            }
        }
    }

    /**
     * Passed to every playVoice call; its body resets all speaker animations.
     */
    private var usVoiceCallback: (() -> Unit)? = {
        stopAnim()
    }
    val lottieList = arrayListOf<LottieAnimationView>()

    /**
     * A leftward drag on the detail pulls the panel in and fades the blur view in. Example: on a
     * 1080-pixel screen, a −270 drag gives translationX 810 and alpha 0.25. On release hideLen is
     * 440: a −500 drag opens in 231 ms and a −300 drag closes in 138 ms. Rightward drags and drags
     * while isCanSwip is false do nothing.
     */
    private fun setTouchListner() {
        word_detail.setOnTouchListener(object : View.OnTouchListener {
            private var currentX = 0f
            private var downX = 0f

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // With no tabs there is no panel to pull in. Every event returns false, so
                // word_detail still scrolls with these touches.
                if (mDataListMore.isEmpty()) return false
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isCanSwip) {
                            currentX = event.x
                            val tranX = currentX - downX
                            if (tranX < 0) {
                                ll_pager.translationX = ScreenUtils.getScreenWidth() + tranX
                                blurView.alpha = Math.abs(tranX / ScreenUtils.getScreenWidth())
                            }
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (isCanSwip) {
                            val moveLen = event.x - downX
                            val hideLen = ScreenUtils.getScreenWidth() / 2 - 100
                            val duration =
                                (Math.abs(moveLen / ScreenUtils.getScreenWidth()) * 500).toLong()
                            if (moveLen < 0) { // 左滑手势
                                // 关闭就开启
                                if (Math.abs(moveLen) > hideLen) { // 大于屏幕一半
                                    moreTranslate(0F, duration)
                                    blurAnimate(1f, duration)
                                } else { // 滑动的距离小于屏幕一半，那就关闭
                                    moreTranslate(ScreenUtils.getScreenWidth().toFloat(), duration)
                                    blurAnimate(0f, duration)
                                }
                            }
                        }
                    }
                }
                // Returning false even while dragging leaves the touch to word_detail's own
                // handling.
                return false
            }
        })
    }

    private fun moreTranslate(toValue: Float, dur: Long) {
        ll_pager.animate().translationX(toValue)
            .setDuration(dur)?.start()
    }

    /**
     * Set true by showDetailLayout and false by hindDetailView; gates the drag handling above.
     */
    private fun setViewPagerStatus(boolean: Boolean) {
        isCanSwip = boolean
    }
    /**
     * Posted so the child has its width. It is measured at that exact width with an unspecified
     * height to get its full content height, and both the child and the pager take that height.
     * Example: a pager at 600 with 900 of content becomes 900; the pager is left alone when the
     * heights already match.
     */
    fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        view?.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            val currentHeight = pager.layoutParams.height
            val targetHeight = view.measuredHeight

            // 设置view的高度
            view.layoutParams = view.layoutParams.apply { height = targetHeight }

            if(currentHeight != targetHeight) {
                // 更新viewpager2的高度
                pager.layoutParams = pager.layoutParams.apply { height = targetHeight }
            }
        }
    }
}
