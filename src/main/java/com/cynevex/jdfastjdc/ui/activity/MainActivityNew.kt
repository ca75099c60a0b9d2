/*
 * Runs the home screen: a horizontally scrolling room of placed items, a pull-down daily word
 * card, menu shortcuts, first-run guides and server-driven popups. Startup goes through initView,
 * which builds the views, the card position, the adapters and the event-bus observers, and then
 * initData, which either asks the user to log in or fetches user info, then tips, then the room
 * and the card fragment. Room editing is driven by shared state (isSceneEdit, isSelect,
 * moveLayout, selectbean, isIllegleScene) that touch dispatch, the item callback onResult and the
 * confirm, cancel and delete buttons read and change in turn. A confirmed edit is packed by
 * GZipUtil, uploaded, and cached in shared preferences under "scene_data", which the cancel button
 * and the next launch read back. Background music comes from a bound service and is stopped
 * whenever the user leaves for a word page or opens the card.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentTransaction
import io.reactivex.disposables.Disposable
import cn.jpush.android.api.JPushInterface
import com.jallelin.common.ccc.guide.core.Controller
import com.jallelin.common.ccc.guide.model.GuidePage
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.SceneListBean
import com.cynevex.jdfastjdc.net.bean.ShowTypeBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.repository.FunctionMoreRepository
import com.cynevex.jdfastjdc.ui.dialog.FunctionalPopupView
import com.cynevex.jdfastjdc.ui.dialog.MainDecorateTipsView
import com.cynevex.jdfastjdc.ui.service.BgmService
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.RectangleUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import java.util.Timer
import android.graphics.Bitmap
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.support.spring.PropertyPreFilters
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.PackageListBean
import com.cynevex.jdfastjdc.net.bean.SceneFloor
import com.cynevex.jdfastjdc.net.bean.SceneFloorListBean
import com.cynevex.jdfastjdc.net.bean.StrategyBean
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils
import com.cynevex.jdfastjdc.utils.scene.FeatureUtils
import com.cynevex.jdfastjdc.utils.scene.SceneLayoutItemUtils
import org.json.JSONArray
import org.json.JSONObject
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Group
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.ui.dialog.LoginTipsDialog
import com.cynevex.jdfastjdc.ui.fragment.CardDailyFragment
import com.cynevex.jdfastjdc.utils.ui.toAlphaGoneView
import com.cynevex.jdfastjdc.utils.ui.toTranslationY
import com.cynevex.jdfastjdc.widget.MainTouchViewGroup
import android.graphics.RectF
import android.view.Gravity
import android.widget.TextView
import androidx.core.view.children
import com.jallelin.common.ccc.guide.model.HighLight
import com.jallelin.common.ccc.guide.model.HighlightOptions
import com.jallelin.common.ccc.guide.model.RelativeGuide
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.utils.ui.UIAnimHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import android.annotation.SuppressLint
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.net.bean.OnkeyResultbean
import com.cynevex.jdfastjdc.utils.ui.setInvisible
import com.cynevex.jdfastjdc.widget.NLImageView
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import com.blankj.utilcode.util.AppUtils
import com.jallelin.common.ccc.ktx.getWidthPixels
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.cynevex.jdfastjdc.net.bean.VersionBean
import com.cynevex.jdfastjdc.ui.dialog.VersionUpdateDialog
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.utils.ui.toAlphaVisibleView
import kotlin.concurrent.timer
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.jallelin.common.ccc.config.MConstant
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.ui.dialog.MainNewUserTaskView
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.GZipUtil
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.jallelin.common.ccc.utils.GsonHelper
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.net.bean.SubTipBean
import com.cynevex.jdfastjdc.ui.adapter.SceneEditAdapter
import com.jallelin.common.ccc.guide.NewbieGuide
import com.jallelin.common.ccc.guide.listener.OnGuideChangedListener
import com.cynevex.jdfastjdc.utils.ui.toAlphaBreathAnimation
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.cynevex.jdfastjdc.ui.dialog.OnlineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.view.ViewGroup
import com.cynevex.jdfastjdc.net.bean.ShowDialogBean
import com.cynevex.jdfastjdc.ui.dialog.StrategyTaskView
import com.cynevex.jdfastjdc.ui.dialog.WelfareView
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.cynevex.jdfastjdc.widget.TransitionAnimationView
import java.util.concurrent.TimeUnit
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import android.os.Bundle
import android.view.KeyEvent
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.jallelin.common.ccc.utils.NetworkUtils
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.utils.UIUtils.getSplit
import com.cynevex.jdfastjdc.utils.UIUtils.getTwoDouble
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils.isCaterOrWall
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import kotlin.math.abs
import kotlinx.coroutines.withContext
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.ui.dialog.EvaluateView
import org.jetbrains.anko.startActivity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.cynevex.jdfastjdc.ui.dialog.SocialPopupView
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetryView
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess

/**
 * 主界面
 */
@SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener, View.OnTouchListener {

    /**
     * Assigned to this activity in initView; any method that reads it has to run after initView,
     * or the lateinit access throws.
     */
    private lateinit var context: Context

    /**
     * Stays null until the first initCardDailyFragment call and then acts as a flag, so the card
     * fragment is added and committed once even though requestHomeUIDataApi can run again after
     * login or a stage choice.
     */
    private var beginTransaction: FragmentTransaction? = null

    //应用在最前面运行的时长
    var foregroundTime: Long = 0L


    /**
     * Request codes that onActivityResult routes on: 100 is the stage choice opened after fetching
     * user info, 99 the login page and 98 the stage choice opened after login; 97 goes with the
     * shop page, and no branch reads its result.
     */
    private val REQUEST_LOGIN_CHOOSE = 100

    private val REQUEST_LOGIN = 99

    private val REQUEST_CHOOSE = 98

    private val REQUEST_SHOP = 97

    /**
     * The value 1 serves two checks: it is the "type" extra that opens the login page in one-key
     * mode, and it is compared with config.isshow to show the social button.
     */
    private val LOGINTYPE_ONKEY = 1

    /**
     * Set in initView; scrollX plus this width gives the viewport's right edge, which decides
     * whether the down button shows.
     */
    private  var screenWidth = 0

    /**
     * Real screen height, set in initCardView; the card is hidden at translationY = -screenHeight
     * and the room screenshot is cropped against it.
     */
    private var screenHeight = 0

    /**
     * Pixels the scroll view jumps on each move event while a dragged item touches a screen edge;
     * the drag delta grows by the same amount so the item moves along with the scrolled content.
     */
    private val SCROLL_DISTANCE = 50

    /**
     * Drag threshold in pixels: a move event less than 5 px from the down point on both axes is
     * not treated as dragging the selected item.
     */
    private val DISTANCE = 5

    /**
     * Raw coordinates of the previous touch event; moveSceneTouchEvent turns their change into the
     * drag delta, so they are reset on every ACTION_DOWN.
     */
    var lastX = 0

    var lastY = 0

    /**
     * Raw coordinates of ACTION_DOWN; compared with DISTANCE to start a drag and used by the card
     * listener to tell a pull up from a pull down.
     */
    var downX = 0

    var downY = 0

    /**
     * Time the last scene guide step was shown; showSceneGuide ignores calls made less than 300 ms
     * after it.
     */
    private var lastTime: Long = 0

    /**
     * Time of the first back press; a second press within 2000 ms finishes the activity.
     */
    private var firstTime: Long = 0

    /**
     * Layout selected for moving in edit mode, or null. creatObjOnScence, doLayouyMoveReady and
     * the guide set it; getEditView(3) and the end of the delete animation clear it.
     */
    var moveLayout: SceneLayout? = null

    /**
     * Layout that initSceneGuidePage finds for the first edit guide page to highlight; when none
     * is found, setEditScene does not start the guide.
     */
    var sceneView: SceneLayout? = null
        private set

    /**
     * Data item of sceneView; the long press on guide page 3 adds it to the room through
     * addObjToScenView.
     */
    var item: ScenceItemBean? = null

    /**
     * Data item of the current selection; getEditView(2) returns it to its backpack list, and the
     * touch-up handler passes it to doGetoutPack.
     */
    private var selectbean: ScenceItemBean? = null

    /**
     * True while an item is selected; onTouch returns it so the scroll view ignores touches during
     * a drag, and dispatchTouchEvent moves an item only while it is set.
     */
    var isSelect = false

    /**
     * Edit mode flag: it hides the stair buttons, blocks the card drag and popups, and lets
     * onResult select items.
     */
    private var isSceneEdit = false

    /**
     * Set when the card is opened on purpose (by event or reportDailyTask) and cleared when it
     * hides; isCardShow treats an open card without this flag as blocking popups.
     */
    private var isRequestDailyCard = false

    /**
     * Buffer that saveSceneData clears and refills from the room layouts before each upload; after
     * a successful save it also becomes the room's objects list.
     */
    private val sceneBeans = java.util.ArrayList<ScenceItemBean>()

    /**
     * Room now shown, set by initScene; its level and unlockSceneList decide which stair buttons
     * show and which floor loadNextScene and loadPreviousScene fetch.
     */
    private var scenesDatabean: UserScenceBean? = null

    private var sceneId: String? = ""

    /**
     * Scale from room units to pixels, from SceneManagerUtils.getMultiTime. frame holds unscaled
     * values and framelocal pixel values, so a layout at left 300 px with multi 1.5 stores 200 in
     * frame.
     */
    private var multi = 1.0

    /**
     * Room size string that SceneManagerUtils.getSplit splits; field 0 is the unscaled width.
     */
    private var sceneSize = ""

    /**
     * True when the last drop overlapped another item; confirm, deselect and choosing another item
     * are refused with a toast while it holds.
     */
    private var isIllegleScene = false

    /**
     * Result of the home dialog request; reViewNewUserTaskView reads showenter, showtip and
     * showclose from it.
     */
    private var showTypeBean: ShowTypeBean? = null

    private var orginalbag = false //原包的点击与按压事件

    /**
     * Gain for dragging the card: a 100 px finger move shifts the card by 180 px.
     */
    private val moveStepParam: Float = 1.8f

    /**
     * Set once the online-time popup has been launched, so the one-second timer does not open it
     * again on every tick.
     */
    var showOnlineTip = false

    /**
     * Binding to the music service: onStart binds it each time the activity starts, and onDestroy
     * unbinds it.
     */
    private val connection: ServiceConnection = object : ServiceConnection {//音乐 绑定服务 建立连接
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The safe cast leaves the field null for any other binder type, which turns every
            // play and stop call into a no-op.
            mBinderService = service as? BgmService.MyBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mBinderService = null
        }
    }

    /**
     * Null until the service connects, so play and stop calls made before that are skipped.
     */
    private var mBinderService: BgmService.MyBinder? = null

    /**
     * Puts a backpack item into the room for the guide. When more than one is held it places a
     * copy so the backpack entry stays. The item goes 100 px right of the current scroll position,
     * clamped so its right edge stays inside the room. Example: scroll 400 in a 2000 px room with
     * a 300 px item gives x 500; at scroll 1800, x 1900 is clamped to 1700.
     */
    private fun addObjToScenView(item: ScenceItemBean) {
        isSelect = true //让小浮窗不再出现
        var left = findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX
       showPackageLayoutUI(true)
        val bean = if((item.nums?:0)>1){  //暂且取前一份   下部获取新img
            item.copy()
        }else{
            item
        }
        SceneManagerUtils.getTransFrameData(multi,bean)
        // Fields 2 and 3 of framelocal are the item's width and height in pixels; they are read
        // after getTransFrameData has been given the current scale.
        val width = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(bean.framelocal!!, 2))
        val height = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(bean.framelocal!!, 3))
        val y = getYmargin(height)//设置在正中间
        val w = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(sceneSize, 0)*multi.toFloat())
        left+=100
        var x = left.toFloat()
        if(x>w-width){
            x = UIUtils.getTwoDouble(w-width)
        }
        // Rewrites framelocal as x_y_width_height, the underscore-separated fields that every
        // getSplit index in this class reads (0 left, 1 top, 2 width, 3 height).
        bean.framelocal =  "${x}_${y}_$width"+"_$height"//添加新物体 默认找到大动画位置  图锁定位
        val layout = SceneManagerUtils.initSingleLayout(this, bean, findViewById<DragFrameLayout>(R.id.dragframelayout), this)
        // The bottom edge, y + height, is what creatObjOnScence passes to the first overlap test.
        creatObjOnScence(bean, layout, x, y + height) //生成移动物体
    }

    /**
     * Sends the push registration ID to the server only when notifications are enabled and an ID
     * exists; otherwise nothing is bound.
     */
    private fun bindJpush() {
        val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        //添加绑定
        var rid = JPushInterface.getRegistrationID(this@MainActivityNew)
        if (!TextUtils.isEmpty(rid) && isEnabled) {
            apiService().bindJPushId(LoginUtils.getUid(), rid).onCallback(this)
        }
    }

    /**
     * Applies an unlock-list update only when it is for the room now shown. It replaces
     * unlockSceneList with the unlocked floors and picks the door icon on level 0 or the
     * down-stairs icon above it; both happen only when more than one floor is unlocked.
     */
    private fun changeFloors(bean: SceneListBean) {
        if (bean.currentScene==scenesDatabean?.currentScene){
            scenesDatabean?.let {
                // The list is cleared and refilled in place, so scenesDatabean keeps the same list
                // object.
                it.unlockSceneList?.clear()
                val lockList = getLockList(bean)
                it.unlockSceneList?.addAll(lockList)
            }
            scenesDatabean?.let {
                val unlockSceneList = it.unlockSceneList
                if (unlockSceneList != null) {
                    if (0 == it.level&&unlockSceneList.size>1) {
                        findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
                    } else if ((it.level?:0)>0&&unlockSceneList.size>1) {
                        findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
                    }
                }
            }
            // The ways up and down show at once, as a scroll to the room's ends would (a room no wider than the screen never scrolls).
            showSceneUpDownLayout()
        }
    }

    /**
     * After a save that reported limited items, turns them into ordinary items in memory, so the
     * next save does not report them again and the cached room carries no limit data.
     */
    private fun clearAwardFlag(sceneBeans:ArrayList<ScenceItemBean>){
        sceneBeans.forEach {
            if (it.is_limit==1){
                it.is_limit = 0
                it.limitShowImg = ""
               it.limit_time = 0
               it.limit_id = 0
            }
        }
    }

    /**
     * Makes a freshly placed layout the moving selection, provided itemCanmove allows it. The old
     * selection gets its normal image back and its outline stopped. The new layout gets the
     * highest z and becomes the drag view. Its outline starts green or red depending on whether
     * RectangleUtils.isFirstCrossParallel finds an overlap at (left, bottom); cater and wall items
     * skip that test and start green. The backpack slides away and the edit menu shows.
     */
    private fun creatObjOnScence(touchItem:ScenceItemBean,layout:SceneLayout,left:Float,bottom:Float) {
          if (SceneManagerUtils.itemCanmove(layout.item)) {
              orginalbag = true//text_scene_popcorn_next
              moveLayout?.let {
                  it.setImageNormal()
                  val parallelView = it.parallelView?:return@let
                  parallelView.hindAndStopAnim()
              }
                layout.z = SceneManagerUtils.getBigestZ(findViewById<DragFrameLayout>(R.id.dragframelayout), touchItem)
                findViewById<DragFrameLayout>(R.id.dragframelayout).setDragView(layout)
              layout.setImageAlpha()
              //判断是否要在大布景层移动中显示可放置区域
              if (!SceneManagerUtils.isCaterOrWall(layout.item)){
                  //判断第一次进入的是那个大布景块
                  if (!RectangleUtils.isFirstCrossParallel(layout,findViewById<DragFrameLayout>(R.id.dragframelayout),left,bottom)){
                      // A clean placement marks the room as decorated; uploadDecorate reports this
                      // on confirm.
                      isDecorate = true
                      layout.parallelView?.startNormalAnim()
                  }else{
                      layout.parallelView?.startRedAnim()
                  }
              }else{
                  layout.parallelView?.startNormalAnim()
              }
              showPackageLayoutUI(false)
              selectbean  = touchItem
              showSceneMenuLayoutUI(true)
              isSelect = true
              moveLayout = layout
          }
    }

    /**
     * Fades in the exit button near the right end of the room: level 0 gets the door icon, and
     * levels 1 and 2 the down-stairs icon. Any other level leaves the button unchanged.
     */
    private fun doAlpahImgDownStair(alpha:Float) {
        scenesDatabean?.let {
            when(it.level){
                0->{
                    findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
                    findViewById<ImageView>(R.id.img_downstair).setVisible()
                    findViewById<ImageView>(R.id.img_downstair).alpha = alpha
                }
                1->{
                    findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
                    findViewById<ImageView>(R.id.img_downstair).setVisible()
                    findViewById<ImageView>(R.id.img_downstair).alpha = alpha
                }
                2->{
                    findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
                    findViewById<ImageView>(R.id.img_downstair).setVisible()
                    findViewById<ImageView>(R.id.img_downstair).alpha = alpha
                }
            }
        }

    }

    /**
     * Fades the up button near the left end, only outside edit mode and only when a higher floor
     * is unlocked: level 0 needs at least 2 unlocked floors and level 1 at least 3. Level 2 always
     * hides it.
     */
    private fun doAlpahImgUpStair(fl:Float) {
        if (isSceneEdit){
            return
        }
        scenesDatabean?.let {
            val unlockSceneList = it.unlockSceneList
            when(it.level){
                0->{
                    if ((unlockSceneList?.size?:0)>1){
                        findViewById<ImageView>(R.id.img_upstair).setVisible()
                        findViewById<ImageView>(R.id.img_upstair).alpha = fl
                    }
                }
                1->{
                    if ((unlockSceneList?.size?:0)>2){
                        findViewById<ImageView>(R.id.img_upstair).setVisible()
                        findViewById<ImageView>(R.id.img_upstair).alpha = fl
                    }
                }
                2->{
                    findViewById<ImageView>(R.id.img_upstair).setGone()
                }
            }

        }
    }

    /**
     * 点击背包阳光体内容
     * 减少即刷新或删除
     */
    private fun doGetoutPack(item: ScenceItemBean?) {
        // Takes one unit off the backpack after an item was dropped into the room. With more than
        // one held, the entry stays and only its row, found through containObjMute, is redrawn;
        // with one or fewer, the row is removed. Items of type 1 are in adapter2 and all others in
        // adapter.
        if((item?.nums?:0)>1){
            val ser_id = item?.ser_id
            if (item?.type==1){
                val index = SceneManagerUtils.containObjMute(adapter2.data,ser_id)
                adapter2.notifyItemChanged(index)
            }else{
                val index = SceneManagerUtils.containObjMute(adapter.data,ser_id)
                adapter.notifyItemChanged(index)
            }
        }else{
            if (item?.type==1){
                // The position is read before the removal, so notifyItemRemoved names the row that
                // was actually there.
                val index = adapter2.getItemPosition(item)
                adapter2.data.remove(item)
                adapter2.notifyItemRemoved(index)
            }else{
                val index = adapter.getItemPosition(item)
                adapter.data.remove(item)
                adapter.notifyItemRemoved(index)
            }

        }
    }

    /**
     * 点击移动准备置放
     */
    private fun doLayouyMoveReady(item: ScenceItemBean, layout: SceneLayout) {
        // Moves the selection to an item already in the room. The previous selection's outline is
        // hidden and stopped, and the new layout is dimmed and outlined. orginalbag is cleared
        // because this item did not come from the backpack, so its drop takes nothing off the
        // backpack.
        orginalbag = false//text_scene_popcorn_next
        moveLayout?.setImageNormal()
        if (moveLayout?.parallelView!=null){
            moveLayout?.parallelView!!.visibility = View.GONE
            moveLayout?.parallelView!!.stopAnimation()
        }
        layout.setImageAlpha()
        if (layout.parallelView!=null){
            layout.parallelView!!.visibility = View.VISIBLE
            layout.parallelView!!.setAlpha()
            layout.parallelView!!.startAnimation()
        }
        // Only cater and wall items are raised above the others here; other items keep their z.
        if(SceneManagerUtils.isCaterOrWall(item)){
            layout.z =SceneManagerUtils. getBigestZ(findViewById<DragFrameLayout>(R.id.dragframelayout),item)
        }
        findViewById<DragFrameLayout>(R.id.dragframelayout).setDragView(layout)
        //背包显示
        showPackageLayoutUI(false)
        selectbean  = item
        showSceneMenuLayoutUI(true)
        isSelect = true
        moveLayout = layout
    }

    //应用总使用时长，从零点重新计时
    var runningTime: Long = 0L

    /**
     * Seconds left in the new-user task. The Rx interval in startNewUserRewardLastTimer counts it
     * down, and it is passed to the task popup.
     */
    var newUserTimer = 0L

    /**
     * Popup references that isCanRequestStrategy checks, together with the other dialogs, so that
     * a strategy or welfare popup never opens over another popup.
     */
    private var taskStrategyDialog: BasePopupView?= null

    private var strategyDialog: BasePopupView? = null

    private var taskNewUserDialog:BasePopupView? = null

    /**
     * Index (0 to 4) of the scene guide step last shown; the touch-up handler reads it to decide
     * the next step.
     */
    private var guidePage = 0

    /**
     * True while the scene edit guide runs; it blocks strategy popups and makes the touch handler
     * advance the guide.
     */
    private var isShowGuide = false

    /**
     * Controller of the current scene guide page; removing it closes that page.
     */
    private var controller: Controller? = null

    /**
     * Controllers of the two home guides, kept so that a guide already on screen is not shown
     * twice.
     */
    private var mGuideByNewLearn: Controller? = null

    /**
     * Pull-hint view added into the touch group beneath the card host; it is removed when the card
     * opens or a new hint is added.
     */
    private var mGuideByCardWordLayout:View? = null

    private var mGuideByFunctionCenter:Controller? = null

    /**
     * 引导页面
     */
    var page1: GuidePage? = null

    /**
     * page1 to page4 are built by initSceneGuidePage and pageCross by showSceneGuideCross;
     * showSceneGuide maps indexes 0 to 4 to them in that order.
     */
    var page2: GuidePage? = null

    var page3: GuidePage? = null

    var page4: GuidePage? = null

    var pageCross: GuidePage? = null

    /**
     * Page state holder: a failed user-info request shows its retry view, and a success shows the
     * content.
     */
    lateinit var multiStateContainer:MultiStateContainer



    /**
     * User info from the last successful getuserInfoApi; its guide flags and guideType control the
     * first-run guides.
     */
    var userInfoDatabean: UserBean? = null

    /**
     * Tip counts from getTip. While it is null, initScene scrolls to the default position and
     * shows no NPC bubble.
     */
    var userTipBean: UserTipBean? = null

    lateinit var functionMoreRepository: FunctionMoreRepository

    /**
     * Unread mail count from the last tip request, passed to the function centre popup for its red
     * dot.
     */
    private var mailRedDot:Int = 0

    /**
     * Reward bubble inflated once in setSceneView and reused. It is a child of the drag layout
     * only while a tip shows, so indexOfChild(poplayout) != -1 is the test for "bubble shown".
     */
    lateinit var poplayout: View

    private var functionalPopupView: FunctionalPopupView? = null

    internal var dialogAchivementTips: BasePopupView? = null

    internal var dialogActiveTips:BasePopupView? = null

    internal var dialogEmailTips:BasePopupView? = null

    var functionalDialog: BasePopupView? = null

    var taskStrategyView: MainDecorateTipsView? = null //装修提示

    /**
     * One-second timer started by recordRunning and cancelled in onDestroy.
     */
    private var timer: Timer? = null

    /**
     * Subscription of the new-user countdown; it is disposed before each restart, when the
     * countdown ends and in onDestroy.
     */
    private var observer: Disposable? = null



    private var isDecorate = false

    /**
     * Once a decoration upload succeeds, it is not sent again while this activity lives.
     */
    private var isUploadDecorate = false

    var isLeftOrRightSlide = false

    var isCardSlide = false

    var isEnableMenuAnim = false

    /**
     * Set 700 ms after room data has been decoded; the first home guide waits for it.
     */
    var isLoadEnd = false

    /**
     * Set by guide steps that wait for a tap, so a drag during them passes the touch on without
     * moving the item.
     */
    private var isNotMove = false

    /**
     * Card offset at finger down, always zero or negative; moves are applied relative to it.
     */
    private var startTranslationY = 0f

    /**
     * A third of the scaled room width; used as the default and centre scroll position.
     */
    private var scrollWidth: Int = 0

    /**
     * Static state shared with other screens: mScrollView is cleared in onDestroy, isEnterWord
     * tells the music observer that a word page is open, and the two upload flags stop a second
     * upload from starting while one runs.
     */
    companion object {
        var sceneNowWidth: Float = 0f
        var mScrollView: MyHorizontalScrollView? = null
        var isEnterWord = false
        var isRequestReviewUpload: Boolean = false

        //是否请求成功上报
        var isRequestStudyUpload: Boolean = false
    }


    /**
     * Guide version of selecting a room item, active only in edit mode. The selection is set at
     * once, then the progress ring runs for 200 ms at the layout's position before
     * doLayouyMoveReady finishes the selection.
     */
    private fun doLayouyMoveReadyGuide(sbean: ScenceItemBean, layout: SceneLayout) {
        if (isSceneEdit) {
            val layoutOffX = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildPosition(layout)[0]
            val layoutOffY = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildPosition(layout)[1]
            isSelect = true
            moveLayout = layout
            //进度条并且实际移动
            SceneLayoutItemUtils.showProgresAndStarAnim(
                findViewById(R.id.progressBar),
                layout.width,
                layoutOffX,
                layoutOffY, 200
            ) {
                SceneLayoutItemUtils.stopProgressAndAnim(findViewById(R.id.progressBar))
                doLayouyMoveReady(sbean, layout)
            }
        }
    }


    /**
     * 场景截图生成并保存
     */
    private fun doPhotoImage() {
        // Saves a cropped screenshot of the room as <scene_code>.png. Nothing is done before
        // initScene sets the width. The crop fractions start from the main-room values and change
        // with the cached floor: for currentScene 1, levels 2 and 1 adjust x and y; other rooms
        // take FeatureUtils constants per level. Example: a 2000 px room on a 1000 px screen with
        // the defaults crops at (142, 119), size 1482 x 559.
        if (sceneNowWidth == 0f) return
        val sj = SPUtils.getString("scene_floor")
        var x = 0.071
        var y = 0.1197
        var w = 0.7414
        var h = 0.5592
        var scencod = "scene_main"  //默认场景
        if (sj.isNullOrEmpty()) {
        } else {
            val flolr = JSON.parseObject(sj, SceneFloor::class.java)
            if (flolr == null) {

            } else {
                // A missing scene_code becomes an empty name, which is also the file name used
                // below.
                scencod = flolr.scene_code ?: ""
                if (flolr.currentScene != null && flolr.currentScene == 1) {
                    if (flolr.level != null && flolr.level == 2) {
                        x = 0.0804
                        y = 0.0491
                        w = 0.7408
                    } else if (flolr.level != null && flolr.level == 1) {
                        x = 0.1797
                        y = 0.0361
                    }
                } else {
                    if (flolr.level != null && flolr.level == 2) {
                        x = FeatureUtils.SCENE2_THIRD_LEFT
                        y = FeatureUtils.SCENE2_THIRD_TOP
                        w = FeatureUtils.SCENE2_THIRD_WIDTHPERCENT
                        h = FeatureUtils.SCENE2_THIRD_HEIGHTPERCENT
                    } else if (flolr.level != null && flolr.level == 1) {
                        x = FeatureUtils.SCENE2_SECOND_LEFT
                        y = FeatureUtils.SCENE2_SECOND_TOP
                        w = FeatureUtils.SCENE2_SECOND_WIDTHPERCENT
                        h = FeatureUtils.SCENE2_SECOND_HEIGHTPERCENT
                    } else {
                        x = FeatureUtils.SCENE2_FIRST_LEFT
                        y = FeatureUtils.SCENE2_FIRST_TOP
                        w = FeatureUtils.SCENE2_FIRST_WIDTHPERCENT
                        h = FeatureUtils.SCENE2_FIRST_HEIGHTPERCENT
                    }
                }
            }
        }
        val cropX = (sceneNowWidth * x).toInt()
        val cropY = (screenHeight * y).toInt()
        val cropWidth = (sceneNowWidth * w).toInt()
        val cropHeight = (screenHeight * h).toInt()
        // 调用方法生成Bitmap
        val bitmap = BitmapUtils.view2Bitmap(findViewById<MyHorizontalScrollView>(R.id.scrollView), sceneNowWidth.toInt(), screenHeight)
        // 调用方法剪切并生成新的Bitmap
        if (bitmap == null) {

        } else {
            // createBitmap throws IllegalArgumentException when the crop leaves the source, so
            // each x + w and y + h pair of fractions must stay at or below 1.
            val croppedBitmap = Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight)
            val pointbitmap = BitmapUtils.getPointWidthBitmap(croppedBitmap, UIUtils.getScreenWidth(context))

            BitmapUtils.saveBitmapToFile(
                this,
                pointbitmap,
                FileSaveAddrUtils.getSceneFloorDirectory(context).absolutePath + "/" + scencod + ".png"
            )
            // All three bitmaps are recycled once the file is written; none of them is used after
            // this point.
            croppedBitmap.recycle()
            bitmap.recycle()
            pointbitmap.recycle()
        }
    }

    //进场景
    internal fun enterScene() {
        // Opens edit mode from the backpack list. The loading dialog stays up until the list
        // arrives; MainActivityNewEnterSceneSuccess handles the result, and a failure only
        // dismisses the dialog, unless the activity is finishing.
        val dialog = LoadingDialog(context = this, false)
        dialog.show()
        apiService().getPackageListnew(
            LoginUtils.uid,
            LoginUtils.isGz,
            1
        ).onCallback(
            this, onSuccess = MainActivityNewEnterSceneSuccess(dialog, this),
            onFailure = { if (!isFinishing) dialog.dismiss() }
        )
    }

    /**
     * 跳转词汇中心
     * .sp_dialog_mainremember_showagain 词汇中心弹框
     */
    private fun enterWordBookCenter() {
        // When reviews are due (left above zero and today's count below it) and the user has not
        // ticked never again, asks whether to review or learn, and the choice goes to goWord.
        // Otherwise it goes straight to new words.
        if (LoginUtils.leftReviewNumber > 0 && LoginUtils.todayReviewNumber < LoginUtils.leftReviewNumber) {
            if (SPUtils.getInt("sp_dialog_mainremember_showagain",0) == 0) {
                DialogNeverAgainUtils.showCommonDialog(
                    this@MainActivityNew,
                    "建议先复习再学新词，记忆会更牢固哦～",
                    "学习新词",
                    "去复习",
                    "sp_dialog_mainremember_showagain",R.drawable.bg_yello_theme_retangle
                ){
                    goWord(it)
                }
            } else {
                goWord(0)
            }
        } else {
            goWord(0)
        }
    }

    //type 1 更换物品 2 收纳 3 取消
    private fun getEditView(type: Int) {
        // Type 2 returns the selection to its backpack list: an entry with the same ser_id gets
        // containObjAdd, otherwise the item is inserted with count 1 right after the limited
        // items. With no moving layout the edit state resets at once; with one, the delete
        // animation plays and setDelAnimation removes the layout when it ends. Type 3 deselects.
        when (type) {
            1 -> {
                showPackageLayoutUI(false)
                showSceneMenuLayoutUI(true)
            }
            2 -> {
                val ishamster = selectbean?.type == 1
                if (ishamster) {
                    if (isContainObj(adapter2.data, selectbean)) {
                        SceneManagerUtils.containObjAdd(adapter2.data, selectbean)
                    } else {
                        selectbean?.nums = 1
                        val fun1 = getStratetyFunitureIndex(adapter2.data)
                        // Example: for [limited, limited, normal], getStratetyFunitureIndex
                        // returns 2, so the returned item goes before the first normal item.
                        adapter2.data.add(fun1, selectbean!!)
                    }
                    showHamsterLayout()
                } else {
                    if (isContainObj(adapter.data, selectbean)) {
                        SceneManagerUtils.containObjAdd(adapter.data, selectbean)
                    } else {
                        selectbean?.nums = 1
                        val fun1 = getStratetyFunitureIndex(adapter.data)
                        adapter.data.add(fun1, selectbean!!)
                    }
                    showFunitureLayout()
                }
                if (moveLayout == null) {
                    findViewById<DragFrameLayout>(R.id.dragframelayout).resetDrag()
                    showSceneMenuLayoutUI(true)
                    setpackagelayoutvisible()
                    isSelect = false
                    isIllegleScene = false
                } else {
                    //播放删除动画
                    val layoutOffX = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildPosition(moveLayout)[0]
                    val layoutOffY = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildPosition(moveLayout)[1]
                    val uilwidth = moveLayout?.width ?: 0
                    val uilheight = moveLayout?.height ?: 0
                    // The delete animation's corner is set 65 dp left of and above the layout
                    // centre, clamped at 0 so it never starts past the left or top edge.
                    val x = layoutOffX + uilwidth / 2 - UIDisplayHelper.dpToPx(65)
                    val y = layoutOffY + uilheight / 2 - UIDisplayHelper.dpToPx(65)
                    playDelAnim(moveLayout)
                    UIUtils.setLayout(
                        findViewById<LottieAnimationView>(R.id.lottiedelimg),
                        if (x < 0) 0 else x,
                        if (y < 0) 0 else y
                    )
                    findViewById<LottieAnimationView>(R.id.lottiedelimg).visibility = View.VISIBLE
                    findViewById<LottieAnimationView>(R.id.lottiedelimg).playAnimation()
                    showSceneMenuLayoutUI(false)
                }
            }

            3 -> {
                // Deselecting needs edit mode and a selection; a drop that overlaps keeps the
                // selection and only shows a toast.
                if (!isSceneEdit) return
                if (!isSelect) return
                if (isIllegleScene) {
                    showSingleToast()
                    return
                }
                findViewById<DragFrameLayout>(R.id.dragframelayout).resetDrag()
                showSceneMenuLayoutUI(false)
                setpackagelayoutvisible()
                moveLayout?.setImageNormal()
                if (moveLayout?.parallelView != null) {
                    moveLayout?.parallelView!!.stopAnimation()
                    moveLayout?.parallelView!!.visibility = View.GONE
                }
                // The hold progress ring is hidden and reset, so the next selection starts from
                // zero.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar).progress = 0
                selectbean = null
                isSelect = false
                moveLayout = null
            }
        }
    }

    /**
     * Copies the limited-item fields into a StrategyBean for the tips popup; the first field is
     * left empty.
     */
    private fun getFomatBean(bean: ScenceItemBean): StrategyBean {
        return StrategyBean(
            "",
            bean.limitShowImg,
            bean.`is_limit`,
            bean.limit_time,
            bean.name,
            bean.nums,
            bean.type
        )
    }

    /**
     * Serialises the room items for upload, leaving out the pixel frame, count, limit and id
     * fields, so the server gets the unscaled frame and the item properties.
     * DisableCircularReferenceDetect keeps fastjson from writing $ref markers for objects that
     * appear more than once.
     */
    private fun getJsonString(data: java.util.ArrayList<ScenceItemBean>): String {
        val filter = PropertyPreFilters().addFilter()
        filter.addExcludes(
            "framelocal",
            "groundBoundslocal",
            "z",
            "nums",
            "is_limit",
            "limit_time",
            "limit_id",
            "limitShowImg",
            "id"
        )
        val finalData = JSON.toJSONString(
            data,
            filter,
            SerializerFeature.PrettyFormat,
            SerializerFeature.DisableCircularReferenceDetect
        )
        return finalData
    }

    //获取限时物品数组
    private fun getLimitArray(data: ArrayList<ScenceItemBean>): JSONArray {
        // Collects {id: ser_id, limit_id} for each limited item; when the array is empty,
        // saveSceneData uses the report call without it.
        val array = JSONArray()
        for (item in data) {
            if (item.`is_limit` == 1) {
                val objitem = JSONObject()
                objitem.putOpt("id", item.ser_id)//服务器id
                objitem.putOpt("limit_id", item.limit_id)
                array.put(objitem)
            }
        }
        return array
    }

    /**
     * Keeps only floors with unlock == 1, each built with ver, scene_code, level and a last field
     * of 0.
     */
    private fun getLockList(data: SceneListBean): MutableList<SceneFloorListBean> {
        val lock = ArrayList<SceneFloorListBean>()
        data.sceneList?.forEach {
            if (it.unlock == 1) {
                lock.add(SceneFloorListBean(it.ver, it.scene_code, it.level, 0))
            }
        }
        return lock
    }

    /**
     * Shows the loading dialog only when asked, which happens when no room is cached; the
     * timestamp is in Unix seconds.
     */
    private fun getScencInfoData(isDiloalog: Boolean = false) {
        val tempStr = System.currentTimeMillis() / 1000
        if (isDiloalog) {
            getLoadingDialog().show()
            requestScencInfoApi(tempStr)
        } else {
            requestScencInfoApi(tempStr)
        }
    }

    /**
     * Turns backpack packages into room items and skips any package without config. The package's
     * own img becomes limitShowImg, and count, new, limit and id come from the package rather than
     * its config.
     */
    private fun getSceneList(arrayof: ArrayList<PackageListBean>?): ArrayList<ScenceItemBean> {
        val sbean = ArrayList<ScenceItemBean>()
        arrayof?.forEach {
            if (it.config != null) {
                sbean.add(
                    ScenceItemBean(
                        it.config?.feature,
                        false,
                        it.config?.frame,
                        it.config?.framelocal,
                        it.config?.groundBounds,
                        it.config?.groundBoundslocal,
                        it.config?.img,
                        it.config?.indexId,
                        it.config?.name,
                        it.config?.ser_id,
                        it.config?.skin,
                        it.config?.skinMap,
                        it.config?.skinNames,
                        type = it.config?.type,
                        it.nums,
                        new = it.new,
                        is_limit = it.is_limit,
                        limit_id = it.limit_id,
                        limit_time = it.limit_time,
                        limitShowImg = it.img,
                        id = it.id
                    )
                )
            }
        }
        return sbean
    }

    //策略台收纳义务放在限时戳物品后面
    private fun getStratetyFunitureIndex(data: List<ScenceItemBean?>): Int {
        var limitCounts = 0
        data.forEachIndexed { index, scenceItemBean ->
            if (scenceItemBean?.`is_limit` == 1) {
                limitCounts = index + 1
            }
        }
        return limitCounts
    }

    /**
     * Fetches tip counts and refreshes the red dots on the more, edit and task buttons, the mail
     * dot in the function centre and the new-user reward hint. Outside edit mode, with the NPC in
     * the middle, the bubble is shown when a reward waits; otherwise it fades out and is removed.
     */
    fun getTip() {
        apiService().getUserTip(LoginUtils.uid).onCallback(this, needVarify = false) {
            userTipBean = it.data

            userTipBean?.run {
                findViewById<ImageView>(R.id.tv_more_dot).visibility = if (this.emailNum > 0) View.VISIBLE else View.GONE
                //编辑模式
                findViewById<ImageView>(R.id.tv_edit_dot).visibility = if (this.newGoods == 1 || this.newHamster == 1) View.VISIBLE else View.GONE
                mailRedDot = this.emailNum
                functionalPopupView?.refreshRedDot(mailRedDot)

                // The task dot is hidden only when the user has signed in today and vocabularyNum
                // is zero or less; every other combination shows it.
                findViewById<ImageView>(R.id.tv_menu_task_dot).visibility = if (this.todayIsSign > 0 && this.vocabularyNum <= 0) View.GONE else View.VISIBLE
                showActivityTips(this.taskNewuserTip != 0)

                if (!isSceneEdit && SceneManagerUtils.isNPCInCenter(findViewById<DragFrameLayout>(R.id.dragframelayout))) {
                    if (isHaveRewardToGet(this)) {
                        showNPCTips(this)
                    } else if (findViewById<DragFrameLayout>(R.id.dragframelayout).indexOfChild(poplayout) != -1) {
                        poplayout.toAlphaGoneView {
                            findViewById<DragFrameLayout>(R.id.dragframelayout).removeView(poplayout)
                        }
                    }
                }
            }
        }
    }

    /**
     * Top margin that puts an item's bottom 140 dp above the screen bottom, using the real height
     * on full-screen devices. Example: real height 2400 px, item 300 px, 140 dp = 420 px gives
     * 1680.
     */
    private fun getYmargin(imageHeight: Float): Float {
        return if (UIUtils.isAllScreenDevice(context)) UIUtils.getScreenRealHeight(context) - imageHeight - UIDisplayHelper.dpToPx(140) else UIUtils.getScreenHeight(context) - imageHeight - UIDisplayHelper.dpToPx(140)
    }

    /**
     * The stage choice page opens only once the tip dialog is dismissed, and its result comes back
     * as REQUEST_CHOOSE.
     */
    private fun goChoosePage() {
        val dialog = LoginTipsDialog(this, getString(R.string.text_login_next))
        dialog.setOnDismissListener {
            startActivityForResult(Intent(context, StudyChooseAtivity::class.java), REQUEST_CHOOSE)
        }
        dialog.show()
    }

    /**
     * Stops the music and marks a word page as open, so a later music event does not restart it; 0
     * opens new words and 1 opens review.
     */
    private fun goWord(type: Int) {
        mBinderService?.stopbg()
        isEnterWord = true
        nextToRememberWord(type)
    }

    private fun hideNewUserTaskView() {
        findViewById<ImageView>(R.id.iv_welfare).setGone()
        findViewById<FrameLayout>(R.id.fl_tietie).setGone()
    }

    /**
     * Slides the card one screen height up, off the screen. The room is shown when the slide
     * starts, so it is visible while the card moves away.
     */
    private fun hideWordCardLayout() {
        isRequestDailyCard = false
        findViewById<FrameLayout>(R.id.fl_card_host).toTranslationY(-screenHeight.toFloat()) {
            it.onAnimationStart {
                findViewById<FrameLayout>(R.id.flLayout).setVisible()
            }
            // The card counts as closed once it is off screen (its listener shows the new user views again).
            it.onAnimationEnd(MainActivityNewNotifyCloseCard(this))
        }
    }

    private fun hindceneUpDownLayout() {
        findViewById<ImageView>(R.id.img_upstair).setGone()
        findViewById<ImageView>(R.id.img_downstair).setGone()
    }

    /**
     * Adds the card fragment once and installs listeners: opening the card hides the room and the
     * new-user views, stops the music and removes the pull hint; closing brings them back and
     * plays the music. The touch-group listener lets the user drag the card, and it is ignored in
     * edit mode.
     */
    private fun initCardDailyFragment() {
        if (beginTransaction == null) {
            beginTransaction = supportFragmentManager.beginTransaction()
            if (!mCardFragment.isAdded) {
                beginTransaction!!.add(R.id.fl_card_host, mCardFragment, "card_host")
            }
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
                    this@MainActivityNew.findViewById<MainTouchViewGroup>(R.id.touch_view_group).removeView(this)
                }
                mCardFragment.onFirstJumpAutoPlayerWord()
            }
        })
        findViewById<MainTouchViewGroup>(R.id.touch_view_group).addDragListener(object : MainTouchViewGroup.TouchDragListener {
            override fun onDown(event: MotionEvent) {
                if (isSceneEdit) return
                // Stores the card offset at finger down as zero or a negative value, whatever sign
                // translationY had.
                startTranslationY = Math.abs(findViewById<FrameLayout>(R.id.fl_card_host).translationY).unaryMinus() //负数
            }

            override fun onMove(event: MotionEvent) {
                if (isSceneEdit) return
                // Positive when the finger moved up since ACTION_DOWN; downY comes from this
                // activity's dispatchTouchEvent, which runs before the event reaches this view
                // group.
                val distanceToWindowOfTopY = downY - event.y
                if (distanceToWindowOfTopY < 0) {//下滑
                    if (Math.abs(findViewById<FrameLayout>(R.id.fl_card_host).translationY).unaryMinus() < 0f) {//布局在半屏或者全屏
                        val value = Math.abs(distanceToWindowOfTopY * moveStepParam).unaryMinus()//正数 转负数
                        val value1 = Math.abs(screenHeight).unaryMinus().minus(value)
                        if (value1 <= 0) {
                            // Pull down: value is minus 1.8 times the drag, and the card moves to
                            // the start offset minus value, capped at 0. Example: screen 2000 px,
                            // card hidden (start -2000), finger 500 px down gives value -900 and
                            // translationY -1100; a drag past about 1111 px is clamped to 0.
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
                    // The room becomes visible as soon as a pull up begins, so it shows behind the
                    // card while it rises.
                    if (findViewById<FrameLayout>(R.id.flLayout).visibility != View.VISIBLE) findViewById<FrameLayout>(R.id.flLayout).setVisible()
                    if (Math.abs(findViewById<FrameLayout>(R.id.fl_card_host).translationY).unaryMinus() > Math.abs(screenHeight).unaryMinus()) {//布局未全屏隐藏
                        val value = Math.abs(distanceToWindowOfTopY * moveStepParam).unaryMinus()//正数 转负数
                        if (value > Math.abs(screenHeight).unaryMinus()) {
                            // Pull up: the offset moves to the start offset plus value and is
                            // floored at -screenHeight. Example: card shown (start 0), finger 500
                            // px up on a 2000 px screen gives -900.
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

            // Settles the card on release. After a pull down it opens when no more than 60% of it
            // is hidden: on a 2000 px screen, -1100 opens and -1300 closes. After a pull up it
            // closes once more than 32% is hidden: -700 closes and -500 reopens.
            override fun onUp(event: MotionEvent) {
                val distanceToWindowOfTopY = downY - event.y
                if (distanceToWindowOfTopY < 0) {//下滑
                    findViewById<FrameLayout>(R.id.fl_card_host).translationY.run {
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

    /**
     * Starts the card one full screen height above the top, hidden.
     */
    private fun initCardView() {
        screenHeight = UIUtils.getScreenRealHeight(context)
        findViewById<FrameLayout>(R.id.fl_card_host).translationY = -Math.abs(screenHeight.toFloat())
    }

    /**
     * Starts the running-time timer and subscribes to app events. Every subscription is bound to
     * this activity's lifecycle through observe(this).
     */
    private fun initRegisterMainLiveEvent() {
        recordRunning()
        // Rebuilds the room from a pushed UserScenceBean; other payload types are ignored.
        LiveEventBus.get<Any?>("isSceneChange").observe(this) {
            (it as? UserScenceBean)?.let { bean ->
                initScene(bean)
            }
        }
        LiveEventBus.get<Any?>("isSceneUnlockChange").observe(this) {
            onSceneListChanged(this, it)
            // The unlock dot shows only for a true payload; a SceneListBean payload updates the
            // floors and also hides the dot.
            if (it == true) {
                findViewById<View>(R.id.img_sence_unlock).setVisible()
            } else {
                findViewById<View>(R.id.img_sence_unlock).setGone()
            }
        }
        LiveEventBus.get<Any?>("isGotoScenePut").observe(this) {
            onEditSceneChanged(this, it)
        }
        LiveEventBus.get<Int?>("word_learnnum_change").observe(this) {
            if (it is Int) {
                onLearnNumChanged(this, it)
            }
        }
        LiveEventBus.get<Int?>("word_reviewnum_change").observe(this) {
            if (it is Int) {
                onReviewNumChanged(this, it)
            }
        }
        LiveEventBus.get<Int?>("seedsnum_debrisnum_change").observe(this) {
            if (it is Int) {
                onCheeseChanged(this, it)
            }
        }
        LiveEventBus.get<Any?>("bus_key_play_bg_music").observe(this) {
            // A payload of 1 plays the music only while no word page is open; any other payload
            // stops it.
            if (it == 1 && !isEnterWord) {
                mBinderService?.playbg()
            } else {
                mBinderService?.stopbg()
            }
        }
        // Any non-null payload marks the card as opened on purpose.
        LiveEventBus.get<Any?>("open_daily_card").observe(this) {
            if (it != null) {
                isRequestDailyCard = true
            }
        }
        LiveEventBus.get<Int?>("hide_daily_card").observe(this) {
            // The card's close button closes the card as back does (its close brings the new user views back).
            if (mCardFragment.isOpenDailyCardLayout) {
                hideWordCardLayout()
            }
        }
        LiveEventBus.get<Int?>(LoginUtils.hide_tietie_icon).observe(this) {
            findViewById<ImageView>(R.id.iv_welfare).visibility = View.GONE
            findViewById<View>(R.id.fl_tietie).visibility = View.GONE
        }
        LiveEventBus.get<Int?>("refresh_tip").observe(this) {
            getTip()
        }
        LiveEventBus.get<Any?>("isShowGuide").observe(this) {
            goSignInPage()
        }
        // Reads the stored flag rather than the event payload, so the flag has to be saved before
        // this event is posted.
        LiveEventBus.get<Any?>("isEnableFastMeun").observe(this) { isEnableFastMeun ->
            val enableFastMeun: Boolean = SPUtils.getBoolean("home_fast_enter")
            findViewById<Group>(R.id.group_fast_menu).visibility = if (enableFastMeun) View.VISIBLE else View.GONE
        }

    }

    private fun onSceneListChanged(activity: MainActivityNew, o: Any?) {
        (o as? SceneListBean)?.let { activity.changeFloors(it) }
    }

    /**
     * A non-empty package list enters edit mode. When the first package's id is 4 the hamster tab
     * opens, otherwise the furniture tab.
     */
    private fun onEditSceneChanged(activity: MainActivityNew, o: Any?) {
        (o as? ArrayList<PackageBean>)?.takeIf { it.isNotEmpty() }?.let {
            activity.isSceneEdit = true
            activity.setNPCDisable()
            activity.functionalDialog?.dismiss()
            activity.setEditScene(it)
            if (it[0].id == 4){
                activity.showHamsterLayout()
            }else{
                activity.showFunitureLayout()
            }

        }
    }

    /**
     * The payload is not used; the counts come from LoginUtils.
     */
    private fun onLearnNumChanged(activity: MainActivityNew, o: Any?) {
        activity.findViewById<TextView>(R.id.tv_new_learn_num).text =
            "${LoginUtils.getTodayWordNumber()}"
        activity.findViewById<TextView>(R.id.tv_new_learn_num_right).text =
            " / ${LoginUtils.getDailyWordsNumber()}"
    }

    /**
     * Payload 2 fetches user info again; any other value redraws the review counts from
     * LoginUtils.
     */
    private fun onReviewNumChanged(activity: MainActivityNew, o: Any?) {
        if (o == 2) {
            activity.requestUserInfoApi()
        } else {
            activity.findViewById<TextView>(R.id.tv_review_num).text =
                "${LoginUtils.getTodayReviewNumber()}"
            activity.findViewById<TextView>(R.id.tv_review_num_right).text =
                " / ${LoginUtils.getLeftReviewNumber()}"
        }
    }

    /**
     * Any way of dismissing the login tips dialog starts the login flow.
     */
    private fun onLoginTipsDismissed(activity: MainActivityNew, dialog: DialogInterface) {
        activity.login()
    }

    private fun goSignInPage() {
        startActivity(Intent(this, TaskActivity::class.java))
    }

    // The scene scrolls so the NPC is in view: to either end, onto the NPC, or to the middle third.
    private fun scrollSceneToStart(activity: MainActivityNew) {
        activity.findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollTo(0, 0)
    }

    private fun scrollSceneToEnd(activity: MainActivityNew, maxWidth: Float) {
        activity.findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollTo(maxWidth.toInt(), 0)
    }

    /**
     * position is the NPC's centre and screenWidth half the screen width here, so the NPC lands in
     * the middle. Example: centre 1500 with half width 540 scrolls to 960.
     */
    private fun scrollSceneToNpc(activity: MainActivityNew, position: Float, screenWidth: Int) {
        activity.findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollTo((position - screenWidth).toInt(), 0)
    }

    private fun scrollSceneToCenter(activity: MainActivityNew) {
        activity.findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollTo(activity.scrollWidth, 0)
    }

    /**
     * Same position as scrollSceneToCenter: a third of the room width.
     */
    private fun scrollSceneToDefault(activity: MainActivityNew) {
        activity.findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollTo(activity.scrollWidth, 0)
    }

    // The scene guide goes on to its next step once the previous step's action is done.
    private fun hideGuideAfterDelay(activity: MainActivityNew) {
        // Moves the guide to step 1, page2, which highlights the delete button.
        activity.showSceneGuide(1)
    }

    private fun clearGuideDelay(activity: MainActivityNew) {
        // Moves the guide to step 2, page3, which highlights the backpack slot.
        activity.showSceneGuide(2)
    }

    private fun onCheeseChanged(activity: MainActivityNew, o: Any?) {
        // The observer passes only Int values here, so the cast holds. 1 refreshes seeds, 2
        // refreshes debris, any other value refreshes both, and 999 also shows the edit dot.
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
        // Stores the room, derives multi, the scaled width and the default scroll of a third, sets
        // the stair buttons and lays out the items. 100 ms later, once layout has run, it scrolls:
        // to the NPC when the NPC is in the middle and a reward waits, otherwise to the centre;
        // with no tips loaded yet, to the default.
        LogHelper.d("initScene: 初始化场景")
        scenesDatabean = data
        multi = SceneManagerUtils.getMultiTime(this, data)
        sceneSize = data.size ?: ""
        // Example: width field 1200 with multi 1.5 gives 1800 px and a scrollWidth of 600.
        sceneNowWidth = getNowSceneWidth(sceneSize, multi.toFloat())
        scrollWidth = (sceneNowWidth / 3).toInt()
        sceneId = data.sceneId.toString()
        data.unlockSceneList?.let {
            if (data.level == 0 && it.size > 1) {
                findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
            } else if ((data.level ?: 0) > 0 && it.size > 1) {
                findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
            }
        }
        // The ways up and down show at once, as a scroll to the room's ends would (a room no wider than the screen never scrolls).
        showSceneUpDownLayout()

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
                            val screenWidth = UIUtils.getScreenWidth(this) / 2
                            // Largest scroll offset: room width minus the full screen. Example:
                            // 1800 px room with a half width of 540 gives 720; an NPC centre of
                            // 400 scrolls to the start, 1500 to the end (960 > 720) and 1000 to
                            // 460.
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
                showNPCTips(tipBean)
            } else {
                //如果NPC小人不在最中间,需要滑动到中间
                findViewById<MyHorizontalScrollView>(R.id.scrollView).postDelayed({
                    scrollSceneToCenter(this)
                }, 100)
            }
        }
        // With no tips loaded yet, neither branch above ran, so the scroll falls back to the
        // default position.
        if(userTipBean == null){
            findViewById<MyHorizontalScrollView>(R.id.scrollView).postDelayed({
                scrollSceneToDefault(this)
            }, 100)
        }
    }

    /**
     * Builds the four edit-guide pages. The target layout is found by a fixed item name, and the
     * last match wins. Page1's long press starts moving that layout, page2 highlights delete,
     * page3 the backpack slot at limitIndex and page4 the confirm button. Each page removes itself
     * and moves the guide on.
     */
    private fun initSceneGuidePage(limitIndex: Int) {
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
                sceneView, HighLight.Shape.ROUND_RECTANGLE, 35, UIDisplayHelper.dpToPx(10),
                HighlightOptions.Builder()
                    .setRelativeGuide(
                        RelativeGuide(
                            R.layout.guide_scene2,
                            Gravity.TOP, UIDisplayHelper.dpToPx(20)
                        )
                    )
                    .setOnLongClickListener {
                        // 长按事件监听器，用于场景布局移动
                        doLayouyMoveReadyGuide(item!!, sceneView!!)
                        controller?.remove()//开启长按后移除当前页面
                        true
                    }
                    .build()
            )
            .setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())

        // The delete button is padded by 10 dp on each side and shifted up by the same 50 dp + 34
        // dp that applySceneMenuVisibility uses to hide the menu, plus 10 dp.
        val location2 = IntArray(2)
        findViewById<ImageView>(R.id.img_del).getLocationInWindow(location2)
        val x2 = location2[0] - UIDisplayHelper.dpToPx(10)
        val y2 =
            (location2[1] - UIDisplayHelper.dpToPx(50) - UIUtil.dip2px(this, 34.0) - UIDisplayHelper.dpToPx(10))
        val right2 = (x2 + findViewById<ImageView>(R.id.img_del).width + UIDisplayHelper.dpToPx(20f))
        val bottom2 =
            y2 + findViewById<ImageView>(R.id.img_del).height + UIDisplayHelper.dpToPx(20f)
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
                            Gravity.TOP, UIDisplayHelper.dpToPx(20)
                        )
                    )
                    .setOnClickListener { view ->
                        // 点击事件监听器，用于获取编辑视图等操作
                        getEditView(2)
                        controller?.remove()//开启点击后移除当前页面
                        findViewById<ImageView>(R.id.img_del).postDelayed({
                            clearGuideDelay(this)
                        }, 300)
                    }
                    .build()
            )
            .setEverywhereCancelable(false)
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())

        // Slots are taken as 78 dp wide from a 5 dp inset, so limitIndex 2 starts at 161 dp; the
        // rectangle is 80 dp wide and spans from 90 dp to 5 dp above the bottom of the real screen
        // height.
        val x33 = (UIDisplayHelper.dpToPx(5) + (dpToPx(78) * limitIndex))
        val y33 = (UIUtils.getScreenRealHeight(this) - UIDisplayHelper.dpToPx(90))
        val right33 = (x33 + dpToPx(80))
        val bottom33 = UIUtils.getScreenRealHeight(this) - UIDisplayHelper.dpToPx(5)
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
                            Gravity.TOP, UIDisplayHelper.dpToPx(20)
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
        findViewById<ImageView>(R.id.img_gou).getLocationOnScreen(location3)
        // 计算目标视图的矩形区域大小，包括左上角坐标和右下角坐标
        val x0 = location3[0] - UIDisplayHelper.dpToPx(10)
        val y0 =
            (location3[1] - UIDisplayHelper.dpToPx(50) - UIUtil.dip2px(this, 34.0) - UIDisplayHelper.dpToPx(10))
        val right0 =
            (x0 + findViewById<ImageView>(R.id.img_gou).width + UIDisplayHelper.dpToPx(20f))
        val bottom0 =
            y0 + findViewById<ImageView>(R.id.img_gou).height + UIDisplayHelper.dpToPx(20f)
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
                            Gravity.TOP, UIDisplayHelper.dpToPx(20)
                        )
                    )
                    .setOnClickListener { view ->
                        // 点击事件监听器，用于获取编辑视图等操作
                        getEditView(3)
                        // The last guide step deselects, allows moving again, closes the page and
                        // reports the end; MainActivityNewSetGuideScene handles the reply.
                        isNotMove = false
                        controller?.remove()//开启点击后移除当前页面

                        isShowGuide = false
                        ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.SCENE, MainActivityNewSetGuideScene(this@MainActivityNew))
                    }
                    .build()
            )
            .setEverywhereCancelable(false)// 设置是否可以通过点击外部取消引导页
            .setEnterAnimation(UIAnimHelper.enterAlphaAnim())// 设置进入动画效果
            .setExitAnimation(UIAnimHelper.exitAlphaAnim())
    }

    /**
     * 初始化view点击事件
     */
    private fun initViewUI() {
        // Routes every click target to onSingleClick and the scroll view's touches to onTouch,
        // adds the stair fades on scroll, and parks the backpack (140 dp) and the edit menu (84
        // dp) below the screen, invisible, until edit mode slides them in.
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
        // View.setOnScrollChangeListener exists from API 23, so older devices get no stair fades
        // while scrolling.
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
                        // Up button: fully shown at scrollX 0 to 50, fading from 0.98 at 51 to 0
                        // at 100, hidden beyond. Example: scrollX 75 gives alpha 0.5.
                        if (scrollX in 51..100) {
                            // 渐变 上楼梯
                            doAlpahImgUpStair((100 - scrollX) / 50f)
                        } else if (0 <= scrollX && scrollX < 51) {
                            showUpStairs()
                        } else {
                            findViewById<ImageView>(R.id.img_upstair).setGone()
                        }

                        // 当移到最右滚动区间(右边页码切换)
                        val scrollRight = scrollX + screenWidth
                        // Down button: while the viewport's right edge is 100 to 50 px before the
                        // room end, alpha is (right - W + 100) / 50, so right = W - 75 gives 0.5.
                        // From 51 px before to 20 px past the end it is fully shown; the first
                        // range wins where the two overlap.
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
        findViewById<RecyclerView>(R.id.recyclerview).setOnClickListener {}
        findViewById<ConstraintLayout>(R.id.cl_package_list_container).translationY = dpToPx(140)
        findViewById<ConstraintLayout>(R.id.cl_package_list_container).setInvisible()
        findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container).translationY = dpToPx(84)
        findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container).setInvisible()
        val isFastEnter = SPUtils.getBoolean("home_fast_enter")
        findViewById<Group>(R.id.group_fast_menu).visibility = if(isFastEnter){View.VISIBLE}else{View.GONE}

        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        LiveEventBus.config().setContext(this)
    }

    /**
     * True only when logged in, not editing, no scene guide running, the card not blocking and
     * none of the seven popups showing. When false, callers cache the popup content in preferences
     * to show it later.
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
     * Matches by ser_id alone; an empty list gives false.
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

    /**
     * Reloads the floor one level up when unlockSceneList is long enough: level 1 needs at least 3
     * entries. Every entry whose level matches is reloaded.
     */
    private fun loadNextScene(){
        var currentLevel = scenesDatabean?.level?:0
        val nextLevel = currentLevel+1
        val sceneLists = scenesDatabean?.unlockSceneList
        val listsMaxIndex = (sceneLists?.size?:0) - 1
        if (nextLevel <= listsMaxIndex) {
            sceneLists?.forEach { sceneBean ->
                if (sceneBean?.level != null && sceneBean.level!! == nextLevel) {
                    reloadScene(sceneBean)
                }
            }
        }
    }

    /**
     * Reloads the floor one level down; nothing happens on level 0 or with an empty list.
     */
    private fun loadPreviousScene(){
        var currentLevel = scenesDatabean?.level?:0
        val nextLevel = currentLevel-1
        val sceneLists = scenesDatabean?.unlockSceneList
        if (nextLevel >=0 && (sceneLists?.size?:0) > 0) {
            sceneLists?.forEach { sceneBean ->
                if (sceneBean?.level != null && sceneBean.level!! == nextLevel) {
                    reloadScene(sceneBean)
                }
            }
        }
    }

    /**
     * Result of the one-key login setup. Code 1022 with a phone number in the JSON opens the login
     * page in one-key mode with the number and protocol; any other result opens the plain login
     * page. Both wait for REQUEST_LOGIN, and the loading dialog closes first.
     */
    private val loginLambda34: (Int, String?) -> Unit = lambda@ { code: Int, data: String? ->
        val activity = this

        activity.loadingDialog.dismiss()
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


    /**
     * Moves the selected layout by the raw delta since the last event. If the layout reaches the
     * right screen edge, the scroll view jumps 50 px right and getScreenDragByView runs again with
     * the delta plus 50; at the left edge with at least 50 px scrolled, the reverse happens.
     * moveLayout must not be null, which dispatchTouchEvent checks first.
     */
    private fun moveSceneTouchEvent(event: MotionEvent): Boolean {
        var dx = event.rawX.toInt() - lastX
        var dy = event.rawY.toInt() - lastY
        lastX = event.rawX.toInt()
        lastY = event.rawY.toInt()

        SceneManagerUtils.getScreenDragByView(moveLayout!!, dx, dy, findViewById(R.id.dragframelayout))
        //左右移动
        var viewLayoutLocation = findViewById<DragFrameLayout>(R.id.dragframelayout).getViewLocation(moveLayout)
        if (viewLayoutLocation[0] > getWidthPixels() - moveLayout!!.width) {
            findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX += SCROLL_DISTANCE
            dx = dx + SCROLL_DISTANCE
            SceneManagerUtils.getScreenDragByView(moveLayout!!, dx, dy, findViewById(R.id.dragframelayout))
        } else if (findViewById<DragFrameLayout>(R.id.dragframelayout).getViewLocation(moveLayout)[0] <= 0 && findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX >= SCROLL_DISTANCE) {
            findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX -= SCROLL_DISTANCE
            dx = dx - SCROLL_DISTANCE
            SceneManagerUtils.getScreenDragByView(moveLayout!!, dx, dy, findViewById(R.id.dragframelayout))
        }

        // Calls the base dispatchTouchEvent directly, so views still get the event and this
        // class's own handler is not entered again.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Types other than 0 and 1 open nothing.
     */
    private fun nextToRememberWord(type: Int) {
        when (type) {
            0 -> WordLearnActivity.startNewWordActivity(this)
            1 -> WordReviewActivity.startActivityWordReview(this)
        }
    }

    private fun openVersionUpdateDialog(data: VersionBean) {
        val dialog = VersionUpdateDialog(this, data)
        UIUtils.showPopup(this, dialog)
    }

    //设置装修按钮动画
    fun playDecrateBtnAnim() {
        // Pops the edit button from 1.0 to 1.1 and back over 300 ms, then grows the red dot from 0
        // to full size over 300 ms; the three run one after another, 600 ms in all.
        findViewById<ImageView>(R.id.tv_edit_dot).apply { scaleX = 0f; scaleY = 0f }
        findViewById<ImageView>(R.id.tv_edit_dot).setVisible()
        val animator1 = ValueAnimator.ofFloat(1.0f, 1.1f).apply {
            duration = 100
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                findViewById<NLImageView>(R.id.editTv).scaleX = it.animatedValue as Float
                findViewById<NLImageView>(R.id.editTv).scaleY = it.animatedValue as Float
            }
        }
        val animator2 = ValueAnimator.ofFloat(1.1f, 1.0f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                findViewById<NLImageView>(R.id.editTv).scaleX = it.animatedValue as Float
                findViewById<NLImageView>(R.id.editTv).scaleY = it.animatedValue as Float
            }
        }
        val animator3 = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = 300
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                findViewById<ImageView>(R.id.tv_edit_dot).scaleX = it.animatedValue as Float
                findViewById<ImageView>(R.id.tv_edit_dot).scaleY = it.animatedValue as Float
            }
        }

        AnimatorSet().apply {
            playSequentially(animator1, animator2, animator3)
            start()
        }
    }

    //场景删除动画效果
    private fun playDelAnim(moveLayout: SceneLayout?) {
        //缩放
        val animDx1 = ObjectAnimator.ofFloat(moveLayout, "scaleX", 1f, 0f)
        val animDy1 = ObjectAnimator.ofFloat(moveLayout, "scaleY", 1f, 0f)

        AnimatorSet().apply {
            duration = 320
            play(animDx1).with(animDy1)
            start()
        }
    }

    //退出场景编辑状态
    private fun quitSceneEdit() {
        // Callers clear isSceneEdit before this, so showUpStairs inside showSceneUpDownLayout is
        // not blocked.
        reViewNewUserTaskView()
        showSceneUpDownLayout()
        findViewById<View>(R.id.ll_function).toAlphaVisibleView()
        findViewById<View>(R.id.clbottomview).toAlphaVisibleView()
        findViewById<View>(R.id.menu_header_view_cheese).toAlphaVisibleView()
        showPackageLayoutUI(false)
    }

    //福利 铁铁按钮 && iv_close_tietie 重新处理vis
    private fun reViewNewUserTaskView() {
        // showenter 2 shows the welfare icon, static when showtip is 0 and animated otherwise; 3
        // shows fl_tietie, with its close button only when showclose is 1; anything else, or no
        // data yet, hides both.
        when (showTypeBean?.showenter) {
            2 -> {
                if (showTypeBean?.showtip == 0) {
                    findViewById<ImageView>(R.id.iv_welfare).setImageResource(R.mipmap.icon_welfare)
                } else {
                    findViewById<ImageView>(R.id.iv_welfare).setAPngImageWithAsset(this, "apng/welfare_image.png")
                }
                findViewById<ImageView>(R.id.iv_welfare).setVisible()
                findViewById<FrameLayout>(R.id.fl_tietie).setGone()
            }
            3 -> {
                val visible = showTypeBean?.showclose == 1
                findViewById<ImageView>(R.id.iv_close_tietie).visibility = if (visible) View.VISIBLE else View.GONE
                findViewById<FrameLayout>(R.id.fl_tietie).setVisible()
                findViewById<ImageView>(R.id.iv_welfare).setGone()
            }
            else -> {
                findViewById<FrameLayout>(R.id.fl_tietie).setGone()
                findViewById<ImageView>(R.id.iv_welfare).setGone()
            }
        }
    }

    //记录应用运行时间以及在前台时长 每隔1s记录一次，本地保存
    private fun recordRunning() {
        // Counts seconds of use on a one-second timer thread, only while logged in. runningTime
        // counts per day: it is reset when the stored timestamp is no longer today, saved every 60
        // s, and once it reaches log_online_min minutes it is reported and starts over.
        if (!LoginUtils.isLogin()) return
        SPUtils.put("app_running_last_timestamp", System.currentTimeMillis())
        //获取SP中记录的总计时
        runningTime = SPUtils.getLong("app_running_time")
        timer = timer(initialDelay = 0, period = 1000) {
            val activityInfo = AppUtils.isAppRunning(packageName)
            if (LoginUtils.isLogin() && activityInfo) {
                if (AppUtils.isAppForeground()) {
                    foregroundTime++
                    //前台时长加1
                    showOnlineTip()
                }
                // The stored timestamp is written only at start and at the day change, so the new
                // day is detected once and then the timestamp moves to now.
                if (TimeUtils.isToday(SPUtils.getLong("app_running_last_timestamp"))) {
                    //如果是当天
                    ++runningTime
                } else {
                    runningTime = 0
                    //重置本地值
                    SPUtils.put("app_running_time", 0L);
                    SPUtils.put("app_running_last_timestamp", System.currentTimeMillis());
                    runOnUiThread { refreshUserInfo() }
                }
                //每记录60s写一次本地
                if (runningTime % 60 == 0L) {
                    SPUtils.put("app_running_time", runningTime)
                    LogHelper.d("recordTime", runningTime.toString());
                }

                //日志上传时长（分钟）
                val onlineTime = SPUtils.getInt("log_online_min")
                // Example: log_online_min 30 reports at 1800 s with max 1800, and the count starts
                // again from 0; a setting of 0 turns the report off.
                if (onlineTime > 0 && runningTime >= onlineTime * 60) {
                    val max = runningTime
                    runningTime = 0
                    SPUtils.put("app_running_time", 0L);
                    val timeFormat = TimeUtils.stampToDate(SPUtils.getLong("app_running_last_timestamp"))
                    runOnUiThread(MainActivityNewRecordRunningTask(max, timeFormat ?: "", this@MainActivityNew))
                }
            }
        }
    }

    /**刷新用户数据***/
    private fun refreshStaticValue(
        data: UserBean
    ) {
        // Copies user info into LoginUtils and preferences for other screens, then redraws counts
        // and menu visibility; it touches views, so it must run on the main thread.
        LoginUtils.qqnum = data.config?.qq ?: ""
        LoginUtils.qqgroupkey = data.config?.qqkey ?: ""
        LoginUtils.wechat = data.config?.wechat ?: ""
        // toString() on a missing value produces the text "null", not an empty string, for these
        // six fields.
        LoginUtils.ksid = data.config?.ksid.toString()
        LoginUtils.ksurl = data.config?.ksurl.toString()
        LoginUtils.dyid = data.config?.dyid.toString()
        LoginUtils.dyurl = data.config?.dyurl.toString()
        LoginUtils.xhsid = data.config?.xhsid.toString()
        LoginUtils.xhsurl = data.config?.xhsurl.toString()
        LoginUtils.bgMusic = data.set?.bg_music ?: 1
        LoginUtils.sound = data.set?.sound ?: 0
        LoginUtils.touch = data.set?.touch ?: 0
        LoginUtils.enableADPrivacyRecommand = data.set?.ad_push ?: 0 == 1
        LoginUtils.leftReviewNumber = data.leftReviewNumber ?: 0
        LoginUtils.todayReviewNumber = data.todayReviewNumber ?: 0
        LoginUtils.todayWordNumber = data.todayWordNumber ?: 0
        LoginUtils.groupSurplus = data.groupSurplus
        LoginUtils.sound = data.set?.sound ?: 0
        LoginUtils.dailyWordsNumber = data.set?.daily_words_number ?: 0
        LoginUtils.isus = (data.set?.voice_type ?: 0) == 0
        LoginUtils.autoVoice = data.set?.auto_voice == 1
        LoginUtils.melon_seeds = data.melon_seeds?.toInt()
        LoginUtils.debris = data.debris?.toInt()
        LoginUtils.exam = data.isExam ?: 0
        LoginUtils.identity = data.isIdentity ?: 0
        LoginUtils.shareReward = data.shareReward ?: 60
        LoginUtils.shareApp = data.isShareApp ?: 0
        LoginUtils.studyDay = data.studyDay ?: 0
        LoginUtils.autoSentenceVoice = (data.set?.sentences_voice?:0) == 1
        LoginUtils.idCode = data.idcode ?: ""
        LoginUtils.nickName = data.nickname
        LoginUtils.avatarBoxColor = data.headframe?.bg_color
        LoginUtils.avatar = data.avatar
        LoginUtils.avatarBox = data.headframe?.img
        LoginUtils.avatarBoxBg = data.headframe?.bg_img
        LoginUtils.teaVip = data.teaVip
        LoginUtils.indulgeTime = data.indulgetime
        LoginUtils.groupOpen = data.groupOpen
        UserInfoUtils.saveGuidToFile(data.guide)

        // 学习书写即时拼读次数
        val studySpellReward = data.studySpellReward ?: 0
        // 复习书写即时拼读次数
        val reviewSpellReward = data.reviewSpellReward ?: 0
        SPUtils.put("reward_study_spell", studySpellReward)
        SPUtils.put("reward_review_spell", reviewSpellReward)

        // recordRunning reads log_online_min on every tick, so a new value takes effect on the
        // next second.
        SPUtils.put("log_online_min", data.logConfigs?.online_min ?: 0)
        SPUtils.put("log_learn_num", data.logConfigs?.learn_nums ?: 0)

        findViewById<NLImageView>(R.id.iv_menu_learn_group).isVisible =
            LoginUtils.groupOpen == 1

        findViewById<TextView>(R.id.tv_cheese).text =
            UIUtils.formatCheese(data.melon_seeds?.toInt())
        findViewById<TextView>(R.id.tv_debris).text =
            UIUtils.formatCheese(data.debris?.toInt())
        MConstant.REWARD_VIDEO_ENABLE = data.openAd == 1

        SPUtils.put("web_socket_url", data.wsUrl)

        data.set?.apply {
            SPUtils.put("home_fast_enter", home_word == 1)
            findViewById<Group>(R.id.group_fast_menu).isVisible = home_word == 1
            SPUtils.put("study_push", study_push == 1)
            SPUtils.put("review_push", review_push == 1)
            SPUtils.put("study_push_time", study_push_hi)
            SPUtils.put("review_push_time", review_push_hi)

            LoginUtils.wordType = data_type
            LoginUtils.wordTypeSwitch = data_type_switch
            LoginUtils.readSentences = read_sentences
            LoginUtils.loopPlay = loop_play

        }
        findViewById<TextView>(R.id.tv_new_learn_num).text =
            data.todayWordNumber.toString()
        findViewById<TextView>(R.id.tv_new_learn_num_right).text =
            " / ${data.set?.daily_words_number}"
        findViewById<TextView>(R.id.tv_review_num).text =
            data.todayReviewNumber.toString()
        findViewById<TextView>(R.id.tv_review_num_right).text =
            " / ${data.leftReviewNumber}"

    }

    //重新加载场景
    private fun reloadScene(sceneBean: SceneFloorListBean) {
        // Fetches another floor. The data is unpacked with GZipUtil.getDataJson; the up button is
        // hidden on the top floor and the down button on level 0, every skin URL is collected and
        // downloaded, and ReloadSceneResultAction finishes the switch. An empty decode shows a
        // toast and stops.
        val scene_code = sceneBean.scene_code
        val ver = sceneBean.ver
        var order = System.currentTimeMillis() / 1000
        onCallback(
            request = apiService().getUsersenceData(LoginUtils.uid, scene_code, ver, order,LoginUtils.isGz),
            activity = this,
            hud = loadingDialog,
            errorHandler = { loadingDialog.dismiss() },
            success = { it ->
                it.data?.let { data ->
                    val json = GZipUtil.getDataJson(data)
                    if (json.isNullOrEmpty()) {
                        ToastUtils.toast("数据解析失败，请稍后再试试吧")
                        return@let
                    }
                    val userSenceBean = JsonParseUtils.toBean(json, UserScenceBean::class.java)
                    // The top floor is reached when level equals the last index of
                    // unlockSceneList, for example level 2 with three floors.
                    if(userSenceBean?.level?:0>0){
                        if (userSenceBean?.level == userSenceBean?.unlockSceneList?.size?.minus(1)) {
                            findViewById<ImageView>(R.id.img_upstair).setGone()
                        }
                    }

                    if (userSenceBean?.level == 0) {
                        findViewById<ImageView>(R.id.img_downstair).setGone()
                        findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
                    }
                    val listUrl = ArrayList<String>()
                    val listName = ArrayList<String>()
                    val ossDomain = userSenceBean?.ossDomain
                    userSenceBean?.objects?.forEach {
                        SceneManagerUtils.addSkinUrl(
                            this,
                            it,
                            ossDomain,
                            listUrl,
                            listName
                        )
                    }
                    FileDownloadUtils.downloadMultifile(
                        listUrl,
                        listName,
                        ReloadSceneResultAction(this, it, ver, scene_code, userSenceBean)
                    )
                }
            }
        )
    }

    /**
     * Opens the card, or its pull hint when the home guide flag in the saved guide file is 0.
     */
    private fun reportDailyTask() {
        isEnterWord = true
        isRequestDailyCard = true
        val guidBean = UserInfoUtils.readGuid()
        if (guidBean != null && guidBean.home == 0) {
            showGuideByCardLayout()
        } else {
            showWordCardLayout()
        }
    }

    /**
     * When the task time is over, shows a toast, hides the entry and clears the preference flag.
     * Otherwise the countdown restarts from userBean, which the countdown keeps updated when it is
     * the userInfoDatabean instance passed through setDatanotifyUI, and the task popup opens.
     */
    private fun requestNewUserTaskListApi(userBean: UserBean) {
        onCallback(apiService().getNewUserTaskListApi(LoginUtils.uid),
            activity = this,
            hud = loadingDialog,
            errorHandler = { },
            success = { it ->
                it.data?.let { data ->
                    if (data.taskNewuserTime <= 0) {
                        ToastUtils.toast("新手任务已结束")
                        findViewById<LinearLayout>(R.id.ll_newusertask).setGone()
                        SPUtils.put(SPUtils.BUY_TIETIE_SHOW, false)
                        return@let
                    }
                    startNewUserRewardLastTimer(userBean.taskNewuserTime)
                    val taskView = MainNewUserTaskView(
                        this
                    ) {
                        taskNewUserDialog?.dismiss()
                    }
                    taskNewUserDialog = UIUtils.showPopup(
                        this,
                        taskView.setParams(data.taskList?.toMutableList(), newUserTimer),
                        onDismiss = {
                            taskNewUserDialog = null
                        }
                    )
                }
            }
        )
    }

    /**
     * config must be present; the !! throws otherwise. Music follows the bg_music setting, then
     * the new-user entry and the first home guide are set up.
     */
    private fun setDatanotifyUI(userBean: UserBean) {
        refreshStaticValue(userBean)
        val isshow = userBean.config!!.isshow
        if (isshow != null && isshow == LOGINTYPE_ONKEY) {
            findViewById<NLImageView>(R.id.imgsocial).visibility = View.VISIBLE
        } else {
            findViewById<NLImageView>(R.id.imgsocial).visibility = View.GONE
        }
        val bg_music = userBean.set?.bg_music
        val isOpen = bg_music != null && bg_music == 1
        if (isOpen) mBinderService?.playbg() else mBinderService?.stopbg()
        showActiveLayout(userBean)
        showGuideByNewLearn()
    }

    private fun setDefaultTag() {
        findViewById<ImageView>(R.id.img_furniture).setImageResource(R.mipmap.tag_scene_furniture)
        findViewById<ImageView>(R.id.img_hamster).setImageResource(R.mipmap.tag_scene_hamster_fade)
    }

    private fun savefileUserInfoData(data: UserBean) {
        val jsonstr = GsonHelper.toJson(data)
        SPUtils.put("userinfo_data", jsonstr)
    }

    /**
     * Caches the room JSON under scene_data; the floor record is rewritten only when a floor is
     * passed, and saveSceneData passes none, so the floor record stays as it was.
     */
    internal fun saveFileSceneData(userSceneListBean: SceneFloor?, data: UserScenceBean?) {
        val classInfo = JSON.toJSONString(data, SerializerFeature.DisableCircularReferenceDetect)
        SPUtils.put("scene_data", classInfo)
        if (userSceneListBean != null) SPUtils.put("scene_floor", JSON.toJSONString(SceneFloor(userSceneListBean.ver, userSceneListBean.scene_code, userSceneListBean.level, userSceneListBean.currentScene)))
    }

    //保存
    private fun saveSceneData() {
        // Gathers every SceneLayout's item, records its current z and sorts ascending by z so the
        // saved order matches the stacking. The JSON is packed with GZipUtil.reSetData and
        // uploaded, together with the limited-item array if there is one. On success: limit flags
        // are cleared, edit mode ends, the NPC bubble returns and the room is cached.
        val timestamp = System.currentTimeMillis() / 1000
        sceneBeans.clear()
        for (i in 0 until findViewById<DragFrameLayout>(R.id.dragframelayout).childCount) {
            val item = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildAt(i)
            if (item is SceneLayout) {
                val sclab =
                    if (item is SceneLayout) (item as? SceneLayout?) else null
                if (sclab != null && sclab.item != null) {
                    sclab.item!!.z = sclab!!.getZ()
                    sceneBeans.add(sclab.item!!)
                }
            }
        }
        //根据z排序
        if (sceneBeans.size > 1) {
            sceneBeans.sortBy { it.z }
        }
        val jsonstr = getJsonString(sceneBeans)
        val jsondatas = getLimitArray(sceneBeans)
        val base64Datas = GZipUtil.reSetData(jsonstr).toString()
        val observable = if (jsondatas.length() > 0) {
            apiService().getUsersenceReport(LoginUtils.uid, sceneId, base64Datas, timestamp, LoginUtils.isGz, jsondatas)
        } else {
            apiService().getUsersenceReport(LoginUtils.uid, sceneId, base64Datas, timestamp, LoginUtils.isGz)
        }
        observable.onCallback(this, getLoadingDialog(), onSuccess = {
            if (jsondatas.length() > 0) {
                clearAwardFlag(sceneBeans)
            }
            isSceneEdit = false
            userTipBean?.let { showNPCTips(it) }
            scenesDatabean?.objects = sceneBeans
            saveFileSceneData(null, scenesDatabean)
            quitSceneEdit()
        })
    }

    /**
     * When a dress-up list arrives, the popup shows now if isCanRequestStrategy allows it;
     * otherwise the list is cached for showStrategeLayoutFromFile. With no list, the cached one is
     * tried.
     */
    private fun requestUserStrategy() {
        val obs = apiService().getStrategyList(LoginUtils.uid)
        obs.onCallback(this, hasAnim = false, onSuccess = {
            val jiazhuangList = it.data?.jiazhuangList
            if (jiazhuangList != null) {
                reportUMEvent("v2_strategy_dressUp_place_trigger")
                if (isCanRequestStrategy()) {
                    SPUtils.put("strategy_tips_show", false)
                    taskStrategyView = MainDecorateTipsView(this@MainActivityNew)
                    reportUMEvent("v2_strategy_dressUp_place_pv")
                    taskStrategyDialog = UIUtils.showPopup(
                            this@MainActivityNew,
                            taskStrategyView?.setParams(
                                    jiazhuangList,
                                    "去放置",
                                    StrategyResultAction(this@MainActivityNew)
                            ), dismissOutside = false
                    )
                } else {
                    SPUtils.put("strategy_tips_show", true)
                    SPUtils.put("strategy_tips_bean", JsonParseUtils.toJson(jiazhuangList))
                }
            }
            if (it.data == null || it.data?.jiazhuangList == null) {
                showStrategeLayoutFromFile()
            }
        })
    }

    /**
     * Requests the cached floor, or "scene_main" at "1.0" when there is none or its code or
     * version is missing. The decoded room's images are downloaded and SceneInfoLoadedAction
     * applies it. isLoadEnd is set 700 ms later, and only when the decode produced JSON.
     */
    private fun requestScencInfoApi(time: Long) {
        val sf =
                SPUtils.getString("scene_floor").takeIf { !TextUtils.isEmpty(it) }
                        ?.run { JSON.parseObject(this, SceneFloor::class.java) }
        val scene_code = sf?.let {
            if (it.scene_code == null || it.ver == null) {
                return@let null
            }
            Pair(it.scene_code, it.ver)
        }
        val obs = apiService().getUsersenceData(LoginUtils.uid, scene_code?.first
                ?: "scene_main", scene_code?.second ?: "1.0", time, LoginUtils.isGz)
        obs.onCallback(this, onError = {
            getLoadingDialog().dismiss()
        }, onSuccess = { obj ->
            val base64 = obj.data
            base64?.let {
                val json = GZipUtil.getDataJson(base64)
                if (json == null || json.isEmpty()) {
                    ToastUtils.toast("数据解析失败，请稍后再试试吧")
                    return@onCallback
                }
                val data = JsonParseUtils.toBean(json, UserScenceBean::class.java)
                data?.let {
                    SceneManagerUtils.downloadSceneImg(
                            this@MainActivityNew,
                            data,
                            SceneInfoLoadedAction(this@MainActivityNew, obj, data, scene_code?.second
                                    ?: "1.0", scene_code?.first ?: "scene_main")
                    )
                }

                findViewById<MyHorizontalScrollView>(R.id.scrollView).postDelayed({
                    isLoadEnd = true
                    showGuideByNewLearn()
                }, 700)
            }
        })
    }

    /**
     * Slides the backpack up and clears both adapters' isclick flags.
     */
    private fun setpackagelayoutvisible() {
        showPackageLayoutUI(true)
        adapter.isclick = false
        adapter2.isclick = false

    }

    /**
     * Enters edit mode with the backpack lists. For furniture (id 1) the limited items are moved
     * to the front of the list. New items cause a seen report (0 furniture, 1 hamster) on the open
     * tab and a dot on the other one. Then the adapters are filled, the home UI is hidden and, on
     * the first edit (guide.scene 0), the guide starts.
     */
    internal fun setEditScene(packageList: List<PackageBean>) {
        findViewById<ImageView>(R.id.tv_hamster_dot).visibility = View.GONE
        findViewById<ImageView>(R.id.tv_furniture_dot).visibility = View.GONE
        if (packageList[0].id == 1) {
            val list = packageList[0].list
            val list_limit = packageList[0].list_limit
            if (!(list_limit.isNullOrEmpty())) {
                SPUtils.put("strategy_tips_show", false)
                // addAll(0, ...) changes the package's own list so that limited items come first,
                // the order getStratetyFunitureIndex relies on.
                list?.addAll(0, list_limit)
            }
            if (list != null) {
                if (list.any { it.new == 1 }) {
                    lookGoodReport(0)
                } else {
                    if (findViewById<ImageView>(R.id.tv_edit_dot).visibility == View.VISIBLE) {
                        lookGoodReport(0)
                    }
                }
            }
            // only the first package with id 4 is checked
            for (bean in packageList) {
                if (bean.id != 4) continue
                val list1 = bean.list
                if (list1 != null) {
                    if (list1.any { it.new == 1 }) {
                        findViewById<ImageView>(R.id.tv_hamster_dot).visibility = View.VISIBLE
                    } else {
                        if (findViewById<ImageView>(R.id.tv_edit_dot).visibility == View.VISIBLE) {
                            lookGoodReport(1)
                        }
                    }
                }
                break
            }

        } else if (packageList[0].id == 4) {
            val list = packageList[0].list
            if (list != null) {
                if (list.any { it.new == 1 }) {
                    lookGoodReport(1)
                } else {
                    if (findViewById<ImageView>(R.id.tv_edit_dot).visibility == View.VISIBLE) {
                        lookGoodReport(1)
                    }
                }
            }

            // only the first package with id 1 is checked
            for (bean in packageList) {
                if (bean.id != 1) continue
                val list = bean.list
                val list_limit = bean.list_limit
                if (!(list_limit.isNullOrEmpty())) {
                    SPUtils.put("strategy_tips_show", false)
                    list?.addAll(0, list_limit)
                }
                val list2 = bean.list
                if (list2 != null) {
                    if (list2.any { it.new == 1 }) {
                        findViewById<ImageView>(R.id.tv_furniture_dot).visibility = View.VISIBLE
                    } else {
                        if (findViewById<ImageView>(R.id.tv_edit_dot).visibility == View.VISIBLE) {
                            lookGoodReport(0)
                        }
                    }
                }
                break
            }
        }
        // Packages with id 1 fill adapter and id 4 fill adapter2; when an id repeats, the later
        // package wins.
        packageList.forEach {
            if (it.id == 1) {
                adapter.setOssImgurl(it.ossDomain)
                adapter.setList(getSceneList(it.list))
            } else if (it.id == 4) {
                adapter2.setOssImgurl(it.ossDomain)
                adapter2.setList(getSceneList(it.list))
            }
        }
        setDefaultTag()
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        findViewById<View>(R.id.clbottomview).toAlphaGoneView()
        findViewById<View>(R.id.ll_function).toAlphaGoneView()
        findViewById<View>(R.id.menu_header_view_cheese).toAlphaGoneView()
        setpackagelayoutvisible()
        hideNewUserTaskView()
        isSceneEdit = true
        hindceneUpDownLayout()
        setNPCDisable()
        if (userInfoDatabean?.guide?.scene == 0) {
            val index = getStratetyFunitureIndex(adapter.data)
            initSceneGuidePage(index)
            // The guide starts only if initSceneGuidePage found its target layout.
            if (sceneView == null) return
            isShowGuide = true
            showSceneGuide(0)
        }

    }

    /**
     * An expired task hides the entry and stops the countdown; otherwise it shows the entry with
     * its animated images, the reward hint and a countdown from the server's remaining time.
     */
    private fun showActiveLayout(userBean: UserBean) {
        if (userBean.taskNewuserTime <= 0) {
            findViewById<LinearLayout>(R.id.ll_newusertask).setGone()
            stopNewUserRewardTimer()
            return
        }
        showNewUserTaskEntrance()
        findViewById<ImageView>(R.id.img_newusertask).setAPngImageWithAsset(this, "apng/ic_new_user_reward.png")
        findViewById<ImageView>(R.id.iv_new_user_reward_tip).setAPngImageWithAsset(this, "apng/ic_new_user_rewared_get.png")
        userTipBean?.let {
            showActivityTips(it.taskNewuserTip != 0)
        }
        findViewById<LinearLayout>(R.id.ll_newusertask).setOnSingleClickListener {
            reportUMEvent("v2_new_user_task_c")
            requestNewUserTaskListApi(userBean)
        }
        startNewUserRewardLastTimer(userBean.taskNewuserTime)
    }

    /**
     * Applies only while the entry is visible: a waiting reward replaces the countdown text with
     * the reward image.
     */
    private fun showActivityTips(isEnable: Boolean) {
        if (findViewById<LinearLayout>(R.id.ll_newusertask).visibility == View.VISIBLE) {
            if (isEnable) {
                findViewById<ImageView>(R.id.iv_new_user_reward_tip).setVisible()
                findViewById<TextView>(R.id.tv_act_timer).setGone()
            } else {
                findViewById<ImageView>(R.id.iv_new_user_reward_tip).setGone()
                findViewById<TextView>(R.id.tv_act_timer).setVisible()
            }
        }
    }

    /** 区分图标和活动的
     *  类型(1 活动 2邮件 3背包)
     *  子id
     *  image的ico路径*/
    internal fun setImageContent(data: UserTipBean, img: ImageView) {
        // Picks the NPC bubble's icon by priority: activity first, then the first email, then
        // vocabulary. The SubTipBean tag (type, id, image) is what the bubble's click reads. With
        // no reward waiting, the bubble is removed.
        val havaRewardToget = isHaveRewardToGet(data)
        if (havaRewardToget) {
            if (data.activity > 0) {
                GlideUtils.loadFitCenter(this, data.activityTipImg, img, R.mipmap.ic_scene_package)
                img.tag = SubTipBean(1, 0, data.activityTipImg)

            } else if (!(data.emailId.isNullOrEmpty())) {
                GlideUtils.loadFitCenter(this, data.emailTipImg, img, R.mipmap.ic_scene_msg)
                img.tag = SubTipBean(2, data.emailId?.get(0) ?: 0, data.emailTipImg)

            } else if (data.vocabularyTip > 0) {
                GlideUtils.loadFitCenter(
                    this,
                    data.vocabularyTipImg,
                    img,
                    R.mipmap.ic_scene_package
                )
                img.tag = SubTipBean(3, 0, data.vocabularyTipImg)
            }

        } else {
            val dragframelayout = findViewById<DragFrameLayout>(R.id.dragframelayout)
            if (dragframelayout.indexOfChild(poplayout) != -1) {
                dragframelayout.removeView(poplayout)
            }
        }
    }

    private fun setNPCDisable() {
        val dragframelayout = findViewById<DragFrameLayout>(R.id.dragframelayout)
        if (dragframelayout.indexOfChild(poplayout) != -1) {
            dragframelayout.removeView(poplayout)
        }
    }

    /**
     * Inflates the bubble once, at z 9999 above the items, and installs one listener on both
     * adapters. A tap shows the limited-item tips popup. A drop from the backpack places the item
     * (a copy when more than one is held) at scrollX + x, bottom-aligned as in getYmargin and
     * clamped to the room.
     */
    private fun setSceneView() {
        poplayout = layoutInflater.inflate(
            R.layout.view_sence_pop,
            findViewById<DragFrameLayout>(R.id.dragframelayout),
            false
        )
        poplayout.z = 9999f
        val o = object : SceneEditAdapter.OnTouchUpListener {
            override fun onClick(item: ScenceItemBean) {
                val bean = getFomatBean(item)
                showKnowStrategyDialog(bean)
            }

            override fun onTouchUpResult(
                img: View,
                item: ScenceItemBean,
                imgurl: String?,
                x: Int,
                y: Int
            ) {
                isSelect = true
                val scorllX = findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX
                showPackageLayoutUI(true)
                var bean: ScenceItemBean? = null
                if ((item.nums ?: 0) > 1) {
                    bean = item.copy()
                } else {
                    bean = item
                }

                SceneManagerUtils.getTransFrameData(multi, bean)
                val framdata = bean.framelocal
                if (framdata != null) {
                    val width = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(framdata, 2))
                    val height = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(framdata, 3))

                    val ybiaogan = getYmargin(height)
                    // Example: scrollX 800, touch x 300 in a 2000 px room with a 400 px item gives
                    // 1100; at a touch x of 900, 1700 is clamped to 1600.
                    var finalScorllX = (scorllX + x).toFloat()
                    val xFrame =
                        UIUtils.getTwoDouble(SceneManagerUtils.getSplit(sceneSize, 0) * multi.toFloat()) - width
                    if (finalScorllX > xFrame) {
                        finalScorllX = UIUtils.getTwoDouble(xFrame)
                    }
                    bean.framelocal = "${finalScorllX}_${ybiaogan}_${width}_${height}"
                    creatObjOnScence(
                        bean,
                        SceneManagerUtils.initSingleLayout(
                            this@MainActivityNew,
                            bean,
                            findViewById<DragFrameLayout>(R.id.dragframelayout),
                            this@MainActivityNew
                        ),
                        finalScorllX,
                        ybiaogan + height
                    )
                }
            }
        }

        adapter.setTouchUpListener(o)
        adapter2.setTouchUpListener(o)
    }

    /**
     * Shows the exit button fully: the door icon on level 0 and the down-stairs icon on levels 1
     * and 2; other levels change nothing.
     */
    private fun showDownStairs() {
        if (scenesDatabean != null) {
            scenesDatabean?.level?.let {
                when (it) {
                    0 -> {
                        findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
                        findViewById<ImageView>(R.id.img_downstair).setVisible()
                        findViewById<ImageView>(R.id.img_downstair).alpha = 1.0f
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
                        findViewById<ImageView>(R.id.img_downstair).setVisible()
                        findViewById<ImageView>(R.id.img_downstair).alpha = 1.0f
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
                        findViewById<ImageView>(R.id.img_downstair).setVisible()
                        findViewById<ImageView>(R.id.img_downstair).alpha = 1.0f
                    }
                }
            }
        }


    }

    /**
     * Item 0 saves the room screenshot, and item 2 opens the photo page with the room width.
     * Closing the popup tries the card hint and refreshes the tips.
     */
    private fun showFunctionCenter() {
        functionalPopupView = FunctionalPopupView(this@MainActivityNew)
            .setRedDot(mailRedDot)
            .setOnItemClick {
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
            showGuideByCardLayout()
            getTip()
        }


    }

    /**
     * When the furniture dot was showing, reports the items as seen (type 0) and hides the dot;
     * then switches the tab images, the adapter and the background.
     */
    private fun showFunitureLayout() {
        if (findViewById<ImageView>(R.id.tv_furniture_dot).visibility == View.VISIBLE) {
            lookGoodReport(0)
            findViewById<ImageView>(R.id.tv_furniture_dot).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.img_furniture)
            .setImageResource(R.mipmap.tag_scene_furniture)
        findViewById<ImageView>(R.id.img_hamster)
            .setImageResource(R.mipmap.tag_scene_hamster_fade)
        findViewById<RecyclerView>(R.id.recyclerview).adapter =
            adapter
        findViewById<RecyclerView>(R.id.recyclerview).setBackgroundResource(R.mipmap.bg_scene_green)
    }

    /**
     * Adds the pull hint for the card, only outside edit mode, when neither the server nor the
     * guide file marks the home guide done, and only after NewbieGuide.getLable for the function
     * centre guide is above 0. Any earlier hint is removed first.
     */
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
        if (NewbieGuide.getLable(this, "home_functon_center") <= 0) {
            return
        }

        if (mGuideByCardWordLayout != null) {
            findViewById<MainTouchViewGroup>(R.id.touch_view_group).removeView(mGuideByCardWordLayout)
            mGuideByCardWordLayout = null
        }
        try {
            mGuideByCardWordLayout =
                layoutInflater.inflate(R.layout.guide_main_card_pull, null)
            val cardIndex = findViewById<MainTouchViewGroup>(R.id.touch_view_group)
                .indexOfChild(findViewById<FrameLayout>(R.id.fl_card_host))
            mGuideByCardWordLayout?.setOnClickListener {
            }
            mGuideByCardWordLayout?.alpha = 0f
            // Inserted one index below the card host's index, so the hint is drawn beneath the
            // card.
            findViewById<MainTouchViewGroup>(R.id.touch_view_group).addView(mGuideByCardWordLayout, cardIndex - 1)
            mGuideByCardWordLayout?.findViewById<TextView>(R.id.tv_tips)?.toAlphaBreathAnimation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        mGuideByCardWordLayout?.toAlphaVisibleView()

        // Marks the HOME guide as ended. The success callback sends the same HOME end report once
        // more, and then marks the guide as shown.
        ApiServerHelper.INSTANCE.reportGuideEndApi(this, GuideType.HOME, {
            ApiServerHelper.INSTANCE.reportGuideEndApi(
                this@MainActivityNew,
                GuideType.HOME,
                GuideCardShownAction(this@MainActivityNew)
            )
        })
    }


    /**
     * Second home guide: highlights the more button after the first guide has been shown. With
     * guideType 1 it cannot be dismissed, and tapping presses the button, whose popup leads on to
     * the card hint; otherwise removing it leads to the card hint directly.
     */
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
        if (NewbieGuide.getLable(this, "home_new_learn") <= 0) {
            return
        }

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

    /**
     * First home guide: highlights the learn button. It needs user info and loaded room data, is
     * skipped once the home guide is done, and reports the guide start. With guideType 1 tapping
     * presses the button; otherwise removing it leads on to the function centre guide.
     */
    private fun showGuideByNewLearn() {
        if (userInfoDatabean?.guide?.home == 1) {
            return
        }
        if (UserInfoUtils.readGuid()?.home == 1) {
            return
        }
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

                override fun onRemoved(controller: Controller?) {
                    reportUMEvent("Pub_guide_learn_c")
                    if (userInfoDatabean?.config?.guideType != 1) {
                        showGuideByFunctionCenter()
                    }
                }
            }).alwaysShow(userInfoDatabean?.config?.guideType != 1)
            .show()
    }

    /**
     * When the hamster dot was showing, reports the items as seen (type 1) and hides the dot; then
     * switches the tab images, the adapter and the background.
     */
    private fun showHamsterLayout() {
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

    /**
     * Shows the limited-item tips with a button that closes the popup; the cached strategy flag is
     * cleared first.
     */
    private fun showKnowStrategyDialog(userInfoData: StrategyBean) {
        taskStrategyView = MainDecorateTipsView(this@MainActivityNew)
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

    /**
     * 在NPC场景上方显示奖励提示
     */
    private fun showNPCTips(data: UserTipBean) {
        // Adds the bubble above each NPC layout when it is not already added, then only refreshes
        // its icon. Fields 0 and 1 of framelocal, held here in width and height, are the left and
        // top. A tap routes by the tag type to the activity batch reward, the email detail or the
        // achievement batch, and the actions handle the replies.
        if (!isHaveRewardToGet(data)) {  //是否有奖励要领取
            return
        }
        val count = findViewById<DragFrameLayout>(R.id.dragframelayout).childCount
        for (index in 0..count - 1) {
            val view = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildAt(index)
            if (view is SceneLayout) {
                view.item ?: continue
                if (SceneManagerUtils.isNPCLayout(view.item!!.ser_id, view.item!!.type)) {
                    if (findViewById<DragFrameLayout>(R.id.dragframelayout).indexOfChild(poplayout) == -1) {   //尚未添加时添加弹出提示
                        val width = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(view.item!!.framelocal!!, 0))
                        val height = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(view.item!!.framelocal!!, 1))
                        val layoutWidth = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(view.item!!.framelocal!!, 2))
                        findViewById<DragFrameLayout>(R.id.dragframelayout).addView(poplayout)
                        poplayout.toAlphaVisibleView()
                        val imgPop = poplayout.findViewById<ImageView>(R.id.img_pop)

                        setImageContent(data, imgPop)
                        imgPop.setOnSingleClickListener {
                            userTipBean?.apply {
                                if (isHaveRewardToGet(this)) {
                                    val imgPopTag = imgPop.tag as? SubTipBean
                                    val tipType = imgPopTag?.type
                                    when (tipType) {  //类型 1批量奖励；2邮箱；3批量奖励
                                        1 -> {
                                            functionMoreRepository.getBatchActivityReward(
                                                this@MainActivityNew,
                                                loadingDialog,
                                                LoginUtils.uid,
                                                NpcRewardBatchAction(this@MainActivityNew, imgPop)
                                            )
                                        }

                                        2 -> {
                                            functionMoreRepository.getEmailDetail(
                                                this@MainActivityNew,
                                                loadingDialog,
                                                LoginUtils.uid,
                                                imgPopTag!!.id.toString(),
                                                EmailDetailLoadedAction(this@MainActivityNew, imgPopTag, imgPop)
                                            )
                                        }

                                        3 -> {
                                            functionMoreRepository.getBatchAchiveReward(
                                                this@MainActivityNew,
                                                loadingDialog,
                                                LoginUtils.uid,
                                                NpcTipsRewardAction(this@MainActivityNew, imgPop)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Centres the bubble on the NPC and puts its bottom at the NPC's top.
                        // Example: NPC left 1000, top 600, width 200 with a 150 x 120 bubble gives
                        // (1025, 480).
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
    internal fun showNewUserTaskEntrance() {
        // The task entrance is not shown while fl_tietie is visible.
        if (findViewById<FrameLayout>(R.id.fl_tietie).visibility == View.GONE) {  //fl_tietie隐藏时才显示
            findViewById<LinearLayout>(R.id.ll_newusertask).setVisible()
        }

    }


    /**
     * Runs on the timer thread every second. foregroundTime is in seconds, so an indulgeTime of 30
     * triggers at 1800 s. The popup opens only while this activity is on top, and it is shown on
     * the main thread through the lifecycle scope.
     */
    private fun showOnlineTip() {
        val indulgeTime = LoginUtils.indulgeTime
        if (indulgeTime != null && indulgeTime > 0 && foregroundTime >= indulgeTime * 60) {
            if (!showOnlineTip && ActivityUtils.getTopActivity()::class.java == MainActivityNew::class.java) {
                lifecycleScope.launch(Dispatchers.Main) {
                    showOnlineTip = true
                    UIUtils.showPopup(
                        this@MainActivityNew, OnlineView(this@MainActivityNew),
                        onDismiss = OnlineTipDismissAction(this@MainActivityNew)
                    )
                }
            }
        }
    }

    /**
     * true calls toTranslationY with its default target; false moves the backpack down by its own
     * measured height, both over 200 ms. The view is made visible in both cases.
     */
    private fun applyPackageListVisibility(mainActivity: MainActivityNew, boolean: Boolean) {
        mainActivity.findViewById<ConstraintLayout>(R.id.cl_package_list_container).setVisible()
        if (boolean) {
            mainActivity.findViewById<ConstraintLayout>(R.id.cl_package_list_container).toTranslationY(durationTime = 200L)
        } else {
            mainActivity.findViewById<ConstraintLayout>(R.id.cl_package_list_container)
                .toTranslationY(mainActivity.findViewById<ConstraintLayout>(R.id.cl_package_list_container).measuredHeight.toFloat(), 200L)
        }
    }

    /**
     * Index 0 reports the guide start before the debounce, so it is reported even when the call is
     * dropped. Calls within 300 ms of the last one are ignored. Each index picks its page and sets
     * isNotMove; skipping ends the guide and reports result 2.
     */
    private fun showSceneGuide(index: Int) {
        when (index) {
            0 -> {
                ApiServerHelper.INSTANCE.reportGuideStartApi(context, GuideType.SCENE)
            }
        }
        val nowTime = System.currentTimeMillis()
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
        controller = NewbieGuide.with(this)
            .setLabel("scene$index")
            .alwaysShow(true)//总是显示
            .addGuidePage(page)
            .setOnPageSkipListener { layout ->
                this@MainActivityNew.isNotMove = false
                controller?.remove()
                this@MainActivityNew.isShowGuide = false
                ApiServerHelper.INSTANCE.reportGuideApi(this@MainActivityNew, GuideType.SCENE, 2, SceneGuideAction(this@MainActivityNew))
            }.build()
        controller?.show()
        this@MainActivityNew.guidePage = index
    }

    /**
     * Shown when a drop overlaps during the guide: it highlights the moving layout with 10 dp of
     * padding. A tap runs getEditView(3), which only shows a toast while the overlap remains, and
     * ends the guide either way.
     */
    private fun showSceneGuideCross() {
        if (moveLayout == null) {
            return
        }
        val location = IntArray(2)
        moveLayout!!.getLocationOnScreen(location)
        // 求出起始坐标
        var start_x = location[0] - UIDisplayHelper.dpToPx(10)
        var start_y = location[1] - UIDisplayHelper.dpToPx(10)
        var end_x = start_x + moveLayout!!.width + UIDisplayHelper.dpToPx(20)
        var end_y = start_y + moveLayout!!.height + UIDisplayHelper.dpToPx(20)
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
                            UIDisplayHelper.dpToPx(20)
                        )
                    )
                    .setOnClickListener { view ->
                        this@MainActivityNew.getEditView(3)
                        this@MainActivityNew.isNotMove = false
                        controller?.remove()
                        this@MainActivityNew.isShowGuide = false
                        ApiServerHelper.INSTANCE.reportGuideEndApi(
                            this@MainActivityNew, GuideType.SCENE, SceneGuideCrossAction(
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

    /**
     * true calls toTranslationY with its default target; false moves the menu down by 50 dp + 34
     * dp, both over 200 ms.
     */
    private fun applySceneMenuVisibility(mainActivity: MainActivityNew, boolean: Boolean) {
        mainActivity.findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container).setVisible()
        if (boolean) {
            mainActivity.findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container).toTranslationY(durationTime = 200L)
        } else {
            mainActivity.findViewById<ConstraintLayout>(R.id.cl_scene_edit_menu_container)
                .toTranslationY(UIDisplayHelper.dpToPx(50).toFloat() + UIUtil.dip2px(mainActivity, 34.0), 200L)
        }
    }

    /**
     * Shows the cached strategy tips once, when allowed and flagged; the flag is cleared before
     * showing. The button closes the popup and enters edit mode.
     */
    internal fun showStrategeLayoutFromFile() {
        val isTipsShow = SPUtils.getBoolean("strategy_tips_show", false)
        if (isCanRequestStrategy() && isTipsShow) {
            val strategyTipsBeanStr = SPUtils.getString("strategy_tips_bean", "")
            if (!TextUtils.isEmpty(strategyTipsBeanStr)) {
                val strategyBean: StrategyBean? = JsonParseUtils.toBean(strategyTipsBeanStr, StrategyBean::class.java)
                SPUtils.put("strategy_tips_show", false)
                taskStrategyView = MainDecorateTipsView(this)
                reportUMEvent("v2_strategy_dressUp_place_pv")
                taskStrategyDialog = UIUtils.showPopup(this, taskStrategyView?.setParams(strategyBean, "去放置") {
                    taskStrategyView?.smartDismiss()
                    enterScene()
                })
            }
        }
    }

    /**
     * Reads the same preference keys as showStrategeLayoutFromFile but parses a ShowDialogBean;
     * the cached content is cleared once parsed, and the popup's button opens the strategy list.
     */
    private fun showWelfareFromFile() {
        val isTipsShow = SPUtils.getBoolean("strategy_tips_show", false)
        if (isCanRequestStrategy() && isTipsShow) {
            // 展示活动弹窗
            val strategyTipsBeanStr = SPUtils.getString("strategy_tips_bean", "")
            if (!TextUtils.isEmpty(strategyTipsBeanStr)) {
                val strategyBean = JsonParseUtils.toBean(strategyTipsBeanStr, ShowDialogBean::class.java)
                SPUtils.put("strategy_tips_show", false)
                reportUMEvent("v2_strategy_dressUp_place_pv")
                if (strategyBean != null) {
                    SPUtils.put("strategy_tips_bean", "")
                    strategyDialog = UIUtils.showPopup(this, WelfareView(this).setParam(strategyBean) {
                        showStrategyList()
                    }, false)
                }
            }
        }
    }

    /**
     * Covers the screen with a black mask during the opening animation and removes it when the
     * animation ends.
     */
    internal fun showTransition() {
        val animationView = TransitionAnimationView(this)
        findViewById<ConstraintLayout>(R.id.cl_black_mask).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_black_mask).addView(animationView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        animationView.openAnim {
            findViewById<ConstraintLayout>(R.id.cl_black_mask).removeAllViews()
            findViewById<ConstraintLayout>(R.id.cl_black_mask).visibility = View.GONE
        }
    }

    /**
     * Makes the card visible and slides it to its default target; WordCardLayoutAnimationEndAction
     * runs when the slide ends.
     */
    private fun showWordCardLayout() {
        //把卡片显示出来
        if (findViewById<FrameLayout>(R.id.fl_card_host).visibility != View.VISIBLE) {
            findViewById<FrameLayout>(R.id.fl_card_host).setVisible()
        }
        findViewById<FrameLayout>(R.id.fl_card_host).toTranslationY {
            it.onAnimationEnd(WordCardLayoutAnimationEndAction(this))
        }
    }

    /**
     * Counts down once per second. The first tick comes at 0 ms and subtracts at once, so 3600
     * shows 3599 immediately. Each tick writes the value back into userInfoDatabean. At 0 the
     * countdown stops, hides the entry and clears the preference flag. The text is posted with
     * spaces around each colon.
     */
    private fun startNewUserRewardLastTimer(taskNewUserTime: Long) {
        //更新倒计时时间
        if (taskNewUserTime <= 0) {
            findViewById<TextView>(R.id.tv_act_timer).text = "00:00:00"
            return
        }
        stopNewUserRewardTimer()
        this.newUserTimer = taskNewUserTime
        //更新时间

        observer = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            newUserTimer -= 1
            userInfoDatabean?.taskNewuserTime = newUserTimer
            if (newUserTimer <= 0) {
                observer?.dispose()
                findViewById<LinearLayout>(R.id.ll_newusertask).setGone()
                //关闭提示入口
                SPUtils.put(SPUtils.BUY_TIETIE_SHOW, false)
                return@subscribe
            }
            userTipBean?.run {
                val formatValue = CountdownFormat.format(newUserTimer.toInt())
                if (taskNewuserTip == 0) {
                    findViewById<TextView>(R.id.tv_act_timer).text = formatValue
                }
                LiveEventBus.get<String>("notify_timer_change").post(formatValue.replace(":", " : "))
            }
        }
    }

    private fun stopNewUserRewardTimer() {
        observer?.dispose()
        observer = null
    }

    /**
     * Reported at most once while the activity lives, and only after a clean placement set
     * isDecorate.
     */
    private fun uploadDecorate() {
        if (isDecorate && !isUploadDecorate) {
            var jd = apiService().uploadDecorate(LoginUtils.uid)
            jd.onCallback(this) {
                isDecorate = false
                isUploadDecorate = true
            }
        }
    }

    /**
     * Shows the up button fully outside edit mode: level 0 needs at least 2 unlocked floors, level
     * 1 at least 3, and level 2 hides it.
     */
    private fun showUpStairs() {
        if (isSceneEdit)
            return
        scenesDatabean?.run {
            if (level == 0) {
                if ((unlockSceneList?.size ?: 0) > 1) {
                    findViewById<ImageView>(R.id.img_upstair).setVisible()
                    findViewById<ImageView>(R.id.img_upstair).alpha = 1f
                }
                return
            }
            if (level == 1) {
                if ((unlockSceneList?.size ?: 0) > 2) {
                    findViewById<ImageView>(R.id.img_upstair).setVisible()
                    findViewById<ImageView>(R.id.img_upstair).alpha = 1f
                }
                return
            }
            if (level == 2) {
                findViewById<ImageView>(R.id.img_upstair).setGone()
                return
            }
        }
    }

    /**
     * Shows the up button when the scroll is within 100 px of the start and the down button when
     * the right edge is within 100 px of the room end; each button is hidden otherwise.
     */
    private fun showSceneUpDownLayout() {
        scenesDatabean?.run {
            unlockSceneList?.let { sceneList ->
                if (level == 0 && sceneList.size > 1) {
                    findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
                } else if ((level ?: 0) > 0 && sceneList.size > 1) {
                    findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
                }
            }
            var scrollX = findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX
            if (scrollX < 100)
                showUpStairs()
            else
                findViewById<ImageView>(R.id.img_upstair).setGone()
            if (scrollX + screenWidth > sceneNowWidth - 100)
                showDownStairs()
            else
                findViewById<ImageView>(R.id.img_downstair).setGone()
        }
    }

    /**
     * Opens the strategy task list; closing it reloads the home dialog data through
     * getStrategyTask.
     */
    internal fun showStrategyList() {
        apiService().getStrategyTask(LoginUtils.uid).onCallback(this, loadingDialog) {
            it.data?.strategyList?.run {
                UIUtils.showPopup(this@MainActivityNew, StrategyTaskView(this@MainActivityNew)
                        .setParam(this.toMutableList(), StrategyTypeClickAction(this@MainActivityNew)), false, onDismiss = { getStrategyTask() })
            }
        }
    }

    /**
     * 登录一键登录
     */
    fun login() {
        // With a network connection, starts the one-key login setup and waits for loginLambda34;
        // offline, it opens the plain login page.
        val man = this
        if (NetworkUtils.isConnected()) {
            getLoadingDialog().show()
            OneKeyLoginManager.getInstance().init(applicationContext, "YOUR_SHANYAN_APP_ID") { i, s -> loginLambda34(i, s) }
        } else {
            startActivityForResult(Intent(context, LoginNewActivity::class.java), REQUEST_LOGIN)
        }
    }

    /**
     * Without a saved uid, the login tips dialog opens and login follows when it is dismissed;
     * otherwise the home data loads. A logged-in user also gets the word-version record from the
     * database on the IO dispatcher, applied on the main dispatcher, and the push binding.
     */
    override fun initData() {
        findViewById<ImageView>(R.id.home_placeholder).visibility = View.VISIBLE
        if (!SPUtils.contains("login_data_uid")) {
            val man = this
            LoginTipsDialog(this, getString(R.string.text_login_main))
                    .apply { setOnDismissListener { di -> onLoginTipsDismissed(man, di) } }.show()
        } else {
            LoginUtils.setLogin(true)
            requestHomeUIDataApi()
        }

        if (LoginUtils.isLogin()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val dao = LocalDataBase.getInstance(this@MainActivityNew).wordVersionDao()
                val entity = dao.query(1L)
                withContext(Dispatchers.Main) {
                    MainActivityNewUpdateDb(this@MainActivityNew, entity)(this)
                }
            }
            bindJpush()
        }
    }

    /**
     * Order matters: context and screenWidth are set before initViewUI reads them, setSceneView
     * needs the adapters, and the event observers are registered last, once the views exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        context = this@MainActivityNew
        multiStateContainer = MultiStatePage.bindMultiState(this)
        mScrollView = findViewById(R.id.scrollView)
        functionMoreRepository = FunctionMoreRepository()
        screenWidth = UIUtils.getScreenWidth(this)
        //初始化view
        initViewUI()
        //创单词卡片
        initCardView()
        //初始化场景
        setSceneView()
        //初始化删除的动画
        setDelAnimation()
        //删除历史缓存数据
        FileSaveAddrUtils.deletOldMedia(this)
        initRegisterMainLiveEvent()
    }

    /**
     * Tracks the down point and the previous point for every gesture; moves past 5 px drag the
     * selected layout, and on release the drop is checked and its frame written back.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX.toInt()
                lastY = ev.rawY.toInt()
                downX = lastX
                downY = lastY
                // Any new touch closes the overlap guide step (index 4).
                if (isShowGuide && guidePage == 4) {
                    controller?.remove()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.rawX
                val moveY = ev.rawY
                // Drags only with a selection and once the finger is 5 px from the down point; the
                // edit menu hides once per drag.
                if ((abs(downX - moveX) >= DISTANCE || abs(downY - moveY) >= DISTANCE) && isSelect && moveLayout != null) {
                    if (isNotMove) {//不能移动
                        return super.dispatchTouchEvent(ev)
                    }
                    if (!isEnableMenuAnim) {
                        showSceneMenuLayoutUI(false)
                        isEnableMenuAnim = true
                    }
                    return moveSceneTouchEvent(ev)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL->{
                if (isSelect && moveLayout != null) {
                    // 结束的时候，动画启动
                    isEnableMenuAnim = false
                    showSceneMenuLayoutUI(true)
                    showPackageLayoutUI(false)
                    if (isShowGuide && guidePage == 0) {
                        val man = this
                        findViewById<ImageView>(R.id.img_del).postDelayed({
                            hideGuideAfterDelay(man)
                        }, 300)
                    }
                    // Cater and wall items skip the overlap check and are always accepted.
                    if (!isCaterOrWall(selectbean)) {
                        if (RectangleUtils.isCrossParallel(moveLayout!!, findViewById<DragFrameLayout>(R.id.dragframelayout))) {
                            isIllegleScene = true
                            if (orginalbag) {
                                doGetoutPack(selectbean)
                                orginalbag = false
                            }
                            if (isShowGuide && (guidePage == 2 || guidePage == 4)) {
                                //导入引导
                                showSceneGuideCross()
                            }
                        }else
                        {
                            isIllegleScene = false
                            if (isShowGuide && (guidePage == 2 || guidePage == 4)) {
                                if (guidePage == 4) {
                                    controller?.remove()
                                }
                                //导入引导
                                showSceneGuide(3)
                            }
                            if (orginalbag) {
                                doGetoutPack(selectbean)
                                orginalbag = false
                            }
                            val frame = moveLayout?.item?.frame
                            val framelocal = moveLayout?.item?.framelocal
                            //保持原有大小
                            val left =
                                getTwoDouble(getSplit(frame!!, 2).toFloat())
                            val right =
                                getTwoDouble(getSplit(frame, 3).toFloat())
                            val localLeft =
                                getTwoDouble(getSplit(framelocal!!, 2).toFloat())
                            val localright = getTwoDouble(getSplit(framelocal, 3).toFloat())
                            val newLeft =
                                moveLayout!!.left.toFloat() / multi.toFloat()
                            val newLeft2 =
                                getTwoDouble(newLeft)
                            val newTop: Float =
                                moveLayout!!.top.toFloat() / multi.toFloat()
                            val newtop2 = getTwoDouble(newTop)
                            moveLayout?.item?.frame =
                                "${newLeft2}_${newtop2}_${left}_${right}"//大小没变
                            moveLayout?.item?.framelocal =
                                "${moveLayout?.left}_${moveLayout?.top!!}_${localLeft}_${localright}"
                        }
                    } else {
                        if (orginalbag) {
                            doGetoutPack(selectbean)
                            orginalbag = false
                        }
                        val frame = moveLayout?.item?.frame
                        val framelocal = moveLayout?.item?.framelocal
                        //保持原有大小
                        val left = getTwoDouble(getSplit(frame!!, 2).toFloat())
                        val right = getTwoDouble(getSplit(frame, 3).toFloat())
                        val localLeft =
                            getTwoDouble(getSplit(framelocal!!, 2).toFloat())
                        val localright = getTwoDouble(getSplit(framelocal, 3).toFloat())
                        val newLeft =
                            moveLayout!!.left.toFloat() / multi.toFloat()
                        val newLeft2 =
                            getTwoDouble(newLeft)
                        val newTop: Float =
                            moveLayout!!.top.toFloat() / multi.toFloat()
                        val newtop2 = getTwoDouble(newTop)
                        moveLayout?.item?.frame =
                            "${newLeft2}_${newtop2}_${left}_${right}"//大小没变
                        moveLayout?.item?.framelocal =
                            "${moveLayout?.left}_${moveLayout?.top!!}_${localLeft}_${localright}"
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * A login result binds the music service if music is on, then goes to the stage choice or the
     * home data and restarts the running timer; the navigation bar is hidden after any login
     * result. Both stage-choice results reload the home data on success.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                if (LoginUtils.isBgMusic() == 1) {//根据设置播放音乐
                    val startServiceIntent = Intent(this, BgmService::class.java)
                    bindService(startServiceIntent, connection, BIND_AUTO_CREATE) //建立连接
                    mBinderService?.playbg()
                }
                //登录成功
                if (LoginUtils.isExam() == 0) {//未选阶段
                    goChoosePage()
                } else {
                    requestHomeUIDataApi()
                }
                // 静默上传在线时间
                recordRunning()
            }
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        }
        else if (requestCode == REQUEST_CHOOSE) {//选学阶段
            if (resultCode == RESULT_OK) {
                requestHomeUIDataApi()
            }
        }else if (requestCode == REQUEST_LOGIN_CHOOSE) {//登录并选学阶段
            if (resultCode == RESULT_OK) {
                requestHomeUIDataApi()
            }
        }
    }

    /**
     * Stops the countdown and the timer, unbinds the music service and stops the progress ring and
     * the item timers.
     */
    override fun onDestroy() {
        super.onDestroy()
        observer?.dispose()
        timer?.cancel()
        unbindService(connection) //移除服务
        mScrollView=null
        SceneLayoutItemUtils.stopProgressAndAnimWhenFinish(findViewById<ProgressBar>(R.id.progressBar))
        taskStrategyView?.stopTimeCount()
        adapter.stopTimeCounter()
    }

    /**
     * Back closes an open card and otherwise needs a second press within 2 s to finish the
     * activity; every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (mCardFragment.isOpenDailyCardLayout){
                hideWordCardLayout()
                return false
            }else{
                if (currentTimeMillis - firstTime < 2000) {
                    MobclickAgent.onProfileSignOff()
                    finish()
                } else {
                    ToastUtils.toast("再点一次退出程序")
                    firstTime = System.currentTimeMillis()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A new launch intent closes the function centre popup if it is open.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (functionalDialog != null && functionalDialog!!.isShow) {
            functionalDialog?.dismiss()
        }
    }


    /**
     * Item callback from the room layouts. Type 1 in edit mode selects another layout after a hold
     * ring (300 ms when switching, 400 ms for the first selection). Type 4 outside edit mode adds
     * the bubble when the NPC is in the middle and a reward waits. Type 3 deselects, and type -1
     * stops the ring.
     */
    override fun onResult(type: Int, item: ScenceItemBean, layout: SceneLayout) {
       if (type == 1 && isSceneEdit){
           if (layout == moveLayout)return//同个控件
           if (isIllegleScene){//非法移入其他控件
               showSingleToast()
               return
           }
           val x = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildPosition(layout)[0]
           val y = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildPosition(layout)[1]
           SceneLayoutItemUtils.showProgresAndStarAnim(findViewById<ProgressBar>(R.id.progressBar), layout.width, x, y, if (moveLayout!=null) 300L else 400L) {
               SceneLayoutItemUtils.stopProgressAndAnim(findViewById<ProgressBar>(R.id.progressBar))
               doLayouyMoveReady(item,layout)
           }
       }
            if (type ==4 && !isSceneEdit){//撞击离开
                if (userTipBean==null)return
                if (SceneManagerUtils.isNPCInCenter( findViewById<DragFrameLayout>(R.id.dragframelayout) )){
                    if (isHaveRewardToGet(userTipBean!!)){
                        if (findViewById<DragFrameLayout>(R.id.dragframelayout).indexOfChild(poplayout)==-1){
                            val l = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(item.framelocal!!, 0))
                            val t = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(item.framelocal!!, 1))
                            val w = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(item.framelocal!!, 2))
                            findViewById<DragFrameLayout>(R.id.dragframelayout).addView(poplayout)
                            val layoutParams = poplayout.layoutParams
                            UIUtils.setLayout(poplayout,(l+w/2 - layoutParams.width/2).toInt() ,(t - layoutParams.height/1).toInt())
                        }
                    }
                }
            }
            if (type ==3){
                getEditView(3)
            }
            if (type == -1 && isSceneEdit){
                SceneLayoutItemUtils.stopProgressAndAnim(findViewById<ProgressBar>(R.id.progressBar))
            }
    }

    override fun onResume() {
        super.onResume()
        if (!isRequestStudyUpload &&!isRequestReviewUpload){// one upload at a time: each flag clears when its upload ends
            isRequestStudyUpload = true
            isRequestReviewUpload =true
            UploadChecker.uploadAllData(
                this,
                MainActivityNewResetStudyUpload,
                MainActivityNewResetReviewUpload
            )
        }
        if (LoginUtils.isLogin()){
            getStrategyTask()
            requestUserStrategy()
        }

        // Music plays while the card is not fully shown and stops when it covers the screen.
        if (findViewById<FrameLayout>(R.id.fl_card_host).translationY != 0f) {
            mBinderService?.playbg()
        } else {
            mBinderService?.stopbg()
        }
    }

    /**
     * adapter holds the furniture package (id 1) and adapter2 the hamster package (id 4); both
     * share the touch listener from setSceneView.
     */
    private val adapter: SceneEditAdapter by lazy { SceneEditAdapter() }

    private val adapter2: SceneEditAdapter by lazy { SceneEditAdapter() }

    internal val mCardFragment: CardDailyFragment by lazy { CardDailyFragment() }

    /**
     * Compares v with each view in turn; the first match runs.
     */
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
                    if ((it.data?.group_id ?: 0) > 0) {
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
                // An overlapping drop blocks saving; otherwise the room is saved, the decoration
                // is reported and the home dialog data reloads.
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

            findViewById<ImageView>(R.id.img_cancel) -> {
                // Drops unsaved moves by rebuilding the room from the cached scene_data.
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
                // The screenshot is saved before leaving, so the floor picker shows the room as it
                // was.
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
                findViewById<FrameLayout>(R.id.fl_tietie).setGone()
                apiService().closeTieTie(LoginUtils.getUid()).onCallback(this) {
                }
            }
            findViewById<ImageView>(R.id.img_turnleft) -> {
                // Changes the skin of the selected item when it has skins, then checks for overlap
                // again: an overlap turns the outline red and lifts the item to z 9999; otherwise
                // the outline is normal and setDynamicZLayout2 sets its z.
                if (isSceneEdit && moveLayout != null && (selectbean?.skinNames?.size ?: 0) > 0) {
                    val layout = moveLayout
                    if (layout != null) {
                        layout.setNewSkin(multi, layout, findViewById<DragFrameLayout>(R.id.dragframelayout))
                        if (layout.item?.framelocal != null) {
                            layout.setImageAlpha()
                            if (RectangleUtils.isCrossParallel(layout, findViewById<DragFrameLayout>(R.id.dragframelayout))) {
                                isIllegleScene = true
                                layout.z = 9999f
                                layout.parallelView?.hindAndStopAnim()
                                layout.parallelView?.startRedAnim()
                            } else {
                                isIllegleScene = false
                                layout.parallelView?.hindAndStopAnim()
                                layout.parallelView?.startNormalAnim()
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
        // Treats the user as on a word page while the card fully covers the screen, then binds the
        // music service again.
        isEnterWord = findViewById<FrameLayout>(R.id.fl_card_host).translationY == 0F
        val intent = Intent(this, BgmService::class.java)
        bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    private fun enterReViewCenter() {
        goWord(1)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v) {
            findViewById<MyHorizontalScrollView>(R.id.scrollView) -> {
                return isSelect
            }
        }
        return false
    }


    fun setSceneView(sceneView: SceneLayout?) {
        this.sceneView = sceneView
    }

    /**
     * The width is cut to an integer before scaling: 1200.7 x 1.5 gives 1800.
     */
    private fun getNowSceneWidth(sceneSize: String, multi: Float): Float {
        val size = SceneManagerUtils.getSplit(sceneSize, 0)
        return size.toInt() * multi
    }



    /**
     * Fetches the home dialog. showtype 2 shows the welfare popup when allowed, or caches its
     * first entry; showtype 1 shows the rating popup. When show_list is missing, the cached
     * welfare is tried.
     */
    internal fun getStrategyTask() {
        apiService().showHomeDialog(LoginUtils.getUid()).onCallback(this, null, false) {
            if (it.data != null) {
                showTypeBean = it.data
                reportUMEvent("v2_strategy_dressUp_place_trigger")
                if (isCanRequestStrategy()) {
                    reViewNewUserTaskView()
                }
                if (it.data?.showtype == 2) {//策略
                    if (isCanRequestStrategy()) {
                        SPUtils.put("strategy_tips_show", false)
                        if (it.data?.show_list?.isNullOrEmpty() == false) {
                            reportUMEvent("v2_strategy_dressUp_place_pv")
                            strategyDialog = UIUtils.showPopup(this@MainActivityNew, WelfareView(this@MainActivityNew).setParam(it.data!!.show_list[0]) {
                                strategyDialog?.dismiss()
                            }, false)
                        }
                    } else {
                        if (it.data?.show_list?.isNullOrEmpty() == false) {
                            SPUtils.put("strategy_tips_show", true)
                            SPUtils.put("strategy_tips_bean", JsonParseUtils.toJson(it.data!!.show_list[0]))

                        } else {
                            SPUtils.put("strategy_tips_bean", "")

                        }
                    }
                } else if (it.data?.showtype == 1) {//评论
                    if (it.data!!.comment != null) {
                        reportUMEvent("v2_comment_pv")
                        UIUtils.showPopup(this@MainActivityNew, EvaluateView(this@MainActivityNew).setParam(it.data!!.comment!!, it.data!!.studynum), onDismiss = {
                            showTypeBean = null
                        })
                    }
                }
            }
            if (it.data?.show_list == null) {

                showWelfareFromFile()
            }
        }
    }

    /**
     * 卡包是否显示
     */
    private fun isCardShow(): Boolean {
        // An open card blocks popups only when it was not opened on purpose.
        return mCardFragment.isOpenDailyCardLayout && isRequestDailyCard.not()
    }


    /**
     * A reward waits when there is a vocabulary tip, an activity or any email id.
     */
    private fun isHaveRewardToGet(data: UserTipBean) =
        data.vocabularyTip > 0 || data.activity > 0 || !data.emailId.isNullOrEmpty()

    /**
     * Defaults to true until the preference is written.
     */
    val isFirstOpenWord: Boolean
        get() = SPUtils.getBoolean("is_first_comming_newword", true)

    private fun lookGoodReport(type: Int) {
        apiService().lookGoodsReport(LoginUtils.uid, type).onCallback(this)
    }

    /**
     * Fetches user info silently on a day change and refreshes the shared values without redrawing
     * the rest of the UI.
     */
    private fun refreshUserInfo() {
        apiService().getuserInfoApi(LoginUtils.uid).onCallback(this) {
            val data = it.data
            data?.let {
                userInfoDatabean = it
                refreshStaticValue(it)
            }
        }
    }

    /**
     * After user info loads: tips are fetched; a cached room shows at once and is then refreshed
     * quietly, otherwise the room loads with a dialog; then the card fragment is set up.
     */
    private fun requestHomeUIDataApi() {
        requestUserInfoApi {
            getTip()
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

    /**
     * A failure shows the retry view, which runs the request again with the same follow-up. A
     * success offers any version update, opens the stage choice when isExam is 0, caches the data,
     * refreshes the UI and finally runs invite.
     */
    fun requestUserInfoApi(invite: (() -> Unit)? = null) {
        apiService()
            .getuserInfoApi(LoginUtils.uid)
            .onCallback(this, getLoadingDialog(), false, null, {
                multiStateContainer.showRetryView {
                    requestUserInfoApi(invite)
                }
            }, {
                multiStateContainer.showSuccess()
                userInfoDatabean = it.data!!
                it.data?.version?.let {
                    openVersionUpdateDialog(it)
                }
                if (it.data!!.isExam?.let { it == 0} == true){
                    val intent = Intent(context,StudyChooseAtivity::class.java)
                    startActivityForResult(intent,REQUEST_LOGIN_CHOOSE)
                }
                savefileUserInfoData(userInfoDatabean!!)
                setDatanotifyUI(userInfoDatabean!!)
                invite?.invoke()
            })
    }

    /**
     * When the Lottie delete animation ends, the dragged layout is removed, the backpack returns
     * and the selection is cleared.
     */
    private fun setDelAnimation() {
        findViewById<LottieAnimationView>(R.id.lottiedelimg).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                //remove the dragged layout once the delete animation ends and hide sceneMenuLayout
                if (moveLayout?.parallelView != null) {
                    moveLayout?.parallelView!!.stopAnimation()
                }
                findViewById<DragFrameLayout>(R.id.dragframelayout).resetDrag()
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

    /**
     * Posts to the UI thread, so callers off the main thread can use it.
     */
    private fun showPackageLayoutUI(isEnable: Boolean) {
        runOnUiThread {
            applyPackageListVisibility(this, isEnable)
        }
    }

    private fun showSceneMenuLayoutUI(isEnable: Boolean) {
        runOnUiThread {
            applySceneMenuVisibility(this, isEnable)
        }
    }

    /**
     * Single toast telling the user to move overlapping items apart first.
     */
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
