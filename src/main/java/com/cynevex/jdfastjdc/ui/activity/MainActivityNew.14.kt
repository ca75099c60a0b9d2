package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.ui.service.BgmService
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.utils.scene.SceneLayoutItemUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.scene.SceneLayout

class MainActivityNew : BaseActivity() , SceneManagerUtils.OnItemClick, OnSingleClickListener,
    View.OnTouchListener {

    private var isSceneEdit = true
    private var isIllegleScene = false;
    //移动的场景对象，空表示按钮发起移动的
    private var moveLayout : SceneLayout? = null
    //绑定bgm Service
    private var mBinderService: BgmService.MyBinder? = null
    lateinit var poplayout: View
    var userTipBean: UserTipBean? = null


    override fun onResult(type: Int, item: ScenceItemBean, layout: SceneLayout) {
       if (type == 1 && isSceneEdit){
           if (layout == moveLayout)return//同个控件
           if (isIllegleScene){//非法移入其他控件
               showSingleToast()
               return
           }
           val x = findViewById<DragFrameLayout>(R.id.dragframelayout).c(layout)[0]
           val y = findViewById<DragFrameLayout>(R.id.dragframelayout).c(layout)[1]
           // A move started from an existing scene animates for 300ms, one started by the button
           // for 400ms.
           SceneLayoutItemUtils.showProgresAndStarAnim(findViewById<ProgressBar>(R.id.progressBar), layout.width, x, y, if (moveLayout!=null) 300L else 400L) {
               SceneLayoutItemUtils.stopProgressAndAnim(findViewById<ProgressBar>(R.id.progressBar))
               doLayouyMoveReady(item,layout)
           }
       }
            if (type ==4 && !isSceneEdit){//撞击离开
                if (userTipBean==null)return
                if (SceneManagerUtils.isNPCInCenter( findViewById<DragFrameLayout>(R.id.dragframelayout) )){
                    if (isHaveRewardToGet(userTipBean!!)){
                        // The popup is added only when it isn't already a child, so repeated hits
                        // never add it twice.
                        if (findViewById<DragFrameLayout>(R.id.dragframelayout).indexOfChild(poplayout)==-1){
                            // framelocal must be non-null here; fields 0, 1 and 2 are read as
                            // left, top and width.
                            val l = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(item.framelocal!!, 0))
                            val t = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(item.framelocal!!, 1))
                            val w = UIUtils.getTwoDouble(SceneManagerUtils.getSplit(item.framelocal!!, 2))
                            findViewById<DragFrameLayout>(R.id.dragframelayout).addView(poplayout)
                            val layoutParams = poplayout.layoutParams
                            // The popup is centred over the item and sits just above its top.
                            // Example: l=100, w=200, popup width 80 gives left 160; t=300, height
                            // 50 gives top 250.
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
        if (!isRequestStudyUpload &&!isRequestReviewUpload){//只上传一次
            isRequestStudyUpload = true
            isRequestReviewUpload =true
            UploadChecker.uploadAllData(
                this,
                {
                },
                {
                }
            )
        }
        if (LoginUtils.isLogin()){
            getStrategyTask()
        }

        // Background music plays only while the card host is shifted off its resting position.
        if (findViewById<FrameLayout>(R.id.fl_card_host).translationY != 0f) {
            mBinderService?.playbg()
        } else {
            mBinderService?.stopbg()
        }
    }

    /**
     * Companion flags live for the whole process, so the upload runs once per process even if this
     * activity is recreated. Both flags are set before the call, so a later onResume never starts
     * it again.
     */
    companion object{

        private var isRequestReviewUpload :Boolean = false
        private var isRequestStudyUpload :Boolean = false
    }

}
