/*
 * Shows a list of question and answer entries one at a time in a full-screen popup, with a left
 * button to step back and a right button to step forward. setParams must supply the list before
 * onCreate runs, because onCreate shows the first entry only when the list is non-empty. The page
 * field holds the current index, and both click handlers keep it between 0 and the last index. The
 * handlers also switch button visibility and swap the right button's label. On the last entry that
 * label becomes "关闭", so the next tap dismisses the popup.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import app.binding.StudyGroupStoryBinding
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupIntroduceBean
import com.cynevex.jdfastjdc.utils.ui.setInvisible
import com.cynevex.jdfastjdc.utils.ui.setVisible

class StudyGroupStoryView(context: Context) : FullScreenPopupView(context) {

    /**
     * The entries to page through, set by setParams.
     */
    private var list: List<GroupIntroduceBean>? = null
    /**
     * Index of the entry now shown.
     */
    private var page = 0

    override fun onCreate() {
        super.onCreate()
        val mBinding: StudyGroupStoryBinding = StudyGroupStoryBinding.bind(contentView)

        page = 0

        mBinding.tvLeftButton.setOnClickListener {

            // Stepping back from the last entry restores the "下一页" label, so the right button
            // advances again instead of dismissing.
            if (mBinding.tvRightButton.text.toString() == "关闭") {
                mBinding.tvRightButton.text = "下一页"
            }

            // Moves back only when not on the first entry. For example, with 3 entries at page 2,
            // page becomes 1 and entry 1 is shown.
            if (page > 0 && page <= (list?.size ?: 0)) {
                page--
                setLayoutContent(list!![page],mBinding)
                mBinding.tvRightButton.setVisible()
            }


            // There is nothing before the first entry, so the back button is hidden.
            if (page == 0) {
                mBinding.tvLeftButton.setInvisible()
            }

        }

        mBinding.tvRightButton.setOnClickListener {

            if (mBinding.tvRightButton.text.toString() == "关闭") {
                smartDismiss()
            }

            // Advances only while a later entry exists. With 3 entries, a tap at page 0 or 1 moves
            // forward, but a tap at page 2 does not.
            if (page >= 0 && page < (list?.size ?: 0) - 1) {
                page++
                setLayoutContent(list!![page],mBinding)
                mBinding.tvLeftButton.setVisible()
            }


            // Reaching the last index relabels the button, so the following tap takes the dismiss
            // branch. With a single entry this happens on the first tap. With a null list the last
            // index is -1, so the label never changes.
            if (page == (list?.size ?: 0) - 1) {
                mBinding.tvRightButton.text = "关闭"
            }

        }

        // With a null or empty list, no entry is filled in.
        if (!list.isNullOrEmpty()) {
            setLayoutContent(list!![0],mBinding)
            mBinding.tvLeftButton.setInvisible()
        }
    }


    /**
     * Puts the question in the title and the answer in the body. Whichever text is null or blank
     * has its view hidden, so an entry with only an answer shows no empty title.
     */
    private fun setLayoutContent(bean: GroupIntroduceBean,mBinding: StudyGroupStoryBinding) {

        val ques : String? = bean.ques
        val answer : String? = bean.answer

        if (ques.isNullOrBlank()){
            mBinding.tvTitle.setInvisible()
        } else {
            mBinding.tvTitle.setVisible()
            mBinding.tvTitle.text = bean.ques
        }


        if (answer.isNullOrBlank()){
            mBinding.tvContent.setInvisible()
        } else {
            mBinding.tvContent.setVisible()
            mBinding.tvContent.text = bean.answer
        }

    }


    override fun getImplLayoutId() = R.layout.study_group_story_view

    /**
     * Returns this, so the call can be chained before the popup is shown.
     */
    fun setParams(
        list: List<GroupIntroduceBean>?,
    ): StudyGroupStoryView {
        this.list = list
        return this
    }
}
