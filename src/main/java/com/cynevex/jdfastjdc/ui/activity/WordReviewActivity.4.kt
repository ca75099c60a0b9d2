package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.ReviewListBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.StudyResultItemBean
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.adapter.ViewPager2FragmentAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.WordLayout
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible

class WordReviewActivity : WordActivity(),
    RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private var wordGroupNum: Int = 0
    private var reviewedNum: Int = 0

    private var todayReviewNumber = 0


    /**
     * Builds one review row per item and chains them through nextid in list order. The last row
     * gets 9999 as its nextid. Example: three items give nextid 1, 2, 9999. An empty list inserts
     * nothing.
     */
    internal fun initDBData(list: List<ReviewListBean>) {
        val wordList = arrayListOf<WordReviewEntity>()
        list.forEachIndexed { index, it ->
            WordReviewEntity().apply {
                user_id = LoginUtils.getUid()
                word = it.word
                exam = it.exam_tag
                exam_id = it.exam_id
                options = JSON.toJSONString(it.options)
                voice = JSON.toJSONString(it.voice)
                sentences = JSON.toJSONString(it.sentences)
                shortWord = JSON.toJSONString(it.shortWord)
                pf_file_path = it.pf_file_path
                pf_version = it.pf_version
                // A missing new-word flag or group id is stored as 0.
                isnewowrd = it.new_word?.toInt() ?: 0
                groupId = it.groupId?.toInt() ?: 0
                group = 2
                layout = getReverseLayout(WordLayout.NWORD)
                round = 2
                // The counters are copied into every row when this runs. Later changes to them do
                // not reach rows already built.
                word_num = totalWordNum
                word_today_num = todayReviewNumber
                word_group_num = wordGroupNum
                reviewed_num = reviewedNum
                this.index = index
                nextid = if (index == list.size - 1) {
                    9999
                } else {
                    index + 1
                }

                wordList.add(this)
            }
        }
        // All rows are inserted together, only after every item has been converted.
        wordRepository.insertReviewMultiple(wordList)
    }


    /**
     * Runs once per shown word. Both tab lists are cleared and rebuilt each time, so tabs from the
     * previous word never carry over.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initDetailView(currentWord: ReviewWordBean) {

        mDataListMore.clear()

        mDataList.clear()


        // The extra sentence rows and the expand link are hidden first. Only the branches below
        // can show them again, so rows from the previous word do not linger.
        findViewById<RelativeLayout>(R.id.rl_2).setGone() //例句1
        findViewById<RelativeLayout>(R.id.rl_3).setGone() //例句2
        findViewById<TextView>(R.id.tv_more_sentence).setGone() //点击展开例句


        currentWord.word?.sentences?.takeIf { it.isNotEmpty() }?.let {
            //有例句
            mDataListMore.add("例句")
        }


        val currentData = getCurrentPreData(wordPreDataList, currentWord)


        // --------------------------- 例句 ---------------------------
        // --------------------------- 例句 ---------------------------
        currentWord.word?.sentences?.let { it ->
            if (it.isNotEmpty()) {
                findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.VISIBLE
                // Type "2" shows up to three sentences inline and shows the expand link only when
                // there are more than three. Other types show just the first sentence, with the
                // link when there is more than one.
                if (currentData?.wordInfo?.type == "2") {

                    // The size is at least 1 here, so the else branch only covers four or more
                    // sentences.
                    when(it.size) {

                        1 -> {
                            setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                        }

                        2 -> {
                            findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                            setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                            setSentence(it[1], findViewById(R.id.exampleTv_2), findViewById(R.id.exampleDescTv_2))
                        }

                        3 -> {
                            findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                            findViewById<RelativeLayout>(R.id.rl_3).setVisible()
                            setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                            setSentence(it[1], findViewById(R.id.exampleTv_2), findViewById(R.id.exampleDescTv_2))
                            setSentence(it[2], findViewById(R.id.exampleTv_3), findViewById(R.id.exampleDescTv_3))
                        }

                        else -> {
                            findViewById<RelativeLayout>(R.id.rl_2).setVisible()
                            findViewById<RelativeLayout>(R.id.rl_3).setVisible()
                            setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                            setSentence(it[1], findViewById(R.id.exampleTv_2), findViewById(R.id.exampleDescTv_2))
                            setSentence(it[2], findViewById(R.id.exampleTv_3), findViewById(R.id.exampleDescTv_3))
                            findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                        }
                    }


                } else {
                    setSentence(it[0], findViewById(R.id.exampleTv_1), findViewById(R.id.exampleDescTv_1))
                    if (it.size > 1) {
                        findViewById<TextView>(R.id.tv_more_sentence).setVisible()
                    }
                }
            } else {
                findViewById<View>(R.id.view_line).visibility = View.GONE
                findViewById<TextView>(R.id.exampleTitleTv).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_sentence).visibility = View.GONE

                findViewById<TextView>(R.id.tv_more_sentence).visibility = View.GONE

            }
        }


        // --------------------------- 释意 ---------------------------
        // --------------------------- 释意 ---------------------------
        currentData?.let {
            // Each entry becomes one "sp"+"tr" line. Trimming drops the final newline. Example:
            // two entries give "n.apple\nv.run".
            JSON.parseArray(
                it.wordInfo?.trans_info,
                InterpretBean::class.java
            )?.let { bodDescList ->
                StringBuffer().apply {
                    bodDescList.forEach {
                        append("${it.sp}${it.tr}\n")
                    }
                }.also {

                    findViewById<TextView>(R.id.interpretTv).text = it.trim()


                }
            }


            // --------------------------- 词根词缀 ---------------------------
            // --------------------------- 词根词缀 ---------------------------
            if (it.root.isNullOrEmpty() && it.prefix.isNullOrEmpty() && it.suffix.isNullOrEmpty()) {
                haveRootInfo = false

            } else {
                if (it.wordInfo?.type == "1" && LoginUtils.getWordType() != 1) {

                    haveRootInfo = true
                    mDataListMore.add("词根词缀")
                    mDataList.add("词根词缀")

                } else {
                    haveRootInfo = false

                }

            }


        // --------------------------- 词组搭配 ---------------------------
        // --------------------------- 词组搭配 ---------------------------
        currentWord.word?.shortWord.takeIf {
            !(it.isNullOrEmpty())
        }?.let {

            when (it) {
                else -> {
                    when (currentData.wordInfo?.type) {
                        "1" -> {
                            //词组
                            haveshortWordList = true
                            mDataListMore.add("词组搭配")
                            mDataList.add("词组搭配")
                        }

                        else -> {  haveshortWordList = false }

                    }

                }
            }

        }?: run {
            haveshortWordList = false

        }


        // --------------------------- 衍生词 ---------------------------
        // --------------------------- 衍生词 ---------------------------
        currentData.derivative?.takeIf { !it.isNullOrEmpty() }?.let { list ->
            when (currentData.wordInfo?.type) {
                "1" -> {


                    // The elvis binds tighter than !=, so a null word type counts as 0 and the tab
                    // is shown.
                    if (LoginUtils.getWordType() ?: 0 != 1) {
                        haveps = true
                        mDataListMore.add("派生词")
                        mDataList.add("派生词")
                    } else {
                        haveps = false

                    }


                }

                else -> {
                    // 派生词
                    haveps = false
                }
            }

        }?: run {
            haveps = false
        }


        }


        // Ordering runs after every tab name has been added, so the insertion order above does not
        // decide the final tab order.
        orderDataSet(mDataList, mDataListMore)


        //单词本体详情
        initMagicIndicator(
            this,
            findViewById(R.id.magic_indicator1),
            findViewById(R.id.view_pager),
            findViewById(R.id.clmore)
        )
        //更多细节
        initMagicIndicatorMore(
            this,
            findViewById(R.id.magic_indicator),
            findViewById(R.id.view_pager_1),
            findViewById(R.id.ll_pager)
        )


        // The fragment lists are refilled in place, and the existing adapters hold these same
        // lists.
        mFragments.clear()
        mfragmentsMore.clear()

        initFragments(mDataList, currentWord, mFragments) //底导航栏的fragment
        initFragmentsMore(mDataListMore, currentWord, mfragmentsMore)


        // ViewPager2 rejects an offscreen limit below 1, so the limit is set only when there are
        // fragments. Using the full count keeps every page alive.
        if (mFragments.size > 0) {
            //默认最大，fragment全部缓存、
            findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = mFragments.size

        }


        // Adapters are created on the first word only. Later words reuse them, notify them and
        // jump back to page 0.
        if (adapterBottom == null) {
            adapterBottom = ViewPager2FragmentAdapter(this, mFragments)
            adapterMore = ViewPager2FragmentAdapter(this, mfragmentsMore)


            findViewById<ViewPager2>(R.id.view_pager).adapter = adapterBottom //底
            findViewById<ViewPager2>(R.id.view_pager_1).adapter = adapterMore //顶
        } else {
            adapterBottom!!.notifyDataSetChanged()
            adapterMore!!.notifyDataSetChanged()

            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0)
            findViewById<ViewPager2>(R.id.view_pager_1).setCurrentItem(0)
        }
        // 使用 findViewById 获取控件
        val viewPager2: ViewPager2 = findViewById(R.id.view_pager)
        // The first fragment's view may not exist yet, so measuring waits 100 ms. If the view is
        // still null, the height update gets null.
        viewPager2.postDelayed({
            if (mFragments.size > 0) {
                // 默认加载第一个
                val firstFragmentView = mFragments[0].view
                updatePagerHeightForChild(firstFragmentView, findViewById(R.id.view_pager))

            }
        }, 100)
    }


    //上传进度
    lateinit var uploadLearnStepBean: UploadLearnStepBean
    private lateinit var wordRepository: WordRepository

    /**
     * Builds the upload payload from the given rows, with an empty result list and the label "复习".
     */
    internal fun initRecordUpoadDataStar( studyProgressList: List<WordReviewEntity>
    ) {
        val studyResultList = arrayListOf<StudyResultItemBean>()
        val uploadList = getUploadList( studyProgressList)
        uploadLearnStepBean = UploadLearnStepBean(
            0,
            uploadList,
            null,
            studyResultList,
            "复习",
            5,
            null,
        )

    }


}
