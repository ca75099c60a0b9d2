/*
 * Builds a bottom sheet that shows one word inside a caller's FrameLayout. The sheet moves between
 * three resting offsets: hidden below the container, collapsed with a strip showing, and fully
 * open at translation zero. setWordDetail inflates the sheet, sizes it from the screen height,
 * wires taps, keeps tabs and pager in step and attaches the drag handler onDetailTouch. It then
 * calls setWordDetailData, which fills the summary and slides the sheet from hidden to collapsed.
 * The tab pages are built by getWordDetail the first time the sheet is opened or dragged up,
 * guarded by a shared BooleanRef, and dismiss callbacks from every sheet opened through this
 * instance collect in callbackList.
 */
package com.cynevex.jdfastjdc.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.WordDetailBinding
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.utils.setGifImageWithResource
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.WordBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.ui.fragment.WordMoreFragment
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UrlFileNameUtils
import com.blankj.utilcode.util.SpanUtils
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * One instance can stack several sheets in the same or different containers; inittransy,
 * callbackList and titlelist are shared by all of them, and each setWordDetail call overwrites
 * inittransy.
 */
class WordDetailLayout(
    val activity: FragmentActivity
) {

    /**
     * Collapsed offset of the most recent sheet, 0.56 of the screen height (topvalue minus
     * bvalue); setWordDetailData reads it to slide the sheet in.
     */
    var inittransy = 0f

    /**
     * Fades a view linearly to an absolute alpha; each call installs its own listener on the
     * view's animator, replacing the previous one, and a null endListener means nothing runs at
     * the end.
     */
    private fun alphaAnimate(
        view: View,
        alpha: Float,
        duration: Long,
        endListener: (() -> Unit)? = null
    ) {
        view.animate().alpha(alpha).setInterpolator(LinearInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    endListener?.invoke()
                }
            })
            .setDuration(duration).start()
    }

    var mFragmentMore = ArrayList<Fragment>()
    /**
     * Tab titles in display order; the first stays fixed, the others may be replaced from a saved
     * order in getWordDetail, and the array is changed in place.
     */
    var titlelist =
        arrayOf("例句", "词根词缀", "词组搭配", "派生词")

    /**
     * Fetches the word's details and rebuilds the tabs and pager. callback runs synchronously,
     * before the loading view appears and before the request, so a caller's isGetWord flag turns
     * true at once and a second drag or arrow tap does not start another request. The response
     * handler hides the error and loading views, applies the saved tab order, then creates one
     * WordMoreFragment per title.
     */
    private fun getWordDetail(
        item: String,
        binding: WordDetailBinding,
        callback: () -> Unit
    ) {
        callback.invoke()
        binding.imgLoading.setGifImageWithResource(activity, R.drawable.loading_anim)
        binding.clLoading.isVisible = true
        activity.lifecycleScope.launch(Dispatchers.IO) {
            wordRepository.getWordDetailApi(activity, item) { data, _ ->
                if (binding.netError.isVisible) binding.netError.isVisible = false

                binding.clLoading.isVisible = false

                // The saved order is a JSON array of titles; entry i goes to slot i+1, so the
                // first tab never moves and the four-slot array takes at most three saved entries.
                // Slots beyond the saved list keep their current titles.
                val mOrderList = SPUtils.getString("word_list_order")
                if (!TextUtils.isEmpty(mOrderList)) {
                    val mlist = JSON.parseArray(mOrderList, String::class.java)
                    titlelist[0] = "例句"
                    mlist.forEachIndexed { index, s ->
                        titlelist[index + 1] = s
                    }
                }

                // One bean is parcelled into every page; a null word becomes an empty string here,
                // while the "word" argument below passes data.word unchanged.
                val d = WordBean(
                    data.word ?: "", data.new_word, data.voice,
                    data.sentences, data.shortWord
                )
                var fragment: WordMoreFragment
                val mutableListOf = ArrayList<Fragment>()
                // Pages differ only in their "status" argument, the title at the same index, so
                // tab i and page i always match.
                for (i in titlelist.indices) {
                    fragment = WordMoreFragment()
                    val b = Bundle()
                    b.putString("status", titlelist[i])
                    b.putString("word", data.word)
                    b.putBoolean("isInside", true)
                    b.putParcelable("bean", d)
                    fragment.arguments = b
                    mutableListOf.add(fragment)
                }

                binding.tabLayout.setTabData(titlelist)
                // Each response installs a new adapter, replacing the previous pages; it serves
                // the fragments built above by position.
                binding.viewPager.adapter = object : FragmentStateAdapter(activity) {
                    override fun createFragment(position: Int): Fragment {
                        return mutableListOf[position]
                    }

                    override fun getItemCount(): Int {
                        return mutableListOf.size
                    }
                }
            }
        }
    }

    /**
     * Slides a view linearly to an absolute translationY, not by an offset; all three sheet
     * positions go through here, and endListener is where views are removed after a slide-out.
     */
    fun moveTranslate(
        consll1: View,
        translateY: Float,
        duration: Long,
        endListener: (() -> Unit)? = null
    ) {
        consll1.animate().translationY(translateY).setInterpolator(LinearInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    endListener?.invoke()
                }
            })
            .setDuration(duration).start()
    }

    /**
     * Does nothing when word is null. Otherwise it starts the speaker animation, builds a wav URL
     * from the file name given by UrlFileNameUtils, picks the accent folder by LoginUtils.isus,
     * and hands the URL and word to StudyUtils.playVoice.
     */
    fun playWordVoiceByUrl(
        word: String?,
        lav_laba: LottieAnimationView? = null
    ) {
        word?.apply {
            val fileName = UrlFileNameUtils.getVoiceFileName(this)
            lav_laba?.playAnimation()
            val url =
                if (LoginUtils.isus) "https://voice-files.example/voice/en-us/${fileName}.wav"
                else "https://voice-files.example/voice/en-uk/${fileName}.wav"
            StudyUtils.playVoice(url, word)
        }
    }

    /**
     * Shows the accent label chosen by LoginUtils.isus, alone when that phonetic is null or blank,
     * else as label [phonetic]. SpanUtils styles the most recent append, so the label gets the
     * TANG_ZW font, only the phonetic gets TANG_YB and the brackets keep the default; each font
     * lookup is asserted non-null.
     */
    fun setEnglishStandard(textView: TextView?, us: String?, uk: String?) {
        if (LoginUtils.isus) {
            if (us.isNullOrBlank())
                textView?.text = "美"
            else SpanUtils.with(textView).append("美").setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)!!).append(" [").append(us)
                .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_YB)!!).append("]").create()
        } else {
            if (uk.isNullOrBlank())
                textView?.text = "英"
            else SpanUtils.with(textView).append("英").setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)!!).append(" [").append(uk)
                .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_YB)!!).append("]").create()
        }
    }

    /**
     * Sheet height as a fraction of screen height; on a 2000 px screen the sheet is 1600 px tall.
     */
    val toppercent = 0.8
    /**
     * Height of the strip visible when collapsed: 480 px on a 2000 px screen, giving a collapsed
     * offset of 1600 − 480 = 1120.
     */
    val bpercent = 0.24

    /**
     * Dismiss callbacks of sheets not yet dismissed; null callbacks are stored too and skipped by
     * the safe call when invoked.
     */
    val callbackList = arrayListOf<(() -> Unit)?>()

    val wordRepository = WordRepository()

    /**
     * Adds one sheet for bean to cl_detail and leaves it collapsed. With isInside, a blank view is
     * added first, so it sits directly before the sheet in child order; tapping it dismisses only
     * this sheet, and onDetailTouch relies on that index. callback runs when this sheet is
     * dismissed, or together with all others when the container itself is tapped.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setWordDetail(
        cl_detail: FrameLayout,
        bean: WordInfoEntity,
        callback: (() -> Unit)? = null,
        isInside: Boolean = false
    ) {
        callbackList.add(callback)
        // Held in a Ref so the arrow, retry and drag handlers share one flag.
        val isGetWord = Ref.BooleanRef()//是否获取过单词详情了 避免重复调用
        var insideView: View? = null
        if (isInside) {
            insideView = View(activity)
            insideView.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.BOTTOM
                }
            cl_detail.addView(insideView)
        }

        val binding = WordDetailBinding.inflate(LayoutInflater.from(activity))
        val layout_layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layout_layoutParams.gravity = Gravity.BOTTOM
        cl_detail.addView(binding.root, layout_layoutParams)

        val screenHeight = ScreenUtils.getScreenHeight()
        val topvalue = screenHeight * toppercent

        // How far a downward drag from open must travel to collapse: a third of the sheet height,
        // about 533 px on a 2000 px screen.
        val halftop = topvalue / 3
        val detailLayoutParams = binding.consll1.layoutParams
        detailLayoutParams.height = topvalue.toInt()
        detailLayoutParams.width = ScreenUtils.getScreenWidth()
        binding.consll1.layoutParams = detailLayoutParams
        // The blank view gets the sheet's height and the screen width, placed at the container's
        // bottom.
        insideView?.let {
            val insideLayoutParams = it.layoutParams
            insideLayoutParams.height = detailLayoutParams.height
            insideLayoutParams.width = ScreenUtils.getScreenWidth()
            it.layoutParams = insideLayoutParams
        }

        val initTransY: Float
        val bvalue = screenHeight * bpercent
        val halfbvalue = bvalue / 2
        initTransY = (topvalue - bvalue).toFloat()
        // Hidden offset: the full sheet height plus 16 dp, so the sheet rests just below the
        // container's bottom edge.
        val detailTransY = topvalue + UIDisplayHelper.dpToPx(16)

        // Start hidden; setWordDetailData later slides the sheet up to the collapsed offset.
        binding.consll1.translationY = detailTransY.toFloat()
        inittransy = initTransY
        val finalTransY = detailTransY.toFloat()
        insideView?.apply {
            setOnSingleClickListener {
                // Slides out in 100 ms, then removes this sheet and its blank view. The callback
                // is taken out of the list right away, so a later container tap does not call it
                // again.
                moveTranslate(binding.consll1, finalTransY, 100) {
                    cl_detail.removeView(binding.root)
                    cl_detail.removeView(insideView)
                }
                callbackList.remove(callback)
                callback?.invoke()
            }
        }

        binding.btnRetry.setOnSingleClickListener {
            // Retry ignores isGetWord and always fetches again.
            getWordDetail(bean.word!!, binding) { isGetWord.element = true }
        }

        // Tab selection and page swipes set each other, keeping both on the same index.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })

        // Hides the container and drops every sheet and blank view in it, not only this one.
        fun removeDetailView() {
            cl_detail.isVisible = false
            cl_detail.removeAllViews()
        }

        // Tapping the container dismisses everything: this sheet slides out, the container fades,
        // and every stored callback runs once before the list is emptied. The callbacks run
        // immediately, before the 200 ms animations end.
        cl_detail.setOnSingleClickListener {
            moveTranslate(binding.consll1, finalTransY, 200) {
                removeDetailView()
            }
            alphaAnimate(cl_detail, 0f, 200)
            callbackList.forEach { it?.invoke() }
            callbackList.clear()
        }

        // The arrow decides by translation alone: exactly 0 counts as open and collapses. Any
        // other offset, including one in the middle of an animation, opens the sheet, fetching
        // details the first time. The content alpha changes at once, without animation.
        binding.imgArrow.setOnClickListener {
            if (binding.consll1.translationY == 0f) {//到折叠位置
                moveTranslate(binding.consll1, initTransY, 200)
                binding.imgArrow.setImageResource(R.mipmap.ic_roundarrowup)
                binding.conslayoutcontent.alpha = 0f
            } else {//到展开位置
                if (!isGetWord.element)
                    getWordDetail(bean.word!!, binding) { isGetWord.element = true }
                moveTranslate(binding.consll1, 0f, 200)
                binding.imgArrow.setImageResource(R.mipmap.ic_roundarrowdown)
                binding.conslayoutcontent.alpha = 1f
            }
        }

        val downY = Ref.FloatRef()
        val orginaly = Ref.FloatRef()
        // Drag state lives in Refs so the static onDetailTouch can carry it from one event to the
        // next.
        binding.consll1.setOnTouchListener { view, event ->
            onDetailTouch(
                downY,
                orginaly,
                binding,
                isGetWord,
                this,
                bean,
                initTransY,
                detailTransY.toDouble(),
                halfbvalue,
                halftop,
                isInside,
                cl_detail,
                callback,
                view,
                event
            )
        }

        // Must run after inittransy is set above, since it slides the sheet to that offset.
        setWordDetailData(bean, binding, cl_detail, isInside)
    }

    /**
     * Fills the word, phonetic and meaning, and makes the word, phonetic and speaker each replay
     * the voice. The voice auto-plays when LoginUtils.isAutoVoice() is true. It resets the arrow
     * to the collapsed icon, shows the container and slides the sheet to inittransy. Only a sheet
     * that is not opened inside fades the container in; an inside sheet leaves the container alpha
     * unchanged.
     */
    fun setWordDetailData(
        bean: WordInfoEntity,
        binding: WordDetailBinding,
        cl_detail: FrameLayout,
        isInside: Boolean
    ) {
        binding.wordTv1.text = bean.word
        setEnglishStandard(binding.voiceTv1, bean.us_phonsy, bean.uk_phonsy)
        binding.lavLaba1.setOnSingleClickListener {
            val word = bean.word
            playWordVoiceByUrl(word, binding.lavLaba1)
        }
        binding.wordTv1.setOnClickListener { playWordVoiceByUrl(bean.word, binding.lavLaba1) }
        binding.voiceTv1.setOnClickListener { playWordVoiceByUrl(bean.word, binding.lavLaba1) }
        if (LoginUtils.isAutoVoice()) {
            playWordVoiceByUrl(bean.word, binding.lavLaba1)
        }
        binding.interpretTv1.text = StudyUtils.getTranslate(bean.trans_info)
        binding.imgArrow.setImageResource(R.mipmap.ic_roundarrowup)
        cl_detail.isVisible = true
        moveTranslate(binding.consll1, inittransy, 200)
        if (!isInside) {
            alphaAnimate(cl_detail, 1f, 200)
        }
    }

    companion object {
        /**
         * Drags the sheet with the finger and snaps it on release. Decisions use orginaly, the
         * offset at touch-down: above 0 means collapsed, exactly 0 means open. Upward moves from
         * collapsed are measured from initTransY, not from the starting offset.
         */
        fun onDetailTouch(
            downY: Ref.FloatRef,
            orginaly: Ref.FloatRef,
            binding: WordDetailBinding,
            isGetWord: Ref.BooleanRef,
            layout: WordDetailLayout,
            bean: WordInfoEntity,
            initTransY: Float,
            detailTransY: Double,
            halfbvalue: Double,
            halftop: Double,
            isInside: Boolean,
            cl_detail: FrameLayout,
            callback: (() -> Unit)?,
            view: View,
            event: MotionEvent
        ): Boolean {
            when (event.action) {
                // Records the raw screen Y and the sheet's offset; later events compute gap from
                // these.
                MotionEvent.ACTION_DOWN -> {
                    downY.element = event.rawY
                    orginaly.element = binding.consll1.translationY
                }

                MotionEvent.ACTION_MOVE -> {
                    val gap = event.rawY - downY.element //当前滑动距离
                    if (gap < 0) {//向上滑
                        if (orginaly.element > 0) {
                            if (!isGetWord.element) {//没有展开 向上滑动展开
                                layout.getWordDetail(bean.word!!, binding) {
                                    isGetWord.element = true
                                }
                            }
                            // With initTransY 1120, a gap of −560 puts the sheet at 560 with
                            // content alpha 0.5; once gap reaches −1120 the offset is no longer
                            // updated.
                            val finaltransy = initTransY + gap
                            if (finaltransy > 0)
                                binding.consll1.translationY = finaltransy
                            val alpha = abs(gap / initTransY)
                            binding.conslayoutcontent.alpha = alpha
                        }
                    } else if (gap > 0) {//向下滑
                        // Dragging down moves the sheet only when it did not start hidden.
                        if (orginaly.element < detailTransY) {
                            if (orginaly.element == 0f) {//展开状态直接移动距离
                                val finaltransy = gap
                                binding.consll1.translationY = finaltransy
                                // From open, a gap of 560 gives offset 560 and alpha 1 − 0.5 =
                                // 0.5; past 1120 the content is fully transparent.
                                val alpha = abs(gap / initTransY)
                                binding.conslayoutcontent.alpha = 1 - alpha
                                if (gap > initTransY)
                                    binding.conslayoutcontent.alpha = 0f
                            } else {//折叠状态直接移动距离
                                val finaltransy = initTransY + gap
                                binding.consll1.translationY = finaltransy
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // On release, a gap of exactly 0, such as a tap, leaves the sheet where it is.
                    val gap = event.rawY - downY.element //当前滑动距离
                    if (gap < 0) {//向上滑
                        if (orginaly.element > 0) {
                            // An upward release from collapsed opens the sheet when it travelled
                            // more than half the strip, 240 px on a 2000 px screen; a shorter drag
                            // springs back in 100 ms.
                            if (-gap > halfbvalue) {//到顶
                                binding.imgArrow.setImageResource(R.mipmap.ic_roundarrowdown)
                                layout.moveTranslate(binding.consll1, 0f, 200)
                                layout.alphaAnimate(binding.conslayoutcontent, 1f, 200)
                            } else {
                                layout.moveTranslate(binding.consll1, initTransY, 200 / 2)
                                layout.alphaAnimate(binding.conslayoutcontent, 0f, 200 / 2)
                            }
                        }
                    } else if (gap > 0) {//向下滑
                        if (orginaly.element == 0f) {//展开状态
                            // From open, a pull of more than a third of the sheet height collapses
                            // it; anything less reopens it.
                            if (gap > halftop) {//到底
                                binding.imgArrow.setImageResource(R.mipmap.ic_roundarrowup)
                                layout.moveTranslate(binding.consll1, initTransY, 200)
                                layout.alphaAnimate(binding.conslayoutcontent, 0f, 200)
                            } else {
                                layout.moveTranslate(binding.consll1, 0f, 200)
                                layout.alphaAnimate(binding.conslayoutcontent, 1f, 200)
                            }
                        } else {//折叠状态
                            if (gap > halfbvalue) {//到底 保底为折叠状态
                                binding.imgArrow.setImageResource(R.mipmap.ic_roundarrowup)
                                // The sheet slides out. When the slide ends, the child just before
                                // the sheet (the blank view of an inside sheet) is removed along
                                // with the sheet. This sheet's callback leaves callbackList and
                                // runs immediately, not after the animation.
                                layout.moveTranslate(
                                    binding.consll1,
                                    detailTransY.toFloat(),
                                    200 / 2
                                ) {
                                    val rootIndex = cl_detail.indexOfChild(binding.root)
                                    if (isInside && rootIndex > 0) cl_detail.removeViewAt(rootIndex - 1)
                                    cl_detail.removeView(binding.root)
                                }
                                if (!isInside)
                                    layout.alphaAnimate(cl_detail, 0f, 200 / 2) { cl_detail.isVisible = false }
                                layout.callbackList.remove(callback)
                                callback?.invoke()
                            } else {
                                // A shorter downward pull from collapsed returns the sheet to
                                // collapsed.
                                layout.moveTranslate(binding.consll1, initTransY, 200)
                            }
                        }
                    }
                }
            }
            // Returning true for every event keeps the later MOVE and UP events of the gesture
            // coming to this listener.
            return true
        }
    }


}
