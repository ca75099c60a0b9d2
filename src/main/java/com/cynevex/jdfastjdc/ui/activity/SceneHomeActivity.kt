/*
 * Shows a two-scene building screen. On start it fetches the user's scene list, fills floorlist1
 * and floorlist2 with each scene's unlocked floors, and lays out up to three floor images over a
 * main background sized to the screen width. The fields currenScene, nextScenId, costCheese and
 * costPlain describe the scene being shown; they are copied from the per-scene fields with suffix
 * 1 or 2 whenever the scene changes. Tapping a floor downloads its data, stores it through SPUtils
 * and posts it on the "isSceneChange" bus. Tapping a build image opens an upgrade, unlock or
 * buy-unlock dialog whose confirm button calls unLockScene. That call refreshes the balances,
 * plays the Lottie animation and sound, and rebuilds the current scene.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import coil.load
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.SceneFloor
import com.cynevex.jdfastjdc.net.bean.SceneListBean
import com.cynevex.jdfastjdc.net.bean.SceneListV2Bean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.net.bean.UserSceneListBean
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils
import com.cynevex.jdfastjdc.utils.GZipUtil
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.FeatureUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.TransitionAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import me.jessyan.autosize.internal.CancelAdapt

/**
 * One onClick handles every view registered in initView. CancelAdapt, from the autosize library,
 * opts this activity out of that library's adaptation, because the layout here computes its own
 * pixel sizes from the screen width.
 */
class SceneHomeActivity:BaseActivity(), View.OnClickListener, CancelAdapt
{
    override fun getLayoutRes(): Int =R.layout.activity_scene_home


    // Set in initView. Until then both are 0, so any sizing method called earlier would produce
    // zero widths and margins.
    var screenwidth = 0 //屏幕宽度
    var screenheight = 0 //屏幕高度

    // A new overlay is created for each scene switch. onDestroy stops the most recent one.
    private var animationView: TransitionAnimationView? = null

    // Copied from the second scene's unlock_type in setFloorLayout. In onClick, 1 selects the
    // plain unlock dialog and any other value selects the buy-unlock dialog or the upgrade dialog.
    private var unlockType  :Int?= 0

    // True while the second scene has no unlocked floor. In that state imgbuild2 shows the unlock
    // icon, and tapping it opens an unlock dialog instead of the upgrade dialog.
    private var isShowLock=false

    // The explain text and melon_seeds cost of the next floor to unlock, kept separately for scene
    // 1 and scene 2. costPlain and costCheese mirror the scene being shown and feed the dialog
    // text views.
    private var costPlain1:String?="" //第一场景说明
    private var costCheese1:Int?=0//第一场景花费奶酪数

    private var costPlain2:String?="" //第二场景说明
    private var costCheese2:Int?=0//第二场景花费奶酪数

    private var costPlain:String?="" //当前场景说明
    private var costCheese:Int?=0//当前场景花费奶酪数

    /**
     * 显示转场黑场动画
     */
    private fun doBlackPendingAnim() {
        // The overlay is added at full size to cl_black_mask, and the mask is made visible, before
        // openAnim starts.
        animationView = TransitionAnimationView(this)
        findViewById<ConstraintLayout>(R.id.cl_black_mask).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_black_mask).addView(animationView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // When openAnim's callback fires, the mask is emptied and hidden again, so the next switch
        // starts from an empty mask.
        animationView?.openAnim {
            findViewById<ConstraintLayout>(R.id.cl_black_mask).removeAllViews()
            findViewById<ConstraintLayout>(R.id.cl_black_mask).visibility = View.GONE
        }
    }



    // Id of the entry marked next==1 in the shown scene. 0 means there is none: the build image is
    // then hidden, and a tap on it shows a toast instead of the upgrade dialog. nextScenId1 and
    // nextScenId2 keep this id for each scene.
    var nextScenId =0//当前将被解锁的场景id
   var  nextScenId1 =0//当前将被解锁的场景id
    var nextScenId2 =0//当前将被解锁的场景id
   // Returns the unlocked floors of the shown scene. Any currenScene other than 1 or 2 yields
   // null, which getFloorLevel treats as no match.
   private fun getCurrenFloorList(): List<UserSceneListBean?>?{
            return when(currenScene){
                1->{
                    floorlist1
                }
                2->{
                    floorlist2
                }

                else -> null
            }
    }


    // Linear search that returns the first entry whose level equals the argument. A null list,
    // null entries or no match all give null. Example: for floors with levels [0, 1], level 2
    // returns null, so a tap on imgthird does nothing.
    private fun getFloorLevel(floorlist: List<UserSceneListBean?>?, level: Int):UserSceneListBean? {
        floorlist?.let { list->
            list.forEach {
                if (it?.level==level) return it
            }
        }
      return null
    }




    // Loads one unlocked floor's data. It sends the uid, the scene code, the version, the current
    // time in whole seconds and the isGz flag. The loading dialog is dismissed both in end and
    // inside the download callback.
    private fun initSceneByData(bean: UserSceneListBean, level: Int) {
        getLoadingDialog().show()
        apiService().getUsersenceData(
                LoginUtils.getUid(),
                bean.scene_code,
                bean.ver,
                System.currentTimeMillis()/1000,
                LoginUtils.isGz,
        ).onCallback(this, success = {
            it.data?.let { data ->
                val dataJson = GZipUtil.getDataJson(data)
                // An empty or undecodable payload stops here with a toast. The end block still
                // dismisses the loading dialog.
                if (dataJson.isNullOrEmpty()){
                    ToastUtils.toast("数据解析失败，请稍后再试试吧")
                    return@let
                }

                // If parsing yields null, the download, the save and the event post are all
                // skipped without any message.
                val userScenceBean = JsonParseUtils.toBean(
                    dataJson,
                    UserScenceBean::class.java
                )
                userScenceBean?.let { scene ->
                    SceneManagerUtils.downloadSceneImg(this, scene) {
                        // Runs only after SceneManagerUtils.downloadSceneImg calls back. The save
                        // comes before initScene posts the bean, so the stored data is already in
                        // place when the event is sent.
                        saveFileSceneData(bean, scene, level, currenScene)
                        initScene(scene)
                        getLoadingDialog().dismiss()
                    }
                }
            }
        }, end = {
            getLoadingDialog().dismiss()
        })
    }


    // Switches the chrome to scene 1: imgbuild2 is hidden, imgbuild appears only when nextScenId
    // is positive, and only the forward arrow shows. The caller must set nextScenId for scene 1
    // before calling this.
    private fun initShowScene1(){

        findViewById<ImageView>(R.id.imgbuild2).setGone()
        if(nextScenId>0) {
            findViewById<ImageView>(R.id.imgbuild).setVisible()
        }else{
            findViewById<ImageView>(R.id.imgbuild).setGone()
        }
        findViewById<ImageView>(R.id.img_top).background= ContextCompat.getDrawable(this,R.mipmap.bg_scene_bg1)
        findViewById<ImageView>(R.id.img_nextscene).setVisible()
        findViewById<ImageView>(R.id.img_previousscene).setGone()
    }

    // Mirror of initShowScene1 for scene 2: imgbuild and the forward arrow are hidden, imgbuild2
    // follows nextScenId, and the back arrow shows.
    private fun initShowScene2(){
        findViewById<ImageView>(R.id.imgbuild).setGone()
        findViewById<ImageView>(R.id.img_nextscene).setGone()
        if(nextScenId>0) {
            findViewById<ImageView>(R.id.imgbuild2).setVisible()
        }
        else{
            findViewById<ImageView>(R.id.imgbuild2).setGone()
        }
        findViewById<ImageView>(R.id.img_top).background= ContextCompat.getDrawable(this,R.mipmap.bg_scene2_bg2)
        findViewById<ImageView>(R.id.img_previousscene).setVisible()
    }


    // Overwrites two keys on each call: "scene_data" gets the full floor bean, and "scene_floor"
    // gets a SceneFloor of version, scene code, level and scene. DisableCircularReferenceDetect
    // makes fastjson write repeated objects in full instead of as $ref references.
    internal fun saveFileSceneData(bean: UserSceneListBean, data: UserScenceBean, level: Int, currentScene: Int?){
                val jsonString = JSON.toJSONString(
                    data,
                    SerializerFeature.DisableCircularReferenceDetect
                )
                SPUtils.put("scene_data", jsonString)
                //存储场景和楼层状态
                SPUtils.put(
                    "scene_floor",
                    JSON.toJSONString(
                        SceneFloor(
                            bean.ver,
                            bean.scene_code,
                            level,
                            currentScene
                        )
                    )
                )

    }


    // Expected to be 1 or 2. It is set from the server in setFloorLayout and by the arrow taps.
    // Any other value makes getCurrenFloorList return null and sends setCurrentScene down the
    // scene-2 branch.
    var currenScene=1//  1=第一个场景，2=第二个场景


    // Any value other than 1 takes the scene-2 branch. Both branches finish by redrawing the
    // floors through setFloorView.
    private   fun setCurrentScene(){
        if ( currenScene==1) {//第一场景

            findViewById<ImageView>(R.id.img_nextscene).setVisible()
            findViewById<ImageView>(R.id.img_previousscene).setGone()
            findViewById<ImageView>(R.id.img_top).background= ContextCompat.getDrawable(this,R.mipmap.bg_scene_bg1)
            setFloorView(floorlist1)
        }else{
            findViewById<ImageView>(R.id.img_nextscene).setGone()
            findViewById<ImageView>(R.id.img_previousscene).setVisible()
            findViewById<ImageView>(R.id.img_top).background= ContextCompat.getDrawable(this,R.mipmap.bg_scene2_bg2)
            setFloorView(floorlist2)
        }

    }


    // Rebuilds one scene after an unlock. The caller has already cleared floorlist and zeroed that
    // scene's next id. Unlocked entries are appended, and the next==1 entry's id, cost and explain
    // are stored for the given scene. The text views, the build image and the scene view are then
    // refreshed. If several entries have next==1, the last one wins.
    private fun setFisrtFloorLayout(sceneList: List<UserSceneListBean>?,floorlist:MutableList<UserSceneListBean>,currenScene:Int)
    {

        //获取当前场景的楼层的信息
        sceneList?.forEach {
                    //已解锁的楼层
                    if (it.unlock==1)  floorlist.add(it)
                   // The let block runs even when id is null. The ?: 0 below then maps a null id
                   // to 0, which reads as no next floor.
                   val next=it.next
                   it.id.let { it1 ->
                        if( next==1) {

                            when(currenScene){
                                1->{
                                    nextScenId1 = it1 ?: 0
                                    costCheese1=it.melon_seeds
                                    costPlain1=it.explain
                                    costPlain=costPlain1
                                    costCheese=costCheese1

                                }
                                2->{
                                    nextScenId2 = it1 ?: 0
                                    costCheese2=it.melon_seeds
                                    costPlain2=it.explain
                                    costPlain=costPlain2
                                    costCheese=costCheese2

                                }
                            }



                        }

                   }

                }
        // If no entry had next==1, costCheese and costPlain keep their previous values. A null
        // value shows as the text "null" through the string template.
        findViewById<TextView>(R.id.tvcheese).text = "$costCheese"
        findViewById<TextView>(R.id.tvexplain).text="$costPlain"
            // Only the build image of the given scene is toggled here; the other build image keeps
            // its state.
            when(currenScene){
                1->{
                    nextScenId=nextScenId1
                    if(nextScenId>0) {
                        findViewById<ImageView>(R.id.imgbuild).setVisible()
                    }else{
                        findViewById<ImageView>(R.id.imgbuild).setGone()
                    }
                }
                2->{
                    nextScenId=nextScenId2
                    if(nextScenId>0) {
                        findViewById<ImageView>(R.id.imgbuild2).setVisible()
                    }else{
                        findViewById<ImageView>(R.id.imgbuild2).setGone()
                    }
                }
            }

     // Redraws from the currenScene field, not from the parameter. The only caller passes the
     // field itself, so the two agree.
     setCurrentScene()

    }

    // Fallback floor art used when no downloaded image exists. The picture depends on the slot (0,
    // 1 or 2) and on currenScene; any other level changes nothing.
    private fun setDefultImg(leveL: Int) {

        when(leveL){
            0->{
                //第一层
                if ( currenScene==1) {
                    findViewById<ImageView>(R.id.imgfirst).load(R.mipmap.ic_scene_normal)
                }else
                    findViewById<ImageView>(R.id.imgfirst).load(R.mipmap.ic_scene2_defaultfirst)

            }
            1->{
                //第二层
                if ( currenScene==1) {
                    findViewById<ImageView>(R.id.imgsecond).load(R.mipmap.ic_scene_blue)
                }else
                    findViewById<ImageView>(R.id.imgsecond).load(R.mipmap.ic_scene2_second)

            }
            2->{
                //第三层
                if ( currenScene==1) {
                    findViewById<ImageView>(R.id.imgthird).load(R.mipmap.ic_scene_pink)
                }else
                    findViewById<ImageView>(R.id.imgthird).load(R.mipmap.ic_scene2_third)

            }
        }
    }

    // Each floor's image is looked up as <scene code>.png in the floor directory. Level 2 goes to
    // imgthird, level 1 to imgsecond and any other level to imgfirst, with setDefultImg as the
    // fallback. The list size then picks the main background, the slot offsets and which upper
    // slots are visible.
    private fun setFloorView(floorlist: List<UserSceneListBean>)
    {
        floorlist.forEach {
            val sceneCode = it.scene_code
            val imgPath=FileSaveAddrUtils.getSceneFloorDirectory(this).absolutePath + "/$sceneCode.png"
            val file=File(imgPath)
            when(it.level){
                2->{
                    if (file.exists()) {
                        findViewById<ImageView>(R.id.imgthird).load(Uri.fromFile(file))
                    }else{
                        setDefultImg(2)
                    }
                }
                1->{
                    if (file.exists()) {
                        findViewById<ImageView>(R.id.imgsecond).load(Uri.fromFile(file))
                    }else{
                        setDefultImg(1)
                    }
                }
                else->{
                    if (file.exists()) {
                        findViewById<ImageView>(R.id.imgfirst).load(Uri.fromFile(file))
                    }else{
                        setDefultImg(0)
                    }
                }
            }

        }

        // With no unlocked floors the loop sets nothing, so imgfirst gets its default art here.
        if (floorlist.isEmpty()){
            setDefultImg(0)
        }

        // The list size, not the levels, decides visibility. Three floors show all slots, two hide
        // imgthird, and any other size (0, 1 or more than 3) shows only imgfirst. Example: levels
        // [0, 2] give size 2, so the level-2 image is loaded into imgthird and then hidden.
        if (floorlist.size==THIRD){

            if ( currenScene==1) {
                // Slot positions are reapplied on every redraw because the two scenes take
                // different FeatureUtils offsets.
                setFloorFirstParamas()
                findViewById<ImageView>(R.id.imgmain).load(R.mipmap.bg_scene_third)
            } else {
                setFloorSecondParamas()
                findViewById<ImageView>(R.id.imgmain).load(R.mipmap.bg_scene2_third)
            }



            findViewById<ImageView>(R.id.imgsecond).visibility=View.VISIBLE

            findViewById<ImageView>(R.id.imgthird).visibility=View.VISIBLE
        }else if (floorlist.size==SECOND){

            if ( currenScene==1) {
                setFloorFirstParamas()
                findViewById<ImageView>(R.id.imgmain).load(R.mipmap.bg_scene_second)
            } else {
                setFloorSecondParamas()
                findViewById<ImageView>(R.id.imgmain).load(R.mipmap.bg_scene2_second)
            }

            findViewById<ImageView>(R.id.imgsecond).visibility=View.VISIBLE

            findViewById<ImageView>(R.id.imgthird).visibility=View.GONE
        }else{


            if ( currenScene==1) {
                setFloorFirstParamas()
                findViewById<ImageView>(R.id.imgmain).load(R.mipmap.bg_scene_first)
            } else {
                setFloorSecondParamas()
                findViewById<ImageView>(R.id.imgmain).load(R.mipmap.bg_scene2_first)
            }

            findViewById<ImageView>(R.id.imgsecond).visibility=View.GONE

            findViewById<ImageView>(R.id.imgthird).visibility=View.GONE
        }
    }

    // Floor counts that setFloorView compares against floorlist.size.
    private val SECOND = 2
    private val THIRD = 3

    // Width and start margin are fractions of screenwidth; height and bottom margin are fractions
    // of the scaled image height. Example: screenwidth 1080 gives mImgheight = (2436 *
    // 0.96).toInt() = 2338. A widthPercent of 0.5 then gives 540 px, and a top of 0.1 gives a
    // bottom margin of 233 px.
    private fun setFirstImageParamas(
        left: Double,
        top:Double,
        widthPercent: Double,
        heightPercent: Double
    ) {
        val mImgheight =  (2436 * (screenwidth / 1125f)).toInt()
        val layoutParams = findViewById<ImageView>(R.id.imgfirst).layoutParams
        layoutParams.width = (screenwidth * widthPercent).toInt()
        layoutParams.height = (mImgheight.toDouble() * heightPercent).toInt()
        findViewById<ImageView>(R.id.imgfirst).layoutParams = layoutParams
        val leftPx = (screenwidth * left).toInt()
        // Cloning constainmain first keeps the other children's constraints. Only imgfirst's start
        // and bottom margins change before applyTo writes the set back.
        val cSet = ConstraintSet()
        cSet.clone(findViewById<ConstraintLayout>(R.id.constainmain))
        cSet.setMargin(R.id.imgfirst, ConstraintSet.START, leftPx)
        cSet.setMargin(R.id.imgfirst, ConstraintSet.BOTTOM, (mImgheight.toDouble() * top).toInt())
        cSet.applyTo(findViewById<ConstraintLayout>(R.id.constainmain))
    }

    // Same computation as setFirstImageParamas, applied to imgsecond.
    private fun setSecondImageParamas(
        left: Double,
        top: Double,
        widthPercent: Double,
        heightPercent: Double
    ) {
        val mImgheight =  (2436 * (screenwidth / 1125f)).toInt()
        val layoutParams = findViewById<ImageView>(R.id.imgsecond).layoutParams
        layoutParams.width = (screenwidth * widthPercent).toInt()
        layoutParams.height = (mImgheight.toDouble() * heightPercent).toInt()
        findViewById<ImageView>(R.id.imgsecond).layoutParams = layoutParams
        val leftPx = (screenwidth * left).toInt()
        val cSet = ConstraintSet()
        cSet.clone(findViewById<ConstraintLayout>(R.id.constainmain))
        cSet.setMargin(R.id.imgsecond, ConstraintSet.START, leftPx)
        cSet.setMargin(R.id.imgsecond, ConstraintSet.BOTTOM, (mImgheight.toDouble() * top).toInt())
        cSet.applyTo(findViewById<ConstraintLayout>(R.id.constainmain))
    }

    // Same computation as setFirstImageParamas, applied to imgthird.
    private fun setThirdImageParamas(
        left: Double,
        top: Double,
        widthPercent: Double,
        heightPercent: Double
    ) {
        val mImgheight =  (2436 * (screenwidth / 1125f)).toInt()
        val layoutParams = findViewById<ImageView>(R.id.imgthird).layoutParams
        layoutParams.width = (screenwidth * widthPercent).toInt()
        layoutParams.height = (mImgheight.toDouble() * heightPercent).toInt()
        findViewById<ImageView>(R.id.imgthird).layoutParams = layoutParams
        val leftPx = (screenwidth * left).toInt()
        val cSet = ConstraintSet()
        cSet.clone(findViewById<ConstraintLayout>(R.id.constainmain))
        cSet.setMargin(R.id.imgthird, ConstraintSet.START, leftPx)
        cSet.setMargin(R.id.imgthird, ConstraintSet.BOTTOM, (mImgheight.toDouble()  * top).toInt())
        cSet.applyTo(findViewById<ConstraintLayout>(R.id.constainmain))
    }

    // Applies the scene-1 offsets to all three slots, whether or not a slot is currently visible.
    private  fun setFloorFirstParamas(){
        setFirstImageParamas(
            FeatureUtils.SCENE_IMG_FIRST_LEFT,
            FeatureUtils.SCENE_IMG_FIRST_TOP,
            FeatureUtils.SCENE_IMG_FIRST_WIDTHPERCENT,
            FeatureUtils.SCENE_IMG_FIRST_HEIGHTPERCENT
        )

        setSecondImageParamas(
            FeatureUtils.SCENE_IMG_SECOND_LEFT,
            FeatureUtils.SCENE_IMG_SECOND_TOP,
            FeatureUtils.SCENE_IMG_SECOND_WIDTHPERCENT,
            FeatureUtils.SCENE_IMG_SECOND_HEIGHTPERCENT
        )

        setThirdImageParamas(
            FeatureUtils.SCENE_IMG_THIRD_LEFT,
            FeatureUtils.SCENE_IMG_THIRD_TOP,
            FeatureUtils.SCENE_IMG_THIRD_WIDTHPERCENT,
            FeatureUtils.SCENE_IMG_THIRD_HEIGHTPERCENT
        )

    }

    // Applies the scene-2 offsets to all three slots, whether or not a slot is currently visible.
    private  fun setFloorSecondParamas(){
        setFirstImageParamas(
            FeatureUtils.SCENE2_IMG_FIRST_LEFT,
            FeatureUtils.SCENE2_IMG_FIRST_TOP,
            FeatureUtils.SCENE2_IMG_FIRST_WIDTHPERCENT,
            FeatureUtils.SCENE2_IMG_FIRST_HEIGHTPERCENT
        )

        setSecondImageParamas(
            FeatureUtils.SCENE2_IMG_SECOND_LEFT,
            FeatureUtils.SCENE2_IMG_SECOND_TOP,
            FeatureUtils.SCENE2_IMG_SECOND_WIDTHPERCENT,
            FeatureUtils.SCENE2_IMG_SECOND_HEIGHTPERCENT
        )

        setThirdImageParamas(
            FeatureUtils.SCENE2_IMG_THIRD_LEFT,
            FeatureUtils.SCENE2_IMG_THIRD_TOP,
            FeatureUtils.SCENE2_IMG_THIRD_WIDTHPERCENT,
            FeatureUtils.SCENE2_IMG_THIRD_HEIGHTPERCENT
        )

    }


    // Unlocked floors of each scene. The parsing code only appends to these lists, so initData
    // clears both before a reload, and unLockScene clears the current one before refilling it.
    val floorlist1:MutableList<UserSceneListBean> = mutableListOf()
    val floorlist2:MutableList<UserSceneListBean> = mutableListOf()

    // Parses the scene list response. When the list is null or empty nothing changes at all,
    // including no redraw. Otherwise currenScene is taken from the server and the floors, next ids
    // and costs are filled, then the scene is drawn.
    private fun setFloorLayout(it: BaseBean<SceneListV2Bean>) {
        if (it.data?.sceneList!=null&&it.data?.sceneList!!.isNotEmpty()){
            it.data?.let {data->
                this.currenScene=data.currentScene
            }

            // With two or more scenes, entry 0 fills scene 1 and entry 1 fills scene 2; any
            // further entries are ignored.
            if (it.data!!.sceneList!!.size>=2){
                val scene1=it.data!!.sceneList!![0]
                val scene2=it.data!!.sceneList!![1]

                // next==1 marks the floor to unlock next. A later match overwrites an earlier one.
                // If nothing matches, the per-scene fields keep their previous values.
                scene1.list?.forEach {
                    //已解锁的楼层
                    if (it.unlock==1)
                        floorlist1.add(it)
                    val next=it.next

                    if(next==1){
                               nextScenId1  = it.id ?: 0
                               costCheese1=it.melon_seeds
                               costPlain1=it.explain
                            }
                        }

                scene2.list?.forEach {
                    //已解锁的楼层
                    if (it.unlock==1)
                        floorlist2.add(it)
                    val next=it.next

                    if(next==1){

                              nextScenId2 = it.id ?: 0
                              costCheese2 =it.melon_seeds
                              costPlain2 =it.explain
                    }

                }


                // The shown scene's values are copied into nextScenId, costCheese and costPlain.
                // Only the scene-2 branch also fills the buy-lock dialog texts.
                if(currenScene==1){
                    nextScenId=nextScenId1
                    costCheese=costCheese1
                    costPlain=costPlain1

                    findViewById<TextView>(R.id.tvcheese).text = "$costCheese"
                    findViewById<TextView>(R.id.tvexplain).text="$costPlain"
                    if(nextScenId>0) {
                        findViewById<ImageView>(R.id.imgbuild).setVisible()
                        findViewById<ImageView>(R.id.imgbuild2).setGone()
                    }else{
                        findViewById<ImageView>(R.id.imgbuild).setGone()
                        findViewById<ImageView>(R.id.imgbuild2).setGone()
                    }
                }else if(currenScene==2){
                    nextScenId=nextScenId2
                    costCheese=costCheese2
                    costPlain=costPlain2
                    findViewById<TextView>(R.id.tvcheese).text = "$costCheese"
                    findViewById<TextView>(R.id.tvexplain).text="$costPlain"
                    findViewById<TextView>(R.id.tvexplain_buylock).text = "$costPlain"
                    findViewById<TextView>(R.id.tvcheese_buylock).text="$costCheese"
                    if(nextScenId>0) {
                        findViewById<ImageView>(R.id.imgbuild2).setVisible()
                        findViewById<ImageView>(R.id.imgbuild).setGone()
                    }else{
                        findViewById<ImageView>(R.id.imgbuild2).setGone()
                        findViewById<ImageView>(R.id.imgbuild).setGone()
                    }
                }


            //如果第二个场景未开启，这显示解锁按钮，如果开启则显示下一楼层
                unlockType=scene2.unlock_type
                // When scene 2 has no unlocked floor, imgbuild2 switches to lock mode with the
                // unlock icon, whatever unlockType is. Otherwise it shows the building icon, and
                // its tap leads to the upgrade dialog.
                if (floorlist2.size==0){

                    if (unlockType!=null&&unlockType==1){
                        findViewById<ImageView>(R.id.imgbuild2) .setImageResource(R.mipmap.ic_scene_unlock)
                        isShowLock=true
                    }else{
                        findViewById<ImageView>(R.id.imgbuild2) .setImageResource(R.mipmap.ic_scene_unlock)
                        isShowLock=true
                    }

                }else{
                    isShowLock=false
                    findViewById<ImageView>(R.id.imgbuild2) .setImageResource(R.mipmap.ic_buildinwater)
                }

            }else{

                // With only one scene, entry 0 is read as whichever scene currenScene names, so it
                // fills floorlist2 when the server reports scene 2. isShowLock and unlockType are
                // left unchanged in this branch.
                if (currenScene==1){
                   it.data!!.sceneList!![0].list?.forEach {
                                //已解锁的楼层
                                if (it.unlock==1)
                                    floorlist1.add(it)
                                val next=it.next
                                it.id.let { it1 ->
                                    if( next==1) {
                                        nextScenId1 = it1 ?: 0
                                        // Here nextScenId is also set inside the loop, so it stays
                                        // at its previous value when no entry has next==1.
                                        nextScenId = it1 ?: 0
                                        costCheese1=it.melon_seeds
                                        costPlain1=it.explain
                                        costPlain=costPlain1
                                        costCheese=costCheese1
                                    }
                                }
                    }



                    findViewById<TextView>(R.id.tvcheese).text = "$costCheese"
                    findViewById<TextView>(R.id.tvexplain).text="$costPlain"
                    if(nextScenId>0) {
                        findViewById<ImageView>(R.id.imgbuild).setVisible()
                        findViewById<ImageView>(R.id.imgbuild2).setGone()
                    }else{
                        findViewById<ImageView>(R.id.imgbuild).setGone()
                        findViewById<ImageView>(R.id.imgbuild2).setGone()
                    }

                }else if(currenScene==2){

                    it.data!!.sceneList!![0].list?.forEach {
                        //已解锁的楼层
                        if (it.unlock==1)
                            floorlist2.add(it)
                        val next=it.next
                        it.id.let { it1 ->
                            if( next==1) {
                                nextScenId2 = it1 ?: 0
                                nextScenId = it1 ?: 0
                                costCheese2=it.melon_seeds
                                costPlain2=it.explain
                                costPlain=costPlain2
                                costCheese=costCheese2
                            }
                        }
                    }

                    findViewById<TextView>(R.id.tvcheese).text = "$costCheese"
                    findViewById<TextView>(R.id.tvexplain).text="$costPlain"
                    findViewById<TextView>(R.id.tvexplain_buylock).text = "$costPlain"
                    findViewById<TextView>(R.id.tvcheese_buylock).text="$costCheese"
                    if(nextScenId>0) {
                        findViewById<ImageView>(R.id.imgbuild2).setVisible()
                        findViewById<ImageView>(R.id.imgbuild).setGone()
                    }else{
                        findViewById<ImageView>(R.id.imgbuild2).setGone()
                        findViewById<ImageView>(R.id.imgbuild).setGone()
                    }

                }
            }

            // Runs for both branches to draw the arrows, the top background and the floors.
            setCurrentScene()

        }
    }

    /**
     * 请求场景数据
     */
    override fun initData() {
        // Clearing is required because setFloorLayout only appends. The retry button calls this
        // method again.
        floorlist1.clear()
        floorlist2.clear()
        getLoadingDialog().show()
        // Set only when data is non-null. The end block therefore shows the error view after
        // failed calls and null-data responses, but leaves it hidden after a success.
        var loaded = false
        apiService().getUserSceneListV2Api(
                LoginUtils.getUid(),
        ).onCallback(this, success = {
            it.data?.let {data->
                loaded = true
                findViewById<View>(R.id.error_view).apply {
                    if (visibility == View.VISIBLE) visibility = View.GONE
                }
                val meloSeeds=data.totalMelonSeeds
                val debris=data.totalDebris
                // The balances go to both the main view and the buy-lock dialog.
                findViewById<TextView>(R.id.tv_cheese).text = UIUtils.formatCheese(meloSeeds)
                findViewById<TextView>(R.id.tv_debris).text = UIUtils.formatCheese(debris)

                findViewById<TextView>(R.id.tv_cheese_buylock).text = UIUtils.formatCheese(meloSeeds)
                findViewById<TextView>(R.id.tv_debris_buylock).text = UIUtils.formatCheese(debris)
                // Layout is parsed before the loading dialog is dismissed. The end block dismisses
                // it again.
                setFloorLayout(it)
                getLoadingDialog().dismiss()
            } ?: run {
                findViewById<View>(R.id.error_view).apply {
                    if (visibility != View.VISIBLE) visibility = View.VISIBLE
                }
            }
        }, end = {
            getLoadingDialog().dismiss()
            findViewById<View>(R.id.error_view).apply {
                if (!loaded && visibility != View.VISIBLE) visibility = View.VISIBLE
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Full-screen devices use the real screen height. If the scaled image is shorter than the
        // screen, img_top is stretched to cover the gap plus 50 px. Example: width 1080 and height
        // 2400 give 2338, so img_top becomes 2400 - 2338 + 50 = 112 px tall.
        screenheight =if (UIUtils.isAllScreenDevice(this)) UIUtils.getScreenRealHeight(this) else UIUtils.getScreenHeight(this)
        screenwidth =  UIUtils.getScreenWidth(this)
        val mImgheight = (2436 * (screenwidth / 1125f)).toInt() //图片原始高度
        if (mImgheight < screenheight){
            val lp = findViewById<ImageView>(R.id.img_top).layoutParams
            lp.height = screenheight - mImgheight + 50
            findViewById<ImageView>(R.id.img_top).layoutParams = lp
        }
        // These sizing calls depend on screenwidth, so they must run after it is read above.
        setImageParamas()
        setLottieFunction()
        // The Lottie view is hidden whenever its animation ends; unLockScene makes it visible
        // again before playing.
        findViewById<LottieAnimationView>(R.id.lottieimg).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                findViewById<LottieAnimationView>(R.id.lottieimg).visibility=View.GONE
            }
        })

        // All of these views route to onClick. Registering the dialog backgrounds (clscene,
        // clscenelock, clscene_buylock) makes them clickable, so taps on them are consumed even
        // though onClick has no branch for them.
        findViewById<ImageView>(R.id.imgbuild).setOnClickListener(this)
        findViewById<TextView>(R.id.leftTv).setOnClickListener(this)
        findViewById<TextView>(R.id.rightTv).setOnClickListener(this)

        findViewById<TextView>(R.id.leftTv_buylock).setOnClickListener(this)
        findViewById<TextView>(R.id.rightTv_buylock).setOnClickListener(this)

        findViewById<ImageView>(R.id.imgfirst).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgsecond).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgthird).setOnClickListener(this)

        findViewById<ImageView>(R.id.img_nextscene).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_previousscene).setOnClickListener(this)

        findViewById<ImageView>(R.id.imgbuild2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_iknow).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clscene).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clscenelock).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clscene_buylock).setOnClickListener(this)
        // Only imgbuild is sized here; imgbuild2 is not resized by this code.
        setImgBuildParamas(FeatureUtils.SCENE_IMG_BUILD_TOP,FeatureUtils.SCENE_IMG_BUILD_EDD, FeatureUtils.SCENE_IMG_BUILD_WIDTHPERCENT, FeatureUtils.SCENE_IMG_BUILD_HEIGHTPERCENT)
        findViewById<AppCompatButton>(R.id.btn_retry).setOnSingleClickListener {
            initData()
        }

        findViewById<ImageView>(R.id.iv_error_back).setOnSingleClickListener {
            finish()
        }

        // Posted so the scroll runs after layout, once the ScrollView knows its content height.
        findViewById<ScrollView>(R.id.scrollView).post(Runnable { findViewById<ScrollView>(R.id.scrollView).fullScroll(ScrollView.FOCUS_DOWN) })



    }

    // imgmain spans the screen width, and its height uses the same scaling as the floor slots.
    private fun setImageParamas() {
                //主界面尺寸适配策略
                val mImgheight =  (2436 * (screenwidth / 1125f)).toInt()//图片原始高度
                val layoutParams =  findViewById<ImageView>(R.id.imgmain).layoutParams
                layoutParams.width = screenwidth
                layoutParams.height = mImgheight
                 findViewById<ImageView>(R.id.imgmain).layoutParams = layoutParams

    }


    // Like the floor slot methods, but it sets an end margin instead of a start margin, so
    // imgbuild is measured in from the right edge.
    private fun setImgBuildParamas(
        top: Double,
        end: Double,
        widthPercent: Double,
        heightPercent: Double
    ) {
        val mImgheight =  (2436 * (screenwidth / 1125f)).toInt()
        val layoutParams = findViewById<ImageView>(R.id.imgbuild).layoutParams
        layoutParams.width = (screenwidth * widthPercent).toInt()
        layoutParams.height = (mImgheight.toDouble() * heightPercent).toInt()
        findViewById<ImageView>(R.id.imgbuild).layoutParams = layoutParams
        val endPx = (screenwidth * end).toInt()
        val cSet = ConstraintSet()
        cSet.clone(findViewById<ConstraintLayout>(R.id.constainmain))
        cSet.setMargin(R.id.imgbuild, ConstraintSet.END, endPx)
        cSet.setMargin(R.id.imgbuild, ConstraintSet.BOTTOM,  (mImgheight.toDouble() * top).toInt())
        cSet.applyTo(findViewById<ConstraintLayout>(R.id.constainmain))
    }


    /**
     * 设置动画限制宽高
     */
    private fun setLottieFunction() {
        val lp: ViewGroup.LayoutParams =  findViewById<LottieAnimationView>(R.id.lottieimg)
            .layoutParams
        // The Lottie view is 276 px wider than the screen, and its height follows the same
        // 2436/1125 ratio. Example: width 1080 gives 1356 wide and (1356 / 1125f * 2436).toInt() =
        // 2936 tall.
        lp.width = screenwidth + 276
        lp.height = (lp.width / 1125f * 2436).toInt()
        findViewById<LottieAnimationView>(R.id.lottieimg).layoutParams = lp
    }


    override fun onClick(v: View?) {
        // v is compared with each findViewById result, and the first matching branch runs. Views
        // without a branch do nothing.
        when (v) {
            findViewById<ImageView>(R.id.imgbuild) -> {
                // Without a next floor, the tap shows a toast instead of the dialog.
                if(nextScenId>0)
                    showDialogView()
                else
                    ToastUtils.toast("敬请期待")
            }
            findViewById<TextView>(R.id.leftTv)->{//关闭
                hindDialog()
            }
            findViewById<TextView>(R.id.rightTv)->{//解锁
                   // flag defaults to 0, so a successful unlock closes the upgrade dialog.
                   unLockScene(nextScenId.toString())
            }

            findViewById<TextView>(R.id.leftTv_buylock)->{//关闭
                hindLockBuyDialog()
            }
            findViewById<TextView>(R.id.rightTv_buylock)->{//解锁
                // flag 1 closes the buy-lock dialog on success and switches imgbuild2 out of lock
                // mode.
                unLockScene(nextScenId.toString(),1)
            }
             findViewById<TextView>(R.id.tv_iknow)->{//关闭
                     hindLockDialog()
             }

            findViewById<ImageView>(R.id.imgfirst) -> {//第一层
                //当前楼层
                 getFloorLevel(getCurrenFloorList(),0)?.let {
                     initSceneByData(it, 0)
                 }?: run {
                     if (currenScene==2){
                         if (unlockType==1){
                             showUnlockView()
                         }else{
                             if(nextScenId>0)
                                 showDialogView()
                         }
                     }
                 }
            }
            findViewById<ImageView>(R.id.imgsecond) -> {//第二层
                //当前楼层
                getFloorLevel(getCurrenFloorList(),1)?.let {
                    initSceneByData(it, 1)
                }
            }
            findViewById<ImageView>(R.id.imgthird) -> {//第三层
                //当前楼层
                getFloorLevel(getCurrenFloorList(),2)?.let {
                    initSceneByData(it, 2)
                }

            }
            findViewById<ImageView>(R.id.img_nextscene)->{
                //从第一场景切换到第二个场景
                doBlackPendingAnim()
                // The overlay starts first, and the scene state changes 400 ms later on the
                // arrow's handler.
                findViewById<ImageView>(R.id.img_nextscene).postDelayed({
                    // Only fields and views change here. floorlist2 was filled earlier, so no
                    // network call is made.
                    currenScene=2
                    nextScenId=nextScenId2
                    costCheese=costCheese2
                    costPlain=costPlain2
                    findViewById<TextView>(R.id.tvcheese).text = "$costCheese"
                    findViewById<TextView>(R.id.tvexplain).text="$costPlain"
                    findViewById<TextView>(R.id.tvexplain_buylock).text = "$costPlain"
                    findViewById<TextView>(R.id.tvcheese_buylock).text="$costCheese"
                    initShowScene2()
                    setFloorView(floorlist2)
                }, 400L)
            }
            findViewById<ImageView>(R.id.img_previousscene)->{
                //先黑场，再切换场景
                doBlackPendingAnim()
                // Mirror of the forward switch: after 400 ms, the scene-1 values are restored and
                // floorlist1 is drawn.
                findViewById<ImageView>(R.id.img_previousscene).postDelayed({
                    currenScene=1
                    nextScenId=nextScenId1
                    costCheese=costCheese1
                    costPlain=costPlain1
                    findViewById<TextView>(R.id.tvcheese).text = "$costCheese"
                    findViewById<TextView>(R.id.tvexplain).text="$costPlain"
                    findViewById<TextView>(R.id.tvexplain_buylock).text = "$costPlain"
                    findViewById<TextView>(R.id.tvcheese_buylock).text="$costCheese"
                    initShowScene1()
                    setFloorView(floorlist1)
                }, 400L)
            }
            findViewById<ImageView>(R.id.imgbuild2) -> {
                // In lock mode, the tap opens an unlock or buy-unlock dialog depending on
                // unlockType. Otherwise it behaves like imgbuild.
                if (isShowLock){
                    if (unlockType==1){
                        showUnlockView()
                    }else{
                        showUnlockBuyView()
                    }
                }else{
                    if(nextScenId>0)
                        showDialogView()
                    else
                        ToastUtils.toast("敬请期待")
                }

            }

            findViewById<ImageView>(R.id.iv_back) -> {
                finish()
            }
        }
    }

     private fun showUnlockBuyView() {
        // The hide methods leave the card at scale 0, so this animates it back to 1. The icon's
        // alpha follows the animated value as the card grows.
        findViewById<ConstraintLayout>(R.id.clscene_buylock).visibility=View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl1_buylock).setVisible()
        findViewById<ConstraintLayout>(R.id.cl1_buylock).animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .setDuration(300)
                .setUpdateListener { animation: ValueAnimator ->
                    findViewById<ImageView>(R.id.img1_buylock).alpha = ( animation.animatedValue as Float)
                }
                .start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The overlay's animation is stopped and the player is stopped if playing, then reset and
        // released. Reading mMediaPlay here creates the lazy player if it was never used.
        animationView?.stopAnim()
        mMediaPlay?.apply {
            if (isPlaying)
                stop()
            reset()
            release()
        }


    }

    /**
     * 升级弹框
     */
    fun showDialogView() {
        // Unlike the other show methods, cl1 is not made visible here; only the outer clscene is
        // shown before the scale animation.
        findViewById<ConstraintLayout>(R.id.clscene).visibility=View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl1).animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .setDuration(300)
                .setUpdateListener { animation: ValueAnimator ->
                    findViewById<ImageView>(R.id.img1).alpha = ( animation.animatedValue as Float)
                }
                .start()
    }

    //解锁弹框
    fun showUnlockView() {
        // Shows the unlock dialog and scales its card back to 1, with img1lock's alpha following
        // the animation.
        findViewById<ConstraintLayout>(R.id.clscenelock).visibility=View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl1lock).setVisible()
        findViewById<ConstraintLayout>(R.id.cl1lock).animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .setDuration(300)
                .setUpdateListener { animation: ValueAnimator ->
                    findViewById<ImageView>(R.id.img1lock).alpha = ( animation.animatedValue as Float)
                }
                .start()
    }


    // Created on first access: on a successful unlock with sound enabled, or in onDestroy.
    private val mMediaPlay by lazy { MediaPlayer.create(this, R.raw.scenebuild) }

    /**
     * 解锁场景
     */
    private fun unLockScene(sceneId: String, flag:Int=0) {
        // flag 1 means the call came from the buy-lock dialog. On success, the response is tagged
        // with currenScene and posted, the matching dialog closes, and the balances refresh here
        // and through UIRefreshHelper. When a sceneList comes back, the current scene is rebuilt.
        getLoadingDialog().show()
        apiService().unLockScene(
                LoginUtils.getUid(),
                sceneId
        ).onCallback(this, success = {
            it.data?.let {
                // The posted bean carries the scene that was shown when the unlock succeeded.
                it.currentScene=currenScene//当前解锁的现场信息
                LiveEventBus.get<SceneListBean>("isSceneUnlockChange").post(it)

                if (flag==1) {
                    hindLockBuyDialog()
                    isShowLock=false
                    findViewById<ImageView>(R.id.imgbuild2) .setImageResource(R.mipmap.ic_buildinwater)
                }else{
                    hindDialog()
                }
                val meloSeeds=it.totalMelonSeeds
                val debris=it.totalDebris
                UIRefreshHelper.INSTANCE.toCheeseAndDebris(
                    meloSeeds,
                    debris
                )
                findViewById<TextView>(R.id.tv_cheese).text =UIUtils.formatCheese(meloSeeds)
                findViewById<TextView>(R.id.tv_debris).text =UIUtils.formatCheese(debris)

                findViewById<TextView>(R.id.tv_cheese_buylock).text = UIUtils.formatCheese(meloSeeds)
                findViewById<TextView>(R.id.tv_debris_buylock).text = UIUtils.formatCheese(debris)

                //播放动画
                val sceneList=it.sceneList
                // Without a sceneList, the animation and rebuild are skipped, but the dialog has
                // already closed and the balances are updated.
                if (sceneList!=null&&sceneList.isNotEmpty()){
                    findViewById<LottieAnimationView>(R.id.lottieimg).visibility=View.VISIBLE
                    findViewById<LottieAnimationView>(R.id.lottieimg).playAnimation()
                    if (LoginUtils.isSound==1){
                        // The sound plays only when LoginUtils.isSound is 1; the animation plays
                        // either way.
                        mMediaPlay.start()
                    }



                    // The list and next id are reset before rebuilding. setFisrtFloorLayout only
                    // appends and only sets the next id when some entry has next==1, so without
                    // the reset the old values would remain.
                    if (currenScene==1){
                        floorlist1.clear()
                        nextScenId1=0
                        setFisrtFloorLayout(it.sceneList,floorlist1,currenScene)
                    }else if(currenScene==2){
                        floorlist2.clear()
                        nextScenId2=0
                        setFisrtFloorLayout(it.sceneList,floorlist2,currenScene)
                    }

                    getLoadingDialog().dismiss()
                }
            }

        }, end = {
            getLoadingDialog().dismiss()
        })
    }

    fun hindDialog() {
        // Fades img1 and shrinks cl1 from 1 to 0 over 300 ms. clscene is hidden on the frame where
        // the value reaches exactly 0, which the final linear frame delivers.
        val animator = ValueAnimator.ofFloat(1f, 0f) // 初始缩放为1（100%大小），结束缩放为0（0%大小）
        animator.interpolator = LinearInterpolator()
        animator.duration = 300 // 设置动画时长
        animator.addUpdateListener { animation: ValueAnimator ->

            val scaleValue = animation.animatedValue as Float
            findViewById<ImageView>(R.id.img1).alpha=( scaleValue)
            findViewById<ConstraintLayout>(R.id.cl1).scaleX=( scaleValue)
            findViewById<ConstraintLayout>(R.id.cl1).scaleY=( scaleValue)
            // 在动画结束时将对话框隐藏
            if (scaleValue == 0f) {
                findViewById<ConstraintLayout>(R.id.clscene).visibility=View.GONE
            }
        }
        animator.start() // 启动动画
    }

    fun hindLockBuyDialog() {
        // Same hide animation for the buy-lock card; clscene_buylock is hidden on the last frame.
        val animator = ValueAnimator.ofFloat(1f, 0f) // 初始缩放为1（100%大小），结束缩放为0（0%大小）
        animator.interpolator = LinearInterpolator()
        animator.duration = 300 // 设置动画时长
        animator.addUpdateListener { animation: ValueAnimator ->

            val scaleValue = animation.animatedValue as Float
            findViewById<ImageView>(R.id.img1_buylock).alpha=( scaleValue)
            findViewById<ConstraintLayout>(R.id.cl1_buylock).scaleX=( scaleValue)
            findViewById<ConstraintLayout>(R.id.cl1_buylock).scaleY=( scaleValue)
            // 在动画结束时将对话框隐藏
            if (scaleValue == 0f) {
                findViewById<ConstraintLayout>(R.id.clscene_buylock).visibility=View.GONE
            }
        }
        animator.start() // 启动动画
    }

    fun hindLockDialog() {
        // Same hide animation for the unlock card; clscenelock is hidden on the last frame.
        val animator = ValueAnimator.ofFloat(1f, 0f) // 初始缩放为1（100%大小），结束缩放为0（0%大小）
        animator.interpolator = LinearInterpolator()
        animator.duration = 300 // 设置动画时长
        animator.addUpdateListener { animation: ValueAnimator ->

            val scaleValue = animation.animatedValue as Float
            findViewById<ImageView>(R.id.img1lock).alpha=( scaleValue)
            findViewById<ConstraintLayout>(R.id.cl1lock).scaleX=( scaleValue)
            findViewById<ConstraintLayout>(R.id.cl1lock).scaleY=( scaleValue)
            // 在动画结束时将对话框隐藏
            if (scaleValue == 0f) {
                findViewById<ConstraintLayout>(R.id.clscenelock).visibility=View.GONE
            }
        }
        animator.start() // 启动动画
    }


    internal fun initScene(data: UserScenceBean?) {
        // Posts the bean as given, even when it is null.
        LiveEventBus.get<UserScenceBean>("isSceneChange").post(data)
    }

}
