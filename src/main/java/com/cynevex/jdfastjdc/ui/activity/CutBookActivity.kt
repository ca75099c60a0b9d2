/*
 * Shows the user's word books from the server in a list and lets them open, switch, reset or
 * delete a book, or add a new one. Each action that changes the server asks for confirmation in a
 * popup first, then calls the API, and on success calls requestPageApi to reload the whole list.
 * The add button opens StudyDictAddActivity through an activity-result launcher, and its callback
 * also reloads the list. Switching a book, or resetting the current one, also clears local
 * learning data in lifecycleScope. userDataBase is set in initView and must be assigned before
 * getChangeExamApi queries it.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.toEventChangeWordBook
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.MyExamBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.ui.adapter.CutBookAdapter
import com.cynevex.jdfastjdc.ui.dialog.CommonTipsPopupView
import com.cynevex.jdfastjdc.ui.dialog.CommonTitlePopupView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.UIViewHelper
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_cutbook.*
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

/**
 * 切换词库
 */
class CutBookActivity : BaseActivity() {

    /**
     * Assigned in initView; reading it earlier throws because it is lateinit.
     */
    private lateinit var userDataBase: UserDataBase
    /**
     * The footer is a spacer 90 dp tall, so the last list item is not covered by the add button
     * that slides up from the bottom.
     */
    private val footerView by lazy { UIViewHelper.getFooterView(this, "", dpToPx(90).toInt()) }
    private val adapter by lazy { CutBookAdapter() }
    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires. The result code and data are ignored, so returning
     * from the add screen always reloads the list.
     */
    private val registerActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        requestPageApi()

    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_cutbook
    }

    override fun initView(savedInstanceState: Bundle?) {
        userDataBase = UserDataBase.getInstance(this)
        initRecyclerView()
        iv_finish.setOnSingleClickListener {
            finish()
        }
        //添加词本
        btn_add_books.setOnSingleClickListener {
            var intent = Intent(this@CutBookActivity, StudyDictAddActivity::class.java)
            intent.putExtra("type", StudyDictAddActivity.TYPE_ADDWORD)
            registerActivityResult.launch(intent)
        }
        UIViewHelper.addClickScale(iv_finish, btn_add_books)
    }

    override fun initData() {
        requestPageApi()
    }

    private fun initRecyclerView() {
        recyclerview.layoutManager = LinearLayoutManager(this)
        val recycledViewPool = RecyclerView.RecycledViewPool()
        // Keeps up to 10 recycled holders for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10)
        recyclerview.setRecycledViewPool(recycledViewPool)
        // A change duration of 0, together with turning off change animations, lets setList rebind
        // items without a cross-fade.
        recyclerview.itemAnimator?.changeDuration = 0
        (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // getItem is cast with as?, so a position that is not a MyExamBean is ignored rather than
        // throwing.
        adapter.setOnItemChildClickListener { adapter, view, pos ->
            val data = adapter.getItem(pos)
            val item = data as? MyExamBean
            when (view.id) {
                R.id.tvReset -> {
                    if (item == null) return@setOnItemChildClickListener
                    openResetWordLearningProgress(item)
                }
                R.id.ivDelete -> {
                    if (item == null) return@setOnItemChildClickListener
                    openDeleteWordBookDialog(item)
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            val item = data as? MyExamBean
            item ?: return@setOnItemClickListener
            // A current value of 1 marks the active book: tapping it opens its word table. Tapping
            // any other book starts a switch to it.
            if (item.current == 1) {
                startActivity<WordLearnBooksActivity>(
                    Pair("key_Type", WordLearnBooksActivity.MenuType.WORD_TABLE_BOOK),
                    Pair("title", "词表"),
                    Pair("examId", item.id)
                )
            } else {
                val item = this@CutBookActivity.adapter.data.get(position)
                getChangeExamApi(item?.exam)
            }
        }
        recyclerview.adapter = adapter
    }

    private fun openDeleteWordBookDialog(item: MyExamBean) {
        UIUtils.showPopup(
            this,
            CommonTitlePopupView(this)
                .setParams(
                    "确认删除该词本吗？",
                    "删除后将不再保留学习进度",
                    "取消",
                    "确定"
                ) {
                    if (it == 1) {
                        requestDeleteBookApi(item.exam)
                    }
                }
        )
    }

    private fun openResetWordLearningProgress(item: MyExamBean) {
        UIUtils.showPopup(
            this,
            CommonTitlePopupView(this)
                .setParams(
                    "确认要重置该词本吗？",
                    "重置后将不再保留学习进度",
                    "取消",
                    "确定"
                ) {
                    if (it == 1) {
                        requestResetExam(item)
                    }
                }
        )
    }

    /**
     * 词本切换
     */
    private fun getChangeExamApi(
        exam: String?
    ) {
        lifecycleScope.launch {
            // If the local word-learn table has any rows, the user must confirm that today's plan
            // will be reset. If the table is empty, the switch happens at once.
            var isEmpty = userDataBase.wordLearnDao().queryAll().isEmpty()
            if (isEmpty) {
                requestChangeWordBookApi(exam)
            } else {
                UIUtils.showPopup(
                    this@CutBookActivity,
                    CommonTipsPopupView(this@CutBookActivity)
                        .setParams(
                            "更换词本后，今日的学习计划会重置进度哦",
                            "取消更改",
                            "更改计划", {
                            // Only a callback value of 1 goes on to the switch; any other value
                            // leaves the current book as it is.
                            if (it == 1) {
                                requestChangeWordBookApi(exam)
                            }
                        }))
            }
        }
    }

    internal fun requestChangeWordBookApi(exam: String?) {
        apiService().getChangeExamApi(LoginUtils.getUid(), exam)
            .onCallback(this) {
                // Both settings come from the response and may be stored as null when data is
                // missing.
                LoginUtils.setWordTypeSwitch(it.data?.data_type_switch)
                LoginUtils.setWordType(it.data?.data_type)

                toEventChangeWordBook()
                // The cache clear runs in its own coroutine, and requestPageApi is called without
                // waiting for it, so the reload can start before clearing finishes.
                lifecycleScope.launch {
                    StudyUtils.clearLearnDBAndFileCache(this@CutBookActivity)
                }
                requestPageApi()
            }
    }


    /**
     * Shows the loading dialog while the request runs. When data is null the list, footer and
     * button stay as they were.
     */
    internal fun requestPageApi() {
        apiService().getMyExamApi(LoginUtils.getUid())
            .onCallback(this, getLoadingDialog()) { list ->

                list.data?.apply {
                    adapter.setList(this)
                    // Removing the footer before adding it keeps exactly one footer after repeated
                    // reloads.
                    footerView?.apply {
                        adapter.removeFooterView(this)
                        adapter.addFooterView(this)
                    }
                    showAddWordsLayout()
                }
            }
    }


    private fun showAddWordsLayout() {
        // The slide-in runs only once: after the button becomes visible, later reloads return
        // here.
        if (btn_add_books.visibility == View.VISIBLE) return
        //计算view的高度
        var measuredHeight = btn_add_books.measuredHeight
        // The animation starts 500 ms after the list loads.
        btn_add_books.postDelayed({
            btn_add_books.setVisible()
            //动画
            var objectAnimator = ObjectAnimator.ofFloat(
                btn_add_books, "translationY", measuredHeight.toFloat(), 1f
            )
            objectAnimator.duration = 400
            //设置过冲插值器
            objectAnimator.interpolator = OvershootInterpolator()
            objectAnimator.start()
        }, 500)
    }


    private fun requestDeleteBookApi(exam: String) {
        // The book is identified by its exam string. The list is reloaded in the success callback
        // without checking the response code.
        apiService().getDeleteExamApi(LoginUtils.getUid(), exam)
            .onCallback(this) {
                requestPageApi()
            }
    }

    //重置词本
    private fun requestResetExam(item: MyExamBean) {
        apiService().resetExam(LoginUtils.getUid(), exam = item.exam)
            .onCallback(this) {
                // Unlike delete, the list is reloaded only when the response code is 200.
                if (it.code == 200) {
                    // Only resetting the active book posts "word_book_change" with 1 and clears
                    // the local learning cache. Resetting any other book only reloads the list.
                    if (item.current == 1) {
                        LiveEventBus.get<Any>("word_book_change").post(1)
                        lifecycleScope.launch {
                            StudyUtils.clearLearnDBAndFileCache(this@CutBookActivity)
                        }
                    }
                    requestPageApi()
                }
            }
    }

}
