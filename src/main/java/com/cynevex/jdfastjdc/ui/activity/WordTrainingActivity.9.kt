package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import eventbus.BusEventHelper
import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.ui.dialog.PronounceDialog
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import java.util.LinkedList

class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    companion object {
        private const val size = 10
    }

    private var currentWord: NewWordBean? = null

    private var totalNum = 0

    private var time = 0L

    //记录剩余和已完成一轮
    private var wordRoundOneList = LinkedList<NewWordBean>()
    private var wordSucessList = ArrayList<NewWordBean>()
    private var updateType = 0
    var parcelableInfo: IntentInfo? = null
    var isError = false
    private var resumeTime = 0L
    private var pauseTime = 0L
    private var isright = 0
    private var loadState = 0
    private lateinit var wordDetailLayout: WordDetailLayout
    private var wordViewBean: WordViewBean? = null

    override fun onDestroy() {
        // This converts to whole seconds. A total under 1,000 ms gives 0, so no time is uploaded,
        // and 15,500 ms uploads 15.
        val l = time / 1000
        if (l >= 1) {
            uploadTime(l)
        }
        MediaPlayerManager.getInstance()?.stopPlay()
        wordViewBean?.setTextView(null)
        // updateType is posted before super.onDestroy(), so listeners still get it while the
        // activity is being torn down.
        BusEventHelper.get<Int>("word_tainning_updatenum").post(updateType)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        stopVoiceLottie()
        MediaPlayerManager.getInstance()?.stopPlay()
        pauseTime = System.currentTimeMillis()

        // Time accumulates per foreground span: resumed at 10,000 ms and paused at 25,500 ms adds
        // 15,500 ms. It is only correct if onResume always sets resumeTime before this runs.
        time += (pauseTime - resumeTime)
    }

    //手打和选词结果回调
    override fun onResult(isError: Boolean?, view: View?, item: RemeberWordBean?, position: Int) {
        // Only true takes the correct branch. false and null both count as a wrong answer, and
        // that branch needs a non-null item because of item!!.
        if (isError == true) {
            if (LoginUtils.isSound == 1) //声音开
                mSoundPool.playRightSound()
            chooseWordRight(currentWord)
        } else {
            chooseWordWong(currentWord, item?.word ?: "")
            vibrate()
            findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
            findViewById<View>(R.id.line).visibility = View.GONE
            playWordVoiceByUrl(item!!.word)
        }
    }


    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()

    }


    override fun onSingleClick(v: View) {
        if (v == findViewById<ImageView>(R.id.ivBack)) {
            // The confirm dialog is skipped once the never-again preference is non-zero. Button
            // index 0 means leave.
            if (SPUtils.getInt("sp_dialog_rememberword_showagain", 0) == 0) DialogNeverAgainUtils.showCommonDialog(
                this,
                "这组单词还没学完，要不再坚持一下？",
                "离开",
                "继续学习",
                "sp_dialog_rememberword_showagain"
            ) { i: Int ->
                if (i == 0) { //离开
                    uploadAndQuit { finish() }
                }
            } else uploadAndQuit { finish() }
        } else if (v == findViewById<TextView>(R.id.tv_word_1) || v == findViewById<TextView>(R.id.tv_word_yb_1)
            || v == findViewById<LottieAnimationView>(R.id.iv_laba_1)
        ) {
            lottieList.forEach {
                if (it.y()) it.o()
            }
            findViewById<LottieAnimationView>(R.id.iv_laba_1).F()
            getVoicePlay()
        } else if (v == findViewById<ImageView>(R.id.iv_laba)) {
            lottieList.forEach {
                if (it.y()) it.o()
            }
            findViewById<ImageView>(R.id.iv_laba).setAPngImageWithAsset(
                this,
                "apng/voice.png",
                2
            )
            getVoicePlay()
        } else if (v == findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)) {
            lottieList.forEach {
                if (it.y()) it.o()
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).F()
            val currentWord1 = currentWord
            getVoiceSentencePlay(currentWord1, findViewById(R.id.lav_exampleTv_1))
        } else if (v == findViewById<LottieAnimationView>(R.id.lav_exampleTv_2)) {
            lottieList.forEach {
                if (it.y()) it.o()
            }
            val currentWord1 = currentWord
            getVoiceSentencePlay(currentWord1, findViewById(R.id.lav_exampleTv_2), 1)
        } else if (v == findViewById<LottieAnimationView>(R.id.lav_exampleTv_3)) {
            lottieList.forEach {
                if (it.y()) it.o()
            }
            val currentWord1 = currentWord
            getVoiceSentencePlay(currentWord1, findViewById(R.id.lav_exampleTv_3), 2)
        } else if (v == findViewById<TextView>(R.id.tv_answer)) {
            getVoicePlay()
            // Revealing the answer is scored as a wrong choice of the word itself.
            chooseWordWong(currentWord, currentWord?.word ?: "")
            adapterjdc.showRightAnswer()
            findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
            findViewById<View>(R.id.line).visibility = View.GONE
        } else if (v == findViewById<TextView>(R.id.tv_continue)) {
            cacheDetailStatus(
                currentWord?.word ?: "", 0
            )
            showDetails(currentWord, 0)
            findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
            findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
            findViewById<View>(R.id.line).visibility = View.VISIBLE
        } else if (v == findViewById<TextView>(R.id.next_word)) {//跳过
            // isright == 1 records the word as right and also passes it to saveWordToUnSucessList.
            // Any other value records it as wrong.
            if (isright == 1) {
                writeWordRight(currentWord)
                if (currentWord != null) saveWordToUnSucessList(currentWord!!)
            } else {
                writeWordWrong(currentWord)
            }

            LogHelper.d(
                "ccccc",
                "剩余：${wordRoundOneList.size}成功：${wordSucessList.size}"
            )
            // For paged review with more than size (10) words, skipping stops here while the
            // detail list is empty and not every word has succeeded. isError is set and the word
            // does not advance.
            if (parcelableInfo?.secondOrderType == "type_review_option_word" && totalNum > size
                && isEmptyDetail(wordRoundOneList) && wordSucessList.size < totalNum
            ) {
                // loadState 0 shows the loading dialog and 2 shows the error view. Any other value
                // shows neither but still returns.
                if (loadState == 0) {
                    loadingDialog.show()
                } else if (loadState == 2) {
                    findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                }
                isError = true
                return
            }
            notifyWordData()

            // More data is requested only after advancing, and only for paged review with totalNum
            // above size.
            if (parcelableInfo?.secondOrderType == "type_review_option_word"
                && isEmptyTopFive(wordRoundOneList) && totalNum > size
            ) pagingData()
        } else if (v == findViewById<TextView>(R.id.tv_more_sentence)) {
            BusEventHelper.get<String>("word_detail_more").post("例句")
        } else if (v == findViewById<LottieAnimationView>(R.id.collectIv)) {
            addCollectApi(currentWord, currentWord?.new_word ?: 0)
        } else if (v == findViewById<ImageView>(R.id.iv_set)) {
            // These settings are read before the dialog opens so the dismiss listener can compare
            // old and new values. The word replays only when wordType is 1 and auto-voice changed.
            val autoVoice = LoginUtils.isAutoVoice
            val isus = LoginUtils.isus
            val isAutoSentenceVoice = LoginUtils.isAutoSentenceVoice
            val wordType = LoginUtils.wordType
            val dialog = PronounceDialog(this, currentWord?.word ?: "")
            dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialogInterface: DialogInterface? ->
                if (wordType == 1 && autoVoice != LoginUtils.isAutoVoice) //播放自动发音
                    playWordVoiceByUrl(currentWord?.word)
                if (isus != LoginUtils.isus) sMainViewModel.setStudySenTence()
                if (isAutoSentenceVoice != LoginUtils.isAutoSentenceVoice) sMainViewModel.setStudySenTence()
            })
            dialog.show()
        } else if (v == findViewById<ConstraintLayout>(R.id.ll_pager)) {
            // The pager slides off by the screen width while the blur fades to 0, both over 500
            // ms.
            moreTranslate(ScreenUtils.screenWidth.toFloat(), 500)
            blurAnimate(0f, 500)
        }
    }

    private fun blurAnimate(value: Float, duration: Long) {
        findViewById<RealtimeBlurView>(R.id.blurView).animate().alpha(value)
            .setDuration(duration).start()
    }

    override fun showDetailLayout(item: RemeberWordBean) {
        if (isNeedShowOptionTip()) {
            ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.OPTION_ERROR)
            saveGuidFinishOptionTips()
            adapterjdc.setShowOptionGuide(false)
            // Only the first four adapter items are refreshed after the option guide is reported
            // and marked done.
            adapterjdc.notifyItemRangeChanged(0, 4)
        }
        UIUtils.showWordDetailView(
            this,
            item.word,
            lifecycleScope,
            wordDetailLayout,
            findViewById<FrameLayout>(R.id.cl_detail)
        )
    }

    /**
     * 改变当前
     */
    private fun changeCurrentWordByType(currentWord: NewWordBean?) {
        if (currentWord != null) {
            formContentByType(currentWord)
        }
    }

    override fun postStudyData(isEnd: Int) {
        apiService().reportStudyTrainApi(
            LoginUtils.uid,
            StudyUtils.trainJsonArray
        ).onCallback(this, loadingDialog, false, onFailCallback = {
            showUnUploadDialog(isEnd)
        }, callback = {
            if (isEnd == 1) finish()
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewOrder(data: List<String>) {
        val mTempList: ArrayList<String> = ArrayList()
        val mTempFragments = ArrayList<Fragment>()
        val mTempFragmentsMore = ArrayList<Fragment>()
        // Only names already in mDataList are kept, in the order given by data. Duplicates in data
        // are kept twice.
        data.forEach {
            val item = it
            if (mDataList.contains(item)) {
                mTempList.add(item)
                val fragment = getNowFragment(mFragments, item)
                val fragmentMore = getNowFragment(mfragmentsMore, item)
                // A name whose fragment lookup returns null is kept in mDataList but gets no
                // fragment, so list and fragment indexes line up only when every lookup succeeds.
                if (fragment != null) {
                    mTempFragments.add(fragment)
                }
                if (fragmentMore != null) {
                    mTempFragmentsMore.add(fragmentMore)
                }
            }
        }
        mFragments.clear()
        mFragments.addAll(mTempFragments)

        mDataList.clear()
        mDataList.addAll(mTempList)

        mDataListMore.clear()
        // Index 0 of the "more" tabs is always the example-sentence tab.
        mDataListMore.add("例句")
        mDataListMore.addAll(mTempList)
        // This takes the old first "more" fragment before the list is cleared, to match that tab.
        // It throws if mfragmentsMore is empty.
        mTempFragmentsMore.add(0, mfragmentsMore.get(0) as Fragment)
        mfragmentsMore.clear()
        mfragmentsMore.addAll(mTempFragmentsMore)

        commonNavigatorMore?.adapter?.notifyDataSetChanged()
        commonNavigator?.adapter?.notifyDataSetChanged()

        findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
        findViewById<ViewPager2>(R.id.view_pager_1).adapter?.notifyDataSetChanged()
    }

}
