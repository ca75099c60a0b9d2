/*
 * Plays a list of words, and optionally each word's first example sentence, as one continuous
 * StarrySky playlist while the current word is shown on screen and in a media notification.
 * initData picks a loader from the IntentInfo sourceType and secondOrderType. The loaded words
 * fill wordList, and then prepareDataAndInit or initDataFromCache builds two playlists and starts
 * playback after a short delay: songList holds word tracks plus sentence tracks whose ids end in
 * "#s", and songOnlyWords holds word tracks only. On each track switch the global playback
 * listener finds the word in wordList, redraws the layout, saves progress to the local cache and
 * queues the word for upload in batches of five. Notification buttons send broadcasts that the
 * receiver turns into clicks on the on-screen controls, so both paths run through onSingleClick.
 * initData depends on parcelableInfo, updateType and wordRepository, which initView sets.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.config.removeHighlightColor
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.blankj.utilcode.util.SpanUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.lzx.starrysky.GlobalPlaybackStageListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.notification.CustomNotification
import com.lzx.starrysky.notification.INotification
import com.lzx.starrysky.notification.NotificationConfig
import com.lzx.starrysky.notification.NotificationManager
import java.util.HashMap
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONArray
import org.json.JSONObject

class WordListeningActivity : BaseActivity(), OnSingleClickListener {

    /**
     * Room database used by setLayoutByIndex to look up stored word info on the IO dispatcher
     * before the layout is filled.
     */
    private lateinit var localDataBase: LocalDataBase
    /**
     * Launch arguments read from the "Key_Data" extra. Their sourceType and secondOrderType choose
     * the loader, the title, updateType and the upload type. When this is null, initData loads
     * nothing.
     */
    private var parcelableInfo: IntentInfo? = null
    private lateinit var wordRepository: WordRepository
    /**
     * Mirrors the switch_sentence checkbox. True means songList, with its sentence tracks, is the
     * list the user wants. The actual swap waits until oraginalSet is compared with this on the
     * next SWITCH event, or until play is pressed after the end.
     */
    private var isPlaySentence = true

    /**
     * Seeded from the intent's num or arrayListText size in initView, then replaced by
     * wordList.size once words have loaded.
     */
    internal var totalNum = 0
    private var currentWord: NewWordBean? = null

    /**
     * Whether the full-meaning layout is shown rather than the simple one. It is persisted under
     * SPUtils.WORDA_LISTEN_SEEDETAIL so the choice carries over to the next visit.
     */
    private var isShowMeaning = true

    /**
     * Index into wordList where playback starts. It stays 0 unless initDataFromCache restores it
     * from the cached group value.
     */
    private var currentIndex: Int = 0
    /**
     * Words in play order. Track switches map back to entries here by comparing songName with
     * word, so the word text is the link between the playlist and this list.
     */
    internal var wordList: LinkedList<NewWordBean> = LinkedList()

    private lateinit var receiver: BroadcastReceiver
    /**
     * Time of the last broadcast acted on. Broadcasts arriving within 300 ms of it are dropped.
     */
    private var lastClickTime: Long = 0
    /**
     * Set to 0 by the next button and 1 by the previous button. The SWITCH handler reads it to
     * choose between showNextWord and showPrevoidWord.
     */
    private var state: Int = 0  //上一首，下一首的标志

    /**
     * Milliseconds doPlayDelay waits before the first playMusic call.
     */
    private val DELAY_TIME: Long = 500

    /**
     * Set when playback goes idle on the last track with looping off. It makes the play button
     * restart the list instead of calling restoreMusic.
     */
    private var isEnd: Boolean = false

    /**
     * Per word, a word track with songId equal to the word, followed when sentence audio exists by
     * a sentence track with songId word + "#s". A "#" in songId is how the playback code tells
     * sentence tracks apart.
     */
    private var songList: List<SongInfo> = arrayListOf()
    /**
     * One word track per word and no sentence tracks. Used when sentence playback is off.
     */
    private var songOnlyWords: List<SongInfo> = arrayListOf()

    /**
     * Which list is actually loaded in the player: true for songList, false for songOnlyWords.
     * Previous, next and doPlayToLast navigate through this list, not through isPlaySentence.
     */
    private var oraginalSet: Boolean = false

    /**
     * The sentence and loop switch states as they were on open. isChangeSetting compares against
     * them to decide whether the back button sends a userSet request.
     */
    private var savedSentence: Boolean = false
    private var savedControl: Boolean = false

    /**
     * Words shown since the last upload, each stamped with a time in seconds. It is posted and
     * emptied when it reaches five entries, and when the back button is pressed.
     */
    private var upLoadWordList = LinkedList<NewWordBean>()

    /**
     * Cache key from getUpdateType: 13, 14 or 15 for the three server-backed review lists and 0
     * otherwise. It is also posted on "word_tainning_updatenum" in onDestroy.
     */
    private var updateType: Int = 0

    /**
     * The delayed playback start from doPlayDelay. Only the most recent job is kept, and it is
     * cancelled in onDestroy.
     */
    private var job: Job? = null

    /**
     * The three play-button animations, filled in initView. They are stopped as a group whenever
     * another sound starts.
     */
    private val lottieList by lazy {
        ArrayList<LottieAnimationView>()
    }

    internal lateinit var wordDetailLayout: WordDetailLayout

    /**
     * Cache entity whose group field holds the resume index. Set only on the cache-backed loaders
     * and updated by cacheProgressLocalDB; it stays null for the option-word and preview sources.
     */
    private var firstItem: WordTrainingEasyEntity? = null

    override fun getLayoutRes(): Int = R.layout.activity_word_listening

    /**
     * Wires the views and the player before any data loads. setCheckListener runs before
     * initMusicSetting because initMusicSetting reads switch_control to set the repeat mode, so
     * the switch must already reflect LoginUtils.loopPlay.
     */
    override fun initView(savedInstanceState: Bundle?) {
        wordRepository = WordRepository()
        localDataBase = LocalDataBase.getInstance(this)

        parcelableInfo = intent.getParcelableExtra("Key_Data")
        wordDetailLayout = WordDetailLayout(this)

        // Computed before any loading, because every cache query and insert in initData is keyed
        // by updateType.
        updateType = getUpdateType(parcelableInfo)

        parcelableInfo?.apply {
            totalNum = num
        }
        // A word list in the intent overrides num. For example, num 20 with an arrayListText of 8
        // gives totalNum 8.
        parcelableInfo?.arrayListText?.apply {
            totalNum = size
        }

        if (parcelableInfo?.sourceType == "type_training_word_pre_listening") {
            findViewById<TextView>(R.id.tv_title).text = "预习单词"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "近期回顾"
        }

        // Every control here goes to onSingleClick, which dispatches by comparing the clicked view
        // with findViewById results.
        findViewById<ImageView>(R.id.backIv).setOnSingleClickListener(this)

        findViewById<ImageView>(R.id.img_play).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_previous).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_next).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.tv_eye).setOnSingleClickListener(this)

        findViewById<LottieAnimationView>(R.id.iv_play_word1).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.iv_play_word2).setOnSingleClickListener(this)
        findViewById<LottieAnimationView>(R.id.iv_play_example1).setOnSingleClickListener(this)

        setCheckListener()
        initLayoutParams()
        initMusicSetting()

        lottieList.add(findViewById(R.id.iv_play_word1))
        lottieList.add(findViewById(R.id.iv_play_word2))
        lottieList.add(findViewById(R.id.iv_play_example1))

        //错误重试
        val btnRetry = findViewById<AppCompatButton>(R.id.btn_retry)
        // Retry runs the whole initData dispatch again with the same parcelableInfo.
        btnRetry.setOnSingleClickListener {
            initData()
        }

        val ivErrorBack = findViewById<ImageView>(R.id.iv_error_back)
        ivErrorBack.setOnSingleClickListener {
            finish()
        }

        // An empty listener makes the error overlay clickable, so taps on it are consumed instead
        // of reaching the views underneath.
        findViewById<View>(R.id.error).setOnClickListener { }

        // Tied to this activity's lifecycle. Each "word_detail" event opens the word detail panel
        // in cl_detail, and when that panel reports back the tapped TextView loses its highlight.
        LiveEventBus.get<WordViewBean>("word_detail").observe(
            this
        ) {
            val word = it.word
            UIUtils.showWordDetailView(
                this,
                word,
                this.lifecycleScope,
                wordDetailLayout,
                findViewById<FrameLayout>(R.id.cl_detail),
                it.isInside
            ) {
                it.textView?.removeHighlightColor()
            }
        }

        // Registered here and unregistered in onDestroy. Notification buttons only reach the
        // activity through this receiver.
        initAndRegistRecevier()
    }

    /**
     * Creates the receiver for the four notification actions and registers it. Play, next and
     * previous call performClick on the matching on-screen button, so a notification press goes
     * through exactly the same onSingleClick code as a tap.
     */
    private fun initAndRegistRecevier() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.apply {
                    if (null != action) {
                        val nowClickTime = System.currentTimeMillis()
                        val span = nowClickTime - lastClickTime
                        // Debounces repeated notification presses. With lastClickTime 1000 and a
                        // broadcast at 1200 the span is 200 and the broadcast is ignored; a
                        // broadcast at 1400 is handled and becomes the new lastClickTime.
                        if (span <= 300) {
                            return
                        }

                        when (action) {
                            "com.lzx.starrysky.play_or_pause" -> {
                                findViewById<ImageView>(R.id.img_play).performClick()
                            }

                            "com.lzx.starrysky.next" -> {
                                findViewById<ImageView>(R.id.img_next).performClick()
                            }

                            "com.lzx.starrysky.prev" -> {
                                findViewById<ImageView>(R.id.img_previous).performClick()
                            }

                            "com.lzx.starrysky.close" -> {
                                // Close pauses the list rather than stopping it, so the playlist
                                // and position stay loaded and play can resume it later.
                                findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_play)
                                StarrySky.with().pauseMusic()
                                StarrySky.closeNotification()
                            }
                            else -> {}
                        }

                        // Updated for every broadcast that passes the debounce, including actions
                        // that fall into the empty else branch.
                        lastClickTime = nowClickTime
                    }
                }
            }
        }
        // The same four action strings that initMusicSetting turns into PendingIntents for the
        // notification buttons.
        val filter = IntentFilter()
        filter.addAction("com.lzx.starrysky.next")
        filter.addAction("com.lzx.starrysky.prev")
        filter.addAction("com.lzx.starrysky.play_or_pause")
        filter.addAction("com.lzx.starrysky.close")

        registerReceiver(receiver, filter)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        parcelableInfo?.apply {
            when (sourceType) {
                "type_training_word_listening" -> {
                    reportUMEvent("v2_walkman_review_pv")
                    when (secondOrderType) {
                        "type_review_today_review" -> {
                            wordRepository.getReviewBackListApi(
                                this@WordListeningActivity,
                                LoginUtils.uid,
                                getLoadingDialog()
                            ) { dataList ->
                                val error = findViewById<View>(R.id.error)
                                // An empty or null result shows the error overlay, and playback
                                // never starts.
                                if (!dataList.isNullOrEmpty()) {
                                    if (error.visibility == View.VISIBLE) {
                                        error.visibility = View.GONE
                                    }

                                    // Words without voice are removed before caching, so the
                                    // cache, wordList and the playlists all hold the same words.
                                    removeVoiceNullBean(dataList)

                                    val allSavedEasyList =
                                        wordRepository.queryEasyListFromDB(updateType)
                                    // No rows are stored for this updateType, so every word is
                                    // inserted as a new cache and playback starts at currentIndex.
                                    if (allSavedEasyList.isNullOrEmpty()) {
                                        //说明没有数据缓存
                                        initCacheAndData(dataList)
                                    } else {
                                        //说明有数据缓存
                                        wordRepository.deletEasyCacheFromDB(updateType)
                                        // The old rows for this updateType were just deleted. The
                                        // repository now builds new rows from dataList and the old
                                        // rows, and initDataFromCache takes its saved index from
                                        // the first returned row.
                                        val mEasyList =
                                            wordRepository.insetMultiEasyLookCacheByExist(
                                                dataList,
                                                allSavedEasyList,
                                                updateType
                                            )
                                        initDataFromCache(mEasyList, dataList)
                                    }
                                } else {
                                    error.visibility = View.VISIBLE
                                }
                            }
                        }

                        "type_review_today_new_learn" -> {
                            // Same flow as the review branch, with the intent's day passed to the
                            // server call.
                            wordRepository.getStudyBackListApi(
                                this@WordListeningActivity,
                                LoginUtils.uid,
                                parcelableInfo?.day,
                                getLoadingDialog()
                            ) { dataList ->
                                val error = findViewById<View>(R.id.error)
                                if (!dataList.isNullOrEmpty()) {
                                    if (error.visibility == View.VISIBLE) {
                                        error.visibility = View.GONE
                                    }
                                    removeVoiceNullBean(dataList)
                                    val allSavedEasyList =
                                        wordRepository.queryEasyListFromDB(updateType)
                                    if (allSavedEasyList.isNullOrEmpty()) {//说明没有数据缓存
                                        initCacheAndData(dataList)
                                    } else {//说明有数据缓存
                                        wordRepository.deletEasyCacheFromDB(updateType)
                                        val mEasyList =
                                            wordRepository.insetMultiEasyLookCacheByExist(
                                                dataList,
                                                allSavedEasyList,
                                                updateType
                                            )
                                        initDataFromCache(mEasyList, dataList)
                                    }
                                } else {
                                    error.visibility = View.VISIBLE
                                }
                            }
                        }

                        "type_review_new_word_book" -> {
                            // Same flow as the review branch, fed by the new-word book.
                            wordRepository.getNewWordsListApi(
                                this@WordListeningActivity,
                                LoginUtils.uid,
                                getLoadingDialog()
                            ) { dataList ->
                                val error = findViewById<View>(R.id.error)
                                if (!dataList.isNullOrEmpty()) {
                                    if (error.visibility == View.VISIBLE) {
                                        error.visibility = View.GONE
                                    }
                                    removeVoiceNullBean(dataList)
                                    val allSavedEasyList =
                                        wordRepository.queryEasyListFromDB(updateType)
                                    if (allSavedEasyList.isNullOrEmpty()) {
                                        initCacheAndData(dataList)
                                    } else {
                                        wordRepository.deletEasyCacheFromDB(updateType)
                                        val mEasyList =
                                            wordRepository.insetMultiEasyLookCacheByExist(
                                                dataList,
                                                allSavedEasyList,
                                                updateType
                                            )
                                        initDataFromCache(mEasyList, dataList)
                                    }
                                } else {
                                    error.visibility = View.VISIBLE
                                }
                            }
                        }

                        "type_review_option_word" -> {
                            // Words are given as plain text in the intent, so their details are
                            // fetched before playback. No cache is used, so firstItem stays null.
                            pagingData(parcelableInfo?.arrayListText)
                        }
                    }
                }

                "type_training_word_pre_listening" -> {
                    reportUMEvent("v2_walkman_preview_pv")

                    // The dialog is shown and dismissed by hand here, since getPreviewWords takes
                    // no dialog argument.
                    getLoadingDialog().show()
                    wordRepository.getPreviewWords(this@WordListeningActivity,
                        LoginUtils.uid,
                        lifecycleScope,
                        { dataList, _ ->
                            //Success
                            getLoadingDialog().dismiss()
                            val error = findViewById<View>(R.id.error)
                            if (error.visibility == View.VISIBLE) {
                                error.visibility = View.GONE
                            }
                            // Only words with voice data are kept. The word!! call requires every
                            // returned item with a voice to also have a non-null word.
                            dataList.forEach {
                                if (it.voice != null) {
                                    val newWordBean = NewWordBean()
                                    newWordBean.word = it.word!!
                                    newWordBean.sentences = it.sentences
                                    newWordBean.voice = it.voice
                                    wordList.add(newWordBean)
                                }
                            }
                            totalNum = wordList.size
                            prepareDataAndInit()
                        },
                        {
                            //Error
                            getLoadingDialog().dismiss()
                            val error = findViewById<View>(R.id.error)
                            error.visibility = View.VISIBLE
                        })
                }
            }

        }
    }

    /**
     * First-time path for the cache-backed lists. All words are inserted and the returned entity
     * is kept as the holder for saved progress. Playback starts at currentIndex, which is still 0
     * at this point.
     */
    private fun initCacheAndData(dataList: ArrayList<NewWordBean>?) {
        if (dataList.isNullOrEmpty()) {
            findViewById<View>(R.id.error).visibility = View.VISIBLE
        } else {
            val error = findViewById<View>(R.id.error)
            if (error.visibility == View.VISIBLE) {
                error.visibility = View.GONE
            }
            firstItem = wordRepository.insertMultiEasyListDB(dataList, updateType)
            wordList.addAll(dataList)
            totalNum = wordList.size
            prepareDataAndInit()
        }
    }

    /**
     * Resume path: mlist must hold at least one row, because its first entry supplies the saved
     * index. An index past the end is clamped; for example, group 12 with 10 words resumes at 9.
     * An empty wordList makes the lookup below throw, and the method returns without playing.
     */
    private fun initDataFromCache(mlist: List<WordTrainingEasyEntity>, dataList: ArrayList<NewWordBean>) {
        wordList.addAll(dataList)
        totalNum = wordList.size
        firstItem = mlist[0]
        //从缓存的进度继续
        currentIndex = firstItem?.group ?: 0
        if (currentIndex > totalNum - 1) {
            currentIndex = totalNum - 1
        }
        songList = getPlayVoices(wordList)
        songOnlyWords = getPlayOnlyWords(wordList)

        val bean: NewWordBean = try {
            wordList.get(currentIndex)
        } catch (e: IndexOutOfBoundsException) {
            return
        }
        if (isPlaySentence) {
            // This local shadows the field and is a playlist position, not a wordList index. It
            // finds the first track named after the word, which is that word's track because a
            // sentence track always follows its word. For wordList [a, b], word b is index 2 in
            // songList [a, a#s, b, b#s] but index 1 in songOnlyWords.
            val currentIndex = getIndexInVoiceList(songList, bean)
            doPlayDelay(DELAY_TIME, songList, currentIndex)
        } else {
            val currentIndex = getIndexInVoiceList(songOnlyWords, bean)
            doPlayDelay(DELAY_TIME, songOnlyWords, currentIndex)
        }
        // Outside the if block currentIndex again means the field, the wordList index.
        setLayoutByIndex(currentIndex, bean)
    }

    /**
     * Builds both playlists and starts playback at the field currentIndex after DELAY_TIME. Every
     * loader that does not resume from the cache ends here.
     */
    internal fun prepareDataAndInit() {
        songList = getPlayVoices(wordList)
        songOnlyWords = getPlayOnlyWords(wordList)

        val bean: NewWordBean = try {
            wordList.get(currentIndex)
        } catch (e: IndexOutOfBoundsException) {
            return
        }
        if (isPlaySentence) {
            val currentIndex = getIndexInVoiceList(songList, bean)
            doPlayDelay(DELAY_TIME, songList, currentIndex)
        } else {
            val currentIndex = getIndexInVoiceList(songOnlyWords, bean)
            doPlayDelay(DELAY_TIME, songOnlyWords, currentIndex)
        }
        setLayoutByIndex(currentIndex, bean)
    }

    /**
     * Maps the review lists to their cache keys: new-learn 13, review 14, new-word book 15. The
     * preview source, any other secondOrderType and a null parcelableInfo all give 0.
     */
    private fun getUpdateType(parcelableInfo: IntentInfo?): Int {
        when (parcelableInfo?.sourceType) {
            "type_training_word_listening" -> {
                return when (parcelableInfo?.secondOrderType) {
                    "type_review_today_new_learn" -> {
                        13
                    }
                    "type_review_today_review" -> {
                        14
                    }
                    "type_review_new_word_book" -> {
                        15
                    }
                    else -> 0
                }
            }
            "type_training_word_pre_listening" -> {
            }
        }
        return 0
    }

    @SuppressLint("CheckResult")
    private fun doChangeSetting() {
        val readSentences = if (findViewById<CheckBox>(R.id.switch_sentence).isChecked) 1 else 0
        val loopPlay = if (findViewById<CheckBox>(R.id.switch_control).isChecked) 1 else 0

        val postde = HashMap<String, Any>()
        postde["uid"] = LoginUtils.uid
        postde["read_sentences"] = readSentences
        postde["loop_play"] = loopPlay

        apiService().userSet(postde)
            .onCallback(
                this@WordListeningActivity,
                isShowLoading = false,
                callback = { }
            )
    }

    /**
     * A null list does nothing, with no dialog and no error. Otherwise the detail lookup is
     * launched on the IO dispatcher, and the success callback keeps only words with voice data
     * before starting playback.
     */
    private fun pagingData(arrayListText: List<String>?) {
        arrayListText?.apply {
            getLoadingDialog().show()

            this@WordListeningActivity.lifecycleScope.launch(Dispatchers.IO) {
                wordRepository.getWordDetail(
                    this@WordListeningActivity,
                    this@apply,
                    this@WordListeningActivity.lifecycleScope,
                    { wordDetailList, _ ->
                        getLoadingDialog().dismiss()
                        wordDetailList.forEach {
                            if (it.voice != null) {
                                val newWordBean = NewWordBean()
                                newWordBean.word = it.word!!
                                newWordBean.sentences = it.sentences
                                newWordBean.voice = it.voice
                                wordList.add(newWordBean)
                            }
                        }
                        totalNum = wordList.size
                        prepareDataAndInit()
                    },
                    {
                        getLoadingDialog().dismiss()
                        findViewById<View>(R.id.error).visibility = View.VISIBLE
                    },
                )
            }

        }
    }

    /**
     * Builds the sentence-enabled playlist. For example, "apple" with sentence audio gives
     * ["apple", "apple#s"], and "pear" without any sentences gives ["pear"]. Only the first
     * sentence of a word is used. A word track is added even when its URL is blank, and in that
     * case the word is reported through getWordVoiceFeedback.
     */
    private fun getPlayVoices(arrayList: List<NewWordBean>): List<SongInfo> {
        val songInfos = ArrayList<SongInfo>()
        arrayList.forEach {
            val songInfo1 = SongInfo()
            songInfo1.songId = it.word
            songInfo1.songName = it.word
            songInfo1.songUrl = getWordVoiceUrl(it)

            if (songInfo1.songUrl.isNullOrBlank()) {
                apiService().getWordVoiceFeedback(LoginUtils.uid, it.word, "8", "单词声音为空")
            }

            songInfos.add(songInfo1)

            // A word with sentences but no audio for the chosen accent gets no sentence track and
            // is reported instead.
            if (!it.sentences.isNullOrEmpty()) {
                val mSentenceVoiceUrl = getSentenceVoiceUrl(it.sentences!![0])
                if (mSentenceVoiceUrl.isNullOrBlank().not()) {
                    val songInfo2 = SongInfo()
                    songInfo2.songId = it.word + "#s"
                    songInfo2.songName = it.word
                    songInfo2.songUrl = mSentenceVoiceUrl
                    songInfos.add(songInfo2)
                } else {
                    apiService().getWordVoiceFeedback(
                        LoginUtils.uid,
                        it.word,
                        "8",
                        "单词url声音为空"
                    )
                }
            }
        }
        return songInfos
    }

    /**
     * One track per word in wordList order. Unlike getPlayVoices it adds no sentence tracks and
     * reports nothing.
     */
    private fun getPlayOnlyWords(arrayList: List<NewWordBean>): List<SongInfo> {
        val songInfos = ArrayList<SongInfo>()
        arrayList.forEach {
            val songInfo1 = SongInfo()
            songInfo1.songId = it.word
            songInfo1.songName = it.word
            songInfo1.songUrl = getWordVoiceUrl(it)
            songInfos.add(songInfo1)
        }
        return songInfos
    }

    /**
     * Chooses the US or UK audio by LoginUtils.isus. It returns "" when voice is null or the
     * chosen field is null, so callers only ever get blank, never null.
     */
    private fun getWordVoiceUrl(newWordBean: NewWordBean): String {
        val voice = newWordBean.voice
        voice?.apply {
            return when (LoginUtils.isus) {
                true -> usname ?: ""
                else -> ukname ?: ""
            }
        }
        return ""
    }

    /**
     * The same accent choice as getWordVoiceUrl, applied to sentence audio. A missing field gives
     * "".
     */
    private fun getSentenceVoiceUrl(sentencesBean: SentencesBean): String {
        return when {
            LoginUtils.isus -> sentencesBean.audio_us ?: ""

            else -> sentencesBean.audio_uk ?: ""
        }
    }

    /**
     * Returns the first track whose songName equals the word, or 0 when none matches, which starts
     * playback at the top of the list. Duplicate words always resolve to their first occurrence.
     */
    private fun getIndexInVoiceList(songList: List<SongInfo>, bean: NewWordBean): Int {
        songList.forEachIndexed { index, songInfo ->
            if (songInfo.songName == bean.word) {
                return index
            }
        }
        return 0
    }

    /**
     * Records the word for upload, then shows its first example sentence and fills the layout. A
     * word already in upLoadWordList is not queued again. When the fifth pending word arrives, all
     * five are copied into a new list, posted, and the pending list is emptied.
     */
    private fun setLayoutByIndex(currentIndex: Int, bean: NewWordBean) {
        currentWord = bean
        if (!upLoadWordList.contains(bean)) {
            // The timestamp is in seconds and is set once, when the word is first queued. It is
            // sent as the "time" field in getListenJsonArray.
            bean.time = System.currentTimeMillis() / 1000
            upLoadWordList.add(bean)
            if (upLoadWordList.size >= 5) {
                var mcurrentUpList = LinkedList<NewWordBean>()
                upLoadWordList.forEach {
                    mcurrentUpList.add(it)
                }
                upLoadWordList.clear()
                this@WordListeningActivity.postStudyData(mcurrentUpList)
            }
        }

        // Only the first sentence is shown. With no sentences, the example title and its row are
        // hidden and a null sentence is passed on.
        val mSentence: SentencesBean? = if (!bean.sentences.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_example_title1)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_1)?.visibility = View.VISIBLE
            bean.sentences?.get(0)
        } else {
            findViewById<TextView>(R.id.tv_example_title1)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_1)?.visibility = View.GONE
            null
        }

        // The word info lookup runs on the IO dispatcher, and WordLayoutFiller is built and run
        // back on the main thread with the wordList index and the chosen sentence.
        lifecycleScope.launch(Dispatchers.IO) {
            val query = localDataBase.wordInfoDao().query(bean.word)
            withContext(Dispatchers.Main) {
                WordLayoutFiller(query, this@WordListeningActivity, bean, currentIndex, mSentence).fill()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setStandardUSLetter(symbol: TextView, usStr: String) {
        if (usStr.isNullOrBlank()) {
            SpanUtils.with(symbol).append("美")
                .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)!!)
                .create()
        } else {
            SpanUtils.with(symbol).append("美")
                .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)!!)
                .append(" [").append(usStr)
                .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_YB)!!)
                .append("]")
                .create()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setStandardUkLetter(symbol: TextView, ukStr: String) {
        if (ukStr.isNullOrBlank()) {
            SpanUtils.with(symbol).append("英")
                .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)!!)
                .create()
        } else {
            SpanUtils.with(symbol).append("英")
                .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)!!)
                .append(" [").append(ukStr)
                .setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_YB)!!)
                .append("]")
                .create()
        }
    }

    /**
     * Makes a broadcast PendingIntent for one action with request code 0. The four actions differ,
     * so each notification button gets its own intent. From Android 12 (S) the platform requires a
     * mutability flag, so FLAG_IMMUTABLE is passed there and no flags are passed before it.
     */
    internal fun getPendingIntent(action: String): PendingIntent {
        val intent = Intent(action)
        var pendingIntent: PendingIntent? = null
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this@WordListeningActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(this@WordListeningActivity, 0, intent, 0)
        }
        return pendingIntent
    }

    /**
     * True when either switch differs from the state it had when the screen opened. Toggling a
     * switch and then toggling it back counts as unchanged.
     */
    private fun isChangeSetting(): Boolean {
        val sentence = findViewById<CheckBox>(R.id.switch_sentence).isChecked
        val control = findViewById<CheckBox>(R.id.switch_control).isChecked

        if (savedControl != control) {
            return true
        }
        if (savedSentence != sentence) {
            return true
        }
        return false
    }

    /**
     * Walks from the end so that removing an item never shifts items not yet visited. [a(null), b,
     * c(null)] removes c at 2, keeps b, removes a at 0, leaving [b].
     */
    private fun removeVoiceNullBean(arrayList: ArrayList<NewWordBean>) {
        for (i in arrayList.size - 1 downTo 0) {
            if (arrayList[i].voice == null) {
                arrayList.removeAt(i)
            }
        }
    }

    /**
     * Restores the eye toggle from preferences, defaulting to the full meaning, and sets the two
     * audio switches from the saved user settings before attaching their listeners. Setting
     * isChecked here therefore does not fire the listeners.
     */
    private fun setCheckListener() {
        //初始化眼睛闭合开关
        if (SPUtils.getBoolean(SPUtils.WORDA_LISTEN_SEEDETAIL, true)) {
            isShowMeaning = true
            findViewById<TextView>(R.id.tv_eye).setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_eye_open,
                0,
                0,
                0
            )
            showWholeMeaning()
        } else {
            isShowMeaning = false
            findViewById<TextView>(R.id.tv_eye).setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_eye_close,
                0,
                0,
                0
            )
            showSimpleMeaning()
        }

        //初始化音频设置数据
        findViewById<CheckBox>(R.id.switch_sentence).isChecked =
            LoginUtils.readSentences != null && LoginUtils.readSentences == 1

        findViewById<CheckBox>(R.id.switch_control).isChecked =
            LoginUtils.loopPlay != null && LoginUtils.loopPlay == 1

        // All four snapshots come from the switches as just set, so at the start the desired list,
        // the loaded list and the saved state all agree.
        isPlaySentence = findViewById<CheckBox>(R.id.switch_sentence).isChecked
        oraginalSet = isPlaySentence
        savedSentence = isPlaySentence
        savedControl = findViewById<CheckBox>(R.id.switch_control).isChecked

        // The loop switch takes effect at once: LoginUtils is updated and the repeat mode is
        // applied to the running player.
        findViewById<CheckBox>(R.id.switch_control).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                LoginUtils.loopPlay = 1
                StarrySky.with().setRepeatMode(100, true)
            } else {
                LoginUtils.loopPlay = 0
                StarrySky.with().setRepeatMode(100, false)
            }
        }

        // Only records the choice. The playlist is swapped at the next SWITCH event, or when play
        // restarts the list after the end.
        findViewById<CheckBox>(R.id.switch_sentence).setOnCheckedChangeListener { buttonView, isChecked ->
            isPlaySentence = isChecked
            if (isChecked) {
                LoginUtils.readSentences = 1
            } else {
                LoginUtils.readSentences = 0
            }
        }
    }

    /**
     * Full meaning visible and simple layout gone. showSimpleMeaning does the reverse; exactly one
     * of the two layouts is visible at a time.
     */
    private fun showWholeMeaning() {
        setGone(findViewById<ConstraintLayout>(R.id.constraintLayout_simple))
        setVisible(findViewById<ConstraintLayout>(R.id.constraintLayout_all))
    }

    private fun showSimpleMeaning() {
        setVisible(findViewById<ConstraintLayout>(R.id.constraintLayout_simple))
        setGone(findViewById<ConstraintLayout>(R.id.constraintLayout_all))
    }

    /**
     * Stops every play animation without resetting its progress. The local MediaPlayerManager is
     * paused and the play icon reset only if it was actually playing.
     */
    internal fun stopLocalPlaying() {
        lottieList.forEach {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
        if (MediaPlayerManager.getInstance()?.isPlaying() == true) {
            findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_play)
            MediaPlayerManager.getInstance()?.pausePlay()
        }
    }

    /**
     * Pauses the list player and resets the play icon, leaving the local player and the animations
     * alone.
     */
    internal fun stopListPlaying() {
        findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_play)
        StarrySky.with().pauseMusic()
    }

    /**
     * Saves the wordList index as the resume point, but only for the three cache-backed lists.
     * When firstItem is null, for example on the option-word or preview sources, nothing is
     * written.
     */
    private fun cacheProgressLocalDB(currentIndex: Int) {
        when (parcelableInfo?.secondOrderType) {
            "type_review_today_review",
            "type_review_today_new_learn",
            "type_review_new_word_book" -> {
                firstItem?.apply {
                    group = currentIndex
                }
                //缓存当前进度
                firstItem?.let {
                    wordRepository.updateTainEasyWordFromDB(it)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Unlike stopLocalPlaying, this also rewinds each running animation to its first frame, so the
     * icons return to their rest state.
     */
    private fun stopLottiePlay() {
        lottieList.forEach {
            if (it.isAnimating) {
                it.cancelAnimation()
                it.setProgress(0F)
            }
        }
    }

    // 初始化layout参数
    private fun initLayoutParams() {
        // A tall screen, with height to width at least 1.7 and height at least 700dp, gets a card
        // 1.26 times as tall as it is wide; any other screen gets a square card and tighter
        // margins. For example, at width 1080px and density 3, 46dp is 138px, so the width is 942
        // and the tall height is 1186.
        if (!((UIUtils.getScreenRealHeight(this).toFloat() / UIUtils.getScreenWidth()) < 1.7) &&
            !(UIUtils.getScreenRealHeight(this) < dpToPx(this, 700))
        ) {
            val linearLayoutAll = findViewById<ConstraintLayout>(R.id.constraint_content)
            val layoutParams = linearLayoutAll.layoutParams

            // The card spans the screen width minus 46dp of total side space.
            layoutParams.width = (UIUtils.getScreenWidth() - dpToPx(this, 46f).toInt())
            layoutParams.height =
                (layoutParams.width * 1.26).toInt()

            val ybgHeight = layoutParams.height
            linearLayoutAll.layoutParams = layoutParams

            // The background image matches the card width and is 4dp taller, 1198px in the example
            // above.
            val imgYbg = findViewById<ImageView>(R.id.img_ybg)
            val layoutParamsYbg = imgYbg.layoutParams
            layoutParamsYbg.width =
                (UIUtils.getScreenWidth() - dpToPx(this, 46f).toInt())
            layoutParamsYbg.height =
                (ybgHeight + dpToPx(this, 4f).toInt())
            imgYbg.layoutParams = layoutParamsYbg
        } else {
            val linearLayoutAll = findViewById<ConstraintLayout>(R.id.constraint_content)
            val layoutParams = linearLayoutAll.layoutParams

            layoutParams.width = (UIUtils.getScreenWidth() - dpToPx(this, 46f).toInt())
            layoutParams.height =
                (layoutParams.width * 1.0).toInt()

            val ybgHeight = layoutParams.height
            linearLayoutAll.layoutParams = layoutParams

            val imgYbg = findViewById<ImageView>(R.id.img_ybg)
            val layoutParamsYbg = imgYbg.layoutParams
            layoutParamsYbg.width =
                (UIUtils.getScreenWidth() - dpToPx(this, 46f).toInt())
            layoutParamsYbg.height =
                (ybgHeight + dpToPx(this, 4f).toInt())
            imgYbg.layoutParams = layoutParamsYbg

            // Compact screens pull three items up: the reading title to 16dp, the example play
            // button to 12dp and the sentence row to 10dp from the top of their constraints.
            var set = ConstraintSet()
            val firstPage = findViewById<ConstraintLayout>(R.id.first_page)
            set.clone(firstPage)
            set.setMargin(
                R.id.tv_title_read,
                ConstraintSet.TOP,
                dpToPx(this@WordListeningActivity, 16).toInt()
            )
            set.applyTo(firstPage)

            set = ConstraintSet()
            val linearLayoutAll2 =
                findViewById<ConstraintLayout>(R.id.constraintLayout_all)
            set.clone(linearLayoutAll2)
            set.setMargin(
                R.id.iv_play_example1,
                ConstraintSet.TOP,
                dpToPx(this@WordListeningActivity, 12).toInt()
            )
            set.applyTo(linearLayoutAll2)

            set = ConstraintSet()
            val second = findViewById<ConstraintLayout>(R.id.first_page)
            set.clone(second)
            set.setMargin(
                R.id.rl_1,
                ConstraintSet.TOP,
                dpToPx(this@WordListeningActivity, 10).toInt()
            )
            set.applyTo(second)
        }
    }

    /**
     * Cancels the other animations, starts the given one, and plays the word in the accent chosen
     * by LoginUtils.isus. The completion callback stops the animation once the sound ends.
     */
    private fun playWordVoice(currentWord: NewWordBean?, lottieView: LottieAnimationView) {
        lottieList.forEach {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
        lottieView.playAnimation()
        currentWord?.apply {
            if (LoginUtils.isus) {
                StudyUtils.playVoice(
                    voice?.usname, word
                ) { lottieView.cancelAnimation() }
            } else {
                StudyUtils.playVoice(voice?.ukname, word) { lottieView.cancelAnimation() }
            }
        }
    }

    /**
     * Same pattern as playWordVoice, using the first sentence's audio. A word with a null sentence
     * list plays nothing, while its animation has already started.
     */
    private fun playSentenceVoice(currentWord: NewWordBean?, lottieView: LottieAnimationView) {
        lottieList.forEach {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
        lottieView.playAnimation()

        currentWord?.apply {
            val currentWordText = word
            sentences?.apply {
                get(0)?.apply {
                    if (LoginUtils.isus) {
                        StudyUtils.playVoice(
                            audio_us,
                            currentWordText
                        ) { lottieView.cancelAnimation() }
                    } else {
                        StudyUtils.playVoice(
                            audio_uk,
                            currentWordText
                        ) { lottieView.cancelAnimation() }
                    }
                }
            }
        }

    }

    /**
     * Configures the player once for this screen. The notification buttons are broadcast
     * PendingIntents handled by the receiver, and the global stage listener keeps the icons, the
     * animations and the shown word in step with the playlist. The repeat mode is then set from
     * switch_control.
     */
    private fun initMusicSetting() {
        val config = NotificationConfig.create {
            targetClass { WordListeningActivity::class.java.name }
            smallIconRes { R.mipmap.ic_launcher }
            nextIntent { getPendingIntent("com.lzx.starrysky.next") }
            preIntent { getPendingIntent("com.lzx.starrysky.prev") }
            closeIntent { getPendingIntent("com.lzx.starrysky.close") }
            playOrPauseIntent { getPendingIntent("com.lzx.starrysky.play_or_pause") }

            pendingIntentMode { NotificationConfig.MODE_BROADCAST }
        }

        StarrySky.init(BaseApplication.INSTANCE)
            .setNotificationSwitch(true)
            .setNotificationType(2)
            .setNotificationFactory(object : NotificationManager.NotificationFactory {
                // The factory ignores the config it is given and always builds the notification
                // from the config made above.
                override fun build(context: Context, notificationConfig: NotificationConfig?): INotification =
                    CustomNotification(context, config)
            })
            .setNotificationConfig(config)
            .setGlobalPlaybackStageListener(object : GlobalPlaybackStageListener {
                override fun onPlaybackStageChange(stage: PlaybackStage) {
                    // Stage strings as reported by StarrySky. Each handled stage first stops the
                    // animations from the previous state.
                    when (stage.stage) {
                        "IDLE" -> {
                            // Idle after playback ends: animations stop, and setStopAndStateInEnd
                            // checks whether it was the final track.
                            stopLottiePlay()
                            setStopAndStateInEnd()
                        }
                        "PLAYING" -> {
                            findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_pause)
                            stopLottiePlay()

                            val nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo()
                            // A songId without "#" is a word track. Words animate both word icons;
                            // sentences animate the example icon and the second word icon.
                            val isWord: Boolean =
                                (nowPlayingSongInfo != null) && !nowPlayingSongInfo.songId.contains("#")
                            if (isWord) {
                                findViewById<LottieAnimationView>(R.id.iv_play_word1).playAnimation()
                                findViewById<LottieAnimationView>(R.id.iv_play_word2).playAnimation()
                            } else {
                                findViewById<LottieAnimationView>(R.id.iv_play_example1).playAnimation()
                                findViewById<LottieAnimationView>(R.id.iv_play_word2).playAnimation()
                            }
                        }
                        "PAUSE" -> {
                            stopLottiePlay()
                        }
                        "ERROR" -> {
                            stopLottiePlay()

                        }
                        "SWITCH" -> {
                            // On every track change, if the sentence switch no longer matches the
                            // loaded list, the player restarts the other list at the same word.
                            // For example, with "b#s" playing and sentences turned off,
                            // songOnlyWords [a, b, c] restarts at index 1.
                            val currentSong =
                                StarrySky.with().getNowPlayingSongInfo()
                            if (isPlaySentence != oraginalSet) {
                                if (isPlaySentence) {
                                    val currentIndex =
                                        getIndexInOnlyWordsList(currentSong, songList)
                                    StarrySky.with().stopMusic()
                                    StarrySky.with().playMusic(songList as MutableList<SongInfo>?, currentIndex)
                                    oraginalSet = isPlaySentence
                                } else {
                                    val currentIndex =
                                        getIndexInOnlyWordsList(currentSong, songOnlyWords)
                                    StarrySky.with().stopMusic()
                                    StarrySky.with().playMusic(songOnlyWords as MutableList<SongInfo>?, currentIndex)
                                    oraginalSet = isPlaySentence
                                }
                            }

                            // Only word tracks update the screen, so the word stays displayed
                            // while its sentence track plays.
                            if (currentSong != null && !currentSong.songId.contains(
                                    "#"
                                )
                            ) {
                                // state 0 means the switch came from next or from normal advance;
                                // otherwise it came from previous. Both branches show the same
                                // word, and state is left at 0 afterwards.
                                if (state == 0) {
                                    showNextWord(currentSong.songName)
                                } else {
                                    state = 1
                                    showPrevoidWord(currentSong.songName)
                                    state = 0
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
            })
            .apply()

        // Applies the saved loop setting to the newly configured player.
        if (findViewById<CheckBox>(R.id.switch_control).isChecked) {
            StarrySky.with().setRepeatMode(100, true)
        } else {
            StarrySky.with().setRepeatMode(100, false)
        }
    }

    /**
     * Shows the first wordList entry whose word matches the track name and saves it as the resume
     * point. A name with no match changes nothing. showNextWord below does the same.
     */
    private fun showPrevoidWord(songName: String?) {
        for ((i, item) in wordList.withIndex()) {
            if (item.word == songName) {
                val bean = wordList[i]
                setLayoutByIndex(i, bean)
                cacheProgressLocalDB(i)
                break
            }
        }
    }

    private fun showNextWord(songName: String?) {
        for ((i, item) in wordList.withIndex()) {
            if (item.word == songName) {
                val bean = wordList[i]
                setLayoutByIndex(i, bean)
                cacheProgressLocalDB(i)
                break
            }
        }
    }

    /**
     * Only with looping off: when the player is on the last index of its own list, for example
     * index 5 of 6, the end is marked and the icon goes back to play.
     */
    private fun setStopAndStateInEnd() {
        //最后一首状态
        val nowPlayingIndex = StarrySky.with().getNowPlayingIndex()
        val playList = StarrySky.with().getPlayList()

        if (!findViewById<CheckBox>(R.id.switch_control).isChecked) {
            if (nowPlayingIndex == playList.size - 1) {
                isEnd = true
                findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_play)
            }
        }
    }

    /**
     * Returns the first track whose songName matches the current song, or 0 when none does.
     * Matching by name rather than id lets a sentence track map to its word track in either list.
     */
    private fun getIndexInOnlyWordsList(
        currentSong: SongInfo?,
        songList: List<SongInfo>
    ): Int {
        (songList as MutableList).forEachIndexed { index, songInfo ->
            if (songInfo.songName == currentSong?.songName) {
                return index
            }
        }
        return 0
    }

    /**
     * Called when previous is pressed at the start of the list. It wraps to the last word track of
     * the loaded list: [a, a#s, b, b#s] plays index 2 (b) and [a, b, c] plays index 2 (c). A
     * single-track list is replayed only if that track is a word.
     */
    private fun doPlayToLast() {
        val songList = if (oraginalSet) this.songList else songOnlyWords
        StarrySky.with().pauseMusic()
        if (songList.size >= 2) {
            val lastIndex = songList.last()
            val lastSecondIndex = songList[songList.size - 2]
            if (!lastIndex.songId.contains("#")) {
                StarrySky.with().playMusic(songList as MutableList<SongInfo>?, songList.size - 1)
            } else if (!lastSecondIndex.songId.contains("#")) {
                StarrySky.with().playMusic(songList as MutableList<SongInfo>?, songList.size - 2)
            }
        } else if (songList.isNotEmpty()) {
            val lastIndex = songList.last()
            if (!lastIndex.songId.contains("#")) {
                StarrySky.with().playMusic(songList as MutableList<SongInfo>?, songList.size - 1)
            }
        }
    }

    /**
     * Stops playback and releases StarrySky. Called from onDestroy after the notification is
     * closed.
     */
    private fun closeVoice() {
        StarrySky.with().stopMusic()
        StarrySky.release()
    }

    /**
     * The delay runs in lifecycleScope, so playback never starts if the activity is destroyed
     * first. The parameter shadows the field of the same name and can be either playlist.
     */
    private fun doPlayDelay(delayTime: Long, songOnlyWords: List<SongInfo>, currentIndex: Int) {
        job = lifecycleScope.launch {
            delay(delayTime)
            StarrySky.with().playMusic(songOnlyWords as MutableList<SongInfo>?, currentIndex)
        }
    }

    /**
     * Posts one batch of shown words with no loading dialog. Both callbacks are empty, so neither
     * success nor failure changes anything here.
     */
    fun postStudyData(upLoadWordList: LinkedList<NewWordBean>) {
        apiService().reportStudyTrainApi(
            LoginUtils.uid,
            getListenJsonArray(upLoadWordList)
        ).onCallback(
            this@WordListeningActivity,
            isShowLoading = false,
            callback = { },
            errorCallback = { }
        )
    }

    /**
     * One object per word, carrying its word, exam and time, the source type from getFromType, and
     * fixed model 4 and errorsNum 0. An empty list gives an empty array.
     */
    private fun getListenJsonArray(upLoadWordList: LinkedList<NewWordBean>): JSONArray {
        val jsonArray = JSONArray()
        upLoadWordList.apply {
            if (isNotEmpty()) {
                forEach {
                    val mItem = JSONObject()
                    mItem.putOpt("word", it.word)
                    mItem.putOpt("type", getFromType())
                    mItem.putOpt("exam", it.exam)
                    mItem.putOpt("model", 4)
                    mItem.putOpt("errorsNum", 0)
                    mItem.putOpt("time", it.time)
                    jsonArray.put(mItem)
                }
            }
        }
        return jsonArray
    }

    /**
     * Upload source codes: new-learn 0, review 1, new-word book 2, preview 4. An unknown
     * secondOrderType or sourceType also gives 0.
     */
    private fun getFromType(): Int {
       return when (parcelableInfo?.sourceType) {
            "type_training_word_listening" -> {
                when (parcelableInfo?.secondOrderType) {
                    "type_review_today_new_learn" -> {
                        0
                    }
                    "type_review_today_review" -> {
                        1
                    }
                    "type_review_new_word_book" -> {
                        2
                    }
                    else -> 0
                }
            }
            "type_training_word_pre_listening" -> {
                4
            }
            else -> {
                0
            }
        }

    }


    /**
     * Broadcasts updateType on "word_tainning_updatenum" so other screens can refresh, then tears
     * down in order: receiver, notification, list player, pending delayed start, local player.
     */
    override fun onDestroy() {
        LiveEventBus.get<Int>("word_tainning_updatenum").post(updateType)
        super.onDestroy()

        unregisterReceiver(receiver)

        StarrySky.closeNotification()
        closeVoice()

        job?.cancel()

        MediaPlayerManager.getInstance()?.stopPlay()
    }

    override fun onSingleClick(v: View) {
        when (v) {
            findViewById<ImageView>(R.id.backIv) -> {
                // Leaving sends changed settings, posts any words still pending and closes the
                // screen.
                if (isChangeSetting()) {
                    doChangeSetting()
                }

                if (upLoadWordList.size > 0) {
                    val needUploadList = LinkedList<NewWordBean>()
                    needUploadList.addAll(upLoadWordList)
                    this@WordListeningActivity.postStudyData(needUploadList)
                    upLoadWordList.clear()
                }
                finish()
            }

            findViewById<TextView>(R.id.tv_eye) -> {
                // Toggles between the full and simple meaning layouts and saves the choice for the
                // next visit.
                if (isShowMeaning) {
                    SPUtils.put(SPUtils.WORDA_LISTEN_SEEDETAIL, false)
                    isShowMeaning = false
                    findViewById<TextView>(R.id.tv_eye).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_eye_close,
                        0,
                        0,
                        0
                    )
                    showSimpleMeaning()
                } else {
                    SPUtils.put(SPUtils.WORDA_LISTEN_SEEDETAIL, true)
                    isShowMeaning = true
                    findViewById<TextView>(R.id.tv_eye).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_eye_open,
                        0,
                        0,
                        0
                    )
                    showWholeMeaning()
                }
            }
            // When the list is playing, play pauses it. Otherwise the local player is stopped
            // first so two sounds never overlap. With loop on, or with looping off and the end not
            // reached, play resumes. After the end with looping off, the list chosen by the
            // sentence switch restarts at the last track's word; for example, ending on "c" with
            // sentences now on restarts songList at the first "c".
            findViewById<ImageView>(R.id.img_play) -> {
                if (StarrySky.with().isPlaying()) {
                    findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_play)
                    StarrySky.with().pauseMusic()
                } else {
                    stopLocalPlaying()

                    if (findViewById<CheckBox>(R.id.switch_control).isChecked) {
                        findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_pause)
                        StarrySky.with().restoreMusic()
                    } else {
                        if (isEnd) {
                            val playList = StarrySky.with().getPlayList()
                            val songInfo = playList[playList.size - 1]
                            if (isPlaySentence) {
                                val currentIndex = getIndexInOnlyWordsList(songInfo, songList)
                                StarrySky.with().stopMusic()
                                StarrySky.with().playMusic(songList as MutableList<SongInfo>?, currentIndex)
                                oraginalSet = isPlaySentence
                            } else {
                                val currentIndex =
                                    getIndexInOnlyWordsList(songInfo, songOnlyWords)
                                StarrySky.with().stopMusic()
                                StarrySky.with().playMusic(songOnlyWords as MutableList<SongInfo>?, currentIndex)
                                oraginalSet = isPlaySentence
                            }
                            isEnd = false
                        } else {
                            findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_pause)
                            StarrySky.with().restoreMusic()
                        }
                    }
                }
            }

            findViewById<ImageView>(R.id.img_previous) -> {
                // Set before skipping, so the SWITCH handler that follows routes to
                // showPrevoidWord.
                state = 1
                val song = StarrySky.with().getNowPlayingSongInfo()
                // The list now playing (oraginalSet): songList with sentences, songOnlyWords without.
                val songList = if (oraginalSet) this.songList else songOnlyWords
                // Only the local player is stopped here; the list player keeps going and is moved
                // by the skips below.
                stopLocalPlaying()

                // Skips back one, two or three tracks to land on the previous word track. With [a,
                // a#s, b, b#s] and b#s playing (index 3), index 2 is the same word b and index 1
                // is a sentence, so three skips reach a. With no word track before the current
                // word, or the track not found (-1), doPlayToLast is used instead.
                val currentIndex = songList.indexOf(song)
                val preIndex = currentIndex - 1
                val beforePre = currentIndex - 2
                val beforeThePreIndex = currentIndex - 3
                if (preIndex < 0) {
                    doPlayToLast()
                } else {
                    if (!songList[preIndex].songId.contains("#") && songList[preIndex].songName != song?.songName) {
                        StarrySky.with().skipToPrevious()
                    } else if (songList.getOrNull(beforePre)?.songId?.contains("#") == false) {
                        StarrySky.with().skipToPrevious()
                        StarrySky.with().skipToPrevious()
                    } else if (songList.getOrNull(beforeThePreIndex)?.songId?.contains("#") == false) {
                        StarrySky.with().skipToPrevious()
                        StarrySky.with().skipToPrevious()
                        StarrySky.with().skipToPrevious()
                    } else {
                        doPlayToLast()
                    }
                }
            }

            findViewById<ImageView>(R.id.img_next) -> {
                // Skips once or twice to land on the next word track. With [a, a#s, b, b#s]
                // playing a, the next track is a sentence and index 2 is a word, so two skips
                // reach b; playing a#s, one skip does. Near the end, one or two skips are made and
                // the player's own wrap decides where they land. A song not found gives -1 and is
                // treated as if before the first track.
                state = 0
                val song = StarrySky.with().getNowPlayingSongInfo()
                val songList = if (oraginalSet) this.songList else songOnlyWords
                stopLocalPlaying()

                val currentIndex = songList.indexOf(song)
                val nextIndex = currentIndex + 1
                val biforeNextIndex = currentIndex + 2
                if (nextIndex >= songList.size) {
                    StarrySky.with().skipToNext()
                } else if (biforeNextIndex >= songList.size) {
                    StarrySky.with().skipToNext()
                    StarrySky.with().skipToNext()
                } else {
                    if (!songList[nextIndex].songId.contains("#")) {
                        StarrySky.with().skipToNext()
                    } else if (!songList[biforeNextIndex].songId.contains("#")) {
                        StarrySky.with().skipToNext()
                        StarrySky.with().skipToNext()
                    }
                }
            }
            // Plays the current word on demand: the list player and the local player are paused
            // first, then the word plays.
            findViewById<LottieAnimationView>(R.id.iv_play_word1) -> {
                if (StarrySky.with().isPlaying()) {
                    findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_play)
                    StarrySky.with().pauseMusic()
                }

                if (MediaPlayerManager.getInstance()?.isPlaying() == true) {
                    MediaPlayerManager.getInstance()?.pausePlay()
                }
                playWordVoice(
                    currentWord,
                    findViewById(R.id.iv_play_word1)
                )
            }

            // Pauses the list player if needed, then plays the word with this icon animating.
            findViewById<LottieAnimationView>(R.id.iv_play_word2) -> {
                if (StarrySky.with().isPlaying()) {
                    findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_play)
                    StarrySky.with().pauseMusic()
                }
                playWordVoice(
                    currentWord,
                    findViewById(R.id.iv_play_word2)
                )
            }

            // Pauses the list player if needed, then plays the current word's first sentence with
            // the example icon animating.
            findViewById<LottieAnimationView>(R.id.iv_play_example1) -> {
                if (StarrySky.with().isPlaying()) {
                    findViewById<ImageView>(R.id.img_play).setImageResource(R.mipmap.ic_listen_play)
                    StarrySky.with().pauseMusic()
                }
                playSentenceVoice(
                    currentWord,
                    findViewById(R.id.iv_play_example1)
                )
            }
        }

    }
}
