/*
 * Shows the end-of-round spelling prompt, either for new-word learning (type 0) or for review, and
 * lets the user spell the unfamiliar words or skip. The screen's setup comes from Intent extras
 * written by startWordCompleteActivity, while the word list itself is read from the companion
 * field reviewWorddatas. initView reads the extras and wires the buttons, and initData fills in
 * the counts and the reward from that shared list. The onResume/onPause pair adds up foreground
 * time, and onDestroy reports it as a duration bucket.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.AnimUtils

class WordCompleteActivity :  BaseActivity() {
    /**
     * Wall-clock millis from the latest onResume; totalTime adds up each resumed interval in
     * millis.
     */
    var startTime = 0L
    var totalTime = 0L
    companion object {
        /**
         * Held in the companion rather than the Intent, so it is shared by every instance and is
         * still set after this screen finishes; initData and the start button read it.
         */
        var reviewWorddatas:ArrayList<BaseWordBean>?=null
        /**
         * The extra keys must match the keys initView reads: "Type", "group", "all", "progressnum"
         * and "wordnum".
         */
        fun startWordCompleteActivity(context: Context,type:Int,groupList:ArrayList<StudyFinishBean>?,allList:ArrayList<StudyFinishBean>? ,progressNumber:Int,totalNumber:Int) {
            val intent = Intent(context, WordCompleteActivity::class.java)
            intent.putExtra("Type",type)
            intent.putExtra("group",groupList)
            intent.putExtra("all",allList)
            intent.putExtra("progressnum",progressNumber)
            intent.putExtra("wordnum",totalNumber)
            context.startActivity(intent)

        }

    }
    override fun getLayoutRes(): Int {
        return  R.layout.activity_word_complete
    }

    /**
     * 获取复习拼写合格数量
     * */
    private fun getSpellWordNumber(reviewWorddatas:ArrayList<BaseWordBean>?):Int{
        var size = 0
        reviewWorddatas?.forEach { if(it.issmple==0){size++} }
        return size
    }
    /*
    * 是否有不熟练单词，没有则不能拼写回想*/
    private fun isnoallsimple(newwordlists: ArrayList<BaseWordBean>?):Boolean{
        newwordlists?.forEach {
            if (it.issmple==0){
                return true
            }
        }
        return false
    }
    /**
     * 过滤掉简单不用进行拼写
     * */
    private fun getFilterNew(newWorddatas: ArrayList<BaseWordBean>?): ArrayList<BaseWordBean> {
        val list = arrayListOf<BaseWordBean>()
        newWorddatas?.forEach {
            if(it.issmple==0){
                list.add(it)
            }
        }
       return list
    }
    private var totalNumber=0
    /**
     * Any type other than 0 gets the review background, title and event names, but the start
     * button handles only types 0, 1 and 11.
     */
    private var type=0//0新词学习 1复习
    private var grouplist:ArrayList<StudyFinishBean>?=null
    private var progressNumber:Int=0
    override fun initView(savedInstanceState: Bundle?) {
        type=intent.getIntExtra("Type",0)
        if (type==0)
          reportUMEvent("v2_learn_spell_pv")
        else reportUMEvent("v2_review_spell_pv")

        if (type==0){
            findViewById<ConstraintLayout>(R.id.constraintlayout1).setBackgroundResource(R.mipmap.word_complete_study_bg)
            findViewById<TextView>(R.id.tv_title).text="个单词学习"
        }else {
            findViewById<ConstraintLayout>(R.id.constraintlayout1).setBackgroundResource(R.mipmap.word_complete_review_bg)
            findViewById<TextView>(R.id.tv_title).text="个单词快速回想"
        }
        grouplist=intent.getParcelableArrayListExtra("group")
        var allList=intent.getParcelableArrayListExtra<StudyFinishBean>("all")
        totalNumber=intent.getIntExtra("wordnum",0)
        progressNumber=intent.getIntExtra("progressnum",0)
        AnimUtils.addClickScale(findViewById<TextView>(R.id.btn_cancel))
        AnimUtils.addClickScale(findViewById<TextView>(R.id.btn_start))
        // Closes the screen without opening anything else; the cancel button instead goes to the
        // summary screen that fits the type.
        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener{
            finish()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnSingleClickListener {
            if (type==0){
                reportUMEvent("v2_learn_spell_exit")
                StudyCompleteActivity.startStudyCompleteAcitivty(this,type,allList)
                finish()
            }else{
                reportUMEvent("v2_review_spell_exit")
                GroupCompleteActivity.startGroupCompleteActivity(this,type,grouplist,allList,progressNumber,totalNumber)
                finish()
            }
        }
        findViewById<TextView>(R.id.btn_start).setOnSingleClickListener {
          if (isnoallsimple(reviewWorddatas)){
              when(type){
                  // Type 0 sends the new-learning tag and the full list; type 11 also sends the
                  // group list and progress counts, so spelling can continue the review flow.
                  0,11->{
                      if (type==0) {reportUMEvent("v2_learn_spell_enter")
                      val intent=Intent(this,StudySpellActivity::class.java)
                          intent.putExtra("Key_Data", IntentInfo("type_new_learn","finish"))
                          intent.putParcelableArrayListExtra("bean", getFilterNew(reviewWorddatas))
                          intent.putParcelableArrayListExtra("all", allList)
                          startActivity(intent)
                      finish()}
                      else{
                          reportUMEvent("v2_review_spell_enter")
                          val intent=Intent(this,StudySpellActivity::class.java)
                          intent.putExtra("Key_Data", IntentInfo("type_review","finish"))
                          intent.putParcelableArrayListExtra("bean", getFilterNew(reviewWorddatas))
                          intent.putParcelableArrayListExtra("all", allList)
                          intent.putParcelableArrayListExtra("group", grouplist)
                          intent.putExtra("progressnum",progressNumber)
                          intent.putExtra("wordnum",totalNumber)
                          startActivity(intent)
                          finish()}}
                  // Type 1 sends the group list and counts, but no "all" list and no "finish" step
                  // in the IntentInfo.
                  1->{ //1代表group学习
                      val intent=Intent(this,StudySpellActivity::class.java)
                      intent.putExtra("Key_Data", IntentInfo("type_review"))
                      intent.putParcelableArrayListExtra("bean", getFilterNew(reviewWorddatas))
                      intent.putParcelableArrayListExtra("group", grouplist)
                      intent.putExtra("progressnum",progressNumber)
                      intent.putExtra("wordnum",totalNumber)
                      startActivity(intent)
                      finish()}
              }
          }else{
              ToastUtils.toast("太熟悉的词就不用拼写咯")
          }
        }

    }

    override fun initData() {
        // With no shared word list, the counts and reward are left as the layout has them.
        val reviewWorddatas = reviewWorddatas ?: return
        reviewWorddatas?.let {

            val spellNumber=getSpellWordNumber(it)
            if (type==0){
            findViewById<TextView>(R.id.tv_number1).text =  totalNumber.toString()
                    val reward=SPUtils.getInt("reward_study_spell",0)
             // The reward is the count of unfamiliar words times a stored per-word reward, which
             // defaults to 0. For example, 3 words with issmple 0 and a reward of 5 show "X  15".
             findViewById<TextView>(R.id.tv_cheese_number).text = "X  "+(spellNumber*reward).toString()
                    }else {
                // Review shows the size of the whole list, while new learning shows the word count
                // from the Intent.
                findViewById<TextView>(R.id.tv_number1).text= reviewWorddatas?.size.toString()
                val reward=SPUtils.getInt("reward_review_spell",0)
                findViewById<TextView>(R.id.tv_cheese_number).text = "X  "+(spellNumber*reward).toString()
            }
        }
    }

    override fun onDestroy() {
        // Sends the time summed over resumed intervals, so time spent in the background is not
        // counted.
        reportTime(totalTime)
        super.onDestroy()

    }

    /**
     * Turns milliseconds into minute buckets. For example, 250000 ms falls in 120000 until 300000
     * and is sent as "2-5". A negative time matches no branch, so the initial value is sent.
     */
    private fun reportTime(time: Long) {
        var timeStr = ""
        when {
            time in 0 until 120000 -> {
                timeStr = "0-2"
            }

            time in 120000 until 300000 -> {
                timeStr = "2-5"
            }
            time in 300000 until 480000 -> {
                timeStr = "5-8"
            }
            time in 480000 until 600000 -> {
                timeStr = "8-10"
            }
            time>=600000  -> {
                timeStr = "10+"
            }
        }
        if (type==0){
            reportUMEvent("v2_learn_spell_duration", timeStr)
        }else reportUMEvent("v2_review_spell_duration", timeStr)
    }

    /**
     * Left empty, so the system back press does not close this screen; the user has to leave
     * through the back icon or one of the buttons.
     */
    override fun onBackPressed() {

    }
    override fun onPause() {
        super.onPause()
        // Adds the interval since the matching onResume; the lifecycle always calls onResume
        // before onPause, so startTime is set first.
        totalTime += (System.currentTimeMillis() - startTime)
    }
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }
}
