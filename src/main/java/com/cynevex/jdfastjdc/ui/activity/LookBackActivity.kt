/*
 * Shows a session of words as a stack of two cards, first_page and second_page, that the user
 * flings away one at a time with a horizontal swipe. The card on top has z 2 and the one below has
 * z 1; after each fling changeCard swaps their z values and setData fills both cards for the new
 * currentIndex. getData picks a loader from the intent's sourceType; some loaders save progress in
 * a Room cache row (firstItem.group) so a session can resume. In option-word mode words arrive ten
 * at a time through pagingData. Word and sentence audio plays through StudyUtils with Lottie
 * icons, and foreground time is uploaded when the activity is destroyed.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.config.removeHighlightColor
import com.jallelin.common.ccc.ktx.imageLoader
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.ScreenUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.repository.queryWordRoot
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_look_back.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList

class LookBackActivity : BaseActivity() {

    /**
     * Last payload received on the "word_detail" bus; its textView reference is cleared in
     * onDestroy.
     */
    private var wordViewBean: WordViewBean? = null

    /**
     * Kept in a field so setContainerLister can detach it while the first page loads and attach
     * the same instance again.
     */
    private lateinit var touchListener: View.OnTouchListener
    /**
     * Milliseconds spent between onResume and onPause, added up on each pause; onDestroy turns it
     * into whole seconds.
     */
    var time = 0L
    var resumeTime = 0L
    var pauseTime = 0L

    /**
     * Words loaded so far, in display order, so a position in this list is a card index. In paging
     * mode it can hold fewer than totalNum entries.
     */
    internal var wordList = LinkedList<NewWordBean>()

    private lateinit var localDataBase: LocalDataBase

    override fun getLayoutRes(): Int {
        return R.layout.activity_look_back
    }

    internal lateinit var wordDetailLayout: WordDetailLayout
    /**
     * Read from the "Key_Data" extra; its sourceType chooses the loading path in getData and the
     * cache key in getUpdateType.
     */
    internal var parcelableInfo: IntentInfo? = null
    internal lateinit var wordRepository: WordRepository
    /**
     * Size of the whole session, not of wordList. setData compares indexes against it for the
     * "n/total" label and for the end of the stack.
     */
    internal var totalNum = 0
    /**
     * Index into wordList of the word on the top card; also written to firstItem.group so a cached
     * session can resume there.
     */
    internal var currentIndex = 0//当前加载索引
    /**
     * Next page to request, starting at 1 and incremented only after a successful fetch; size is
     * the number of words per page.
     */
    var page = 1
    val size = 10

    //加载状态，0，正常加载，2，加载错误
    var loadState = 0

    /**
     * State of the loading, error and empty overlays on one card.
     */
    enum class LookBackState {
        SUCCESS, //正常
        LOADING, //加载中
        ERROR //错误
    }

    /**
     * Last state passed to changeState for either card; pagingData reads it to decide whether a
     * waiting card needs refilling.
     */
    var currentState = LookBackState.SUCCESS

    /**
     * index is a z value, not a word index: when it equals first_page.z the overlays of card 1
     * change, otherwise those of card 2. For example, changeState(LOADING, 2) while first_page.z
     * is 2 shows loading_1 and starts the loading drawable in img_loading_1.
     */
    internal fun changeState(state: LookBackState, index: Int) {
        currentState = state
        if (first_page.z == index.toFloat()) {

            when (state) {
                LookBackState.SUCCESS -> {
                    setGone(empty1)
                    setGone(loading_1)
                    setGone(error_1)
                }

                LookBackState.LOADING -> {
                    setGone(empty1)
                    setVisible(loading_1)
                    imageLoader.enqueue(
                        ImageRequest.Builder(this).data(R.drawable.loading_anim).target(img_loading_1).build()
                    )
                    setGone(error_1)
                }

                LookBackState.ERROR -> {
                    setGone(empty1)
                    setGone(loading_1)
                    setVisible(error_1)
                }
            }
        } else {
            when (state) {
                LookBackState.SUCCESS -> {
                    setGone(empty2)
                    setGone(loading_2)
                    setGone(error_2)
                }

                LookBackState.LOADING -> {
                    setGone(empty2)
                    setVisible(loading_2)
                    imageLoader.enqueue(
                        ImageRequest.Builder(this).data(R.drawable.loading_anim).target(img_loading_2).build()
                    )
                    setGone(error_2)
                }

                LookBackState.ERROR -> {
                    setGone(empty2)
                    setGone(loading_2)
                    setVisible(error_2)
                }
            }
        }
    }

    /**
     * Words to page through in "type_review_option_word" mode; pagingData does nothing while this
     * is null.
     */
    var arrayListText: List<String>? = null


    /**
     * Turns swiping on or off by attaching or removing touchListener on the container.
     */
    internal fun setContainerLister(isEnable: Boolean) {
        if (isEnable) {
            container.setOnTouchListener(touchListener)
        } else {
            container.setOnTouchListener(null)
        }
    }

    /**
     * Cache key derived from sourceType, used for every cache query, delete and insert and posted
     * on the bus in onDestroy.
     */
    private var updateType = 0

    /**
     * Sets up repositories, the word-detail observer and totalNum, then puts first_page on top
     * before attaching listeners. setListener needs currentView to be set first.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {

        wordRepository = WordRepository()
        localDataBase = LocalDataBase.getInstance(this)
        wordDetailLayout = WordDetailLayout(this)
        parcelableInfo = intent.getParcelableExtra("Key_Data")
        updateType = getUpdateType(parcelableInfo?.sourceType)
        // The observer is bound to this activity's lifecycle. Its payload is cast to WordViewBean
        // without a check, and the detail view's callback removes the highlight colour from the
        // text view that was tapped.
        LiveEventBus.get<Any>("word_detail").observe(
            this
        ) {
            wordViewBean = it as WordViewBean
            wordViewBean?.let {
                val word = it.word
                UIUtils.showWordDetailView(
                    this,
                    word,
                    lifecycleScope,
                    wordDetailLayout,
                    cl_detail,
                    it.isInside
                ) {
                    it.textView?.removeHighlightColor()
                }
            }
        }
        // totalNum comes from the intent's num, but the size of arrayListText wins when that list
        // is present.
        if (null != parcelableInfo) {
            totalNum = parcelableInfo!!.num
        }
        if (null != parcelableInfo && null != parcelableInfo!!.arrayListText) {
            totalNum = parcelableInfo!!.arrayListText!!.size
        }
        backIv.setOnSingleClickListener {
            finish()
        }

        iv_back.setOnSingleClickListener {
            back()
        }


        // first_page starts as the top card; every later z comparison (setData, changeState,
        // setEnable) depends on exactly one card having z 2 and the other z 1.
        first_page.z = 2f
        second_page.z = 1f
        currentView = first_page
        setListener()

    }

    internal lateinit var currentView: View
    var downX = 0f

    /**
     * Wires the retry and back buttons and the swipe gesture on the container.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {

        btn_retry.setOnSingleClickListener { getData() }

        iv_error_back.setOnSingleClickListener { this.finish() }

        // An empty listener makes the error overlay clickable, so taps on it do not reach the
        // cards underneath.
        error.setOnClickListener { }

        // A failed later page sets loadState to 2, so that case retries with a plain pagingData
        // call. Any other failure is an initial load, which retries with init = true and reloads
        // the stack.
        btn_retry_1.setOnSingleClickListener {
            if (loadState != 2) {
                pagingData(true)
            } else {
                pagingData()
            }
        }

        btn_retry_2.setOnSingleClickListener {
            if (loadState != 2) {
                pagingData(true)
            } else {
                pagingData()
            }
        }

        // Drag moves the top card sideways and tilts it. Release within 200 px snaps it back; a
        // longer drag flings it down off screen and advances to the next word.
        touchListener = View.OnTouchListener { v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> downX = event.rawX
                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX - downX
                    currentView.translationX = newX
                    // Tilt is the drag divided by 50, clamped to [-1, 1], times 22.5 degrees: a 25
                    // px drag gives 11.25°, and anything past 50 px stays at 22.5°.
                    currentView.rotation = (Math.max(Math.min(1.0f, newX / 50), -1.0f) * 22.5).toFloat()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Example: a drag of 150 px animates back to the centre over 300 ms; a drag of
                    // 250 px triggers the fling.
                    if (Math.abs(event.rawX - downX) < 200) {
                        currentView.animate().translationX(0f).rotation(0f).setDuration(300)
                            .setInterpolator(LinearInterpolator()).start()
                    } else {
                        // A disabled view does not get its OnTouchListener called, so this blocks
                        // a second swipe until onAnimationEnd enables the container again.
                        container.isEnabled = false
                        MediaPlayerManager.instance?.pausePlay()
                        if (currentView == first_page) {
                            iv_play_word1.cancelAnimation()
                            iv_play_example1.cancelAnimation()
                        } else {
                            iv_play_word2.cancelAnimation()
                            iv_play_example2.cancelAnimation()
                        }

                        // Slides the card down over 200 ms toward the full screen height, moving
                        // only translationY.
                        val animator = ValueAnimator.ofFloat(ScreenUtils.getScreenHeight().toFloat());
                        animator.duration = 200
                        animator.addUpdateListener {
                            val value = it.animatedValue as Float;
                            currentView.translationY = value
                        }
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // 把滑走的卡片放回底层，另一张成为当前卡片
                                currentView.translationX = 0f
                                currentView.translationY = 0f
                                currentView.rotation = 0f
                                // After the swap the other card becomes currentView with z 2, so
                                // the setData calls below write into it by its z.
                                changeCard()
                                currentView = if (currentView == first_page) second_page else first_page
                                // Advances the position and, when a cache row exists, saves it as
                                // group. Sources without a cache leave firstItem null and skip the
                                // save.
                                currentIndex++
                                firstItem?.group = currentIndex
                                if (null != firstItem) wordRepository.updateTainEasyWordFromDB(firstItem)

                                // On the last word only the top card is filled and the card
                                // beneath shows its empty view. Example: totalNum 5, currentIndex
                                // 4.
                                if (currentIndex == totalNum - 1) {//没有了
                                    setData(currentIndex, currentView.z)
                                    if (currentView == first_page) {
                                        empty2.visibility = View.VISIBLE
                                    } else {
                                        empty1.visibility = View.VISIBLE
                                    }

                                } else {
                                    // Otherwise the top card gets currentIndex and the lower card
                                    // (z 1) is filled ahead with the next word.
                                    if (currentIndex <= totalNum - 2) {
                                        setData(currentIndex, currentView.z)
                                        setData(currentIndex + 1, 1f)
                                    }
                                }
                                if (currentIndex != 0) {
                                    iv_back.visibility = View.VISIBLE
                                }
                                container.isEnabled = true
                                playVoice(currentIndex)
                                setEnable()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        animator.start();
                    }
                    // Reset so dispatchTouchEvent records the start point of the next gesture.
                    downX = 0f
                }
            }

            // Consumes every event so the container keeps getting the whole gesture.
            true
        }

        container.setOnTouchListener(touchListener)
    }

    /**
     * Steps back one word without swapping cards: the same top card is refilled with the earlier
     * word and the lower card with the one after it.
     */
    private fun back() {
        MediaPlayerManager.instance?.pausePlay()
        if (currentView == first_page) {
            iv_play_word1.cancelAnimation()
            iv_play_example1.cancelAnimation()
        } else {
            iv_play_word2.cancelAnimation()
            iv_play_example2.cancelAnimation()
        }
        // Decrements before saving, so the cache row's group matches the word that will be shown.
        val num = --currentIndex
        firstItem?.group = num
        if (null != firstItem) wordRepository.updateTainEasyWordFromDB(firstItem)
        if (currentIndex == totalNum - 1) {
            // The back flag stops setData from starting a page fetch while moving backward.
            setData(currentIndex, currentView.z, true)
            if (currentView == first_page) {
                empty2.visibility = View.VISIBLE
            } else {
                empty1.visibility = View.VISIBLE
            }

        } else {
            if (currentIndex <= totalNum - 2) {
                setData(currentIndex, currentView.z, true)
                setData(currentIndex + 1, 1f, true)
            }

        }

        // The back button is visible only while currentIndex is not 0; the swipe handler shows it
        // again after moving forward.
        if (currentIndex == 0) {
            iv_back.visibility = View.GONE
        }
        container.isEnabled = true
        playVoice(currentIndex)
        setEnable()
    }

    /**
     * Only the top card's example text is enabled, judged by whether first_page has z 2.
     */
    internal fun setEnable() {
        if (first_page.z == 2f) {
            tv_example1.isEnabled = true
            tv_example2.isEnabled = false
        } else {
            tv_example1.isEnabled = false
            tv_example2.isEnabled = true
        }
    }

    /**
     * Swaps z 2 and z 1 among the container's children; children with any other z are left alone.
     */
    internal fun changeCard() {
        container.children.forEach {
            if (it.z == 2f)
                it.z = 1f
            else if (it.z == 1f)
                it.z = 2f
        }
    }

    /**
     * Cache row whose group field holds the saved position; null for sources that keep no cache.
     */
    internal var firstItem: WordTrainingEasyEntity? = null

    /**
     * 初始化数据变量
     */
    override fun initData() {
        // Sends the daily task report and then starts the loader for this source type.
        reportDailyTask()
        getData()
    }

    /**
     * Each branch fetches its list and fills the cards. The today-review, today-new-learn and
     * new-word-book sources also keep a cache keyed by updateType. An empty or null result shows
     * the full-screen error view.
     */
    private fun getData() {
        when (parcelableInfo?.sourceType) {
            //编辑今日复习的背诵数据
            "type_review_today_review" -> {
                wordRepository.getReviewBackListApi(
                    this,
                    LoginUtils.uid,
                    loadingDialog
                ) { arrayList ->
                    if (!arrayList.isNullOrEmpty()) {
                        if (error.visibility == View.VISIBLE) error.visibility = View.GONE
                        val mlist =
                            wordRepository.queryEasyListFromDB(updateType)
                        // With no cache rows for this key, a fresh cache is created starting at
                        // index 0. Otherwise the old rows are deleted and rebuilt from the new
                        // list together with the old rows, and the saved position is restored from
                        // them.
                        if (mlist.isNullOrEmpty()) initCacheAndData(arrayList) else {
                            wordRepository.deletEasyCacheFromDB(updateType)
                            val spellList =
                                wordRepository.insetMultiEasyLookCacheByExist(
                                    arrayList,
                                    mlist,
                                    updateType
                                )
                            initDataFromCache(spellList, arrayList)
                        }
                        setEnable()
                    } else error.visibility = View.VISIBLE
                }
            }
            //编辑今日学习的背诵数据
            "type_review_today_new_learn" -> {
                wordRepository.getStudyBackListApi(
                    this,
                    LoginUtils.uid,
                    parcelableInfo?.day,
                    loadingDialog
                ) { arrayList ->
                    if (!arrayList.isNullOrEmpty()) {
                        if (error.visibility == View.VISIBLE) error.visibility = View.GONE
                        val mlist =
                            wordRepository.queryEasyListFromDB(updateType)
                        if (mlist.isNullOrEmpty()) initCacheAndData(arrayList) else {
                            wordRepository.deletEasyCacheFromDB(updateType)
                            val spellList =
                                wordRepository.insetMultiEasyLookCacheByExist(
                                    arrayList,
                                    mlist,
                                    updateType
                                )
                            initDataFromCache(spellList, arrayList)
                        }
                        setEnable()
                    } else error.visibility = View.VISIBLE
                }
            }
            //选中单词的背诵，分页获取单词详情
            "type_review_option_word" -> {
                // This mode loads word details page by page from the given text list instead of
                // fetching a list in one call.
                arrayListText = parcelableInfo?.arrayListText
                pagingData(true)
            }
            //编辑单词本的背诵
            "type_back_word_book_record",
            "type_training_easy_back",
            -> {
                wordRepository.getStudyBackListApi(
                    this,
                    LoginUtils.uid,
                    parcelableInfo?.day,
                    loadingDialog
                ) { arrayList ->
                    if (!arrayList.isNullOrEmpty()) {
                        if (error.visibility == View.VISIBLE) error.visibility = View.GONE
                        // These sources keep no cache, so the session always starts at index 0 and
                        // firstItem stays null.
                        wordList.addAll(arrayList)
                        if (totalNum >= 2) {
                            setData(currentIndex, 2f)
                            setData(currentIndex + 1, 1f)
                        } else {
                            setData(currentIndex, 2f)
                            empty2.visibility = View.VISIBLE
                        }
                        playVoice(0)
                        setEnable()
                    } else error.visibility = View.VISIBLE
                }
            }
            //编辑生词本的背诵
            "type_review_new_word_book" -> {
                wordRepository.getNewWordsListApi(
                    this,
                    LoginUtils.uid,
                    loadingDialog
                )
                { arrayList ->
                    if (!arrayList.isNullOrEmpty()) {
                        if (error.visibility == View.VISIBLE) error.visibility = View.GONE
                        val mlist =
                            wordRepository.queryEasyListFromDB(updateType)
                        if (mlist.isNullOrEmpty()) initCacheAndData(arrayList) else {
                            wordRepository.deletEasyCacheFromDB(updateType)
                            val spellList =
                                wordRepository.insetMultiEasyLookCacheByExist(
                                    arrayList,
                                    mlist,
                                    updateType
                                )
                            initDataFromCache(spellList, arrayList)
                        }
                        setEnable()
                    } else error.visibility = View.VISIBLE
                }
            }

            //编辑错题本背诵
            "type_back_error_book_old",
            "type_back_error_book_new",
            -> {
                val type: Int
                // The API receives 1 for "type_back_error_book_old" and 0 for
                // "type_back_error_book_new".
                type = if (parcelableInfo?.sourceType == "type_back_error_book_old") {
                    1
                } else {
                    0
                }
                wordRepository.getEasyBackBooksWrongApi(
                    this,
                    LoginUtils.uid,
                    type,
                    parcelableInfo?.day,
                    loadingDialog
                ) { arrayList ->
                    if (!arrayList.isNullOrEmpty()) {
                        if (error.visibility == View.VISIBLE) error.visibility = View.GONE
                        wordList.addAll(arrayList)
                        if (totalNum >= 2) {
                            setData(currentIndex, 2f)
                            setData(currentIndex + 1, 1f)
                        } else {
                            setData(currentIndex, 2f)
                            empty2.visibility = View.VISIBLE
                        }
                        playVoice(0)
                        setEnable()
                    } else error.visibility = View.VISIBLE
                }

            }
            else -> {

            }
        }


    }

    //处理缓存数据的复用和保存
    private fun initCacheAndData(arrayList: ArrayList<NewWordBean>?) {
        // Saves the fetched list as a new cache under updateType. The returned row becomes
        // firstItem, so later swipes persist their position into it.
        if (!arrayList.isNullOrEmpty()) {
            if (error.visibility == View.VISIBLE) error.visibility = View.GONE
            firstItem = wordRepository.insertMultiEasyListDB(arrayList, updateType)
            wordList.addAll(arrayList)
            // With two or more words both cards are filled; with one word only the top card is
            // filled and the lower card shows its empty view.
            if (totalNum >= 2) {
                setData(currentIndex, 2f)
                setData(currentIndex + 1, 1f)
            } else {
                setData(currentIndex, 2f)
                empty2.visibility = View.VISIBLE
            }
            playVoice(0)
        } else error.visibility = View.VISIBLE
    }

    /**
     * mlist must hold at least one entry, because element 0 is read directly; that first row
     * carries the saved position in its group field.
     */
    private fun initDataFromCache(mlist: List<WordTrainingEasyEntity>, arrayList: ArrayList<NewWordBean>?) {
        firstItem = mlist[0]
        putCacheToSpellList(mlist, arrayList)

        // Example: totalNum 5 and a saved group of 2 shows word 2 on top and word 3 below, with
        // the back button visible.
        currentIndex = firstItem?.group ?: 0
        // A session saved on or past the last word restarts at 0, and the reset is stored at once.
        if (currentIndex >= totalNum - 1) {
            currentIndex = 0
            firstItem?.group = 0
            wordRepository.updateTainEasyWordFromDB(firstItem)
        }
        // The else-if covers totalNum 1, where the reset index 0 equals totalNum - 1.
        if (currentIndex <= totalNum - 2) {
            setData(currentIndex, 2f)
            setData(currentIndex + 1, 1f)
        } else if (currentIndex == totalNum - 1) {
            setData(currentIndex, 2f)
            empty2.visibility = View.VISIBLE
        }
        iv_back.visibility = if (currentIndex == 0) View.GONE else View.VISIBLE
        playVoice(currentIndex)
    }

    //使用缓存列表数据填充单词列表
    private fun putCacheToSpellList(
        mlist: List<WordTrainingEasyEntity>,
        arrayList: ArrayList<NewWordBean>?
    ) {
        // Sorts the cached rows by id in place before building the word list, so the words come
        // out in id order.
        if (mlist.isNotEmpty()) {
            if (mlist.size > 1) {
                (mlist as MutableList<WordTrainingEasyEntity>).sortBy { it.id }
            }
            // The repository builds the display beans from the cached rows and the fetched list; a
            // null list is passed as an empty one.
            val easyWordListFromDB = wordRepository.getEasyWordListFromDB(mlist, arrayList ?: arrayListOf())
           wordList.addAll(easyWordListFromDB)
        }
    }

    //分页获单词的讯息
    private fun pagingData(init: Boolean? = false) {
        // The list is copied into a local first so the background coroutine works on one fixed
        // reference.
        val textList = arrayListText
        if (null != textList) {
            // An initial load shows loading on the top card (z 2) and disables swiping until the
            // first page arrives. A later page clears the error flag and shows loading again only
            // if an error overlay was up.
            if (init == true) {
                changeState(LookBackState.LOADING, 2)
                setContainerLister(false)
            } else {
                loadState = 0
                if (currentState == LookBackState.ERROR) {
                    changeState(LookBackState.LOADING, 2)
                }
            }
            // The page is cut on the IO dispatcher. Example: page 2 with size 10 covers items 10
            // to 19 of textList.
            lifecycleScope.launch(Dispatchers.IO) {
                val wordListStr = StudyUtils.listPage(textList, page, size)
                wordRepository.getWordDetail(
                    this@LookBackActivity, wordListStr, lifecycleScope,
                    { list, _ ->
                        page++
                        loadState = 0
                        // Each detail becomes a NewWordBean; a missing word becomes an empty
                        // string and a missing new_word becomes 0.
                        wordList.addAll(list.map { NewWordBean(it.word ?: "", it.pf_version, it.new_word ?: 0, sentences = it.sentences, voice = it.voice) })
                        // After the first page the stack is built as in the other loaders. On
                        // later pages, a LOADING state means a card is waiting for an index that
                        // was not yet loaded, so the lower card is filled again.
                        if (init == true) {
                            setContainerLister(true)
                            if (totalNum >= 2) {
                                setData(currentIndex, 2f)
                                setData(currentIndex + 1, 1f)
                            } else {
                                setData(currentIndex, 2f)
                                empty2.visibility = View.VISIBLE
                            }
                            playVoice(0)
                            setEnable()
                        } else if (currentState == LookBackState.LOADING) {
                            setData(currentIndex + 1, 1f)
                        }
                    },
                    {
                        // A failed first page shows the error overlay on the top card. A failed
                        // later page only sets loadState to 2; setData shows the error when the
                        // user reaches an unloaded index.
                        if (init == true) {
                            changeState(LookBackState.ERROR, 2)
                        } else {
                            loadState = 2
                        }
                    }
                )
            }
        }
    }

    //数据的滚动
    internal fun setData(index: Int, z: Float, back: Boolean? = false) {
        // Fills the card whose z equals z with the word at index, prefetching, showing loading or
        // error, or returning early when that word is not loaded.
        LogHelper.d("cccccc", "index====$index  z=====$z")

        // Prefetch runs only when the session spans more than one page and is not fully loaded. It
        // fires five words before the loaded end, while moving forward: with 10 words loaded,
        // index 5 requests the next page.
        if (wordList.size < totalNum && totalNum > size) {
            if (index == wordList.size - 5 && back == false) {
                pagingData()
            }
        }
        // Past the loaded words the card shows error if the last fetch failed or loading
        // otherwise; the success callback of pagingData refills it later.
        if (index >= wordList.size) {
            if (loadState == 2) {//加载失败
                changeState(LookBackState.ERROR, z.toInt())
            } else if (loadState == 0) {//正在加载
                changeState(LookBackState.LOADING, z.toInt())
            }

            return
        }

        if (wordList.size == 0) return
        // The view set is chosen by comparing z with first_page's z, so the same call targets
        // whichever card holds that z right now.
        val isFirst = first_page.z == z

        changeState(LookBackState.SUCCESS, z.toInt())

        val tvTitle = if (isFirst) tv_title1 else tv_title2
        val tvAccent = if (isFirst) tv_accent1 else tv_accent2
        val tvExplain =
            if (isFirst) tv_explain1 else tv_explain2
        val tvExmaple =
            if (isFirst) tv_example1 else tv_example2
        val tvPage =
            if (isFirst) tv_page1 else tv_page2
        val ivPlayWord =
            if (isFirst) iv_play_word1 else iv_play_word2
        val ivPlayExample =
            if (isFirst) iv_play_example1 else iv_play_example2
        val tvRoot = if (isFirst) tv_root1 else tv_root2
        val tvExampleTitle =
            if (isFirst) tv_example_title1 else tv_example_title2
        val rlExamle =
            if (isFirst) rl_exmaple1 else rl_exmaple2
        val bean: NewWordBean
        // A failed lookup returns without filling the card and leaves it in the SUCCESS state set
        // just above.
        try {
            bean = wordList[index]
        } catch (e: IndexOutOfBoundsException) {
            return
        }

        // Only the first sentence is shown; with none, the example title and its block are hidden.
        val mSentence = if (bean.sentences.isNullOrEmpty()) {
            null
        } else {
            bean.sentences?.get(0)
        }
        if (mSentence == null) {
            tvExampleTitle?.visibility = View.GONE
            rlExamle?.visibility = View.GONE
        } else {
            tvExampleTitle?.visibility = View.VISIBLE
            rlExamle?.visibility = View.VISIBLE
        }

        // Word info is read from the local database on the IO dispatcher, then the views are
        // written on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val info = localDataBase.wordInfoDao().query(bean.word)
            withContext(Dispatchers.Main) {
                tvTitle.text = bean.word
                // Phonetics follow LoginUtils.isus: US phonetics when true, UK otherwise.
                tvAccent.text = if (LoginUtils.isus) info?.us_phonsy else info?.uk_phonsy
                tvRoot.text = wordRepository.queryWordRoot(wordRepository.wordDataDao.query(bean.word))?.root
                tvExplain.text = StudyUtils.getTranslate(info?.trans_info)
                tvExmaple.text = mSentence?.origin
                // Label is 1-based against the whole session: index 0 with totalNum 25 shows
                // "1/25".
                tvPage.text = "${index + 1}/$totalNum"
                ivPlayWord.setOnClickListener {
                    ivPlayWord.playAnimation()
                    playWordVoice(bean, false, ivPlayWord, ivPlayExample)
                }
                ivPlayExample.setOnClickListener {
                    ivPlayExample.playAnimation()
                    playSentenceVoice(bean, ivPlayExample)
                }
            }

        }

    }

    /**
     * Plays the first sentence's audio in the US or UK accent following LoginUtils.isus. A null UK
     * URL is passed as an empty string, and the completion callback stops the Lottie icon. A word
     * with no sentences plays nothing.
     */
    fun playSentenceVoice(bean: NewWordBean, lottie: LottieAnimationView) {
        bean.sentences?.firstOrNull()?.let {
            if (LoginUtils.isus) {
                StudyUtils.playVoice(it.audio_us, bean.word) { lottie.cancelAnimation() }
            } else {
                StudyUtils.playVoice(
                    it.audio_uk ?: "",
                    bean.word
                ) { lottie.cancelAnimation() }
            }
        }
    }

    /**
     * Autoplay for the word at index on the current top card. Word audio takes precedence;
     * sentence audio plays on its own only when word autoplay is off. Out-of-range indexes are
     * ignored.
     */
    fun playVoice(index: Int) {
        if (index >= wordList.size || index < 0) return
        val bean = wordList[index]
        val ivPlayWord =
            if (currentView == first_page) iv_play_word1 else iv_play_word2
        val ivPlayExample =
            if (currentView == first_page) iv_play_example1 else iv_play_example2
        if (LoginUtils.isAutoVoice()) {
            ivPlayWord.playAnimation()
            playWordVoice(bean, true, ivPlayWord, ivPlayExample)
        } else if (LoginUtils.isAutoSentenceVoice()) {
            ivPlayExample.playAnimation()
            playSentenceVoice(bean, ivPlayExample)
        }
    }

    /**
     * Plays the word in the accent picked by LoginUtils.isus, then stops the word icon in the
     * callback. When auto is true and sentence autoplay is on, the sentence follows, so the two
     * recordings play one after the other. A bean without voice plays nothing.
     */
    fun playWordVoice(
        bean: NewWordBean,
        auto: Boolean,
        lottieWord: LottieAnimationView,
        lottieSentence: LottieAnimationView
    ) {
        val voice = bean.voice
        if (voice != null) {
            if (LoginUtils.isus) {
                StudyUtils.playVoice(
                    voice.usname, bean.word
                ) {
                    lottieWord.cancelAnimation()
                    // 自动播放时单词读完接着读例句
                    if (auto && LoginUtils.isAutoSentenceVoice()) {
                        lottieSentence.playAnimation()
                        playSentenceVoice(bean, lottieSentence)
                    }
                }
            } else {
                StudyUtils.playVoice(
                    voice.ukname, bean.word
                ) {
                    lottieWord.cancelAnimation()
                    if (auto && LoginUtils.isAutoSentenceVoice()) {
                        lottieSentence.playAnimation()
                        playSentenceVoice(bean, lottieSentence)
                    }
                }
            }
        }
    }

    /**
     * Maps the source type to the cache key: today new learn 1, today review 2, new word book 3,
     * anything else 0.
     */
    private fun getUpdateType(sourceType: String?): Int {
        return when (sourceType) {
            "type_review_today_new_learn" -> 1
             "type_review_today_review" -> 2
            "type_review_new_word_book" -> 3
             else -> 0
        }
    }

    /**
     * Fire-and-forget report; the callback body is empty, so the result is ignored.
     */
    private fun reportDailyTask() {
        apiService().reportDailyTask(LoginUtils.uid, 3).onCallback(this) {}
    }

    private fun uploadTime(seconds: Long) {
        apiService().uploadBackTime(LoginUtils.uid, seconds).onCallback(this) {}
    }

    /**
     * Whole seconds only: 2500 ms uploads 2, while 800 ms rounds down to 0 and nothing is sent.
     */
    override fun onDestroy() {
        val seconds = time / 1000
        if (seconds >= 1) {
            uploadTime(seconds)
        }
        tv_example1.movementMethod = null
        tv_example2.movementMethod = null
        // Posts this session's cache key so observers of "word_tainning_updatenum" can refresh.
        LiveEventBus.get<Any>("word_tainning_updatenum").post(updateType)
        wordViewBean?.textView = null
        super.onDestroy()
    }

    /**
     * Stops audio and adds the time since the last onResume to the running total.
     */
    override fun onPause() {
        super.onPause()
        MediaPlayerManager.instance?.stopPlay()
        pauseTime = System.currentTimeMillis()
        time += pauseTime - resumeTime
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    /**
     * Parcelable holder for type, totalNum and day.
     */
    data class DataEntity(
        val type: Int = 0,
        val totalNum: Int = 0,
        val day: String? = ""
    ) : Parcelable {

        /**
         * Reads the fields in the same order writeToParcel writes them: type, totalNum, then day.
         * Both sides must change together.
         */
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeInt(totalNum)
            parcel.writeString(day)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Creator used by the Parcelable machinery to rebuild instances and arrays.
         */
        companion object CREATOR : Parcelable.Creator<DataEntity> {

            override fun createFromParcel(parcel: Parcel): DataEntity {
                return DataEntity(parcel)
            }

            override fun newArray(size: Int): Array<DataEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Records the down position at the activity level before any child can consume the event, so a
     * drag that starts on a child view still has a start point. The field is set only when it was
     * reset to 0 after the previous gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (downX == 0f) downX = ev.rawX
        }
        return super.dispatchTouchEvent(ev)
    }
}
