package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.cynevex.jdfastjdc.widget.WordLearnLoadingView
import eventbus.BusEventHelper

// This file shows part of the class WordReviewActivity, the review screen for words.
// This part sets up the views and their click handlers, handles the back press,
// saves review time when paused or destroyed, and reacts to the user's answer.
// Members used here that are declared elsewhere in the class:
//   private fun chooseWordRight(currentWord: ReviewWordBean?, round: Int, type: Int)
//   private fun chooseWordWong(currentWord: ReviewWordBean?, chooseword: String)
//   private fun handleWordDetail(activity: WordReviewActivity, o: Any?)
//   private fun handleWordDetailMore(activity: WordReviewActivity, o: Any?)
//   private fun handleWordUsukChange(activity: WordReviewActivity, o: Any?)
//   private fun stopVoiceLottie()
//   private fun uploadAndQuit(function: () -> Unit)
//   private fun uploadTime(l: Long)
//   override fun finish()
//   override fun initData()
//   private fun recordeStep(stepName: String)
//   private fun setTouchListner()
class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private var lastTIme = 0L
    private var time = 0L

    private var currentWord: ReviewWordBean? = null
    private var resumeTime: Long = 0L

    private var wordViewBean:WordViewBean? = null

    lateinit var loadingView: WordLearnLoadingView
    private lateinit var wordDetailLayout: WordDetailLayout
    private lateinit var wordRepository: WordRepository

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        reportUMEvent("v2_review_main_pv")
        // Callback value 0 closes the screen; any other value reloads the data.
        loadingView = WordLearnLoadingView(this, findViewById<ConstraintLayout>(R.id.cl_root)) {
            if (it == 0) finish() else initData()
        }

        wordRepository = WordRepository()

        wordDetailLayout = WordDetailLayout(this)

        findViewById<RecyclerView>(R.id.recyclerview_jdc).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter = adapterjdc
        // Answer taps on list items arrive in onResult.
        adapterjdc.setOnItemClick(this)


        findViewById<ImageView>(R.id.imageView3).setImageResource(R.mipmap.bg_wordreview_top)
        findViewById<ImageView>(R.id.imageMiddle).setImageResource(R.mipmap.bg_wordreview_blank)
        findViewById<ImageView>(R.id.iv_bottom).setImageResource(R.mipmap.bg_wordreview_bottom)

        findViewById<LottieAnimationView>(R.id.iv_laba_1).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_word_1).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_word_yb_1).setOnSingleClickListener(this)

        findViewById<TextView>(R.id.i_konw).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.i_dont_konw).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_fy).setOnSingleClickListener(this)

        findViewById<TextView>(R.id.tv_continue).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_answer).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.collectIv).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.iv_set).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.easy).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_know_wrong).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_know_next).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.next_word).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_more_sentence).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.exampleTv_1).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.lav_exampleTv_2).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.lav_exampleTv_3).setOnSingleClickListener(this)

        findViewById<ConstraintLayout>(R.id.ll_pager).setOnSingleClickListener(this)

        AnimUtils.addClickScale(findViewById<TextView>(R.id.i_konw))

        AnimUtils.addClickScale(findViewById<TextView>(R.id.i_dont_konw))

        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_continue))

        AnimUtils.addClickScale(findViewById<ImageView>(R.id.easy))

        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_know_next))

        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_know_wrong))

        AnimUtils.addClickScale(findViewById<TextView>(R.id.next_word))

        // Collects the speaker and example animations so they can be handled together.
        lottieList.add(findViewById<LottieAnimationView>(R.id.iv_laba_1))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_1))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_2))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_3))


        // The pager starts one screen width to the right, fully off-screen, and the blur starts
        // fully transparent.
        findViewById<ConstraintLayout>(R.id.ll_pager).translationX = ScreenUtils.getScreenWidth().toFloat()
        findViewById<RealtimeBlurView>(R.id.blurView).alpha = 0f

        setTouchListner()

        // Observers are bound to this activity as lifecycle owner.
        BusEventHelper.get("word_detail").observe(this){
            handleWordDetail(this,it)
        }
        BusEventHelper.get("word_detail_more").observe(this){
            handleWordDetailMore(this,it)
        }
        BusEventHelper.get("word_usuk_change").observe(this){
            handleWordUsukChange(this,it)
        }

    }

    override fun onResult(isError: Boolean?, view: View?, item: RemeberWordBean?, position: Int) {
        // Only an explicit true takes this branch; false or null falls through to the other.
        if(isError == true){
            // The chosen item must be non-null here, or the assertion throws.
            chooseWordRight(currentWord,item?.round!!,1)
            recordeStep("选择正确")
        }else{
            chooseWordWong(currentWord,item?.word ?: "")
            recordeStep("选择错误")
            vibrate()

            // After this answer the continue button replaces the answer button and divider.
            findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
            findViewById<View>(R.id.line).visibility = View.GONE

            // Reaches here only with a non-null item, otherwise the assertion throws; the tapped
            // option's word is played.
            playWordVoiceByUrl(item!!.word)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        lastTIme = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        val currentTimeMillis = System.currentTimeMillis()
        // Elapsed foreground time accumulates across resume and pause cycles in milliseconds, e.g.
        // resumed at 10,000 and paused at 25,000 adds 15,000.
        time += (currentTimeMillis - resumeTime)
        val l = currentTimeMillis - lastTIme
        // The stored review time is a running total across sessions, so this span is added to the
        // saved value rather than replacing it.
        SPUtils.put("review_time", l + SPUtils.getLong("review_time", 0L))
        stopVoiceLottie()
        MediaPlayerManager.getInstance()?.stopPlay()
    }

    override fun onBackPressed() {
        // Back is swallowed while the loading view is showing.
        if (loadingView.isShow) {
            return
        } else {
            // The dialog appears while this stored flag is still 0; its key is handed to the
            // dialog.
            if (SPUtils.getInt("sp_dialog_reviewword_showagain", 0) == 0) {
                DialogNeverAgainUtils.showCommonDialog(
                    this,
                    "这组单词还没学完，要不再坚持一下？",
                    "离开",
                    "继续学习",
                    "sp_dialog_reviewword_showagain"
                ) {
                    // Only a callback value of 0 leaves; any other value keeps the user on the
                    // screen.
                    if (it == 0) {
                        // The default back behaviour runs only once uploadAndQuit invokes this
                        // callback.
                        uploadAndQuit { super.onBackPressed() }
                    }
                }
            } else {
                uploadAndQuit { super.onBackPressed() }

            }

        }
    }

    override fun onDestroy() {
        // Converts the accumulated milliseconds to whole seconds, e.g. 2,500 becomes 2; under one
        // second nothing is uploaded. onPause has already run, so the last visible span is
        // included.
        val l = time / 1000
        if (l >= 1) uploadTime(l)
        BusEventHelper.get("refresh_tip").post(0)

        MediaPlayerManager.getInstance()?.stopPlay()
        // Clears the held text view so the bean no longer references this screen's views.
        wordViewBean?.textView = null
        super.onDestroy()

        // The sound pool, fragment lists and loading animation are released after the superclass
        // teardown.
        mSoundPool.release()
        mFragments.clear()
        mFragmentMore.clear()
        loadingView.stopAmination()

    }
}
