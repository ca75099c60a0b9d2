package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentTransaction
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DensityUtils
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.ui.dialog.FunctionalPopupView
import com.cynevex.jdfastjdc.ui.dialog.LoginTipsDialog
import com.cynevex.jdfastjdc.ui.fragment.CardDailyFragment
import com.cynevex.jdfastjdc.ui.service.BgmService
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.utils.ui.toAlphaGoneView
import com.cynevex.jdfastjdc.utils.ui.toTranslationY
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MainTouchViewGroup
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import eventbus.BusEventHelper

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener, View.OnTouchListener {

    companion object {
        private var isEnterWord: Boolean = false
    }

    private val REQUEST_CHOOSE = 0

    private lateinit var context: Context
    private var mailRedDot = 0
    var userTipBean: UserTipBean? = null
    private var functionalPopupView: FunctionalPopupView? = null
    private var mGuideByCardWordLayout: View? = null

    lateinit var poplayout: View

    private var beginTransaction: FragmentTransaction? = null
    private var mBinderService: BgmService.MyBinder? = null

    private var isSceneEdit = false
    private var isRequestDailyCard = false

    fun getTip() {
        apiService().getUserTip(LoginUtils.uid).onCallback(this, needVarify = false) {
            userTipBean = it.data

            userTipBean?.run {
                findViewById<ImageView>(R.id.tv_more_dot).visibility = if (this.emailNum > 0) View.VISIBLE else View.GONE
                //编辑模式
                findViewById<ImageView>(R.id.tv_edit_dot).visibility = if (this.newGoods == 1 || this.newHamster == 1) View.VISIBLE else View.GONE
                // Kept so the popup can show the current mail count again later.
                mailRedDot = this.emailNum
                functionalPopupView?.refreshRedDot(mailRedDot)

                // The task dot is hidden only when today is signed and vocabularyNum is zero or
                // less.
                findViewById<ImageView>(R.id.tv_menu_task_dot).visibility = if (this.todayIsSign > 0 && this.vocabularyNum <= 0) View.GONE else View.VISIBLE
                showActivityTips(this.taskNewuserTip != 0)

                // NPC tips are shown only outside scene edit and while the NPC is centred.
                if (!isSceneEdit && SceneManagerUtils.isNPCInCenter(findViewById<DragFrameLayout>(R.id.dragframelayout))) {
                    if (isHaveRewardToGet(this)) {
                        showNPCTips(this)
                    } else if (findViewById<DragFrameLayout>(R.id.dragframelayout).indexOfChild(poplayout) != -1) {
                        poplayout.toAlphaGoneView {
                            onAnimationEnd {
                                findViewById<DragFrameLayout>(R.id.dragframelayout).removeView(poplayout)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getYmargin(imageHeight: Float): Float {
        // Full-screen devices use the real height, which includes system bars; 140dp is left below
        // the image.
        return if (UIUtils.isAllScreenDevice(context)) UIUtils.getScreenRealHeight(context) - imageHeight - DensityUtils.dp2px(140f) else UIUtils.getScreenHeight(context) - imageHeight - DensityUtils.dp2px(140f)
    }

    private fun goChoosePage() {
        val dialog = LoginTipsDialog(this, getString(R.string.text_login_next))
        // The chooser opens whenever the dialog is dismissed, after it is gone, however it is
        // closed.
        dialog.setOnDismissListener {
            startActivityForResult(Intent(context, StudyChooseAtivity::class.java), REQUEST_CHOOSE)
        }
        dialog.show()
    }

    private fun goWord(type: Int) {
        mBinderService?.stopbg()
        // Lives in the companion, so it holds across activity instances; the music event checks it
        // to keep background music off.
        isEnterWord = true
        nextToRememberWord(type)
    }

    private fun hideNewUserTaskView() {
        findViewById<ImageView>(R.id.iv_welfare).setGone()
        findViewById<FrameLayout>(R.id.fl_tietie).setGone()
    }

    private val moveStepParam = .55f//手指移动和布局移动的递进系数
    private var startTranslationY = 0f

    private fun hideWordCardLayout() {
        // Cleared so a pending daily card request does not open the card again.
        isRequestDailyCard = false
        // The card host slides up to -screenHeight, fully off screen; flLayout is shown at
        // animation start so it is already visible while the card leaves.
        findViewById<FrameLayout>(R.id.fl_card_host).toTranslationY(-screenHeight.toFloat()) {
            onAnimationStart {
                findViewById<FrameLayout>(R.id.flLayout).setVisible()
            }
            onAnimationEnd {
                reViewNewUserTaskView()
            }
        }
    }

    private fun hindceneUpDownLayout() {
        findViewById<ImageView>(R.id.img_upstair).setGone()
        findViewById<ImageView>(R.id.img_downstair).setGone()
    }

    private fun initCardDailyFragment() {
        // The transaction is made and committed only on the first call, so the fragment is added
        // to fl_card_host once.
        if (beginTransaction == null) {
            beginTransaction = supportFragmentManager.beginTransaction()
            if (!mCardFragment.isAdded) {
                beginTransaction!!.add(R.id.fl_card_host, mCardFragment, "card_host")
            }
            // Commits right away so the fragment exists before the listener below is attached.
            beginTransaction!!.show(mCardFragment)?.commitNowAllowingStateLoss()
        }
        mCardFragment.addCardPageChangeListener(object : CardDailyFragment.OnCardPageChangeListener {
            override fun onCardFragmentClose() {
                reViewNewUserTaskView()
                mBinderService?.playbg()
            }

            override fun onCardFragmentOpen() {
                findViewById<FrameLayout>(R.id.flLayout).setGone()
                hideNewUserTaskView()
                mBinderService?.stopbg()
                mGuideByCardWordLayout?.run {
                    findViewById<MainTouchViewGroup>(R.id.touch_view_group).removeView(this)
                }
                mCardFragment.onFirstJumpAutoPlayerWord()
            }
        })
        findViewById<MainTouchViewGroup>(R.id.touch_view_group).addDragListener(object : MainTouchViewGroup.TouchDragListener {
            override fun onDown(event: MotionEvent) {
                // Drags do nothing while the scene is being edited.
                if (isSceneEdit) return
                // Keeps the card's position at finger-down; it is always zero or negative, where 0
                // is fully shown and -screenHeight fully hidden.
                startTranslationY = Math.abs(findViewById<FrameLayout>(R.id.fl_card_host).translationY).unaryMinus() //负数
            }

            override fun onMove(event: MotionEvent) {
                if (isSceneEdit) return
                // A negative value means the finger moved down, a positive one means it moved up.
                val distanceToWindowOfTopY = downY - event.y
                if (distanceToWindowOfTopY < 0) {//下滑
                    if (Math.abs(findViewById<FrameLayout>(R.id.fl_card_host).translationY).unaryMinus() < 0f) {//布局在半屏或者全屏
                        // The layout moves 0.55 of the finger distance. With screenHeight 2000,
                        // start -2000 and a 1000px drag down, value is -550 and the card goes to
                        // -1450.
                        val value = Math.abs(distanceToWindowOfTopY * moveStepParam).unaryMinus()//正数 转负数
                        val value1 = Math.abs(screenHeight).unaryMinus().minus(value)
                        if (value1 <= 0) {
                            if (startTranslationY <= 0) {
                                //之前已是全屏显示
                                if (((startTranslationY - value) >= 0)) {
                                    LogHelper.d("value : 0.0")
                                    findViewById<FrameLayout>(R.id.fl_card_host).translationY = 0f
                                } else {
                                    val value2 = startTranslationY - value
                                    LogHelper.d("value : $value2")
                                    findViewById<FrameLayout>(R.id.fl_card_host).translationY = value2
                                }


                            } else {
                                LogHelper.d("value : $value1")
                                findViewById<FrameLayout>(R.id.fl_card_host).translationY = value1
                            }
                        } else {
                            findViewById<FrameLayout>(R.id.fl_card_host).translationY = 0f
                        }
                    } else {//布局已全屏显示
                        LogHelper.d("下滑 已至全屏显示，不继续滑动")
                    }

                } else if (distanceToWindowOfTopY > 0) {//上滑
                    // The layout under the card must be visible before the card starts moving up
                    // off it.
                    if (findViewById<FrameLayout>(R.id.flLayout).visibility != View.VISIBLE) findViewById<FrameLayout>(R.id.flLayout).setVisible()
                    if (Math.abs(findViewById<FrameLayout>(R.id.fl_card_host).translationY).unaryMinus() > Math.abs(screenHeight).unaryMinus()) {//布局未全屏隐藏
                        val value = Math.abs(distanceToWindowOfTopY * moveStepParam).unaryMinus()//正数 转负数
                        // With start 0 and a 1000px drag up, value is -550 and the card goes to
                        // -550; the result is clamped at -screenHeight.
                        if (value > Math.abs(screenHeight).unaryMinus()) {
                            if (startTranslationY >= Math.abs(screenHeight).unaryMinus()) {
                                if (startTranslationY + value <= Math.abs(screenHeight.toFloat()).unaryMinus()) {
                                    //屏幕高度的负数
                                    findViewById<FrameLayout>(R.id.fl_card_host).translationY = Math.abs(screenHeight.toFloat()).unaryMinus()
                                } else {
                                    findViewById<FrameLayout>(R.id.fl_card_host).translationY = startTranslationY + value
                                }
                            } else findViewById<FrameLayout>(R.id.fl_card_host).translationY = value
                        } else {
                            findViewById<FrameLayout>(R.id.fl_card_host).translationY = Math.abs(screenHeight.toFloat()).unaryMinus()
                        }
                    } else {//布局全屏隐藏
                        LogHelper.d("上滑 已至全屏隐藏，不继续滑动")
                    }
                }
            }

            override fun onUp(event: MotionEvent) {
                val distanceToWindowOfTopY = downY - event.y
                if (distanceToWindowOfTopY < 0) {//下滑
                    findViewById<FrameLayout>(R.id.fl_card_host).translationY.run {
                        // On release after a downward drag, the card opens fully once it is at or
                        // above -0.6 of the screen height. With screenHeight 2000, -1000 opens and
                        // -1450 hides again.
                        if (Math.abs(this).unaryMinus() == 0f) {
                            showWordCardLayout()
                        } else if (Math.abs(this).unaryMinus() >= Math.abs((screenHeight * .6)).unaryMinus()) {
                            showWordCardLayout()
                        } else {
                            hideWordCardLayout()
                        }
                    }
                } else if (distanceToWindowOfTopY > 0f) {
                    findViewById<FrameLayout>(R.id.fl_card_host).translationY.run {
                        // On release after an upward drag, the card hides once it has moved more
                        // than 0.32 of the screen height. With screenHeight 2000, -550 springs
                        // back open and -700 hides.
                        if (Math.abs(this).unaryMinus() == Math.abs(screenHeight.toFloat()).unaryMinus()) {
                            hideWordCardLayout()
                        } else if (Math.abs(this).unaryMinus() < Math.abs((screenHeight * 0.32)).unaryMinus()) {
                            hideWordCardLayout()
                        } else {
                            showWordCardLayout()
                        }
                    }
                }
            }
        })
    }

    private var screenHeight = 0
    private fun initCardView() {
        // Every drag clamp and release threshold depends on screenHeight, which stays 0 until this
        // runs; the card starts fully hidden above the screen.
        screenHeight = UIUtils.getScreenRealHeight(context)
        findViewById<FrameLayout>(R.id.fl_card_host).translationY = -Math.abs(screenHeight.toFloat())
    }

    private fun initRegisterMainLiveEvent() {
        recordRunning()
        BusEventHelper.get<Any?>("isSceneChange").observe(this) {
            (it as? UserScenceBean)?.let { bean ->
                initScene(bean)
            }
        }
        BusEventHelper.get<Boolean?>("isSceneUnlockChange").observe(this) {
            if (it == true) {
                findViewById<View>(R.id.img_sence_unlock).setVisible()
            } else {
                findViewById<View>(R.id.img_sence_unlock).setGone()
            }
        }
        BusEventHelper.get<Boolean?>("isGotoScenePut").observe(this) {
            goSceneNickShop(it)
        }
        BusEventHelper.get<Int?>("word_learnnum_change").observe(this) {
            if (it is Int) {
                OnWordLearnNumChange(it)
            }
        }
        BusEventHelper.get<Int?>("word_reviewnum_change").observe(this) {
            if (it is Int) {
                OnWordReviewNumChange(it)
            }
        }
        BusEventHelper.get<Int?>("seedsnum_debrisnum_change").observe(this) {
            if (it is Int) {
                OnSeedsNumChange(it)
            }
        }
        BusEventHelper.get<Any?>("bus_key_play_bg_music").observe(this) {
            // Any value other than 1, or being in the word page, stops the music.
            if (it == 1 && !isEnterWord) {
                mBinderService?.playbg()
            } else {
                mBinderService?.stopbg()
            }
        }
        BusEventHelper.get<Boolean?>("open_daily_card").observe(this) {
            if (it == true) {
                isRequestDailyCard = true
            }
        }
        BusEventHelper.get<Int?>("hide_daily_card").observe(this) {
            // The new user views come back only when the card fragment is hidden.
            if (mCardFragment.isHidden) {
                reViewNewUserTaskView()
            }
        }
        BusEventHelper.get<Int?>(LoginUtils.hide_tietie_icon).observe(this) {
            findViewById<ImageView>(R.id.iv_welfare).visibility = View.GONE
            findViewById<View>(R.id.fl_tietie).visibility = View.GONE
        }
        BusEventHelper.get<Int?>("refresh_tip").observe(this) {
            getTip()
        }
        BusEventHelper.get<Boolean>("isShowGuide").observe(this) {
            goSignInPage()
        }
        BusEventHelper.get<Any?>("isEnableFastMeun").observe(this) { isEnableFastMeun ->
            val enableFastMeun: Boolean = SPUtils.getBoolean("home_fast_enter")
            findViewById<Group>(R.id.group_fast_menu).visibility = if (enableFastMeun) View.VISIBLE else View.GONE
        }

    }

}
