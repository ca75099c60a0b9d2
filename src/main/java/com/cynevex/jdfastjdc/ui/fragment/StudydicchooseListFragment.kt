/*
 * Shows the word books of one child category from the passed AllExamBean, with books whose is_add
 * is 1 moved to the end of the list. Tapping a book opens a popup, and the popup's answer is sent
 * to the server. In init mode the answer is a daily word count sent through setGroupWordNumber;
 * otherwise it goes through addExamApi. A successful call updates LoginUtils and finishes the host
 * activity with RESULT_OK. initView must run first, because it reads the arguments that
 * dorefreshlist later depends on.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AllExamBean
import com.cynevex.jdfastjdc.net.bean.AllExamListBean
import com.cynevex.jdfastjdc.net.bean.AllExamtypeBean
import com.cynevex.jdfastjdc.net.bean.MyExamBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.activity.StudyDictAddActivity
import com.cynevex.jdfastjdc.ui.adapter.StudydictchooseItemAdapter
import com.cynevex.jdfastjdc.ui.dialog.AddBookPopupView
import com.cynevex.jdfastjdc.ui.dialog.StudyNumberPopupView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_dictchoose.*

class StudydicchooseListFragment : BaseFragment() {
    companion object {
        /**
         * Stores bean and type under the keys "bean" and "type", which initView reads back.
         */
        fun getInstance(bean: AllExamBean?, type: Int): StudydicchooseListFragment {
            return StudydicchooseListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bean", bean)
                    putInt("type", type)
                }
            }
        }
    }

    private var data: AllExamBean? = null
    // Holds the child category now on screen; dorefreshlist replaces it, and its name is sent with
    // the click event.
    private var parentData: AllExamtypeBean? = null
    private var type = 0

    private val adapter: StudydictchooseItemAdapter by lazy {
        StudydictchooseItemAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_dictchoose

    override fun initView() {
        data = arguments?.getParcelable("bean")
        // The !! throws when the fragment has no arguments; getInstance always sets them.
        type = arguments?.getInt("type", 0)!!
        recyclerview_dictitem.layoutManager = LinearLayoutManager(context)
        recyclerview_dictitem.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (type == StudyDictAddActivity.TYPE_INITWORDBOOK) {
                val item = adapter.getItem(position)
                reportUMEvent(
                    "Pub_guide_target_book_c",
                    parentData?.name
                )
                var bean: MyExamBean? = null
                // bean stays null when the item or its words_number is missing; a null cate_id or
                // tag throws through !!.
                if (item != null && item.words_number != null) {
                    bean = MyExamBean(
                        item.cate_id!!,
                        "",
                        0,
                        item.tag!!,
                        item.words_number!!.toInt(),
                        0,
                        15
                    )
                }
                UIUtils.showPopup(
                    requireContext(),
                    StudyNumberPopupView(requireContext())
                        .setParams(bean, StudyNumberPopupView.TYPE_INIT_SET)
                        {
                            // The popup's string is passed as the daily word count, so it must
                            // parse as an Int in setGroupWordNumber.
                            setGroupWordNumber(it!!, item?.exam)
                        },
                )
            } else {
                UIUtils.showPopup(
                    requireContext(),
                    AddBookPopupView(requireContext())
                        .setParams {
                            // The item is looked up only when the popup confirms, using the
                            // position that was clicked.
                            val item = adapter.getItem(position)
                            addExamApi(it, item?.exam)
                        },
                )
            }
        }
        // get(0) throws on an empty child_cate list, and a null exam_list throws through !!.
        parentData = data?.child_cate?.get(0)
        val list = parentData?.exam_list!!
        adapter.setList(sort(list))
    }

    private fun getData(pid: String, type: Int) {

    }

    internal fun addExamApi(async: String, exam: String?) {
        // On success the cached learning data is cleared and "word_book_change" is posted, so
        // observers reload before the activity closes.
        apiService().getAddExamApi(LoginUtils.uid, exam, async, 1)
            .onCallback(context, loadingDialog) {
                LoginUtils.wordTypeSwitch = it.data?.data_type_switch
                LoginUtils.wordType = it.data?.data_type
                StudyUtils.clearLearnDBAndFileCache(requireContext())
                LiveEventBus.get<Any>("word_book_change").post(1)

                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
    }

    fun setGroupWordNumber(number: String, exam: String?) {
        apiService().addExamBookFirst(
            LoginUtils.uid,
            exam,
            "1",
            number
        )
            .onCallback(context, loadingDialog) {
                LoginUtils.wordTypeSwitch = it.data?.data_type_switch
                LoginUtils.wordType = it.data?.data_type
                // toInt throws NumberFormatException here if number is not numeric, after the
                // server call has already succeeded.
                LoginUtils.dailyWordsNumber = number.toInt()

                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
    }

    fun dorefreshlist(position: Int) {
        // Does nothing when data is null; an out-of-range position throws.
        data?.let {
            parentData = it.child_cate?.get(position)
            val list = parentData?.exam_list!!
            adapter.setList(sort(list))
        }
    }

    // Moves items with is_add == 1 to the end while keeping the order within both groups; is_add
    // null or any other value stays in place. Example: [A(1), B(null), C(0), D(1)] becomes [B, C,
    // A, D].
    fun sort(list: List<AllExamListBean>): ArrayList<AllExamListBean> {
        var item = ArrayList<AllExamListBean>()//需要移动到最下面的子项；
        // Copies the input so the caller's list is never modified.
        var list = ArrayList(list)
        for (i in list) {
            if (i.is_add == null) {

            } else {
                if (i.is_add == 1) {
                    item.add(i)
                }
            }

        }
        for (i in item) {
            list.remove(i)
        }
        list.addAll(item)

        return list
    }

}
