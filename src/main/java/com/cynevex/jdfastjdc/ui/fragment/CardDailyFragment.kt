/*
 * Shows a daily word-card screen made of a horizontal category strip, a ViewPager2 of card pages
 * and a reversed horizontal footer strip that stays in step with the pager. initView builds these
 * views in a fixed order and then calls requestDataApi. setDailyCardUI splits the loaded cards by
 * category into cardCategoryList on an IO coroutine, then hands them to the three adapters on the
 * main thread. The pager and the footer move each other, and the shared flags isFling, isVPMove
 * and notNeedMove stop each side from echoing the other's moves back. Like and unlike events from
 * LiveEventBus edit the list stored under key 10001 in place, and open and close calls notify an
 * optional listener only when the state actually changes.
 */
package com.cynevex.jdfastjdc.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.cynevex.jdfastjdc.widget.decoration.ItemOffsetDecoration
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.CardCategoryBean
import com.cynevex.jdfastjdc.net.bean.DaylicardBean
import com.cynevex.jdfastjdc.net.bean.ItemCardWordBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.CardCategoryAdapter
import com.cynevex.jdfastjdc.ui.adapter.CardFooterAdapter
import com.cynevex.jdfastjdc.ui.adapter.CardViewPagerAdapter
import com.cynevex.jdfastjdc.utils.DoubleClickUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showLoading
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import kotlinx.android.synthetic.main.fragment_card_daily_back.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cynevex.jdfastjdc.widget.viewpager.ScaleInTransformer
import kotlin.math.abs

class CardDailyFragment : BaseFragment() {
    lateinit var cardDailyViewPagerAdapter: CardViewPagerAdapter
    lateinit var multiStateContainer: MultiStateContainer
    /**
     * True from the moment the footer starts being dragged until it goes idle. While it is true,
     * onPageSelected ignores pager changes, so the footer's own setCurrentItem calls do not
     * re-center the footer.
     */
    private var isFling = false
    var isOpenDailyCardLayout = false
    private var onCardPageChangeListener: OnCardPageChangeListener? = null
    /**
     * Set for 100 ms after a pager selection scrolls the footer. While it is set, the footer's
     * scroll callbacks do not push positions back into the pager.
     */
    internal var isVPMove = false
    /**
     * Last page chosen through the pager outside a footer drag. It picks the page to refresh after
     * the pager settles and the card used by onFirstJumpAutoPlayerWord.
     */
    var mPageIndex = 0
    /**
     * When true, onScrolled skips centre tracking. Pager drags, footer clicks and the footer going
     * idle set it. The pager going idle and the end of the footer's idle callback clear it.
     */
    internal var notNeedMove = false
    /**
     * Holds the full card list from the last response and is read only by
     * onFirstJumpAutoPlayerWord.
     */
    private var cardList: List<ItemCardWordBean>? = ArrayList()
    /**
     * Maps a category id to its cards. setCategoryCardData fills it, and the like and unlike
     * observers edit the list under key 10001. Keys are nullable because category ids are Int?.
     */
    internal val cardCategoryList = hashMapOf<Int?, MutableList<ItemCardWordBean>>()
    /**
     * Lazy because recyclerview_category is a synthetic view that only resolves once the layout
     * exists, so these adapters must not be read before initView.
     */
    val categoryAdapter by lazy { CardCategoryAdapter(recyclerview_category) }
    val footerAdapter by lazy { CardFooterAdapter(recyclerview_footer) }

    /**
     * 初始化自适应屏幕的UI
     */
    private fun initAutoUILayout() {
        //处理方案：根据屏幕宽度按卡片宽高比算出卡片高度，上下 margin 各取屏幕高度的 0.19，
        // 剩余高度不足时，根据可用高度算出新的卡片宽度 & viewpager的padding、margin
        //基准卡片的最大宽高，按照设计dp-》 px
        val maxCardWidth = UIDisplayHelper.dpToPx(345).toFloat()
        val maxCardHeight = UIDisplayHelper.dpToPx(450).toFloat()
        // The card height if the card fills the width left after the pager's side padding, keeping
        // the 345:450 ratio. For a 1080 px wide screen at 3x, (1080 - 90) / 1035 * 1350 gives
        // 1291. This reads the current companion vpPadding, so a later instance starts from an
        // already shrunken padding.
        val maxCenterCardHeight = ((UIDisplayHelper.widhtPixels - vpPadding * 2).toInt() / maxCardWidth * maxCardHeight).toInt()
        val heightPixels = UIDisplayHelper.heightPixels.toFloat()
        val maxMargin = (heightPixels * 0.19).toInt()
        // Written before the early return, so the companion margins are always 0.19 of the screen
        // height after this runs.
        MAX_TOP_MARGIN = maxMargin
        MAX_BOTTOM_MARGIN = maxMargin
        // For a 1922 px tall screen the margin is 365, so 1922 - 730 - 1291 = -99 and the layout
        // is adapted.
        val excessHeight = heightPixels - (maxMargin + maxMargin) - maxCenterCardHeight
        if (excessHeight>=0f) return //如果有剩余高度做不需要重新适配
        LogHelper.d("剩余高度不足，重新适配UI：" +
                "\n屏幕高度：${heightPixels}   " +
                "自适应高度${maxCenterCardHeight}   " +
                "剩余高度${excessHeight}   " +
                "dp${UIDisplayHelper.pxToDp(excessHeight)}")
        //重新算卡片宽-》padding-》margin
        val featureCardWidth = maxCardWidth * ( ( heightPixels- MAX_TOP_MARGIN - MAX_BOTTOM_MARGIN )  / maxCardHeight)
        // The card width is scaled down to the height left between the margins. In the example
        // that is 1035 * (1192 / 1350) ≈ 914, so vpPadding becomes half the leftover width, 83, and
        // vpMargin becomes 83 / 3 * 2 = 54 with integer division. These are companion vars, so a
        // later instance starts from the values written here.
        vpPadding = (abs(UIDisplayHelper.widhtPixels - featureCardWidth) / 2).toInt()
        vpMargin = vpPadding/3*2
    }

    // category view
    private fun initCategoryRecyclerView() {
        val mSelectLayoutManager = LinearLayoutManager(context)
        mSelectLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val mCategoryRecyclerView = recyclerview_category
        mCategoryRecyclerView.layoutManager = mSelectLayoutManager
        mCategoryRecyclerView.setHasFixedSize(true)
        categoryAdapter.setOnItemClickListener { adapter, _, position ->
            if (DoubleClickUtils.isDoubleClick()) return@setOnItemClickListener
            val item = adapter.getItem(position) as CardCategoryBean
            val cards = cardCategoryList[item.id]
            // The liked category is matched by its display name. If it is empty, only a toast is
            // shown and the selection does not change.
            when (item.name) {
                "已赞" -> { // 如果有卡片，那么刷新卡片，否则，点击不刷新
                    if (cards.isNullOrEmpty()) {
                        ToastUtils.toast("「${item.name}」下没有词卡哦~")
                    } else {
                        categoryAdapter.clickCheckItem(position){
                            cardDailyViewPagerAdapter.refreshLoveData(item.id, cardCategoryList)
                            footerAdapter.refreshLoveData(item.id, cardCategoryList)
                            refreshMonthAndDay(position)
                        }
                    }
                }
                else -> {  //其它分类刷新对应的卡片
                    // Other categories refresh even when their list is null or empty, so selecting
                    // them can show an empty pager.
                    categoryAdapter.clickCheckItem(position) {
                        cardDailyViewPagerAdapter.refreshCardData(item.id, cardCategoryList)
                        footerAdapter.refreshCardData(item.id, cardCategoryList)
                        refreshMonthAndDay(position)
                    }
                }
            }
        }
        mCategoryRecyclerView.adapter = categoryAdapter
    }

    private fun initFooterRecyclerView() {
        // Reversed so that item 0 sits at the right end, matching the RTL pager set in
        // initViewPager, where page 0 is also on the right.
        val mFooterLayoutManager = LinearLayoutManager(context).apply {
            reverseLayout = true // 值从末尾开始显示
            stackFromEnd = true // 数据也需要倒过来
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val mFooterRecyclerView = recyclerview_footer
        mFooterRecyclerView.layoutManager = mFooterLayoutManager
        mFooterRecyclerView.setHasFixedSize(true)
        mFooterRecyclerView.setFlingScale(0.4)
        (mFooterRecyclerView.clearAnimation())
        // All durations are zero, so the check-state changes made by clickCheckItem redraw without
        // animation.
        val itemAnimator: RecyclerView.ItemAnimator? = mFooterRecyclerView.itemAnimator
            ?.apply {
                changeDuration = 0
                moveDuration = 0
                addDuration = 0
                removeDuration = 0
            }

        // With more than one item, the first and last items get half the screen width minus 25 px
        // on their outer side so they can reach the centre. On a 1080 px screen that is 515 px.
        // The checked item gets 2 dp extra on the left, and also on the right unless it is at
        // position 0. Returning null leaves a single item without offsets.
        mFooterRecyclerView.addItemDecoration(object : ItemOffsetDecoration() {
            override fun getItemOffsets(position: Int): ItemOffsetDecoration.Offsets? {
                if (footerAdapter.data.size > 1) { //多个 才添加边距
                    val currentOffset = ItemOffsetDecoration.MutableOffsets().apply {
                        val horizontal = (UIDisplayHelper.widhtPixels / 2 - 25).toInt() //要减去选中的间距
                        when {
                            position == 0 -> {
                                right = horizontal
                            }
                            position >= footerAdapter.data.size - 1 -> {
                                left = horizontal
                            }
                        }
                        when (footerAdapter.data[position].isCheck) {
                            true -> {
                                when (position) {
                                    0 -> { //左
                                        left += this@CardDailyFragment.dpToPx(2).toInt()
                                    }
                                    else -> { //中
                                        left += this@CardDailyFragment.dpToPx(2).toInt()
                                        right += this@CardDailyFragment.dpToPx(2).toInt()
                                    }
                                }
                            }
                            false -> {}
                        }
                        top = 0
                    }
                    return currentOffset
                }
                return null
            }
        })
        // A tap selects the item and moves the pager. notNeedMove then stays true until the pager
        // goes idle, so the footer's following scroll does not feed centre positions back into the
        // pager.
        footerAdapter.setOnItemClickListener { _, _, position ->
            footerAdapter.clickCheckItem(position) {
                viewpager.setCurrentItem(position)
                notNeedMove = true
            }
        }
        // Index of the footer item last found under the screen centre during scrolling. It starts
        // at 0 and is applied when the footer goes idle.
        var scrollPos = 0
        with(mFooterRecyclerView) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> { //当不滚动时
                            isFling = false
                            // Set before the isVPMove check. If the pager is driving the scroll,
                            // the method returns and notNeedMove stays true until the pager goes
                            // idle.
                            notNeedMove = true
                            if (isVPMove) return
                            footerAdapter.clickCheckItem(scrollPos) {
                                if (viewpager.currentItem != scrollPos) {
                                    viewpager.setCurrentItem(scrollPos)
                                }
                                //刷新viewPager
                                viewpager.postDelayed({
                                    // The page refresh waits 150 ms, the same delay the pager uses
                                    // after settling.
                                    cardDailyViewPagerAdapter.notifyFragment(scrollPos)
                                }, 150)
                                mFooterRecyclerView.smoothToCenter(scrollPos)
                                notNeedMove = false
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isFling = true
                        }
                    }
                }

                // On every scroll step this finds the item crossing the screen centre and records
                // it. Unless the pager is driving, it jumps the pager there without animation
                // whenever that index differs from mPageIndex.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!notNeedMove)
                        getRecyclerViewItemCenterPosition(mFooterLayoutManager) { index ->
                            LogHelper.e("中间的位置是 ：$index")
                            scrollPos = index
                            if (isVPMove) return@getRecyclerViewItemCenterPosition
                            if (mPageIndex != scrollPos) {
                                viewpager.setCurrentItem(scrollPos, false)
                            }
                        }
                }
            })
        }

        mFooterRecyclerView.adapter = footerAdapter
    }

    private fun initViewPager() {
        (viewpager.getChildAt(0) as RecyclerView).apply {
            setPadding(vpPadding, 0, vpPadding, 0)
            clipToPadding = false
        }

        //添加页面切换动画
        val transformer = CompositePageTransformer()
        // Both transformers read the companion values at call time, so initAutoUILayout must run
        // before this, as initView ensures.
        transformer.addTransformer(ScaleInTransformer())
        transformer.addTransformer(MarginPageTransformer(vpMargin))


        viewpager.setPageTransformer(transformer)
        // RTL makes later pages enter from the left.
        viewpager.layoutDirection =
            View.LAYOUT_DIRECTION_RTL
        viewpager
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        // Once the pager settles, footer centre tracking is re-enabled and, after
                        // 150 ms, the page at mPageIndex is refreshed.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            notNeedMove = false
                            viewpager.postDelayed({
                                cardDailyViewPagerAdapter.notifyFragment(mPageIndex)
                            }, 150) //每次切换完
                        }
                        ViewPager2.SCROLL_STATE_DRAGGING -> { //当手动滑动时
                            notNeedMove = true
                        }
                    }
                }

                override fun onPageSelected(position: Int) { //VP 滑动时，下方的rv 滚动到对应的位置
                    // Selections caused by a footer drag or fling are skipped, and mPageIndex then
                    // keeps its previous value.
                    if (!isFling) {
                        mPageIndex = position
                        footerAdapter.clickCheckItem(position){
                            refreshMonthAndDay(position)
                            // Raised before the footer scrolls to the page and lowered 100 ms
                            // later, which keeps the footer's scroll callbacks from moving the
                            // pager back.
                            isVPMove = true
                            recyclerview_footer
                                .smoothToCenter(position, footerAdapter.data.size)
                            recyclerview_footer
                                .postDelayed(
                                    { isVPMove = false }, 100)
                        }
                    }
                }
            })

        // The adapter is lateinit. refreshMonthAndDay and the footer listeners throw if they run
        // before this assignment, so initViewPager has to come before initFooterRecyclerView.
        cardDailyViewPagerAdapter = CardViewPagerAdapter(
            this@CardDailyFragment,
            viewpager
        )

        //初始化(填充)fragment
        with(viewpager) {
            adapter = cardDailyViewPagerAdapter
        }
    }

    //刷新topBar 的 月 日 期
    internal fun refreshMonthAndDay(position: Int = 0) {
        // Does nothing while the adapter holds no cards. An index beyond the list is caught below
        // and only logged, so the previous month and day stay on screen.
        if (cardDailyViewPagerAdapter.wordCards.isEmpty()) return
        try {
            val card = when (position) {
                0 -> {
                    cardDailyViewPagerAdapter.wordCards.first()
                }
                else -> {
                    cardDailyViewPagerAdapter.wordCards[position]
                }
            }
            // Months outside "01" to "12" show as an empty string.
            tv_card_month.apply { text = getFormatMonth(card.month) }
            tv_card_day.apply { text = card.day }
            LogHelper.e("item: $card    $position")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_card_daily_back
    override fun initView() {
        // The loading state is shown first. The three init calls then follow the order that the
        // companion layout values and the lateinit pager adapter need.
        multiStateContainer = MultiStatePage.bindMultiState(cl_host)
        multiStateContainer.showLoading()
        initAutoUILayout()
        initCategoryRecyclerView()
        initViewPager()
        initFooterRecyclerView()
        registerLiveEvent()
        requestDataApi()
        iv_close.setOnSingleClickListener {
            // Posts 0 on the hide_daily_card channel. The open flag is not changed here;
            // notifyCloseCardLayout does that.
            LiveEventBus.get<Int>("hide_daily_card").post(0)
        }
    }


    /**
     * 监听喜欢/取消喜欢，更新已赞分类下的卡片
     */
    private fun registerLiveEvent() {
        // The observers are bound to this fragment's lifecycle. Payloads that are not
        // ItemCardWordBean are ignored, and so is any event when no list exists under 10001. A
        // liked card is put first, and removal uses equality.
        LiveEventBus.get<Any>(EVENT_CLICK_LOVE).observe(this) { item ->
            cardCategoryList[10001]?.add(0, item as? ItemCardWordBean ?: return@observe)
        }

        LiveEventBus.get<Any>(EVENT_CLICK_NOT_LOVE).observe(this) { item ->
            cardCategoryList[10001]?.remove(item as? ItemCardWordBean ?: return@observe)
        }
    }


    //全部 和 已赞 要特殊做处理
    private fun setCategoryCardData(
        allData: DaylicardBean
    ) {
        // Category order decides the content: index 0 gets every card and is marked checked, index
        // 1 gets cards with islike == 1, and the rest get cards whose cate equals the category id.
        // A repeated id overwrites the earlier entry.
        allData.cate?.forEachIndexed { index, category ->
            var cards = mutableListOf<ItemCardWordBean>()
            when (index) {
                0 -> { //全部
                    category.isCheck = true
                    cards = allData.list?.toMutableList() ?: mutableListOf()
                }
                1 -> { //已赞
                    cards =
                        allData.list?.filter { it.islike == 1 }
                            ?.toMutableList() ?: mutableListOf()
                }
                else -> {
                    val ccard = ArrayList<ItemCardWordBean>()
                    allData.list?.forEach {
                        if (category.id == it.cate) {
                            ccard.add(it)
                        }
                    }
                    cards = ccard
                }
            }
            cardCategoryList[category.id] = cards
        }
    }

    private fun setDailyCardUI(
        item: DaylicardBean
    ) {
        // refreshMonthAndDay runs before the coroutine fills the adapter, so it shows whatever
        // cards the adapter already holds.
        cardList = item.list
        refreshMonthAndDay()
        //首次进来需要做的事
        if (item.list != null) {
            //获取默认选中的数据,使用协程调度器封装复杂数据结构到数据集
            lifecycleScope.launch(Dispatchers.IO) {
                setCategoryCardData(item)
                val firstCate = item.cate?.firstOrNull()?.id
                val baseDefaultCards =
                    cardCategoryList[firstCate]
                withContext(Dispatchers.Main) {
                    //UI线程
                    //CardViewPagerAdapter 刷新
                    if (baseDefaultCards != null) {
                        cardDailyViewPagerAdapter.setCateGoryList(item.cate)
                        cardDailyViewPagerAdapter.refreshCardData(firstCate, cardCategoryList)
                    }
                    //默认选中的分类item
                    categoryAdapter.setList(item.cate)
                    //底部列表先展示数据
                    footerAdapter.setAdapterData(item.list)
                }
            }
        }
    }

    /**
     * 用于获取当前处于中间的ItemView 的position值
     */
    fun getRecyclerViewItemCenterPosition(
        mFooterLayoutManager: LinearLayoutManager,
        invite: ((Int) -> Unit)? = null
    ) {
        // Checks only the visible range and reports the first item whose edges straddle half the
        // screen width. The callback runs at most once, and not at all if the centre falls between
        // items.
        val mMinItemLeft = mFooterLayoutManager.findFirstVisibleItemPosition()
        val mMaxItemRight = mFooterLayoutManager.findLastVisibleItemPosition()
        val mScreenMidXAxis = UIDisplayHelper.widhtPixels / 2f // x轴的中间
        for (i in mMinItemLeft..mMaxItemRight) {
            val mCurrentItem: View? = mFooterLayoutManager.findViewByPosition(i)
            if (mCurrentItem != null && mCurrentItem.left < mScreenMidXAxis && mCurrentItem.right > mScreenMidXAxis) {
                invite?.invoke(i)
                return
            }
        }
    }


    private fun requestDataApi() {
        // Both a failed call and a response without data show the retry state. Retrying shows
        // loading and calls this method again, with no limit on attempts.
        apiService().getDailyCard(LoginUtils.uid, 1, 500).onCallback(context, onError = {
            multiStateContainer.showRetry {
                multiStateContainer.showLoading()
                requestDataApi()
            }
        }) { result ->
            val item = result.data
            if (item != null) {
                multiStateContainer.showSuccess()
                setDailyCardUI(item)
            } else {
                multiStateContainer.showRetry {
                    multiStateContainer.showLoading()
                    requestDataApi()
                }
            }
        }
    }

    fun notifyOpenCardLayout() {
        // Only a real change from closed to open notifies the listener, reports the analytics
        // event and sends the daily task report. The report's response is ignored.
        if (isOpenDailyCardLayout) return //防止多次调用
        onCardPageChangeListener?.onCardFragmentOpen()
        isOpenDailyCardLayout = true

        reportUMEvent("rl_card_daily_host")
        apiService()
            .reportDailyTask(LoginUtils.uid, 2)
            .onCallback(context){
            }
    }

    fun notifyCloseCardLayout() {
        if (!isOpenDailyCardLayout) return //防止多次调用
        onCardPageChangeListener?.onCardFragmentClose()
        isOpenDailyCardLayout = false
    }


    fun addCardPageChangeListener(onCardPageChangeListener: OnCardPageChangeListener) {
        this.onCardPageChangeListener = onCardPageChangeListener
    }

    fun onFirstJumpAutoPlayerWord() {
        // Returns when no cards are loaded. The key joins day and month, so day "05" and month
        // "03" give "0503".
        val card = cardList?.takeIf { it.isNotEmpty() }?.get(mPageIndex) ?: return
        val cardDay = "${card.day}${card.month}"
        val localDay =  SPUtils.getString("card_day","")
        // When the stored key differs, it is cleared. Auto-play starts and the new key is saved
        // only on page 0, so a call on another page leaves playback for a later call on page 0.
        if (localDay.isNullOrBlank()|| localDay != cardDay) {
            SPUtils.remove("card_day")
            if (mPageIndex == 0) { //只有第一页才会自动播放
                LiveEventBus.get<Int>("word_auto_player_by_first").post(0)
                SPUtils.remove("card_day")
                SPUtils.put("card_day", cardDay)
            }
        }
    }

    companion object {
        const val EVENT_CLICK_LOVE = "event_click_love"
        const val EVENT_CLICK_NOT_LOVE = "event_click_not_love"


        /**
         * Companion vars are shared by every instance and are overwritten by initAutoUILayout.
         */
        var MAX_TOP_MARGIN = UIDisplayHelper.dpToPx(140)
        var MAX_BOTTOM_MARGIN = UIDisplayHelper.dpToPx(140)

        var vpPadding = UIDisplayHelper.dpToPx(15)
        var vpMargin = UIDisplayHelper.dpToPx(10) //两个Margin 的间距
        fun newInstance(): CardDailyFragment {
            return CardDailyFragment()
        }

        /**
         * Expects two-digit, zero-padded months, so "1" or null returns "".
         */
        fun getFormatMonth(month: String?): String {
            return when (month) {
                "01" -> "Jan."
                "02" -> "Feb."
                "03" -> "Mar."
                "04" -> "Apr."
                "05" -> "May"
                "06" -> "Jun."
                "07" -> "Jul."
                "08" -> "Aug."
                "09" -> "Sept."
                "10" -> "Oct."
                "11" -> "Nov."
                "12" -> "Dec."
                else -> ""
            }
        }

    }

    /**
     * Called by notifyOpenCardLayout and notifyCloseCardLayout, and only when the open state
     * actually changes.
     */
    interface OnCardPageChangeListener {
        fun onCardFragmentOpen()
        fun onCardFragmentClose()
    }

    interface OnCardLoadStateListener {
        fun onStart()
        fun onEnd()
    }
}
