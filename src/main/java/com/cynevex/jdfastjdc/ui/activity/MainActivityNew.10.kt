package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.guide.NewbieGuide
import com.jallelin.common.ccc.guide.core.Controller
import com.jallelin.common.ccc.guide.listener.OnGuideChangedListener
import com.jallelin.common.ccc.guide.model.GuidePage
import com.jallelin.common.ccc.guide.model.HighLight
import com.jallelin.common.ccc.guide.model.RelativeGuide
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.bean.StrategyBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.FunctionalPopupView
import com.cynevex.jdfastjdc.ui.dialog.MainDecorateTipsView
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.UIAnimHelper
import com.cynevex.jdfastjdc.utils.ui.toAlphaBreathAnimation
import com.cynevex.jdfastjdc.utils.ui.toAlphaVisibleView
import com.cynevex.jdfastjdc.widget.MainTouchViewGroup
import com.cynevex.jdfastjdc.widget.NLImageView

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick,
    OnSingleClickListener, View.OnTouchListener {
    private lateinit var context: Context
    private var taskStrategyView: MainDecorateTipsView? = null
    private var taskStrategyDialog: BasePopupView? = null
    private var controller: Controller? = null
    var userInfoDatabean: UserBean? = null
    private var mailRedDot: Int = 0
    private var mGuideByCardWordLayout: View? = null
    private var mGuideByFunctionCenter: Controller? = null
    private var mGuideByNewLearn: Controller? = null

    private var isLoadEnd: Boolean = false
    private var isSceneEdit: Boolean = false
    private var functionalPopupView: FunctionalPopupView? = null
    private var functionalDialog: BasePopupView? = null
    private var page1: GuidePage? = null
    private var page2: GuidePage? = null
    private var page3: GuidePage?= null
    private fun showFunctionCenter() {
        functionalPopupView = FunctionalPopupView(this@MainActivityNew)
            .setRedDot(mailRedDot)
            .setOnItemClick {
                // Only indexes 0 and 2 are handled; other items do nothing here.
                when (it) {
                    0 -> {
                        doPhotoImage()
                    }
                    2 -> {
                        startActivity(
                            Intent(context, PhotoSceneActivity::class.java)
                                .putExtra("width", sceneNowWidth)
                        )
                    }
                }
            }
        functionalDialog = UIUtils.showPopup(
            this@MainActivityNew,
            functionalPopupView
        ) {
            // Once the function-center popup's callback fires, the card overlay guide and the tip
            // are tried next.
            showGuideByCardLayout()
            getTip()
        }


    }

    private fun showFunitureLayout() {
        // The red dot doubles as a "not yet viewed" flag. Reporting and hiding it together means
        // lookGoodReport(0) fires once per dot.
        if (findViewById<ImageView>(R.id.tv_furniture_dot).visibility == View.VISIBLE) {
            lookGoodReport(0)
            findViewById<ImageView>(R.id.tv_furniture_dot).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.img_furniture)
            .setImageResource(R.mipmap.tag_scene_furniture)
        findViewById<ImageView>(R.id.img_hamster)
            .setImageResource(R.mipmap.tag_scene_hamster_fade)
        // The furniture and hamster tabs share one RecyclerView. Switching swaps the adapter, the
        // background, and which tab icon is faded.
        findViewById<RecyclerView>(R.id.recyclerview).adapter =
            adapter
        findViewById<RecyclerView>(R.id.recyclerview).setBackgroundResource(R.mipmap.bg_scene_green)
    }

    private fun showGuideByCardLayout() {
        if (isSceneEdit) {
            return
        }
        if (userInfoDatabean?.guide?.home == 1) {
            return
        }
        if (UserInfoUtils.readGuid()?.home == 1) {
            return
        }
        // The label checked here must match the setLabel string in showGuideByFunctionCenter
        // exactly, including its spelling, or this step never runs.
        if (NewbieGuide.getLable(this, "home_functon_center") <= 0) {
            return
        }

        // Drop any overlay left from an earlier call so repeated calls never stack two card
        // overlays.
        if (mGuideByCardWordLayout != null) {
            findViewById<MainTouchViewGroup>(R.id.touch_view_group).removeView(mGuideByCardWordLayout)
            mGuideByCardWordLayout = null
        }
        try {
            mGuideByCardWordLayout =
                layoutInflater.inflate(R.layout.guide_main_card_pull, null)
            val cardIndex = findViewById<MainTouchViewGroup>(R.id.touch_view_group)
                .indexOfChild(findViewById<FrameLayout>(R.id.fl_card_host))
            // The empty listener makes the overlay clickable, so it consumes taps instead of
            // passing them to views beneath it.
            mGuideByCardWordLayout?.setOnClickListener {
            }
            // Start fully transparent so toAlphaVisibleView below fades it in rather than popping
            // it.
            mGuideByCardWordLayout?.alpha = 0f
            // Inserting at cardIndex - 1 puts the overlay before the card host in child order. If
            // the card host is at index 0, this gives -1, which ViewGroup treats as "add last".
            findViewById<MainTouchViewGroup>(R.id.touch_view_group).addView(mGuideByCardWordLayout, cardIndex - 1)
            mGuideByCardWordLayout?.findViewById<TextView>(R.id.tv_tips)?.toAlphaBreathAnimation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        mGuideByCardWordLayout?.toAlphaVisibleView()

        // Marks the HOME guide as ended. The success callback sends the same HOME end report once
        // more.
        ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.HOME, {
            ApiServerHelper.INSTANCE.reportGuideEndApi(
                this@MainActivityNew,
                GuideType.HOME,
                {
                }
            )
        })
    }


    private fun showGuideByFunctionCenter() {
        if (userInfoDatabean?.guide?.home == 1) {
            return
        }
        if (UserInfoUtils.readGuid()?.home == 1) {
            return
        }
        if (mGuideByFunctionCenter?.isShowing == true) {
            return
        }
        // Proceeds only when getLable for "home_new_learn", the label set by the previous step, is
        // above zero.
        if (NewbieGuide.getLable(this, "home_new_learn") <= 0) {
            return
        }

        // With guideType 1 the guide cannot be dismissed elsewhere. Tapping the highlight is the
        // only exit, and it forwards the tap to the real button.
        val onClickListener = View.OnClickListener {
            mGuideByFunctionCenter?.remove()
            mGuideByFunctionCenter = null
            if (userInfoDatabean?.config?.guideType == 1) {
                findViewById<NLImageView>(R.id.moreTv).performClick()
            }
        }

        val pageByFunctionCenter: GuidePage = GuidePage.newInstance()
            .addHighLight(
                findViewById<NLImageView>(R.id.moreTv),
                HighLight.Shape.CIRCLE,
                0,
                0,
                RelativeGuide(
                    R.layout.guide_main_function_center,
                    Gravity.BOTTOM,
                    UIDisplayHelper.dpToPx(12)
                ), onClickListener
            )
            .setEverywhereCancelable(userInfoDatabean?.config?.guideType != 1)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())
        mGuideByFunctionCenter = NewbieGuide.with(this)
            .setLabel("home_functon_center")
            .addGuidePage(pageByFunctionCenter)
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    reportUMEvent("Pub_guide_more_pv")
                }

                // Any other guideType chains on to the card overlay when this guide closes.
                override fun onRemoved(controller: Controller?) {
                    reportUMEvent("Pub_guide_more_c")
                    if (userInfoDatabean?.config?.guideType != 1) {
                        showGuideByCardLayout()
                    }
                }
            })
            .alwaysShow(userInfoDatabean?.config?.guideType != 1)
            .show()
    }

    private fun showGuideByNewLearn() {
        if (userInfoDatabean?.guide?.home == 1) {
            return
        }
        if (UserInfoUtils.readGuid()?.home == 1) {
            return
        }
        // This step starts the chain, so it needs loaded user data and finished loading before
        // reporting the guide start.
        if (userInfoDatabean == null) {
            return
        }
        if (!isLoadEnd) {
            return
        }
        if (mGuideByNewLearn?.isShowing == true) {
            return
        }
        if (mGuideByNewLearn?.isShowing == true) {
            return
        }
        // Reported before the guide is built, so the start is reported even if the guide never
        // appears.
        ApiServerHelper.INSTANCE.reportGuideStartApi(context, GuideType.HOME)


        val onClickListener = View.OnClickListener {
            mGuideByNewLearn?.remove()
            mGuideByNewLearn = null
            if (userInfoDatabean?.config?.guideType == 1) {
                findViewById<ConstraintLayout>(R.id.cl_menu_new_learn).performClick()
            }

        }

        val pageByNewLearn: GuidePage = GuidePage.newInstance()
            .addHighLight(
                findViewById<ConstraintLayout>(R.id.cl_menu_new_learn),
                HighLight.Shape.ROUND_RECTANGLE,
                UIDisplayHelper.dpToPx(15),
                UIDisplayHelper.dpToPx(2),
                RelativeGuide(
                    R.layout.guide_main_new_learn,
                    Gravity.TOP,
                    UIDisplayHelper.dpToPx(10)
                ), onClickListener
            ).setOnLayoutInflatedListener { _, _ ->
            }
            .setEverywhereCancelable(userInfoDatabean?.config?.guideType != 1)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())
        mGuideByNewLearn = NewbieGuide.with(this)
            .setLabel("home_new_learn")
            .addGuidePage(pageByNewLearn)
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    reportUMEvent("Pub_guide_learn_pv")
                }

                // The chain runs new-learn, then function center, then card overlay. It advances
                // here only when guideType is not 1. With guideType 1, the click handler drives
                // the real button instead.
                override fun onRemoved(controller: Controller?) {
                    reportUMEvent("Pub_guide_learn_c")
                    if (userInfoDatabean?.config?.guideType != 1) {
                        showGuideByFunctionCenter()
                    }
                }
            }).alwaysShow(userInfoDatabean?.config?.guideType != 1)
            .show()
    }

    private fun showHamsterLayout() {
        // Same once-per-dot rule as the furniture tab, reporting index 1.
        if (findViewById<ImageView>(R.id.tv_hamster_dot).visibility == View.VISIBLE) {
            lookGoodReport(1)
            findViewById<ImageView>(R.id.tv_hamster_dot).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.img_furniture)
            .setImageResource(R.mipmap.tag_scene_furniture_fade)
        findViewById<ImageView>(R.id.img_hamster)
            .setImageResource(R.mipmap.tag_scene_hamster)
        findViewById<RecyclerView>(R.id.recyclerview).adapter =
            adapter2
        findViewById<RecyclerView>(R.id.recyclerview).setBackgroundResource(R.mipmap.bg_scene_yellow)

    }

    private fun showKnowStrategyDialog(userInfoData: StrategyBean) {
        taskStrategyView = MainDecorateTipsView(this@MainActivityNew)
        // Stored as false before the popup opens, so the flag is already off even if the dialog is
        // never closed.
        SPUtils.put("strategy_tips_show", false)
        reportUMEvent("v2_strategy_dressUp_limit_c")
        taskStrategyDialog = UIUtils.showPopup(
            this,
            taskStrategyView?.setParams(userInfoData, "知道了", {
                taskStrategyView?.smartDismiss()
            }),
            false
        )
    }
}
