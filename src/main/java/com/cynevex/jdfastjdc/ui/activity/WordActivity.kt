/*
 * Gathers what the word-study screens share. It holds flags and lists that subclasses read as JVM
 * fields or through explicit getters, fills the word title, phonetic and sentence views, and turns
 * an option's trans_info JSON into part-of-speech and meaning text. Voice playback picks the US or
 * UK source from LoginUtils.isus and drives Lottie speaker animations, which stopLottieAnim
 * rewinds through lottieList. The two tab pagers take their titles from mDataList and
 * mDataListMore, which orderDataSet reorders from a JSON list kept in SPUtils under
 * word_list_order, and their fragments come from initFragments and initFragmentsMore in that same
 * list order. Each navigator is built on its first set-up call, and later calls only refresh its
 * titles.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SpanUtils
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.WordBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.adapter.ViewPager2FragmentAdapter
import com.cynevex.jdfastjdc.ui.fragment.DerivFragment
import com.cynevex.jdfastjdc.ui.fragment.WordMoreFragment
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.UrlFileNameUtils
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.cynevex.jdfastjdc.utils.WordLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Base of the three word screens (learn, review, training): the option list, the detail pagers
 * under the word, voice playback and the state the screens share. Fields that the screens read
 * both as `x` and as `getX()` are JVM fields with a getter function beside them.
 */
abstract class WordActivity : BaseActivity() {

    @JvmField
    val adapterjdc = RememberWordAdapter()
    fun getAdapterjdc() = adapterjdc

    @JvmField
    val simpleList = ArrayList<RemeberWordBean>()
    fun getSimpleList() = simpleList

    /**
     * Speaker animations added here are the ones stopLottieAnim rewinds. getVoiceSentencePlay adds
     * its view the first time it plays.
     */
    @JvmField
    val lottieList = ArrayList<LottieAnimationView>()
    fun getLottieList() = lottieList

    /**
     * Only a getter exists, so subclasses change the count through the field.
     */
    @JvmField
    var totalWordNum = 0
    fun getTotalWordNum() = totalWordNum

    /**
     * getCurrentPreData searches this list by word text. setTitleWordView therefore shows only the
     * accent label, with no phonetic, until the entry for the current word is here.
     */
    @JvmField
    var wordPreDataList = ArrayList<WordPreDataBaseBean>()
    fun getWordPreDataList() = wordPreDataList
    /**
     * Replaces the list reference rather than its contents, so a caller still holding the old list
     * does not see the new entries.
     */
    fun setWordPreDataList(list: ArrayList<WordPreDataBaseBean>) {
        wordPreDataList = list
    }

    /** The layout a word takes when it moves on to round two and to round three. */
    @JvmField
    val roundTwoLayout = WordLayout.NSENTENSE
    fun getRoundTwoLayout() = roundTwoLayout

    @JvmField
    val roundThreeLayout = WordLayout.NWORD
    fun getRoundThreeLayout() = roundThreeLayout

    // Whether the word's root, phrase and derivative sections have content.
    var haveRootInfo = true
    /**
     * All three flags start true. setWordMoreInfo hides the more section only once every one of
     * them is false.
     */
    fun isHaveRootInfo() = haveRootInfo

    var haveshortWordList = true
    fun isHaveshortWordList() = haveshortWordList

    var haveps = true
    fun isHaveps() = haveps

    // The know / don't-know and next / wrong buttons: each answer is taken once per word.
    @JvmField
    var isWordKnow = false
    fun isWordKnow() = isWordKnow
    fun setWordKnow(value: Boolean) {
        isWordKnow = value
    }

    @JvmField
    var isWordUnKnow = false
    fun isWordUnKnow() = isWordUnKnow
    fun setWordUnKnow(value: Boolean) {
        isWordUnKnow = value
    }

    @JvmField
    var isDetailNext = false
    fun isDetailNext() = isDetailNext
    fun setDetailNext(value: Boolean) {
        isDetailNext = value
    }

    @JvmField
    var isDetailWrong = false
    fun isDetailWrong() = isDetailWrong
    fun setDetailWrong(value: Boolean) {
        isDetailWrong = value
    }

    /**
     * Tab titles for the pager under the word. mFragments holds that pager's pages at the same
     * indexes.
     */
    val mDataList = mutableListOf<String>()
    val mDataListMore = mutableListOf<String>()
    val mFragments = mutableListOf<Fragment>()
    val mfragmentsMore = mutableListOf<Fragment>()
    var adapterBottom: ViewPager2FragmentAdapter? = null
    var adapterMore: ViewPager2FragmentAdapter? = null
    /**
     * Stays null until the first initMagicIndicator call, and acts as the marker that the strip
     * and its page callback are already wired.
     */
    var commonNavigator: CommonNavigator? = null
    var commonNavigatorMore: CommonNavigator? = null
    /**
     * Built on first use, which initView triggers.
     */
    val mSoundPool by lazy { SoundPoolProvider() }

    override fun initView(savedInstanceState: Bundle?) {
        // This is the only place the correct-choice sound is loaded, so a subclass overriding
        // initView needs to call this version first.
        mSoundPool.load(this, R.raw.word_choose_right)
    }

    /** Uploads the round's results; isEnd 1 when the round is finished. */
    abstract fun postStudyData(isEnd: Int)

    /** Shows how many times the word has been answered right, by its round. */
    open fun setImageProgress(currentWord: BaseWordBean, img_progress: ImageView) {
        // Rounds outside 0 to 3 leave the image as it was.
        when (currentWord.round) {
            0 -> img_progress.setImageResource(R.mipmap.iv_tips_time0)
            1 -> img_progress.setImageResource(R.mipmap.iv_tips_time1)
            2 -> img_progress.setImageResource(R.mipmap.iv_tips_time2)
            3 -> img_progress.setImageResource(R.mipmap.iv_tips_time3)
        }
    }

    fun hindDetailView(img_progress: View, interpretTv: View, clsentence: View, clmore: View, cl_detail_btn: View) {
        img_progress.visibility = View.GONE
        interpretTv.visibility = View.GONE
        clsentence.visibility = View.GONE
        clmore.visibility = View.GONE
        cl_detail_btn.visibility = View.GONE
    }

    /** Stops any voice still playing and rewinds the speaker animations for the next word. */
    fun initVoice() {
        // If the manager instance is null, only the animations are reset.
        MediaPlayerManager.getInstance()?.stopPlay()
        stopLottieAnim()
    }

    fun stopLottieAnim() {
        // Only views that are currently animating are cancelled and rewound to frame 0. Idle views
        // are left untouched.
        lottieList.forEach {
            if (it.isAnimating) {
                it.cancelAnimation()
                it.progress = 0f
            }
        }
    }

    fun vibrate() {
        PhoneUtils.vibrate(this)
    }

    fun getLayout(layout: Int) = StudyUtils.getLayout(layout)

    fun getReverseLayout(layout: WordLayout) = StudyUtils.getReverseLayout(layout)

    fun getCurrentPreData(wordPreDataList: ArrayList<WordPreDataBaseBean>, currentWord: BaseWordBean?): WordPreDataBaseBean? {
        // The first entry whose word text matches wins. If currentWord or its word is null, an
        // entry whose word is null would match.
        return wordPreDataList.firstOrNull { it.word == currentWord?.word?.word }
    }

    /** Every meaning of the option, "sp tr" joined by ';'. */
    fun jsonWordFx(entity: WordInfoEntity): String {
        // Meanings with sp n. and tr apple, and with sp v. and tr eat, give n.apple;v.eat. A
        // missing sp or tr adds nothing to its part.
        return getInterpret(entity).joinToString(";") { (it.sp ?: "") + (it.tr ?: "") }
    }

    /** Part of speech of the option's first meaning. */
    fun getWordSP(entity: WordInfoEntity): String = getInterpret(entity).firstOrNull()?.sp ?: ""

    /** The option's first meaning. */
    fun getWordTR(entity: WordInfoEntity): String = getInterpret(entity).firstOrNull()?.tr ?: ""

    private fun getInterpret(entity: WordInfoEntity): List<InterpretBean> {
        // Null or blank trans_info, or a null parse result, gives an empty list, so jsonWordFx,
        // getWordSP and getWordTR return "".
        if (entity.trans_info.isNullOrBlank()) return emptyList()
        return JSON.parseArray(entity.trans_info, InterpretBean::class.java) ?: emptyList()
    }

    /**
     * False when no guide record is stored, since null is not equal to 0.
     */
    fun isNeedShowOptionTip(): Boolean = UserInfoUtils.readGuid()?.option_error == 0

    fun saveGuidFinishOptionTips() {
        // Without a stored guide record nothing is written. Otherwise option_error is set to 1, so
        // isNeedShowOptionTip returns false from then on.
        val guide = UserInfoUtils.readGuid() ?: return
        guide.option_error = 1
        UserInfoUtils.saveGuidToFile(guide)
    }

    /** True when every word of the list was marked easy. */
    fun isAllEasyWord(list: List<BaseWordBean>): Boolean = list.isNotEmpty() && list.all { it.issmple == 1 }

    fun setEnglishStandard(textView: TextView?, wordInfoEntity: WordInfoEntity?) {
        val font = FontManager.FLFont
        val label = if (LoginUtils.isus) "美" else "英"
        val phonetic = if (LoginUtils.isus) wordInfoEntity?.us_phonsy else wordInfoEntity?.uk_phonsy
        // With no phonetic for the chosen accent, only the label is shown, and a null textView is
        // skipped.
        if (phonetic.isNullOrBlank()) {
            textView?.text = label
        } else if (textView != null) {
            // SpanUtils applies setTypeface to the text appended just before it. The label gets
            // one font, the phonetic another, and the brackets keep the view's own font.
            SpanUtils.with(textView)
                .append(label)
                .setTypeface(font.getFont(FontManager.FontType.TANG_ZW)!!)
                .append(" [")
                .append(phonetic)
                .setTypeface(font.getFont(FontManager.FontType.TANG_YB)!!).append("]")
                .create()
        }
    }

    /** The word, its phonetic and whether it is in the user's word book. */
    fun setTitleWordView(currentWord: BaseWordBean?, tvWord: TextView, tvYb: TextView, collectIv: LottieAnimationView) {
        val word = currentWord?.word?.word ?: ""
        // A word of 14 or more characters drops from 42dp to 30dp. A 13-letter word keeps 42dp.
        tvWord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (word.length > 13) 30f else 42f)
        tvWord.text = word
        // The phonetic comes from the wordPreDataList entry, not from currentWord.
        setEnglishStandard(tvYb, getCurrentPreData(wordPreDataList, currentWord)?.wordInfo)
        // Only new_word 1 shows the selected icon. Null or any other value shows the normal one.
        if (currentWord?.word?.new_word == 1) {
            collectIv.setImageResource(R.mipmap.ic_sc_selected)
        } else {
            collectIv.setImageResource(R.mipmap.ic_sc_normal)
        }
    }

    /** The sentence question: the word's first sentence with the word marked. */
    fun setLayoutSentense(currentWord: BaseWordBean?, tvSentence: TextView) {
        val sentence = currentWord?.word?.sentences?.firstOrNull()
        // A word with no sentences clears the view. A null origin or word_seat is passed on as "".
        tvSentence.text = if (sentence == null) "" else UIUtils.matcherSentence(sentence.origin ?: "", sentence.word_seat ?: "")
    }

    fun setWordMoreInfo(isHaveRootInfo: Boolean, isHaveshortWordList: Boolean, isHaveps: Boolean, clmore: View) {
        clmore.visibility = if (!isHaveRootInfo && !isHaveshortWordList && !isHaveps) View.GONE else View.VISIBLE
    }

    fun playWordVoiceByUrl(word: String?) {
        word ?: return
        val fileName = UrlFileNameUtils.getVoiceFileName(word)
        // The accent setting picks the folder. UrlFileNameUtils derives the file name from the
        // word.
        val url = if (LoginUtils.isus) "https://voice-files.example/voice/en-us/${fileName}.wav"
        else "https://voice-files.example/voice/en-uk/${fileName}.wav"
        StudyUtils.playVoice(url, word)
    }

    fun getVoicePlay(currentWord: BaseWordBean?) {
        // Returns without playing if the word has no voice data or no text.
        val voice = currentWord?.word?.voice ?: return
        val word = currentWord.word?.word ?: return
        // The lambda given to playVoice rewinds every speaker animation in lottieList.
        StudyUtils.playVoice(if (LoginUtils.isus) voice.usname else voice.ukname, word) {
            stopLottieAnim()
        }
    }

    /** Plays the word when auto voice is on. */
    fun getVoiceAutoPlay(lottie: LottieAnimationView?, currentWord: BaseWordBean?) {
        // With auto voice off, nothing plays and the animation is not started. A null lottie still
        // lets the voice play.
        if (LoginUtils.isAutoVoice) {
            lottie?.playAnimation()
            getVoicePlay(currentWord)
        }
    }

    /** Plays the word, then its first sentence when auto sentence voice is on. */
    fun getVoiceWordPlay(currentWord: BaseWordBean?, ivLaba: LottieAnimationView, lavExample: LottieAnimationView) {
        // The word speaker starts and the sentence speaker is rewound before the voice data is
        // checked.
        ivLaba.playAnimation()
        if (lavExample.isAnimating) {
            lavExample.cancelAnimation()
            lavExample.progress = 0f
        }
        val voice = currentWord?.word?.voice ?: return
        val word = currentWord.word?.word ?: return
        StudyUtils.playVoice(if (LoginUtils.isus) voice.usname else voice.ukname, word) {
            ivLaba.cancelAnimation()
            ivLaba.progress = 0f
            // The first sentence is chained after the word only when both auto voice and auto
            // sentence voice are on.
            if (LoginUtils.isAutoVoice && LoginUtils.isAutoSentenceVoice) {
                getVoiceSentencePlay(currentWord, lavExample)
            }
        }
    }

    fun getVoiceSentencePlay(currentWord: BaseWordBean?, lav_exampleTv_1: LottieAnimationView, index: Int = 0) {
        // Registered once, so stopLottieAnim can rewind it later without duplicates piling up in
        // lottieList.
        if (!lottieList.contains(lav_exampleTv_1)) {
            lottieList.add(lav_exampleTv_1)
        }
        // An index past the last sentence returns before any animation starts.
        val sentence = currentWord?.word?.sentences?.getOrNull(index) ?: return
        lav_exampleTv_1.playAnimation()
        val audio = if (LoginUtils.isus) sentence.audio_us else sentence.audio_uk
        // A null audio source for the chosen accent is passed on as "".
        StudyUtils.playVoice(audio ?: "", currentWord.word?.word ?: "") {
            stopLottieAnim()
        }
    }

    private fun getWordBean(currentWord: BaseWordBean?): WordBean {
        val bean = currentWord?.word
        // Copies the fields the detail fragments need into a WordBean. A missing word becomes "".
        return WordBean(bean?.word ?: "", bean?.new_word, bean?.voice, bean?.sentences, bean?.shortWord)
    }

    fun initFragments(mDataList: MutableList<String>, currentWord: BaseWordBean?, mFragments: MutableList<Fragment>) {
        // Appends one DerivFragment per title without clearing mFragments, so callers rebuilding
        // for a new word must clear it first to keep titles and pages aligned.
        mDataList.forEach {
            mFragments.add(DerivFragment().apply { arguments = getFragmentBundle(it, currentWord) })
        }
    }

    fun initFragmentsMore(mDataListMore: MutableList<String>, currentWord: BaseWordBean?, mfragmentsMore: MutableList<Fragment>) {
        mDataListMore.forEach {
            mfragmentsMore.add(WordMoreFragment().apply { arguments = getFragmentBundle(it, currentWord) })
        }
    }

    /**
     * Every fragment gets its tab title as status, the word text, isInside false and the WordBean
     * copy.
     */
    private fun getFragmentBundle(status: String, currentWord: BaseWordBean?) = Bundle().apply {
        putString("status", status)
        putString("word", currentWord?.word?.word ?: "")
        putBoolean("isInside", false)
        putParcelable("bean", getWordBean(currentWord))
    }

    /** Puts the detail tabs in the order the user chose in the pronounce dialog. */
    fun orderDataSet(mDataList: MutableList<String>, mDataListMore: MutableList<String>) {
        val order = getDataOrder() ?: return
        // A title missing from the saved order sorts after all saved ones, and sortWith keeps the
        // original relative order of such titles. With a saved order of B, A, the list A, B, C
        // becomes B, A, C.
        val comparator = compareBy<String> { order.indexOf(it).let { i -> if (i < 0) Int.MAX_VALUE else i } }
        mDataList.sortWith(comparator)
        // Titles in mDataListMore that are not in the saved order stay at the front. With a saved
        // order of B, A, the list S, A, B becomes S, B, A.
        val sentence = mDataListMore.filter { !order.contains(it) }
        val rest = mDataListMore.filter { order.contains(it) }.sortedWith(comparator)
        mDataListMore.clear()
        mDataListMore.addAll(sentence + rest)
    }

    private fun getDataOrder(): List<String>? {
        val orderStr = SPUtils.getString("word_list_order")
        // Nothing saved means null, and the lists keep the order they were built in.
        if (orderStr.isNullOrEmpty()) return null
        return JSON.parseArray(orderStr, String::class.java)
    }

    /**
     * Compares element by element, in order, against the saved list, or against the default
     * three-tab list when nothing is saved.
     */
    fun ischangeOrder(nowOrder: List<String>): Boolean = nowOrder != (getDataOrder() ?: listOf("词根词缀", "词组搭配", "派生词"))

    fun saveDataOrder(nowOrder: List<String>) {
        // Stored as JSON array text, which getDataOrder parses back.
        SPUtils.put("word_list_order", JSON.toJSONString(nowOrder))
    }

    /** True when the voice settings differ from the ones the dialog opened with. */
    fun ischange(oldAutoVoice: Boolean, oldIsus: Boolean, oldAutoSentenceVoice: Boolean): Boolean {
        // True when any one of the three settings changed.
        return oldAutoVoice != LoginUtils.isAutoVoice || oldIsus != LoginUtils.isus ||
                oldAutoSentenceVoice != LoginUtils.isAutoSentenceVoice
    }

    fun setWordVoiceSeting() {
        val map = HashMap<String, Any>()
        map["uid"] = LoginUtils.uid
        map["auto_voice"] = if (LoginUtils.isAutoVoice) 1 else 0
        // US is sent as 0 and UK as 1, while auto_voice is sent as 1 for on and 0 for off.
        map["voice_type"] = if (LoginUtils.isus) 0 else 1
        apiService().userSet(map).onCallback(this)
    }

    fun initMagicIndicator(context: Context, magic_indicator1: MagicIndicator, view_pager: ViewPager2, clmore: ConstraintLayout) {
        // Later calls only refresh the titles from the current mDataList. The page callback is not
        // registered again, so a different pager passed in later is not wired up.
        if (commonNavigator != null) {
            commonNavigator!!.adapter?.notifyDataSetChanged()
            return
        }
        commonNavigator = CommonNavigator(context)
        commonNavigator!!.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                // The layout is inflated with clmore as parent only for its layout params; it is
                // not attached there.
                val customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, clmore, false)
                val titleText = customLayout.findViewById<TextView>(R.id.title_text)
                // The title is read from mDataList when the tab is built, so the list must be
                // filled and ordered before the navigator renders or is refreshed.
                titleText.text = mDataList[index]
                titleView.setContentView(customLayout)
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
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
                titleView.setOnClickListener { view_pager.currentItem = index }
                return titleView
            }

            override fun getCount(): Int = mDataList.size

            // Returning null draws no indicator line. Selection shows only through the title's
            // selected state.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        })
        magic_indicator1.navigator = commonNavigator
        // Forwards the pager's scroll and selection events so the tab strip follows swipes as well
        // as taps.
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator1.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator1.onPageSelected(position)
                // getOrNull and the null view guard cover a position without a built fragment
                // view. In that case the pager keeps its height.
                updatePagerHeightForChild(mFragments.getOrNull(position)?.view, view_pager)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator1.onPageScrollStateChanged(state)
            }
        })
    }

    fun initMagicIndicatorMore(context: Context, magic_indicator: MagicIndicator, view_pager_1: ViewPager2, ll_pager: ConstraintLayout) {
        // As above, later calls only refresh these titles, and this pager's height is never
        // adjusted.
        if (commonNavigatorMore != null) {
            commonNavigatorMore!!.adapter?.notifyDataSetChanged()
            return
        }
        commonNavigatorMore = CommonNavigator(context)
        commonNavigatorMore!!.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val customLayout = LayoutInflater.from(context).inflate(R.layout.popup_wordmore_indicator, ll_pager, false)
                val titleText = customLayout.findViewById<TextView>(R.id.title_text)
                // Both text views carry the same title. Selection shows the second and hides the
                // first, and deselection reverses that.
                val titleText2 = customLayout.findViewById<TextView>(R.id.title_text_2)
                titleText.text = mDataListMore[index]
                titleText2.text = mDataListMore[index]
                titleView.setContentView(customLayout)
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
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
                titleView.setOnClickListener { view_pager_1.currentItem = index }
                return titleView
            }

            override fun getCount(): Int = mDataListMore.size

            override fun getIndicator(context: Context): IPagerIndicator? = null
        })
        magic_indicator.navigator = commonNavigatorMore
        view_pager_1.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /** Sets the pager to the measured height of the page shown. */
    fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        // post defers the work until the view has been laid out, so its width is known.
        view?.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            // The width is fixed to the current width and the height is unbounded, so
            // measuredHeight is the full content height. Content needing 640px in a pager set to
            // 400px sets both to 640px.
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            val targetHeight = view.measuredHeight
            view.layoutParams = view.layoutParams.apply { height = targetHeight }
            // The pager's layout params are replaced only when the height differs, so an unchanged
            // page does not trigger another layout pass.
            if (pager.layoutParams.height != targetHeight) {
                pager.layoutParams = pager.layoutParams.apply { height = targetHeight }
            }
        }
    }
}
