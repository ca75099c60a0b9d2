package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.adapter.ViewPager2FragmentAdapter
import com.cynevex.jdfastjdc.ui.fragment.DerivFragment
import com.cynevex.jdfastjdc.ui.fragment.WordMoreFragment
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.LinkedList

class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick,
    OnSingleClickListener {
    private var wordRoundOneList: LinkedList<NewWordBean> = LinkedList()
    companion object {
        private const val size = 10
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDetailView(currentWord: NewWordBean) {
        // This method runs again for each word and reuses the same lists and rows, so everything
        // is cleared and hidden first; otherwise tabs or sentence rows from the previous word
        // would remain.
        mDataListMore.clear()
        mDataList.clear()
        findViewById<RelativeLayout>(R.id.rl_2).setGone()
        findViewById<RelativeLayout>(R.id.rl_3).setGone()
        findViewById<TextView>(R.id.tv_more_sentence).setGone()
        //例句
        val size = currentWord?.sentences?.size ?: 0
        if (size > 0) {
            // The sentence tab goes only into the "more" list, never into mDataList, so the two
            // pagers can have different tab counts.
            mDataListMore.add("例句")
        }
        val currentItemData = getCurrentPreData(wordPreDataList, currentWord)

        val sentences = currentWord.sentences
        if (sentences != null) {
            if (sentences.isNotEmpty()) {
                findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.VISIBLE
                // type为2时最多展示三句例句，否则只展示第一句，多于一句时显示查看更多入口
                if (currentItemData?.wordInfo?.type == "2") {
                    // Sizes 1 to 3 fill that many rows. A list that reaches here is non-empty, so
                    // the else branch only sees more than three sentences: it shows the first
                    // three plus the "more" entry.
                    when (sentences.size) {
                        3 -> {
                            val shortDataFirst = sentences[0]
                            findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                            findViewById<RelativeLayout>(R.id.rl_3).setVisible()
                            setSentence(shortDataFirst,findViewById<TextView>(R.id.exampleTv_1),
                                findViewById<TextView>(R.id.exampleDescTv_1))
                            val shortDataSecond = sentences[1]
                            setSentence(shortDataSecond,findViewById<TextView>(R.id.exampleTv_2),
                                findViewById<TextView>(R.id.exampleDescTv_2))
                            val shortDataThree = sentences[2]
                            setSentence(shortDataThree,findViewById<TextView>(R.id.exampleTv_3),
                                findViewById<TextView>(R.id.exampleDescTv_3))
                        }

                        2 -> {
                            val shortDataFirst = sentences[0]
                            findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                            setSentence(shortDataFirst,findViewById<TextView>(R.id.exampleTv_1),
                                findViewById<TextView>(R.id.exampleDescTv_1))
                            val shortDataSecond = sentences[1]
                            setSentence(shortDataSecond,findViewById<TextView>(R.id.exampleTv_2),
                                findViewById<TextView>(R.id.exampleDescTv_2))
                        }

                        1 -> {
                            val shortDataFirst = sentences[0]
                            setSentence(shortDataFirst,findViewById<TextView>(R.id.exampleTv_1),
                                findViewById<TextView>(R.id.exampleDescTv_1))
                        }

                        else -> {
                            findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                            findViewById<RelativeLayout>(R.id.rl_3).setVisible()
                            //取三句
                            val shortDataFirst = sentences[0]
                            setSentence(shortDataFirst,findViewById<TextView>(R.id.exampleTv_1),findViewById<TextView>(R.id.exampleDescTv_1))
                            val shortDataSecond = sentences[1]
                            setSentence(shortDataSecond,findViewById<TextView>(R.id.exampleTv_2),findViewById<TextView>(R.id.exampleDescTv_2))
                            val shortDataThree = sentences[2]
                            setSentence(shortDataThree,findViewById<TextView>(R.id.exampleTv_3),findViewById<TextView>(R.id.exampleDescTv_3))
                            findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                        }
                    }

                } else {
                    // Types other than "2" show only the first sentence. The list is known to be
                    // non-empty here, and a second sentence only reveals the "more" entry.
                    val sentence = sentences[0]
                    setSentence(sentence,findViewById<TextView>(R.id.exampleTv_1),findViewById<TextView>(R.id.exampleDescTv_1))
                    if (sentences.size > 1) {
                        findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                    }
                }
            } else {
                // An empty list hides the whole sentence block; a null list leaves the visibility
                // as it was.
                findViewById<View>(R.id.view_line).visibility = View.GONE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.GONE
                findViewById<TextView>(R.id.tv_more_sentence).visibility = View.GONE
            }
        }
        //注释
        var infoList: MutableList<InterpretBean>?
        infoList = JSON.parseArray(currentItemData?.wordInfo?.trans_info, InterpretBean::class.java)
        // Each trans_info entry becomes one line of sp followed by tr, e.g. "n." + "apple" and
        // "v." + "eat" give "n.apple\nv.eat" after trim drops the last newline. If nothing parses,
        // the text is empty.
        val buffer = StringBuffer()
        infoList?.forEach { bean ->
            buffer.append(bean.sp + bean.tr + "\n")
        }
        findViewById<TextView>(R.id.interpretTv).text = buffer.toString().trim()


        //词缀
        if (!TextUtils.isEmpty(currentItemData?.root) || !TextUtils.isEmpty(
                currentItemData?.prefix
            ) || !TextUtils.isEmpty(currentItemData?.suffix)
        ) {
            // The root and affix tab needs type "1" and a stored word type that is null or not 1;
            // the phrase tab below checks only type "1".
            if (currentItemData?.wordInfo?.type == "1") {
                val wordType = LoginUtils.getWordType()
                if (wordType == null || wordType != 1) {
                    haveRootInfo = true
                    mDataListMore.add("词根词缀")
                    mDataList.add("词根词缀")
                } else {
                    haveRootInfo = false
                }
            } else {
                haveRootInfo = false

            }

        } else {
            haveRootInfo = false
        }
        //词组搭配
        if (currentWord?.shortWord?.isNotEmpty() == true) {
            if (currentItemData?.wordInfo?.type == "1") {
                haveshortWordList = true
                mDataListMore.add("词组搭配")
                mDataList.add("词组搭配")
            } else {
                haveshortWordList = false
            }

        } else {
            haveshortWordList = false
        }
        //派生词
        if (currentItemData?.derivative?.isNotEmpty() == true) {
            if (currentItemData?.wordInfo?.type == "1") {
                val wordType = LoginUtils.getWordType()
                if (wordType == null || wordType != 1) {
                    haveps = true
                    mDataListMore.add("派生词")
                    mDataList.add("派生词")
                } else {
                    haveps = false
                }

            } else {
                haveps = false

            }
        } else {
            haveps = false
        }
        // Both lists are reordered only after every tab is added. Fragments are built afterwards
        // so that fragment i matches tab i.
        orderDataSet(mDataList, mDataListMore)

        initMagicIndicator(
            this,
            findViewById<View>(R.id.magic_indicator1) as MagicIndicator,
            findViewById<View>(R.id.view_pager) as ViewPager2,
            findViewById(R.id.clmore)
        )
        initMagicIndicatorMore(
            this,
            findViewById<View>(R.id.magic_indicator) as MagicIndicator,
            findViewById<View>(R.id.view_pager_1) as ViewPager2,
            findViewById(R.id.ll_pager)
        )
        mFragments.clear()
        mfragmentsMore.clear()
        initFragments(mDataList, currentWord, mFragments)
        initFragmentsMore(mDataListMore, currentWord, mfragmentsMore)
        if (mFragments.size > 0) {
            // All pages stay alive. ViewPager2 rejects a limit of 0, which is why the limit is
            // only set when at least one fragment exists.
            findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = mFragments.size
        }
        // The adapters are built once around the mFragments and mfragmentsMore lists. Later words
        // refill those same lists, so a data change notification and a reset to the first page are
        // enough.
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
        // The delay gives the first fragment time to create and lay out its view before the pager
        // height is fitted to it; the view may still be null then.
        findViewById<ViewPager2>(R.id.view_pager).postDelayed({
            if (mFragments.size > 0) {
                val childView: View? = mFragments[0].view
                val viewPager: ViewPager2 = findViewById<ViewPager2>(R.id.view_pager)
                updatePagerHeightForChild(childView, viewPager)
            }
        }, 100)
    }

    /**
     * Creates one DerivFragment per bottom tab, with the tab title passed as "status" so the
     * fragment knows which section to show.
     */
    private fun initFragments(
        mDataList: MutableList<String>,
        currentword: NewWordBean,
        mFragments: MutableList<Fragment>
    ) {
        for (i in 0 until mDataList.size) {
            val fragment = DerivFragment()
            val bundle = Bundle()
            bundle.putString("status", mDataList[i])
            bundle.putString("word", currentword.word ?: "")
            bundle.putParcelable("bean", getWordBean(currentword))
            bundle.putBoolean("isInside", false)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
    }

    /**
     * Same as initFragments, but builds WordMoreFragment pages for the "more" pager, including the
     * sentence tab.
     */
    private fun initFragmentsMore(
        mDataListMore: MutableList<String>,
        currentword: NewWordBean,
        mfragmentsMore: MutableList<Fragment>
    ) {
        for (i in 0 until mDataListMore.size) {

            val fragment = WordMoreFragment()
            val bundle = Bundle()
            bundle.putString("status", mDataListMore[i])
            bundle.putString("word", currentword.word ?: "")
            bundle.putBoolean("isInside", false)
            bundle.putParcelable("bean", getWordBean(currentword))
            fragment.arguments = bundle
            mfragmentsMore.add(fragment)
        }
    }

    /**
     * Appends to wordRoundOneList without clearing it. A null array adds nothing.
     */
    private fun initOptionList(array: List<String>?) {
        array?.forEach {
            val newBean = NewWordBean(it)
            wordRoundOneList.add(newBean)
        }
    }
}
