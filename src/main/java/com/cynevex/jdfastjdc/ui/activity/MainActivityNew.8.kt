package com.cynevex.jdfastjdc.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GsonHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.SceneFloor
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.MainDecorateTipsView
import com.cynevex.jdfastjdc.ui.service.BgmService
import com.cynevex.jdfastjdc.utils.GZipUtil
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.NLImageView
import com.cynevex.jdfastjdc.widget.scene.SceneLayout

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener, View.OnTouchListener {
    private val LOGINTYPE_ONKEY: Int

    private var mBinderService: BgmService.MyBinder? = null

    private var scenesDatabean: UserScenceBean? = null

    private fun setDatanotifyUI(userBean: UserBean) {
        refreshStaticValue(userBean)
        val isshow = userBean.config!!.isshow
        // A null isshow hides the social button as well.
        if (isshow != null && isshow == LOGINTYPE_ONKEY) {
            findViewById<NLImageView>(R.id.imgsocial).visibility = View.VISIBLE
        } else {
            findViewById<NLImageView>(R.id.imgsocial).visibility = View.GONE
        }
        val bg_music = userBean.set?.bg_music
        // Only a value of exactly 1 plays the background music; null or any other value stops it.
        val isOpen = bg_music != null && bg_music == 1
        if (isOpen) mBinderService?.playbg() else mBinderService?.stopbg()
        showGuideByNewLearn()
    }

    var userTipBean: UserTipBean? = null
    private fun setDefaultTag() {
        findViewById<ImageView>(R.id.img_furniture).setImageResource(R.mipmap.tag_scene_furniture)
        findViewById<ImageView>(R.id.img_hamster).setImageResource(R.mipmap.tag_scene_hamster_fade)
    }

    private fun savefileUserInfoData(data: UserBean) {
        val jsonstr = GsonHelper.toJson(data)
        SPUtils.put("userinfo_data", jsonstr)
    }

    internal fun saveFileSceneData(userSceneListBean: SceneFloor?, data: UserScenceBean?) {
        // DisableCircularReferenceDetect makes fastjson write an object that appears twice in full
        // each time instead of as a "$ref" pointer, so the stored text reads back without
        // reference resolution.
        val classInfo = JSON.toJSONString(data, SerializerFeature.DisableCircularReferenceDetect)
        SPUtils.put("scene_data", classInfo)
        // A null floor leaves the stored "scene_floor" as it was; otherwise only ver, scene_code,
        // level and currentScene are kept.
        if (userSceneListBean != null) SPUtils.put("scene_floor", JSON.toJSONString(SceneFloor(userSceneListBean.ver, userSceneListBean.scene_code, userSceneListBean.level, userSceneListBean.currentScene)))
    }

    //保存
    private fun saveSceneData() {
        // The server timestamp is in whole seconds, not milliseconds.
        val timestamp = System.currentTimeMillis() / 1000
        // The list is rebuilt from the current children on every save, so removed views drop out.
        sceneBeans.clear()
        for (i in 0 until findViewById<DragFrameLayout>(R.id.dragframelayout).childCount) {
            val item = findViewById<DragFrameLayout>(R.id.dragframelayout).getChildAt(i)
            if (item is SceneLayout) {
                val sclab =
                    if (item is SceneLayout) (item as? SceneLayout?) else null
                if (sclab != null && sclab.getItem() != null) {
                    // The view's Z is truncated to an Int and copied into the item before sorting,
                    // so the saved order follows the on-screen stacking.
                    sclab.getItem()!!.z = sclab!!.getZ().toInt()
                    sceneBeans.add(sclab.getItem()!!)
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
        // The limited array is sent only when it has entries, and award flags are cleared on
        // success only in that case.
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

    private var taskStrategyDialog: BasePopupView? = null
    private var taskStrategyView: MainDecorateTipsView? = null

    private fun requestUserStrategy() {
        val obs = apiService().getStrategyList(LoginUtils.uid)
        obs.onCallback(this, hasAnim = false, onSuccess = {
            val jiazhuangList = it.data?.jiazhuangList
            if (jiazhuangList != null) {
                reportUMEvent("v2_strategy_dressUp_place_trigger")
                // When the popup cannot open now, the list is saved with "strategy_tips_show" set
                // to true so it can be shown later.
                if (isCanRequestStrategy()) {
                    SPUtils.put("strategy_tips_show", false)
                    taskStrategyView = MainDecorateTipsView(this@MainActivityNew)
                    reportUMEvent("v2_strategy_dressUp_place_pv")
                    taskStrategyDialog = UIUtils.showPopup(
                            this@MainActivityNew,
                            taskStrategyView?.setParams(
                                    jiazhuangList,
                                    "去放置",
                                    StrategyTipsClickListener(this)
                            ), popAnim = false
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

    private fun requestScencInfoApi(time: Long) {
        val sf =
                SPUtils.getString("scene_floor").takeIf { !TextUtils.isEmpty(it) }
                        ?.run { JSON.parseObject(this, SceneFloor::class.java) }
        val scene_code = sf?.let {
            // scene_code and ver are used only as a pair; if either is missing, both fall back to
            // "scene_main" and "1.0".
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
                // A null or empty decode shows a toast and leaves the callback early, so isLoadEnd
                // stays false and the delayed guide check below is never scheduled.
                if (json == null || json.isEmpty()) {
                    ToastUtils.toast("数据解析失败，请稍后再试试吧")
                    return@onCallback
                }
                val data = JsonParseUtils.toBean(json, UserScenceBean::class.java)
                data?.let {
                    SceneManagerUtils.downloadSceneImg(
                            this@MainActivityNew,
                            data,
                            SceneImgDownloadCallback(this@MainActivityNew, obj, data, scene_code?.second
                                    ?: "1.0", scene_code?.first ?: "scene_main")
                    )
                }

                // isLoadEnd turns true 700 ms after a successful decode, and only then is the
                // guide retried.
                findViewById<MyHorizontalScrollView>(R.id.scrollView).postDelayed({
                    isLoadEnd = true
                    showGuideByNewLearn()
                }, 700)
            }
        })
    }

    private val sceneBeans: ArrayList<ScenceItemBean> = arrayListOf()
    private var item: ScenceItemBean? = null

    private var isSceneEdit = false

    private var sceneId: String? = ""
}
