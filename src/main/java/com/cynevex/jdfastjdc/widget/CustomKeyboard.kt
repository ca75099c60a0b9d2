/*
 * A letter keyboard drawn inside the app that types into one bound EditText instead of the system
 * soft keyboard. The constructor sizes every key from the screen width, sends all key clicks to
 * onClick and shifts the view down by its starting translation. bindEditText attaches the target
 * field and slides the keyboard in, and setVisible slides it in or out. The shift state decides
 * whether a key's tag is inserted in upper or lower case, and holding delete starts a Timer that
 * removes characters until the finger lifts. Confirm hands the field's current text to the
 * listener set with setOnConfirmListener.
 */
package com.cynevex.jdfastjdc.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.children
import app.binding.KeyboardBinding
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import java.util.Timer

@SuppressLint("ClickableViewAccessibility")
class CustomKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Inflated without a parent, so the root gets its layout params when it is added in init.
     */
    private val binding = KeyboardBinding.inflate(LayoutInflater.from(context))

    init {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(binding.root, layoutParams)
        // ten keys per row across the screen width minus a 10dp margin
        val dp10 = UIDisplayHelper.dpToPx(10)
        val dp10L = (UIUtils.getScreenWidth()-dp10)/10
        // Height follows width at a fixed ratio. With a 1080 px screen and 30 px for 10dp, dp10L
        // is (1080-30)/10 = 105, and this gives 105/0.73 = 143.8, truncated to 143 px.
        val dp10H = (dp10L/0.73).toInt()

        // Every key in the first two rows gets the same size and sends its clicks to onClick.
        for (child in binding.llOne.children){
            val params = child.layoutParams
            params.width = dp10L
            params.height = dp10H
            child.layoutParams = params
            child.setOnClickListener(this)
        }

        for (child in binding.llTwo.children){
            val params = child.layoutParams
            params.width = dp10L
            params.height = dp10H
            child.layoutParams = params
            child.setOnClickListener(this)
        }

        for (child in binding.llThree.children){
            when (child.id) {
                // Shift and delete are wider than a letter key: 1.447 × 105 = 151 px in the
                // example above.
                R.id.key_shift,R.id.key_delete ->{
                    val params = child.layoutParams
                    params.width = (1.447*dp10L).toInt()
                    params.height = dp10H
                    child.layoutParams = params
                }
                else ->{
                    val params = child.layoutParams
                    params.width = dp10L
                    params.height = dp10H
                    child.layoutParams = params
                }
            }
            // Shift also gets this listener here, but init replaces it at the end, so shift
            // presses never reach onClick.
            child.setOnClickListener(this)
        }

        for (child in binding.llFour.children){
            when (child.id) {
                R.id.key_space ->{
                    val params = child.layoutParams
                    params.width = (3.543*dp10L).toInt()
                    params.height = dp10H
                    child.layoutParams = params
                }
                R.id.key_line ->{
                    val params = child.layoutParams
                    params.width = (1.456*dp10L).toInt()
                    params.height = dp10H
                    child.layoutParams = params
                }
                R.id.key_dot ->{
                    val params = child.layoutParams
                    params.width = (1.184*dp10L).toInt()
                    params.height = dp10H
                    child.layoutParams = params
                }
                R.id.key_confirm ->{
                    val params = child.layoutParams
                    params.width = (2.57*dp10L).toInt()
                    params.height = dp10H
                    child.layoutParams = params
                }
                R.id.key_point ->{
                    val params = child.layoutParams
                    params.width = dp10L
                    params.height = dp10H
                    child.layoutParams = params
                }
            }
            child.setOnClickListener(this)
        }

        // Toggles isShift and swaps the shift and letter images to match. onClick reads isShift on
        // each later key press to choose the case of the inserted text.
        binding.keyShift.setOnClickListener {
            if (isShift){
                isShift = false
                binding.keyShift.setImageResource(R.drawable.key_lower_shift)
                binding.keyA.setImageResource(R.drawable.key_lower_a)
                binding.keyB.setImageResource(R.drawable.key_lower_b)
                binding.keyC.setImageResource(R.drawable.key_lower_c)
                binding.keyD.setImageResource(R.drawable.key_lower_d)
                binding.keyE.setImageResource(R.drawable.key_lower_e)
                binding.keyF.setImageResource(R.drawable.key_lower_f)
                binding.keyG.setImageResource(R.drawable.key_lower_g)
                binding.keyH.setImageResource(R.drawable.key_lower_h)
                binding.keyI.setImageResource(R.drawable.key_lower_i)
                binding.keyJ.setImageResource(R.drawable.key_lower_j)
                binding.keyK.setImageResource(R.drawable.key_lower_k)
                binding.keyL.setImageResource(R.drawable.key_lower_l)
                binding.keyM.setImageResource(R.drawable.key_lower_m)
                binding.keyN.setImageResource(R.drawable.key_lower_n)
                binding.keyO.setImageResource(R.drawable.key_lower_o)
                binding.keyP.setImageResource(R.drawable.key_lower_p)
                binding.keyQ.setImageResource(R.drawable.key_lower_q)
                binding.keyR.setImageResource(R.drawable.key_lower_r)
                binding.keyS.setImageResource(R.drawable.key_lower_s)
                binding.keyT.setImageResource(R.drawable.key_lower_t)
                binding.keyU.setImageResource(R.drawable.key_lower_u)
                binding.keyV.setImageResource(R.drawable.key_lower_v)
                binding.keyW.setImageResource(R.drawable.key_lower_w)
                binding.keyX.setImageResource(R.drawable.key_lower_x)
                binding.keyY.setImageResource(R.drawable.key_lower_y)
                binding.keyZ.setImageResource(R.drawable.key_lower_z)
            } else {
                isShift = true
                binding.keyShift.setImageResource(R.drawable.key_upper_shift)
                binding.keyA.setImageResource(R.drawable.key_upper_a)
                binding.keyB.setImageResource(R.drawable.key_upper_b)
                binding.keyC.setImageResource(R.drawable.key_upper_c)
                binding.keyD.setImageResource(R.drawable.key_upper_d)
                binding.keyE.setImageResource(R.drawable.key_upper_e)
                binding.keyF.setImageResource(R.drawable.key_upper_f)
                binding.keyG.setImageResource(R.drawable.key_upper_g)
                binding.keyH.setImageResource(R.drawable.key_upper_h)
                binding.keyI.setImageResource(R.drawable.key_upper_i)
                binding.keyJ.setImageResource(R.drawable.key_upper_j)
                binding.keyK.setImageResource(R.drawable.key_upper_k)
                binding.keyL.setImageResource(R.drawable.key_upper_l)
                binding.keyM.setImageResource(R.drawable.key_upper_m)
                binding.keyN.setImageResource(R.drawable.key_upper_n)
                binding.keyO.setImageResource(R.drawable.key_upper_o)
                binding.keyP.setImageResource(R.drawable.key_upper_p)
                binding.keyQ.setImageResource(R.drawable.key_upper_q)
                binding.keyR.setImageResource(R.drawable.key_upper_r)
                binding.keyS.setImageResource(R.drawable.key_upper_s)
                binding.keyT.setImageResource(R.drawable.key_upper_t)
                binding.keyU.setImageResource(R.drawable.key_upper_u)
                binding.keyV.setImageResource(R.drawable.key_upper_v)
                binding.keyW.setImageResource(R.drawable.key_upper_w)
                binding.keyX.setImageResource(R.drawable.key_upper_x)
                binding.keyY.setImageResource(R.drawable.key_upper_y)
                binding.keyZ.setImageResource(R.drawable.key_upper_z)
            }
        }

        // Returning false leaves the event to the view's own handling, so a short tap still
        // reaches onClick and deletes one character there. This listener only adds the repeat for
        // a held key.
        binding.keyDelete.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //利用timer定时器来延迟删除操作，达到长按持续删除的效果
                    editText?.let { editText ->
                        isDeleting = true
                        // The first repeated deletion comes 500 ms after the press, then one every
                        // 100 ms. The Timer runs on its own thread, so each deletion is posted to
                        // the EditText's UI thread and reads the cursor position at that moment.
                        timer = kotlin.concurrent.timer(initialDelay = 500, period = 100) {
                            editText.post { delete(editText.text, editText.selectionStart) }
                        }
                    }
                }
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                    // Cancelling stops further posted deletions, and clearing isDeleting lets
                    // letter keys insert again.
                    isDeleting = false
                    timer?.cancel()
                }
            }
            return@setOnTouchListener false
        }
        // The keyboard starts shifted down by five key heights, 143 × 5 = 715 px in the example,
        // until bindEditText or setVisible(true) slides it back to 0.
        val tabHeight = dp10H*5
        translationY = tabHeight.toFloat()
    }

    /**
     * Removes the one character just before the cursor and vibrates. Nothing happens when the text
     * is empty or the cursor is at 0, past the end, or -1. Example: text "abc" with the cursor at
     * 2 loses "b" and becomes "ac".
     */
    internal fun delete(editable: Editable, selectionStart: Int) {
        val length = editable.length
        if (editable.isNotEmpty() && selectionStart > 0 && selectionStart <= length) {
            PhoneUtils.vibrate(context);
            editable.delete(selectionStart-1,selectionStart)
        }
    }

    /**
     * Slides down by the view's current height over 100 ms, so translationY ends above zero and
     * setVisible(true) can show it again.
     */
    private fun hide() {
        animate().translationY(this.height.toFloat()).setDuration(100).setInterpolator(LinearInterpolator()).start()
    }

    private var isShift = false

    /**
     * The field all keys type into. Until bindEditText sets it, key presses and the delete repeat
     * do nothing.
     */
    private var editText:EditText? = null

    /**
     * True only while the delete key is held; onClick ignores letter keys during that time.
     */
    private var isDeleting = false // 是否需要长按删除


    /**
     * Stops the system soft keyboard from opening when the field gains focus, focuses the field,
     * and slides this keyboard in.
     */
    fun bindEditText(editText:EditText){
        this.editText = editText
        this.editText?.showSoftInputOnFocus = false
        this.editText?.requestFocus()
        show()
    }

    /**
     * The text is copied to a String before any change, so confirm passes the field's content as
     * it was at the press.
     */
    override fun onClick(v: View) {
        editText?.let { editText ->
            val editable = editText.text.toString()
            val selectionStart = editText.selectionStart
            when (v.id) {
                R.id.key_confirm -> {
                    PhoneUtils.vibrate(context);
                    this.listener?.invoke(editable)
                }
                R.id.key_delete -> {
                    delete(editText.text, selectionStart)
                }
                else -> {
                    if (!isDeleting) {
                        // Every key other than confirm and delete must carry a String tag. The tag
                        // is inserted at the cursor in the case that the shift state picks.
                        val tagString = v.tag as String
                        PhoneUtils.vibrate(context);
                        if (isShift) {
                            editText.text.insert(selectionStart, tagString.uppercase())
                        }else{
                            editText.text.insert(selectionStart, tagString.lowercase())
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on the end states: show runs while translationY is positive, and hide runs only
     * when it is exactly 0. A hide request during a running slide-in therefore changes nothing.
     */
    fun setVisible(show:Boolean){
        if (show){
            if (translationY>0){
                show()
            }
        } else {
            if (translationY==0F){
                hide()
            }
        }
    }

    /**
     * Created on each delete press and cancelled on release or cancel.
     */
    private var timer: Timer? = null

    /**
     * Slides back to translationY 0 over 200 ms.
     */
    private fun show() {
        animate().translationY(0F).setDuration(200).setInterpolator(LinearInterpolator()).start()
    }

    /**
     * Receives the field's text when confirm is pressed. While it is null, confirm only vibrates.
     */
    private var listener: ((str: String)->Unit)? = null

    fun setOnConfirmListener(callback:(str: String)->Unit){
        listener = callback
    }
}
