package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.guide.model.GuidePage
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.ui.dialog.SocialPopupView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetryView
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import com.cynevex.jdfastjdc.widget.scene.SceneLayout

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener,
    View.OnTouchListener {

    private val REQUEST_LOGIN_CHOOSE = 101
    private var scrollWidth = 0
    val SCROLL_DISTANCE = 100
    var showOnlineTip = false
    var isLeftOrRightSlide = false
    private lateinit var context: Context
    private lateinit var multiStateContainer: MultiStateContainer
    var newUserTimer = 0L
    private var userInfoDatabean: UserBean? = null
    private var isIllegleScene = false
    var isSelect = false
    var runningTime: Long = 0//持续时间
    var foregroundTime: Long = 0//前台时间
    var isCardSlide = false
    var downX = 0
    var downY = 0
    var lastX = 0
    var lastY = 0
    var isLoadEnd = false
    var isEnableMenuAnim = false

    /**
     * 引导页面
     */
    var page1: GuidePage? = null
    var page2: GuidePage? = null
    var page3: GuidePage? = null
    var page4: GuidePage? = null
    var pageCross: GuidePage? = null

    var sceneView: SceneLayout? = null
        private set
    var moveLayout: SceneLayout? = null
    var item: ScenceItemBean? = null

    /**
     * These fields live in the companion object, so they are shared by every instance and outlive
     * a single activity.
     */
    companion object {
        var mScrollView: MyHorizontalScrollView? = null
        var sceneNowWidth = 0f
        var isEnterWord: Boolean = false

        //是否请求成功上报
        var isRequestStudyUpload: Boolean = false
        var isRequestReviewUpload: Boolean = false
    }

    /**
     * 是否请求过日签
     */
    private var isRequestDailyCard: Boolean = false

    /**
     * 卡包是否显示
     */
    private fun isCardShow(): Boolean {
        // The card pack counts as shown only while the fragment's daily card layout is open and
        // the daily card has not been requested yet.
        return mCardFragment.isOpenDailyCardLayout && isRequestDailyCard.not()
    }


    /**
     * A reward is waiting if either tip count is above zero or an email id is present; a null or
     * empty emailId counts as no email.
     */
    private fun isHaveRewardToGet(data: UserTipBean) =
        data.vocabularyTip > 0 || data.activity > 0 || !data.emailId.isNullOrEmpty()

    /**
     * Defaults to true when the key has never been stored, so a fresh install counts as first
     * open.
     */
    val isFirstOpenWord: Boolean
        get() = SPUtils.getBoolean("is_first_comming_newword", true)

    private fun lookGoodReport(type: Int) {
        apiService().lookGoodsReport(LoginUtils.uid, type).onCallback(this)
    }

    private fun refreshUserInfo() {
        apiService().getuserInfoApi(LoginUtils.uid).onCallback(this) {
            val data = it.data
            data?.let {
                userInfoDatabean = it
                refreshStaticValue(it)
            }
        }
    }

    private fun requestHomeUIDataApi() {
        requestUserInfoApi {
            getTip()
            // Cached scene data is drawn at once so the scene is not blank, then refreshed from
            // the server; with no cache the fetch is called with true instead.
            val sceneData = SPUtils.getString("scene_data")
            if (TextUtils.isEmpty(sceneData).not()) {
                val bean = JSON.parseObject(sceneData, UserScenceBean::class.java)
                initScene(bean)
                getScencInfoData()
            } else {
                getScencInfoData(true)
            }
            initCardDailyFragment()
        }
    }

    fun requestUserInfoApi(invite: (() -> Unit)? = null) {
        apiService()
            .getuserInfoApi(LoginUtils.uid)
            .onCallback(this, getLoadingDialog(), false, null, {
                // On failure the retry view reissues the same request with the same callback, so
                // invite still runs once a retry succeeds.
                multiStateContainer.showRetryView {
                    requestUserInfoApi(invite)
                }
            }, {
                multiStateContainer.showSuccess()
                userInfoDatabean = it.data!!
                it.data?.version?.let {
                    openVersionUpdateDialog(it)
                }
                // Only an isExam of exactly 0 opens the choose screen; a null isExam skips it.
                if (it.data!!.isExam?.let { it == 0} == true){
                    val intent = Intent(context,StudyChooseAtivity::class.java)
                    startActivityForResult(intent,REQUEST_LOGIN_CHOOSE)
                }
                savefileUserInfoData(userInfoDatabean)
                setDatanotifyUI(userInfoDatabean!!)
                // Runs last, after the user data is saved and the UI is updated.
                invite?.invoke()
            })
    }

    private fun setDelAnimation() {
        findViewById<LottieAnimationView>(R.id.lottiedelimg).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                //remove the dragged layout once the delete animation ends and hide sceneMenuLayout
                if (moveLayout?.parallelView != null) {
                    moveLayout?.parallelView!!.stopAnimation()
                }
                findViewById<DragFrameLayout>(R.id.dragframelayout).resetDragState()
                findViewById<DragFrameLayout>(R.id.dragframelayout).removeView(moveLayout)
                showSceneMenuLayoutUI(false)
                setpackagelayoutvisible()
                moveLayout = null
                isIllegleScene = false
                isSelect = false
                findViewById<LottieAnimationView>(R.id.lottiedelimg).visibility = View.GONE
            }
        })
    }

    private fun showPackageLayoutUI(isEnable: Boolean) {
        runOnUiThread {
        }
    }

    private fun showSceneMenuLayoutUI(isEnable: Boolean) {
        runOnUiThread {
        }
    }

    private fun showSingleToast() {
        ToastUtils.toastSingle("请先挪开重叠的物品哦~")
    }
    private fun showSocialDialog(){
        UIUtils.showPopup(this, SocialPopupView(this))
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

}
