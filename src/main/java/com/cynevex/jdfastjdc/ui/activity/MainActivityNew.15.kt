package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.ShowTypeBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.SceneEditAdapter
import com.cynevex.jdfastjdc.ui.dialog.EvaluateView
import com.cynevex.jdfastjdc.ui.dialog.WelfareView
import com.cynevex.jdfastjdc.ui.fragment.CardDailyFragment
import com.cynevex.jdfastjdc.ui.service.BgmService
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.RectangleUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.NLImageView
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import org.jetbrains.anko.startActivity

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener, View.OnTouchListener {
    private var scenesDatabean: UserScenceBean? = null
    private var item: ScenceItemBean? = null
    private var isSceneEdit: Boolean = false
    private var mBinderService: BgmService.MyBinder? = null
    private val REQUEST_SHOP = 100
    private val adapter: SceneEditAdapter by lazy { SceneEditAdapter() }
    private val adapter2: SceneEditAdapter by lazy { SceneEditAdapter() }
    internal val mCardFragment: CardDailyFragment by lazy { CardDailyFragment() }

    override fun onSingleClick(v: View) {
        when (v) {
            findViewById<ConstraintLayout>(R.id.ll_search) -> {
                mBinderService?.stopbg()
                isEnterWord = true
                startActivity(Intent(this, WordSearchActivity::class.java))
                reportUMEvent("v2_main_search")
            }
            findViewById<ConstraintLayout>(R.id.cl_menu_new_learn) -> {
                reportUMEvent("v2_main_quick_learn")
                enterWordBookCenter()
            }
            findViewById<ConstraintLayout>(R.id.cl_menu_review) -> {
                reportUMEvent("v2_main_quick_review")
                enterReViewCenter()
            }
            findViewById<NLImageView>(R.id.iv_menu_word_books) -> {
                reportUMEvent("v2_main_tabbar_wordbook")
                mBinderService?.stopbg()
                isEnterWord = true
                startActivity(Intent(this, WordsBookActivity::class.java))
            }
            findViewById<NLImageView>(R.id.iv_menu_review) -> {
                reportUMEvent("v2_main_tabbar_exercise")
                mBinderService?.stopbg()
                isEnterWord = true
                startActivity(Intent(this, ReviewActivity::class.java))
            }
            findViewById<NLImageView>(R.id.iv_menu_learn_group) -> {
                reportUMEvent("v2_main_tabbar_team")
                loadingDialog.show()
                apiService().getGroupIDApi(LoginUtils.getUid()).onCallback(this, onError = {
                    loadingDialog.dismiss()
                }) {
                    // A missing group_id is treated as 0, so the user goes to the join or create
                    // screen instead of the group screen.
                    if ((it.data?.group_id ?: 0) > 0) {
                        // On success loadingDialog is handed to the next screen to dismiss; this
                        // activity closes it only on error.
                        LearnGroupSittingActivity.jumpIn(this@MainActivityNew, loadingDialog, false, it.data?.showResBtn == 1)
                    } else {
                        LearnGroupActivity.startLearnGroupActivity(context, loadingDialog, it.data?.showResBtn == 1)
                    }
                }
            }
            findViewById<NLImageView>(R.id.iv_menu_statistics) -> {
                reportUMEvent("v2_main_tabbar_statistic")
                startActivity<StudyStatisticsActivity>("type" to 0)
            }
            findViewById<NLImageView>(R.id.iv_menu_mine) -> {
                reportUMEvent("v2_main_tabbar_my")
                startActivity(Intent(this, SettingsActivity::class.java))
            }
            findViewById<ImageView>(R.id.img_furniture) -> {
                showFunitureLayout()
            }
            findViewById<ImageView>(R.id.img_hamster) -> {
                showHamsterLayout()
            }
            findViewById<NLImageView>(R.id.editTv) -> {
                reportUMEvent("v2_sidebar_edit")
                enterScene()
            }
            findViewById<NLImageView>(R.id.iv_menu_task) -> {
                reportUMEvent("v2_more_mission")
                startActivity(Intent(this, TaskActivity::class.java))
            }

            findViewById<ImageView>(R.id.img_gou) -> {
                getEditView(3)
            }

            findViewById<ImageView>(R.id.img_del) -> {
                getEditView(2)
            }

            findViewById<ImageView>(R.id.img_confirm) -> {
                // An overlapping placement blocks saving, so neither the server nor local storage
                // ever receives a scene that is flagged illegal.
                if (isIllegleScene) {
                    showSingleToast()
                    return
                }
                getTip()
                //存储当前场景数据到服务器
                //存储当前场景数据到本地
                saveSceneData()
                uploadDecorate()
                getStrategyTask()

            }

            // Cancelling drops every edit made since entering edit mode by rebuilding the scene
            // from the copy saved under "scene_data"; if that copy is empty or fails to parse, the
            // on-screen layout stays as it is.
            findViewById<ImageView>(R.id.img_cancel) -> {
                isSceneEdit = false
                isDecorate = false
                getTip()
                //取消解析本地场景数据
                val scene = SPUtils.getString("scene_data")
                if (!TextUtils.isEmpty(scene)) {
                    val scene1 = JSON.parseObject(scene, UserScenceBean::class.java)
                    if (scene1 != null) {
                        SceneManagerUtils.initScene(this@MainActivityNew, scene1, findViewById<DragFrameLayout>(R.id.dragframelayout), this@MainActivityNew)
                    }
                }
                quitSceneEdit()
                getStrategyTask()

            }
            findViewById<NLImageView>(R.id.imgsocial) -> {
                reportUMEvent("v2_sidebar_item4")
                showSocialDialog()
            }
            findViewById<NLImageView>(R.id.moreTv) -> {
                reportUMEvent("v2_sidebar_more")
                getTip()
                showFunctionCenter()
            }
            findViewById<NLImageView>(R.id.marketTv) -> {
                reportUMEvent("v2_sidebar_market")
                startActivityForResult(Intent(this, ShopActivity::class.java), REQUEST_SHOP)
            }

            findViewById<ConstraintLayout>(R.id.ll_cheese) -> {
                reportUMEvent("v2_main_bill_cheese")
                startActivity<CheeseRecordActivity>("type" to 0)
            }
            findViewById<ConstraintLayout>(R.id.ll_debris) -> {
                reportUMEvent("v2_main_bill_debris")
                startActivity<CheeseRecordActivity>("type" to 1)
            }
            findViewById<ImageView>(R.id.img_downstair) -> {
                // Level 0, or no scene data, means there is no lower floor, so the scene home
                // screen opens instead.
                if ((scenesDatabean?.level ?: 0) > 0) {
                    doPhotoImage()
                    loadPreviousScene()
                } else {
                    doPhotoImage()
                    startActivity(Intent(this, SceneHomeActivity::class.java))
                }
            }
            findViewById<ImageView>(R.id.img_upstair) -> {
                loadNextScene()
            }
            findViewById<ImageView>(R.id.img_tietie) -> {
                reportUMEvent("v2_business_main_c")
                startActivity<SupportTeaActivity>("Key_Data" to "source_type_from_home")
            }
            findViewById<ImageView>(R.id.iv_close_tietie) -> {
                // The banner is hidden right away, and the server reply is ignored, so a failed
                // request does not bring it back in this session.
                findViewById<FrameLayout>(R.id.fl_tietie).setGone()
                apiService().closeTieTie(LoginUtils.getUid()).onCallback(this) {
                }
            }
            findViewById<ImageView>(R.id.img_turnleft) -> {
                // Skin cycling only applies in edit mode to a dragged item that has at least one
                // alternative skin.
                if (isSceneEdit && moveLayout != null && (selectbean?.skinNames?.size ?: 0) > 0) {
                    val layout = moveLayout
                    if (layout != null) {
                        layout.setNewSkin(multi, layout, findViewById<DragFrameLayout>(R.id.dragframelayout))
                        if (layout.item?.framelocal != null) {
                            layout.setImageAlpha()
                            // After a skin change the footprint can change, so the overlap is
                            // checked again; z = 9999 lifts an overlapping item above all others
                            // while it is shown red.
                            if (RectangleUtils.isCrossParallel(layout, findViewById<DragFrameLayout>(R.id.dragframelayout))) {
                                isIllegleScene = true
                                layout.z = 9999f
                                layout.parallelView?.hindAndStopAnim()
                                layout.parallelView?.startRedAnim()
                            } else {
                                isIllegleScene = false
                                layout.parallelView?.hindAndStopAnim()
                                layout.parallelView?.startNormalAnim()
                                // Depth is recalculated only for a legal placement; the illegal
                                // branch keeps the raised z until the item is moved again.
                                RectangleUtils.setDynamicZLayout2(layout, findViewById<DragFrameLayout>(R.id.dragframelayout))
                            }
                        }
                    }
                }
            }
            findViewById<ImageView>(R.id.iv_welfare) -> {
                showStrategyList()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The word screens are counted as entered only while the card host sits at translationY 0,
        // its resting position.
        isEnterWord = findViewById<FrameLayout>(R.id.fl_card_host).translationY == 0F
        val intent = Intent(this, BgmService::class.java)
        // The service is bound again on each start; mBinderService stays null until the connection
        // callback arrives, so every stopbg call uses a safe call.
        bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    private fun enterReViewCenter() {
        goWord(1)
    }

    companion object {
        /**
         * This flag is shared by all instances, and it is set before each word screen is launched.
         */
        var isEnterWord = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v) {
            // While a scene item is selected, the touch is consumed here, so the horizontal scroll
            // cannot move the scene under the item being dragged.
            findViewById<MyHorizontalScrollView>(R.id.scrollView) -> {
                return isSelect
            }
        }
        return false
    }

    private var isDecorate = false//是否在布置场景
    private lateinit var context: Context


    fun setSceneView(sceneView: SceneLayout?) {
        this.sceneView = sceneView
    }

    private var sceneView: SceneLayout? = null

    // Keeps the background music binder while the service is bound
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type gives null here instead of a ClassCastException.
            mBinderService = service as? BgmService.MyBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mBinderService = null
        }
    }
    private var selectbean: ScenceItemBean? = null
    private var isSelect: Boolean = false
    private var isIllegleScene: Boolean = false
    private var showTypeBean: ShowTypeBean? = null//showtype 2 有弹窗 1 评论

    private var strategyDialog: BasePopupView? = null
    /**
     * Uses the first split field of sceneSize as a whole number, e.g. "300" with multi 1.5 gives
     * 450f; a non-numeric field throws NumberFormatException.
     */
    private fun getNowSceneWidth(sceneSize: String, multi: Float): Float {
        val size = SceneManagerUtils.getSplit(sceneSize, 0)
        return size.toInt() * multi
    }

    private var multi: Double = 0.0



    private var moveLayout: SceneLayout? = null



    internal fun getStrategyTask() {
        apiService().showHomeDialog(LoginUtils.getUid()).onCallback(this, null, false) {
            if (it.data != null) {
                showTypeBean = it.data
                reportUMEvent("v2_strategy_dressUp_place_trigger")
                // isCanRequestStrategy gates both the new-user task view and whether the strategy
                // popup is shown now or stored for later.
                if (isCanRequestStrategy()) {
                    reViewNewUserTaskView()
                }
                if (it.data?.showtype == 2) {//策略
                    if (isCanRequestStrategy()) {
                        // When the popup is shown now, the pending tip flag is cleared so the same
                        // offer is not shown again as a tip.
                        SPUtils.put("strategy_tips_show", false)
                        if (it.data?.show_list?.isNullOrEmpty() == false) {
                            reportUMEvent("v2_strategy_dressUp_place_pv")
                            // Only the first entry of show_list is ever shown.
                            strategyDialog = UIUtils.showPopup(this@MainActivityNew, WelfareView(this@MainActivityNew).setParam(it.data!!.show_list[0]) {
                                strategyDialog?.dismiss()
                            }, false)
                        }
                    } else {
                        if (it.data?.show_list?.isNullOrEmpty() == false) {
                            SPUtils.put("strategy_tips_show", true)
                            // When popups are not allowed yet, the first entry is saved as JSON
                            // for a later tip; an empty list clears any saved entry.
                            SPUtils.put("strategy_tips_bean", JsonParseUtils.toJson(it.data!!.show_list[0]))

                        } else {
                            SPUtils.put("strategy_tips_bean", "")

                        }
                    }
                } else if (it.data?.showtype == 1) {//评论
                    if (it.data!!.comment != null) {
                        reportUMEvent("v2_comment_pv")
                        // Dismissing the comment popup clears showTypeBean, so the stored state no
                        // longer points to a comment request that has been handled.
                        UIUtils.showPopup(this@MainActivityNew, EvaluateView(this@MainActivityNew).setParam(it.data!!.comment!!, it.data!!.studynum), onCancel = {
                            showTypeBean = null
                        })
                    }
                }
            }
            // This runs for every response, including one with null data, so the local welfare
            // data is the fallback whenever the server sends no list.
            if (it.data?.show_list == null) {

                showWelfareFromFile()
            }
        }
    }
}
