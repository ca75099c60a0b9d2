package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.support.spring.PropertyPreFilters
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DensityUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.PackageListBean
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.SceneFloor
import com.cynevex.jdfastjdc.net.bean.SceneFloorListBean
import com.cynevex.jdfastjdc.net.bean.SceneListBean
import com.cynevex.jdfastjdc.net.bean.StrategyBean
import com.cynevex.jdfastjdc.ui.dialog.DialogNeverAgainUtils
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.FeatureUtils
import com.cynevex.jdfastjdc.utils.scene.SceneLayoutItemUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import org.json.JSONArray
import org.json.JSONObject

// This file shows part 2 of 16 of the class MainActivityNew, the scene editor screen.
// This part covers photographing the scene, entering the scene and word book flows,
// edit actions on selected items, and building the JSON and lists of scene data.
// Members used here and declared in other parts:
//   private fun doLayouyMoveReady(item: ScenceItemBean, layout: SceneLayout)
//   private fun goWord(type: Int)
//   private fun isContainObj(lists: List<ScenceItemBean>, selectbean: ScenceItemBean?): Boolean
//   private fun playDelAnim(moveLayout: SceneLayout)
//   private fun requestScencInfoApi(time: Long)
//   private fun setpackagelayoutvisible()
//   private fun showFunitureLayout()
//   private fun showHamsterLayout()
//   private fun getAdapter(): SceneEditAdapter
//   private fun getAdapter2(): SceneEditAdapter
//   private fun showPackageLayoutUI(isEnable: Boolean)
//   private fun showSceneMenuLayoutUI(isEnable: Boolean)
//   private fun showSingleToast()
class MainActivityNew() : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener,
    View.OnTouchListener {
    private lateinit var context: Context
    private var screenHeight = 0
    private var isSceneEdit = false  //是否编辑场景
    private var isSelect = false     //是否选中拖动物件
    private var isIllegleScene = false//是否放置违规物件
    private var moveLayout: SceneLayout? = null//被选中拖动移动进度的物体
    private val sceneBeans = arrayListOf<ScenceItemBean>()

    private var selectbean: ScenceItemBean? = null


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
        // Until the scene width has been measured, a crop would have zero width, so nothing is
        // captured.
        if (sceneNowWidth == 0f) return
        val sj = SPUtils.getString("scene_floor")
        // Crop box as fractions: x and w of the scene width, y and h of the screen height. With
        // width 2000 and height 1000 the defaults give a crop of 1482x559 starting at (142, 119).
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
                scencod = flolr.scene_code ?: ""
                // In this branch h keeps its default; only x, y and w change with the level.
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
        // Bitmap.createBitmap throws IllegalArgumentException if this box reaches past the
        // captured bitmap, so the fractions must stay inside 0..1 when added together.
        val cropX = (sceneNowWidth * x).toInt()
        val cropY = (screenHeight * y).toInt()
        val cropWidth = (sceneNowWidth * w).toInt()
        val cropHeight = (screenHeight * h).toInt()
        // 调用方法生成Bitmap
        val bitmap = BitmapUtils.view2Bitmap(findViewById<MyHorizontalScrollView>(R.id.scrollView), sceneNowWidth.toInt(), screenHeight)
        // 调用方法剪切并生成新的Bitmap
        if (bitmap == null) {

        } else {
            val croppedBitmap = Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight)
            val pointbitmap = BitmapUtils.getPointWidthBitmap(croppedBitmap, UIUtils.getScreenWidth(context))

            // The file is named after the scene code, so each scene keeps a single image that the
            // next capture overwrites.
            BitmapUtils.saveBitmapToFile(
                this,
                pointbitmap,
                FileSaveAddrUtils.getSceneFloorDirectory(context).absolutePath + "/" + scencod + ".png"
            )
            // All three bitmaps are recycled only after saving, since the saved one comes from the
            // cropped one.
            croppedBitmap.recycle()
            bitmap.recycle()
            pointbitmap.recycle()
        }
    }

    //进场景
    internal fun enterScene() {
        // The dialog is not cancelable, so only the callback can close it.
        val dialog = LoadingDialog(context = this, false)
        dialog.show()
        apiService().getPackageListnew(
            LoginUtils.uid,
            LoginUtils.isGz,
            1
        ).onCallback(
            this, onSuccess = { dialog.dismiss() },
            onFailure = { if (!isFinishing) dialog.dismiss() }
        )
    }

    /**
     * 跳转词汇中心
     * .sp_dialog_mainremember_showagain 词汇中心弹框
     */
    private fun enterWordBookCenter() {
        // The reminder applies only while some reviews are still left to do today.
        if (LoginUtils.leftReviewNumber > 0 && LoginUtils.todayReviewNumber < LoginUtils.leftReviewNumber) {
            // This key is also passed to the dialog, which keeps the "don't show again" choice
            // under it; any nonzero value skips straight to goWord(0).
            if (SPUtils.getInt("sp_dialog_mainremember_showagain",0) == 0) {
                DialogNeverAgainUtils.showCommonDialog(
                    this@MainActivityNew,
                    "建议先复习再学新词，记忆会更牢固哦～",
                    "学习新词",
                    "去复习",
                    "sp_dialog_mainremember_showagain",R.drawable.bg_yello_theme_retangle
                ){
                    // The dialog reports which button was chosen as the word type.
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
        when (type) {
            1 -> {
                showPackageLayoutUI(false)
                showSceneMenuLayoutUI(true)
            }
            2 -> {
                // Items of type 1 are stored in the second list; all others go in the first.
                val ishamster = selectbean?.type == 1
                if (ishamster) {
                    if (isContainObj(adapter2.data, selectbean)) {
                        SceneManagerUtils.containObjAdd(adapter2.data, selectbean)
                    } else {
                        // A new entry starts at a count of 1 and is placed after the last
                        // time-limited item, so limited items stay at the front.
                        selectbean?.nums = 1
                        val fun1 = getStratetyFunitureIndex(adapter2.data)
                        adapter2.data.add(fun1, selectbean)
                    }
                    showHamsterLayout()
                } else {
                    if (isContainObj(adapter.data, selectbean)) {
                        SceneManagerUtils.containObjAdd(adapter.data, selectbean)
                    } else {
                        selectbean?.nums = 1
                        val fun1 = getStratetyFunitureIndex(adapter.data)
                        adapter.data.add(fun1, selectbean)
                    }
                    showFunitureLayout()
                }
                // With no item on the board there is nothing to animate, so the edit state is
                // reset right away.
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
                    // Centres the 130dp delete animation on the item. For an item at x 300 with
                    // width 200 and dp2px(65) = 195, x = 205; negative values are clamped to 0.
                    val x = layoutOffX + uilwidth / 2 - DensityUtils.dp2px(65f)
                    val y = layoutOffY + uilheight / 2 - DensityUtils.dp2px(65f)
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
                // Cancel only acts while an item is selected in edit mode.
                if (!isSceneEdit) return
                if (!isSelect) return
                // An item in a disallowed position cannot be deselected; the toast shows and the
                // selection stays.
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
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar).progress = 0
                selectbean = null
                isSelect = false
                moveLayout = null
            }
        }
    }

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

    private fun getJsonString(data: java.util.ArrayList<ScenceItemBean>): String {
        // Local frames, counts, time-limit data and the local id are left out of the layout JSON;
        // the time-limited items are sent apart through getLimitArray.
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
        val array = JSONArray()
        for (item in data) {
            // Only time-limited items are listed, keyed by the server id instead of the local id.
            if (item.`is_limit` == 1) {
                val objitem = JSONObject()
                objitem.putOpt("id", item.ser_id)//服务器id
                objitem.putOpt("limit_id", item.limit_id)
                array.put(objitem)
            }
        }
        return array
    }

    private fun getLockList(data: SceneListBean): MutableList<SceneFloorListBean> {
        val lock = ArrayList<SceneFloorListBean>()
        data.sceneList?.forEach {
            // Keeps only entries with unlock == 1, each with 0 as its last field; a null sceneList
            // gives an empty list.
            if (it.unlock == 1) {
                lock.add(SceneFloorListBean(it.ver, it.scene_code, it.level, 0))
            }
        }
        return lock
    }

    private fun getScencInfoData(isDiloalog: Boolean) {
        // The request time is sent in whole seconds.
        val tempStr = System.currentTimeMillis() / 1000
        if (isDiloalog) {
            getLoadingDialog().show()
            requestScencInfoApi(tempStr)
        } else {
            requestScencInfoApi(tempStr)
        }
    }

    private fun getSceneList(arrayof: ArrayList<PackageListBean>?): ArrayList<ScenceItemBean> {
        val sbean = ArrayList<ScenceItemBean>()
        arrayof?.forEach {
            // Entries without a config are skipped; a null list gives an empty result.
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


    companion object {
        /**
         * Kept in the companion object, so the value outlives a single activity instance and is
         * shared by all of them.
         */
        private var sceneNowWidth = 0f//场景图实际宽度
    }

}
