/*
 * Shows a user's word learning records or wrong-word records, grouped under one header per day,
 * with pull-to-refresh and paged load-more. The fragment arguments decide sourceType, and
 * sourceType picks which paged API is called. Each response is merged in a coroutine that looks up
 * every word's meaning in the local database before the adapter is updated. A request generation
 * counter drops responses that arrive after a refresh. mergeJob chains the merges so pages land in
 * order. Tapping a day header opens a review-training popup, and a row's child view plays the
 * word's audio with a Lottie animation.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.xpop.XPopup
import com.jallelin.common.ccc.xpop.enums.PopupAnimation
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.DayListBean
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.net.bean.WordLearnRecordSectionEntity
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.activity.LookBackActivity
import com.cynevex.jdfastjdc.ui.activity.StudySpellActivity
import com.cynevex.jdfastjdc.ui.activity.WordLearnRecordActivity
import com.cynevex.jdfastjdc.ui.activity.WordTrainingActivity
import com.cynevex.jdfastjdc.ui.adapter.WordLearnRecordAdapter
import com.cynevex.jdfastjdc.ui.dialog.ReviewTrainingDialog
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.cynevex.jdfastjdc.utils.ui.UIViewHelper
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetryView
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import com.cynevex.jdfastjdc.widget.decoration.ItemOffsetDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_word_learn_record.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class WordLearnRecordFragment : BaseFragment() {

    /**
     * Stays null when fromType is neither "book_word_record" nor "book_wrong", and then
     * requestPageApi sends no request.
     */
    var sourceType: String? = null  //来源类型 用于打点
    private var fromType: String? = null // 从哪里进入到学习记录 错题本 背词学习记录

    companion object {
        /**
         * In initDataUI, 0 maps to the new-wrong-words source. Any other value, and null
         * arguments, map to the old one.
         */
        const val INDEX = "index"//getInt int值 0 表示新词，1 表示旧词
        /**
         * The type stored under "key_Type" is read back into fromType by initViewUI.
         */
        fun newInstance(type: String, index: Int = 0): WordLearnRecordFragment {
            val fragment = WordLearnRecordFragment()
            val args = Bundle()
            args.putString("key_Type", type)
            args.putInt(INDEX, index)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Shared by the request methods, which read page and size. Error handlers step page back so a
     * failed load-more can be retried.
     */
    class PageInfo {
        //下标从1开始
        var page = 1

        //列表每一页20条数据
        val size = 20

        //--是否第一页
        val isFirstPage: Boolean
            get() = page == 1

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 1
        }
    }

    /**
     * Reset to page 1 by pull-to-refresh, advanced by load-more, and checked by
     * notifyAndMergerData to choose between rebuild and append.
     */
    var pageInfo = PageInfo()

    /**
     * Mirrors the adapter's list. It is cleared and rebuilt for the first page and appended for
     * later pages, and its last entry decides whether a later page needs a new day header.
     */
    val mData = ArrayList<WordLearnRecordSectionEntity>()

    /**
     * Holds the most recent merge coroutine. Each new merge joins it before touching mData.
     */
    private var mergeJob: Job? = null

    /**
     * Each request captures this value, and pull-to-refresh increments it. A callback whose
     * captured value no longer matches is ignored. For example, a page-3 load-more sent with gen 0
     * that answers after a refresh (gen 1) is discarded.
     */
    private var requestGen = 0


    override fun getLayoutRes(): Int {
        return R.layout.fragment_word_learn_record
    }

    /**
     * Must run after initViewUI has set fromType. The first page is loaded with the shared
     * loadingDialog, while refresh and load-more requests pass none.
     */
    private fun initDataUI() {
        if (fromType == "book_word_record") {
            sourceType = "type_back_word_book_record"
        } else if (fromType == "book_wrong") {
            when (arguments?.getInt(INDEX)) {
                0 -> sourceType = "type_back_error_book_new"
                else -> sourceType = "type_back_error_book_old"
            }
        }
        requestPageApi(loadingDialog)
    }

    val mAdapter: WordLearnRecordAdapter by lazy {
        WordLearnRecordAdapter()
    }

    private fun initRecyclerView() {
        //布局管理器
        recyclerview.layoutManager = LinearLayoutManager(context)
        // Non-header rows get an 8dp bottom gap and day headers get none. A position equal to the
        // list size reuses the last entry: with 5 entries, position 5 reads list[4].
        recyclerview.addItemDecoration(object : ItemOffsetDecoration() {
            override fun getItemOffsets(position: Int): Offsets? {
                val list = (mAdapter.data) ?: return null
                if (list.isEmpty() || !(position >= 0)) {
                    return null // item position is not ready.
                }
                val offsets = DefaultOffsets()
                val entity = if (list.size == position) {
                    list[position - 1]
                } else {
                    list[position]
                }
                if (!entity.isHeader) {
                    offsets.bottom = UIDisplayHelper.dpToPx(8)
                }
                return offsets
            }
        })
        //点击监听 --- position对应 data 的下标
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as WordLearnRecordSectionEntity
            // Reports a type-1 event labelled by the header's day, then opens the review popup for
            // that day with headerTitle as the date and the day's word count.
            if (item.isHeader) {
                reportUMengEevent(1, item = item)
                openReviewTrainingDialog(item.headerTitle, item.num)
            } else {
                //通知activity 打开单词弹窗
                val word = item.day?.word ?: return@setOnItemClickListener
                (requireActivity() as WordLearnRecordActivity).showWordDetailView(word)
            }
        }
        // The clicked child view is passed on, so it must contain both R.id.lottie_say and
        // R.id.iv_say.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as WordLearnRecordSectionEntity
            val voice = item.day?.voice
            playerWord(item.day?.word, voice, view)
        }


        recyclerview.adapter = mAdapter
    }

    /**
     * Load-more is switched off on the refresh layout and handled by the adapter's load-more
     * module instead. A refresh resets to page 1 and bumps requestGen before requesting, so
     * callbacks still in flight from earlier pages are dropped.
     */
    private fun initRefresh() {
        //开启刷新 下拉刷新
        refresh.setEnableLoadMore(false) //总开关
        refresh.setOnRefreshListener {
            pageInfo.reset()
            requestGen++
            requestPageApi()
        }
        //上拉加载
        mAdapter.loadMoreModule.setOnLoadMoreListener {

            // The page is advanced before the request. The error handlers step it back by one if
            // the request fails.
            pageInfo.nextPage()
            requestPageApi()
        }
        //设置列表滑动到第几个自动加载
        mAdapter.loadMoreModule.preLoadNumber = 5
        //打开上拉 因为没数据时 关了
        mAdapter.loadMoreModule.isEnableLoadMore = true
        //是否页面一页能展示玩 自动加载下一页
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

    }

    /**
     * The observer is bound to the host context's lifecycle, so the context must be a
     * LifecycleOwner. Each "Refresh_Adapter" event makes the adapter refresh its word meanings.
     */
    private fun initViewUI() {
        fromType = arguments?.getString("key_Type")
        LiveEventBus.get<Any>("Refresh_Adapter")
            .observe(context as LifecycleOwner) {
                //更新单词释义
                mAdapter.notifyWordMeaning()
            }
    }


    /**
     * The order matters: fromType is read first, the refresh and list are wired up, and only then
     * does initDataUI derive sourceType and send the first request.
     */
    override fun initView() {
        initViewUI()
        initRefresh()
        initRecyclerView()
        initDataUI()
    }

    //打开复习训练弹窗
    private fun openReviewTrainingDialog(date: String?, num: Int) {
        // No popup is built when the host activity is gone or closing.
        if (context == null) return
        if ((context as Activity).isFinishing) {
            return
        }
        if ((context as Activity).isDestroyed) {
            return
        }
        // Every option below reports a type-2 event with its own label, starts its screen with an
        // IntentInfo carrying the day and count, and dismisses the popup.
        val dialog = ReviewTrainingDialog(context as Activity)
        dialog.setListner(object : ReviewTrainingDialog.DialogListener {
            override fun onEasyLook() {
                reportUMengEevent(2, "轻松回顾")
                (context as Activity).startActivity<LookBackActivity>(
                    "Key_Data" to IntentInfo(
                        sourceType, day = date, num = num
                    )
                )
                dialog.dismiss()
            }

            // The training screens get their own sourceType, and this fragment's sourceType
            // travels as secondOrderType.
            override fun onLookFromChooseMeaning() {
                reportUMengEevent(2, "看英选义")
                (context as Activity).startActivity<WordTrainingActivity>(
                    "Key_Data" to IntentInfo(
                        sourceType = "type_training_look_from_choose_meaning", secondOrderType = sourceType, day = date, num = num
                    )
                )
                dialog.dismiss()
            }

            override fun onListenFromChooseMeaning() {
                reportUMengEevent(2, "听音辨义")
                (context as Activity).startActivity<WordTrainingActivity>(
                    "Key_Data" to IntentInfo(
                        sourceType = "type_training_listener_from_choose_meaning",
                        secondOrderType = sourceType, day = date, num = num
                    )
                )
                dialog.dismiss()
            }

            override fun onMeaningFromChooseEnglish() {
                reportUMengEevent(2, "看义选音")
                (context as Activity).startActivity<WordTrainingActivity>(
                    "Key_Data" to IntentInfo(
                        sourceType = "type_training_meaning_from_choose_english",
                        secondOrderType = sourceType, day = date, num = num
                    )
                )
                dialog.dismiss()

            }

            override fun onSpellingTest() {
                reportUMengEevent(2, "拼写自检")
                // When the check passes, the spelling screen opens at once. Otherwise pending
                // spelling records are uploaded behind the loading dialog, and the screen opens
                // only when the callback reports a size above 0.
                if (UploadChecker.doCheckSpellNormal()) {
                    (context as Activity).startActivity<StudySpellActivity>(
                        "Key_Data" to IntentInfo(
                            sourceType, day = date, num = num
                        )
                    )
                    dialog.dismiss()
                } else {
                    loadingDialog.show()
                    UploadChecker.uploadUnSucessSpellNormal(requireContext()) { size ->
                        loadingDialog.dismiss()
                        if (size > 0) {
                            (context as Activity).startActivity<StudySpellActivity>(
                                "Key_Data" to IntentInfo(
                                    sourceType, day = date, num = num
                                )
                            )
                            dialog.dismiss()
                        }
                    }
                }
            }
        })


        // The popup slides in from the bottom over 350ms and is destroyed when dismissed.
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .hasNavigationBar(false)
            .isLightStatusBar(true) //设置状态栏图标是否是亮色
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .animationDuration(350)
            .asCustom(dialog)
            .show()


    }

    // 播放单词
    private fun playerWord(word: String?, voice: VoiceBean?, view: View) {
        // The static speaker icon is hidden and the Lottie view is shown while the word plays.
        val lottieSay = view.findViewById<LottieAnimationView>(R.id.lottie_say)
        val iv = view.findViewById<ImageView>(R.id.iv_say)
        iv.visibility = View.GONE
        lottieSay.visibility = View.VISIBLE
        // At the end of the animation the icon is shown again and the Lottie view hidden. The
        // listener removes itself on end or cancel, so repeated taps do not stack listeners.
        lottieSay.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                iv.visibility = View.VISIBLE
                lottieSay.visibility = View.GONE
                lottieSay.removeAnimatorListener(this)
            }

            override fun onAnimationCancel(animation: Animator?) {
                lottieSay.removeAnimatorListener(this)
            }
        })
        // Posted to the view's queue so the animation starts after the visibility change.
        lottieSay.post { lottieSay.playAnimation() }
        // With no voice data the animation still plays, but no audio starts and nothing cancels it
        // early.
        if (voice != null) {
            // LoginUtils.isus picks voice.usname, otherwise voice.ukname. The completion callback
            // cancels the animation.
            if (LoginUtils.isus) {
                StudyUtils.playVoice(voice.usname, "$word") {
                    lottieSay.cancelAnimation()
                }
            } else {
                StudyUtils.playVoice(voice.ukname, "$word") {
                    lottieSay.cancelAnimation()
                }
            }
        }
    }

    /**
     * 查询单词释义
     */
    private suspend fun queryTranslate(word: String?): String? = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO. The stored trans_info is first rewritten by
        // StudyUtils.getTranslateWithType for the user's word type, then parsed as an
        // InterpretBean JSON array.
        val wordInfoDao = LocalDataBase.getInstance((BaseApplication.INSTANCE)).wordInfoDao()
        val entityWord = wordInfoDao.query(word)
        entityWord?.trans_info = StudyUtils.getTranslateWithType(entityWord?.trans_info, LoginUtils.getWordType())
        var str: String? = null
        entityWord?.let {
            val list = JSON.parseArray(entityWord.trans_info, InterpretBean::class.java)
            // Only the first entry is used, as sp followed by tr: sp "n." and tr "apple" give
            // "n.apple". An empty or unparsable list gives "", and an unknown word gives null.
            str = if (list != null && list.isNotEmpty()) {
                list[0].sp + list[0].tr
            } else {
                ""
            }
        }
        str
    }


    /**
     * When an item is passed, its headerTitle is parsed as yyyy-MM-dd and the label is replaced by
     * today, yesterday or other. Type 1 is a header tap and type 2 a popup choice. Any sourceType
     * outside the three known ones sends nothing.
     */
    private fun reportUMengEevent(type: Int, event: String = "", item: WordLearnRecordSectionEntity? = null) {
        var event = event
        if (item != null) {
            val d = CountdownFormat.parseDate(item.headerTitle, "yyyy-MM-dd")
            event = when {
                TimeUtils.isToday(d.getTime()) -> "今天"
                TimeUtils.isYesterday(d.getTime()) -> "昨天"
                else -> "其他"
            }
        }

        if (type == 1) {
            when (sourceType) {
                "type_back_word_book_record" -> reportUMEvent(
                    "v2_learnd_quick_exercise", map = hashMapOf("event" to event)
                )
                "type_back_error_book_new", "type_back_error_book_old" -> reportUMEvent(
                    "v2_error_quick_exercise", map = hashMapOf("event" to event)
                )
            }
        } else if (type == 2) {
            when (sourceType) {
                "type_back_word_book_record" -> reportUMEvent(
                    "v2_learnd_exercise_c", map = hashMapOf("event" to event)
                )
                "type_back_error_book_new", "type_back_error_book_old" -> reportUMEvent(
                    "v2_error_exercise_c", map = hashMapOf("event" to event)
                )
            }
        }
    }

    /**
     * Created once and parented to the RecyclerView's container. It is shown when the first page
     * comes back empty.
     */
    val emptyLayout: View? by lazy {
        UIViewHelper.getEmptyLayout(context, recyclerview.parent as? ViewGroup)
    }


    /**
     * The int argument is 0 for new and 1 for old wrong words, as passed by requestPageApi.
     */
    private fun requestBookWrongApi(loading: LoadingDialog? = null, int: Int) {
        val gen = requestGen
        apiService().getBooksWrong(LoginUtils.getUid(), int, pageInfo.page, pageInfo.size)
            .onCallback(context, loading, loadError = error@{
                // Stale responses from before a refresh are skipped entirely.
                if (gen != requestGen) return@error
                // For example, if load-more for page 3 fails, the page drops back to 2. The retry
                // view sets it to 3 again and re-requests with no loading dialog. A failed page 1
                // stays at 1.
                val failedPage = pageInfo.page
                if (!pageInfo.isFirstPage) pageInfo.page--
                refresh.finishRefresh()
                mAdapter.loadMoreModule.loadMoreFail()
                multi_state.showRetryView {
                    pageInfo.page = failedPage
                    requestPageApi()
                }
            }, loadSuccess = success@{
                // Load-more is re-enabled and the footer removed before merging, because
                // notifyAndMergerData disables load-more and re-adds the footer when the page is
                // short.
                if (gen != requestGen) return@success
                val list = it.data?.dayList
                multi_state.showSuccess()
                refresh.finishRefresh() //关闭下拉刷新
                mAdapter.loadMoreModule.isEnableLoadMore = true
                footerView?.let { it1 -> mAdapter.removeFooterView(it1) }
                notifyAndMergerData(list)
                // loadMoreComplete is called once the merge coroutine has been launched, not when
                // it finishes.
                mAdapter.loadMoreModule.loadMoreComplete()  // 继续开启上拉加载
            })
    }

    /**
     * Dispatches on sourceType. A null or unknown value sends no request.
     */
    fun requestPageApi(loading: LoadingDialog? = null) {
        when (sourceType) {
            "type_back_error_book_new" -> {
                requestBookWrongApi(loading, 0)

            }
            "type_back_error_book_old" -> {
                requestBookWrongApi(loading, 1)
            }
            "type_back_word_book_record" -> {
                requestWordBookRecordApi(loading)
            }
        }
    }

    /**
     * Same flow as requestBookWrongApi, except that a retry reuses the loading dialog passed to
     * the failed call.
     */
    private fun requestWordBookRecordApi(loading: LoadingDialog? = null) {
        val gen = requestGen
        apiService().getBooksWordRecord(LoginUtils.getUid(), pageInfo.page, pageInfo.size)
            .onCallback(context, loading, loadError = error@{
                if (gen != requestGen) return@error
                val failedPage = pageInfo.page
                if (!pageInfo.isFirstPage) pageInfo.page--
                refresh.finishRefresh()
                mAdapter.loadMoreModule.loadMoreFail()
                multi_state.showRetryView {
                    pageInfo.page = failedPage
                    requestPageApi(loading)
                }
            }, loadSuccess = success@{
                if (gen != requestGen) return@success
                val list = it.data?.dayList
                multi_state.showSuccess()
                refresh.finishRefresh() //关闭下拉刷新
                mAdapter.loadMoreModule.isEnableLoadMore = true
                footerView?.let { it1 -> mAdapter.removeFooterView(it1) }
                notifyAndMergerData(list)
                mAdapter.loadMoreModule.loadMoreComplete()  // 继续开启上拉加载
            })
    }

    /**
     * 处理一下 数据 首次全部加载 或者刷新
     */
    fun notifyAndMergerData(list: List<DayListBean>?) {
        // The local word lookups in queryTranslate run off the main thread. Every adapter change
        // is switched back to Dispatchers.Main.
        // isFirstPage is true after a pull-to-refresh reset or on the first load, so the list is
        // rebuilt from scratch. Any other page is appended. Pages are merged one after another,
        // in the order they arrived.
        val firstPage = pageInfo.isFirstPage
        // firstPage is captured before launching, so a later page change made by another request
        // does not alter how this list is merged.
        val previous = mergeJob
        mergeJob = lifecycleScope.launch {
            // Waits for the previous merge so pages are applied in arrival order and mData is
            // never rebuilt and appended at the same time.
            previous?.join()
            if (firstPage) {
                mData.clear()
                // An empty first page shows the empty layout, clears the adapter and stops
                // load-more.
                if (list.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        emptyLayout?.let {
                            mAdapter.setEmptyView(it)
                        }
                        mAdapter.setList(mData)
                        mAdapter.loadMoreModule.isEnableLoadMore = false
                    }
                } else {
                    // Each day adds a header entry built from its day and number, followed by one
                    // entry per word. Meanings are looked up one word at a time and suspend on IO.
                    list.forEach { item ->
                        mData.add(WordLearnRecordSectionEntity(headerTitle = "${item.day}", num = item.number))
                        item.list?.forEach {
                            val wordMeaning = queryTranslate(it?.word)
                            it?.wordMeaning = wordMeaning //设置释义
                            mData.add(WordLearnRecordSectionEntity(it))
                        }
                    }
                    withContext(Dispatchers.Main) {
                        mAdapter.setList(mData)
                        // This count includes headers. For example, 2 days holding 15 words give
                        // 17 entries, which is below 20, so the footer is shown and load-more
                        // stops.
                        if (mData.size < pageInfo.size) {
                            footerView?.let {
                                mAdapter.setFooterView(it)
                            }
                            mAdapter.loadMoreModule.isEnableLoadMore = false
                        }
                    }

                }

            } else {
                //加载更多
                var size = 0
                val tempList = ArrayList<WordLearnRecordSectionEntity>()
                // An empty later page adds the footer and stops load-more, leaving the existing
                // entries untouched.
                if (list.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        footerView?.let {
                            mAdapter.addFooterView(it)
                        }
                        mAdapter.loadMoreModule.isEnableLoadMore = false
                    }
                } else {
                    list.forEach { item ->
                        //分页有可能出现相同host导致两个嵌套，需要处理
                        val lastItem = mData.last()
                        if (lastItem.day?.day != item.day) {
                            tempList.add(WordLearnRecordSectionEntity(headerTitle = "${item.day}", num = item.number))
                        }
                        item.list?.let { list ->
                            list.forEach {
                                val wordMeaning = queryTranslate(it?.word)
                                it?.wordMeaning = wordMeaning //设置释义
                                tempList.add(WordLearnRecordSectionEntity(it))
                            }
                            // Counts words only, not headers, unlike the first-page check.
                            size += list.size
                        }
                    }

                    // mData and the adapter get the same new entries together on the main thread.
                    withContext(Dispatchers.Main) {
                        mData.addAll(tempList)
                        mAdapter.addData(tempList)
                        // Fewer than 20 words marks the last page: the footer is added and
                        // load-more turned off.
                        if (size < pageInfo.size) {
                            footerView?.let {
                                mAdapter.addFooterView(it)
                            }
                            mAdapter.loadMoreModule.isEnableLoadMore = false
                        }
                    }
                }

            }
        }
    }

    /**
     * One footer instance is reused. Each successful request removes it, and it is added back when
     * the last page is reached.
     */
    val footerView: View? by lazy {
        UIViewHelper.getFooterView(context)
    }
}
