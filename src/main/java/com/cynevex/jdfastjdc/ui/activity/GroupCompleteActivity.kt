/*
 * Shows the result screen after a review group: the progress count, the total count and the
 * group's words ordered by error count, plus one button whose action depends on the type in the
 * launching intent. The companion starter writes the intent extras that initView reads back under
 * the same keys. With type 1 the button opens the next word review. With type 11 it merges the
 * all-list with the group-list and opens the study-complete screen, passing the spell time.
 * Foreground time is summed over onResume/onPause pairs and reported as a duration bucket when the
 * activity is destroyed.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.NewWordErrorListAdapter
import com.cynevex.jdfastjdc.utils.AnimUtils

class GroupCompleteActivity:BaseActivity() {

    var startTime = 0L
    var totalTime = 0L
    /**
     * Set in initView from the intent, where it defaults to 0. Any value other than 1 or 11 shows
     * the done layout, but a click on the button then does nothing.
     */
    private var type:Int = -1 //1 复习完成后 继续下一组  11  测试完成后 跳转学习完成全部
    private val adapter: NewWordErrorListAdapter by lazy {
        NewWordErrorListAdapter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_group_complete
    }

    override fun initData() {

    }
    /**
     * When allList is non-empty, the group entries are appended onto allList itself, so that list
     * is changed in place; otherwise a new list receives them. Duplicates are kept and the all
     * entries come first, e.g. all [A,B] and group [C] give [A,B,C].
     */
    private fun getTotalList(groupList: java.util.ArrayList<com.cynevex.jdfastjdc.net.bean.StudyFinishBean>?,
                             allList: java.util.ArrayList<com.cynevex.jdfastjdc.net.bean.StudyFinishBean>?
    ): ArrayList<StudyFinishBean> {
        val list1 = if (groupList == null || groupList.isEmpty()) ArrayList<StudyFinishBean>() else groupList
        val list2 = if (allList == null || allList.isEmpty()) ArrayList<StudyFinishBean>() else allList
        list2.addAll(list1)
        return list2
    }

    override fun initView(savedInstanceState: Bundle?) {
        reportUMEvent("v2_review_group_pv")
        AnimUtils.addClickScale(findViewById<TextView>(R.id.tv_continue))
        type = intent.getIntExtra("Type", 0)
        val groupList:ArrayList<com.cynevex.jdfastjdc.net.bean.StudyFinishBean>? =
            intent.getParcelableArrayListExtra("group")
        val allList:ArrayList<com.cynevex.jdfastjdc.net.bean.StudyFinishBean>? = intent.getParcelableArrayListExtra("all")
        val progressnumber=intent.getIntExtra("progressnum",0)
        val wordnumber = intent.getIntExtra("wordnum",0)
        findViewById<TextView>(R.id.tv_current_num).text = progressnumber.toString()
        findViewById<TextView>(R.id.tv_total_number).text = wordnumber.toString()

        // Sorting changes the same list object that getTotalList later receives, so the merged
        // list also carries the group entries in this order.
        if (groupList!=null && groupList.size >1){
            groupList.sortByDescending { it.errors_num }
        }
        adapter.setList(groupList)
        findViewById<RecyclerView>(R.id.recycler_view).adapter =adapter

        if (type == 1){
            findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_continue).text = getString(R.string.continuereview)
            findViewById<TextView>(R.id.tv_continue).typeface = FontManager.FLFont
                .getFont(FontManager.FontType.TANG_ZW)
        }else{
            findViewById<ImageView>(R.id.iv_back).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_continue).text = getString(R.string.reviewdone)
            findViewById<TextView>(R.id.tv_continue).typeface = FontManager.FLFont
                .getFont(FontManager.FontType.TANG_JC)
        }

        findViewById<TextView>(R.id.tv_continue).setOnSingleClickListener(
            click = {
            if (type ==1){
                reportUMEvent("v2_review_group_continue")
                WordReviewActivity.startActivityWordReview(this)
                finish()
            }else if (type ==11){
                reportUMEvent("v2_review_group_done")
                // Read only at click time. The starter stores 0 when no spell time is given.
                val spellTime = intent.getLongExtra("spellTime",0)
                val finalList = getTotalList(groupList,allList)
                StudyCompleteActivity.startStudyCompleteAcitivty(this,StudyCompleteActivity.STUDY_REVIEW_GROUP,finalList,spellTime)
                finish()
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener(click = {
            finish()
        })
    }

    companion object{
        /**
         * @param type 1 复习完成后 继续下一组  11  测试完成后 跳转学习完成全部
         * @param groupList 组复习列表
         */
        fun startGroupCompleteActivity(context:Context,type:Int,groupList:ArrayList<com.cynevex.jdfastjdc.net.bean.StudyFinishBean>?,allList:ArrayList<com.cynevex.jdfastjdc.net.bean.StudyFinishBean>?,progressNumber:Int,totalNumber:Int
                                        ,spellTime:Long = 0){
            val intent = Intent(context,GroupCompleteActivity::class.java)
            // These keys must match the getIntExtra and getParcelableArrayListExtra calls in
            // initView.
            intent.putExtra("Type",type)
            intent.putExtra("group",groupList)
            intent.putExtra("all",allList)
            intent.putExtra("progressnum",progressNumber)
            intent.putExtra("wordnum",totalNumber)
            intent.putExtra("spellTime",spellTime)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // onPause runs before onDestroy, so the last foreground interval is already in totalTime.
        reportTime(totalTime)
        reportUMEvent("v2_review_group_exit")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Adds only the time since the last onResume, so time spent in the background is left out
        // of totalTime.
        totalTime += (System.currentTimeMillis() - startTime)
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    private fun reportTime(value:Long){
        var valueStr = ""
        // Buckets milliseconds into minute ranges. For example, 3 minutes is 180000 ms, which is
        // at least 120000 and below 300000, so the label is 2-5.
        if (value >= 0 && value < 1000 *60*2){
            valueStr = "0-2"
        }else if (value >= 1000 *60*2 && value < 1000 *60*5){
            valueStr = "2-5"
        }else if (value >= 1000 *60*5 && value < 1000 *60*8){
            valueStr = "5-8"
        }else if (value >= 1000 *60*8 && value < 1000 *60*10){
            valueStr = "8-10"
        }else if(value >=1000 *60*10){
            valueStr = "10+"
        }
        reportUMEvent("v2_review_group_duration", valueStr)
    }
}
