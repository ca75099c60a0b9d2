package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.SubTipBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.SceneEditAdapter
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.utils.ui.toAlphaGoneView
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView
import com.cynevex.jdfastjdc.widget.scene.SceneLayout

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener, View.OnTouchListener {
    var userInfoDatabean: UserBean? = null
    private var scenesDatabean: UserScenceBean? = null
    private var sceneView: SceneLayout? = null
    private var sceneSize: String = ""
    private var item: ScenceItemBean? = null
    lateinit var poplayout: View
    private var multi = 0.0
    var userTipBean: UserTipBean? = null
    private var isSceneEdit = false
    private var isShowGuide = false

    private fun setpackagelayoutvisible() {
        showPackageLayoutUI(true)
        getAdapter().setIsclick(false)
        getAdapter2().setIsclick(false)

    }

    internal fun setEditScene(packageList: List<PackageBean>) {
        // Both dots are cleared first so a dot set by an earlier call does not stay visible.
        findViewById<ImageView>(R.id.tv_hamster_dot).visibility = View.GONE
        findViewById<ImageView>(R.id.tv_furniture_dot).visibility = View.GONE
        // packageList must not be empty, because index 0 is read here. Its id decides which
        // package calls lookGoodReport and which package only shows a dot.
        if (packageList[0].id == 1) {
            val list = packageList[0].list
            val list_limit = packageList[0].list_limit
            if (!(list_limit.isNullOrEmpty())) {
                SPUtils.put("strategy_tips_show", false)
                // list_limit items go in at the front of this package's own list, so the adapter
                // later shows them first. Doing this also turns off the strategy tips flag.
                list?.addAll(0, list_limit)
            }
            if (list != null) {
                // A new flag of 1 marks an item as new. Index 0 in lookGoodReport stands for
                // package id 1 and index 1 for package id 4.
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
                // bean.list is read again after the insert, so list_limit items also count toward
                // the furniture dot.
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
        // This runs after the list_limit inserts, so adapters get the merged lists. Packages whose
        // id is neither 1 nor 4 are ignored.
        packageList.forEach {
            if (it.id == 1) {
                getAdapter().setOssImgurl(it.ossDomain)
                getAdapter().setList(getSceneList(it.list))
            } else if (it.id == 4) {
                getAdapter2().setOssImgurl(it.ossDomain)
                getAdapter2().setList(getSceneList(it.list))
            }
        }
        setDefaultTag()
        // The id 1 adapter is shown first, whichever package came first.
        findViewById<RecyclerView>(R.id.recyclerview).adapter = getAdapter()
        findViewById<View>(R.id.clbottomview).toAlphaGoneView()
        findViewById<View>(R.id.ll_function).toAlphaGoneView()
        findViewById<View>(R.id.menu_header_view_cheese).toAlphaGoneView()
        setpackagelayoutvisible()
        hideNewUserTaskView()
        isSceneEdit = true
        hindceneUpDownLayout()
        setNPCDisable()
        // The guide runs only when guide.scene is 0. A null user or guide skips it.
        if (userInfoDatabean?.guide?.scene == 0) {
            val index = getStratetyFunitureIndex(getAdapter().getData())
            initSceneGuidePage(index)
            // Without a sceneView the method returns here, and isShowGuide stays false.
            if (sceneView == null) return
            isShowGuide = true
            showSceneGuide(0)
        }

    }

    private fun showActiveLayout(userBean: UserBean) {
        // A zero or negative time hides the entry and stops the timer. The click listener and the
        // countdown are then never set up.
        if (userBean.taskNewuserTime <= 0) {
            findViewById<LinearLayout>(R.id.ll_newusertask).setGone()
            stopNewUserRewardTimer()
            return
        }
        showNewUserTaskEntrance()
        findViewById<ImageView>(R.id.img_newusertask).setAPngImageWithAsset(this, "apng/ic_new_user_reward.png")
        findViewById<ImageView>(R.id.iv_new_user_reward_tip).setAPngImageWithAsset(this, "apng/ic_new_user_rewared_get.png")
        // Tips update only once userTipBean has been set.
        userTipBean?.let {
            showActivityTips(it.taskNewuserTip != 0)
        }
        findViewById<LinearLayout>(R.id.ll_newusertask).setOnSingleClickListener {
            reportUMEvent("v2_new_user_task_c")
            requestNewUserTaskListApi(userBean)
        }
        startNewUserRewardLastTimer(userBean.taskNewuserTime)
    }

    private fun showActivityTips(isEnable: Boolean) {
        // This does nothing while the entry is hidden, so it must run after the entry is shown.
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
        // Priority is activity, then email, then vocabulary. If a reward exists but none of these
        // match, the image and tag stay as they were.
        val havaRewardToget = isHaveRewardToGet(data)
        if (havaRewardToget) {
            if (data.activity > 0) {
                GlideUtils.loadFitCenter(this, data.activityTipImg, img, R.mipmap.ic_scene_package)
                img.tag = SubTipBean(1, 0, data.activityTipImg)

            } else if (!(data.emailId.isNullOrEmpty())) {
                GlideUtils.loadFitCenter(this, data.emailTipImg, img, R.mipmap.ic_scene_msg)
                // Only the first email id is stored, with 0 when it is missing.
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
            // indexOfChild returns -1 when poplayout is not attached, so removal is skipped.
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

    private fun setSceneView() {
        // The parent supplies layout params but the view is not attached here. poplayout is
        // lateinit, so this must run before setImageContent or setNPCDisable touch it.
        poplayout = layoutInflater.inflate(
            R.layout.view_sence_pop,
            findViewById<DragFrameLayout>(R.id.dragframelayout),
            false
        )
        // The large z keeps the pop above every other child of the frame.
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
                setSelect(true)
                val scorllX = findViewById<MyHorizontalScrollView>(R.id.scrollView).scrollX
                showPackageLayoutUI(true)
                var bean: ScenceItemBean? = null
                // With more than one item a copy is placed, so the adapter's item stays separate.
                // A single item is placed as the same instance.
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

                    // The touch y is not used. The vertical place comes only from the object's
                    // height.
                    val ybiaogan = getYmargin(height)
                    // Converts the drop x to content coordinates. For example, a scene width of
                    // 1000 with multi 1.5 and an object width of 200 gives xFrame 1300. A scrollX
                    // of 1200 plus an x of 300 gives 1500, which is clamped to 1300 so the
                    // object's right edge stays inside the scene.
                    var finalScorllX = (scorllX + x).toFloat()
                    val xFrame =
                        UIUtils.getTwoDouble(SceneManagerUtils.getSplit(sceneSize, 0) * multi.toFloat()) - width
                    if (finalScorllX > xFrame) {
                        finalScorllX = UIUtils.getTwoDouble(xFrame)
                    }
                    // framelocal is "x_y_width_height", matching the split indices 2 and 3 read
                    // above.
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

        // Both adapters share one listener, so drops behave the same for either package.
        getAdapter().setTouchUpListener(o)
        getAdapter2().setTouchUpListener(o)
    }

    private fun showDownStairs() {
        if (scenesDatabean != null) {
            scenesDatabean?.level?.let {
                // Levels 1 and 2 show the same image. Other levels, or a null level, leave the
                // view unchanged.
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

}
