/*
 * Handles clicks on the choose-meaning training screen and loads preprocessed word data for it in
 * pages of ten. onSingleClick routes each click by view id to settings, the detail view, sound
 * playback, reporting or replay. pagingData takes a page slice of the word list in parcelableInfo
 * and fetches its details on the IO dispatcher through wordRepository. Each result is appended to
 * wordPreDataList. When a page ends, loadState, which the loading callback can change, decides
 * whether to switch to fast learning, stop, or request the next page recursively.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.config.removeHighlightColor
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.TrainWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.ui.dialog.PronounceDialog
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList

/**
 * 选择意思流程
 * */
class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick,OnSingleClickListener {

    private var isright:Int=0//0:选错 1：选对
    private var totalNum: Int = 0 //总单词数
    /**
     * Read when a page ends: 1 clears wordPreDataList before switching to fast learning, 2
     * switches without clearing, and any other value keeps paging. While it is 1, new results are
     * not added.
     */
    private var loadState = 0
    private lateinit var wordDetailLayout: WordDetailLayout
    /**
     * The sound, report and replay clicks dereference this with !!, so those clicks need it to be
     * set.
     */
    private var currentWord:NewWordBean?=null
    private var wordViewBean: WordViewBean? = null
    /**
     * When true, incoming results are matched against the head of wordRoundOneList to refresh the
     * detail view. It is cleared when an init load reaches its last page.
     */
    private var isDetail = false //是否是详情界面
    /**
     * Set to 2 by the show-detail click before the word data is redrawn.
     */
    private var isPageStatus = 0 //详情界面的展示状态
    /**
     * Its head word is compared with each result's wordSimpleString while the detail view is open.
     */
    private var wordRoundOneList = LinkedList<NewWordBean>() //第一轮单词集合
    private var wordSucessList =   ArrayList<NewWordBean>()//正确单词集合
    @JvmField
    internal var parcelableInfo: IntentInfo? = null
    private  var  choosedWrongWord=""
    private lateinit var wordRepository : WordRepository
    private var wordSimpleUnSucessList =  ArrayList<NewWordBean>() //错误答案集合
    override fun onSingleClick(v: View?) {
        // The !! means a null view throws instead of being ignored.
        when(v!!.id){
            R.id.loadLayout->{
                // Tapping the load layout runs initListener again.
                initListener()
            }
            R.id.tv_show_detail->{ //选择完成后显示详情
                isPageStatus = 2
                notifyWordDataFirst()
            }
            R.id.iv_setting->{//显示弹窗页面
                val diaglog = PronounceDialog(
                    getWordType(),getNowOrderStr(),this@WordTrainingActivity, RxBus.instance, this
                )
                // Each setting chosen in the dialog is compared with the current one, and only the
                // ones that changed are applied and saved.
                diaglog.show { flag1, flag2, flag3, normalWordType, dialogInterface ->
                    //flag1~3判断发音方式变化（一共三个）
                    if (ischange(flag1, flag2, flag3)) setWordVoiceSeting()
                    //刷新词库顺序
                    val nowOrder = diaglog.nowOrder
                    if (ischangeOrder(nowOrder)) {
                        // The new order is applied to the screen before it is saved.
                        setNewOrder(nowOrder)
                        saveDataOrder(nowOrder)//保存到本地
                    }
                    if (ischangeWordType(normalWordType)) {
                        // The layout is refreshed before the word type is saved and the list
                        // rebuilt.
                        refreshLayout() //刷新界面
                        setWordType()//保存到本地 刷新List
                    }
                }
            }
            R.id.blurView->{
                // Both animations get the same arguments so the blur and the panel reset together.
                moreTranslate(0F, 500)
                blurAnimate(0F, 500)
            }

            R.id.img_sound_news->{
                // A null or blank search URL skips playback, and isFastClick(500) drops repeated
                // taps.
                UIUtils.getSearchUrl(currentWord!!.word)?.apply {
                    if(isEmptyOrNeWhiteSpace(this)){
                        return@apply
                    }
                    if (!CheckFastClickUtils.isFastClick(500)){
                        ftsURLDialog1!!.playSound(this,true,0)
                    }
                }
            }

            R.id.iv_all_wordReport_study->{
                // The report is keyed by the word's no, which must be non-null.
                onReport(currentWord!!.no!!)
            }
            R.id.iv_regonize_again->{
                // The re-recognize button and the speak view trigger the same replay on the same
                // animation view.
                release(currentWord!!,findViewById<LottieAnimationView>(R.id.iv_laba_1),true)

            }
            R.id.view_speak->{
                release(currentWord!!,findViewById<LottieAnimationView>(R.id.iv_laba_1),true)
            }

        }
    }



    /**
     * 分页加载获取缓存中的预处理数据
     * */
    private fun pagingData(init: Boolean?,showLoading: Boolean?) {
        parcelableInfo?.apply {
             arrayListText?.let{
                 if(showLoading == true){
                     loadingDialog.show()
                 }
                 // Reset before launching so a state left by an earlier page does not affect this
                 // one.
                 loadState = 0
                 lifecycleScope.launch(Dispatchers.IO) {
                     // Requests details for the slice StudyUtils.listPage gives for the current
                     // page with size 10.
                     wordRepository.getWordDetail(
                         this@WordTrainingActivity,
                         StudyUtils.listPage(it, getPage(), 10),
                         lifecycleScope,
                         object : InitWordDetailCallback {
                             // Progress responses are ignored here.
                             override fun response(
                                 start: Int,
                                 status: Int,
                                 info: String
                             ) {
                             }

                             override fun callback(preData: WordPreDataBaseBean) {
                                 // Results are dropped while loadState is 1, because isEnd clears
                                 // the list in that state anyway.
                                 if (loadState != 1) {
                                     wordPreDataList.add(preData)
                                 }
                                 if (init == true) {
                                     if (isDetail ) {
                                         if (!wordRoundOneList.isEmpty()) {
                                             if (wordRoundOneList[0].word == preData.wordSimpleString) {
                                                 notifyDetailChangeData(preData)
                                             }
                                         }
                                     } else {
                                         // For example, on an init load with no round words, the
                                         // list is first shown when the 11th result makes the size
                                         // exceed 10. Later results call it again while the round
                                         // list stays empty.
                                         if (wordRoundOneList.isEmpty() &&
                                             wordPreDataList.size > 10
                                         ) {
                                             notifyDataChangeDelay(false)
                                         }
                                     }
                                 }
                             }

                             override fun isEnd(start: Int) {
                                 // The dialog is dismissed first at every page end, whatever the
                                 // state.
                                 LoadingDialogUtils.dismissDialog(loadingDialog)
                                 when (loadState) {
                                     1 -> {
                                         wordPreDataList.clear()
                                         goToFastLearn(true)
                                         setShowLoading(
                                             loadingDialog,
                                             false
                                         )
                                     }
                                     2 -> {
                                         goToFastLearn(true)
                                         setShowLoading(
                                             loadingDialog,
                                             false
                                         )
                                     }
                                     else -> {
                                         // A start below the page size of 10 is treated as the
                                         // last page. For example, start 7 ends paging, while
                                         // start 10 advances the page and loads again.
                                         if (start < 10) {
                                             if (init == true) {
                                                 isDetail = false
                                             }
                                             if (isNetPage) {
                                                 // The flag is cleared before the page is loaded
                                                 // again, so the last page is reloaded once and the
                                                 // login event goes out at most once.
                                                 isNetPage = false
                                                 if(getIsFirst()){
                                                     RxBus.instance.post(Event.EVENT_SUCCESS_LOGIN, "event_login_in"+true)
                                                 }

                                                 // The reload runs without a loading dialog.
                                                 pagingData(init,false)
                                             }
                                         } else {
                                             // The dialog is shown again and loadState reset
                                             // before page is advanced and the next page is
                                             // requested.
                                             loadingDialog.show()
                                             loadState = 0
                                             page++
                                             pagingData(init,true)
                                         }
                                     }
                                 }
                             }
                         },
                         object : WordDataLoadingCallback {
                             // Setting 2 sends the page end to fast learning. The dialog is
                             // dismissed at once only when this call did not ask for it to be
                             // shown.
                             override fun loading(showToastInfo: Boolean) {
                                 loadState = 2
                                 if (showLoading != true) {
                                     LoadingDialogUtils.dismissDialog(loadingDialog)
                                 }
                             }
                         }
                     )
                 }
             }
        }
    }
}
