/*
 * Shows a bottom popup with two pickers for hour and minute, and hands the chosen time back as an
 * "HH:mm" string. Callers chain setParams to pass the starting time and callback before the popup
 * is shown. onCreate then fills the zero-padded hour and minute lists, binds them to the two
 * pickers and preselects the incoming time. Confirm maps the selected indexes back through the
 * same lists, so list order and picker items must stay in step.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BottomPopupView
import com.cynevex.jdfastjdc.R
import app.binding.PickTimeBinding

@SuppressLint("ViewConstructor")
class PickTimeView(context: Context) : BottomPopupView(context) {

    val hourList = ArrayList<String>()
    val minuteList = ArrayList<String>()

    var time:String ?=null

    fun setParams(time:String,callBack:(String)->Unit):PickTimeView{
        this.time = time
        this.callBack = callBack
        return this
    }

    var callBack:((String)->Unit)?=null

    override fun getImplLayoutId(): Int {
        return R.layout.pick_time_view
    }

    override fun onCreate() {
        super.onCreate()
        for (i in 0 until 24) {
            val num = i
            val str = num.toString()
            // Single-digit numbers get a leading zero, so 7 becomes "07" and every entry has two
            // characters.
            if(str.length==1){
                hourList.add("0$str")
            }else{
                hourList.add(str)
            }
        }
        for (i in 0 until 60) {

            val num = i
            val str = num.toString()

            if(str.length==1){
                minuteList.add("0$str")
            }else{
                minuteList.add(str)
            }
        }

        val bind = PickTimeBinding.bind(contentView)

        bind.ivClose.setOnSingleClickListener{
            dismiss()
        }

        //确定
        bind.ivConfirm.setOnSingleClickListener {
            val hourIndex = bind.hourView.selectedItem
            val minuteIndex = bind.minuteView.selectedItem
            try {
                // Any exception from the lookups falls back to "08:30", so the callback still
                // receives a time.
                callBack?.invoke("${hourList[hourIndex]}:${minuteList[minuteIndex]}")
            }catch (e:Exception){
                callBack?.invoke("08:30")
            }
            dismiss()
        }

        bind.hourView.setItems(hourList)
        bind.hourView.setTextSize(30f)
        bind.hourView.setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_JC))
        bind.minuteView.setItems(minuteList)
        bind.minuteView.setTextSize(30f)
        bind.minuteView.setTypeface(FontManager.FLFont.getFont(FontManager.FontType.TANG_JC))

        if(time!=null){
            // Expects "HH:mm" with two-digit parts: "09:05" gives indexes 9 and 5, because indexOf
            // must match the padded text exactly.
            val hour = time!!.split(":")[0]
            val minute = time!!.split(":")[1]
            val indexHour = hourList.indexOf(hour)
            val indexMinute = minuteList.indexOf(minute)
            bind.hourView.setInitPosition(indexHour)
            bind.minuteView.setInitPosition(indexMinute)
        }

    }
}
