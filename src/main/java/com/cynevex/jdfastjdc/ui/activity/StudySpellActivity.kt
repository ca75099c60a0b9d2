/*
 * Runs a word-spelling drill: the user sees a word's translation and hears its pronunciation,
 * types the word, and moves through a queue of words until all are spelled. The source type in the
 * launching intent decides where the words come from: intent extras, a server list merged with a
 * local training cache, or word details fetched for a list of texts. Each list is turned into
 * SpellWordBean items in spellWordList; setData shows its head, judgeWord moves a correct head
 * into spedllSucessWordList, and a status of 0, 1 or 2 drives both the look of the screen and what
 * the next tap or keystroke does. Correct words are stored in SPUtils and uploaded at the end or
 * when leaving, which then opens a completion screen. Study time is added up between onResume and
 * onPause and uploaded in onDestroy.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.jallelin.common.ccc.config.getColorRes
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.XPopup
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewListBean
import com.cynevex.jdfastjdc.net.bean.SpellWordBean
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.cynevex.jdfastjdc.net.bean.WordBooKWrongListBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.ui.dialog.DialogSimpleUtils
import com.cynevex.jdfastjdc.ui.dialog.PopSimpleCallback
import com.cynevex.jdfastjdc.ui.dialog.SpellSettingPopupView
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.utils.SoundPoolHelper
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.widget.CustomKeyboard
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale

class StudySpellActivity : BaseActivity() {
    /**
     * The right-answer sound: loaded in initView, played from playRight and released in onDestroy
     * after super.onDestroy.
     */
    val soundPool by lazy {
        SoundPoolHelper()
    }
    private lateinit var wordRepository: WordRepository
    private lateinit var localDataBase: LocalDataBase

    /**
     * Launch data read from the "Key_Data" extra; its sourceType picks the word source, the cache
     * table, the report path and the exit dialog text throughout the class.
     */
    internal var parcelableInfo: IntentInfo? = null
    /**
     * Milliseconds of study time, added to in onPause and before opening a completion screen;
     * onDestroy uploads it in whole seconds.
     */
    var time = 0L
    /**
     * Wall-clock time of the last onResume, the start of the period that the next onPause or
     * completion step adds to time.
     */
    var resumeTime = 0L
    /**
     * The word count that counts as done. It sets the progress bar maximum, and judgeWord treats
     * the set as complete once spedllSucessWordList.size equals it. It comes from the list size or
     * from IntentInfo.num, depending on the source type.
     */
    private var totalwordnum = 0
    /**
     * Passed unchanged, with progresswordnum, from the intent extras to GroupCompleteActivity in
     * review mode.
     */
    private var allwordnum = 0
    private var progresswordnum = 0
    private var newWorddatas: ArrayList<BaseWordBean>? = null
    private var allList: ArrayList<StudyFinishBean>? = null
    private var groupList: ArrayList<StudyFinishBean>? = null
    /**
     * Chooses the cached training table: 4, 5 or 6 for the three source types that getUpdateType
     * maps, and 0 otherwise. With 0 no cache row is read or updated.
     */
    private var updateType = 0

    //0未判断，1正确，2错误
    private var status = 0

    /**
     * True when a correct input is judged as soon as it is typed and the screen moves on by itself
     * after the right sound; false when the submit button or the keyboard confirm key does both
     * steps.
     */
    private var isAutoNext = true

    /**
     * The collect state of the current word. setData copies it from isCollected, and setCollect
     * and the new-word-book toggle flip it between 0 and 1.
     */
    private var collectType: Int? = 1
    /**
     * The word being spelled. judgeWord removes it from spellWordList on a correct answer but
     * leaves this field on it until setData picks the next head. Later steps such as
     * updateSpellRightBean and the completion report therefore still see the word just spelled.
     */
    private var currentWord: SpellWordBean? = null

    /**
     * Queue of words not yet spelled; its head is always the word on screen. Words leave it only
     * through pollFirst in judgeWord, so a wrong answer keeps the same word in front.
     */
    private var spellWordList: LinkedList<SpellWordBean> =
        LinkedList<SpellWordBean>()

    /**
     * Words spelled correctly, in order. Its size is the progress value and the count checked
     * against totalwordnum.
     */
    internal var spedllSucessWordList: ArrayList<SpellWordBean> =
        ArrayList<SpellWordBean>()

    /**
     * The three lists of words stored for upload, one for each report path. Each list is kept free
     * of duplicates by saveWordToUnSucessList and written in full to its own SPUtils key each time
     * it grows.
     */
    private var unSucessReviewList: ArrayList<SpellWordBean> =
        ArrayList<SpellWordBean>()

    private var unSucessNewWordList: ArrayList<SpellWordBean> =
        ArrayList<SpellWordBean>()

    private var unSucessNormalList: ArrayList<SpellWordBean> =
        ArrayList<SpellWordBean>()

    /**
     * Words un-collected in new-word-book mode; onDestroy sends them together in one batch
     * request.
     */
    private var collectList: ArrayList<SpellWordBean> =
        ArrayList<SpellWordBean>()

    private var preInputString: String? = ""

    private var preInputStatus = 0

    override fun getLayoutRes(): Int {
        return R.layout.activity_spellword
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        wordRepository = WordRepository()

        localDataBase = LocalDataBase.getInstance(this)
        soundPool.load(this, R.raw.word_choose_right)

        // The "spell_auto_submit" preference decides the mode at start; in auto mode the submit
        // button is turned into a plain image.
        isAutoNext = SPUtils.getBoolean("spell_auto_submit")
        if (isAutoNext) {
            findViewById<TextView>(R.id.tv_submit_next).apply {
                text = ""
                setBackgroundResource(R.mipmap.look_answer)
            }
        }
        // The extra can be missing, so parcelableInfo and sourceType can be null; a null type
        // matches no branch below, and no words are loaded.
        parcelableInfo = intent.getParcelableExtra("Key_Data")
        updateType = getUpdateType(parcelableInfo?.sourceType)


        // Each branch sets totalwordnum and fills spellWordList. The two intent-fed branches fill
        // it right away; the server branches fill it in their callbacks, which also call setData.
        when (parcelableInfo?.sourceType) {
            "type_new_learn" -> {
                newWorddatas = intent.getParcelableArrayListExtra<BaseWordBean>("bean")
                allList = intent.getParcelableArrayListExtra<StudyFinishBean>("all")

                if (newWorddatas != null) {
                    totalwordnum = newWorddatas!!.size
                }
                // The "bean" extra must be present here, because the !! throws when it is null.
                initNewWordList(newWorddatas!!)
            }

            "type_review_today_review" -> {
                parcelableInfo?.also {
                    totalwordnum = it.num
                }
                // true makes handleNewWordList drop the cached easy table when it merges, not the
                // training learn data.
                wordRepository.getReviewBackListApi(
                    this,
                    LoginUtils.getUid(),
                    loadingDialog
                ) {
                    handleNewWordList(it, true)
                }
            }

            "type_review_today_new_learn" -> {
                parcelableInfo?.also {
                    totalwordnum = it.num
                }
                wordRepository.getStudyBackListApi(
                    this,
                    LoginUtils.getUid(),
                    parcelableInfo?.day,
                    loadingDialog
                ) {
                    handleNewWordList(it, true)
                }
            }


            "type_review" -> {
                // The list is kept in the companion object, so it is shared by every instance of
                // this activity until onDestroy sets it to null.
                reviewWorddatas =
                    intent.getParcelableArrayListExtra<BaseWordBean>("bean")
                groupList =
                    intent.getParcelableArrayListExtra<StudyFinishBean>("group")
                allList =
                    intent.getParcelableArrayListExtra<StudyFinishBean>("all")
                allwordnum = intent.getIntExtra("wordnum", 0)
                progresswordnum = intent.getIntExtra("progressnum", 0)

                totalwordnum = if (reviewWorddatas != null) {
                    reviewWorddatas!!.size
                } else {
                    0
                }
                // totalwordnum is 0 when the extra is missing; initReviewWordList then leaves the
                // queue empty.
                initReviewWordList(reviewWorddatas)
            }

            "type_review_option_word" -> {
                // Only the fetched word details fill the list; totalwordnum is the number of
                // requested texts.
                parcelableInfo?.arrayListText?.also {
                    loadWordDetails(it)
                }
            }

            "type_review_new_word_book" -> {
                parcelableInfo?.also {
                    totalwordnum = it.num
                }
                wordRepository.getNewWordsListApi(
                    this, LoginUtils.getUid(),
                    loadingDialog
                ) {

                    handleNewWordList(it, true)
                }
            }

            "type_back_error_book_new", "type_back_error_book_old" -> {
                // Both error-book types share one loader, which turns the type into a 0 or 1 flag
                // for the request.
                loadBackErrorBook()
            }

            "type_back_word_book_record" -> {
                parcelableInfo?.also {
                    totalwordnum = it.num
                }
                // The record list goes through handleBackBookList, so it is never merged with or
                // stored in the training cache.
                wordRepository.getStudyBackListApi(
                    this,
                    LoginUtils.getUid(),
                    parcelableInfo?.day,
                    loadingDialog
                ) {
                    handleBackBookList(it)
                }
            }
        }

        findViewById<ImageView>(R.id.iv_error_back).setOnClickListener {
            exit()
        }

        // Retry repeats the load for the current source type through getApi.
        findViewById<AppCompatButton>(R.id.btn_retry).apply {
            setOnSingleClickListener {
                getApi()
            }
        }

        // An empty click listener makes the error view take touches, so views behind it cannot be
        // tapped while it is shown.
        findViewById<View>(R.id.error_view).setOnClickListener {
        }
        findViewById<TextView>(R.id.tv_end).apply {
            setOnSingleClickListener {
                exit()
            }
        }
        findViewById<LottieAnimationView>(R.id.iv_collect_xx).apply {
            setOnSingleClickListener {
                //自定义生词本添加删除。
                if (parcelableInfo?.sourceType == "type_review_new_word_book") {
                    // In new-word-book mode collecting is only toggled locally: a word
                    // un-collected goes into collectList and is sent in onDestroy. Tapping again
                    // puts the word back and takes it out of the list. Every other mode calls the
                    // server right away through setCollect.
                    currentWord?.also {
                        if (collectType == 1) {
                            collectType = 0
                            collectList.add(it)
                            StudyUtils.animisCollectPlay(
                                this@StudySpellActivity.findViewById(R.id.iv_collect_xx),
                                false
                            )
                        } else {
                            collectType = 1
                            StudyUtils.animisCollectPlay(
                                this@StudySpellActivity.findViewById(R.id.iv_collect_xx),
                                true
                            )
                            collectList.remove(it)
                        }
                    }

                } else {
                    setCollect()
                }

            }
        }

        findViewById<ImageView>(R.id.iv_more).apply {
            setOnSingleClickListener {
                // The custom keyboard is hidden while the settings popup is open; the popup's
                // onDismiss shows it again.
                this@StudySpellActivity.findViewById<CustomKeyboard>(R.id.keyboard_view).setVisible(false)
                showMoreAction()
            }
        }

        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_submit_next))

        findViewById<LottieAnimationView>(R.id.iv_laba).apply {
            setOnSingleClickListener {
                playVoice()
            }
        }

        findViewById<TextView>(R.id.tv_content).apply {
            setOnSingleClickListener {
                playVoice()
            }
        }

        // The watcher reacts to edits according to status, so a wrong answer is cleared by typing
        // and a correct answer stays as it is.
        findViewById<EditText>(R.id.ed_spell).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // After a wrong answer, the first edit returns the screen to unjudged and replaces
                // the whole field with only the characters just inserted. For example, with "aple"
                // shown and "p" typed at index 1, start is 1 and count is 1, so the field becomes
                // "p". The setText call runs this watcher again, now with status 0.
                if (status == 2) {
                    //错误时，且修改了内容，则转变状态。
                    status = 0   //变为未判断
                    changeStatus()
                    findViewById<TextView>(R.id.tv_answer).visibility = View.INVISIBLE
                    findViewById<ConstraintLayout>(R.id.ll1).visibility = View.VISIBLE
                    val text = s?.subSequence(start, count + start)?.toString()
                    findViewById<EditText>(R.id.ed_spell).apply {
                        setText(text)
                        text?.length?.also {
                            setSelection(it)
                        }
                    }

                } else if (status == 1) {
                    //判断重新键入是否错了?
                    val inputText = s.toString().lowercase()
                    // Once judged correct the field is locked: any edit that no longer matches the
                    // word, ignoring case, puts the word back and moves the cursor to the end.
                    val originalText = currentWord?.word?.lowercase()
                    if (inputText == originalText) {
                    } else {
                        findViewById<EditText>(R.id.ed_spell).apply {
                            setText(currentWord?.word)
                            currentWord?.word?.length?.also {
                                setSelection(it)
                            }
                        }
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Only in auto mode while unjudged: the input is trimmed, lowercased and reduced
                // to ASCII letters before it is compared. So "Ice-Cream " matches "icecream" and
                // judges the word without a tap.
                if (isAutoNext && status == 0) {
                    val text = findViewById<EditText>(R.id.ed_spell).text.toString().trim()
                    val capsString = text.lowercase(Locale.CHINA)
                    val originalText = currentWord?.word?.lowercase(Locale.CHINA)
                    if (capsString.stringFilter() == originalText.stringFilter()) {
                        judgeWord()
                    }
                }
            }
        })

        // Status 0 judges the input. Status 1 in manual mode marks the cached row as spelled and
        // shows the next word; in auto mode the right-sound callback does that. Status 2 does
        // nothing, so the user has to edit the field first.
        findViewById<TextView>(R.id.tv_submit_next).apply {
            setOnSingleClickListener {
                when (status) {
                    0 -> {
                        judgeWord()
                    }

                    1 -> {
                        if (!isAutoNext) {
                            updateSpellRightBean(currentWord?.word ?: "")
                            nextWord()
                        }
                    }

                    2 -> {
                    }
                }
            }
        }

        // The keyboard confirm key behaves exactly like the submit button.
        findViewById<CustomKeyboard>(R.id.keyboard_view).apply {
            setOnConfirmListener {
                when (status) {
                    0 -> {
                        judgeWord()
                    }

                    1 -> {
                        if (!isAutoNext) {
                            updateSpellRightBean(currentWord?.word ?: "")
                            nextWord()
                        }
                    }

                    2 -> {
                    }
                }
            }
        }


    }

    /**
     * Loads an error book list; "type_back_error_book_old" sends 1, and "type_back_error_book_new"
     * or anything else sends 0, together with the day from the intent.
     */
    private fun loadBackErrorBook() {
        parcelableInfo?.also {
            totalwordnum = it.num
        }
        var type = when (parcelableInfo?.sourceType) {
            "type_back_error_book_new" -> 0
            "type_back_error_book_old" -> 1
            else -> 0
        }
        wordRepository.getEasyBackBooksWrongApi(
            this, LoginUtils.getUid(),
            type,
            parcelableInfo?.day,
            loadingDialog
        ) {
            handleBackBookList(it)
        }
    }

    /**
     * Fetches details for the given word texts and builds the queue from them. A failure only
     * shows the error view.
     */
    private fun loadWordDetails(it: List<String>) {

        // totalwordnum is taken from parcelableInfo.arrayListText, not from the parameter; both
        // callers pass that same list.
        parcelableInfo?.arrayListText?.also {
            totalwordnum = it.size
        }
        loadingDialog.show()
        lifecycleScope.launch(Dispatchers.IO) {
            wordRepository.getWordDetail(
                this@StudySpellActivity,
                it,
                lifecycleScope,
                { wordDetails, _ ->
                    spellWordList.clear()
                    translateList(wordDetails)
                    setData()
                }, {
                    findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                })


        }


    }

    //two为true时删除缓存表，否则删除训练学习数据
    private fun handleNewWordList(
        mlist: java.util.ArrayList<NewWordBean>?,
        two: Boolean
    ) {
        // Merges a server word list with the cached training rows for updateType, so an unfinished
        // session can go on where it stopped. An empty or null list shows the error view. two
        // picks which table is dropped before the merge.
        if (!mlist.isNullOrEmpty()) {
            if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE) {
                findViewById<View>(R.id.error_view).visibility = View.GONE
            }
            // Cached rows for this source type; group 1 marks a word already spelled correctly, as
            // set by updateSpellRightBean.
            var vocalList = wordRepository.queryEasyListFromDB(updateType)

            if (vocalList != null) {
                //缓存的单词全部拼写完成时，清除缓存。
                val finishNum = getScuessGroupNum(vocalList)
                // A cache whose rows are all spelled counts as stale. For example, with groups 1,
                // 1 and 1 the count is 3, equal to the size, so the cache is deleted and the list
                // emptied, and the branch below starts a fresh session. With groups 1, 0 and 1 the
                // count is 2, and the rows are merged.
                if (finishNum == vocalList.size) {
                    this@StudySpellActivity.doClearCache()
                    (vocalList as MutableList<WordTrainingEasyEntity>).clear()
                }
            }

            // With no usable cache, the server list is stored as the new cache and used as it is.
            if (vocalList.isNullOrEmpty()) {
                wordRepository.insertMultiEasyListDB(mlist, updateType)
                toSpellBean(mlist)
                setData()
            } else {
                // true deletes the easy cache, false deletes the training learn data; initView
                // passes true, while getApi passes false for today review and the new word book.
                if (two) {
                    wordRepository.deletEasyCacheFromDB(updateType)
                } else {
                    wordRepository.deletTainLearnDataFromDB(updateType)
                }

                // The repository merges the server list with the existing rows and returns the
                // rows to use, with their group flags, for putCacheToSpellList.
                var totalList =
                    wordRepository.insertMultiEasyCacheByExist(
                        mlist,
                        vocalList,
                        updateType
                    )
                putCacheToSpellList(totalList)
                setData()
            }

        } else {
            findViewById<View>(R.id.error_view).visibility = View.VISIBLE
        }
    }

    /**
     * Used by the record and error-book sources: the list is shown without touching any cache. An
     * empty or null list shows the error view.
     */
    private fun handleBackBookList(
        mlist: java.util.ArrayList<NewWordBean>?
    ) {
        if (!mlist.isNullOrEmpty()) {
            if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE) {
                findViewById<View>(R.id.error_view).visibility = View.GONE
            }
            toSpellBean(mlist)
            setData()
        } else {
            findViewById<View>(R.id.error_view).visibility = View.VISIBLE
        }
    }

    /**
     * Counts the cached rows with group 1, the ones already spelled correctly.
     */
    private fun getScuessGroupNum(mlist: List<WordTrainingEasyEntity>): Int {
        var num = 0
        mlist.forEach {
            if (it.group == 1) {
                num++
            }
        }
        return num
    }

    /**
     * Reload for the retry button. It repeats the initView branches, except that the two
     * intent-fed types have nothing to reload, and today review and the new word book pass two =
     * false.
     */
    private fun getApi() {
        when (parcelableInfo?.sourceType) {
            "type_new_learn" -> {

            }

            "type_review_today_review" -> {
                parcelableInfo?.also {
                    totalwordnum = it.num
                }
                wordRepository.getReviewBackListApi(
                    this,
                    LoginUtils.getUid(),
                    loadingDialog
                ) {
                    handleNewWordList(it, false)
                }

            }

            "type_review_today_new_learn" -> {

                parcelableInfo?.also {
                    totalwordnum = it.num
                }

                wordRepository.getStudyBackListApi(
                    this,
                    LoginUtils.getUid(),
                    parcelableInfo?.day,
                    loadingDialog
                ) {
                    handleNewWordList(it, true)
                }

            }

            "type_review" -> {

            }
            "type_review_option_word" -> {

                parcelableInfo?.arrayListText?.also {
                    loadWordDetails(it)
                }


            }


            "type_review_new_word_book" -> {
                parcelableInfo?.also {
                    totalwordnum = it.num
                }
                wordRepository.getNewWordsListApi(
                    this, LoginUtils.getUid(),
                    loadingDialog
                ) {
                    handleNewWordList(it, false)
                }

            }


            "type_back_word_book_record" -> {
                parcelableInfo?.also {
                    totalwordnum = it.num
                }
                wordRepository.getStudyBackListApi(
                    this,
                    LoginUtils.getUid(),
                    parcelableInfo?.day,
                    loadingDialog
                ) {
                    handleBackBookList(it)
                }
            }


            "type_back_error_book_new", "type_back_error_book_old" -> {
                loadBackErrorBook()
            }

        }
    }

    /**
     * Sends the current collectType to the server; only on success are the local state, the icon
     * animation and the "new_word_change" event updated, so a failed call leaves everything
     * unchanged.
     */
    private fun setCollect() {
        apiService().setNewwordApi(
            LoginUtils.getUid(),
            currentWord?.word,
            collectType
        ).onCallback(this, success = {
            StudyUtils.collectWord(this, listOf(currentWord?.word!!), collectType!!)
            collectType = if (collectType == 0) {
                1
            } else {
                0
            }
            if (collectType != 0) {
                ToastUtils.toast("已收藏到生词本")
                StudyUtils.animisCollectPlay(findViewById(R.id.iv_collect_xx), true)
            } else {
                StudyUtils.animisCollectPlay(findViewById(R.id.iv_collect_xx), false)
            }

            LiveEventBus.get<Any>("new_word_change").post(0)
        })
    }

    /**
     * Shows the head of the queue, or, when the queue is empty, sends the completion report for
     * the last word. Each word shown calls this once, and it resets status to 0.
     */
    fun setData() {
        findViewById<ProgressBar>(R.id.progress_bar1).apply {
            val progress = spedllSucessWordList.size
            // Progress is successes over totalwordnum; for example, 3 spelled of 10 draws the bar
            // at 3/10 and the "3/10" style label.
            max = totalwordnum
            setProgress(progress)
        }
        findViewById<TextView>(R.id.wordnum).apply {
            text = String.format(
                getString(R.string.text_word_progress),
                spedllSucessWordList.size,
                totalwordnum
            )
        }
        status = 0
        changeStatus()
        if (spellWordList.size > 0) {
            currentWord = spellWordList.first
            // Any isCollected other than 0, null included, shows the selected icon.
            collectType = currentWord?.isCollected
            if (currentWord?.isCollected == 0) {
                findViewById<LottieAnimationView>(R.id.iv_collect_xx).setImageResource(
                    R.mipmap.ic_sc_normal
                )

            } else {
                findViewById<LottieAnimationView>(R.id.iv_collect_xx).setImageResource(
                    R.mipmap.ic_sc_selected
                )
            }
            findViewById<EditText>(R.id.ed_spell).setText("")

            // The translation is read from the local word table on the IO dispatcher, then set on
            // the main thread, because setDataEntity touches views.
            lifecycleScope.launch(Dispatchers.IO) {
                val entity = localDataBase.wordInfoDao().query(currentWord?.word)
                withContext(Dispatchers.Main) {
                    setDataEntity(entity)
                }
            }
        } else {
            // An empty queue with a null currentWord, as when the list was empty from the start,
            // sends no report.
            currentWord?.also {
                doSpellCompleteReport(it)
            }
        }

    }

    /**
     * Final report: the word is saved for its source type and the stored list is uploaded with
     * isEnd 1, which ends on the completion screen.
     */
    private fun doSpellCompleteReport(it: SpellWordBean) {
        if (parcelableInfo?.sourceType == "type_review") {
            isToReviewReport(1, it, "type_review")
        } else if (parcelableInfo?.sourceType == "type_new_learn"
        ) {
            isToNewWordReport(
                1,
                it,
                "type_new_learn"
            )
        } else {
            isToNormalReport(
                1,
                it,
                parcelableInfo?.sourceType ?: ""
            )
        }
    }

    /**
     * Report for a word that is not the last: the word is only saved to the list for its type, and
     * nothing is uploaded.
     */
    private fun doSpellReport(it: SpellWordBean) {
        if (parcelableInfo?.sourceType == "type_review") {
            isToReviewReport(0, it, "type_review")
        } else if (parcelableInfo?.sourceType == "type_new_learn"
        ) {
            isToNewWordReport(
                0,
                it,
                "type_new_learn"
            )
        } else {
            isToNormalReport(
                0,
                it,
                parcelableInfo?.sourceType ?: ""
            )
        }
    }

    /**
     * Splits the cached rows by group: rows with group 0 go back into the queue, and rows with
     * group 1 count as already spelled, so progress resumes where it stopped.
     */
    private fun putCacheToSpellList(
        mlist: List<WordTrainingEasyEntity>
    ) {
        val noSuccessList = ArrayList<WordTrainingEasyEntity>()
        val sucessList = ArrayList<WordTrainingEasyEntity>()
        mlist.forEach {
            if (it.group == 0) {
                noSuccessList.add(it)
            } else {
                sucessList.add(it)
            }
        }
        if (noSuccessList.isNotEmpty()) {
            // Both halves are sorted by id ascending. For example, ids 3 (group 1), 1 (group 0)
            // and 2 (group 0) give the queue 1, 2 and one success, 3.
            noSuccessList.sortBy { it.id }
            val curEntity = noSuccessList.first()

            preInputStatus = curEntity.inputStatus
            preInputString = curEntity.inputString

            val mlist = wordRepository.getSpellWordListFromDB(noSuccessList)
            spellWordList.addAll(mlist)
        }

        if (sucessList.isNotEmpty()) {
            sucessList.sortBy { it.id }
            val mList = wordRepository.getSpellWordListFromDB(sucessList)
            spedllSucessWordList.addAll(mList)
        }
    }

    /**
     * Applies status to the underline and text colour, and in manual mode to the submit button. In
     * auto mode the button keeps the image set in initView or onDismiss.
     */
    private fun changeStatus() {
        when (status) {
            //未判断
            0 -> {
                findViewById<View>(R.id.text_line).setBackgroundColor(getColorRes(R.color.text_color))
                findViewById<EditText>(R.id.ed_spell).setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.text_color
                    )
                );
                // Unjudged and wrong both show the submit label and image; only correct shows the
                // next-word one.
                if (!isAutoNext) {
                    findViewById<TextView>(R.id.tv_submit_next).run {
                        Log.d("threadChangeStatus1", Thread.currentThread().name)
                        text = "提交"
                        setBackgroundResource(R.mipmap.iv_dont_konw)
                    }
                }
            }
            //判断正确
            1 -> {
                findViewById<View>(R.id.text_line).setBackgroundColor(getColorRes(R.color.color_C5CE71))
                findViewById<EditText>(R.id.ed_spell).setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_C5CE71
                    )
                );
                if (!isAutoNext) {
                    findViewById<TextView>(R.id.tv_submit_next).run {
                        Log.d("threadChangeStatus2", Thread.currentThread().name)
                        text = "下一词"
                        setBackgroundResource(R.mipmap.iv_know)
                    }

                }
            }
            //判断错误
            2 -> {
                findViewById<View>(R.id.text_line).setBackgroundColor(getColorRes(R.color.color_DE4235))
                findViewById<EditText>(R.id.ed_spell).setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_DE4235
                    )
                );

                if (!isAutoNext) {
                    findViewById<TextView>(R.id.tv_submit_next).run {

                        Log.d("threadChangeStatus3", Thread.currentThread().name)
                        text = "提交"
                        setBackgroundResource(R.mipmap.iv_dont_konw)
                    }
                }
            }

        }
    }

    /**
     * Moving on only means showing the new head, since judgeWord has already removed the spelled
     * word from the queue.
     */
    private fun nextWord() {
        setData()
    }

    /**
     * Compares the field with currentWord the same way as the watcher: trimmed, lowercased,
     * letters only. A match moves the head to the success list; a mismatch counts an error and
     * shows the answer.
     */
    private fun judgeWord() {
        if (currentWord == null) {
            return
        }
        val result = findViewById<EditText>(R.id.ed_spell).text.toString().trim()

        val capsResult = result.lowercase(Locale.CHINA)
        val originalText = currentWord?.word?.lowercase(Locale.CHINA)
        if (capsResult.stringFilter() == originalText.stringFilter()) {
            //正确、
            val spellWordBean = spellWordList.pollFirst()
            spellWordBean?.also {
                spedllSucessWordList.add(it)
            }

            // status must be 1 before the setText below: the watcher then sees a matching correct
            // input and does nothing. With status still 0, auto mode would judge again and remove
            // the next word too.
            status = 1
            changeStatus()

            (findViewById<View>(R.id.ed_spell) as EditText).setText(originalText)
            var length = originalText?.length
            if (length != null) {
                (findViewById<View>(R.id.ed_spell) as EditText).setSelection(length)
            }

            animTrue()

            // In auto mode the next word appears only once the right-sound callback runs; for the
            // last word the size check stops it, and the completion branch below is used instead.
            playRight {
                //自动时候，播放正确音频才能进入下一页。
                if (isAutoNext && spedllSucessWordList.size < totalwordnum) {
                    updateSpellRightBean(currentWord?.word ?: "")
                    nextWord()
                }
            }

            // The set is complete when the successes reach totalwordnum. In auto mode the progress
            // bar is filled here, because setData will not run again, and the final report is
            // sent. In manual mode the next-word tap reaches setData with an empty queue and
            // reports from there.
            if (spedllSucessWordList.size == totalwordnum) {
                if (isAutoNext) {
                    findViewById<ProgressBar>(R.id.progress_bar1).apply {
                        max = totalwordnum
                        setProgress(spedllSucessWordList.size)
                    }
                    currentWord?.also {
                        updateSpellRightBean(it.word ?: "")
                        doSpellCompleteReport(it)
                    }

                }

            } else {

                // Any correct word other than the last is only saved for a later upload.
                currentWord?.also {
                    doSpellReport(it)
                }

            }

        } else {
            // The wrong count is kept on the bean; addWrongTime later adds it to errors_num in the
            // completion lists.
            currentWord?.also {
                it.wrongtime += 1
            }
            // Also raises wrongtimes on the cached training row, when updateType selects one.
            updateSpellWrongBean(currentWord?.word ?: "")

            //显示答案、

            (findViewById<View>(R.id.tv_answer) as TextView).apply {
                visibility = View.VISIBLE
                setText(currentWord?.word)
            }


            (findViewById<View>(R.id.ll1) as ConstraintLayout).visibility = View
                .INVISIBLE

            // A wrong answer replays the pronunciation, while the answer text replaces the input
            // row.
            playVoice()
            status = 2
            changeStatus()

            // The shake is used only in manual mode.
            if (!isAutoNext) {
                animFalse()
            }

        }


    }

    /**
     * The speaker animation always plays, but with no voice data on the word nothing is played and
     * the callback never runs.
     */
    private fun playVoice(callBack: (() -> Unit)? = null) {
        findViewById<LottieAnimationView>(R.id.iv_laba).playAnimation()
        if (currentWord?.voice == null) {
            return
        }
        // LoginUtils.isus picks the US file name, otherwise the UK one.
        if (LoginUtils.isus) {
            StudyUtils.playVoice(
                currentWord?.voice?.usname,
                currentWord?.word!!,
                {
                    callBack?.invoke()
                }
            )
        } else {
            StudyUtils.playVoice(
                currentWord?.voice?.ukname,
                currentWord?.word!!, {
                    callBack?.invoke()
                }
            )

        }
    }


    /**
     * The sound plays only when LoginUtils.isSound() is 1. The callback runs 500 ms later, after
     * the sound, on lifecycleScope, so it is dropped once the activity is destroyed.
     */
    fun playRight(callBack: (() -> Unit)? = null) {
        if (LoginUtils.isSound() == 1) {
            soundPool.play()
        }
        lifecycleScope.launch {
            com.cynevex.jdfastjdc.ui.activity.playRight(callBack)
        }
    }

    private fun showMoreAction() {
        XPopup.Builder(this@StudySpellActivity)
            .setPopupCallback(object : PopSimpleCallback() {
                // The setting is read again when the popup closes. Turning auto mode on while
                // correct advances straight away. With auto mode on while unjudged, the current
                // input is judged only when it already matches, as typing judges it; an empty or
                // partial input is left to be finished. The new setting is also sent to the server.
                override fun onDismiss() {
                    isAutoNext = SPUtils.getBoolean("spell_auto_submit")

                    if (isAutoNext) {
                        findViewById<TextView>(R.id.tv_submit_next).apply {
                            text = ""
                            setBackgroundResource(R.mipmap.look_answer)
                        }

                        val et = findViewById<EditText>(R.id.ed_spell)
                        val result = et.text.toString().trim()
                        if (status == 1) {
                            nextWord()
                        } else if (status == 0 && result.lowercase(Locale.CHINA).stringFilter() == currentWord?.word?.lowercase(Locale.CHINA).stringFilter()) {
                            judgeWord()
                        }
                    } else {
                        changeStatus()
                    }

                    apiService().settingSpell(LoginUtils.getUid(), if (isAutoNext) 1 else 0)
                        .onCallback(this@StudySpellActivity, success = {

                        })
                    // The keyboard hidden before the popup opened is shown again here, whatever
                    // setting was chosen.
                    findViewById<CustomKeyboard>(R.id.keyboard_view).apply {
                        setVisible(true)
                    }
                }
            })
            .asCustom(SpellSettingPopupView(this).setParams(isAutoNext))
            .show()

    }

    /**
     * Moves the underline and the input sideways through -5, 5, -5, 5 and finally 0 pixels over
     * 300 ms, so both end back in place.
     */
    private fun animFalse() {
        ValueAnimator.ofFloat(-5f, 5f, -5f, 5f, 0f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener { va ->
                findViewById<View>(R.id.text_line).translationX = va.animatedValue as Float
                findViewById<EditText>(R.id.ed_spell).translationX = va.animatedValue as Float

            }
        }.start()

    }

    /**
     * Widens the underline from 80% to full width over 300 ms as the feedback for a right answer.
     */
    private fun animTrue() {
        val va = ValueAnimator.ofFloat(0.8f, 1.0f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener {
                findViewById<View>(R.id.text_line).scaleX = it.animatedValue as Float

            }
        }
        va.start()
    }

    override fun onResume() {
        super.onResume()
        // Starts a new timing period; onPause adds the time from here to time.
        resumeTime = System.currentTimeMillis()

    }

    /**
     * Same flow as exit, except that leaving goes through the normal back handling instead of
     * finish.
     */
    override fun onBackPressed() {
        val sourceType = parcelableInfo?.sourceType
        val showType: Int
        val msg: String
        if (sourceType == "type_new_learn" || sourceType == "type_review") {
            showType = SPUtils.getInt("sp_dialog_learn_review_spell_showagain", 0)
            msg = "退出后本组拼写奖励就没啦！真的要退出吗？"
        } else {
            showType = SPUtils.getInt("sp_dialog_spell_showagain", 0)
            msg = "这组单词还没拼写完成，要不再坚持一下？"
        }
        // The dialog is shown only while the chosen preference is 0; otherwise the screen is left
        // without asking.
        if (showType == 0) {
            DialogNeverAgainUtils.showCommonDialog(
                this,
                msg,
                "离开",
                "继续拼写",
                "sp_dialog_spell_showagain"
            ) {
                // Only a callback value of 0 leaves; any other value keeps the user spelling.
                if (it == 0) {
                    uploadAndQuit {
                        super.onBackPressed()
                    }
                }
            }
        } else {
            uploadAndQuit {
                super.onBackPressed()
            }
        }


    }

    /**
     * Sends pending un-collects, uploads the study time and tells listeners on
     * "word_tainning_updatenum" which cache table may have changed.
     */
    override fun onDestroy() {
        val mlist = JSONArray()
        // Each un-collected word becomes an object with its word, exam id, type 1 and isReview 0,
        // and they are sent in one request.
        collectList.forEach {
            val obj = JSONObject()
            obj.put("word", it.word)
            obj.put("type", 1)
            obj.put("isReview", 0)
            obj.put("examId", it.exam_id)
            mlist.put(obj)
        }
        if (collectList.isNotEmpty()) {
            cancelNewword(mlist)
        }

        // time is in milliseconds, so under 1000 ms rounds down to 0 and nothing is uploaded;
        // 65400 ms becomes 65 seconds. onPause has run before onDestroy, so the last period is
        // included.
        val calTime = time / 1000
        if (calTime >= 1) {
            uploadTime(calTime)
        }

        LiveEventBus.get<Any>("word_tainning_updatenum").post(updateType)


        MediaPlayerManager.getInstance()?.stopPlay()

        // The companion list is cleared so the next launch does not see this session's review
        // words.
        super.onDestroy()
        soundPool.release()
        reviewWorddatas = null


    }

    override fun onPause() {
        super.onPause()
        // Adds the period since the last onResume and stops any word audio that is playing.
        time += System.currentTimeMillis() - resumeTime
        MediaPlayerManager.getInstance()?.stopPlay()
    }

    /**
     * Raises the error count of the cached training row for the word; with updateType 0 there is
     * no cache and nothing is done.
     */
    private fun updateSpellWrongBean(word: String) {
        if (updateType > 0) {
            val taingEntity = wordRepository.queryTainEasyWordFromDB(word, updateType)
            taingEntity?.also {
                it.wrongtimes += 1
                wordRepository.updateTainEasyWordFromDB(it)
            }
        }


    }

    /**
     * Sets group 1 on the cached row for the word, which putCacheToSpellList and getScuessGroupNum
     * read as already spelled.
     */
    private fun updateSpellRightBean(word: String) {
        if (updateType > 0) {
            val taingEntity =
                wordRepository.queryTainEasyWordFromDB(word, updateType)
            taingEntity?.also {
                it.group = 1
                wordRepository.updateTainEasyWordFromDB(it)
            }
        }

    }

    /**
     * Leaving with a confirmation dialog whose message depends on whether the source is new
     * learning, review or anything else. uploadAndQuit does the work and finish is its close
     * action.
     */
    private fun exit() {
        val sourceType = parcelableInfo?.sourceType
        val showType: Int
        val msg: String
        if (sourceType == "type_new_learn" || sourceType == "type_review") {
            showType = SPUtils.getInt("sp_dialog_learn_review_spell_showagain", 0)
            msg = "退出后本组拼写奖励就没啦！真的要退出吗？"
        } else {
            showType = SPUtils.getInt("sp_dialog_spell_showagain", 0)
            msg = "这组单词还没拼写完成，要不再坚持一下？"
        }
        if (showType == 0) {
            DialogNeverAgainUtils.showCommonDialog(
                this,
                msg,
                "离开",
                "继续拼写",
                "sp_dialog_spell_showagain"
            ) {
                if (it == 0) {
                    uploadAndQuit {
                        finish()
                    }
                }
            }
        } else {
            uploadAndQuit {
                finish()
            }
        }


    }

    /**
     * Before leaving, any stored results for the source type are uploaded with isEnd 0; the
     * upload's own callbacks then decide where to go. With nothing stored, new learning and review
     * still open their completion screens, and only the other types run close.
     */
    private fun uploadAndQuit(close: () -> Unit) {
        val sourceType = parcelableInfo?.sourceType

        if (sourceType == "type_new_learn") {
            val json = SPUtils.getString("spell_newword_unsucess", "")
            // A non-blank value means correct words are waiting to be uploaded; studySpellReport
            // then adds wrong counts, opens the study completion screen and finishes.
            if (!json.isNullOrBlank()) {
                studySpellReport(0)
            } else {
                addWrongTime(spellWordList, spedllSucessWordList, allList)
                // The time since the last resume is added here because onPause has not yet counted
                // the current session; resumeTime moves on so that onPause does not count it again.
                time += System.currentTimeMillis() - resumeTime
                resumeTime = System.currentTimeMillis()
                StudyCompleteActivity.startStudyCompleteAcitivty(this, StudyCompleteActivity.STUDY_LEAEN, allList, time)
                finish()
            }

        } else if (sourceType == "type_review") {
            val json = SPUtils.getString("spell_review_unsucess", "")
            if (!json.isNullOrBlank()) {
                reviewSpellReport(0)
            } else {
                addWrongTime(spellWordList, spedllSucessWordList, groupList)
                // "finish" opens the group completion screen with mode 11, together with allList
                // and the time; any other value uses mode 1 without them.
                if (parcelableInfo?.secondOrderType == "finish") {
                    time += System.currentTimeMillis() - resumeTime
                    resumeTime = System.currentTimeMillis()
                    GroupCompleteActivity.startGroupCompleteActivity(
                        this,
                        11,
                        groupList,
                        allList,
                        progresswordnum,
                        allwordnum,
                        time
                    )
                } else {
                    GroupCompleteActivity.startGroupCompleteActivity(
                        this,
                        1,
                        groupList,
                        null,
                        progresswordnum,
                        allwordnum
                    )
                }
                finish()
            }


        } else {
            // Other source types just close when there is nothing to upload; with stored results
            // normalSpellReport runs and, on success, calls exit again.
            val json = SPUtils.getString("spell_normal_unsucess", "")
            if (!json.isNullOrBlank()) {
                normalSpellReport(0)
            } else {
                close.invoke()
            }

        }
    }

    /**
     * Picks the time endpoint by source type: study, review, or the shared one for every other
     * type.
     */
    private fun uploadTime(calTime: Long) {
        val sourceType = parcelableInfo?.sourceType

        if (sourceType == "type_new_learn") {
            apiService().getStudyTimeSpellApi(LoginUtils.getUid(), calTime).onCallback(this)

        } else if (sourceType == "type_review") {
            apiService().getReviewTimeSpellApi(LoginUtils.getUid(), calTime).onCallback(this)

        } else {
            apiService().uploadBackTime(
                LoginUtils.getUid(),
                calTime
            ).onCallback(this)
        }

    }

    /**
     * Deletes the cached easy table for the source type; the numbers match getUpdateType, so for
     * these three types it is the same as using updateType.
     */
    private fun doClearCache() {
        when (parcelableInfo?.sourceType) {
            "type_review_today_review" -> {
                wordRepository.deletEasyCacheFromDB(5)
            }
            "type_review_today_new_learn" -> {
                wordRepository.deletEasyCacheFromDB(4)
            }
            "type_review_new_word_book" -> {
                wordRepository.deletEasyCacheFromDB(6)
            }
            else -> {

            }
        }
    }

    /**
     * For example, "type_review_today_review" gives 5; an unknown or null type gives 0, which
     * turns off every cache read and write.
     */
    private fun getUpdateType(sourceType: String?): Int {
        return when (sourceType) {
            "type_review_new_word_book" -> 6
            "type_review_today_new_learn" -> 4
            "type_review_today_review" -> 5
            else -> 0
        }
    }

    /**
     * Connects the custom keyboard to the input field. Only the two intent-fed sources have a
     * ready queue at this point, so only they call setData here; the others call it from their
     * load callbacks.
     */
    override fun initData() {
        findViewById<CustomKeyboard>(R.id.keyboard_view).apply {
            bindEditText(this@StudySpellActivity.findViewById(R.id.ed_spell))
        }
        when (parcelableInfo?.sourceType) {
            "type_new_learn" -> setData()
            "type_review" -> setData()
        }
    }

    /**
     * Writes the whole list as a JSON string under the key. DisableCircularReferenceDetect writes
     * repeated objects out in full and not as references.
     */
    private fun saveToFile(
        unSucessReviewList: ArrayList<SpellWordBean>,
        tag: String
    ) {
        val string = JSON.toJSONString(unSucessReviewList, SerializerFeature.DisableCircularReferenceDetect)
        SPUtils.put(tag, string)
    }

    /**
     * Adds a word once to the list for its source type, stamps it with the current time in
     * seconds, and saves the list again, so the stored value always holds every word saved so far.
     * A null word or one already in the list, as judged by contains, changes nothing.
     */
    private fun saveWordToUnSucessList(word: SpellWordBean?, type: String) {
        if (word != null) {

            if (type == "type_new_learn") {
                if (!unSucessNewWordList.contains(word)) {
                    word.time = System.currentTimeMillis() / 1000
                    unSucessNewWordList.add(word)
                    saveToFile(unSucessNewWordList, "spell_newword_unsucess")
                }
            } else if (type == "type_review") {
                if (!unSucessReviewList.contains(word)) {
                    word.time = System.currentTimeMillis() / 1000
                    unSucessReviewList.add(word)
                    saveToFile(unSucessReviewList, "spell_review_unsucess")
                }
            } else {
                if (!unSucessNormalList.contains(word)) {
                    word.time = System.currentTimeMillis() / 1000
                    unSucessNormalList.add(word)
                    saveToFile(unSucessNormalList, "spell_normal_unsucess")
                }
            }

        }
    }

    /**
     * Sends the batch with the flag 1, and on success posts "new_word_change" so other screens
     * refresh.
     */
    private fun cancelNewword(mlist: JSONArray) {
        apiService().setBathNewWord(LoginUtils.getUid(), mlist.toString(), 1)
            .onCallback(this@StudySpellActivity, success = {
                LiveEventBus.get<Any>("new_word_change").post(0)
            })
    }

    /**
     * Every source type opens SpellCompleteActivity with the spelled words and finishes.
     */
    private fun spellComplete() {
        when (parcelableInfo?.sourceType) {
            "type_new_learn" -> {
                SpellCompleteActivity.startActivity(
                    this,
                    spedllSucessWordList,
                    this.parcelableInfo?.sourceType ?: ""
                )

                finish()
            }

            "type_review" -> {

                SpellCompleteActivity.startActivity(
                    this,
                    spedllSucessWordList,
                    this.parcelableInfo?.sourceType ?: ""
                )

                finish()

            }

            else -> {
                SpellCompleteActivity.startActivity(
                    this,
                    spedllSucessWordList,
                    this.parcelableInfo?.sourceType ?: ""
                )

                finish()

            }
        }
    }

    /**
     * The three isTo…Report methods all save the word for their type first; only isEnd 1 also
     * uploads.
     */
    private fun isToReviewReport(
        isEnd: Int,
        currentWord: SpellWordBean?,
        typeReview: String
    ) {
        saveWordToUnSucessList(currentWord, typeReview)
        if (isEnd == 1) {
            reviewSpellReport(isEnd)
        }
    }

    private fun isToNewWordReport(
        isEnd: Int,
        currentWord: SpellWordBean?,
        typeStudy: String
    ) {
        saveWordToUnSucessList(currentWord, typeStudy)

        if (isEnd == 1) {
            studySpellReport(isEnd)
        }
    }

    private fun isToNormalReport(
        isEnd: Int,
        currentWord: SpellWordBean?,
        typeStudy: String
    ) {
        saveWordToUnSucessList(currentWord, typeStudy)

        if (isEnd == 1) {
            normalSpellReport(isEnd)
        }
    }

    /**
     * Uploads results for the other source types. A blank stored value returns without a request
     * or navigation; on error the retry dialog is shown, and on success the key is cleared before
     * moving on.
     */
    private fun normalSpellReport(isEnd: Int) {
        val string = SPUtils.getString("spell_normal_unsucess", "")

        if (string.isNullOrBlank()) {
            return
        }
        apiService().reportNormalSpell(
            LoginUtils.getUid(),
            StudyUtils.spellNormalJsonArray
        ).onCallback(this, loadingDialog, error = {
            showUnUploadDialog(isEnd)
        }, success = {
            when (isEnd) {
                0 -> {
                    SPUtils.put("spell_normal_unsucess", "")
                    // With the key now cleared, exit reaches uploadAndQuit's close action and
                    // leaves without another upload.
                    exit()
                }

                1 -> {
                    SPUtils.put("spell_normal_unsucess", "")
                    spellComplete()
                }
            }
        })
    }

    /**
     * Uploads review results with the group id read from the stored list. On success it updates
     * the totals, clears the key, adds wrong counts to groupList and opens the group completion
     * screen in the same way as uploadAndQuit.
     */
    private fun reviewSpellReport(isEnd: Int) {

        val groupString = SPUtils.getString("spell_review_unsucess", "")

        if (groupString.isNullOrBlank()) {
            return
        }

        val groupId = StudyUtils.getSpellGroupId(groupString)

        apiService().getReviewSpellSuccessApi(
            LoginUtils.getUid(),
            isEnd, groupId,
            StudyUtils.spellReviewJsonArrayString
        )
            .onCallback(
                this@StudySpellActivity,
                loadingDialog, error = {
                    showUnUploadDialog(isEnd)
                }, success = {
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                        it.data?.totalMelonSeeds,
                        it.data?.totalDebris
                    )

                    SPUtils.put(
                        "spell_review_unsucess",
                        ""
                    )

                    addWrongTime(spellWordList, spedllSucessWordList, groupList)
                    if (parcelableInfo?.secondOrderType == "finish") {
                        // The same timing step as in uploadAndQuit: the current period is counted
                        // and resumeTime moves on so onPause does not count it twice.
                        time += System.currentTimeMillis() - resumeTime
                        resumeTime = System.currentTimeMillis()
                        GroupCompleteActivity.startGroupCompleteActivity(
                            this,
                            11,
                            groupList,
                            allList,
                            progresswordnum,
                            allwordnum,
                            time
                        )
                    } else {
                        GroupCompleteActivity.startGroupCompleteActivity(
                            this,
                            1,
                            groupList,
                            null,
                            progresswordnum,
                            allwordnum
                        )
                    }
                    finish()
                }
            )


    }

    /**
     * The upload error does not block the user. isEnd 0 closes the screen and isEnd 1 shows the
     * completion screen, while the stored results stay in SPUtils.
     */
    private fun showUnUploadDialog(isEnd: Int) {
        // The dialog's only button runs the isEnd step, so an upload error never keeps the user on
        // this screen.
        DialogSimpleUtils.showCommonNeverShowDialog(
            this,
            "网络出错，同步数据失败",
            "将会在网络好的情况下，自动同步",
            "好的"
        ) {
            when (isEnd) {
                0 -> {
                    finish()
                }

                1 -> {
                    spellComplete()
                }

                else -> {

                }
            }


        }
    }

    /**
     * Uploads new-learning results; it is only called once the list has been saved, so there is no
     * blank check here. On success it updates the totals, clears the key, adds wrong counts to
     * allList and opens the study completion screen with the time.
     */
    private fun studySpellReport(isEnd: Int) {
        apiService().getStudySpellSuccessApi(
            LoginUtils.getUid(),
            isEnd, StudyUtils.spellNewWordJsonArrayString
        )
            .onCallback(
                this@StudySpellActivity,
                loadingDialog, error = {
                    showUnUploadDialog(isEnd)
                },
                success = {
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                        it.data?.totalMelonSeeds,
                        it.data?.totalDebris
                    )

                    SPUtils.put(
                        "spell_newword_unsucess",
                        ""
                    )
                    addWrongTime(spellWordList, spedllSucessWordList, allList)
                    time += System.currentTimeMillis() - resumeTime
                    resumeTime = System.currentTimeMillis()
                    StudyCompleteActivity.startStudyCompleteAcitivty(this, StudyCompleteActivity.STUDY_LEAEN, allList, time)
                    finish()
                }
            )
    }

    /**
     * For each completion item, looks up the spell word with the same text and adds its wrong
     * count to errors_num, treating null as 0. For example, null plus a wrongtime of 2 gives 2;
     * words never missed are skipped.
     */
    private fun addWrongTime(
        spellWordList: LinkedList<SpellWordBean>,
        spedllSucessWordList: ArrayList<SpellWordBean>,
        groupList: java.util.ArrayList<StudyFinishBean>?
    ) {
        groupList?.forEach {
            val curword = it.word
            val spellWord =
                getWordFromList(curword, spedllSucessWordList, spellWordList)
            if (spellWord != null) {
                it.errors_num = (it.errors_num ?: 0) + spellWord.wrongtime
            }
        }
    }

    /**
     * Searches the spelled words first, then the remaining queue, and returns the first word with
     * the same text and a wrongtime above 0. A match with 0 is passed over, so null means no error
     * was recorded for that text.
     */
    private fun getWordFromList(
        curword: String?,
        spedllSucessWordList: ArrayList<SpellWordBean>,
        spellWordList: List<SpellWordBean>
    ): SpellWordBean? {

        if (spedllSucessWordList.isNotEmpty()) {
            spedllSucessWordList.forEach {
                if (it.word == curword) {
                    if (it.wrongtime > 0) {
                        return it
                    }
                }
            }
        }
        if (spellWordList.isNotEmpty()) {
            spellWordList.forEach {
                if (it.word == curword) {
                    if (it.wrongtime > 0) {
                        return it
                    }
                }
            }
        }

        return null
    }

    companion object {
        /**
         * Static storage for the review words passed in by intent; initView sets it and onDestroy
         * clears it.
         */
        var reviewWorddatas: ArrayList<BaseWordBean>? = null

    }

    /**
     * Maps server words to queue items; a null list adds nothing, and a missing exam id becomes an
     * empty string.
     */
    private fun toSpellBean(list: java.util.ArrayList<NewWordBean>?) {
        list?.forEachIndexed { index, newWordBean ->
            spellWordList.add(
                SpellWordBean(
                    newWordBean.word,
                    newWordBean.exam,
                    newWordBean.pf_version,
                    newWordBean.exam_id ?: "",
                    0,
                    newWordBean.new_word,
                    newWordBean.voice,
                    0
                )
            )

        }
    }

    /**
     * Same mapping as toSpellBean for error-book entries, always with an empty exam id.
     */
    private fun toSpellErrorBookBean(list: java.util.ArrayList<WordBooKWrongListBean>) {
        list.forEachIndexed { index, newWordBean ->
            spellWordList.add(
                SpellWordBean(
                    newWordBean.word,
                    newWordBean.exam,
                    newWordBean.pf_version,
                    "",
                    0,
                    newWordBean.new_word,
                    newWordBean.voice,
                    0
                )
            )

        }
    }


    /**
     * Shows the cached translation only when the word has a local row; otherwise the previous text
     * stays.
     */
    private fun setDataEntity(entity: WordInfoEntity?) {
        entity?.let {
            findViewById<TextView>(R.id.tv_content).text = getTanslate(it.trans_info ?: "")
        }


    }


    /**
     * Rebuilds the queue from the intent's new words, keeping each bean's time; a null new_word
     * becomes 0.
     */
    private fun initNewWordList(newWorddatas: ArrayList<BaseWordBean>) {
        spellWordList.clear()
        newWorddatas.forEach {
            spellWordList.add(
                SpellWordBean(
                    it.word?.word,
                    it.word?.exam,
                    it.word?.pf_version,
                    "",
                    0,
                    it.word?.new_word ?: 0,
                    it.word?.voice,
                    0,
                    it.time
                )
            )
        }
    }

    /**
     * Each item's word must be a ReviewListBean, or the cast throws; its exam tag, exam id and
     * group id are copied into the queue item.
     */
    private fun initReviewWordList(reviewWorddatas: ArrayList<BaseWordBean>?) {
        spellWordList.clear()
        reviewWorddatas?.forEach {
            val item = it.word as ReviewListBean
            spellWordList.add(
                SpellWordBean(
                    it.word?.word,
                    item.exam_tag,
                    it.word?.pf_version,
                    item.exam_id ?: "",
                    it.word?.new_word ?: 0,
                    0,
                    it.word?.voice,
                    item.groupId,
                    it.time
                )
            )
        }

    }

    /**
     * Adds one queue item per fetched detail, in list order, without clearing the queue first.
     */
    internal fun translateList(wordDetailList: List<WordDetailBean>) {
        wordDetailList.forEach {
            spellWordList.add(
                SpellWordBean(
                    it.word,
                    it.exam,
                    it.pf_version,
                    "",
                    0,
                    it.new_word ?: 0,
                    it.voice,
                    0
                )
            )

        }
    }

    //只保留英文字母
    private fun String?.stringFilter(): String? {
        // For example, "Mother-in-law" becomes "Motherinlaw"; null stays null, so two null values
        // compare as equal.
        return this?.let { Regex("[^a-zA-Z]").replace(it, "") }
    }

    /**
     * The value is a JSON array of interpretations; only the first one is shown, as sp followed by
     * tr and trimmed. A null parse result gives a single space.
     */
    private fun getTanslate(interpret: String): String {
        val list = JSON.parseArray(interpret, InterpretBean::class.java)
        val sb = StringBuffer()
        return if (list != null) {
            val bean = list.get(0)
            val result = sb.append(bean.sp + bean.tr).toString()
            result.trim()
        } else " "

    }

    /**
     * Adds each group item's errors_num to the allList item with the same word, treating null as 0
     * on both sides.
     */
    private fun addWrongTimeTogether(
        groupList: ArrayList<StudyFinishBean>?,
        allList: ArrayList<StudyFinishBean>?
    ) {
        allList?.forEach { item ->
            val curword = item.word
            val spellWord =
                getWordFromLis2(curword, groupList)
            if (spellWord != null) {

                item.errors_num = (item.errors_num ?: 0) + (spellWord.errors_num ?: 0)
            }
        }
    }

    /**
     * Returns the first group item whose word equals curword, or null when none matches or the
     * list is null.
     */
    private fun getWordFromLis2(
        curword: String?,
        groupList: ArrayList<StudyFinishBean>?
    ): StudyFinishBean? {
        groupList?.forEach {
            if (it.word == curword) {
                return it
            }

        }
        return null
    }
}
