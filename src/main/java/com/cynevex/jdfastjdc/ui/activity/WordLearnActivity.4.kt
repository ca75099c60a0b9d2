package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.config.removeHighlightColor
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.adapter.ViewPager2FragmentAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import net.lucode.hackware.magicindicator.MagicIndicator

class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private lateinit var wordDetailLayout: WordDetailLayout
    internal var uploadLearnStepBean: UploadLearnStepBean? = null
    private var wordViewBean: WordViewBean? = null


    @SuppressLint("NotifyDataSetChanged")
    private fun initDetailView(currentWord: StudyWordBean) {
        // Both tab lists are rebuilt on every word, so they are emptied first; otherwise tabs from
        // the previous word would pile up.
        mDataListMore.clear()
        mDataList.clear()
        // Extra sentence rows and the "more" link start hidden, and only the branches below show
        // them for the current word.
        findViewById<RelativeLayout>(R.id.rl_2).setGone()
        findViewById<RelativeLayout>(R.id.rl_3).setGone()
        findViewById<TextView>(R.id.tv_more_sentence).setGone()




        // The example-sentence tab goes only into the "more" pager, never the bottom pager.
        if (currentWord.word?.sentences.isNullOrEmpty().not()) {
            mDataListMore.add("例句")
        }

        val currentPreData = getCurrentPreData(wordPreDataList, currentWord)


        //例句内容
        currentWord.word?.sentences?.let {
            if (it.isNotEmpty()) {
                findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.VISIBLE
                // Word type "2" fills up to three fixed sentence slots and shows the "more" link
                // only past three. Any other type shows just the first sentence, with the link
                // when there are two or more.
                when (currentPreData?.wordInfo?.type) {
                    "2" -> {
                        when (it.size) {
                            1 -> {
                                setSentence(
                                    it[0],
                                    findViewById(R.id.exampleTv_1),
                                    findViewById(R.id.exampleDescTv_1)
                                )

                            }
                            2 -> {
                                findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                                setSentence(
                                    it[0],
                                    findViewById(R.id.exampleTv_1),
                                    findViewById(R.id.exampleDescTv_1)
                                )
                                setSentence(
                                    it[1],
                                    findViewById(R.id.exampleTv_2),
                                    findViewById(R.id.exampleDescTv_2)
                                )

                            }
                            3 -> {
                                findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                                findViewById<RelativeLayout>(R.id.rl_3).setVisible()

                                setSentence(
                                    it[0],
                                    findViewById(R.id.exampleTv_1),
                                    findViewById(R.id.exampleDescTv_1)
                                )
                                setSentence(
                                    it[1],
                                    findViewById(R.id.exampleTv_2),
                                    findViewById(R.id.exampleDescTv_2)
                                )
                                setSentence(
                                    it[2],
                                    findViewById(R.id.exampleTv_3),
                                    findViewById(R.id.exampleDescTv_3)
                                )
                            }
                            else -> {
                                findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                                findViewById<RelativeLayout>(R.id.rl_3).setVisible()

                                setSentence(
                                    it[0],
                                    findViewById(R.id.exampleTv_1),
                                    findViewById(R.id.exampleDescTv_1)
                                )
                                setSentence(
                                    it[1],
                                    findViewById(R.id.exampleTv_2),
                                    findViewById(R.id.exampleDescTv_2)
                                )
                                setSentence(
                                    it[2],
                                    findViewById(R.id.exampleTv_3),
                                    findViewById(R.id.exampleDescTv_3)
                                )
                                findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                            }
                        }
                    }
                    else -> {
                        setSentence(
                            it[0],
                            findViewById(R.id.exampleTv_1),
                            findViewById(R.id.exampleDescTv_1)
                        )
                        if ((it.size) > 1) {
                            findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                        }
                    }
                }

            } else {
                findViewById<View>(R.id.view_line).visibility = View.GONE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.GONE
                findViewById<TextView>(R.id.tv_more_sentence).visibility = View.GONE
            }
        }

        // 释义，词根词缀，词组搭配，派生词
        if (currentPreData != null) {
            // Each meaning is written as its sp text followed by its tr text on its own line. For
            // example, two entries give "n.x\nv.y". The trailing newline is trimmed off.
            JSON.parseArray(currentPreData.wordInfo?.trans_info, InterpretBean::class.java)?.let { data ->
                val stb = StringBuffer()
                for (i in data.indices) {
                    stb.append(data[i].sp + data[i].tr + "\n")
                }
                findViewById<TextView>(R.id.interpretTv).text = stb.trim()
            }



            // The root/affix tab needs at least one of root, prefix or suffix, word type "1", and
            // a LoginUtils word type other than 1.
            if (TextUtils.isEmpty(currentPreData.root) && TextUtils.isEmpty(currentPreData.prefix)
                && TextUtils.isEmpty(
                    currentPreData.suffix
                )
            ) {
                haveRootInfo = false
            } else {
                if (currentPreData.wordInfo?.type == "1") {
                    if (LoginUtils.getWordType() != 1) {
                        haveRootInfo = true
                        mDataListMore.add("词根词缀")
                        mDataList.add("词根词缀")
                    } else {
                        haveRootInfo = false
                    }
                } else {
                    haveRootInfo = false
                }
            }

            // Unlike the root and derivative tabs, the phrase tab does not check
            // LoginUtils.getWordType().
            if (currentWord.word?.shortWord.isNullOrEmpty()) {
                haveshortWordList = false
            } else {
                if (currentPreData.wordInfo?.type == "1") {
                    haveshortWordList = true
                    mDataListMore.add("词组搭配")
                    mDataList.add("词组搭配")
                } else {
                    haveshortWordList = false
                }
            }

            if (currentPreData.derivative.isNullOrEmpty()) {
                haveps = false
            } else {

                if (currentPreData.wordInfo?.type == "1") {
                    if (LoginUtils.getWordType() != 1) {
                        haveps = true
                        mDataListMore.add("派生词")
                        mDataList.add("派生词")
                    } else {
                        haveps = false
                    }
                } else {
                    haveps = false
                }
            }

        }

        // This runs after every tab has been added, so any new tab must be appended above this
        // call.
        orderDataSet(mDataList, mDataListMore)

        initMagicIndicator(
            this,
            findViewById<MagicIndicator>(R.id.magic_indicator1),
            findViewById<ViewPager2>(R.id.view_pager),
            findViewById<ConstraintLayout>(R.id.clmore),
        )
        initMagicIndicatorMore(
            this,
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<ViewPager2>(R.id.view_pager_1),
            findViewById<ConstraintLayout>(R.id.ll_pager),
        )

        // Fragments are rebuilt from the new tab lists, and the existing adapters keep pointing at
        // these same list objects.
        mFragments.clear()
        mfragmentsMore.clear()

        initFragments(mDataList, currentWord, mFragments)
        initFragmentsMore(mDataListMore, currentWord, mfragmentsMore)
        if (mFragments.size > 0) {
            // ViewPager2 rejects an offscreen limit of 0, so it is set only when pages exist;
            // keeping every page alive lets each one be measured for height.
            findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = mFragments.size
        }
        // Adapters are created once. Later words reuse them, refresh them and jump back to the
        // first page, since the page set may have changed.
        if (adapterBottom == null) {
            adapterBottom = ViewPager2FragmentAdapter(this, mFragments)
            adapterMore = ViewPager2FragmentAdapter(this, mfragmentsMore)
            findViewById<ViewPager2>(R.id.view_pager).adapter = adapterBottom
            findViewById<ViewPager2>(R.id.view_pager_1).adapter = adapterMore
        } else {
            adapterBottom!!.notifyDataSetChanged()
            adapterMore!!.notifyDataSetChanged()
            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0)
            findViewById<ViewPager2>(R.id.view_pager_1).setCurrentItem(0)
        }

        // The first page's view is not laid out right away. The 150 ms wait gives it time, and the
        // size check covers a word with no bottom tabs.
        findViewById<ViewPager2>(R.id.view_pager).postDelayed({
            if (mFragments.size > 0) {
                updatePagerHeightForChild(mFragments[0].view, findViewById<ViewPager2>(R.id.view_pager))
            }
        }, 150)
    }


    // 新学模式的上传记录初始化
    internal fun initRecordUpoadDataStar(studyProgressList: List<WordLearnEntity>) {
        // New-learn mode uploads nothing in excludeWords.
        val list = ArrayList<Any>()
        val uploadList = getUploadList(
            studyProgressList
        )
        // This replaces any previous upload record, and the mode is fixed to "新学".
        uploadLearnStepBean = UploadLearnStepBean(
            uploadStudyWords = uploadList,
            excludeWords = list, mode = "新学"
        )
    }

    private fun showWordView(o: Any?) {
        val wordViewBean = o as WordViewBean
        // The bean is kept so its word and TextView stay reachable after the detail view opens.
        this.wordViewBean = wordViewBean
        if (wordViewBean != null) {
            UIUtils.showWordDetailView(
                this,
                wordViewBean.word,
                lifecycleScope,
                wordDetailLayout,
                findViewById<FrameLayout>(R.id.cl_detail),
                wordViewBean.isInside
            ) {
                // The block passed to showWordDetailView clears the highlight on the bean's
                // TextView, if it has one.
                wordViewBean.textView?.removeHighlightColor()

            }
        }
    }




}
