/*
 * Runs a four-option word quiz: depending on the launch source the prompt is the written word, the
 * spoken word or a translation line, and the learner picks the matching answer from shuffled
 * options. initView reads the launch extra and wires listeners, initData checks for unsynced
 * records, and initByData loads the words from the network, the Room training cache or paged
 * detail requests before notifyWordDataFirst or notifyWordData draws the head of wordRoundOneList.
 * A choice arrives in onResult; the detail page follows, and the next button then moves the word
 * into wordSucessList after a right answer or to the tail of the queue after a wrong one. Per-word
 * state (group, index, page status, wrong choice) is mirrored into Room under updateType so an
 * interrupted session can resume, and the result is posted once every word has succeeded.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.SpellWordBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity
import com.jallelin.common.ccc.config.removeHighlightColor
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.utils.WordLayout
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cynevex.jdfastjdc.net.bean.WordBean
import java.util.ArrayList
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.ui.adapter.ViewPager2FragmentAdapter
import com.cynevex.jdfastjdc.ui.fragment.DerivFragment
import com.cynevex.jdfastjdc.ui.fragment.WordMoreFragment
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import net.lucode.hackware.magicindicator.MagicIndicator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mmin18.widget.RealtimeBlurView
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.utils.AnimUtils
import android.content.DialogInterface
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.ui.dialog.PronounceDialog
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.utils.UIUtils
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.alibaba.fastjson.serializer.SerializerFeature
import com.cynevex.jdfastjdc.ui.dialog.DialogSimpleUtils
import kotlin.math.abs
import com.cynevex.jdfastjdc.net.bean.TrainWordSimpleBean
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.umeng.analytics.MobclickAgent
import java.util.Collections
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 选择意思流程
 * */
class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick,  OnSingleClickListener {

    /**
     * Word on screen, always taken from the head of wordRoundOneList by getCurrentRoundWord; it is
     * null while the queue is empty, so callers guard it before the many !! reads.
     */
    private var currentWord: NewWordBean? = null

    /**
     * True once showDetails has switched the screen to the detail page for currentWord;
     * notifyWordData resets it, and countNumber and refreshLayout read it through getIsInDeail.
     */
    private var isDetail = false

    /**
     * Page state restored from the first cached group-0 record. notifyWordDataFirst reads it: 1
     * means a wrong option was picked but the detail page was not yet opened, 2 means the detail
     * page was open after a wrong answer, 3 after a right one; any other value starts the word
     * fresh.
     */
    private var isPageStatus = 0

    /**
     * 1 after a correct choice, 0 after a wrong choice or a revealed answer. The next-word button
     * uses it to decide whether the word succeeded or goes back into the queue.
     */
    private var isright = 0

    /**
     * Paging load state, reset to 0 when pagingData starts. The next-word branch only checks 0
     * (show the loading dialog) and 2 (show the error view).
     */
    var loadState = 0

    /**
     * Launch data from the "Key_Data" extra: sourceType picks the quiz layout and audio mode,
     * secondOrderType picks where the word list comes from and which cache type is used.
     */
    var parcelableInfo: IntentInfo? = null

    /**
     * Timestamp set in onPause; onPause adds pauseTime - resumeTime to time.
     */
    var pauseTime = 0L

    var resumeTime = 0L

    /**
     * Foreground milliseconds summed over resume/pause spans. Example: resume at 1 000 ms and
     * pause at 61 000 ms adds 60 000 ms, which onDestroy uploads as 60 seconds.
     */
    var time = 0L

    /**
     * Number of words in the session, taken from the launch data (null or 0 gives 0). The progress
     * bar's maximum is twice this, and the session is complete when wordSucessList reaches this
     * size.
     */
    private var totalNum = 0

    /**
     * Popup layout reused for every word-detail popup, created once in initView.
     */
    private lateinit var wordDetailLayout: WordDetailLayout

    /**
     * Last payload received on the "word_detail" bus; onDestroy clears its textView reference.
     */
    private var wordViewBean: WordViewBean? = null

    /**
     * Queue of words still to answer. The head is the current word; a right answer removes it, and
     * a wrong answer moves it to the tail so it comes back later.
     */
    private var wordRoundOneList = LinkedList<NewWordBean>()

    /**
     * Words added by saveWordToUnSucessList, without duplicates; the whole list is written as JSON
     * to the "train_normal_unsucess" preference each time it grows.
     */
    private var wordSimpleUnSucessList = ArrayList<NewWordBean>()

    /**
     * Words answered correctly, in answer order. Each one counts 2 toward the top progress bar.
     */
    var wordSucessList=ArrayList<NewWordBean>()

    /**
     * Restored from the cache together with isPageStatus; cacheDetailStatus writes the current
     * word into the record under this name.
     */
    var detailword=""

    var choosedWrongWord=""

    /**
     * Page number passed to StudyUtils.listPage together with the page size of 10 when detail data
     * is paged.
     */
    var page = 1

    /**
     * Cache type from getUpdateType. The single-record cache helpers (cacheDetailStatus,
     * updateWrongStatus, updataStudyRightBean, updataStudyWrongBean, clearCacheData) do nothing
     * when it is 0 or less.
     */
    private var updateType = 0

    private lateinit var wordRepository: WordRepository

    /**
     * Set when the learner advances but the next word's details are not loaded yet; while true,
     * the retry button repeats pagingData instead of the whole initData.
     */
    var isError = false


    /**
     * Marks the cached record of word as "detail page shown": status 3 after a right answer, 2
     * after a wrong one, with detailword set to the word. After a restart, notifyWordDataFirst
     * then reopens the detail page. It does nothing when updateType is 0 or less or no record
     * exists.
     */
    private fun cacheDetailStatus(word: String,isright:Int){
        if(updateType<=0)
            return


        val trainLearnEntity = wordRepository.queryTainLearnWordFromDB(word, updateType)
        if(trainLearnEntity==null)return
        trainLearnEntity.isPageStatus=if(isright==1) 3 else 2
        trainLearnEntity.detailword=word
        wordRepository.updateTainLearnWordFromDB(trainLearnEntity)
    }

    /**
     * Drops every cached training record of the current updateType, so the next load starts a new
     * session.
     */
    private fun clearCacheData(){
        if(updateType<=0)
            return
        wordRepository.deletTainLearnDataFromDB(updateType)
    }

    private fun doUploadDataCheck(function:(position:Int)->Unit){
        if(UploadChecker.doCheckUnTrainWord()){
            function(1)
        }else{
            UploadChecker.uploadThreeTrainning(this) {
                function(it)
            }
        }
    }

    /**
     * isright must be 1 before cacheDetailStatus so the record gets status 3. The detail action
     * then runs on the main dispatcher only after a 500 ms delay, so the chosen option stays on
     * screen for that long first.
     */
    private fun chooseWordRight(currentWord: NewWordBean?){
        isright=1
        val word = currentWord?.word ?: ""
        cacheDetailStatus(word,isright)

        lifecycleScope.launch{
            delay(500)
            withContext(Dispatchers.Main){
                ChooseWordRightShowDetails(this@WordTrainingActivity, currentWord!!)(this)
            }
        }
    }


    /**
     * Records the wrong choice on the word in memory (wrongtimes plus 1) and in the cache with
     * page status 1. The reveal-answer button also comes here, passing the word itself as the
     * chosen word.
     */
    private fun chooseWordWong(currentWord: NewWordBean?, word: String){
        isright=0
        if(currentWord!=null){
            currentWord.chooseWrongWord = word
            currentWord.wrongtimes+=1
        }
        val word1 = currentWord?.word ?: ""
        updateWrongStatus(word1,word)
    }

    private fun cacheChoosedWrongWord(wrongWord: String){
        val word = currentWord?.word ?: ""
        if(isError&&TextUtils.equals(word,detailword)){
            choosedWrongWord=wrongWord
        }
    }

    /**
     * Cache side of a wrong choice: page status 1, the chosen word and wrongtimes + 1, so a
     * restart can redraw the marked options. It is skipped when updateType is 0 or less.
     */
    private fun updateWrongStatus(word: String, wordWrong: String) {
        if (updateType > 0) {
            val studyBean = wordRepository.queryTainLearnWordFromDB(word, updateType)
            studyBean?.let {
                it.isPageStatus = 1
                it.choosedWrongWord = wordWrong
                it.wrongtimes++
                wordRepository.updateTainLearnWordFromDB(it)
            }
        }
    }


    /**
     * Each succeeded word counts 2 and a word whose detail page is open after a right answer
     * counts 1 more. Example: 3 succeeded plus such a word gives 7 against a bar maximum of
     * totalNum * 2, which is 20 for 10 words.
     */
    private fun countNumber(): Int {
        var num=wordSucessList.size*2
        if(currentWord!=null&& getIsInDeail()){
            if(isright==1){
                num+=1
            }
        }
        return num
    }

    /**
     * new_word is the word's current collect flag and is sent unchanged. On success the local flag
     * flips (1 becomes 0, 0 becomes 1), the star animation plays in the matching direction and a
     * toast appears only on collecting. The Room word entity gets the new state too, and the saved
     * "word_learn_page_current" JSON is refreshed only if it is already non-empty.
     */
    private fun addCollectApi(currentWord: NewWordBean?, new_word: Int) {
        val word = currentWord?.word

        apiService().setNewwordApi(LoginUtils.uid, word, new_word)
            .onCallback(this@WordTrainingActivity) {
                StudyUtils.collectWord(this@WordTrainingActivity, listOf(word!!), new_word)
                LiveEventBus.get<Any>("new_word_change").post(0)
                if (new_word == 1) {
                    StudyUtils.animisCollectPlay(findViewById<LottieAnimationView>(R.id.collectIv), false)
                    currentWord?.new_word = 0
                } else {
                    StudyUtils.animisCollectPlay(findViewById<LottieAnimationView>(R.id.collectIv), true)
                    currentWord?.new_word = 1
                    ToastUtils.toast("已收藏到生词本")
                }

                if (!TextUtils.isEmpty(SPUtils.getString("word_learn_page_current"))) {
                    SPUtils.put("word_learn_page_current", getStringWord(currentWord!!))
                }
                val wordEntity = UserDataBase.getInstance(this@WordTrainingActivity).wordLearnDao().query(word)
                if (wordEntity != null) {
                    if (new_word == 1) {
                        wordEntity.isnewowrd = 0
                    } else {
                        wordEntity.isnewowrd = 1

                    }
                    UserDataBase.getInstance(this@WordTrainingActivity).wordLearnDao().update(wordEntity)
                }
            }

    }

    /**
     * Plays only when auto-voice is on, animating the given speaker icon; the US or UK audio name
     * is chosen by LoginUtils.isus.
     */
    private fun getVoiceAutoPlay(currentWord: NewWordBean?, lottie: LottieAnimationView?) {
        if (LoginUtils.isAutoVoice()) {
            lottie?.playAnimation()
            val voicebean = currentWord?.voice
            val word = currentWord?.word
            if (voicebean != null && word != null) {
                if (LoginUtils.isus) {
                    StudyUtils.playVoice(voicebean.usname, word)
                } else {
                    StudyUtils.playVoice(voicebean.ukname, word)
                }
            }
        }
    }

    /**
     * Used by the listening layout. Unlike getVoiceAutoPlay, it does not check the auto-voice
     * setting; it runs only when the image view is present, first starting the animated speaker
     * image and then the US or UK audio.
     */
    private fun getBigVoiceAutoPlay(currentWord: NewWordBean?, currentLottieView: ImageView?) {
        if (currentLottieView != null) {
            currentLottieView.setAPngImageWithAsset(this, "apng/voice.png", 2)
            val voicebean = currentWord?.voice
            val word = currentWord?.word
            if (voicebean != null && word != null) {
                if (LoginUtils.isus) {
                    StudyUtils.playVoice(voicebean.usname, word)
                } else {
                    StudyUtils.playVoice(voicebean.ukname, word)
                }
            }
        }
    }


    /**
     * Builds spell entries from the succeeded words only, carrying over each word's wrong count.
     */
    internal fun getSpellList(): java.util.ArrayList<SpellWordBean> {
        val arrayListOf = arrayListOf<SpellWordBean>()
        for (item in wordSucessList) {
            val bean = SpellWordBean(item.word, wrongtime = item.wrongtimes)
            arrayListOf.add(bean)
        }
        return arrayListOf
    }

    /**
     * Recomputes every option's trans_info from all_trans_info for the current word type; entries
     * without options are skipped.
     */
    private fun changePreDataByType(wordPreDataList: ArrayList<WordPreDataBaseBean>) {

        for (item in wordPreDataList) {
            val options = item.options
            if (options == null)
                continue
            for (optionItem in options) {
                optionItem.trans_info = StudyUtils.getTranslateWithType(optionItem.all_trans_info, LoginUtils.wordType)
            }
        }

    }

    private fun changeDataByType(wordRoundList: MutableList<NewWordBean>) {
        for (item in wordRoundList) {
            formContentByType(item)
        }
    }

    /**
     * Filters the full sentence and phrase lists by their t tag: null or 0 is always kept, word
     * type 1 keeps t 1 or 3, and any other word type keeps t 2 or 3. Example: with word type 1,
     * tags [0, 1, 2, 3] keep 0, 1 and 3. A null source list leaves an empty result.
     */
    private fun formContentByType(item: NewWordBean) {
        val arrayList = arrayListOf<SentencesBean>()
        if (item.allSentences != null) {
            for (sententceItem in item.allSentences!!) {
                val t = sententceItem.t
                if (t == 0 || t == null) {
                    arrayList.add(sententceItem)
                } else if (LoginUtils.wordType != 1) {
                    if (t == 2 || t == 3)
                        arrayList.add(sententceItem)
                } else if (t == 1 || t == 3) {
                    arrayList.add(sententceItem)
                }

            }
        }
        item.sentences = arrayList

        val arrayList2 = arrayListOf<ShortWordBean>()
        if (item.allShortWord != null) {
            for (shortItem in item.allShortWord!!) {
                var t= shortItem.t
                if (t == 0 || t == null) {
                    arrayList2.add(shortItem)
                } else if (LoginUtils.wordType != 1) {
                    if (t == 2 || t == 3)
                        arrayList2.add(shortItem)
                } else if (t == 1 || t == 3) {
                    arrayList2.add(shortItem)
                }

            }
        }
        item.shortWord = arrayList2

    }

    /**
     * Peeks at the queue head without removing it; removal happens only in writeWordRight and
     * writeWordWrong.
     */
    private fun getCurrentRoundWord(): NewWordBean? {
        var newWordBean: NewWordBean? = null
        if (!wordRoundOneList.isEmpty()) {

            newWordBean = wordRoundOneList.first

        }
        return newWordBean
    }

    /**
     * Linear search for the first pre-data entry with the same word text; null when the word has
     * no pre-data yet.
     */
    private fun getCurrentPreData(wordPreDataList: ArrayList<WordPreDataBaseBean>, currentWord: NewWordBean): WordPreDataBaseBean? {

        for (item in wordPreDataList) {
            if (item.word == currentWord.word)
                return item
        }
        return null

    }

    /**
     * One past the index of the queue's last word, or 0 for an empty queue. Example: a last index
     * of 7 gives 8, the slot a wrong word takes at the tail.
     */
    private fun getMaxIndex(wordList: LinkedList<NewWordBean>) :Int{
        return if (!wordList.isEmpty()) {
            wordList.last.index+1

        }else {
            0
        }
    }

    /**
     * The listening source maps to NWORD_TRANSLATE, the look source to NSPEAK_TRANSLATE, and every
     * other source to NTRANSLATE_WORD; the value is stored in each option bean.
     */
    private fun getModelLayout(): WordLayout {
        return when (parcelableInfo?.sourceType) {
            "type_training_listener_from_choose_meaning" -> WordLayout.NWORD_TRANSLATE
            "type_training_look_from_choose_meaning" -> WordLayout.NSPEAK_TRANSLATE
            else -> WordLayout.NTRANSLATE_WORD
        }
    }

    // Maps the training source and review kind to the cache type of the training records
    private fun getUpdateType(): Int {
        // Example: the listening source with "type_review_today_review" gives 8; any other
        // secondOrderType gives 0, which turns off the single-record cache updates.
        return when(parcelableInfo?.sourceType){
            "type_training_look_from_choose_meaning"->{
                when(parcelableInfo?.secondOrderType){
                    "type_review_today_new_learn"->9
                    "type_review_today_review"->10
                    else ->0
                }
            }
            "type_training_listener_from_choose_meaning"->{
                when(parcelableInfo?.secondOrderType){
                    "type_review_today_new_learn"->7
                    "type_review_today_review"->8
                    else ->0
                }
            }
            else ->{
                when(parcelableInfo?.secondOrderType){
                    "type_review_today_new_learn"->11
                    "type_review_today_review"->12
                    else ->0
                }
            }
        }
    }

    /**
     * Finds a fragment by its "status" argument, which is the tab title. Every fragment in the
     * list must carry that argument, because a missing one makes the !! throw.
     */
    private fun getNowFragment(
        mFragments: MutableList<Fragment>,
        title: String
    ): Fragment? {
        for (fragment in mFragments) {
            var bundle = fragment.arguments
            var status = bundle?.getString("status")!!
            if (status == title) {
                return fragment
            }
        }
        return null
    }


    /**
     * Counts cached records in group 1, the succeeded group. initByData compares the count with
     * the list size to tell whether the cached session is finished.
     */
    private fun getScuessGroupNum1(mlist: List<WordTrainingLearnEntity>): Any {
        var num=0
        for (item in mlist){
            if(item.group==1)
                num++
        }
        return num

    }

    // 当前单词转 JSON 字符串
    private fun getStringWord(currentWord: NewWordBean?): String {
        // DisableCircularReferenceDetect makes fastjson write repeated objects in full instead of
        // as $ref pointers, so the stored JSON can be read back without resolving references.
        return JSON.toJSONString(
                currentWord,
                SerializerFeature.DisableCircularReferenceDetect
        )
    }


    /**
     * Dispatches every click in the activity by comparing the view with each candidate id in turn;
     * views bound in initView but not matched here, such as i_konw or tv_fy, do nothing on click.
     */
    override fun onSingleClick(v: View) {
        if (v == findViewById<ImageView>(R.id.ivBack)) {
            // The stay-or-leave dialog appears only while the "sp_dialog_rememberword_showagain"
            // preference is 0; otherwise the back button goes straight to uploadAndQuit.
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
            // Every running speaker or sentence animation is stopped first, so only the animation
            // for the sound about to play is moving.
            lottieList.forEach {
                if (it.isAnimating) it.cancelAnimation()
            }
            findViewById<LottieAnimationView>(R.id.iv_laba_1).playAnimation()
            getVoicePlay()
        } else if (v == findViewById<ImageView>(R.id.iv_laba)) {
            lottieList.forEach {
                if (it.isAnimating) it.cancelAnimation()
            }
            findViewById<ImageView>(R.id.iv_laba).setAPngImageWithAsset(
                this,
                "apng/voice.png",
                2
            )
            getVoicePlay()
        } else if (v == findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)) {
            lottieList.forEach {
                if (it.isAnimating) it.cancelAnimation()
            }
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).playAnimation()
            val currentWord1 = currentWord
            getVoiceSentencePlay(currentWord1, findViewById(R.id.lav_exampleTv_1))
        } else if (v == findViewById<LottieAnimationView>(R.id.lav_exampleTv_2)) {
            lottieList.forEach {
                if (it.isAnimating) it.cancelAnimation()
            }
            val currentWord1 = currentWord
            getVoiceSentencePlay(currentWord1, findViewById(R.id.lav_exampleTv_2), 1)
        } else if (v == findViewById<LottieAnimationView>(R.id.lav_exampleTv_3)) {
            lottieList.forEach {
                if (it.isAnimating) it.cancelAnimation()
            }
            val currentWord1 = currentWord
            getVoiceSentencePlay(currentWord1, findViewById(R.id.lav_exampleTv_3), 2)
        } else if (v == findViewById<TextView>(R.id.tv_answer)) {
            // Revealing the answer counts as a wrong answer for the word (chooseWordWong with the
            // word itself), marks the right option and swaps the reveal button for the continue
            // button.
            getVoicePlay()
            chooseWordWong(currentWord, currentWord?.word ?: "")
            adapterjdc.showRightAnswer()
            findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
            findViewById<View>(R.id.line).visibility = View.GONE
        } else if (v == findViewById<TextView>(R.id.tv_continue)) {
            // Continue after a wrong or revealed answer: the cache record gets status 2, the
            // detail page opens with isright 0, and the buttons are restored for the next
            // question.
            cacheDetailStatus(
                currentWord?.word ?: "", 0
            )
            showDetails(currentWord, 0)
            findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
            findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
            findViewById<View>(R.id.line).visibility = View.VISIBLE
        } else if (v == findViewById<TextView>(R.id.next_word)) {//跳过
            // A right answer moves the word into wordSucessList and also adds it to the saved
            // list; a wrong one puts it back at the tail of the queue.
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
            // In the picked-words mode with more than 10 words, the next word cannot be drawn
            // while the queue head has no details and the session is unfinished: the code shows
            // the loading dialog or the error view, sets isError and returns without redrawing.
            if (parcelableInfo?.secondOrderType == "type_review_option_word" && totalNum > size
                && isEmptyDetail(wordRoundOneList) && wordSucessList.size < totalNum
            ) {
                if (loadState == 0) {
                    loadingDialog.show()
                } else if (loadState == 2) {
                    findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                }
                isError = true
                return
            }
            notifyWordData()

            // Pre-fetch: once the fifth queued word has details but the sixth does not, the next
            // page is requested before the learner reaches the gap.
            if (parcelableInfo?.secondOrderType == "type_review_option_word"
                && isEmptyTopFive(wordRoundOneList) && totalNum > size
            ) pagingData()
        } else if (v == findViewById<TextView>(R.id.tv_more_sentence)) {
            LiveEventBus.get<String>("word_detail_more").post("例句")
        } else if (v == findViewById<LottieAnimationView>(R.id.collectIv)) {
            addCollectApi(currentWord, currentWord?.new_word ?: 0)
        } else if (v == findViewById<ImageView>(R.id.iv_set)) {
            // Settings are captured before the dialog opens so that on dismiss only what changed
            // is acted on: voice settings, tab order, and word type, which refilters all content
            // and is sent to the server.
            val autoVoice = LoginUtils.isAutoVoice
            val isus = LoginUtils.isus
            val isAutoSentenceVoice = LoginUtils.isAutoSentenceVoice
            val wordType = LoginUtils.wordType
            val dialog = PronounceDialog(this, currentWord?.word ?: "")
            dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialogInterface: DialogInterface? ->
                if (wordType == 1 && autoVoice != LoginUtils.isAutoVoice) //播放自动发音
                    playWordVoiceByUrl(currentWord?.word)
                if (ischange(autoVoice, isus, isAutoSentenceVoice)) setWordVoiceSeting()
                val nowOrder = dialog.getNowOrder()
                if (ischangeOrder(nowOrder)) {
                    setNewOrder(nowOrder)
                    saveDataOrder(nowOrder)
                }
                if (ischangeWordType(wordType)) {
                    refreshLayout()
                    setWordType()
                }
            })
            dialog.show()
        } else if (v == findViewById<ConstraintLayout>(R.id.ll_pager)) {
            moreTranslate(ScreenUtils.getScreenWidth().toFloat(), 500)
            blurAnimate(0f, 500)
        }
    }


    /**
     * One query per word, pairing the word with the JSON of its options; the Room lookup in
     * queryLocalData runs on this list.
     */
    private fun getSimpleQueryList(studyProgressList: List<NewWordBean>): List<WordQueryBean> {
        val queryList=ArrayList<WordQueryBean>()

        for (item in studyProgressList){
            queryList.add(WordQueryBean(item.word,JSON.toJSONString(item.options)))
        }
        return queryList
    }

    companion object {
        /**
         * Page size for paged detail loads and the word count that switches on the paging checks
         * in the next-word branch.
         */
        private const val size = 10
        private const val REQUEST_SIZE = 5
    }

    /**
     * 播放当前单词音频
     */
    private fun getVoicePlay(){
        // After the sound finishes, the completion callback stops the speaker animations.
        if (currentWord==null){
            return
        }
        val voice = currentWord?.voice
        val word = currentWord?.word
        if (voice == null || word == null){
            return
        }
        if (LoginUtils.isus){
            StudyUtils.playVoice(voice.usname,word){
                stopLottieAnim()
            }
        }else{
            StudyUtils.playVoice(voice.ukname,word){
                stopLottieAnim()
            }
        }
    }

    /**
     * 播放单词音频
     */
    private fun getVoiceWordPlay(currentWord:NewWordBean?){
        // Plays the word and, when both auto-voice and auto-sentence-voice are on, chains the
        // first example sentence in the word audio's completion callback. A running first-sentence
        // animation is cancelled and rewound first so two clips do not animate at once.
        val ivLaba1Anim = findViewById<LottieAnimationView>(R.id.iv_laba_1)
        ivLaba1Anim.playAnimation()
        //判断句子是否在播放，停止播放
        if (findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).isAnimating){
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).progress = 0f
        }
        if (currentWord==null){
            return
        }
        val voice = currentWord?.voice
        if (voice==null){
            return
        }
        if (LoginUtils.isus){
            StudyUtils.playVoice(voice.usname,currentWord.word){
                ivLaba1Anim.cancelAnimation()
                ivLaba1Anim.progress = 0f
                if (LoginUtils.isAutoVoice && LoginUtils.isAutoSentenceVoice){
                    findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).also {lottie->
                        getVoiceSentencePlay(currentWord,lottie)
                    }
                }
            }
        }else{
            StudyUtils.playVoice(voice.ukname,currentWord.word){
                ivLaba1Anim.cancelAnimation()
                ivLaba1Anim.progress = 0f
                if (LoginUtils.isAutoVoice && LoginUtils.isAutoSentenceVoice){
                    findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).also {lottie->
                        getVoiceSentencePlay(currentWord,lottie)
                    }
                }
            }
        }
    }


    /**
     * Returns the first bean in the passed list with the same word text, or null; translateList
     * calls it with the queue.
     */
    private fun getWordBySucessList(wordList:LinkedList<NewWordBean>,word:String):NewWordBean?{
        for (item in wordList){
            if (item.word == word){
                return item
            }
        }
        return null
    }

    /**
     * Wraps the current word into the parcelable WordBean placed in each tab fragment's arguments;
     * a missing word becomes an empty string.
     */
    private fun getWordBean(currentWord:NewWordBean?):WordBean{
        return WordBean(currentWord?.word?:"",currentWord?.new_word,
            currentWord?.voice,currentWord?.sentences,currentWord?.shortWord)
    }


    /**
     * 背词学习
     */
    private fun initByData(){
        // Picks the word source by secondOrderType. In the two cached branches, a cache whose
        // records are all in group 1 is from a finished session and is cleared (an empty cache
        // also passes that check, since 0 equals 0); otherwise the rows of this type are deleted,
        // rebuilt by merging the fresh list with the old records, and restored.
        when(parcelableInfo?.secondOrderType){
            "type_review_today_new_learn" -> {
                //今天已掌握，背词回顾
                wordRepository.getStudyBackListApi(this, LoginUtils.uid,
                    parcelableInfo?.day,
                    loadingDialog){list->
                    if (list.isNullOrEmpty()){
                        findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                    }else{
                        if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE){
                            findViewById<View>(R.id.error_view).visibility = View.GONE
                        }
                        //查询缓存
                        var cacheData = wordRepository.queryTrainListByTypeFromDB(updateType)
                        cacheData?.run {
                            val sucessNum = getScuessGroupNum1(this)
                            if (sucessNum==this.size){
                                //清空本地缓存
                                clearCacheData()
                                cacheData = null
                            }
                        }
                        if (cacheData.isNullOrEmpty()){
                            initCacheAndData(list)
                        }else{
                            wordRepository.deletTainLearnDataFromDB(updateType)
                            val mutiData = wordRepository.insertMutiTrainCacheByExist(list, cacheData, updateType)
                            initDataFromCache(mutiData, list)
                        }
                    }

                }
            }
            "type_back_error_book_new" , "type_back_error_book_old" -> {
                //简单回顾 -- 错题本
                val bookType = if(parcelableInfo?.secondOrderType == "type_back_error_book_old") 1 else 0
                // bookType is 1 for the old error book and 0 for the new one.
                wordRepository.getEasyBackBooksWrongApi(this, LoginUtils.uid,
                    bookType,parcelableInfo?.day,loadingDialog){list->
                        if (list.isNullOrEmpty()){
                            findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                        }else{
                            if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE){
                                findViewById<View>(R.id.error_view).visibility = View.GONE
                            }
                            initRoundList(list)
                        }
                }
            }
            "type_back_word_book_record" -> {
                wordRepository.getStudyBackListApi(this, LoginUtils.uid,
                    parcelableInfo?.day,
                    loadingDialog){list->
                    if (list.isNullOrEmpty()){
                        findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                    }else{
                        if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE){
                            findViewById<View>(R.id.error_view).visibility = View.GONE
                        }
                        initRoundList(list)
                    }
                }
            }
            "type_review_option_word" -> {
                //智能选择 -- 按自选单词
                initOptionList(parcelableInfo?.arrayListText)
                // Picked words start as bare beans holding only the text; the first page of
                // details is loaded with init true, so the first word is drawn when it arrives,
                // and with retry true, which shows the loading dialog.
                pagingData(true,true)
            }
            else -> {
                wordRepository.getReviewBackListApi(this, LoginUtils.uid,loadingDialog){list->
                    if (list.isNullOrEmpty()){
                        findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                    }else{
                        if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE){
                            findViewById<View>(R.id.error_view).visibility = View.GONE
                        }
                        //查询缓存
                        var cacheData = wordRepository.queryTrainListByTypeFromDB(updateType)
                        cacheData?.run {
                            val sucessNum = getScuessGroupNum1(this)
                            if (sucessNum==this.size){
                                //清空本地缓存
                                clearCacheData()
                                cacheData = null
                            }
                        }
                        if (cacheData.isNullOrEmpty()){
                            initCacheAndData(list)
                        }else{
                            wordRepository.deletTainLearnDataFromDB(updateType)
                            val mutiData = wordRepository.insertMutiTrainCacheByExist(list, cacheData, updateType)
                            initDataFromCache(mutiData, list)
                        }
                    }
                }
            }
        }
    }

    /**
     * A fresh session: every word is written to the cache under updateType before the queue is
     * filled. An empty or null list does nothing.
     */
    private fun initCacheAndData(arrayList:ArrayList<NewWordBean>?){
        if (arrayList.isNullOrEmpty()){
            return
        }
        wordRepository.insertMultiTrainLearnListDB(arrayList, updateType)
        initRoundList(arrayList)
    }


    // Restores the cached training words (group 0 into the first round, the rest into the
    // succeeded list), then loads their local data on the IO dispatcher.
    private fun initDataFromCache(mlist: ArrayList<WordTrainingLearnEntity>,arrayList: ArrayList<NewWordBean>) {
        // Records are split by group and sorted by id, so the restored order follows insertion
        // order; the page status, detail word and wrong choice come from the lowest-id group-0
        // record, which becomes the queue head.
        val list1 = arrayListOf<WordTrainingLearnEntity>()
        val list2 = arrayListOf<WordTrainingLearnEntity>()
        mlist.forEach {
            if (it.group==0){
                list1.add(it)
            }else{
                list2.add(it)
            }
        }
        if(list1.isNotEmpty()){
            if(list1.size>1){
                list1.sortBy { it.id }
            }
            val first = list1.first()
            this.isPageStatus=first.isPageStatus
            this.detailword = first.detailword
            this.choosedWrongWord=first.choosedWrongWord
            val cacheWordListFromDB = wordRepository.getCacheWordListFromDB(list1, arrayList)
            wordRoundOneList.addAll(cacheWordListFromDB)
        }
        if(list2.isNotEmpty()){
            if(list2.size>1){
                list2.sortBy { it.id }
            }
            val cacheWordListFromDB = wordRepository.getCacheWordListFromDB(list2,arrayList)
            wordSucessList.addAll(cacheWordListFromDB)
        }
        // Local pre-data is looked up only for the queued words, off the main thread, before the
        // redraw runs on the main dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            val localWordList = wordRepository.queryLocalData(getSimpleQueryList(wordRoundOneList))//收集
            setWordPreDataList(localWordList)
            withContext(Dispatchers.Main){
                InitDataFromCacheNotifyAction(this@WordTrainingActivity)(this)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDetailView(currentWord: NewWordBean) {
        // Tab titles are rebuilt for each word: mDataListMore feeds the sliding "more" pager and
        // is the only list that can hold the sentence tab, while mDataList feeds the bottom pager.
        mDataListMore.clear()
        mDataList.clear()
        findViewById<RelativeLayout>(R.id.rl_2).setGone()
        findViewById<RelativeLayout>(R.id.rl_3).setGone()
        findViewById<TextView>(R.id.tv_more_sentence).setGone()
        //例句
        val size = currentWord?.sentences?.size ?: 0
        if (size > 0) {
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
                    // Example: 5 sentences with type "2" fall to the else branch, which shows the
                    // first three and the more-sentences link; 2 sentences show two rows and no
                    // link. The else branch is reached only with 4 or more, because the list is
                    // non-empty here.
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
                    val sentence = sentences[0]
                    setSentence(sentence,findViewById<TextView>(R.id.exampleTv_1),findViewById<TextView>(R.id.exampleDescTv_1))
                    if (sentences.size > 1) {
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
        //注释
        var infoList: MutableList<InterpretBean>?
        infoList = JSON.parseArray(currentItemData?.wordInfo?.trans_info, InterpretBean::class.java)
        // trans_info is a JSON array of InterpretBean; each entry becomes one line of part of
        // speech plus meaning, and a null array leaves the text empty.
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
            // The affix tab is added only for type "1" words and only when the user's word type is
            // not 1.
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
            // The phrase tab needs type "1" and a non-empty filtered phrase list.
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
        // Fragments are recreated for every word so their arguments carry the current word.
        mFragments.clear()
        mfragmentsMore.clear()
        initFragments(mDataList, currentWord, mFragments)
        initFragmentsMore(mDataListMore, currentWord, mfragmentsMore)
        if (mFragments.size > 0) {
            // A limit equal to the page count keeps every tab attached, so switching tabs does not
            // recreate them.
            findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = mFragments.size
        }
        // The adapters are created once; later words reuse them, refresh the data and return both
        // pagers to the first tab.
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
        // The height is set 100 ms later because the first fragment's view may not exist yet; a
        // null view is passed through to updatePagerHeightForChild.
        findViewById<ViewPager2>(R.id.view_pager).postDelayed({
            if (mFragments.size > 0) {
                val childView: View? = mFragments[0].view
                val viewPager: ViewPager2 = findViewById<ViewPager2>(R.id.view_pager)
                updatePagerHeightForChild(childView, viewPager)
            }
        }, 100)
    }

    /**
     * One DerivFragment per bottom tab, each tagged with its title under "status", which
     * getNowFragment later uses to find it.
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
     * Same as initFragments but builds WordMoreFragment pages for the sliding "more" pager, which
     * can also hold the sentence tab.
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
     * Only the word text is known at this point; translateList later fills the details and sets
     * isHaveDetailInfo.
     */
    private fun initOptionList(array: List<String>?) {
        array?.forEach {
            val newBean = NewWordBean(it)
            wordRoundOneList.add(newBean)
        }
    }

    /**
     * 分页加载获取缓存中的预处理数据
     * */
    private fun pagingData(init: Boolean? = false, isRetry: Boolean? = false) {
        parcelableInfo?.arrayListText?.let {
            // The loading dialog is shown only on a retry or the first load, and loadState goes
            // back to 0 so a next-word press during the request shows that dialog instead of the
            // error view.
            if (isRetry == true) loadingDialog.show()
            loadState = 0
            lifecycleScope.launch(Dispatchers.IO) {
                wordRepository.getWordDetail(
                    this@WordTrainingActivity, StudyUtils.listPage(it, page, size), lifecycleScope,
                    PagingDataLoadedAction(this@WordTrainingActivity, init),
                    PagingDataFailedAction(this@WordTrainingActivity, isRetry)
                )
            }
        }
    }

    /**
     * 答案提示
     * */
    private fun onWordViewEvent(event: Any?) {
        // The cast throws if the payload is not a WordViewBean; when the popup is done, the
        // highlight of the tapped text is removed.
        wordViewBean = event as WordViewBean
        wordViewBean?.let { bean ->
            UIUtils.showWordDetailView(
                this, bean.word,
                lifecycleScope, wordDetailLayout,
                findViewById<FrameLayout>(R.id.cl_detail),
                bean.isInside
            ) {
                bean.textView?.let { removeHighlightColor(it) }
            }
        }
    }

    /**
     * 收起更多页面并切换到选中的单词
     * */
    private fun onMoreWordEvent(event: Any?) {
        moreTranslate(0F, 500)
        blurAnimate(1F, 500)
        // Selects the tab whose title equals the posted value, for example the sentence tab posted
        // by the more-sentences link.
        findViewById<ViewPager2>(R.id.view_pager_1).currentItem = mDataListMore.indexOf(event)
    }

    /**
     * 听力页面
     * */
    private fun onPreDataEvent(event: Any?) {
        // After a US/UK switch, the phonetic under the word is redrawn from the current word's
        // pre-data.
        if (currentWord != null) {
            getCurrentPreData(wordPreDataList, currentWord!!)?.let {
                setEnglishStandard(findViewById<TextView>(R.id.tv_word_yb_1), it.wordInfo)
            }
        }
    }

    /**
     * 刷新数据为ui作准备
     * */
    internal fun notifyWordDataFirst() {
        // Restores the screen recorded in the cache, so a resumed session reopens where it
        // stopped.
        when(isPageStatus){
            1->{
                // Status 1: the question is rebuilt with both the right option and the recorded
                // wrong option marked, and the continue button waits for the learner.
                initVoice()
                currentWord = getCurrentRoundWord()
                isright=0
                if(currentWord!=null){
                    isDetail = false
                    setlayoutByType(currentWord!!)
                    setTitleView(currentWord!!)
                    initDetailView(currentWord!!)
                    adapterjdc.showRightAndWongAnswer(choosedWrongWord)
                    findViewById<TextView>(R.id.tv_answer).visibility = View.GONE
                    findViewById<View>(R.id.line).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
                }

            }
            // Status 2 and 3 open the detail page directly, with isright 0 or 1 deciding the
            // result image and progress.
            2->{
                initVoice()
                currentWord = getCurrentRoundWord()
                isright=0
                if(currentWord!=null){
                    setTitleView(currentWord!!)
                    initDetailView(currentWord!!)
                    showDetails(currentWord!!,isright)
                    setTopBarProgress()
                    setImageProgress(isright)
                }
            }
            3->{
                initVoice()
                currentWord = getCurrentRoundWord()
                isright=1
                if(currentWord!=null){
                    setTitleView(currentWord!!)
                    initDetailView(currentWord!!)
                    showDetails(currentWord!!,isright)
                    setTopBarProgress()
                    setImageProgress(isright)
                }
            }
            else->{
                notifyWordData()
            }
        }

    }

    /**
     * 刷新数据为ui作准备
     * */
    internal fun notifyWordData() {
        isDetail = false
        // Completion check before drawing: when all totalNum words have succeeded (and there is at
        // least one), the result is posted instead. Example: 10 of 10 succeeded posts with end
        // flag 1.
        if (wordSucessList.size == totalNum && wordSucessList.size>0 ){   //本轮背完回调
            setTopBarProgress()
            studyComplete()
            return
        }
        // Only the look mode shows the word header during the question; the other modes hide it
        // (INVISIBLE keeps its space) until showDetails reveals it.
        if(parcelableInfo?.sourceType=="type_training_look_from_choose_meaning"){
            findViewById<TextView>(R.id.tv_word_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_word_yb_1).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.iv_laba_1).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_word_1).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_word_yb_1).visibility = View.INVISIBLE
            findViewById<LottieAnimationView>(R.id.iv_laba_1).visibility = View.INVISIBLE
        }
        hindDetailView(findViewById(R.id.img_progress),
            findViewById(R.id.interpretTv),
            findViewById(R.id.clsentence),
            findViewById(R.id.clmore), findViewById(R.id.cl_detail_btn)
        )
        initVoice()
        currentWord = getCurrentRoundWord()
        if(currentWord!=null){
            setTitleView(currentWord!!)
            setlayoutByType(currentWord!!)
            initDetailView(currentWord!!)
        }
        setTopBarProgress()
    }

    /**
     * Every entry gets the same kind of timestamp in seconds at save time, and the whole list
     * replaces the stored preference value.
     */
    private fun saveToFile(wordSimpleUnSucessList: ArrayList<NewWordBean>) {
        val saveList = arrayListOf<TrainWordSimpleBean>()
        val enterType = enterType
        val enterModle = getEnterModle()
        wordSimpleUnSucessList.forEach { wordInfo ->
            val current = System.currentTimeMillis() / 1000
            val bean = TrainWordSimpleBean(
                enterType, enterModle, wordInfo.exam ?: "",
                wordInfo.word,
                wordInfo.wrongtimes, current
            )
            saveList.add(bean)
        }
        val jsonStr = JSON.toJSONString(saveList)
        SPUtils.put(
            "train_normal_unsucess", jsonStr)

    }

    private fun saveWordToUnSucessList(wordInfo: NewWordBean) {
        // contains uses the bean's equals, so an already listed word is not added or saved again.
        if (!wordSimpleUnSucessList.contains(wordInfo)) {
            wordSimpleUnSucessList.add(wordInfo)
            saveToFile(wordSimpleUnSucessList)
        }
    }

    /**
     * 首个单词没有详情数据
     * */
    private fun isEmptyDetail(wordRoundOneList: LinkedList<NewWordBean>): Boolean {
        if (!wordRoundOneList.isEmpty()) {
            // True only when the head exists and its flag is exactly false; a null flag does not
            // count as empty.
            return wordRoundOneList[0].isHaveDetailInfo == false
        }
        return false
    }

    /**
     * 前五个单词有详情数据，第六个单词没有
     * */
    private fun isEmptyTopFive(wordRoundOneList: LinkedList<NewWordBean>): Boolean {
        // Example: a queue of 12 where the first 10 have details is not yet true; once five of
        // them are answered, index 4 has details and index 5 does not, and the check becomes true.
        return wordRoundOneList.size > 5 &&
                wordRoundOneList[4].isHaveDetailInfo == true &&
                wordRoundOneList[5].isHaveDetailInfo == false
    }

    /**
     * Starts a fresh session: both in-memory lists are cleared, the queue is filled, pre-data is
     * read on the IO dispatcher, and the first draw runs on the main dispatcher.
     */
    private fun initRoundList(wordRoundOneList: ArrayList<NewWordBean>) {
        this.wordRoundOneList.clear()
        this.wordSucessList.clear()
        wordRoundOneList.forEach {
            this.wordRoundOneList.add(it)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            this@WordTrainingActivity.wordPreDataList =  wordRepository.queryLocalData(getSimpleQueryList(this@WordTrainingActivity.wordRoundOneList))

            withContext(Dispatchers.Main){
                InitRoundListNotifyAction(this@WordTrainingActivity)(this)
            }

        }


    }

    /**
     * Shows the result image: one image after a right answer, another after a wrong one.
     */
    private fun setImageProgress(isright: Int) {
        findViewById<ImageView>(R.id.img_progress).visibility = View.VISIBLE
        if (isright == 1) {
            findViewById<ImageView>(R.id.img_progress).setImageResource(R.mipmap.iv_tips_time3)
        } else {
            findViewById<ImageView>(R.id.img_progress).setImageResource(R.mipmap.iv_tips_time5)
        }

    }

    private fun setLayoutMultiChoose() {
        // The option list is rebuilt from the current word's pre-data; the option with the same
        // word as the current word is flagged 1 as the correct answer and the others 0.
        getSimpleList().clear()
        currentWord?.let { word ->
            val optionList = getCurrentPreData(getWordPreDataList(), word)?.options
            optionList?.forEach { entity ->
                val wordFx = jsonWordFx(entity)
                val wordSP = getWordSP(entity)
                val wordTR = getWordTR(entity)
                // Options without a US phonetic are reported for later completion
                if (entity.us_phonsy.isNullOrBlank()) {
                    val map = HashMap<String, Any>()
                    map["word"] = entity.word ?: ""
                    map["option"] = optionList.toString()
                    MobclickAgent.onEventObject(application, "Reqeust_Word_option", map)
                }
                if (entity.word == currentWord?.word) {
                    getSimpleList().add(
                        RemeberWordBean(
                            wordFx,
                            wordSP,
                            wordTR,
                            1,
                            entity.word ?: "",
                            0,
                            getModelLayout(),
                            entity.us_phonsy,
                            entity.uk_phonsy,
                            currentWord?.pf_version,
                            currentWord?.exam,
                            currentWord?.voice
                        )
                    )
                } else {
                    getSimpleList().add(
                        RemeberWordBean(
                            wordFx,
                            wordSP,
                            wordTR,
                            0,
                            entity.word ?: "",
                            0,
                            getModelLayout(),
                            entity.us_phonsy,
                            entity.uk_phonsy,
                            currentWord?.pf_version,
                            currentWord?.exam,
                            currentWord?.voice
                        )
                    )
                }
            }
        }
        // Shuffling puts the correct option in a random row; the adapter is attached on the first
        // call and only refreshed after that.
        Collections.shuffle(getSimpleList())
        if (findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter == null) {
            getAdapterjdc().setList(getSimpleList())
            findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter = getAdapterjdc()
        } else {
            getAdapterjdc().setList(getSimpleList())
            getAdapterjdc().notifyItemRangeChanged(0, getSimpleList().size)
        }
    }

    private fun setTitleView(currentWord: NewWordBean) {
        // The counter shows succeeded words over the session total.
        findViewById<TextView>(R.id.wordnum).text = String.format(getString(R.string.text_word_progress_withtext), wordSucessList.size, totalNum)
        if (!TextUtils.isEmpty(currentWord.word)) {
            // Words longer than 13 characters get 30dp text instead of 42dp; example: a 14-letter
            // word is drawn at 30dp.
            if (currentWord.word.length > 13) {
                findViewById<TextView>(R.id.tv_word_1).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
            } else {
                findViewById<TextView>(R.id.tv_word_1).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 42f)
            }
        }
        findViewById<TextView>(R.id.tv_word_1).text = currentWord.word
        val wordPreInfo = getCurrentPreData(getWordPreDataList(), currentWord)
        wordPreInfo?.wordInfo?.let { wordInfo ->
            val textView = findViewById<TextView>(R.id.tv_word_yb_1)
            setEnglishStandard(textView, wordInfo)
        }
        // The collect icon follows the word's new_word flag: 0 shows the normal icon, any other
        // value the selected one.
        if (currentWord.new_word == 0) {
            findViewById<LottieAnimationView>(R.id.collectIv).setImageResource(R.mipmap.ic_sc_normal)
        } else {
            findViewById<LottieAnimationView>(R.id.collectIv).setImageResource(R.mipmap.ic_sc_selected)
        }
    }

    private fun setWordType() {
        // Sends the user's word type to the server, defaulting to 1 when none is set.
        val map = HashMap<String, Any>()
        map["uid"] = LoginUtils.getUid()
        map["data_type"] = LoginUtils.getWordType() ?: 1
        apiService().userSet(map).onCallback(this)
    }

    private fun setSentence(
        sentence: SentencesBean,
        tvSentence: TextView,
        tvTranslate: TextView
    ) {
        // The sentence is highlighted by word_seat; the leading margin span indents the first line
        // by 30dp and the following lines by 0.
        val sp = UIUtils.matcherSentence(sentence.origin ?: "", sentence.word_seat ?: "")
        val margin = LeadingMarginSpan.Standard(
            UIUtil.dip2px(this, 30.0),
            0
        )
        sp.setSpan(margin, 0, 0, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        // Each word in the sentence becomes tappable and opens the word popup; the sentence view
        // is redrawn when the popup closes.
        UIUtils.setSentenceClickListener(sp, sentence.origin) { word ->
            reportUMEvent("v2_detail_word_c")
            UIUtils.showWordDetailView(
                this@WordTrainingActivity,
                word,
                lifecycleScope,
                wordDetailLayout,
                findViewById<FrameLayout>(R.id.cl_detail),
                callback = { tvSentence.invalidate() }
            )
        }
        // LinkMovementMethod is needed for clicks on the sentence's clickable spans to be
        // delivered.
        tvSentence.movementMethod = LinkMovementMethod.getInstance()

        tvSentence.text = sp
        tvTranslate.text = sentence.translate
    }

    private fun setlayoutByType(
            currentWord: NewWordBean,
    ) {
        // The result image, blur and sliding panel are hidden first so a new question never shows
        // the previous word's detail page.
        findViewById<ImageView>(R.id.img_progress).visibility = View.GONE
        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.GONE
        when (parcelableInfo?.sourceType) {
            "type_training_listener_from_choose_meaning" -> {
                findViewById<TextView>(R.id.tv_guide_first).text =
                        "请从下列4个选项中选择正确词义"
                setLayoutMultiChoose()
                hindDetailView(
                        findViewById<ImageView>(R.id.img_progress),
                        findViewById<TextView>(R.id.interpretTv),
                        findViewById<ConstraintLayout>(R.id.clsentence),
                        findViewById<ConstraintLayout>(R.id.clmore),
                        findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                )

                findViewById<ImageView>(R.id.iv_laba).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.conslayoutword).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_first).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility =
                        View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE

                getBigVoiceAutoPlay(currentWord, findViewById<ImageView>(R.id.iv_laba))
            }
            "type_training_look_from_choose_meaning" -> {
                findViewById<TextView>(R.id.tv_guide_first).text =
                        "请从下列4个选项中选择正确词义"
                setLayoutMultiChoose()
                hindDetailView(
                        findViewById<ImageView>(R.id.img_progress),
                        findViewById<TextView>(R.id.interpretTv),
                        findViewById<ConstraintLayout>(R.id.clsentence),
                        findViewById<ConstraintLayout>(R.id.clmore),
                        findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                )

                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_first).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility =
                        View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE
                getVoiceAutoPlay(currentWord, findViewById<LottieAnimationView>(R.id.iv_laba_1))
            }
            else -> {
                // Default mode: the first translation line (part of speech plus meaning) is shown
                // as the prompt above the options.
                setLayoutMultiChoose()
                findViewById<TextView>(R.id.tv_guide_first).text =
                        "请从下列4个选项中选择正确答案"
                hindDetailView(
                        findViewById<ImageView>(R.id.img_progress),
                        findViewById<TextView>(R.id.interpretTv),
                        findViewById<ConstraintLayout>(R.id.clsentence),
                        findViewById<ConstraintLayout>(R.id.clmore),
                        findViewById<ConstraintLayout>(R.id.cl_detail_btn)
                )
                findViewById<ConstraintLayout>(R.id.conslayoutword).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.cl_detail).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE

                findViewById<TextView>(R.id.tv_guide_first).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_interpret).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility =
                        View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_answer).visibility = View.VISIBLE
                findViewById<View>(R.id.line).visibility = View.VISIBLE
                val currentPre = getCurrentPreData(wordPreDataList, currentWord)
                currentPre?.wordInfo?.let { it ->
                    var trans =
                        JSON.parseArray(it.trans_info, InterpretBean::class.java)
                    if (trans?.isNotEmpty() == true) {
                        var buffer = StringBuffer()
                        trans[0].let {
                            buffer.append(it.sp + it.tr)
                        }
                        findViewById<TextView>(R.id.tv_interpret).text = buffer.toString().trim()
                    }
                }
            }
        }
    }


    internal fun showDetails(
            currentWord: NewWordBean?,
            isright: Int
    ) {
        // Turns the screen from question to detail page, revealing the word header, meanings,
        // sentences and tab panels and showing only the next-word button.
        isDetail = true
        findViewById<LottieAnimationView>(R.id.iv_laba_1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_word_1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_word_yb_1).visibility = View.VISIBLE
        setImageProgress(isright)
        setTopBarProgress()

        findViewById<ConstraintLayout>(R.id.conslayoutword).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_interpret).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_laba).visibility = View.GONE

        val isHaveRootInfo = isHaveRootInfo()
        val isHaveshortWordList = isHaveshortWordList()
        val isHaveps = isHaveps()
        setWordMoreInfo(
                isHaveRootInfo,
                isHaveshortWordList,
                isHaveps,
                findViewById<ConstraintLayout>(R.id.clmore)
        )

        if (currentWord?.sentences?.isNotEmpty() == true) {
            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.clsentence).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_guide_first).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_second).visibility = View.GONE
        findViewById<TextView>(R.id.tv_guide_third).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clsentencetrans).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_rememberword_2).visibility =
                View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduletow_btn).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_moduleone_btn).visibility = View.GONE
        findViewById<TextView>(R.id.tv_know_next).visibility = View.GONE
        findViewById<TextView>(R.id.tv_know_wrong).visibility = View.GONE
        findViewById<TextView>(R.id.next_word).visibility = View.VISIBLE

        findViewById<RealtimeBlurView>(R.id.blurView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.ll_pager).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_detail_btn).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_progress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.interpretTv).visibility = View.VISIBLE
        // Auto-voice plays the word (and chains the sentence when sentence auto-voice is also on);
        // with auto-voice off, sentence auto-voice alone plays the first sentence.
        if (LoginUtils.isAutoVoice) {
            getVoiceWordPlay(currentWord)
        } else if (LoginUtils.isAutoSentenceVoice) {
            getVoiceSentencePlay(
                    currentWord,findViewById<LottieAnimationView>(R.id.lav_exampleTv_1)
            )
        }

    }

    /**
     * Stops every running speaker animation without rewinding it; onPause calls this together with
     * stopping the player.
     */
    private fun stopVoiceLottie() {
        for (item in lottieList) {
            if (item.isAnimating) {
                item.cancelAnimation()
            }
        }
    }


    /**
     * Copies loaded details into the queued beans with the same word and marks them as loaded;
     * words not in the queue are skipped. The pre-data is appended, and init true triggers the
     * first draw.
     */
    fun translateList(
            wordDetailList: ArrayList<WordDetailBean>,
            wordPreList: ArrayList<WordPreDataBaseBean>,
            init: Boolean?
    ) {
        wordDetailList.forEach {
            getWordBySucessList(wordRoundOneList, it.word ?: "")?.let { bean ->
                bean.word = it.word!!
                bean.new_word = it.new_word ?: 0
                bean.pf_version = it.pf_version
                bean.options = it.options
                bean.sentences = it.sentences
                bean.allSentences = it.allSentences
                bean.shortWord = it.shortWord
                bean.voice = it.voice
                bean.isHaveDetailInfo = true
            }
        }
        wordPreDataList.addAll(wordPreList)
        if (init == true) {
            notifyWordDataFirst()
        }

    }


    /**
     * Cache side of a success: group 1, the cleared detail word and page status, and the word's
     * 1-based slot in the succeeded list.
     */
    private fun updataStudyRightBean(word: String, index: Int) {
        if (updateType > 0) {
            val studyBean = wordRepository.queryTainLearnWordFromDB(word, updateType)
            studyBean?.let {
                it.isPageStatus = 0
                it.detailword = ""
                it.group = 1
                it.index = index
                wordRepository.updateTainLearnWordFromDB(it)
            }
        }
    }

    /**
     * Cache side of a failure: group 0, the cleared wrong choice and page status, and the tail
     * index, so a restored session puts the word back at the end.
     */
    private fun updataStudyWrongBean(word: String, index: Int) {
        if (updateType > 0) {
            val studyBean = wordRepository.queryTainLearnWordFromDB(word, updateType)
            studyBean?.let {
                it.isPageStatus = 0
                it.choosedWrongWord = ""
                it.group = 0
                it.index = index
                wordRepository.updateTainLearnWordFromDB(it)
            }
        }
    }

    //存在未成功提交的训练数据时先提交，否则执行回调
    private fun uploadAndQuit(function: () -> Unit) {
        // On the pending-upload path the callback is not called here; postStudyData(0) takes over
        // from there.
        val string = SPUtils.getString("train_normal_unsucess", "")
        if (!string.isNullOrBlank()) {
            postStudyData(0)
        } else {
            function()
        }
    }

    //答题正确会调用
    private fun writeWordRight(currentWord: NewWordBean?) {
        if (currentWord != null) {
            // The head is removed directly, and any other position is searched for. The cache is
            // updated only when the queue was not empty, with index = succeeded count + 1 computed
            // before the add, so 3 succeeded words give index 4.
            if (!wordRoundOneList.isEmpty()) {
                if (wordRoundOneList.first == currentWord) wordRoundOneList.pollFirst() else if (wordRoundOneList.contains(
                        currentWord
                    )
                ) wordRoundOneList.remove(currentWord)
                updataStudyRightBean(currentWord.word, getIndex(wordSucessList))
            }
            wordSucessList.add(currentWord)
        }
        findViewById<TextView>(R.id.wordnum).text = String.format(
            getString(R.string.text_word_progress_withtext), wordSucessList.size, totalNum
        )
    }

    //答题错误会调用
    private fun writeWordWrong(currentWord: NewWordBean?) {
        if (currentWord != null) {
            // The word is removed first and then appended, so it is never queued twice; the cached
            // index is computed from the queue without it. Example: remaining last index 7 stores
            // 8.
            if (!wordRoundOneList.isEmpty()) {
                if (wordRoundOneList.first == currentWord) wordRoundOneList.pollFirst() else if (wordRoundOneList.contains(
                        currentWord
                    )
                )
                    wordRoundOneList.remove(currentWord)
                updataStudyWrongBean(currentWord.word, getMaxIndex(wordRoundOneList))
            }
            wordRoundOneList.addLast(currentWord)
        }
    }

    /**
     * 例句
     */
    fun getVoiceSentencePlay(
        currentWord: NewWordBean?,
        lav_exampleTv_1: LottieAnimationView,
        index: Int = 0
    ) {
        // The view is added to lottieList so later clicks can stop its animation.
        if (!lottieList.contains(lav_exampleTv_1)) {
            lottieList.add(lav_exampleTv_1)
        }
        lav_exampleTv_1.playAnimation()
        // index selects the sentence (0 to 2 for the three rows); a missing audio name is passed
        // as an empty string, and an empty sentence list plays nothing.
        val list = currentWord?.sentences
        list?.takeIf { it.isNotEmpty() }?.let {
            if (LoginUtils.isus) {
                var voiceStr = list[index].audio_us
                if (voiceStr == null) {
                    voiceStr = ""
                }
                StudyUtils.playVoice(voiceStr, currentWord!!.word) {
                    stopLottieAnim()
                }
            } else {
                var voiceStr = list[index].audio_uk
                if (voiceStr == null) {
                    voiceStr = ""
                }
                StudyUtils.playVoice(voiceStr, currentWord!!.word) {
                    stopLottieAnim()
                }
            }
        }
    }

    override fun initData() {
        // The loading dialog covers the unsynced-record check; if the pending upload does not
        // report 1 the activity closes instead of loading words.
        loadingDialog.show()
        UploadChecker.run {
            //自检是否有未同步的学习记录
            if (doCheckUnTrainWord()) {
                loadingDialog.dismiss()
                initByData()
            } else {
                uploadThreeTrainning(this@WordTrainingActivity) {
                    if (it == 1) {
                        loadingDialog.dismiss()
                        initByData()
                    } else {
                        loadingDialog.dismiss()
                        finish()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The repository and launch data must be set before getUpdateType and every load path that
        // reads them.
        wordRepository = WordRepository()
        wordDetailLayout = WordDetailLayout(this)
        parcelableInfo = intent.getParcelableExtra("Key_Data")
        // A null or 0 num both give 0.
        totalNum = if (parcelableInfo?.num != 0) parcelableInfo?.num ?: 0 else 0
        // Each word counts 2 toward the bar; see countNumber.
        findViewById<ProgressBar>(R.id.progress_bar1).max = totalNum * 2
        updateType = getUpdateType()
        findViewById<ImageView>(R.id.img_progress).visibility = View.GONE
        hindDetailView(
            findViewById(R.id.img_progress),
            findViewById(R.id.interpretTv),
            findViewById(R.id.clsentence),
            findViewById(R.id.clmore),
            findViewById(R.id.cl_detail_btn)
        )
        findViewById<RecyclerView>(R.id.recyclerview_jdc).layoutManager =
            LinearLayoutManager(this)
        adapterjdc.setOnItemClick(this)
        findViewById<LottieAnimationView>(R.id.iv_laba_1).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.iv_laba).setOnSingleClickListener(this)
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
        findViewById<ImageView>(R.id.easy).visibility = View.GONE;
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
        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_know_next))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_know_wrong))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.next_word))
        lottieList.add(findViewById<LottieAnimationView>(R.id.iv_laba_1))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_1))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_2))
        lottieList.add(findViewById<LottieAnimationView>(R.id.lav_exampleTv_3))
        // The empty listener makes the error view consume taps, so the controls behind it cannot
        // be pressed.
        findViewById<View>(R.id.error_view).setOnClickListener {}
        findViewById<AppCompatButton>(R.id.btn_retry).setOnSingleClickListener {
            // When the error came from a paging gap only the page is retried; otherwise the whole
            // load starts again.
            if (isError) pagingData(isRetry = true)
            else initData()
        }
        findViewById<ImageView>(R.id.iv_error_back).setOnClickListener { finish() }
        // The sliding panel starts one screen width to the right, fully hidden, with the blur
        // invisible; the touch listener and click handlers move it from there.
        findViewById<ConstraintLayout>(R.id.ll_pager).translationX =
            ScreenUtils.getScreenWidth().toFloat()
        findViewById<RealtimeBlurView>(R.id.blurView).alpha = 0f
        setTouchListner()

        // Bus observers bound to this activity's lifecycle: word popups, tab selection from the
        // panels, and US/UK changes.
        LiveEventBus.get<Any>("word_detail").observe(this) {
            onWordViewEvent(it)
        }

        LiveEventBus.get<Any>("word_detail_more").observe(this) {
            onMoreWordEvent(it)
        }

        LiveEventBus.get<Any>("word_usuk_change").observe(this) {
            onPreDataEvent(it)
        }
        hindDetailView(
            findViewById(R.id.img_progress),
            findViewById(R.id.interpretTv),
            findViewById(R.id.clsentence),
            findViewById(R.id.clmore),
            findViewById(R.id.cl_detail_btn)
        )
    }

    override fun onDestroy() {
        // Only whole seconds are uploaded, and nothing is sent when less than one second has been
        // counted.
        val seconds = time / 1000
        if (seconds >= 1) {
            uploadTime(seconds)
        }
        MediaPlayerManager.getInstance()?.stopPlay()
        wordViewBean?.textView = null
        // Posts the cache type so observers of this event can refresh their training counts.
        LiveEventBus.get<Int>("word_tainning_updatenum").post(updateType)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        stopVoiceLottie()
        MediaPlayerManager.getInstance()?.stopPlay()
        pauseTime = System.currentTimeMillis()

        // Adds the span since the last onResume to the time total.
        time += (pauseTime - resumeTime)
    }

    //手打和选词结果回调
    override fun onResult(isError: Boolean?, view: View?, item: RemeberWordBean?, position: Int) {
        // A true isError is handled as the correct choice: the sound plays if enabled and the
        // detail page follows after the delay. Otherwise the wrong choice is recorded, the device
        // vibrates, the continue button appears and the chosen option's word is spoken.
        if (isError == true) {
            if (LoginUtils.isSound == 1) //声音开
                mSoundPool.play()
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
        // Start of a foreground span ended by the next onPause.
        resumeTime = System.currentTimeMillis()

    }

    private fun blurAnimate(value: Float, duration: Long) {
        // Alpha 1 shows the blur behind the open panel, 0 hides it.
        findViewById<RealtimeBlurView>(R.id.blurView).animate().alpha(value)
            .setDuration(duration).start()
    }

    override fun showDetailLayout(item: RemeberWordBean) {
        // The first wrong-option popup also finishes the option guide: it is reported, saved, and
        // the hint removed from the first four rows.
        if (isNeedShowOptionTip()) {
            ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.OPTION_ERROR)
            saveGuidFinishOptionTips()
            adapterjdc.setShowOptionGuide(false)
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
     * 刷新数据为ui作准备
     * */
    private fun refreshLayout() {
        // Runs after a word type change: every list and the current word are refiltered, then the
        // detail page is rebuilt or the option texts are rewritten in place, keeping the shuffled
        // order.
        changeDataByType(wordRoundOneList)
        changeDataByType(wordSucessList)
        changePreDataByType(wordPreDataList)
        changeCurrentWordByType(currentWord)
        if (getIsInDeail()){
            if (currentWord!=null){
                initDetailView(currentWord!!)
            }
        }else{
            if (currentWord!=null){
                var data = adapterjdc.data
                val options = getCurrentPreData(wordPreDataList, currentWord!!)?.options
                for (item in data){
                    options?.forEach {
                        if (item.word == it.word){
                            item.wordsimple = jsonWordFx(it)
                            item.wordtr = getWordTR(it)
                            item.wordsp = getWordSP(it)
                        }
                    }
                }
                adapterjdc.notifyItemRangeChanged(0 ,data.size)
            }
        }
    }

    /**
     * 改变当前
     */
    private fun changeCurrentWordByType(currentWord: NewWordBean?) {
        // Applies the same type filter to the word on screen.
        if (currentWord != null) {
            formContentByType(currentWord)
        }
    }

    override fun postStudyData(isEnd: Int) {
        // Uploads the collected training data; a failure shows the unsynced dialog, and success is
        // handled by PostStudyDataHandler with the same end flag (1 from studyComplete, 0 when
        // leaving early).
        apiService().reportStudyTrainApi(
            LoginUtils.uid,
            StudyUtils.getTrainJsonArray()
        ).onCallback(this, loadingDialog, false, onFailCallback = {
            showUnUploadDialog(isEnd)
        }, callback = PostStudyDataHandler(isEnd, this))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewOrder(data: List<String>) {
        // Rebuilds both tab lists in the given order, keeping only titles already present;
        // example: data [派生词, 词组搭配] with tabs [词组搭配, 派生词] swaps them, and a title absent from
        // mDataList is dropped.
        val mTempList: ArrayList<String> = ArrayList()
        val mTempFragments = ArrayList<Fragment>()
        val mTempFragmentsMore = ArrayList<Fragment>()
        data.forEach {
            val item = it
            if (mDataList.contains(item)) {
                mTempList.add(item)
                val fragment = getNowFragment(mFragments, item)
                val fragmentMore = getNowFragment(mfragmentsMore, item)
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

        val hasSentence = mDataListMore.contains("例句")
        mDataListMore.clear()
        // When the word has sentences, index 0 of the "more" tabs is the example-sentence tab.
        if (hasSentence) mDataListMore.add("例句")
        mDataListMore.addAll(mTempList)
        // This takes the old first "more" fragment before the list is cleared, to match that tab.
        if (hasSentence) mTempFragmentsMore.add(0, mfragmentsMore.get(0) as Fragment)
        mfragmentsMore.clear()
        mfragmentsMore.addAll(mTempFragmentsMore)

        // Both indicators and both pagers are refreshed so titles and pages stay aligned.
        commonNavigatorMore?.adapter?.notifyDataSetChanged()
        commonNavigator?.adapter?.notifyDataSetChanged()

        findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
        findViewById<ViewPager2>(R.id.view_pager_1).adapter?.notifyDataSetChanged()
    }

    // 1 - 复习，2 - 错词本，3 - 选词复习，其它为 0
    private val enterType: Int
        get() =
            when (parcelableInfo?.secondOrderType) {
                "type_review_option_word" -> {
                    3
                }
                "type_review_today_review",
                "type_review_today_new_learn",
                "type_review_new_word_book" -> {
                    1
                }
                "type_back_error_book_new",
                "type_back_error_book_old" -> {
                    2
                }
                else -> {
                    0
                }
            }

    // 进入场景
    private fun getEnterModle(): Int {
        return when (parcelableInfo?.sourceType) {
            "type_training_meaning_from_choose_english" -> {
                2
            }
            "type_training_look_from_choose_meaning" -> {
                1
            }
            "type_training_listener_from_choose_meaning" -> {
                0
            }
            else -> {
                0
            }
        }
    }

    private fun getIsInDeail(): Boolean {
        return isDetail
    }

    private fun getIndex(wordList: List<NewWordBean>): Int {
        // The next 1-based slot in the list: a list of 3 gives 4.
        return wordList.size + 1
    }

    // 剩余新词记忆列表是否为空
    fun oneAndTowlistIsEmpty(): Boolean {
        return wordRoundOneList.isEmpty()
    }

    private fun moreTranslate(translateX: Float, duration: Long) {
        // 0 slides the panel fully into view; the screen width slides it fully out.
        findViewById<ConstraintLayout>(R.id.ll_pager).animate().translationX(translateX).setDuration(duration).start()
    }

    private fun studyComplete() {
        // Posts with end flag 1, marking the session as finished.
        postStudyData(1)
    }

    private fun uploadTime(seconds: Long) {
        // Reports the foreground seconds with no dialog and no callbacks.
        apiService().uploadBackTime(
                LoginUtils.uid,
                seconds
        ).onCallback(this,
                null, false, null, null, null)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_word_learn
    }

    private fun showUnUploadDialog(isEnd: Int) {
        // The dialog's action receives the same end flag, so it can finish the screen after the
        // final upload.
        DialogSimpleUtils.showCommonNeverShowDialog(
                this,
                "网络出错，同步数据失败",
                "将会在网络好的情况下，自动同步",
                "好的",
                callBack = ShowUnUploadDialogAction(isEnd, this)
        )
    }

    // 是否与当前登录用户的单词类型不同
    private fun ischangeWordType(normalWordType: Int?): Boolean {
        return normalWordType != LoginUtils.wordType
    }

    private fun setTopBarProgress() {
        // See countNumber for how the value is built.
        findViewById<ProgressBar>(R.id.progress_bar1).progress = countNumber()
    }

    // 左滑拉出列表页，并随滑动距离调整模糊背景
    private fun setTouchListner() {
        findViewById<NestedScrollView>(R.id.nestedScrollView2).setOnTouchListener(object : View.OnTouchListener {
            private var currentX = 0f
            private var downX = 0f

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        currentX = event.x
                        // Only leftward drags move the panel. Example: on a 1080-px screen a drag
                        // of -540 puts the panel at 540 and the blur at alpha 0.5.
                        val distance = currentX - downX
                        if (distance < 0f) {
                            val pager: ViewGroup = findViewById<ConstraintLayout>(R.id.ll_pager)
                            pager.translationX = ScreenUtils.getScreenWidth() + distance
                            val alpha = abs(distance / ScreenUtils.getScreenWidth())
                            findViewById<RealtimeBlurView>(R.id.blurView).alpha = alpha
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val distance = event.x - downX
                        // On release, a leftward drag longer than half the width minus 100 opens
                        // the panel, and a shorter one closes it, with the duration in proportion
                        // to the drag. Example: width 1080 gives a threshold of 440, and -540
                        // opens the panel in 250 ms.
                        val threshold = ScreenUtils.getScreenWidth() / 2 - 100
                        val duration = abs(distance / ScreenUtils.getScreenWidth() * 500).toLong()
                        if (distance < 0f) {
                            if (abs(distance) > threshold) {
                                moreTranslate(0f, duration)
                                blurAnimate(1f, duration)
                            } else {
                                moreTranslate(ScreenUtils.getScreenWidth().toFloat(), duration)
                                blurAnimate(0f, duration)
                            }
                        }
                    }
                }
                // Returning false passes every event on, so the NestedScrollView's own touch
                // handling still runs.
                return false
            }
        })
    }

    override fun showTranslateAndPlayVoice(item: RemeberWordBean) {
        // Speaks the word of the tapped option.
        playWordVoiceByUrl(item.word)
    }
}
