/*
 * Renders a multiple-choice word quiz in which each RemeberWordBean row is one option, and drives
 * the answer flow by changing flags on the beans in data and then rebinding rows. convert chooses
 * visible views from isshowanwer, istrue and isshowTranslate, and attaches a tap handler. On an
 * unanswered list, a tap on the correct row locks every row, while a wrong tap reveals both the
 * right and the chosen row and marks all rows answered. Later taps reveal a row's translation,
 * then open its details, and results are reported through OnItemClick. One shared pulse animator
 * serves the user guide and is stopped by onDestroy.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.utils.WordLayout

class RememberWordAdapter : BaseQuickAdapter<RemeberWordBean, BaseViewHolder>(R.layout.item_rememberword) {
    /**
     * Set through setShowOptionGuide; when true, a row that is the first wrong pick gets the touch
     * overlay and the pulsing circle.
     */
    private var isUserGuide: Boolean = false
    /**
     * Only one pulse animator is kept for the whole list: binding another guided row cancels the
     * previous one before starting its own.
     */
    private var animator: ValueAnimator? = null
    private var onItemClick: OnItemClick? = null
    /**
     * The pulse repeats forever, so the host calls this when the list goes away to drop its
     * listener and stop updating the captured circle view.
     */
    fun onDestroy() {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        Log.d("cccccc", "onDestroy")
    }

    override fun convert(holder: BaseViewHolder, item: RemeberWordBean) {

        val white_circle = holder.getView<View>(R.id.white_circle)
        val fl_touch = holder.getView<FrameLayout>(R.id.fl_touch)
        fl_touch.setVisibility(View.GONE)
        fl_touch.setVisibility(
            if (isUserGuide && item.isFirstError == 1) View.VISIBLE else View.GONE
        )
        // The pulse runs only for a guided row that is both revealed and the first wrong pick,
        // scaling the circle from 0.9 to 0.3 over 500 ms and back, repeating without end.
        if (isUserGuide && item.isshowanwer == 1 && item.isFirstError == 1) {
            animator?.removeAllUpdateListeners()
            animator?.cancel()
            // This local shadows the field and is stored into it after start, so the next guided
            // bind or onDestroy can cancel it.
            val animator = ValueAnimator.ofFloat(0.9f, 0.3f)
            animator.duration = 500
            animator.interpolator = AccelerateInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
            animator.addUpdateListener { animation: ValueAnimator ->
                white_circle.scaleX = animation.animatedValue as Float
                white_circle.scaleY = animation.animatedValue as Float
            }
            animator.start()
            this.animator = animator
        }

        val tvAnswerContent = holder.getView<TextView>(R.id.tvAnswerContent)
        val tvAnswersp = holder.getView<TextView>(R.id.tvAnswersp)
        val tvAnswerContent_word = holder.getView<TextView>(R.id.tvAnswerContent_word)
        val tvAnswerContent_fy = holder.getView<TextView>(R.id.tvAnswerContent_fy)
        // The back face (word plus wordsimple) is the same for both layouts; only the front
        // differs, showing the word alone or wordtr with wordsp beneath.
        if (item.layout === WordLayout.NTRANSLATE_WORD) {
            //翻译
            tvAnswersp.visibility = View.GONE
            tvAnswerContent.text = item.word
            tvAnswerContent_word.text = item.word
            tvAnswerContent_fy.text = item.wordsimple
        } else {
            //中文
            tvAnswersp.visibility = View.VISIBLE
            tvAnswerContent.text = item.wordtr
            tvAnswersp.text = item.wordsp
            tvAnswerContent_word.text = item.word
            tvAnswerContent_fy.text = item.wordsimple
        }
        val room = holder.getView<ConstraintLayout>(R.id.room)

        // setOnTouchListener replaces any earlier listener, so rebinding a recycled row does not
        // stack press animations.
        room.addListClickScale()
        val ivItemIstrue = holder.getView<LottieAnimationView>(R.id.iv_item_istrue)


        // Rows are recycled, so every branch below sets the visibility of all four text views.
        // Revealed rows show the back plus a true or false Lottie icon and background; unrevealed
        // rows show the back only when isshowTranslate is 1.
        if (item.isshowanwer == 1) {
            //已经显示了答案
            if (1 == item.istrue) {
                //已显示答案 正确
                tvAnswerContent.visibility = View.GONE
                tvAnswersp.visibility = View.GONE
                tvAnswerContent_word.visibility = View.VISIBLE
                tvAnswerContent_fy.visibility = View.VISIBLE
                ivItemIstrue.setAnimation(R.raw.answertrue)
                ivItemIstrue.visibility = View.VISIBLE
                ivItemIstrue.playAnimation()
                room.setBackgroundResource(R.drawable.shape_wordlist_answer_true)
            } else {
                //已显示答案 错误
                tvAnswerContent.visibility = View.GONE
                tvAnswersp.visibility = View.GONE
                tvAnswerContent_word.visibility = View.VISIBLE
                tvAnswerContent_fy.visibility = View.VISIBLE
                ivItemIstrue.setAnimation(R.raw.answerfalse)
                ivItemIstrue.visibility = View.VISIBLE
                ivItemIstrue.playAnimation()
                room.setBackgroundResource(R.drawable.shape_wordlist_answer_false)
            }
        } else {
            //未显示答案
            room.setBackgroundResource(R.drawable.shape_word_item_answer)
            ivItemIstrue.clearAnimation()
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            ivItemIstrue.visibility = View.INVISIBLE
            if (item.isshowTranslate == 1) {
                //显示了翻译
                tvAnswerContent.visibility = View.GONE
                tvAnswersp.visibility = View.GONE
                tvAnswerContent_word.visibility = View.VISIBLE
                tvAnswerContent_fy.visibility = View.VISIBLE

            } else {
                //没显示翻译
                tvAnswerContent.visibility = View.VISIBLE
                if (item.layout === WordLayout.NTRANSLATE_WORD) {
                    tvAnswersp.visibility = View.GONE
                } else {
                    tvAnswersp.visibility = View.VISIBLE
                }

                tvAnswerContent_word.visibility = View.GONE
                tvAnswerContent_fy.visibility = View.GONE
            }
        }

        // The listener captures this bind's item and room and is replaced on each rebind.
        room.setOnSingleClickListener {
            // A correct tap sets isClickEnable to 0 on every row, so after it all taps are
            // ignored.
            if (item.isClickEnable != 1) return@setOnSingleClickListener
            if(item.isshowTranslate==0) {
                if (item.isAnswered == 0) {
                    //没回答
                    if (1 == item.istrue) {
                        //该选项正确
                        setAllClickDisable()
                        getAndSetRightPostion()
                        notifyItemRangeChanged(0, 4)
                        onItemClick?.onResult(true, room, item, getItemPosition(item))

                    } else {
                        //该选项错误
                        item.isshowanwer = 1
                        item.isshowTranslate = 1
                        item.isFirstError = 1
                        item.isshowanwer = 1
                        getAndSetRightPostion()
                        setLeftIsAnswerd()
                        notifyItemRangeChanged(0, 4)
                        onItemClick?.onResult(false, room, item, getItemPosition(item))
                    }
                } else {
                    //回答过，点击后显示翻译
                    item.isshowTranslate = 1
                    val itemPosition = getItemPosition(item)
                    notifyItemChanged(itemPosition)
                    onItemClick?.showTranslateAndPlayVoice(item)

                }
            }else{
                //点击显示详情
                onItemClick?.showDetailLayout(item)
            }
        }
    }


    /**
     * On ACTION_DOWN this plays a 1 → scale → 1 size pulse, by default 1 → 0.95 → 1 over 100 ms.
     * The event is then handed to the view's own onTouchEvent, so normal click handling still runs
     * and decides whether the event is consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun View.addListClickScale(scale: Float = 0.95f, duration: Long = 100) {
        setOnTouchListener { _, currentEvent ->
            if (currentEvent.action == MotionEvent.ACTION_DOWN) {
                // 创建缩小到 0.95（或自定义 scale）的动画
                ValueAnimator.ofFloat(1f, scale, 1f).apply {
                    this.duration = duration
                    interpolator = LinearInterpolator()
                    addUpdateListener { animator ->
                        scaleX = animator.animatedValue as Float
                        scaleY = animator.animatedValue as Float
                    }
                    start()
                }
            }
            // 必须返回事件是否消费（根据需求）
            onTouchEvent(currentEvent)
        }
    }

    /**
     * Reveals the first row with istrue 1 and returns its index, or -1 when no row is correct or
     * data is empty. The last-index check returns the same -1 the loop end would.
     */
    private fun getAndSetRightPostion(): Int {
        for (i in data.indices) {
            val bean = data[i]
            if (bean.istrue == 1) {
                bean.isshowanwer = 1
                bean.isshowTranslate = 1
                return i
            }
            if (i == data.size - 1) {
                return -1
            }
        }
        return -1
    }

    private fun setAllClickDisable() {
        for (bean in data) {
            bean.isClickEnable = 0
        }
    }

    /**
     * Marks every row answered; the last-index return only ends where the loop would anyway.
     */
    private fun setLeftIsAnswerd() {
        for (i in data.indices) {
            data[i].isAnswered = 1
            if (i == data.size - 1) {
                return
            }
        }
    }

    /**
     * Word of the first row with istrue 1, or empty when no row is correct.
     */
    val rightWord: String
        get() {
            for (i in data.indices) {
                val bean = data[i]
                if (bean.istrue == 1) {
                    return bean.word
                }
                if (i == data.size - 1) {
                    return ""
                }
            }
            return ""
        }


    /**
     * Applies an answer given as a word instead of a tap. A match reveals only the correct row.
     * Otherwise all rows are marked answered, and the correct row plus any row whose word equals
     * chooseword are revealed; for example, options A (correct), B and C with chooseword B reveal
     * A and B.
     */
    fun showRightAndWongAnswer(chooseword: String?) {
        if (rightWord == chooseword) {
            //选择了正确选项
            showRightAnswer()
            return
        }
        //选择了错误选项
        for (i in data.indices) {
            val bean = data[i]
            bean.isAnswered = 1
            if (bean.istrue == 1) {
                bean.isshowanwer = 1
                bean.isshowTranslate = 1
            } else {
                if (chooseword == bean.word) {
                    bean.isshowanwer = 1
                    bean.isshowTranslate = 1
                }
            }
        }
        notifyItemRangeChanged(0, 4)
    }

    /**
     * Unlike a correct tap, this does not disable clicks or mark rows answered, and it redraws
     * only the revealed row.
     */
    fun showRightAnswer() {
        val rightAndSetRightPostion = getAndSetRightPostion()
        notifyItemChanged(rightAndSetRightPostion)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }

    /**
     * Takes effect on each row's next bind, since no notify is issued here.
     */
    fun setShowOptionGuide(needShowOptionTip: Boolean) {
        isUserGuide = needShowOptionTip
    }

    interface OnItemClick {
        /**
         * Receives true after a correct tap and false after a wrong one, along with the tapped row
         * view, its bean and its position from getItemPosition.
         */
        fun onResult(isError: Boolean?, view: View?, item: RemeberWordBean?, position: Int)

        /**显示详情**/
        fun showDetailLayout(item: RemeberWordBean)

        /**显示翻译并播放声音**/
        fun showTranslateAndPlayVoice(item: RemeberWordBean)
    }
}
