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
import cb.c_2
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

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener, View.OnTouchListener {

    private lateinit var context: Context
    private var beginTransaction: FragmentTransaction? = null
    private var foregroundTime: Long = 0  //前台运行时间
    /**
     * Built on first use with whatever mTreasureBean holds at that moment.
     */
    private val mCardFragment by lazy {
        MyCardView().also {
            it.initHome(mTreasureBean)
        }
    }
    private val REQUEST_LOGIN_CHOOSE = 100
    private val REQUEST_LOGIN = 99
    private val REQUEST_CHOOSE = 98
    private val REQUEST_SHOP = 97
    private val LOGINTYPE_ONKEY = 1
    private  var screenWidth = 0
    private var screenHeight = 0
    private val SCROLL_DISTANCE = 10
    private val DISTANCE = 16
    private var lastX = 0
    private var lastY = 0
    private var downX = 0
    private var downY = 0
    private var lastTime: Long = 0
    private var firstTime: Long = 0
    private var moveLayout: SceneLayout? = null
    private var sceneView: SceneLayout? = null
    private var item: ScenceItemBean? = null
    private var selectbean: ScenceItemBean? = null
    private var isSelect = false
    private var isSceneEdit = false

    private var isRequestDailyCard = false
    private val sceneBeans = java.util.ArrayList<ScenceItemBean>()
    private var scenesDatabean: UserScenceBean? = null
    private var sceneId: String? = ""
    private var multi = 1.0
    private var sceneSize = ""
    private var isIllegleScene = false
    private var showTypeBean: ShowTypeBean? = null
    private var orginalbag = false //原包的点击与按压事件
    private val moveStepParam: Float = 1.8f


    private var showOnlineTip = false
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Any binder other than BgmService.MyBinder leaves mBinderService null, so background
            // music is not started.
            mBinderService = if (service is BgmService.MyBinder) {
                service
            } else {
                null
            }
            mBinderService?.playbg()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mBinderService = null
        }
    }
    private var mBinderService: BgmService.MyBinder? = null

    /**
     * Puts a pack item into the scene near the current scroll position, vertically centred, and
     * starts it in move mode. framelocal is written as "x_y_width_height".
     */
    private fun addObjToScenView(item: ScenceItemBean) {
        isSelect = true //让小浮窗不再出现
        var left = findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX
       showPackageLayoutUI(true)
        // With more than one in the pack, a copy is placed so the pack entry and its count stay
        // intact. A single item is placed itself.
        val bean = if((item.nums?:0)>1){  //暂且取前一份   下部获取新img
            item.copy()
        }else{
            item
        }
        SceneManagerUtils.getTransFrameData(multi,bean)
        val width = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(bean.framelocal!!, 2))
        val height = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(bean.framelocal!!, 3))
        val y = getYmargin(height)//设置在正中间
        // Scene width is part 0 of sceneSize scaled by multi. Parts 2 and 3 of framelocal are the
        // item's width and height.
        val w = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(sceneSize, 0)*multi.toFloat())
        // New items start 100 to the right of the visible left edge.
        left+=100
        var x = left.toFloat()
        // Keeps the item inside the scene. E.g. scrollX 500 gives x 600; with scene width 1000 and
        // item width 450, x is clamped to 550.
        if(x>w-width){
            x = UIUtils.getTwoDouble(w-width)
        }
        bean.framelocal =  "${x}_${y}_$width"+"_$height"//添加新物体 默认找到大动画位置  图锁定位
        val layout = SceneManagerUtils.initSingleLayout(this, bean, findViewById<DragFrameLayout>(R.id.dragframelayout), this)
        // The bottom edge (y + height) is passed, not the top.
        creatObjOnScence(bean, layout, x, y + height) //生成移动物体
    }

    private fun bindJpush() {
        val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        //添加绑定
        var rid = JPushInterface.getRegistrationID(this@MainActivityNew)
        // Binds only with a non-empty registration id and notifications enabled; otherwise nothing
        // is sent.
        if (!TextUtils.isEmpty(rid) && isEnabled) {
            apiService().bindJPushId(LoginUtils.getUid(), rid).onCallback(this)
        }
    }

    private fun changeFloors(bean: SceneListBean) {
        // Acts only when the list belongs to the scene already shown; any other scene is ignored.
        if (bean.currentScene==scenesDatabean?.currentScene){
            scenesDatabean?.let {
                it.unlockSceneList?.clear()
                val lockList = getLockList(bean)
                it.unlockSceneList?.addAll(lockList)
            }
            scenesDatabean?.let {
                val unlockSceneList = it.unlockSceneList
                if (unlockSceneList != null) {
                    // Door icon on level 0, stair icon above it, and only when more than one scene
                    // is unlocked. Otherwise the current image stays.
                    if (0 == it.level&&unlockSceneList.size>1) {
                        findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
                    } else if ((it.level?:0)>0&&unlockSceneList.size>1) {
                        findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_downstair)
                    }
                }
            }
        }
    }

    private fun clearAwardFlag(sceneBeans:ArrayList<ScenceItemBean>){
        sceneBeans.forEach {
            // Only items marked limited have their limited image, time and id reset.
            if (it.is_limit==1){
                it.is_limit = 0
                it.limitShowImg = ""
               it.limit_time = 0
               it.limit_id = 0
            }
        }
    }

    private fun creatObjOnScence(touchItem:ScenceItemBean,layout:SceneLayout,left:Float,bottom:Float) {
          // Items that cannot move are ignored, leaving the current selection unchanged.
          if (SceneManagerUtils.itemCanmove(layout.item)) {
              orginalbag = true//text_scene_popcorn_next
              // The previously moving layout is restored and its parallel view stopped before this
              // one takes over, so only one layout is ever in move mode.
              moveLayout?.let {
                  it.setImageNormal()
                  val parallelView = it.getParallelView()?:return@let
                  parallelView.hindAndStopAnim()
              }
                // z is raised before the layout is handed to the drag frame so it is drawn above
                // the other objects.
                layout.z = SceneManagerUtils.getBigestZ(findViewById<DragFrameLayout>(R.id.dragframelayout), touchItem)
                findViewById<DragFrameLayout>(R.id.dragframelayout).b(layout)
              layout.setImageAlpha()
              //判断是否要在大布景层移动中显示可放置区域
              if (!SceneManagerUtils.isCaterOrWall(layout.item)){
                  //判断第一次进入的是那个大布景块
                  if (!RectangleUtils.isFirstCrossParallel(layout,findViewById<DragFrameLayout>(R.id.dragframelayout),left,bottom)){
                      isDecorate = true
                      layout.getParallelView()?.startNormalAnim()
                  }else{
                      layout.getParallelView()?.startRedAnim()
                  }
              }else{
                  layout.getParallelView()?.startNormalAnim()
              }
              showPackageLayoutUI(false)
              selectbean  = touchItem
              showSceneMenuLayoutUI(true)
              isSelect = true
              moveLayout = layout
          }
    }

    private fun doAlpahImgDownStair(alpha:Float) {
        scenesDatabean?.let {
            // Level 0 shows the door, levels 1 and 2 the stairs. Any other level leaves the view
            // untouched.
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

    private fun doAlpahImgUpStair(fl:Float) {
        // Stairs up are never shown in edit mode.
        if (isSceneEdit){
            return
        }
        scenesDatabean?.let {
            val unlockSceneList = it.unlockSceneList
            when(it.level){
                0->{
                    // Level 0 needs more than one unlocked scene and level 1 more than two before
                    // the up stair shows. Level 2 always hides it.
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
        // With more than one left the entry stays and is only refreshed. A last item is removed
        // from its list. Type 1 items live in adapter2, all others in adapter.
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
                // The position is read before removal, since the item can no longer be found
                // afterwards.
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
        // Unlike creatObjOnScence, this marks the move as started from a placed layout.
        orginalbag = false//text_scene_popcorn_next
        moveLayout?.setImageNormal()
        // The old layout's parallel view is hidden and stopped before the new one is started, so
        // only one animates.
        if (moveLayout?.getParallelView()!=null){
            moveLayout?.getParallelView()!!.visibility = View.GONE
            moveLayout?.getParallelView()!!.stopAnimation()
        }
        layout.setImageAlpha()
        if (layout.getParallelView()!=null){
            layout.getParallelView()!!.visibility = View.VISIBLE
            layout.getParallelView()!!.setAlpha()
            layout.getParallelView()!!.startAnimation()
        }
        // Only cater or wall items are raised to the top z here.
        if(SceneManagerUtils.isCaterOrWall(item)){
            layout.z =SceneManagerUtils. getBigestZ(findViewById<DragFrameLayout>(R.id.dragframelayout),item)
        }
        findViewById<DragFrameLayout>(R.id.dragframelayout).b(layout)
        //背包显示
        showPackageLayoutUI(false)
        selectbean  = item
        showSceneMenuLayoutUI(true)
        isSelect = true
        moveLayout = layout
    }

    private var runningTime: Long = 0
    private var newUserTimer: Long = 0
    private var taskStrategyDialog: BasePopupView?= null
    private var strategyDialog: BasePopupView? = null
    private var taskNewUserDialog:BasePopupView? = null

    private var guidePage = 0
    private var isShowGuide = false
    private var controller: Controller? = null
    private var mGuideByNewLearn: Controller? = null
    private var mGuideByCardWordLayout:View? = null
    private var mGuideByFunctionCenter:Controller? = null

    private var page1: GuidePage? = null
    private var page2: GuidePage? = null
    private var page3: GuidePage? = null
    private var page4: GuidePage? = null
    private var pageCross: GuidePage? = null

    lateinit var multiStateContainer:MultiStateContainer
    private val adapter by lazy {
        SceneEditAdapter(layoutId = R.layout.item_scene_edit_two)
    }
    private val adapter2 by lazy {
        // Same layout as adapter but with the flag set; holds the type 1 pack items.
        SceneEditAdapter(layoutId = R.layout.item_scene_edit_two,true)
    }

    internal var userInfoDatabean: UserBean? = null
    internal var userTipBean: UserTipBean? = null
    internal lateinit var functionMoreRepository: FunctionMoreRepository
    private var mailRedDot:Int = 0
    private lateinit var poplayout: View
    private var functionalPopupView: FunctionalPopupView? = null
    private var dialogAchivementTips: BasePopupView? = null
    private var dialogActiveTips:BasePopupView? = null
    private var dialogEmailTips:BasePopupView? = null

    private var functionalDialog: BasePopupView? = null
    private var taskStrategyView: MainDecorateTipsView? = null
    private var timer: Timer? = null
    private var observer: c_2? = null



    private var isDecorate = false
    private var isUploadDecorate = false
    private var isLeftOrRightSlide = false
    private var isCardSlide = false
    private var isEnableMenuAnim = false
    private var isLoadEnd = false

    private var isNotMove = false
    private var startTranslationY = 0f
    private var scrollWidth: Int = 0

    /**
     * These fields are shared by every instance of this activity, not reset per instance.
     */
    companion object {
        //未解锁情况下场景的实际宽度
        private var sceneNowWidth = 0f
        private var mScrollView: MyHorizontalScrollView? = null
        private var isEnterWord = false  //是否进入单词排行榜界面
        private var isRequestReviewUpload = false
        private var isRequestStudyUpload = false
    }
}
