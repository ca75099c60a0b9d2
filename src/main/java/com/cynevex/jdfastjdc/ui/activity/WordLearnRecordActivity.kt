/*
 * Shows a learning-record screen in one of two modes chosen by the "key_Type" intent extra. In
 * BOOK_WRONG mode, a two-tab SegmentTabLayout1 switches between two WordLearnRecordFragment
 * instances. In any other mode, a single record fragment is added and the toolbar title is shown.
 * A meaning-visibility toggle is kept in memory (LoginUtils) and in preferences (SPUtils), and is
 * broadcast on OPTION_REFRESH. Word taps arrive on the "word_detail" bus and open the shared
 * WordDetailLayout.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jallelin.common.ccc.config.removeHighlightColor
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.ui.fragment.WordLearnRecordFragment
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.SegmentTabLayout1
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 单词学习记录
 */
class WordLearnRecordActivity : BaseActivity() {

    /**
     * Cleared in onDestroy. In BOOK_WRONG mode, each index matches the title at the same position.
     */
    val fragments = ArrayList<Fragment>()
    private val fragmentTitles by lazy {
        arrayOf("新学", "复习")
    }

    private fun initTabLayout() {
        // Creates one fragment per title, so index 0 pairs with "新学" and index 1 with "复习"; adding
        // a title adds a tab and a fragment.
        fragmentTitles.forEachIndexed { index, _ ->
            //Fragment的显示
            fragments.add(
                WordLearnRecordFragment.newInstance(
                    BOOK_WRONG, index
                )
            )
        }

        val fragmentLayout = findViewById<SegmentTabLayout1>(R.id.tab_layout)
        fragmentLayout.setTabData(
            fragmentTitles,
            this,
            R.id.cl_fragment,
            fragments,
        )
    }

    private fun showFragment() {
        // Commits synchronously and without a state-saved check, so the fragment is attached
        // before initData continues.
        supportFragmentManager.beginTransaction().add(
            R.id.cl_fragment,
            WordLearnRecordFragment.newInstance(
                BOOK_WORD_RECORD
            ),
            "word_record"
        ).commitNowAllowingStateLoss()
    }

    override fun initData() {
        // Any value other than BOOK_WRONG, including a missing extra, falls to the single-fragment
        // branch.
        if (intent.getStringExtra("key_Type") == BOOK_WRONG) {
            findViewById<TextView>(R.id.tv_toolbar_title).visibility = View.GONE
            findViewById<SegmentTabLayout1>(R.id.tab_layout).visibility = View.VISIBLE
            initTabLayout()
        } else {
            showFragment()
            findViewById<TextView>(R.id.tv_toolbar_title).visibility = View.VISIBLE
            findViewById<SegmentTabLayout1>(R.id.tab_layout).visibility = View.GONE
        }
        //处理单词意思颜色显示
        val isShow = SPUtils.getBoolean("setting_word_meaning", true)
        findViewById<ImageView>(R.id.iv_check_word_meaning).isSelected = isShow
        LoginUtils.setShowWordMeaning(isShow)
    }

    override fun getLayoutRes() = R.layout.activity_words_learing_record

    override fun initView(savedInstanceState: Bundle?) {
        wordDetailLayout = WordDetailLayout(this)
        findViewById<ImageView>(R.id.iv_finish).setOnSingleClickListener { finish() }
        //处理单词意思的显示
        findViewById<ConstraintLayout>(R.id.cl_check_word_meaning).setOnSingleClickListener {
            // Flips the current in-memory value and writes both stores, so this session and later
            // launches agree.
            val isShow = LoginUtils.isShowWordMeaning()
            if (isShow) {
                findViewById<ImageView>(R.id.iv_check_word_meaning).isSelected = false
                LoginUtils.setShowWordMeaning(false)
                SPUtils.put("setting_word_meaning", false)
            } else {
                findViewById<ImageView>(R.id.iv_check_word_meaning).isSelected = true
                LoginUtils.setShowWordMeaning(true)
                SPUtils.put("setting_word_meaning", true)
            }
            // Observers of OPTION_REFRESH are told to redraw; the posted 0 carries no information.
            LiveEventBus.get<Int>(OPTION_REFRESH).post(0)
        }
        //监听单词的点击变化
        LiveEventBus.get<WordViewBean>("word_detail").observe(this) { data ->
            val bean = data as WordViewBean
            // Kept so onDestroy can drop its TextView reference.
            wordViewBean = bean
            bean.let {
                showWordDetailView(it.word, it.isInside) {
                    // After the detail view is handled, the highlight is removed from the tapped
                    // TextView, if the bean still holds one.
                    it.textView?.let { textView ->
                        removeHighlightColor(textView)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        fragments.clear()
        MediaPlayerManager.getInstance()?.stopPlay()
        // Drops the view reference held by the last bean before the activity is destroyed.
        wordViewBean?.textView = null
        super.onDestroy()
    }

    //延迟加载
    private lateinit var wordDetailLayout: WordDetailLayout
    private var wordViewBean: WordViewBean? = null
    /**
     * Passes the activity's lifecycleScope, so work started by UIUtils is tied to this activity's
     * lifetime.
     */
    fun showWordDetailView(word: String, isInside: Boolean = false, callback: (() -> Unit)? = null) {
        val cl_detail = findViewById<FrameLayout>(R.id.cl_detail)
        UIUtils.showWordDetailView(
            this,
            word,
            lifecycleScope,
            wordDetailLayout,
            cl_detail,
            isInside,
            callback
        )
    }

    companion object {
        //打开当前Fragment的模式
        const val BOOK_WORD_RECORD = "book_word_record"
        /**
         * Also passed to each tab fragment as its mode.
         */
        const val BOOK_WRONG = "book_wrong"
        /**
         * Event key shared with observers that refresh their adapters when the meaning toggle
         * changes.
         */
        const val OPTION_REFRESH = "Refresh_Adapter"
    }

}
