/*
 * Shows a full-screen reward popup: it loads an icon, colours parts of the description, and wires
 * a go button that runs the caller's callback and a close button, both of which dismiss it.
 * setParam has to be called before the popup is created, because onCreate reads the lateinit bean
 * and callBack. If building the coloured text throws, the plain description is shown instead.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SpannableUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ShowDialogBean
import com.cynevex.jdfastjdc.utils.AnimUtils
import app.binding.WelfareViewBinding

class WelfareView(context: Context): FullScreenPopupView(context) {
  private lateinit var bean: ShowDialogBean
  private lateinit var callBack: () -> Unit
  override fun onCreate() {
    super.onCreate()
    val bind= WelfareViewBinding.bind(contentView)
    //点击缩放
    AnimUtils.addClickScale(bind.goTo)
    GlideUtils.load(bean.icon, bind.icon)
    // Both values must be non-null; the !! here throws outside the try below, so there is no
    // fallback for them.
    val desc = bean.desc!!
    val rewardName = bean.reward_name!!
    val rewardNameIndex = desc.indexOf(rewardName)
    // For reward_num 5 with reward_type 2 the text searched for is "5张", otherwise "5"; a count of
    // 0 or less yields null to null and no number highlight.
    val (numberText, numberIndex) = if (bean.reward_num > 0) {
      if (bean.reward_type == 2) {
        bean.reward_num.toString() + "张"
      } else {
        bean.reward_num.toString()
      }.let {
        it to desc.indexOf(it)
      }
    } else {
      null to null
    }
    val descSubIndex =
      bean.desc_sub?.run { desc.indexOf(this) }
    try {
      // Each later call wraps the previous result, so up to three ranges share one colour; unlike
      // the other two, the reward-name index is not checked for -1.
      var colorSpan = SpannableUtils.colorSpan(
        desc,
        rewardNameIndex,
        rewardNameIndex + rewardName.length,
        R.color.color_FFAF00
      )
      numberIndex?.run {
        if (numberIndex != -1) {
          colorSpan = SpannableUtils.colorSpan(
            colorSpan,
            numberIndex,
            numberIndex + numberText.toString().length,
            R.color.color_FFAF00
          )
        }
      }
      descSubIndex?.run {
        if (descSubIndex != -1) {
          colorSpan = SpannableUtils.colorSpan(
            colorSpan,
            descSubIndex,
            descSubIndex + bean.desc_sub!!.length,
            R.color.color_FFAF00
          )
        }
      }

      bind.description.text = colorSpan
    } catch (e: Exception) {
      e.printStackTrace()
      bind.description.text = bean.desc
    }
    //点击前往
    bind.goTo.setOnSingleClickListener {
      callBack.invoke()
      smartDismiss()
    }
    //点击关闭
    bind.close.setOnSingleClickListener {
      smartDismiss()
    }
  }

  override fun getImplLayoutId(): Int {
    return R.layout.welfare_view
  }

  fun setParam(bean: ShowDialogBean,callBack: () -> Unit): WelfareView {
    this.bean = bean
    this.callBack = callBack
    return this
  }
}
