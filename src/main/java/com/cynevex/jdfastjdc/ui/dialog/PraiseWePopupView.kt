/*
 * Full-screen popup that first asks the user for a store rating, quoting their study-day count,
 * and can switch in place to a feedback form. Its buttons move between the praise and feedback
 * layouts with a fade-and-slide animation, open the app store, or close the popup. Submitting
 * feedback checks the text length and reads a stored word version on the IO dispatcher. It then
 * sends the uid, text and version through the API on the main thread, and closes only on a 200
 * reply.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIAppHelper
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.utils.LoginUtils
import app.binding.FeedbackDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
class PraiseWePopupView(context: Context) : FullScreenPopupView(context) {

    /**
     * Set in onCreate, and every click handler and reoprtFeedbackCommit rely on it being bound
     * first.
     */
    private lateinit var bind: FeedbackDialogBinding


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_feedback
    }

    override fun onCreate() {
        super.onCreate()
        bind = FeedbackDialogBinding.bind(contentView)
        bind.tvContent.text = "哈喽～今天是我们相伴学习的第${LoginUtils.studyDay}天，如果你喜欢我，可以花30秒给我一个5星好评吗？"
        // Starts on the praise layout with the feedback form hidden.
        bind.llPraise.visibility= View.VISIBLE
        bind.llFeedback.visibility = View.GONE

        //去好评
        bind.tvVeryLike.setOnClickListener {
            UIAppHelper.jumpToAppStore(context)
        }

        //进入反馈layout
        bind.tvFeedback.setOnClickListener {
            addLayoutTransfromAnim(bind.llFeedback,bind.llPraise)
        }

        //下次一定
        bind.tvNextTime.setOnClickListener {
            this.smartDismiss()
        }
        //返回
        bind.tvCancel.setOnClickListener {
            addLayoutTransfromAnim(bind.llPraise,bind.llFeedback)
        }
        //提交反馈
        bind.tvCommit.setOnClickListener {
            reoprtFeedbackCommit()
        }

    }



    //添加view转换时候的动画
    private fun addLayoutTransfromAnim(targetView:View,bgView:View){

        // The swap happens at once, and only the incoming view is animated, so the outgoing one
        // disappears without a transition.
        targetView.visibility = View.VISIBLE
        bgView.visibility = View.GONE

        val set: AnimatorSet? = AnimatorSet()
        val listAnim = arrayListOf<Animator>()

        // Alpha 0 to 1 and translationY -200 to 0 play together for 700 ms, so the view fades in
        // while sliding down into place.
        val objectAnimator1 = ObjectAnimator.ofFloat(
            targetView,
            "alpha",
            0f,
            1f
        )
        val objectAnimator2 = ObjectAnimator.ofFloat(
            targetView,
            "translationY",
            -200f,
            0f
        )
        listAnim.add(objectAnimator1)
        listAnim.add(objectAnimator2)

        set?.playTogether(listAnim)
        set?.interpolator = AccelerateDecelerateInterpolator()
        set?.apply {
            this.duration = 700
            this.start()
        }
    }

    /**
     * 提交建议反馈
     * */
    private fun reoprtFeedbackCommit(){
        if (bind.etFeedback.text.isNullOrEmpty()) {
            ToastUtils.toast("请写下宝贵的意见哦~")
            return
        } else if (bind.etFeedback.text.length <= 6) {
            ToastUtils.toast("请认真填写哦~")
            return
        }

        val content = bind.etFeedback.text.toString()

         lifecycleScope.launch(Dispatchers.IO){

             // Database work stays on the IO dispatcher. The version comes from the row queried
             // with 1 and may be null.
             val db = LocalDataBase.getInstance(context).wordVersionDao()
             val wordVersion = db.query(1)?.version

             withContext(Dispatchers.Main){
                 apiService().getFeedbackRerort(
                     LoginUtils.uid,
                     content,
                     wordVersion.toString(),
                 ).onCallback(context){
                     // Any other code shows the server message and leaves the popup open so the
                     // user can retry.
                     if (it.code == 200){
                         ToastUtils.toast(it.msg)
                         this@PraiseWePopupView.smartDismiss()
                     }else{
                         ToastUtils.toast(it.msg)
                     }
                 }
             }
        }
    }

}
