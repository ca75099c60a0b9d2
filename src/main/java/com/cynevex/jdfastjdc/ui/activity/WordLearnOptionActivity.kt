/*
 * Lets the user pick words from their day-by-day study records and start a training session on
 * them. Records come from the server through getOptionStudyRecord and, once reviseAllData
 * finishes, initResultUIData hands mDataList, the records grouped by day, to the adapter. The
 * user's picks are kept in mCheckedList and updated by four LiveEventBus events that carry either
 * a day or a single word. refreshSelectedNum turns mCheckedList into the count label and the
 * button colour. Starting reports the picked words to the server, then opens the training screen
 * chosen by the intent's sourceType and closes this one.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GsonHelper
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.OptionLearnWordBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.dao.WordRecordOptionDao
import com.cynevex.jdfastjdc.room.entity.WordCollectEntity
import com.cynevex.jdfastjdc.room.entity.WordLearnReocrdOptionEntity
import com.cynevex.jdfastjdc.ui.adapter.WordLearnOptionAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.ui.UIViewHelper
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.inflate.LayoutInflateBuilder
import com.cynevex.jdfastjdc.widget.inflate.OnAttachLayoutListener
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import com.test.uidemo.widget.view.InflateLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_word_learn_option.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordLearnOptionActivity : BaseActivity() {
    /**
     * Read from the "Key_Data" extra in initData; its sourceType and secondOrderType decide which
     * screen jumpReviewTrainingDoors opens and what that screen is given.
     */
    private var parcelableInfo: IntentInfo? = null
    /**
     * Created once on first use, so initResultUIData removes and re-adds the same view instead of
     * stacking new footers; it is 100 dp high.
     */
    val footerView: View? by lazy {
        UIViewHelper.getFooterView(
            this, "",
            dpToPx(100).toInt()
        )
    }


    /**
     * Running sum of "ClickWordCheckBox" values other than 2, reset to 0 when it reaches exactly
     * 3; for example, three events of 1 give 1, 2, 3 and then trigger the three-word check.
     */
    private var checkCount = 0
    val adapter: WordLearnOptionAdapter by lazy { WordLearnOptionAdapter() }
    /**
     * True while the scroll tips are shown, or once a "ClickWordCheckBox" event of 2 arrives;
     * openScrollSelectedTipsDialog does nothing while it is set.
     */
    var isOpen = false
    /**
     * Rebuilds the checked entries from the isCheck flags in mDataList. Each day with at least one
     * flagged word gets a new entry that holds only those words in a new list, so mDataList's
     * lists are not shared. It appends without clearing, so callers clear mCheckedList first, as
     * repeatLastOptionWordRecord does.
     */
    internal fun checkSelectedData() {
        mDataList.forEach {
            val childWordList = ArrayList<OptionLearnWordBean.OptionWordBean>()
            var day = ""
            it.childWordList?.forEach { item ->
                if (item.isCheck) {
                    childWordList.add(item)
                    // All words in one day group share that day, so the last checked word gives
                    // the entry's day.
                    day = item.day
                }
            }
            if (childWordList.isNotEmpty()) {
                this.mCheckedList.add(
                    OptionWordListBean(
                        day, false, childWordList
                    )
                )
            }
        }
    }

    /**
     * Finds the adapter row for the day and passes the event to the matching adapter call. A blank
     * day is ignored, and an event name outside the four constants does nothing.
     */
    private fun doCheckBoxUI(isAddOrDelete: String, day: String) {
        if (day.isBlank()) return
        var findViewIndex = 0
        // The whole list is scanned, so the last matching row wins; with no match the index stays
        // 0.
        adapter.data.forEachIndexed { index, entity ->
            if (day == entity.day) {
                LogHelper.e("查询当天所有数据: day = ${day}   总共数据 ：" + entity.childWordList?.size)
                findViewIndex = index
            }
        }
        when (isAddOrDelete) {
            EVENT_DELETE_ALL_WORD -> {
                adapter.unCheckAllWord(findViewIndex)
            }

            EVENT_DELETE_WORD -> {
                adapter.unCheckWord(findViewIndex)
            }

            EVENT_ADD_ALL_WORD -> {
                adapter.checkAllWord(findViewIndex)
            }

            EVENT_ADD_WORD -> {
                adapter.checkWord(findViewIndex)
            }
        }

    }

    /**
     * Downloads the collected word list only once. The synced flag is set before the rows are
     * inserted, and later calls return at once while it holds. Each returned word becomes one
     * WordCollectEntity.
     */
    private fun getCollectList() {
        if (LoginUtils.isSyncCollect()) return
        apiService().getAllNewWord(LoginUtils.getUid()).onCallback(this) {
            LoginUtils.setSyncCollect(true)
            val wordCollectEntityList = ArrayList<WordCollectEntity>()
            it.data?.newword?.forEach { data ->
                wordCollectEntityList.add(WordCollectEntity(word = data))
            }
            UserDataBase.getInstance(this).wordCollectDao().insertMultiple(wordCollectEntityList)
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerview.layoutManager = linearLayoutManager
        recyclerview.setHasFixedSize(true)
        adapter.dragListener = recyclerview
        // Keeps up to 100 off-screen rows bound, so scrolling back does not rebind them.
        recyclerview.setItemViewCacheSize(100)
        // Shows the day of the first visible group in the title bar.
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (adapter.data.isEmpty()) return
                val firstVisibleItemPosition =
                    linearLayoutManager.findFirstVisibleItemPosition()
                // At the top, the first group is shown under its own header, so the title is
                // cleared.
                if (firstVisibleItemPosition == 0) {
                    setTitleTime("")
                    lastPos = firstVisibleItemPosition
                    return
                }
                // setTitleTime clears the title when it is given the text already shown, so the
                // same day must not be sent twice. lastPos lets an update through only when the
                // first visible row changes. When lastPos is 0, as after leaving the top, the
                // update always runs.
                if (lastPos != 0) {
                    if (firstVisibleItemPosition != lastPos) {
                        val optionWordListBean =
                            adapter.data[firstVisibleItemPosition] as OptionWordListBean
                        setTitleTime(optionWordListBean.day)
                        lastPos = firstVisibleItemPosition
                    }
                } else {
                    val optionWordListBean =
                        adapter.data[firstVisibleItemPosition] as OptionWordListBean
                    setTitleTime(optionWordListBean.day)
                    lastPos = firstVisibleItemPosition
                }
            }
        })
        recyclerview.adapter = adapter
    }


    /**
     * Each observer is bound to this activity as lifecycle owner, so events are delivered only
     * while the activity is alive.
     */
    private fun initRegisterLiveEvent() {
        // Selecting a whole day replaces any partial entry for that day with a copy of the full
        // day. The word list is copied, so later single-word removals from mCheckedList cannot
        // change the list shown from mDataList.
        LiveEventBus.get<Any>(EVENT_ADD_ALL_WORD).observe(this) { day ->
            for (bean in this.mCheckedList) {
                if (bean.day == day) {
                    this.mCheckedList.remove(bean)
                    break
                }
            }
            for (bean in this.mDataList) {
                if (bean.day == day) {
                    this.mCheckedList.add(bean.copy(childWordList = bean.childWordList?.toMutableList()))
                    break
                }
            }
            refreshSelectedNum()
        }
        // Adds one word unless the same word is already checked for its day. It joins that day's
        // entry, or a new entry is made when the day has none. The cast throws ClassCastException
        // if the payload is another type.
        LiveEventBus.get<Any>(EVENT_ADD_WORD).observe(this) { word ->
            word as OptionLearnWordBean.OptionWordBean
            var isContainWord = false
            this.mCheckedList.forEach {
                if (it.day == word.day) {
                    it.childWordList?.forEach { data ->
                        if (data.word == word.word) {
                            isContainWord = true
                        }
                    }
                }
            }
            if (!isContainWord) {
                // any stops at the first entry with a matching day, so the word is added only
                // once.
                val any = this.mCheckedList.any {
                    if (it.day == word.day) {
                        it.childWordList?.add(word)
                        return@any true
                    }
                    return@any false
                }
                if (!any) {
                    this.mCheckedList.add(
                        OptionWordListBean(
                            word.day, false, mutableListOf(word)
                        )
                    )
                }
            }
            // Runs even when the word was already present, keeping the adapter's check state in
            // step.
            doCheckBoxUI(EVENT_ADD_WORD, word.day)
            refreshSelectedNum()
        }
        // Acts only when the day exists in mDataList.
        LiveEventBus.get<Any>(EVENT_DELETE_ALL_WORD).observe(this) { day ->
            for (bean in this.mDataList) {
                // Every checked entry for that day is dropped, whether it holds the whole day or
                // only some of its words.
                if (bean.day == day) {
                    this.mCheckedList.removeAll { it.day == bean.day }
                    break
                }
            }
            refreshSelectedNum()
        }
        // Removes the first checked word with the same day and text, then leaves both loops at
        // once through the outer label.
        LiveEventBus.get<Any>(EVENT_DELETE_WORD).observe(this) { word ->
            word as OptionLearnWordBean.OptionWordBean
            outer@ for (bean in this.mCheckedList) {
                if (bean.day != word.day) continue
                val childWordList = bean.childWordList ?: continue
                for (data in childWordList) {
                    if (data.word == word.word) {
                        childWordList.remove(data)
                        break@outer
                    }
                }
            }
            // Entries left empty are dropped, so mCheckedList is empty exactly when nothing is
            // picked; the empty check before reporting relies on this.
            this.mCheckedList.removeAll {
                (it.childWordList?.isEmpty() == true) || it.childWordList == null
            }
            doCheckBoxUI(EVENT_DELETE_WORD, word.day)
            refreshSelectedNum()
        }
        // Once the user has chosen not to see the tips again, the click counter is not registered.
        if (SPUtils.getBoolean(SP_FIRST_SCROLL_CHECK, false)) return
        LiveEventBus.get<Any>("ClickWordCheckBox").observe(this) {
            it as Int
            if (it == 2) {
                isOpen = true
            } else {
                checkCount += it
                if (checkCount == 3) {
                    checkCount = 0
                    if (isChoosedThreeItem()) {
                        openScrollSelectedTipsDialog()
                    }
                }
            }
        }
    }

    /**
     * Counts words in mCheckedList whose isCheck is true. Three or more passes, for example two
     * words on one day and one on another.
     */
    private fun isChoosedThreeItem(): Boolean {
        var count = 0
        this.mCheckedList.forEach {
            it.childWordList?.forEach { data ->
                if (data.isCheck) {
                    count++
                }
            }
        }
        return count >= 3
    }


    /**
     * Shows the repeat button only when the DAO holds checked records, then gives mDataList to the
     * adapter. The footer is removed before it is added because this runs again after a retry or a
     * repeat.
     */
    internal fun initResultUIData() {
        if (wordOptionDao.queryCheck()
                .isNullOrEmpty()
        ) {
            btn_repeat_last_record.setGone()
        } else {
            btn_repeat_last_record.setVisible()
        }
        adapter.setList(mDataList)
        footerView?.apply {
            adapter.removeFooterView(this)
            adapter.addFooterView(this)
        }
    }


    /**
     * Maps sourceType to a target screen and its IntentInfo. Spelling and look-back pass
     * secondOrderType as the new sourceType. Word listening keeps sourceType and fixes
     * secondOrderType to "type_review_option_word". The three choose types all open
     * WordTrainingActivity with both types unchanged. Listening and the choose types also pass the
     * word count.
     */
    internal fun jumpReviewTrainingDoors(words: List<String>) {
        val jumpClassName = when (parcelableInfo?.sourceType) {
            "type_training_spelling_test" -> {
                StudySpellActivity::class.java
            }

            "type_training_easy_back" -> {
                LookBackActivity::class.java
            }

            "type_training_word_listening" -> {
                WordListeningActivity::class.java
            }

            "type_training_meaning_from_choose_english" -> {
                WordTrainingActivity::class.java
            }

            "type_training_listener_from_choose_meaning" -> {
                WordTrainingActivity::class.java
            }

            "type_training_look_from_choose_meaning" -> {
                WordTrainingActivity::class.java
            }

            else -> {
                null
            }
        }
        val intentInfo = when (parcelableInfo?.sourceType) {
            "type_training_spelling_test" -> {
                IntentInfo(sourceType = parcelableInfo?.secondOrderType, arrayListText = words)
            }

            "type_training_easy_back" -> {
                IntentInfo(sourceType = parcelableInfo?.secondOrderType, arrayListText = words)
            }

            "type_training_word_listening" -> {
                IntentInfo(
                    sourceType = parcelableInfo?.sourceType,
                    secondOrderType = "type_review_option_word",
                    num = words.size,
                    arrayListText = words

                )
            }

            "type_training_meaning_from_choose_english" -> {
                IntentInfo(
                    sourceType = parcelableInfo?.sourceType,
                    secondOrderType = parcelableInfo?.secondOrderType,
                    num = words.size,
                    arrayListText = words
                )
            }

            "type_training_listener_from_choose_meaning" -> {
                IntentInfo(
                    sourceType = parcelableInfo?.sourceType,
                    secondOrderType = parcelableInfo?.secondOrderType,
                    num = words.size,
                    arrayListText = words
                )
            }

            "type_training_look_from_choose_meaning" -> {
                IntentInfo(
                    sourceType = parcelableInfo?.sourceType,
                    secondOrderType = parcelableInfo?.secondOrderType,
                    num = words.size,
                    arrayListText = words
                )
            }

            else -> {
                null
            }
        }
        // The info goes under "Key_Data", the same key this screen reads. This screen then
        // finishes, so Back does not return to the picker.
        val intent = Intent(this, jumpClassName)
        intent.putExtra("Key_Data", intentInfo)
        startActivity(intent)
        finish()
    }


    /**
     * Inflates the tips layout into fl_tips_host, unless the tips are already open or the user has
     * turned them off.
     */
    private fun openScrollSelectedTipsDialog() {
        if (isOpen) return
        if (SPUtils.getBoolean(SP_FIRST_SCROLL_CHECK, false)) return
        LayoutInflateBuilder.with(this).addParent(fl_tips_host).addConfig(
            LayoutInflateBuilder.BuildFactory(object : OnAttachLayoutListener {
                override fun onRemoved() {
                    isOpen = false
                }

                override fun addLayout(): Int {
                    return R.layout.dialog_option_scroll_tips
                }

                override fun onAttach(mBuilder: InflateLayoutManager, mLayout: View) {
                    // Persisting the flag also keeps the click observer from being registered on
                    // later visits.
                    mLayout.findViewById<Button>(R.id.btn_not_show).setOnSingleClickListener {
                        SPUtils.put(SP_FIRST_SCROLL_CHECK, true)
                        mBuilder.dismiss()
                    }
                    mLayout.findViewById<Button>(R.id.btn_i_know).setOnSingleClickListener {
                        mBuilder.dismiss()
                    }
                }

                // isOpen is set when the layout loads and cleared in onRemoved, so a second
                // trigger while the tips are shown is ignored.
                override fun onLoad() {
                    fl_tips_host.setVisible()
                    isOpen = true
                }
            })
        ).inflate()
    }


    /**
     * Counts picked words across all days, not days; for example, entries of 3 and 2 words show 5.
     * At 0 the start button is grey, otherwise green. initData calls it before any data arrives,
     * so the button starts grey.
     */
    internal fun refreshSelectedNum() {
        var checkNum = 0
        this.mCheckedList.forEach { checkNum += it.childWordList?.size ?: 0 }
        tv_selected.text = "已选：$checkNum"
        if (checkNum <= 0) {
            btn_start_learning.setBackgroundResource(R.drawable.shape_button_gray)
            btn_start_learning.setTextColor(
                ContextCompat.getColor(
                    this, R.color.text_color_tint
                )
            )
        } else {
            btn_start_learning.setBackgroundResource(R.drawable.shape_button_green)
            btn_start_learning.setTextColor(
                ContextCompat.getColor(
                    this, R.color.text_color
                )
            )
        }
    }


    /**
     * Restores the last saved selection. All records are read on the IO dispatcher. On the main
     * thread, mDataList is then rebuilt with the stored isCheck flags kept, and checkSelectedData
     * derives mCheckedList from them.
     */
    private fun repeatLastOptionWordRecord() {
        loadingDialog.show()
        lifecycleScope.launch(Dispatchers.IO) {
            val allLocalData = wordOptionDao.queryAll()
            withContext(Dispatchers.Main) {
                // Both lists are cleared first because the rebuild and checkSelectedData append to
                // them.
                mDataList.clear()
                mCheckedList.clear()
                retrofitDBListToUIList(true, allLocalData)
                loadingDialog.dismiss()
                checkSelectedData()
                refreshSelectedNum()
                initResultUIData()
            }
        }
    }

    /**
     * Checks the selection, posts it as JSON to reportOptionWord and, on success, passes the words
     * to invite on the main thread.
     */
    private fun requestOptionRecordLearnApi(invite: (List<String>) -> Unit) {
        if (mCheckedList.isNullOrEmpty()) {
            ToastUtils.toast("请先选择需要学习的单词~")
            return
        }
        // The limit counts words, not days: 500 passes and 501 is refused.
        if (mCheckedList.sumOf { it.childWordList?.size ?: 0 } > 500) {
            ToastUtils.toast("最多只能选择500个单词哦~")
            return
        }
        loadingDialog.show()
        // One report row per word, in mCheckedList order, so the words given to invite keep that
        // order.
        val temp = ArrayList<ReportWordBean>()
        this.mCheckedList.forEach {
            it.childWordList?.forEach { data ->
                temp.add(
                    ReportWordBean(
                        data.word.toString(),
                        data.day,
                        data.study_time.toString()
                    )
                )
            }
        }
        val json = GsonHelper.toJson(temp)
        apiService().reportOptionWord(LoginUtils.getUid(), json)
            .onCallback(this, null, false, null, {
                loadingDialog.dismiss()
                ToastUtils.toast(it.msg)
            }) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val words = temp.mapNotNull { report -> report.word }
                    withContext(Dispatchers.Main) {
                        loadingDialog.dismiss()
                        invite(words)
                    }
                }
            }
    }

    /**
     * Asks for records from the last stored day onward. On failure the page shows retry, and a
     * retry calls this again with initResultUIData as the callback instead of the original invite.
     * On success the data goes to reviseAllData, and invite runs only after that finishes.
     */
    internal fun requestUIDataApi(invite: (() -> Unit)? = null) {
        val queryRequestDay = queryRequestDay()
        loadingDialog.show()
        apiService().getOptionStudyRecord(LoginUtils.getUid(), queryRequestDay)
            .onCallback(this, null, false, null, {
                loadingDialog.dismiss()
                ToastUtils.toast(it.msg)
                multiStateContainer.showRetry {
                    requestUIDataApi { initResultUIData() }
                }
            }) {
                multiStateContainer.showSuccess()
                it.data?.apply {
                    reviseAllData(queryRequestDay, this) {
                        loadingDialog.dismiss()
                        invite?.invoke()
                    }
                }
            }
    }

    /**
     * Gives the last stored day from the DAO, or an empty string when no record is stored; this is
     * sent as the request's starting day.
     */
    private fun queryRequestDay(): String {
        return wordOptionDao.queryLastDay()?.day ?: ""
    }


    /**
     * Runs in lifecycleScope on the IO dispatcher, so the work is cancelled when the activity is
     * destroyed; invite is passed through unchanged.
     */
    private fun reviseAllData(
        queryRequestDay: String, data: OptionLearnWordBean, invite: () -> Unit
    ) {
        // The server's records are stored first (WordLearnOptionActivityReviseAllData.kt).
        lifecycleScope.launch(Dispatchers.IO) { reviseAllData(queryRequestDay, data, this@WordLearnOptionActivity, invite) }
    }

    // 将本地记录按天分组，最后倒序使最新的一天排在前面
    internal fun retrofitDBListToUIList(
        isNeedRetrofitCheck: Boolean = false,
        allLocalData: List<WordLearnReocrdOptionEntity>
    ): MutableList<OptionWordListBean> {
        // Only consecutive records with the same day are grouped, so the input must already be
        // ordered by day.
        LogHelper.e("总共查询到数据：${allLocalData.size} 条")
        // temp is the group being built, and each new day gets a fresh list, so no two groups
        // share a list.
        var temp = ArrayList<OptionLearnWordBean.OptionWordBean>()
        var day = ""
        // Trace for days A, A, B: the first two records go into temp, B closes A's group, and the
        // last index adds B's group. This gives A, B, which the final reverse turns into B, A.
        allLocalData.forEachIndexed { index, entity ->
            if (day.isNotEmpty() && entity.day != day) {
                mDataList.add(OptionWordListBean(day, false, temp))
                temp = ArrayList()
                temp.add(
                    OptionLearnWordBean.OptionWordBean(
                        word = entity.word,
                        day = entity.day.toString(),
                        study_time = entity.study_time,
                        isCheck = if (isNeedRetrofitCheck) entity.isCheck else false
                    )
                )
            } else {
                val word = entity.word
                if (day.isEmpty()) {
                    day = entity.day.toString()
                }
                temp.add(
                    OptionLearnWordBean.OptionWordBean(
                        word = word,
                        day = day,
                        study_time = entity.study_time,
                        isCheck = if (isNeedRetrofitCheck) entity.isCheck else false
                    )
                )
            }
            // The last record closes the final group; with empty input nothing is added.
            if (index >= allLocalData.size - 1) {
                mDataList.add(OptionWordListBean(entity.day.toString(), false, temp))
            }
            day = entity.day.toString()
        }
        // Reverses all of mDataList, including anything already in it, and returns that same list;
        // callers clear it first when reloading.
        mDataList.reverse()
        return mDataList
    }

    /**
     * Expects a day in yyyy-MM-dd form. Passing the day already shown, or an empty day, clears the
     * title. Today and yesterday (now minus 24 hours) get word labels. Other days in the current
     * year drop the year and show from the sixth character on; days in other years are shown in
     * full.
     */
    private fun setTitleTime(day: String) {
        if (tv_day.text == day || day.isEmpty()) {
            tv_day.text = ""
            return
        }
        val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        val yesterday = TimeUtils.millis2String(System.currentTimeMillis() - 1000 * 60 * 60 * 24, "yyyy-MM-dd")
        when (day) {
            today -> {
                tv_day.text = "今天"
            }

            yesterday -> {
                tv_day.text = "昨天"
            }

            else -> {
                // Years are compared by their first four characters.
                tv_day.text = if (today.substring(0, 4) == day.substring(0, 4)) {
                    day.substring(5)
                } else {
                    day
                }
            }
        }
    }


    /** 每天的所有的页面数据 */
    internal val mDataList: MutableList<OptionWordListBean> = ArrayList()


    /** 每天的选中的页面数据 */
    internal val mCheckedList: MutableList<OptionWordListBean> = ArrayList()


    /**
     * The first visible row the scroll listener last handled; 0 means the top.
     */
    var lastPos = 0

    /**
     * Equality covers day, isExp and the contents of childWordList.
     */
    data class OptionWordListBean(
        val day: String,
        val isExp: Boolean = false,
        val childWordList: MutableList<OptionLearnWordBean.OptionWordBean>? = ArrayList()
    )


    /**
     * Set in initData; queryRequestDay, initResultUIData and repeatLastOptionWordRecord use it,
     * and reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var wordOptionDao: WordRecordOptionDao

    /**
     * One row of the JSON array sent to reportOptionWord, with study_time turned into a string.
     */
    data class ReportWordBean(
        var word: String? = "", var day: String? = "", var study_time: String? = ""
    )

    /**
     * Bound in initView; the failure path of requestUIDataApi uses it to show retry.
     */
    internal lateinit var multiStateContainer: MultiStateContainer

    /**
     * These event names are LiveEventBus keys and also select the adapter action in
     * doCheckBoxUI.
     */
    companion object {
        /**
         * Stored as true when the user taps the "not show" button in the tips; when true, the tips
         * never open again.
         */
        const val SP_FIRST_SCROLL_CHECK = "sp_first_scroll_check"
        const val EVENT_ADD_ALL_WORD = "event_add_all_word"
        const val EVENT_ADD_WORD = "event_add_word"
        const val EVENT_DELETE_ALL_WORD = "event_delete_all_word"
        const val EVENT_DELETE_WORD = "event_delete_word"
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_word_learn_option
    }

    /**
     * The DAO is set before requestUIDataApi, which reads the last day from it. The list and event
     * observers are set up before data arrives, and the early refreshSelectedNum greys the start
     * button.
     */
    override fun initData() {
        parcelableInfo = intent.getParcelableExtra("Key_Data")
        wordOptionDao = UserDataBase.getInstance(this).wordRecordOptionDao()
        refreshSelectedNum()
        this.initRecyclerView()
        this.initRegisterLiveEvent()
        this.requestUIDataApi {
            this.initResultUIData()
        }
    }

    /**
     * Binds the multi-state page, starts the one-time collection sync and wires the back, start
     * and repeat buttons.
     */
    override fun initView(savedInstanceState: Bundle?) {
        multiStateContainer = MultiStatePage.bindMultiState(this)

        getCollectList()

        iv_finish.setOnClickListener {
            finish()
        }

        btn_start_learning.setOnSingleClickListener {
            requestOptionRecordLearnApi { words ->
                jumpReviewTrainingDoors(words)
            }
        }

        btn_repeat_last_record.setOnSingleClickListener {
            repeatLastOptionWordRecord()
        }

        UIViewHelper.addClickScale(btn_start_learning)
        UIViewHelper.addClickScale(btn_repeat_last_record)
    }

}
