/*
 * Shows a group message timeline split into numbered stages, with a horizontal stage bar above a
 * vertical message list and a slide-up panel of common words. Each stage is fetched by
 * getGroupMileageDayDataApi, or served from the mPocketList cache. onResultUIData turns the
 * stage's groups into a header item (type 1), other people's messages (type 2, alternating left
 * and right) and the user's own messages (type 3), merges them into mMessageList sorted by stage,
 * and then lets operateList move everything after the first uncached stage into
 * mFooterMessageList. Pulling down loads the previous stage, loading more fetches the next one,
 * and tapping a stage queries it and scrolls to its first item. Scrolling the list moves the bar's
 * selection to the stage of the first visible item. Picking a common word posts it and replaces
 * the current stage's items through setSomeMessageDynamicMessage with OVER_DATA.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.widget.decoration.ItemOffsetDecoration
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.ktx.getWidthPixels
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.CommonDynamicWord
import com.cynevex.jdfastjdc.net.bean.GroupMessageBean
import com.cynevex.jdfastjdc.net.bean.MessageBean
import com.cynevex.jdfastjdc.net.bean.MessageListBean
import com.cynevex.jdfastjdc.net.bean.MultiGroupMessageItemBean
import com.cynevex.jdfastjdc.ui.adapter.ItemDynamicCommonWordsAdapter
import com.cynevex.jdfastjdc.ui.adapter.LearnGroupMessageAdapter
import com.cynevex.jdfastjdc.ui.adapter.LearnGroupTimeSectionAdapter
import com.cynevex.jdfastjdc.ui.adapter.LearnGroupTimeSectionAdapter.GroupMessageDaySectionEntity
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.ui.UIViewHelper
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_learn_group_message.*

/**
 * @Description: 消息动态
 */
class LearnGroupMessageActivity : BaseActivity() {

    // Last bean passed to onResultUIData, or null before the first successful response; the
    // refresh listeners and notifyChangeDayMove do nothing while it is null. Its selectedIndex is
    // rewritten by changeSelected and notifyChangeDayMove and is read to pick the next stage to
    // load.
    private var mData: GroupMessageBean? = null
    // Zero-based bar position of currentMileage, set when the section entities are built; the
    // words panel re-centers the bar on it.
    private var nowPosition: Int = 0
    // One entity per stage from 1 to totalCurrentMileage, built in onResultUIData and passed to
    // notifyScaleIndex on every selection change.
    private val mSectionList = arrayListOf<GroupMessageDaySectionEntity>()
    // Loaded items of all stages, kept sorted by sortDay; the adapter receives this list on every
    // non-REFRESH load.
    private val mMessageList = arrayListOf<MultiGroupMessageItemBean>()
    // Items cut off the end of mMessageList by operateList; they are appended back to mMessageList
    // before the next cut.
    private val mFooterMessageList = arrayListOf<MultiGroupMessageItemBean>()

    private lateinit var mMultiStatePage: MultiStateContainer

    // Lists the common words; it is attached to recycler_view only once a response carries
    // commonWords.
    private val adapter: ItemDynamicCommonWordsAdapter by lazy {
        ItemDynamicCommonWordsAdapter()
    }

    // Raw message groups keyed by stage number. A non-empty entry lets requestMileageDayDataApi
    // skip the network. querySortSize and moveToThisSortFirstItem turn its contents into list
    // positions by counting one header plus every message for each stage below a given one.
    private val mPocketList = hashMapOf<Int, List<MessageListBean>?>()

    // Scratch stage counter: the refresh listeners copy selectedIndex into it and then step it by
    // one.
    private var pageInfo = PageInfo()

    // Footer 48dp tall with empty text; it is attached only after a load made without a stage
    // number.
    private val footerView: View? by lazy {
        UIViewHelper.getFooterView(
            this,
            "",
            dpToPx(this, 48).toInt()
        )
    }

    // Stage counter with no bounds of its own; callers check selectedIndex against 1 and
    // currentMileage before stepping it.
    class PageInfo {
        var page = 1

        val isFirstPage: Boolean
            get() = page == 1

        fun nextPage() {
            page++
        }

        fun previousPage() {
            page--
        }

        fun reset() {
            page = 1
        }

        /**
         * REFRESH prepends a stage; LOAD_MORE and QUERY append one; OVER_DATA replaces a stage's
         * items, but only in setSomeMessageDynamicMessage. notifyChangeDayMove scrolls the list
         * for QUERY only.
         */
        enum class PageSTATE {
            REFRESH, OVER_DATA, LOAD_MORE, QUERY
        }
    }

    /**
     * 添加常用语到消息列表
     */
    private fun addCommonWordToList(bean: CommonDynamicWord) {
        // Sends the chosen word's id with the user id; the response body is a GroupMessageBean
        // holding the stage's refreshed messages.
        apiService().addDynamicCommonWordsApi(
            LoginUtils.getUid(),
            bean.id
        ).onCallback(
            activity = this,
            dialog = getLoadingDialog(),
            onSuccess = {
                val dataBean = it.data
                if (dataBean != null) {
                    // The stage is taken from currentMileage of the last loaded bean, so the reply
                    // always replaces the current stage, whichever stage is selected on the bar.
                    mData?.let {
                        setSomeMessageDynamicMessage(
                            PageInfo.PageSTATE.OVER_DATA,
                            it.currentMileage,
                            dataBean
                        )
                        // The target position equals the item count, one past the last data item,
                        // which reaches the footer when it is attached.
                        recycler_message.smoothScrollToPosition(messageAdapter.data.size)
                    }
                }
            }
        )
    }

    private val sectionAdapter: LearnGroupTimeSectionAdapter by lazy {
        LearnGroupTimeSectionAdapter()
    }

    private lateinit var mSectionLayoutManager: LinearLayoutManager

    private val messageAdapter: LearnGroupMessageAdapter by lazy {
        LearnGroupMessageAdapter()
    }

    private lateinit var mMessageLayoutManager: LinearLayoutManager

    // Set after a tap on the bar has started its scroll, so that the next scroll callback skips
    // the list-to-bar sync once and does not move the selection back to whichever stage happens to
    // be first on screen.
    private var isChangeByDayClick = false

    /**
     * 上一条消息的左右位置
     */
    var lastPos = LearnGroupMessageAdapter.PosEnum.INIT

    // Layout holding the section bar, the message list, the refresh layout, the words panel, the
    // mask and the background host.
    override fun getLayoutRes(): Int {
        return R.layout.activity_learn_group_message
    }

    // Both recyclers are set up before the refresh listeners; all of them wait for mData, which is
    // filled by initData's first request.
    @SuppressLint("NewApi")
    override fun initView(savedInstanceState: Bundle?) {
        // This container later shows the retry page when the first load fails and the success page
        // on any successful response.
        mMultiStatePage = MultiStatePage.bindMultiState(this)

        iv_finish.setOnSingleClickListener { finish() }

        // Opens the words panel; closing happens through img_cancel_layout or a tap on the mask.
        iv_some_message.setOnSingleClickListener {
            openOrCloseSomeMessageLayout()
        }

        img_cancel_layout.setOnSingleClickListener {
            hideBottomView()
        }

        // Only the layout manager is set here; the adapter is attached in onResultUIData once
        // common words arrive.
        recycler_view.run {
            layoutManager = LinearLayoutManager(this@LearnGroupMessageActivity)
        }

        // 背景浮层
        initAutoUILayout()

        // 时间段轴
        initRecyclerViewBySection()

        // 打字信息
        initRecyclerViewByMessage()

        // 刷新
        initRefresh()
    }

    // Pulling down loads the stage before the selected one and pulling up loads the stage after
    // it; both start from selectedIndex, not from pageInfo's last value.
    private fun initRefresh() {
        refresh.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mData?.let { data ->
                        if (data.selectedIndex >= data.currentMileage) {
                            // At or past the current stage there is nothing further, so load-more
                            // is switched off; notifyChangeDayMove switches it back on once a
                            // stage below currentMileage is selected.
                            refreshLayout.apply {
                                finishLoadMore()
                                finishLoadMoreWithNoMoreData()
                                setEnableLoadMore(false)
                            }
                            return
                        }
                        // Example: with selectedIndex 3 the request is for stage 4. On a cache hit
                        // the callback runs at once without touching the list.
                        pageInfo.page = data.selectedIndex
                        pageInfo.nextPage()
                        requestMileageDayDataApi(
                            PageInfo.PageSTATE.LOAD_MORE,
                            pageInfo.page.toString(),
                        ) {
                            refreshLayout.finishLoadMore()
                        }
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mData?.let { data ->
                        if (data.selectedIndex <= 1) {
                            // Stage 1 has no earlier stage to prepend.
                            ToastUtils.toast("已经到了第一关了，没有数据啦")
                            refreshLayout.finishRefresh()
                            return
                        }
                        // Example: with selectedIndex 3, stage 2 is requested with REFRESH, so its
                        // items are prepended.
                        pageInfo.page = data.selectedIndex
                        pageInfo.previousPage()
                        requestMileageDayDataApi(
                            PageInfo.PageSTATE.REFRESH,
                            pageInfo.page.toString()
                        ) {
                            refreshLayout.finishRefresh()
                            // Moves the bar to the prepended stage; with REFRESH it does not
                            // scroll the list.
                            notifyChangeDayMove(PageInfo.PageSTATE.REFRESH, pageInfo.page)
                        }
                    }
                }


            })
        }
    }

    // Posting waits for the bar to be laid out. The panel opens only when its height is exactly 0,
    // so a tap while it is open, or still animating, only re-centers the bar.
    private fun openOrCloseSomeMessageLayout() {
        recycler_section.post {
            recycler_section.smoothToCenter(nowPosition)
            if (constraintLayout_words.layoutParams.height == 0) {
                showBottomView()
            }
        }
    }

    private fun showBottomView() {
        // Animates the panel height from 0 to 288dp over 200ms, writing the height on every frame.
        val valueAnimator = ValueAnimator.ofInt(0, dpToPx(this, 288f).toInt())
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener {
            constraintLayout_words.layoutParams.let { lp ->
                lp.height = it.animatedValue as Int
                // Assigning layoutParams again triggers a new layout with the updated height.
                constraintLayout_words.layoutParams = lp
            }
        }
        valueAnimator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Once the panel is fully open, the list scrolls to the position one past its
                    // last data item.
                    recycler_message.post {
                        recycler_message.smoothScrollToPosition(mMessageList.size)
                    }
                    // The mask appears only after the animation ends; tapping it hides both the
                    // mask and the panel.
                    view_mask.setVisible()
                    view_mask.setOnClickListener {
                        view_mask.setGone()
                        hideBottomView()
                    }
                }
            }
        )

        valueAnimator.start()
    }


    // Always animates from the full 288dp down to 0, whatever the panel's current height.
    private fun hideBottomView() {
        view_mask.setGone()
        val height = dpToPx(this, 288f).toInt()
        val valueAnimator = ValueAnimator.ofInt(height, 0)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener {
            constraintLayout_words.layoutParams.let { lp ->
                lp.height = it.animatedValue as Int
                constraintLayout_words.layoutParams = lp
            }
        }
        valueAnimator.start()
    }

    /**
     * 超长长背景浮层
     */
    private fun initAutoUILayout() {
        // A full-size background image is loaded asynchronously by Coil and stretched with FIT_XY.
        val imgBg = ImageView(this)
        imgBg.scaleType = ImageView.ScaleType.FIT_XY
        Coil.imageLoader(imgBg.context).enqueue(
            ImageRequest.Builder(imgBg.context)
                .data(R.mipmap.ic_group_message_background)
                .target(imgBg)
                .build()
        )

        // 最顶
        val wDp = 338
        // 338 by 608 sets the top image's aspect. Its height in dp is 608 times the ratio of
        // dpToPx(338) to the usable width, and that result is then converted with dpToPx. When
        // dpToPx(338) equals the usable width, the ratio is 1 and the height becomes dpToPx(608).
        val hDp = 608
        // The 24dp taken off here matches the 12dp start and end margins set on this image below.
        val screenWidthPixels = getWidthPixels(this) - dpToPx(this, 24)
        val dscale = dpToPx(this, wDp) / screenWidthPixels // 除后是百分比
        val topWidth = dpToPx(this, hDp * dscale).toInt()
        val flT = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            topWidth
        )
        flT.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        flT.marginStart = dpToPx(this, 12).toInt()
        flT.marginEnd = dpToPx(this, 12).toInt()

        val imgTop = ImageView(this)
        imgTop.scaleType = ImageView.ScaleType.FIT_XY
        imgTop.layoutParams = flT
        imgTop.setImageResource(R.mipmap.ic_group_message_start)

        // 底部
        val wD1 = 360
        val hD1 = 219
        // The bottom image spans the full width with no margins, so its 360 by 219 ratio uses the
        // whole screen width.
        val screenWidthPixels1 = getWidthPixels(this).toFloat()
        val dscale1 = dpToPx(this, wD1) / screenWidthPixels1
        val bottomHeight = dpToPx(this, hD1 * dscale1).toInt()
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            bottomHeight
        )
        val imgBottom = ImageView(this)
        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        imgBottom.layoutParams = lp
        imgBottom.scaleType = ImageView.ScaleType.FIT_XY
        imgBottom.setImageResource(R.mipmap.ic_group_message_footer)
        // 添加进主布局
        fl_background_host.run {
            addView(imgBg, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            addView(imgTop)
            addView(imgBottom)
        }
    }

    /**
     * 综合聊天item
     */
    private fun initRecyclerViewByMessage() {
        // This manager is kept in a field because setScrollChange and moveToPosition read the
        // visible positions from it.
        mMessageLayoutManager = LinearLayoutManager(this)
        recycler_message.run {
            layoutManager = mMessageLayoutManager
            setHasFixedSize(true)
            this.adapter = messageAdapter
            // From API 23 the View scroll-change listener is used; older versions use the
            // RecyclerView scroll listener. Both call setScrollChange.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setOnScrollChangeListener { _, _, _, _, _ ->
                    setScrollChange()
                }
            } else {
                setOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            setScrollChange()
                        }
                    }
                )
            }
        }
    }

    // Finishes a pending jump left by moveToPosition, then syncs the bar with the stage of the
    // first visible item unless a bar tap caused the scroll.
    private fun setScrollChange() {
        if (needMove) {
            needMove = false
            // Converts the adapter position into an index among attached children. Example: target
            // 40 with first visible 35 gives child 5, whose top is scrolled to the top edge.
            // needMove is cleared beforehand, so a target outside the attached range is dropped,
            // not retried.
            val movePosition1 = movePosition - mMessageLayoutManager.findFirstVisibleItemPosition()
            if (movePosition1 >= 0 && movePosition1 < recycler_message.childCount) {
                val top: Int = recycler_message.getChildAt(movePosition1).top
                recycler_message.scrollBy(0, top)
            }
        }

        // The stage comes from the first visible item only; a null result leaves the bar
        // unchanged.
        if (!isChangeByDayClick) {
            val first = mMessageLayoutManager.findFirstVisibleItemPosition()
            val last = mMessageLayoutManager.findLastVisibleItemPosition()
            val sortType = getSortType(first, last)
            sortType?.apply {
                changeSelected(sortType)
            }
        } else {
            isChangeByDayClick = false
        }
    }

    /**
     * 时间分割轴
     */
    private fun initRecyclerViewBySection() {
        // Horizontal bar with one cell per stage.
        mSectionLayoutManager = LinearLayoutManager(this).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        }

        recycler_section.run {
            layoutManager = mSectionLayoutManager

            setHasFixedSize(true)
            addItemDecoration(object : ItemOffsetDecoration() {
                override fun getItemOffsets(position: Int): ItemOffsetDecoration.Offsets {
                    val offsets = ItemOffsetDecoration.DefaultOffsets()
                    // Adds 20dp of extra space before the first cell and after the last one.
                    if (position == 0) offsets.left = UIDisplayHelper.dpToPx(16 + 4)
                    if (position == sectionAdapter.data.size - 1) offsets.right = UIDisplayHelper.dpToPx(16 + 4)
                    return offsets
                }
            })
        }

        // A tap loads a stage only if it is open (isOpenCurrent == 1), not beyond the current
        // stage and not already selected. These values come from the entity as built in
        // onResultUIData.
        sectionAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? GroupMessageDaySectionEntity
            if (item != null
                && item.isOpenCurrent == 1
                && item.indexDay <= item.currentMileage
                && !item.isSelected
            ) {
                // The callback runs after the network load, or at once on a cache hit. It moves
                // the bar, scrolls to the stage's first item and then raises the flag that
                // suppresses the next scroll sync.
                requestMileageDayDataApi(
                    PageInfo.PageSTATE.QUERY,
                    item.indexDay.toString()
                ) {
                    notifyChangeDayMove(PageInfo.PageSTATE.QUERY, item.indexDay)
                    isChangeByDayClick = true
                }
            }
        }
        recycler_section.adapter = sectionAdapter
    }

    /**
     * 根据sortDay进行判断当前处于那日动态之下。
     */
    private fun getSortType(position: Int, lastItem: Int): Int? {
        // An empty list yields 0, which changeSelected turns into bar position -1.
        if (mMessageList.size <= 0) return 0
        val item1 = mMessageList[position]

        // Returns the first visible item's sortDay; it is null when that item's data is not a
        // MessageBean.
        val bean = item1.data as? MessageBean
        val sortDay = bean?.sortDay
        LogHelper.e("${bean?.nickname} ${bean?.description}")
        return sortDay
    }

    /**
     * 切换时间
     */
    private fun changeSelected(index: Int) {
        // Stages are 1-based and bar positions 0-based, so stage 3 maps to position 2. Returning
        // when the position is unchanged keeps scroll frames from re-centering the bar again and
        // again.
        val position = index - 1
        val old = sectionAdapter.oldSelectedPosition
        if (position == old) {
            LogHelper.e("index == old return")
            return
        }
        LogHelper.e("index != old next")
        // Exceptions from the bar update are printed and swallowed; if one is thrown before
        // selectedIndex is assigned, mData keeps its old stage.
        try {
            sectionAdapter.notifyScaleIndex(position, mSectionList)
            recycler_section.smoothToCenter(position)
            mData?.selectedIndex = index
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // No stage number is passed, so onResultUIData selects the server's currentMileage, shows the
    // retry page on failure and scrolls to the bottom on success.
    override fun initData() {
        requestMileageDayDataApi(PageInfo.PageSTATE.QUERY)
    }

    /**
     * 翻页后重新请求数据
     */
    private fun requestMileageDayDataApi(
        state: PageInfo.PageSTATE = PageInfo.PageSTATE.QUERY,
        day: String? = "",
        invite: (() -> Unit)? = null
    ) {
        // Only a cached, non-empty stage short-circuits to the callback; a missing or empty entry
        // falls through to the network. Every caller passes either an empty string or
        // Int.toString(), so toInt sees digits.
        if (!day.isNullOrEmpty()) {
            if (mPocketList.isNotEmpty())
                mPocketList[day.toInt()]?.apply {
                    if (isEmpty().not()) {
                        invite?.invoke()
                        return
                    }
                }
        }

        // day is an empty string on the first load.
        apiService().getGroupMileageDayDataApi(
            LoginUtils.getUid(), day
        ).onCallback(
            this,
            getLoadingDialog(),
            fail = {
                refresh.finishRefresh()
                refresh.finishLoadMore()
                if (day?.isEmpty() == true) {
                    // A retry page is offered only for the first load (empty day); a failed stage
                    // load just stops both indicators.
                    mMultiStatePage.showRetry {
                        requestMileageDayDataApi(PageInfo.PageSTATE.QUERY)
                    }
                }
            },
            onSuccess = {
                mMultiStatePage.showSuccess()
                refresh.finishRefresh()
                it.data?.apply {
                    // Runs the rest of the UI update only when the response carries data.
                    onResultUIData(state, day, this, invite)
                }
            }

        )
    }

    /**
     * 结果UI数据
     */
    private fun onResultUIData(
        state: PageInfo.PageSTATE,
        day: String?,
        data: GroupMessageBean,
        invite: (() -> Unit)? = null
    ) {
        // mData is replaced with each response, cached or not, so the refresh listeners read the
        // latest selectedIndex and currentMileage.
        mData = data
        iv_some_message.setVisible()

        // 计算时间日期
        tv_time.text = if (data.isOpenCurrent == 0) "关卡\n未开启" else "里程\n关卡"

        // 处理时间分割
        data.selectedIndex = if (day.isNullOrEmpty()) {
            // With no stage number requested, the server's current stage is selected.
            data.currentMileage
        } else {
            day.toInt()
        }
        // The entities are rebuilt only when there are fewer of them than totalCurrentMileage, in
        // practice on the first response. Later responses keep the existing entities, together
        // with the currentMileage they captured.
        if (mSectionList.size < data.totalCurrentMileage) {
            mSectionList.clear()
            for (i in 1..data.totalCurrentMileage) {
                mSectionList.add(
                    GroupMessageDaySectionEntity(
                        i == data.selectedIndex,
                        data.isOpenCurrent,
                        data.currentMileage,
                        data.totalCurrentMileage,
                        data.currentMileageStatus,
                        i
                    )
                )
            }
            sectionAdapter.setList(mSectionList)

            // Centers on the current stage, not on the selected one; the 200ms delay gives the bar
            // time to lay out the new list.
            nowPosition = data.currentMileage - 1
            recycler_section.postDelayed({
                recycler_section.smoothToCenter(nowPosition)
            }, 200)
        }
        iv_left.setVisible()
        iv_right.setVisible()

        // Each group holds a list of messages; the first message of the first group doubles as the
        // stage header.
        val dynamicList = data.dynamicList // 获取该关 原始的 聊天数据

        dynamicList?.apply {

            // An empty stage skips conversion and is not cached, so it is fetched again the next
            // time it is asked for.
            if (isEmpty()) return@apply

            // 消息列表
            val subList = arrayListOf<MultiGroupMessageItemBean>()

            // 首先来计算第一条日期消息
            val dayFirstMessage = get(0) // 第一组默认是日期消息
            dayFirstMessage.run {
                // 如果小标题都没有数据，不做表演了。

                if (list.isNullOrEmpty()) return@apply

                // This bean becomes the type 1 header. The loop below visits it again and adds it
                // as a message too, so each stage contributes one item more than its message
                // count, which is the extra 1 that querySortSize counts per stage.
                val dayItem = list!![0]
                dayItem.day = this.day
                dayItem.sortDay = data.selectedIndex
                subList.add(MultiGroupMessageItemBean(1, dayItem))
            }

            // Every message is tagged with the first group's day, the selected stage and the open
            // flag before it is classified.
            for (messageListBean in dynamicList) {
                val bl = messageListBean.list
                if (bl == null) {
                    continue
                }
                for (item in bl) {
                    item.day = dayFirstMessage.day
                    item.sortDay = data.selectedIndex
                    item.isOpen = data.isOpenCurrent
                    // Own messages never change lastPos. Others alternate starting from LEFT, so
                    // the sequence other, own, other, other gets LEFT, own, RIGHT, LEFT.
                    if (item.isMine == 1) {
                        subList.add(MultiGroupMessageItemBean(3, item))
                    } else {
                        // 处理左右顺序问题
                        if (lastPos != LearnGroupMessageAdapter.PosEnum.INIT) {
                            if (lastPos != LearnGroupMessageAdapter.PosEnum.RIGHT) {
                                if (lastPos == LearnGroupMessageAdapter.PosEnum.LEFT) {
                                    lastPos = LearnGroupMessageAdapter.PosEnum.RIGHT
                                    item.isLeft = lastPos
                                }
                            } else {
                                lastPos = LearnGroupMessageAdapter.PosEnum.LEFT
                                item.isLeft = lastPos
                            }
                        } else {
                            lastPos = LearnGroupMessageAdapter.PosEnum.LEFT
                            item.isLeft = lastPos
                        }
                        subList.add(
                            MultiGroupMessageItemBean(
                                2,
                                item
                            )
                        )
                    }
                }
            }

            // REFRESH puts the earlier stage in front; all other states append.
            when (state) {
                PageInfo.PageSTATE.REFRESH -> {
                    mMessageList.addAll(0, subList)
                }
                else -> {
                    mMessageList.addAll(subList)
                }
            }

            // 需要排序
            if (mMessageList.size > 1) {
                // sortBy is stable, so stages end up ascending and each stage keeps its message
                // order. Every item's data is cast to MessageBean.
                mMessageList.sortBy {
                    (it.data as MessageBean).sortDay
                }
            }

            // 设置数据
            mPocketList[data.selectedIndex] = this

            // 开始计算未开启动态列表存放位置
            operateList(data)

            // REFRESH only prepends the new items to what the adapter already holds; other states
            // hand the adapter the whole mMessageList after operateList has run.
            when (state) {
                PageInfo.PageSTATE.REFRESH -> {
                    messageAdapter.addData(0, subList)
                }
                else -> {
                    messageAdapter.setList(mMessageList)
                }
            }

            // 清空寄存器
            subList.clear()
            // Reset so that the next stage's first message from others starts on the left.
            lastPos = LearnGroupMessageAdapter.PosEnum.INIT

        }

        // The callback runs after the lists are updated and before the initial scroll, whether or
        // not the stage had messages.
        invite?.invoke()

        // 滚动列表到底部
        if (day.isNullOrEmpty()) {
            // The footer is removed before it is added, so repeated first loads leave only one
            // copy.
            footerView?.run {
                messageAdapter.removeFooterView(this)
                messageAdapter.addFooterView(this)
            }
            // Posting waits for layout. Scrolling to the item count reaches the footer, and only
            // then is the list made fully opaque.
            recycler_message.post {
                recycler_message.scrollToPosition(mMessageList.size)
                recycler_message.alpha = 1f
            }
        }

        // 常用语
        data.commonWords?.apply {
            // Each response with common words reassigns the list, the adapter and the click
            // listener.
            adapter.setList(this)
            recycler_view.adapter = adapter
            adapter.setOnItemClickListener { adapterl, _, i ->
                val item1 = adapterl.data[i]
                if (item1 != null) {
                    // The panel closes before the word is posted; the reply then rebuilds the
                    // current stage.
                    hideBottomView()
                    addCommonWordToList(item1 as CommonDynamicWord)
                }
            }
        }
    }

    /**
     * 把第一个没有数据的关卡之后的消息剪切到尾部列表。
     *
     */
    private fun operateList(data: GroupMessageBean) {
        // Nothing is cut while the selected stage is the current one or later.
        if (data.selectedIndex >= data.currentMileage) return
        var notDataIndex = data.selectedIndex
        LogHelper.e("递归 : $notDataIndex")
        // Walks forward to the first stage that is not cached or is cached empty. Example: with
        // stages 1, 2, 3 and 5 cached and stage 2 selected, the walk stops at 4.
        while (mPocketList[notDataIndex]?.isEmpty()?.not() == true) {
            LogHelper.e("递归 进入 while : $notDataIndex")
            notDataIndex++
        }

        LogHelper.e("没数据的位置是：notDataIndex : $notDataIndex")

        // 将未开启的尾布局数据，剪切后放进尾布局
        val size = querySortSize(notDataIndex)
        // Zero means no stage below the gap is cached, so both lists stay as they are.
        if (size == 0) return

        // Earlier footer items are put back first so the cut below considers them too.
        mMessageList.addAll(mFooterMessageList) // 把需要剪切的，先放进去

        // Continuing the example, if stages 1 to 3 hold 5, 4 and 6 messages, size is 3 + 15 = 18
        // and every item from index 18 on, stage 5 included, moves to the footer. subList is a
        // view, so clearing it removes those items from mMessageList.
        val subFooterList = mMessageList.subList(size, mMessageList.size)
        mFooterMessageList.apply {
            clear()
            addAll(subFooterList)
        }
        subFooterList.clear()
    }

    // 查询截止的坐标位置
    private fun querySortSize(notDataIndex: Int): Int {
        // Counts one header plus all messages for each cached stage below notDataIndex; a null
        // cached entry still counts its header. HashMap order does not matter because only sums
        // are taken.
        var result = 0
        for ((key, value) in mPocketList) {
            if (key < notDataIndex) {
                result++
                if (value != null) {
                    for (item in value) {
                        result += item.list?.size ?: 0
                    }
                }
            }
        }
        return result
    }

    // Adapter position that setScrollChange still has to bring to the top after a jump to an
    // off-screen item.
    private var movePosition = 0 // 记录要跳转的位置
    private var needMove = false // 记录是否需要执行位移

    // Uses the same count as querySortSize to find the header of stage axis. Example: stages 1 and
    // 2 cached with 5 and 4 messages give position 2 + 9 = 11 for stage 3.
    private fun moveToThisSortFirstItem(axis: Int) {
        LogHelper.e("move 计算： position: $axis")
        // 移动到 position 的条目
        movePosition = 0
        for ((key, value) in mPocketList) {
            if (key < axis) {
                movePosition++
                if (value != null) {
                    for (item in value) {
                        movePosition += item.list?.size ?: 0
                    }
                }
            }
        }

        moveToPosition(movePosition)
    }

    // Brings position n to the top of the list, in one step or two depending on where it is now.
    private fun moveToPosition(n: Int) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        val firstItem = mMessageLayoutManager.findFirstVisibleItemPosition()
        // These values are -1 when no item is visible.
        val lastItem = mMessageLayoutManager.findLastVisibleItemPosition()
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recycler_message.scrollToPosition(n)
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            val top: Int = recycler_message.getChildAt(n - firstItem).top
            // getChildAt counts attached views from the first visible one, hence n - firstItem;
            // scrolling by that child's top moves it to the top.
            recycler_message.smoothScrollBy(0, top)
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recycler_message.scrollToPosition(n)
            //这里这个变量是用在RecyclerView滚动监听里面的
            movePosition = n
            // scrollToPosition alone only brings n into view at the bottom edge; the next scroll
            // callback finishes by scrolling its top to the top.
            needMove = true
        }
    }


    /**
     * 滑动点击和直接滑动切换日期和联动日期
     *
     */
    private fun notifyChangeDayMove(state: PageInfo.PageSTATE, index: Int) {
        // Does nothing before the first response; an unchanged bar position also skips the list
        // scroll.
        mData?.apply {

            // 计算时间日期
            val position = index - 1
            val old = sectionAdapter.oldSelectedPosition
            if (position == old) {
                return
            }
            try {
                sectionAdapter.notifyScaleIndex(position, mSectionList)
                recycler_section.smoothToCenter(position)
                mData?.selectedIndex = index
                // Selecting any stage below the current one re-enables load-more after it was
                // switched off at the last stage.
                if (index < currentMileage) {
                    refresh.setNoMoreData(false)
                    refresh.setEnableLoadMore(true)
                }

                // Only a tapped stage scrolls the list; REFRESH items are already in front and
                // scrolling picks the stage itself.
                if (state == PageInfo.PageSTATE.QUERY) {
                    // 移动到 position 所在的第一个条目
                    moveToThisSortFirstItem(index)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 把数据按照关卡顺序插入并记录位置。
     *
     */
    private fun setSomeMessageDynamicMessage(
        state: PageInfo.PageSTATE,
        currentMileage: Int,
        data: GroupMessageBean
    ) {
        // The stage is forced to the caller's value, the current stage when a common word is
        // posted, and mirrors onResultUIData's conversion without touching the header views.
        data.selectedIndex = currentMileage
        val dynamicList = data.dynamicList // 获取该关 原始的 聊天数据

        dynamicList?.apply {

            // Unlike onResultUIData, an empty reply returns from the whole method, so nothing is
            // replaced.
            if (isEmpty()) return

            // 消息列表
            val subList = arrayListOf<MultiGroupMessageItemBean>()

            // 首先来计算第一条日期消息
            val dayFirstMessage = get(0) // 第一组默认是日期消息
            dayFirstMessage.run {
                // 如果小标题都没有数据，不做表演了。

                if (list.isNullOrEmpty()) return

                val dayItem = list!![0]
                dayItem.day = day
                dayItem.sortDay = data.selectedIndex
                subList.add(MultiGroupMessageItemBean(1, dayItem))
            }

            for (messageListBean in dynamicList) {
                val bl = messageListBean.list
                if (bl == null) {
                    continue
                }
                for (item in bl) {
                    item.day = dayFirstMessage.day
                    item.sortDay = data.selectedIndex
                    item.isOpen = data.isOpenCurrent
                    if (item.isMine == 1) {
                        subList.add(MultiGroupMessageItemBean(3, item))
                    } else {
                        // 处理左右顺序问题
                        if (lastPos != LearnGroupMessageAdapter.PosEnum.INIT) {
                            if (lastPos != LearnGroupMessageAdapter.PosEnum.RIGHT) {
                                if (lastPos == LearnGroupMessageAdapter.PosEnum.LEFT) {
                                    lastPos = LearnGroupMessageAdapter.PosEnum.RIGHT
                                    item.isLeft = lastPos
                                }
                            } else {
                                lastPos = LearnGroupMessageAdapter.PosEnum.LEFT
                                item.isLeft = lastPos
                            }
                        } else {
                            lastPos = LearnGroupMessageAdapter.PosEnum.LEFT
                            item.isLeft = lastPos
                        }
                        subList.add(
                            MultiGroupMessageItemBean(
                                2,
                                item
                            )
                        )
                    }
                }
            }

            when (state) {
                PageInfo.PageSTATE.REFRESH -> {
                    mMessageList.addAll(0, subList)
                }
                // The stage's old items are removed from the main list and from the footer, and
                // the new ones are appended; the sort below puts them back in stage order.
                PageInfo.PageSTATE.OVER_DATA -> {
                    // 将关卡内的数据消除，载入全新日期数据进来。
                    val mp = mMessageList.iterator()
                    while (mp.hasNext()) {
                        val messageBean = mp.next()
                        if ((messageBean.data as MessageBean).sortDay == currentMileage) {
                            mp.remove()
                        }
                    }
                    // Clearing the footer copies keeps operateList from re-adding stale items of
                    // this stage.
                    mFooterMessageList.removeAll { (it.data as MessageBean).sortDay == currentMileage }
                    mMessageList.addAll(subList)
                }
                else -> {
                    mMessageList.addAll(subList)
                }
            }

            // 需要排序
            if (mMessageList.size > 1) {
                mMessageList.sortBy {
                    (it.data as MessageBean).sortDay
                }
            }

            // 设置数据
            mPocketList[data.selectedIndex] = this

            // 开始计算未开启动态列表存放位置
            operateList(data)

            // Same adapter update as onResultUIData; OVER_DATA hands over the whole rebuilt list.
            when (state) {
                PageInfo.PageSTATE.REFRESH -> {
                    messageAdapter.addData(0, subList)
                }
                else -> {
                    messageAdapter.setList(mMessageList)
                }
            }

            // 清空寄存器
            subList.clear()
            // Resets the alternation for the next stage that gets converted.
            lastPos = LearnGroupMessageAdapter.PosEnum.INIT

        }
    }


}
