/*
 * Lets the user pick a daily word amount from fixed choices in a full-screen popup. A second wheel
 * shows how many days the whole word set would take at each amount. setParams must run before
 * onCreate, which reads words_number and daily_words_number through !!. Both wheels write the
 * chosen amount into todayNum. When the user confirms in word-setting mode, a changed amount is
 * saved through setGroupWordNumber, after a confirmation popup if some words are still in the
 * learn table. In the other mode, the amount is only handed to the callback.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import app.binding.StudySettingDialogBinding
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.toEventTodayLearnData
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.MyExamBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import kotlin.math.ceil

class StudyNumberPopupView(
    context: Context,
) : FullScreenPopupView(context) {
    /**
     * Daily amounts for the first wheel. Index i lines up with index i of listDay.
     */
    private val list = ArrayList<String>()
    /**
     * Days needed to cover words_number at each amount in list.
     */
    private val listDay = ArrayList<String>()
    /**
     * The selected amount. It starts as the saved daily count and then follows the wheels.
     */
    var todayNum :String? = null
    private var clickFun: ((String?) -> Unit)? = null
    private var data : MyExamBean ?= null
    /**
     * TYPE_WORD_SET or TYPE_INIT_SET. It decides whether confirming saves the amount or only
     * returns it.
     */
    private var type :Int ?= null
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }
    /**
     * Sends the amount for the current uid. The block given to onCallback clears the learn and
     * review caches, removes the "TodayFirstClickStartStudy" key, and stores and posts the new
     * number. It then runs the callback and closes the popup. num must parse as an Int, which
     * every value in list does.
     */
    private fun setGroupWordNumber(num:String){
        apiService().setGroupWordNumber(LoginUtils.getUid(), num)
            .onCallback(context, loadingDialog) {
                StudyUtils.clearLearnDBAndFileCache(context)
                StudyUtils.clearReviewDBAndFileCache(context)
                SPUtils.remove("TodayFirstClickStartStudy")
                LoginUtils.setDailyWordsNumber(num.toInt())
                toEventTodayLearnData(num.toInt())
                clickFun?.invoke(num)
                smartDismiss()
            }
    }

    override fun onCreate() {
        super.onCreate()
        reportUMEvent(context.getString(R.string.Pub_guide_plan_pv))
        val binding = StudySettingDialogBinding.bind(contentView)

        // Seeds todayNum with the saved count and shows the tag.
        data?.let {
            todayNum = it.daily_words_number.toString()
            binding.wordNumTv.text = it.tag.toString()
        }


        AnimUtils.addClickScale(binding.leftTv)
        AnimUtils.addClickScale(binding.rightTv)
        // Cancelling closes the popup without saving.
        binding.leftTv.setOnSingleClickListener {
            smartDismiss()
        }
        binding.rightTv.setOnSingleClickListener {
            reportUMEvent(context.getString(R.string.Pub_guide_plan_c))
            if (type == TYPE_WORD_SET){
                // If the selected amount equals the stored one, the popup just closes without a
                // request.
                if (todayNum != data?.daily_words_number!!.toString()) {
                    // Rows in the word-learn table mean a group is still in progress, so the user
                    // is asked first. A click reported as 0 saves the amount, and any click closes
                    // the confirmation popup.
                    if (UserDataBase.getInstance(context).wordLearnDao().queryAll().isNotEmpty()){
                        UIUtils.showPopup(
                            context,
                            CommonPopupView(context).apply {
                                setText(
                                    "正在学到这一句单词还没学完哦~更改后将重新拉取一组单词开始学习！",
                                    "我要改",
                                    "那就不改了"
                                )
                                setButtonClickListener {
                                    if (it == 0){
                                        setGroupWordNumber(todayNum.toString())
                                    }
                                    smartDismiss()
                                }
                            }
                        )
                    } else {
                        setGroupWordNumber(todayNum.toString())
                    }
                } else {
                    smartDismiss()
                }
            } else {
                // In the other mode the amount is returned to the caller and is not saved here.
                clickFun?.invoke(todayNum)
                smartDismiss()
            }
        }


        list.add("5")
        list.add("10")
        list.add("15")
        list.add("20")
        list.add("25")
        list.add("30")
        list.add("35")
        list.add("40")
        list.add("45")
        list.add("50")
        list.add("100")

        // Day counts round up. For example, with 123 words at 10 a day, 12.3 becomes 13.
        listDay.add(ceil(data?.words_number!! / 5f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 10f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 15f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 20f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 25f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 30f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 35f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 40f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 45f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 50f).toInt().toString())
        listDay.add(ceil(data?.words_number!! / 100f).toInt().toString())

        // select stays 0, the "5" row, when the saved amount is not in list. For example, a saved
        // 20 selects index 3.
        var select = 0
        for (value in list) {
            if (value == data?.daily_words_number!!.toString()){
                select = list.indexOf(value)
            }
        }

        // Both wheels write todayNum. The two wheels copy each other's position so a
        // row always shows an amount beside its day count.
        binding.wheelview.setListener { position ->
            binding.wheelviewDay.setCurrentPosition(position)
            todayNum = list[position]
        }

        binding.wheelview.setItems(list)
        binding.wheelview.setTextSize(30f)
        binding.wheelview.setInitPosition(select)
        binding.wheelview.setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_JC))

        binding.wheelviewDay.setListener { position ->
            binding.wheelview.setCurrentPosition(position)
            todayNum = list[position]
        }

        binding.wheelviewDay.setItems(listDay)
        binding.wheelviewDay.setTextSize(30f)
        // Both wheels start at the same index, so the amount and its day count line up.
        binding.wheelviewDay.setInitPosition(select)
        binding.wheelviewDay.setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_JC))
    }



    override fun getImplLayoutId() = R.layout.dialog_study_setting


    /**
     * Stores the exam data, mode and callback, and returns this for chaining.
     */
    fun setParams(data : MyExamBean?, type :Int, callBack: (String?) -> Unit): StudyNumberPopupView {

        this.data = data
        this.type = type
        this.clickFun = callBack
        return this
    }

    companion object{
        /**
         * Mode values for setParams' type. TYPE_WORD_SET saves a changed amount, and any other
         * value only returns it.
         */
        const val TYPE_WORD_SET = 0
        const val TYPE_INIT_SET = 1
    }
}
