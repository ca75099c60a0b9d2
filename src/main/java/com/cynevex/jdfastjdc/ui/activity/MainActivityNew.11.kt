package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.a_2
import com.jallelin.common.ccc.guide.NewbieGuide
import com.jallelin.common.ccc.guide.core.Controller
import com.jallelin.common.ccc.guide.model.GuidePage
import com.jallelin.common.ccc.guide.model.HighLight
import com.jallelin.common.ccc.guide.model.HighlightOptions
import com.jallelin.common.ccc.guide.model.RelativeGuide
import com.jallelin.common.ccc.utils.DensityUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.SubTipBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.repository.FunctionMoreRepository
import com.cynevex.jdfastjdc.ui.dialog.OnlineView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.UIAnimHelper
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.utils.ui.toAlphaVisibleView
import com.cynevex.jdfastjdc.utils.ui.toTranslationY
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import density.DensityUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 主界面
 */
class MainActivityNew : BaseActivity(), View.OnTouchListener, SceneManagerUtils.OnItemClick, OnSingleClickListener {
    private lateinit var context: Context


    private var isShowGuide = false
    private var scrollWidth: Int = 0
    private lateinit var poplayout: View
    lateinit var functionMoreRepository: FunctionMoreRepository
    var userTipBean: UserTipBean? = null
    private var controller: Controller? = null
    private var isNotMove = false
    private var page1: GuidePage? = null
    private var page2: GuidePage? = null
    private var page3: GuidePage? = null
    private var page4: GuidePage? = null
    private var pageCross: GuidePage? = null
    private var lastTime: Long = 0

    private var foregroundTime = 0L

    /**
     * 在NPC场景上方显示奖励提示
     */
    private fun showNPCTips(data: UserTipBean) {
        if (!isHaveRewardToGet(data)) {  //是否有奖励要领取
            return
        }
        val count = findViewById<DragFrameLayout>(R.id.dragframelayout).childCount
        for (index in 0..count - 1) {
            val view = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildAt(index)
            if (view is SceneLayout) {
                view.item ?: continue
                if (SceneManagerUtils.isNPCLayout(view.item!!.ser_id, view.item!!.type)) {
                    // The popup is added to the first NPC layout found. Every later call,
                    // including calls for other NPC layouts, only refreshes its image.
                    if (findViewById<DragFrameLayout>(R.id.dragframelayout).indexOfChild(poplayout) == -1) {   //尚未添加时添加弹出提示
                        // framelocal fields 0, 1 and 2 are read as the NPC's x, y and width.
                        val width = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(view.item!!.framelocal!!, 0))
                        val height = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(view.item!!.framelocal!!, 1))
                        val layoutWidth = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(view.item!!.framelocal!!, 2))
                        findViewById<DragFrameLayout>(R.id.dragframelayout).addView(poplayout)
                        poplayout.toAlphaVisibleView()
                        val imgPop = poplayout.findViewById<ImageView>(R.id.img_pop)

                        setImageContent(data, imgPop)
                        imgPop.setOnSingleClickListener {
                            userTipBean?.apply {
                                // Rewards are checked again at click time, because userTipBean can
                                // change after the popup was added.
                                if (isHaveRewardToGet(this)) {
                                    // If the tag is not a SubTipBean, tipType is null and no
                                    // branch runs. So imgPopTag is non-null in branch 2.
                                    val imgPopTag = imgPop.tag as? SubTipBean
                                    val tipType = imgPopTag?.type
                                    when (tipType) {  //类型 1批量奖励；2邮箱；3批量奖励
                                        1 -> {
                                            functionMoreRepository.getBatchActivityReward(
                                                this@MainActivityNew,
                                                loadingDialog,
                                                LoginUtils.uid,
                                                BatchActivityRewardCallback(this@MainActivityNew, imgPop)
                                            )
                                        }

                                        2 -> {
                                            functionMoreRepository.getEmailDetail(
                                                this@MainActivityNew,
                                                loadingDialog,
                                                LoginUtils.uid,
                                                imgPopTag!!.id.toString(),
                                                EmailDetailCallback(this@MainActivityNew, imgPopTag, imgPop)
                                            )
                                        }

                                        3 -> {
                                            functionMoreRepository.getBatchAchiveReward(
                                                this@MainActivityNew,
                                                loadingDialog,
                                                LoginUtils.uid,
                                                BatchAchieveRewardCallback(this@MainActivityNew, imgPop)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // This centres the popup over the NPC with its bottom on the NPC's top
                        // edge. For example, x 100, y 300, width 200 and a popup of 80x60 place it
                        // at left 160, top 240.
                        UIUtils.setLayout(
                            poplayout,
                            (width + layoutWidth / 2 - poplayout.layoutParams.width / 2).toInt(),
                            (height - poplayout.layoutParams.height).toInt()
                        )
                    } else {
                        val imgPop = poplayout.findViewById<ImageView>(R.id.img_pop)
                        setImageContent(data, imgPop)
                    }
                }
            }
        }
    }

    /**
     * 新手任务
     */
    private fun showNewUserTaskEntrance() {
        // The new-user task entrance is shown only while fl_tietie is GONE.
        if (findViewById<FrameLayout>(R.id.fl_tietie).visibility == View.GONE) {  //fl_tietie隐藏时才显示
            findViewById<LinearLayout>(R.id.ll_newusertask).setVisible()
        }

    }

    private var showOnlineTip = false


    private fun showOnlineTip() {
        val indulgeTime = LoginUtils.indulgeTime
        // indulgeTime is scaled by 60 before the comparison. For example, indulgeTime 30 fires
        // once foregroundTime reaches 1800. A null or non-positive indulgeTime never shows the
        // tip.
        if (indulgeTime != null && indulgeTime > 0 && foregroundTime >= indulgeTime * 60) {
            // The tip shows at most once, and only while a_2.P() is of this activity's class. The
            // flag is set inside the launched block, so a second call before that block runs can
            // pass this check too.
            if (!showOnlineTip && a_2.P()::class.java == MainActivityNew::class.java) {
                lifecycleScope.launch(Dispatchers.Main) {
                    setShowOnlineTip(true)
                    UIUtils.showPopup(
                        this@MainActivityNew, OnlineView(this@MainActivityNew),
                        callback = OnlineTipCallback(this@MainActivityNew)
                    )
                }
            }
        }
    }

    private var item: ScenceItemBean? = null
    private var moveLayout: SceneLayout? = null
    private var guidePage = 0

    private fun applyPackageListVisibility(mainActivity: MainActivityNew, boolean: Boolean) {
        // The container is made visible before either animation, so the slide-out is seen too.
        mainActivity.findViewById<ConstraintLayout>(R.id.cl_package_list_container).setVisible()
        if (boolean) {
            mainActivity.findViewById<ConstraintLayout>(R.id.cl_package_list_container).toTranslationY(duration = 200L)
        } else {
            // Sliding down by its own measured height moves the list just out of view.
            mainActivity.findViewById<ConstraintLayout>(R.id.cl_package_list_container)
                .toTranslationY(mainActivity.findViewById<ConstraintLayout>(R.id.cl_package_list_container).measuredHeight.toFloat(), 200L)
        }
    }
    private fun showSceneGuide(index: Int) {
        when (index) {
            0 -> {
                ApiServerHelper.INSTANCE.reportGuideStartApi(context, GuideType.SCENE)
            }
        }
        val nowTime = System.currentTimeMillis()
        // Calls within 300 ms of the previous one are dropped. The start report for step 0 runs
        // before this check, so a dropped repeat still reports a start.
        if (nowTime - lastTime < 300) {
            return
        }
        lastTime = nowTime
        var page: GuidePage? = null
        when (index) {
            0 -> {
                page = page1
                findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollTo(scrollWidth, 0)
            }

            1 -> {
                page = page2
                // isNotMove is true on steps 1 and 3 and false on steps 2 and 4. Skipping or
                // finishing the guide resets it to false.
                isNotMove = true
            }

            2 -> {
                page = page3
                isNotMove = false

            }

            3 -> {
                page = page4
                isNotMove = true
            }

            4 -> {
                page = pageCross
                isNotMove = false
            }
        }
        // alwaysShow makes each "scene$index" label show every time it is requested.
        controller = NewbieGuide.with(this)
            .setLabel("scene$index")
            .alwaysShow(true)//总是显示
            .addGuidePage(page)
            .setOnPageSkipListener { layout ->
                this@MainActivityNew.isNotMove = false
                controller?.remove()
                this@MainActivityNew.isShowGuide = false
                // Skipping reports status 2 for the scene guide.
                ApiServerHelper.INSTANCE.reportGuideApi(this@MainActivityNew, GuideType.SCENE, 2, SceneGuideCallback(this@MainActivityNew))
            }.build()
        controller?.show()
        // This records the last step actually shown. A debounced call returns before this line, so
        // the earlier step is kept.
        this@MainActivityNew.guidePage = index
    }

    private fun showSceneGuideCross() {
        // With no layout to highlight, the cross page is not built and step 4 is not shown.
        if (moveLayout == null) {
            return
        }
        val location = IntArray(2)
        moveLayout!!.getLocationOnScreen(location)
        // 求出起始坐标
        var start_x = location[0] - DensityUtils.dp2px(10f)
        var start_y = location[1] - DensityUtils.dp2px(10f)
        var end_x = start_x + moveLayout!!.width + DensityUtils.dp2px(20f)
        var end_y = start_y + moveLayout!!.height + DensityUtils.dp2px(20f)
        val rectF = RectF(start_x.toFloat(), start_y.toFloat(), end_x.toFloat(), end_y.toFloat())
        pageCross = GuidePage.newInstance()
            .setSkipResId(R.id.tv_skip)
            .addHighLightWithOptions(
                rectF,
                HighLight.Shape.ROUND_RECTANGLE,
                36,
                HighlightOptions.Builder()
                    .setRelativeGuide(
                        RelativeGuide(
                            R.layout.guide_scene_6cross,
                            Gravity.TOP,
                            DensityUtils.dp2px(20f)
                        )
                    )
                    .setOnClickListener { view ->
                        this@MainActivityNew.getEditView(3)
                        this@MainActivityNew.isNotMove = false
                        controller?.remove()
                        this@MainActivityNew.isShowGuide = false
                        ApiServerHelper.INSTANCE.reportGuideEndApi(
                            this@MainActivityNew, GuideType.SCENE, SceneGuideCrossCallback(
                                this@MainActivityNew
                            )
                        )
                    }
                    .build()
            )
            .setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim()) //page进入动画
            .setExitAnimation(UIAnimHelper.exitAlphaAnim()) //page退出动画
        showSceneGuide(4)

    }

    private fun applySceneMenuVisibility(mainActivity: MainActivityNew, boolean: Boolean) {
        mainActivity.findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container).setVisible()
        if (boolean) {
            mainActivity.findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container).toTranslationY(duration = 200L)
        } else {
            mainActivity.findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container)
                .toTranslationY(UIDisplayHelper.dpToPx(50).toFloat() + DensityUtils2.dpToPx(mainActivity, 34.0), 200L)
        }
    }


}
