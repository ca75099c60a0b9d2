package com.cynevex.jdfastjdc.ui.activity

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.jallelin.common.ccc.guide.core.Controller
import com.jallelin.common.ccc.guide.model.GuidePage
import com.jallelin.common.ccc.guide.model.HighLight
import com.jallelin.common.ccc.guide.model.HighlightOptions
import com.jallelin.common.ccc.guide.model.RelativeGuide
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.utils.DensityUtils
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.SceneListBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.UIAnimHelper
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import density.DensityUtils2

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener,
    View.OnTouchListener {

    private var isNotMove = false

    private var isShowGuide = false
    private var page1: GuidePage? = null
    private var page2: GuidePage? = null
    private var page3: GuidePage? = null
    private var page4: GuidePage? = null
    private var functionalDialog: BasePopupView? = null
    private var controller: Controller? = null
    private var sceneView: SceneLayout? = null
    private var item: ScenceItemBean? = null
    private var sceneId: String? = ""
    private var scrollWidth: Int = 0

    private var multi = 0.0
    private lateinit var sceneSize: String
    private var scenesDatabean: UserScenceBean? = null
    private var isSceneEdit = false

    var userTipBean: UserTipBean? = null

    private fun onSceneListChanged(activity: MainActivityNew, o: Any?) {
        (o as? SceneListBean)?.let { activity.changeFloors(it) }
    }

    private fun onEditSceneChanged(activity: MainActivityNew, o: Any?) {
        (o as? ArrayList<PackageBean>)?.takeIf { it.isNotEmpty() }?.let {
            activity.isSceneEdit = true
            activity.setNPCDisable()
            activity.functionalDialog?.dismiss()
            activity.setEditScene(it)
            // Package id 4 opens the hamster layout; every other id opens the furniture layout.
            if (it[0].id == 4){
                activity.showHamsterLayout()
            }else{
                activity.showFunitureLayout()
            }

        }
    }

    private fun onLearnNumChanged(activity: MainActivityNew, o: Any?) {
        activity.findViewById<TextView>(R.id.tv_new_learn_num).text =
            "${LoginUtils.getTodayWordNumber()}"
        activity.findViewById<TextView>(R.id.tv_new_learn_num_right).text =
            " / ${LoginUtils.getDailyWordsNumber()}"
    }

    private fun onReviewNumChanged(activity: MainActivityNew, o: Any?) {
        // A value of 2 reloads user info from the server instead of reading the local counters.
        if (o == 2) {
            activity.requestUserInfoApi()
        } else {
            activity.findViewById<TextView>(R.id.tv_review_num).text =
                "${LoginUtils.getTodayReviewNumber()}"
            activity.findViewById<TextView>(R.id.tv_review_num_right).text =
                " / ${LoginUtils.getLeftReviewNumber()}"
        }
    }

    private fun onCheeseChanged(activity: MainActivityNew, o: Any?) {
        // o must be an Int; null or any other type throws. 1 refreshes cheese only, 2 debris only,
        // any other value both, and 999 also shows the edit dot.
        val type = o as Int
        if (type == 1){
            activity.findViewById<TextView>(R.id.tv_cheese).text =
                UIUtils.formatCheese(LoginUtils.getMelon_seeds())
        }else if (type == 2){
            activity.findViewById<TextView>(R.id.tv_debris).text =
                UIUtils.formatCheese(LoginUtils.getDebris())
        }else{
            activity.findViewById<TextView>(R.id.tv_cheese).text =
                UIUtils.formatCheese(LoginUtils.getMelon_seeds())
            activity.findViewById<TextView>(R.id.tv_debris).text =
                UIUtils.formatCheese(LoginUtils.getDebris())
            if (type == 999){
                activity.findViewById<ImageView>(R.id.tv_edit_dot).visibility = View.VISIBLE
            }
        }
    }


    /**
     * 初始化场景信息
     */
    fun initScene(data: UserScenceBean) {
        LogHelper.d("initScene: 初始化场景")
        scenesDatabean = data
        multi = SceneManagerUtils.getMultiTime(this, data)
        // A null size becomes "" so the lateinit field is always set before getNowSceneWidth reads
        // it.
        sceneSize = data.size ?: ""
        sceneNowWidth = getNowSceneWidth(sceneSize, multi.toFloat())
        // Example: a scene width of 3000 gives a scrollWidth of 1000.
        scrollWidth = (sceneNowWidth / 3).toInt()
        sceneId = data.sceneId.toString()
        data.unlockSceneList?.let {
            // The stair image changes only with more than one unlocked scene: door on level 0,
            // downstair above it. A null level matches neither branch.
            if (data.level == 0 && it.size > 1) {
                findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
            } else if ((data.level ?: 0) > 0 && it.size > 1) {
                findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
            }
        }

        SceneManagerUtils.initScene(
            this,
            data,
            findViewById(R.id.dragframelayout),
            this
        )
        findViewById<ImageView>(R.id.home_placeholder).visibility = View.GONE
        userTipBean?.let { tipBean ->
            //如果NPC小人是否在最中间
            if (SceneManagerUtils.isNPCInCenter(findViewById(R.id.dragframelayout))
                && isHaveRewardToGet(tipBean)
            ) {

                //需要滑动到NPC小人的位置
                //遍历所有sceneview
                for (i in 0..<findViewById<DragFrameLayout>(R.id.dragframelayout).childCount) {
                    val childAt = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildAt(i)

                    if (childAt is SceneLayout && childAt.item != null) {
                        // framelocal must be non-null for an NPC layout, or the !! throws here.
                        if (SceneManagerUtils.isNPCLayout(childAt.item!!.ser_id,childAt.item!!.type )) {
                            //拿到NPCsceneview获取x坐标
                            val position =
                                UIUtils.getTwoDouble(
                                    SceneManagerUtils.getSplit(
                                        childAt.item!!.framelocal!!,
                                        0
                                    )
                                ) +
                                        UIUtils.getTwoDouble(
                                            SceneManagerUtils.getSplit(
                                                childAt.item!!.framelocal!!,
                                                2
                                            )
                                        ) / 2
                            //获取屏幕宽度的一半
                            val screenWidth = UIUtils.getScreenWidth() / 2
                            // NPC centre minus half a screen is the scroll offset that centres it;
                            // maxWidth is the largest offset. Example: scene 3000 px, screen 1080
                            // px gives maxWidth 1920; an NPC at x 1200 with width 200 has centre
                            // 1300, so the offset is 760. A centre below 540 would need a negative
                            // offset, so scroll to the start instead.
                            val maxWidth = sceneNowWidth - screenWidth * 2
                            if (position < screenWidth) {
                                //如果NPC在最左边
                                findViewById<MyHorizontalScrollView>(R.id.scrollView).postDelayed({
                                    scrollSceneToStart(this)
                                }, 100)
                            } else if (position - screenWidth > maxWidth) {
                                //如果NPC在最右边
                                findViewById<MyHorizontalScrollView>(R.id.scrollView).postDelayed({
                                    scrollSceneToEnd(this, maxWidth)
                                }, 100)
                            } else {
                                //如果NPC在中间
                                findViewById<MyHorizontalScrollView>(R.id.scrollView).postDelayed({
                                    scrollSceneToNpc(this, position, screenWidth)
                                }, 100)
                            }

                        }
                    }
                }
                // The tips are shown even when no NPC layout is found in the loop.
                showNPCTips(tipBean)
            } else {
                //如果NPC小人不在最中间,需要滑动到中间
                findViewById<MyHorizontalScrollView>(R.id.scrollView).postDelayed({
                    scrollSceneToCenter(this)
                }, 100)
            }
        }
        // With no tip data, none of the branches above ran, so fall back to the default scroll
        // position.
        if(userTipBean == null){
            findViewById<MyHorizontalScrollView>(R.id.scrollView).postDelayed({
                scrollSceneToDefault(this)
            }, 100)
        }
    }

    private fun initSceneGuidePage(limitIndex: Int) {
        // The last child with a matching name wins; if none matches, sceneView and item keep their
        // earlier values.
        findViewById<DragFrameLayout>(R.id.dragframelayout).children.forEach { childAt ->
            (childAt as? SceneLayout).let {
                if (it?.item?.name == "软绵绵凳子") {
                    sceneView = it
                    item = it?.item
                }
            }
        }

        // page1
        page1 = GuidePage.newInstance()
            .setSkipResId(R.id.tv_skip)
            .addHighLightWithOptions(
                sceneView, HighLight.Shape.ROUND_RECTANGLE, 35, DensityUtils.dp2px(10f),
                HighlightOptions.Builder()
                    .setRelativeGuide(
                        RelativeGuide(
                            R.layout.guide_scene2,
                            Gravity.TOP, DensityUtils.dp2px(20f)
                        )
                    )
                    .setOnLongClickListener {
                        // 长按事件监听器，用于场景布局移动
                        doLayouyMoveReadyGuide(item!!, sceneView!!)
                        // The guide page is removed only after the move has been started with the
                        // stored item and view.
                        controller?.remove()//开启长按后移除当前页面
                        true
                    }
                    .build()
            )
            .setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())

        // The highlight is img_del's bounds padded by 10 dp on each side and moved up by 50 dp +
        // 34 dp. Example at density 1: an icon at (500, 1500), 40 px square, gives a left of 490,
        // a top of 1406 and a right of 550.
        val location2 = IntArray(2)
        findViewById<ImageView>(R.id.img_del).getLocationInWindow(location2)
        val x2 = location2[0] - DensityUtils.dp2px(10f)
        val y2 =
            (location2[1] - UIDisplayHelper.dpToPx(50) - DensityUtils2.dp2px(this, 34.0) - DensityUtils.dp2px(
                10f
            ))
        val right2 = (x2 + findViewById<ImageView>(R.id.img_del).width + DensityUtils.dp2px(20f))
        val bottom2 =
            y2 + findViewById<ImageView>(R.id.img_del).height + DensityUtils.dp2px(20f)
        val oval2 = RectF(x2.toFloat(), y2.toFloat(), right2, bottom2)
        // page2
        page2 = GuidePage.newInstance()
            .setSkipResId(R.id.tv_skip)
            .addHighLightWithOptions(
                oval2, HighLight.Shape.CIRCLE,
                HighlightOptions.Builder()
                    .setRelativeGuide(
                        RelativeGuide(
                            R.layout.guide_scene3,
                            Gravity.TOP, DensityUtils.dp2px(20f)
                        )
                    )
                    .setOnClickListener { view ->
                        // 点击事件监听器，用于获取编辑视图等操作
                        getEditView(2)
                        controller?.remove()//开启点击后移除当前页面
                        // The guide is cleared 300 ms after the edit view opens.
                        findViewById<ImageView>(R.id.img_del).postDelayed({
                            clearGuideDelay(this)
                        }, 300)
                    }
                    .build()
            )
            .setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())

        // Slots are 78 dp apart; limitIndex picks one, 80 dp wide, from 90 dp to 5 dp above the
        // bottom of the real screen. Example at density 1, index 2: left 161, right 241.
        val x33 = (DensityUtils.dp2px(5f) + (dpToPx(78) * limitIndex))
        val y33 = (UIUtils.getScreenRealHeight(this) - DensityUtils.dp2px(90f))
        val right33 = (x33 + dpToPx(80))
        val bottom33 = UIUtils.getScreenRealHeight(this) - DensityUtils.dp2px(5f)
        val oval33 = RectF(
            x33.toFloat(),
            y33.toFloat(),
            right33.toFloat(),
            bottom33.toFloat()
        )
        // page3
        page3 = GuidePage.newInstance()
            .setSkipResId(R.id.tv_skip)
            .addHighLightWithOptions(
                oval33, HighLight.Shape.ROUND_RECTANGLE, 35,
                HighlightOptions.Builder()
                    .setRelativeGuide(
                        RelativeGuide(
                            R.layout.guide_scene4,
                            Gravity.TOP, DensityUtils.dp2px(20f)
                        )
                    )
                    .setOnLongClickListener {
                        // 长按事件监听器，用于把物品添加到场景
                        item?.also {
                            addObjToScenView(it)
                            controller?.remove()//开启长按后移除当前页面
                        }
                        true
                    }
                    .build()
            )
            .setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())

        // 获取目标视图的位置信息
        val location3 = IntArray(2)
        // Unlike page2, this uses screen coordinates rather than window coordinates, with the same
        // padding and upward shift.
        findViewById<ImageView>(R.id.img_gou).getLocationOnScreen(location3)
        // 计算目标视图的矩形区域大小，包括左上角坐标和右下角坐标
        val x0 = location3[0] - DensityUtils.dp2px(10f)
        val y0 =
            (location3[1] - UIDisplayHelper.dpToPx(50) - DensityUtils2.dp2px(this, 34.0) - DensityUtils.dp2px(
                10f
            ))
        val right0 =
            (x0 + findViewById<ImageView>(R.id.img_gou).width + DensityUtils.dp2px(20f))
        val bottom0 =
            y0 + findViewById<ImageView>(R.id.img_gou).height + DensityUtils.dp2px(20f)
        val oval0 = RectF(x0.toFloat(), y0.toFloat(), right0, bottom0)
        // 在页面上添加高亮显示的矩形或圆形区域，并设置相关参数和监听器
        page4 = GuidePage.newInstance()
            .setSkipResId(R.id.tv_skip)
            .addHighLightWithOptions(
                oval0, HighLight.Shape.CIRCLE,
                HighlightOptions.Builder()
                    .setRelativeGuide(
                        RelativeGuide(
                            R.layout.guide_scene5,
                            Gravity.TOP, DensityUtils.dp2px(20f)
                        )
                    )
                    .setOnClickListener { view ->
                        // 点击事件监听器，用于获取编辑视图等操作
                        getEditView(3)
                        // The last page re-enables moving, ends the guide state and reports
                        // completion of the scene guide.
                        isNotMove = false
                        controller?.remove()//开启点击后移除当前页面

                        isShowGuide = false
                        ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.SCENE, SceneGuideEndListener(this))
                    }
                    .build()
            )
            .setEverywhereCancelable(false)// 设置是否可以通过点击外部取消引导页
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())// 设置进入动画效果
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())
    }

    companion object {
        /**
         * Held in the companion object, so every instance shares one value and a new activity
         * reads the width set by the last initScene call until it runs its own.
         */
        private var sceneNowWidth: Float = 0F
    }

}
