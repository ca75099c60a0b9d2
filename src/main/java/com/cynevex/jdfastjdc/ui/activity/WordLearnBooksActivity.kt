/*
 * Shows one of three paged word lists: new words, known words, or a word table. The kind is picked
 * from the launching intent. From the list the user can open a word's details and hear its
 * pronunciation, and in the first two kinds can select words in edit mode and delete them.
 * initView reads the extras and wires clicks, refresh and the adapter. initData observes
 * "word_detail" events and loads the first page through requestPageApi, which dispatches on type
 * to one of three request methods that share PageInfo. Selected items collect in selectionList,
 * which the delete calls send to the server before removing them from the adapter. A new-word
 * delete also clears the new-word flag in the local database and in the stored current learn and
 * review words.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyFooterBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.config.removeHighlightColor
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.NewWordBeanWord
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.net.bean.WordTableBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.ui.adapter.WordLearnBooksAdapter
import com.cynevex.jdfastjdc.ui.dialog.CommonTitlePopupView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.MediaPlayerManager
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.UIViewHelper
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_word_learn_boos.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is also the OnSingleClickListener for its toolbar, menu and delete views, so every
 * one of those clicks ends up in onSingleClick.
 */
@Suppress("PrivatePropertyName")
class WordLearnBooksActivity : BaseActivity(), OnSingleClickListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_word_learn_boos
    }

    /**
     * Book kind read from the "key_Type" extra. It is null when the extra is missing or not a
     * MenuType, and then every when on it takes the empty branch, so no title is set and no page
     * is requested.
     */
    private var type: MenuType? = null
    private var activityTitle: String? = null
    /**
     * Used only by the word-table request. initUIView replaces the "" default with the "examId"
     * extra, which may be null.
     */
    private var examId: String? = ""
    /**
     * Last bean received from the "word_detail" event, kept so onDestroy can clear its textView
     * reference.
     */
    private var wordViewBean: WordViewBean? = null
    private lateinit var wordDetailLayout: WordDetailLayout

    /**
     * Pagination cursor shared by all three request methods. Pull-to-refresh resets it, load-more
     * advances it, and a failed request for a later page steps it back.
     */
    var pageInfo = PageInfo()

    /**
     * Holds the adapter's own item objects (NewWordBean or NewWordBeanWord, depending on type).
     * openDeleteDialog casts each one back to that class, so items of any other class would throw
     * there.
     */
    internal var selectionList = arrayListOf<Any>()

    /**
     * Blank footer added each time edit mode opens. It is removed on the next opening, and closing
     * removes every footer.
     */
    private var emptyWriteLayout: View? = null

    /**
     * True while edit mode is open. fl_menu clicks pass it to isHideEditLayout, so each click
     * flips between opening (false) and closing (true).
     */
    private var isOpenMenu = false

    /**
     * Page counter starting at 1, with a fixed page size of 20. Example: after two load-mores page
     * is 3, and a failed load of page 3 puts it back to 2.
     */
    class PageInfo {
        var page = 1
        val size = 20

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 1
        }

        fun isFirstPage(): Boolean {
            return page == 1
        }
    }

    /**
     * Every event payload is cast to WordViewBean, so a payload of another type throws here. The
     * trailing lambda clears the highlight on the bean's textView.
     */
    override fun initData() {
        LiveEventBus.get<Any>("word_detail").observe(this) {
            val bean = it as WordViewBean
            wordViewBean = bean
            if (bean != null) {
                UIUtils.showWordDetailView(
                    this,
                    bean.word,
                    this.lifecycleScope,
                    wordDetailLayout,
                    cl_detail,
                    bean.isInside
                ) {
                    bean.textView?.removeHighlightColor()
                }
            }
        }
        // Only this first load passes the inherited loadingDialog. Refresh and load-more call
        // requestPageApi without one.
        requestPageApi(loadingDialog)
    }

    /**
     * Serializable so it can travel as the "key_Type" intent extra that initUIView reads back.
     */
    enum class MenuType : Serializable {
        NEW_WORD_BOOK,
        OLD_WORD_BOOK,
        WORD_TABLE_BOOK,
    }

    /**
     * Assigned in initView. The request callbacks switch it to the retry state on error and to the
     * success state on a response.
     */
    private lateinit var mMultiStatePage: MultiStateContainer
    /**
     * Built lazily. Each successful response removes it from the adapter, and no code here adds
     * it.
     */
    internal val footerView: View? by lazy {
        UIViewHelper.getFooterView(this)
    }

    /**
     * Built on first access from the current type, so it must not be read before initUIView sets
     * type. After that its message and image stay fixed. The word-table book gets its own image,
     * and an unknown type gets an empty message.
     */
    internal val emptyLayout: View? by lazy {
        val typeName: String
        val typeImage: Int
        when (type) {
            MenuType.NEW_WORD_BOOK -> {
                typeName = "还没有标记生词"
                typeImage = R.mipmap.ic_cooked_empty
            }
            MenuType.OLD_WORD_BOOK -> {
                typeName = "还没有标记熟词"
                typeImage = R.mipmap.ic_cooked_empty
            }
            MenuType.WORD_TABLE_BOOK -> {
                typeName = "还没有学过单词哦"
                typeImage = R.mipmap.new_word_empty
            }
            else -> {
                typeName = ""
                typeImage = R.mipmap.ic_cooked_empty
            }
        }
        UIViewHelper.getEmptyLayout(
            this,
            recyclerview.parent as? ViewGroup,
            typeName,
            typeImage
        )
    }

    /**
     * mMultiStatePage is bound first because the request callbacks switch its state. initUIView
     * must run before any load because requestPageApi branches on the type it sets.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mMultiStatePage = MultiStatePage.bindMultiState(this)
        iv_finish.setOnSingleClickListener(this)
        cl_check_word_meaning.setOnSingleClickListener(this)
        fl_menu.setOnSingleClickListener(this)
        iv_delete.setOnSingleClickListener(this)

        // Checking copies every loaded item into selectionList and unchecking empties it. Example:
        // with 35 items loaded, checking shows "35" and unchecking shows "0".
        cb_all.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectionList.clear()
                selectionList.addAll(mAdapter.data)
            } else {
                selectionList.clear()
            }
            mAdapter.isAllSelected(isChecked)
            tv_select_num.text = if (isChecked) mAdapter.data.size.toString() else "0"
        }
        initUIView()
        initRefresh()
        initRecyclerView()
    }

    /**
     * Paging is driven by the adapter's load-more module instead of the refresh layout, whose own
     * load-more is disabled. preLoadNumber 5 triggers the next page when the list scrolls to
     * within 5 items of its end. Load-more is not triggered when the first page does not fill the
     * screen.
     */
    private fun initRefresh() {
        refresh.setEnableLoadMore(false)
        refresh.setOnRefreshListener {
            // Load-more stays off after a pull-to-refresh until a success callback turns it back
            // on, so no later page is requested while page 1 is reloading.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            requestPageApi()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            requestPageApi()
        }
        mAdapter.loadMoreModule.preLoadNumber = 5
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * The safe casts turn a missing or mismatched extra into null instead of throwing. The
     * word-meaning setting defaults to true and is mirrored into LoginUtils.isShowWordMeaning,
     * which onSingleClick later toggles.
     */
    private fun initUIView() {
        type = intent.getSerializableExtra("key_Type") as? MenuType
        activityTitle = intent.getSerializableExtra("title") as? String
        examId = intent.getSerializableExtra("examId") as? String
        wordDetailLayout = WordDetailLayout(this)

        val isWordMeaning = SPUtils.getBoolean("setting_word_meaning", true)
        iv_check_word_meaning.isSelected = isWordMeaning
        LoginUtils.isShowWordMeaning = isWordMeaning
        // The new-word and known-word books show the edit menu. The word table hides fl_menu, so
        // edit mode and delete cannot be reached there, and its title falls back to a string
        // resource when no "title" extra was given.
        when (type) {
            MenuType.NEW_WORD_BOOK -> {
                tv_toolbar_title.text = getString(R.string.word_new_book)
                fl_menu.visibility = View.VISIBLE
                iv_menu.visibility = View.VISIBLE
                tv_menu_finish.visibility = View.GONE
            }
            MenuType.OLD_WORD_BOOK -> {
                tv_toolbar_title.text = getString(R.string.word_old_book)
                fl_menu.visibility = View.VISIBLE
                iv_menu.visibility = View.VISIBLE
                tv_menu_finish.visibility = View.GONE
            }
            MenuType.WORD_TABLE_BOOK -> {
                tv_toolbar_title.text = activityTitle ?: getString(R.string.word_tablbe_book)
                fl_menu.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Position 1 is the second button, whose label is the fourth argument to setParams. Each
     * selected item becomes an object with word, type 1, isReview 0 and examId. The examId comes
     * from exam_id on new-word items and from exam on known-word items. An empty selection still
     * sends a request with an empty array.
     */
    private fun openDeleteDialog() {
        UIUtils.showPopup(
            this,
            CommonTitlePopupView(this).setParams("删除单词", "确认要删除所选单词吗？", "取消", "确定") { position ->
                if (position == 1) {
                    when (type) {
                        MenuType.NEW_WORD_BOOK -> {
                            val array = JSONArray()
                            for (selection in selectionList) {
                                val obj = JSONObject()
                                val wordBean = selection as NewWordBean
                                obj.put("word", wordBean.word)
                                obj.put("type", 1)
                                obj.put("isReview", 0)
                                obj.put("examId", wordBean.exam_id)
                                array.put(obj)
                            }
                            // A new-word delete goes through deleteNewWord, which also updates
                            // local storage. A known-word delete only calls the server and updates
                            // the list.
                            deleteNewWord(words = array)
                        }
                        MenuType.OLD_WORD_BOOK -> {
                            val array = JSONArray()
                            for (selection in selectionList) {
                                val obj = JSONObject()
                                val wordBean = selection as NewWordBeanWord
                                obj.put("word", wordBean.word)
                                obj.put("type", 1)
                                obj.put("isReview", 0)
                                obj.put("examId", wordBean.exam)
                                array.put(obj)
                            }
                            requestDeleteSimpleWord(array)
                        }
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * The flag reads inverted: true closes edit mode and false opens it. Load-more is switched
     * only when the list holds at least one full page. Example: with 12 items neither branch
     * changes it, because the short first page already ended load-more. With 40 items, opening
     * turns it off and closing turns it back on.
     */
    private fun isHideEditLayout(isEdit: Boolean) {
        if (isEdit) {
            isOpenMenu = false
            iv_menu.visibility = View.VISIBLE
            tv_menu_finish.visibility = View.GONE
            refresh.setEnableRefresh(true)
            if (mAdapter.data.size >= pageInfo.size) {
                refresh.setEnableLoadMore(true)
                mAdapter.loadMoreModule.isEnableLoadMore = true
            }
            openDeleteView(false)
            mAdapter.isEdit(false)
            // If cb_all was checked, this fires its listener with false, which clears
            // selectionList and deselects all items before the explicit clear below.
            cb_all.isChecked = false
            selectionList.clear()
            tv_select_num.text = selectionList.size.toString()
        } else {
            isOpenMenu = true
            iv_menu.visibility = View.GONE
            tv_menu_finish.visibility = View.VISIBLE
            refresh.setEnableRefresh(false)
            if (mAdapter.data.size >= pageInfo.size) {
                refresh.setEnableLoadMore(false)
                mAdapter.loadMoreModule.isEnableLoadMore = false
            }
            openDeleteView(true)
            mAdapter.isEdit(true)
        }
    }

    /**
     * Slides delete_layout over 200 ms, up to translationY 0 when opening and 100 dp down when
     * closing. It becomes visible when the opening slide starts and gone when the closing slide
     * ends, so the bar stays visible for the whole movement.
     */
    private fun openDeleteView(isEdit: Boolean) {
        delete_layout.animate().apply {
            if (isEdit) {
                translationY(0f)
            } else {
                translationY(UIDisplayHelper.dpToPx(100f))
            }
            interpolator = AccelerateInterpolator()
            duration = 200
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (isEdit) {
                        delete_layout.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isEdit.not()) {
                        delete_layout.visibility = View.GONE
                    }
                }
            })
            start()
        }
        if (isEdit) {
            // The previous blank footer is removed first, so repeated openings do not stack
            // footers. A failure is printed and ignored.
            if (emptyWriteLayout != null) {
                try {
                    mAdapter.removeFooterView(emptyWriteLayout!!)
                    emptyWriteLayout = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            emptyWriteLayout =
                EmptyFooterBinding.inflate(layoutInflater, recyclerview, false).root
            emptyWriteLayout?.let { mAdapter.addFooterView(it) }
        } else {
            // This removes every footer but leaves emptyWriteLayout pointing at the removed view.
            // The next opening then calls removeFooterView on it inside the try block.
            mAdapter.removeAllFooterView()
        }
    }

    /**
     * On code 200, updateDB runs on the IO dispatcher with the same array, while the list removal
     * and closing of edit mode happen right away without waiting for it. Any other code leaves the
     * selection and edit mode as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteNewWord(words: JSONArray) {
        apiService().setBathNewWord(LoginUtils.uid, words.toString(), 1)
            .onCallback(this, successCallback = {
                if (it.code == 200) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        updateDB(words)
                    }
                    mAdapter.removeData(selectionList)
                    selectionList.clear()
                    tv_select_num.text = selectionList.size.toString()
                    isHideEditLayout(true)
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestDeleteSimpleWord(wordsJson: JSONArray) {
        apiService().setBatchSimple(LoginUtils.uid, wordsJson, 1)
            .onCallback(
                this,
                errorCallback = { },
                successCallback = {
                    if (it.code == 200) {
                        mAdapter.removeData(selectionList)
                        selectionList.clear()
                        tv_select_num.text = selectionList.size.toString()
                        isHideEditLayout(true)
                    }
                }
            )
    }

    /**
     * Reuses the shared wordDetailLayout and cl_detail container, without the isInside flag or
     * close callback that the event path in initData passes.
     */
    private fun openWordDetailsLayout(word: String) {
        UIUtils.showWordDetailView(this, word, this.lifecycleScope, wordDetailLayout, cl_detail)
    }

    /**
     * Swaps the speaker icon for the Lottie animation inside the tapped item view. The listener
     * puts the icon back when the animation ends and removes itself on end or cancel, so repeated
     * taps do not pile up listeners. LoginUtils.isus picks the usname voice over ukname. When
     * playback finishes, the callback cancels the animation. With a null voice nothing is played
     * and the animation runs on by itself.
     */
    private fun playerWord(word: String?, voice: VoiceBean?, view: View) {
        val lottieView = view.findViewById<LottieAnimationView>(R.id.lottie_say)
        val sayImage = view.findViewById<ImageView>(R.id.iv_say)
        sayImage.setVisibility(View.GONE)
        lottieView.visibility = View.VISIBLE
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                sayImage.visibility = View.VISIBLE
                lottieView.visibility = View.GONE
                lottieView.removeAnimatorListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {
                lottieView.removeAnimatorListener(this)
            }
        })
        lottieView.playAnimation()
        voice?.let {
            if (LoginUtils.isus) {
                StudyUtils.playVoice(it.usname, word.toString()) { lottieView.cancelAnimation() }
            } else {
                StudyUtils.playVoice(it.ukname, word.toString()) { lottieView.cancelAnimation() }
            }
        }
    }

    /**
     * Created lazily, first touched by initRefresh before initRecyclerView attaches it. The click
     * handlers branch on mAdapter.type rather than on the activity's type field.
     */
    internal val mAdapter: WordLearnBooksAdapter by lazy { WordLearnBooksAdapter() }

    private fun initRecyclerView() {
        recyclerview.layoutManager = LinearLayoutManager(this)
        // This decoration overrides nothing, so it adds no offsets and draws nothing.
        recyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // In edit mode a tap passes selectionList to the adapter's isSelected and then shows its
        // size. Otherwise the tap opens details for the item's word. A word-table item with a null
        // word does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.isEdit()) {
                adapter.notifyItemChanged(position)
                mAdapter.isSelected(position, selectionList)
                tv_select_num.text = selectionList.size.toString()
            } else {
                val any = adapter.data[position]
                when (mAdapter.type) {
                    MenuType.NEW_WORD_BOOK -> {
                        val wordBean = any as NewWordBean
                        openWordDetailsLayout(wordBean.word)
                    }
                    MenuType.OLD_WORD_BOOK -> {
                        val wordBean = any as NewWordBeanWord
                        openWordDetailsLayout(wordBean.word)
                    }
                    MenuType.WORD_TABLE_BOOK -> {
                        val wordBean = any as WordTableBean
                        wordBean.word?.let { openWordDetailsLayout(it) }
                    }
                    else -> {}
                }
            }
        }
        // Only taps on the fl_word_say child play sound. The bean class cast for each type must
        // match what the adapter holds for that type.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (mAdapter.type) {
                MenuType.NEW_WORD_BOOK -> {
                    if (view.id == R.id.fl_word_say) {
                        val bean = adapter.data[position] as NewWordBean
                        playerWord(bean.word, bean.voice, view)
                    }
                }
                MenuType.OLD_WORD_BOOK -> {
                    if (view.id == R.id.fl_word_say) {
                        val bean = adapter.data[position] as NewWordBeanWord
                        playerWord(bean.word, bean.voice, view)
                    }
                }
                MenuType.WORD_TABLE_BOOK -> {
                    if (view.id == R.id.fl_word_say) {
                        val bean = adapter.data[position] as WordTableBean
                        playerWord(bean.word, bean.voice, view)
                    }
                }
                else -> {}
            }
        }
        recyclerview.adapter = mAdapter
    }

    /**
     * On error, the page is stepped back on any page after the first so the next load-more asks
     * for the same page again, and the retry view reruns this request. On success, page 1 replaces
     * the list, or clears it when data is null, and later pages append. An empty list shows
     * emptyLayout, and a page with fewer than 20 items ends load-more. Example: page 3 returning 7
     * words appends them and ends load-more.
     */
    private fun requestNewWordApi(loadingDialog: LoadingDialog? = null) {
        apiService().newWordsListApi(
            LoginUtils.uid,
            pageInfo.page,
            pageInfo.size,
            1
        ).onCallback(
            this,
            loadingDialog,
            errorCallback = {
                refresh.finishRefresh()
                if (!pageInfo.isFirstPage()) pageInfo.page--
                mAdapter.loadMoreModule.loadMoreFail()
                mMultiStatePage.showRetry { requestNewWordApi(loadingDialog) }
            },
            successCallback = {
                mMultiStatePage.showSuccess()
                refresh.finishRefresh()
                mAdapter.loadMoreModule.isEnableLoadMore = true
                footerView?.let { mAdapter.removeFooterView(it) }
                val removeWords = it.data
                lifecycleScope.launch(Dispatchers.IO) {
                    // The list update does not run inline here. It reaches the main thread through
                    // a coroutine started on IO, while loadMoreComplete below is called directly
                    // in this callback.
                    withContext(Dispatchers.Main) {
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setAdapterData(type!!, removeWords.orEmpty())
                        } else {
                            removeWords?.let { words -> mAdapter.addAdapterData(type!!, words) }
                        }
                        if (mAdapter.data.isEmpty()) {
                            emptyLayout?.let { empty -> mAdapter.setEmptyView(empty) }
                        }
                        if ((removeWords?.size ?: 0) < pageInfo.size) {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        )
    }

    /**
     * Same flow as requestNewWordApi, but the items come from data.list and the page size is
     * passed as a literal 20, equal to pageInfo.size.
     */
    private fun requestOldWordApi(loadingDialog: LoadingDialog? = null) {
        apiService().getStudyRecord(LoginUtils.uid, 1, pageInfo.page, 20).onCallback(
            this,
            loadingDialog,
            errorCallback = {
                refresh.finishRefresh()
                if (!pageInfo.isFirstPage()) pageInfo.page--
                mAdapter.loadMoreModule.loadMoreFail()
                mMultiStatePage.showRetry { requestOldWordApi(loadingDialog) }
            },
            successCallback = {
                mMultiStatePage.showSuccess()
                refresh.finishRefresh()
                mAdapter.loadMoreModule.isEnableLoadMore = true
                footerView?.let { mAdapter.removeFooterView(it) }
                val removeWords = it.data?.list
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setAdapterData(type!!, removeWords.orEmpty())
                        } else {
                            removeWords?.let { words -> mAdapter.addAdapterData(type!!, words) }
                        }
                        if (mAdapter.data.isEmpty()) {
                            emptyLayout?.let { empty -> mAdapter.setEmptyView(empty) }
                        }
                        if ((removeWords?.size ?: 0) < pageInfo.size) {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        )
    }

    /**
     * Same flow as requestNewWordApi, with examId added to the request and data used directly as
     * the item list.
     */
    private fun requestWordTableApi(loadingDialog: LoadingDialog? = null) {
        apiService().getWordTable(LoginUtils.uid, pageInfo.page, pageInfo.size, examId, 0)
            .onCallback(
                this,
                loadingDialog,
                errorCallback = {
                    refresh.finishRefresh()
                    if (!pageInfo.isFirstPage()) pageInfo.page--
                    mAdapter.loadMoreModule.loadMoreFail()
                    mMultiStatePage.showRetry { requestWordTableApi(loadingDialog) }
                },
                successCallback = {
                    mMultiStatePage.showSuccess()
                    refresh.finishRefresh()
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    footerView?.let { mAdapter.removeFooterView(it) }
                    val data = it.data
                    lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            if (pageInfo.isFirstPage()) {
                                mAdapter.setAdapterData(type!!, data.orEmpty())
                            } else {
                                data?.let { words -> mAdapter.addAdapterData(type!!, words) }
                            }
                            if (mAdapter.data.isEmpty()) {
                                emptyLayout?.let { empty -> mAdapter.setEmptyView(empty) }
                            }
                            if ((data?.size ?: 0) < pageInfo.size) {
                                mAdapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                    }
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            )
    }

    /**
     * Entry point for the first load, pull-to-refresh and load-more. A null type makes no request
     * and leaves the multi-state page as it was.
     */
    fun requestPageApi(loadingDialog: LoadingDialog? = null) {
        when (type) {
            MenuType.NEW_WORD_BOOK -> {
                requestNewWordApi(loadingDialog)
            }
            MenuType.OLD_WORD_BOOK -> {
                requestOldWordApi(loadingDialog)
            }
            MenuType.WORD_TABLE_BOOK -> {
                requestWordTableApi(loadingDialog)
            }
            else -> {}
        }
    }


    /**
     * Linear scan comparing each "word" string in the array with bean.word.word. A null bean or
     * null nested word never matches. Example: [{word:"apple"}] against a bean whose word is
     * "apple" returns true.
     */
    private fun isContainLearn(bean: StudyWordBean?, words: JSONArray): Boolean {
        val peekWords = words.length()
        for (i in 0 until peekWords) {
            val word = words.getJSONObject(i).getString("word")
            if (word == bean?.word?.word) {
                return true
            }
        }
        return false
    }

    /**
     * Same scan as isContainLearn, for the stored current review word.
     */
    private fun isContainReview(bean: ReviewWordBean?, words: JSONArray): Boolean {
        val peekWords = words.length()
        for (i in 0 until peekWords) {
            val word = words.getJSONObject(i).getString("word")
            if (word == bean?.word?.word) {
                return true
            }
        }
        return false
    }

    /**
     * Runs on the IO dispatcher from deleteNewWord. For each deleted word it looks up the user's
     * learn record and sets isnewowrd to 0. It then rewrites the saved current review and learn
     * words, but only when they are among the deleted words.
     */
    fun updateDB(words: JSONArray) {
        val peekWords = words.length()
        for (i in 0 until peekWords) {
            val word = words.getJSONObject(i).getString("word")
            val entity = UserDataBase.getInstance(this).wordLearnDao().query(word)
            if (entity != null) {
                entity.isnewowrd = 0
                UserDataBase.getInstance(this).wordLearnDao().update(entity)
            }
            val entityReview = UserDataBase.getInstance(this).wordLearnDao().query(word)
            if (entityReview != null) {
                entityReview.isnewowrd = 0
                UserDataBase.getInstance(this).wordLearnDao().update(entity)
            }
        }
        // An absent or empty stored string is skipped. A match sets new_word to 0 and writes the
        // object back under the same key.
        val tempCurrentReviewWord = SPUtils.getString("word_review_page_current")
        if (!TextUtils.isEmpty(tempCurrentReviewWord)) {
            val currentReviewWord =
                JSON.parseObject(tempCurrentReviewWord, ReviewWordBean::class.java)
            if (isContainReview(currentReviewWord, words)) {
                currentReviewWord.word?.new_word = 0
                SPUtils.put(
                    "word_review_page_current",
                    getStringReviewWord(currentReviewWord)
                )
            }
        }
        val tempCurrentLearnWord = SPUtils.getString("word_learn_page_current")
        if (!TextUtils.isEmpty(tempCurrentLearnWord)) {
            val currentLearnWord = JSON.parseObject(tempCurrentLearnWord, StudyWordBean::class.java)
            if (isContainLearn(currentLearnWord, words)) {
                currentLearnWord.word?.new_word = 0
                SPUtils.put(
                    "word_learn_page_current",
                    getStringLearnWord(currentLearnWord)
                )
            }
        }
    }

    /**
     * Reads the word's row from the local database and filters trans_info for LoginUtils.wordType.
     * It then parses the result as an InterpretBean list and returns the first entry's sp followed
     * by its tr. The result is "" when that list is null or empty, and null when the word has no
     * row. Example: sp "n." with tr "apple" gives "n.apple".
     */
    suspend fun queryTranslate(word: String): String? {
        val db: LocalDataBase = LocalDataBase.getInstance(BaseApplication.INSTANCE)
        val wordInfo = db.wordInfoDao().query(word)
        wordInfo?.trans_info =
            StudyUtils.getTranslateWithType(wordInfo?.trans_info, LoginUtils.wordType)
        wordInfo?.let {
            return JSON.parseArray(it.trans_info, InterpretBean::class.java).let { result ->
                if (result.isNullOrEmpty()) {
                    ""
                } else {
                    result[0].sp + result[0].tr
                }
            }
        } ?: let {
            return null
        }
    }

    /**
     * DisableCircularReferenceDetect makes fastjson write repeated objects in full instead of as
     * "$ref" references, so updateDB can parse the stored string back into a plain object.
     */
    private fun getStringLearnWord(currentWord: StudyWordBean): String {
        return JSON.toJSONString(currentWord, SerializerFeature.DisableCircularReferenceDetect)
    }

    private fun getStringReviewWord(currentWord: ReviewWordBean): String {
        return JSON.toJSONString(currentWord, SerializerFeature.DisableCircularReferenceDetect)
    }

    /**
     * Adds nothing beyond the inherited behaviour.
     */
    override fun onLastClick(view: View) {
        super.onLastClick(view)
    }

    /**
     * The word-meaning toggle flips the icon, the global flag and the stored preference together,
     * then asks the adapter to redraw meanings. fl_menu passes isOpenMenu, so the same button
     * opens and closes edit mode.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.iv_finish -> {
                finish()
            }
            R.id.cl_check_word_meaning -> {
                if (LoginUtils.isShowWordMeaning) {
                    iv_check_word_meaning.isSelected = false
                    LoginUtils.isShowWordMeaning = false
                    SPUtils.put("setting_word_meaning", false)
                } else {
                    iv_check_word_meaning.isSelected = true
                    LoginUtils.isShowWordMeaning = true
                    SPUtils.put("setting_word_meaning", true)
                }
                mAdapter.notifyWordMeaning()
            }
            R.id.fl_menu -> {
                isHideEditLayout(isOpenMenu)
            }
            R.id.iv_delete -> {
                openDeleteDialog()
            }
        }
    }

    /**
     * Clears the textView reference on the last event bean and stops the shared media player, so
     * playback started by playerWord does not continue after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        wordViewBean?.let {
            it.textView = null
        }
        val mediaPlayerManager: MediaPlayerManager? = MediaPlayerManager.getInstance()
        mediaPlayerManager?.stopPlay()
    }
}
