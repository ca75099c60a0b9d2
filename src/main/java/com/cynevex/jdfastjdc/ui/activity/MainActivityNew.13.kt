package com.cynevex.jdfastjdc.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import subscription.SubscriptionHandle
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.ImmersionBar
import immersion.BarHide
import com.jallelin.common.ccc.guide.core.Controller
import com.jallelin.common.ccc.utils.NetworkUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.repository.FunctionMoreRepository
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.ui.dialog.LoginTipsDialog
import com.cynevex.jdfastjdc.ui.dialog.MainDecorateTipsView
import com.cynevex.jdfastjdc.ui.service.BgmService
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.UIUtils.getSplit
import com.cynevex.jdfastjdc.utils.UIUtils.getTwoDouble
import com.cynevex.jdfastjdc.utils.scene.RectangleUtils
import com.cynevex.jdfastjdc.utils.scene.SceneLayoutItemUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils.isCaterOrWall
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import java.util.Timer
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener,
    View.OnTouchListener {//主页

    private var moveLayout: SceneLayout? = null//移动中的场景
    private var selectbean: ScenceItemBean? = null//选中的部件
    private var isSelect: Boolean = false//是否选择了场景
    private var screenWidth: Int = 0//屏幕宽度
    private var isNotMove: Boolean = false//是否不能移动
    private var downX: Int = 0
    private var downY: Int = 0
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var firstTime: Long = 0
    private var isIllegleScene: Boolean = false//是否是非法场景
    private var isShowGuide: Boolean = false//记录是否有显示导入教程
    private var guidePage: Int = 0
    private var orginalbag: Boolean = false//是否是在背包
    private var item: ScenceItemBean? = null
    private var controller: Controller? = null
    private var observer: SubscriptionHandle? = null
    private var timer: Timer? = null
    private var multi: Double = 0.0
    lateinit var functionMoreRepository: FunctionMoreRepository //更多操作处理数据
    var taskStrategyView: MainDecorateTipsView? = null //装修提示
    private var isEnableMenuAnim = false //是否开启菜单游标动画
    private val REQUEST_LOGIN_CHOOSE = 1001
    private val REQUEST_LOGIN = 1002
    private val REQUEST_CHOOSE = 1003
    private lateinit var context:Context
    private val DISTANCE = 5
    lateinit var multiStateContainer: MultiStateContainer //页面加载布局
    private var mBinderService: BgmService.MyBinder? = null
    var functionalDialog: BasePopupView? = null
    private val connection: ServiceConnection = object : ServiceConnection {//音乐 绑定服务 建立连接
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The safe cast leaves mBinderService null if the binder is not a BgmService.MyBinder.
            mBinderService = service as? BgmService.MyBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mBinderService = null
        }
    }

    /**
     * 登录一键登录
     */
    fun login() {
        val man = this
        // Without a network, the one-key login cannot run, so the manual login screen opens under
        // REQUEST_LOGIN.
        if (NetworkUtils.isConnected()) {
            getLoadingDialog().show()
            OneKeyLoginManager.getInstance().init(applicationContext, "YOUR_SHANYAN_APP_ID") { i, s -> onOneKeyLoginResult(man, i, s) }
        } else {
            startActivityForResult(Intent(context, LoginNewActivity::class.java), REQUEST_LOGIN)
        }
    }

    override fun initData() {
        findViewById<ImageView>(R.id.home_placeholder).visibility = View.VISIBLE
        // A stored login_data_uid counts as logged in: the login flag is set and home data loads
        // without the login dialog.
        if (!SPUtils.contains("login_data_uid")) {
            val man = this
            LoginTipsDialog(this, getString(R.string.text_login_main))
                    .apply { setOnDismissListener { di -> onLoginTipsDismissed(man, di) } }.show()
        } else {
            LoginUtils.setLogin(true)
            requestHomeUIDataApi()
        }

        // This check runs after the branch above, so it only passes when the flag was set here or
        // earlier.
        if (LoginUtils.isLogin()) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The database read runs on IO, and initDataVersionTask runs back on Main because
                // it touches the UI.
                val dao = LocalDataBase.getInstance(this@MainActivityNew).wordVersionDao()
                val entity = dao.query(1L)
                withContext(Dispatchers.Main) {
                    initDataVersionTask(this@MainActivityNew,entity)
                }
            }
            bindJpush()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Passing 0, 0 turns off the enter animation; finish does the same for the exit.
        overridePendingTransition(0, 0)
        context = this@MainActivityNew
        multiStateContainer = MultiStatePage.bindMultiState(this)
        mScrollView = findViewById(R.id.scrollView)
        functionMoreRepository = FunctionMoreRepository()
        screenWidth = UIUtils.getScreenWidth()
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

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX.toInt()
                lastY = ev.rawY.toInt()
                downX = lastX
                downY = lastY
                // On guide page 4, any new touch removes the current guide overlay first.
                if (isShowGuide && guidePage == 4) {
                    controller?.remove()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.rawX
                val moveY = ev.rawY
                // A drag starts only once the finger is 5 px or more from the down point on either
                // axis, so small taps still reach the children.
                if ((abs(downX - moveX) >= DISTANCE || abs(downY - moveY) >= DISTANCE) && isSelect && moveLayout != null) {
                    if (isNotMove) {//不能移动
                        return super.dispatchTouchEvent(ev)
                    }
                    // isEnableMenuAnim makes the menu hide run once per drag; ACTION_UP or
                    // ACTION_CANCEL clears it so the next drag hides it again.
                    if (!isEnableMenuAnim) {
                        showSceneMenuLayoutUI(false)
                        isEnableMenuAnim = true
                    }
                    // The move is handed to moveSceneTouchEvent and super is skipped, so child
                    // views never see the drag moves.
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
                    // On guide page 0, the guide is hidden 300 ms after the drop instead of at
                    // once.
                    if (isShowGuide && guidePage == 0) {
                        val man = this
                        findViewById<ImageView>(R.id.img_del).postDelayed({
                            hideGuideAfterDelay(man)
                        }, 300)
                    }
                    // Items for which isCaterOrWall is true skip the cross check and always have
                    // their new position saved.
                    if (!isCaterOrWall(selectbean)) {
                        // When the layout crosses the drag frame, the scene is marked illegal and
                        // frame and framelocal are left as they were.
                        if (RectangleUtils.isCrossParallel(moveLayout!!, findViewById<DragFrameLayout>(R.id.dragframelayout))) {
                            isIllegleScene = true
                            // orginalbag is cleared right after doGetoutPack, so an item leaves
                            // the bag only once per drop.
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
                                getTwoDouble(frame!!.getSplit(2).toFloat())
                            val right =
                                getTwoDouble(frame.getSplit(3).toFloat())
                            val localLeft =
                                getTwoDouble(framelocal!!.getSplit(2).toFloat())
                            val localright = getTwoDouble(framelocal.getSplit(3).toFloat())
                            // frame stores position in scene units: pixel offset divided by multi.
                            // For example, left 300 px with multi 1.5 gives 200.0. multi must be
                            // nonzero here.
                            val newLeft =
                                moveLayout!!.left.toFloat() / multi.toFloat()
                            val newLeft2 =
                                getTwoDouble(newLeft)
                            val newTop: Float =
                                moveLayout!!.top.toFloat() / multi.toFloat()
                            val newtop2 = getTwoDouble(newTop)
                            // Only the first two fields change; fields 2 and 3 are copied from the
                            // old frame so the size stays the same.
                            moveLayout?.item?.frame =
                                "${newLeft2}_${newtop2}_${left}_${right}"//大小没变
                            // framelocal keeps the raw pixel left and top, next to its own
                            // unchanged fields 2 and 3.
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
                        val left = getTwoDouble(frame!!.getSplit(2).toFloat())
                        val right = getTwoDouble(frame.getSplit(3).toFloat())
                        val localLeft =
                            getTwoDouble(framelocal!!.getSplit(2).toFloat())
                        val localright = getTwoDouble(framelocal.getSplit(3).toFloat())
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
        // overridePendingTransition must follow super.finish() to replace the exit animation.
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for every request code are forwarded to UMShareAPI before the codes here are
        // checked.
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
            // The navigation bar is hidden again after any login result, whether it succeeded or
            // not.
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

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Back first closes an open daily word card and does not start the exit countdown.
            if (mCardFragment.isOpenDailyCardLayout()){
                hideWordCardLayout()
                return false
            }else{
                // A second back press within 2000 ms of the first exits; otherwise the toast shows
                // and the time of this press is stored.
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

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // When the activity is brought to the front with a new intent, any showing functional
        // dialog is closed.
        if (functionalDialog != null && functionalDialog!!.isShow) {
            functionalDialog?.dismiss()
        }
    }
}
