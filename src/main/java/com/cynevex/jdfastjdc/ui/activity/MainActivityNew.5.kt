package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.OnkeyResultbean
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setInvisible
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.NLImageView
import eventbus.BusEventHelper

@SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
class MainActivityNew : BaseActivity(),SceneManagerUtils.OnItemClick,
    OnSingleClickListener, View.OnTouchListener {

    private val REQUEST_LOGIN: Int
    private val LOGINTYPE_ONKEY: Int


    private var isShowGuide = false
    private var isSceneEdit = false
    private var functionalDialog: BasePopupView? = null
    private var strategyDialog: BasePopupView? = null
    private var taskNewUserDialog: BasePopupView? = null
    private var taskStrategyDialog: BasePopupView? = null
    private var dialogAchivementTips: BasePopupView? = null
    private var dialogActiveTips: BasePopupView? = null
    private var dialogEmailTips: BasePopupView? = null
    private var scenesDatabean: UserScenceBean? = null
    private var screenWidth = 0
    private lateinit var context:Context

    /**
     * 初始化view点击事件
     */
    private fun initViewUI() {
        findViewById<ConstraintLayout>(R.id.ll_search).setVisible()
        findViewById<ImageView>(R.id.iv_welfare).setOnSingleClickListener(this) // 福利
        findViewById<ConstraintLayout>(R.id.ll_search).setOnSingleClickListener(this) // 查字典
        findViewById<ConstraintLayout>(R.id.cl_menu_new_learn).setOnSingleClickListener(this)// 学习
        findViewById<ConstraintLayout>(R.id.cl_menu_review).setOnSingleClickListener(this)// 复习
        findViewById<NLImageView>(R.id.iv_menu_word_books).setOnSingleClickListener(this) //词库
        findViewById<NLImageView>(R.id.iv_menu_learn_group).setOnSingleClickListener(this) //学习
        findViewById<NLImageView>(R.id.iv_menu_review).setOnSingleClickListener(this) //复习
        findViewById<NLImageView>(R.id.iv_menu_statistics).setOnSingleClickListener(this)  //统计
        findViewById<NLImageView>(R.id.iv_menu_mine).setOnSingleClickListener(this)  //我的
        findViewById<ImageView>(R.id.img_del).setOnSingleClickListener(this)  //编辑-取消
        findViewById<ImageView>(R.id.img_gou).setOnSingleClickListener(this)  //编辑-确认
        findViewById<NLImageView>(R.id.editTv).setOnSingleClickListener(this)
        findViewById<NLImageView>(R.id.iv_menu_task).setOnSingleClickListener(this)
        findViewById<NLImageView>(R.id.moreTv).setOnSingleClickListener(this)
        findViewById<NLImageView>(R.id.marketTv).setOnSingleClickListener(this)
        findViewById<NLImageView>(R.id.imgsocial).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_hamster).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_furniture).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_cancel).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_confirm).setOnSingleClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_cheese).setOnSingleClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_debris).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_upstair).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_downstair).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_tietie).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.iv_close_tietie).setOnSingleClickListener(this)
        findViewById<ImageView>(R.id.img_turnleft).setOnSingleClickListener(this)
        findViewById<MyHorizontalScrollView>(R.id.scrollView).setOnTouchListener(this)
        // View.setOnScrollChangeListener exists only from API 23, so older devices never get the
        // stair fade or show behaviour.
        if (Build.VERSION.SDK_INT >= 23) {
            findViewById<MyHorizontalScrollView>(R.id.scrollView).setOnScrollChangeListener(object : View.OnScrollChangeListener {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    //当移到最左滚动区间(左边页码切换)
                    if(!isSceneEdit) {
                        // Left edge fade: scrollX 51 gives alpha 0.98 and 100 gives 0, so the
                        // up-stair image fades in as the view nears the left end. The range is
                        // inclusive, so 100 itself gives alpha 0.
                        if (scrollX in 51..100) {
                            // 渐变 上楼梯
                            doAlpahImgUpStair((100 - scrollX) / 50f)
                        } else if (0 <= scrollX && scrollX < 51) {
                            // Within 50px of the left edge the up-stair image is shown fully. Any
                            // other scrollX, including negative overscroll, hides it.
                            showUpStairs()
                        } else {
                            findViewById<ImageView>(R.id.img_upstair).setGone()
                        }

                        // 当移到最右滚动区间(右边页码切换)
                        val scrollRight = scrollX + screenWidth
                        // Right edge fade: scrollRight from sceneNowWidth-100 to sceneNowWidth-50
                        // maps linearly to alpha 0..1. With sceneNowWidth 2000, scrollRight 1925
                        // gives (50-25)/50 = 0.5.
                        if (scrollRight in (sceneNowWidth.toInt() - 100)..(sceneNowWidth.toInt() - 50)) {
                            doAlpahImgDownStair((50 - (sceneNowWidth.toInt() - 50 - scrollRight)) / 50f)
                        } else if (scrollRight in (sceneNowWidth.toInt() - 51)..(sceneNowWidth.toInt() + 20)) {
                            showDownStairs()
                        } else {
                            findViewById<ImageView>(R.id.img_downstair).setGone()
                        }
                    }
                }

            })
        }
        // An empty listener still makes the list clickable, so taps on it are consumed rather than
        // passing to views beneath.
        findViewById<RecyclerView>(R.id.recyclerview).setOnClickListener {}
        // Both containers start shifted down by their offset and hidden, and keep that offset
        // until something moves them back.
        findViewById<ConstraintLayout>(R.id.cl_package_list_container).translationY = dpToPx(this,140)
        findViewById<ConstraintLayout>(R.id.cl_package_list_container).setInvisible()
        findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container).translationY = dpToPx(this,84)
        findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container).setInvisible()
        val isFastEnter = SPUtils.getBoolean("home_fast_enter")
        findViewById<Group>(R.id.group_fast_menu).visibility = if(isFastEnter){View.VISIBLE}else{View.GONE}

        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        BusEventHelper.addListener(this)
    }

    /**
     * Allowed only when logged in and nothing else covers the screen. A dialog that was never
     * created counts as not showing, because null?.isShow != true is true.
     */
    private fun isCanRequestStrategy():Boolean{
        return LoginUtils.isLogin() && !isSceneEdit && !isShowGuide && !isCardShow()
                && functionalDialog?.isShow != true
                && taskNewUserDialog?.isShow != true
                && dialogAchivementTips?.isShow != true
                && dialogEmailTips?.isShow != true
                && dialogActiveTips?.isShow != true
                && taskStrategyDialog?.isShow != true
                && strategyDialog?.isShow != true
    }

    /**
     * Beans match by ser_id alone. A null selectbean matches any bean whose ser_id is null, and an
     * empty list gives false.
     */
    private fun isContainObj(lists: MutableList<ScenceItemBean>, selectbean: ScenceItemBean?):Boolean {
        var isHas = false
        if (lists.isNotEmpty()) {
            for (bean in lists) {
                if (bean?.ser_id == selectbean?.ser_id) {
                    isHas = true
                    break
                }
            }
        }
        return isHas
    }

    private fun loadNextScene(){
        // A missing level counts as 0. Moving forward is capped at the last index of
        // unlockSceneList, so with 3 unlocked scenes level 2 is the highest reachable.
        var currentLevel = scenesDatabean?.level?:0
        val nextLevel = currentLevel+1
        val sceneLists = scenesDatabean?.unlockSceneList
        val listsMaxIndex = (sceneLists?.size?:0) - 1
        if (nextLevel <= listsMaxIndex) {
            // Every bean whose level equals nextLevel is reloaded, so duplicate levels reload more
            // than once.
            sceneLists?.forEach { sceneBean ->
                if (sceneBean?.level != null && sceneBean.level!! == nextLevel) {
                    reloadScene(sceneBean)
                }
            }
        }
    }

    private fun loadPreviousScene(){
        var currentLevel = scenesDatabean?.level?:0
        val nextLevel = currentLevel-1
        val sceneLists = scenesDatabean?.unlockSceneList
        // Stops at level 0, and a null or empty list does nothing.
        if (nextLevel >=0 && (sceneLists?.size?:0) > 0) {
            sceneLists?.forEach { sceneBean ->
                if (sceneBean?.level != null && sceneBean.level!! == nextLevel) {
                    reloadScene(sceneBean)
                }
            }
        }
    }

    private val loginLambda34: (Int, String?) -> Unit = lambda@ { code: Int, data: String? ->
        val activity = this

        // The loading dialog is dismissed whatever the outcome.
        activity.loadingDialog.dismiss()
        // Only code 1022 with a non-empty number opens one-key login prefilled with the phone and
        // protocol. Every other case opens the plain login screen. Each path reports back under
        // REQUEST_LOGIN.
        if (code == 1022) {
            val numberBean: OnkeyResultbean? =
                JSON.parseObject(data, OnkeyResultbean::class.java)
            if (numberBean != null && !TextUtils.isEmpty(numberBean.number)) {
                val intent = Intent(activity, LoginNewActivity::class.java)
                intent.putExtra("type", LOGINTYPE_ONKEY)
                intent.putExtra("phone", numberBean.number)
                intent.putExtra("protocol", numberBean.protocolUrl)
                intent.putExtra("protocolname", numberBean.protocolName)
                activity.startActivityForResult(intent, REQUEST_LOGIN)
            } else {
                activity.startActivityForResult(
                    Intent(activity.context, LoginNewActivity::class.java),
                    REQUEST_LOGIN
                )
            }
        } else {
            activity.startActivityForResult(
                Intent(activity.context, LoginNewActivity::class.java),
                REQUEST_LOGIN
            )
        }
        return@lambda
    }

}
