/*
 * Shows the summary screen after a new-word learning session or a review session ends. It reads
 * the session type, the list of words and the spelling time from the launching Intent. initView
 * picks the titles, animation and analytics events for that type. It shows the elapsed minutes and
 * the word count, sorts the words by error count and binds them to the list. typeStudy is set in
 * initView and later read by onDestroy and onSingleClick, so those two depend on initView having
 * run first.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.widget.NestedScrollView

import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.setGifImageWithResource
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.NewWordErrorListAdapter
import com.cynevex.jdfastjdc.ui.adapter.ReviewWordErrorListAdapter
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils

import kotlinx.android.synthetic.main.activity_study_complete.*

import org.jetbrains.anko.startActivity

class StudyCompleteActivity : BaseActivity(), OnSingleClickListener {
    /**
     * Words from the finished session, read from the "all" extra in initView and sorted in place
     * there.
     */
    private var allList: ArrayList<StudyFinishBean>? = null

    /**
     * Session type read from the "Type" extra. 0 means learning, and any other value follows the
     * review branch in initView.
     */
    private var typeStudy: Int = 0

    companion object {
        const val STUDY_LEAEN = 0
        const val STUDY_REVIEW_GROUP = 1
        const val STUDY_REVIEW_ALL = 11

        /**
         * The extra keys used here must match the ones initView reads. spellTime is in
         * milliseconds and defaults to 0 when the caller has none.
         */
        fun startStudyCompleteAcitivty(
            context: Context,
            type: Int,
            alllist: ArrayList<StudyFinishBean>?,
            spellTime: Long = 0
        ) {
            context.startActivity(Intent(context, StudyCompleteActivity::class.java).apply {
                putExtra("Type", type)
                putExtra("all", alllist)
                putExtra("spellTime", spellTime)
            })
        }
    }

    /**
     * Builds a new list that keeps only words whose issmple is 0. A null input gives an empty
     * list.
     */
    private fun getFilterNew(newWorddatas: ArrayList<BaseWordBean>?): ArrayList<BaseWordBean> {
        val list = arrayListOf<BaseWordBean>()
        newWorddatas?.forEach {
            if (it.issmple == 0) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Applies the same issmple == 0 rule as getFilterNew to review words.
     */
    private fun getFilterReview(reviewWorddatas: ArrayList<BaseWordBean>?): ArrayList<BaseWordBean> {
        val list = arrayListOf<BaseWordBean>()
        reviewWorddatas?.forEach {
            if (it.issmple == 0) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Created on first access, which is when initView binds it to recycler_view.
     */
    private val adapter: NewWordErrorListAdapter by lazy {
        NewWordErrorListAdapter()
    }

    private val reviewadapter: ReviewWordErrorListAdapter by lazy {
        ReviewWordErrorListAdapter()
    }


    /**
     * Returns whole minutes rounded up and clears the stored counters it reads, so a second call
     * sees zero stored time. For learning, study_time 90000 plus spellTime 35500 gives 125500 ms.
     * Long division by 1000 gives 125, and 125 / 60.0 rounded up gives "3".
     */
    private fun getLearnWordTime(): String {
        return when (typeStudy) {
            STUDY_LEAEN -> {
                //新词学习时间
                val showTime = Math.ceil(
                    SPUtils.getLong("study_time")
                        .plus(intent.getLongExtra("spellTime", 0))
                        .div(1000).div(60.0)
                )//向上取整
                // Clears the stored study time once it is read, so the next session starts
                // counting from zero.
                SPUtils.put("study_time", 0L)
                return showTime.toInt().toString()
            }
            else -> {
                //复习时间
                val reviewtTime = SPUtils.getLong("review_time")
                SPUtils.put("review_time", 0L)
                val spellTime = intent.getLongExtra("spellTime", 0)
                // review_spell_time is added to a value already in seconds, so it counts as
                // seconds.
                val lelte = SPUtils.getInt("review_spell_time", 0)
                SPUtils.put("review_spell_time", 0)
                // Example: review_time 100000, spellTime 20000 and lelte 5 give (5 + 120.0) / 60.0
                // = 2.08, which rounds up to 3.
                val showTime =
                    Math.ceil((lelte + (reviewtTime + spellTime) / 1000.0) / 60.0)//向上取整
                return showTime.toInt().toString()
            }
        }
    }

    /**
     * Returns true as soon as any word has issmple 0, and false for a null list, an empty list, or
     * a list with no such word.
     */
    private fun ArrayList<BaseWordBean>?.isnoallsimple(): Boolean {
        if (this != null) {
            this.forEach {
                if (it.issmple == 0) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Uses the same check as isnoallsimple, for the review list.
     */
    private fun ArrayList<BaseWordBean>?.isnoallsimpleReview(): Boolean {
        if (this != null) {
            this.forEach {
                if (it.issmple == 0) {
                    return true
                }
            }
            return false
        }
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        typeStudy = intent.getIntExtra("Type", 0)

        with(AnimUtils) {
            addClickScale(tv_share)
            addClickScale(tv_left_button)
        }
        iv_hamster.setGifImageWithResource(this, R.drawable.complete_anim)

        // The reward badge shows only when LoginUtils.isShareApp() returns 0.
        tv_add_cheese.visibility = if (LoginUtils.isShareApp() == 0) VISIBLE else GONE
        tv_add_cheese.text = "+${LoginUtils.shareReward}"

        // The else branch handles every nonzero type, which covers both review constants and any
        // unknown value.
        when (typeStudy) {
            STUDY_LEAEN -> {
                reportUMEvent("v2_learn_complete_pv")
                tv_left_button.visibility = VISIBLE
                reportUMEvent("v2_complete_learn_pv")
                iv_title.setImageResource(R.mipmap.complete_study_text)
                tv_title.text = "本次新学"
                tv_title1.text = "本组单词错误情况"
                iv_animation.setAnimation(R.raw.complete_new)
                // Starts the animation half a second after it is set up instead of right away.
                iv_animation.postDelayed({
                    iv_animation.playAnimation()
                }, 500)
                tv_time.text = getLearnWordTime()
                allList = intent.getParcelableArrayListExtra("all")
                // The "all" extra has to be present, because the !! that follows throws on a null
                // list.
                tv_number.text = allList?.size.toString()
                //按错误次数降序排列
                allList!!.let {
                    // Sorts the list in place before it reaches the adapter, so the words with the
                    // most errors come first. Lists of zero or one item are left as they are.
                    if (it.size > 1) it.sortByDescending {
                        it.errors_num
                    }
                }
                adapter.setList(allList)
                recycler_view.adapter = adapter
            }
            else -> {
                reportUMEvent("v2_review_complete_pv")
                tv_left_button.visibility = GONE
                reportUMEvent("v2_complete_review_pv")
                iv_title.setImageResource(R.mipmap.complete_review_text)
                tv_title.text = "今日复习"
                tv_title1.text = "今日单词错误情况"
                iv_animation.setAnimation(R.raw.complete_review)

                iv_animation.postDelayed({
                    iv_animation.playAnimation()
                }, 500)

                tv_time.text = getLearnWordTime()
                allList = intent.getParcelableArrayListExtra("all")
                tv_number.text = allList?.size.toString()
                //按错误次数降序排列
                allList!!.let {
                    if (it.size > 1) it.sortByDescending {
                        it.errors_num
                    }
                }

                adapter.setList(allList)
                recycler_view.adapter = adapter
            }
        }
        // Posted so that fullScroll runs after layout and can reach the real bottom of the
        // content.
        scroll_view.post {
            scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
        iv_back.setOnSingleClickListener(this)
        tv_left_button.setOnSingleClickListener(this)
        tv_share.setOnSingleClickListener(this)
    }

    override fun onDestroy() {
        // Sends an exit event only for learning and group review. STUDY_REVIEW_ALL and any other
        // type report nothing.
        when (typeStudy) {
            STUDY_LEAEN -> {
                reportUMEvent("v2_learn_complete_exit")
            }
            STUDY_REVIEW_GROUP -> {
                reportUMEvent("v2_review_complete_exit")
            }
            STUDY_REVIEW_ALL -> {
            }
        }
        super.onDestroy()
    }

    override fun initData() {
    }

    override fun onSingleClick(v: View) {
        when (v) {
            iv_back -> {
                finish()
            }
            tv_share -> {
                // Share events are sent only for learning and group review, but every type still
                // opens ShareActivity.
                when (typeStudy) {
                    STUDY_LEAEN -> {
                        reportUMEvent("v2_learn_complete_share")
                        reportUMEvent("v2_complete_learn_share")
                    }
                    STUDY_REVIEW_GROUP -> {
                        reportUMEvent("v2_review_complete_share")
                        reportUMEvent("v2_complete_review_share")
                    }
                    STUDY_REVIEW_ALL -> {
                    }
                }
                // Passes the session type on to ShareActivity under "key_Type".
                startActivity<ShareActivity>("key_Type" to typeStudy)
            }
            tv_left_button -> {
                // Acts only after a learning session, and the button is hidden in the review
                // branch anyway. finish() removes this screen before the new learning screen
                // opens, so going back does not land here.
                if (typeStudy == STUDY_LEAEN) {
                    reportUMEvent("v2_learn_complete_again")
                    finish()
                    WordLearnActivity.startNewWordActivity(this)
                }
            }
        }
    }

    /**
     * Provides the layout whose views the synthetic imports bind to.
     */
    override fun getLayoutRes() = R.layout.activity_study_complete
}
