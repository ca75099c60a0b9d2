/*
 * Lays out and rearranges a draggable room scene held in a DragFrameLayout, whose children are
 * FrameLayouts tagged with the names of HomeBean objects. getData loads the scene description from
 * a bundled JSON file and rescales every frame string to the screen height. The drag and release
 * methods then clamp each item to the container and snap it against the wall layout found by its
 * tag. After a move, getQuadrilateralXY compares the item's parallelogram child with those of the
 * other items, recolors it and reorders z through setViewHierarchy. getUpDorp can also drop an
 * item into another item, record that in childsNames and save its position with SPUtils, and the
 * progress helpers position and fill a ProgressBar just above a point.
 */
package com.cynevex.jdfastjdc.utils.scene

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.net.bean.HomeBean
import com.cynevex.jdfastjdc.net.bean.HomeItemBean
import com.cynevex.jdfastjdc.utils.HomePoint
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.scene.ParallelItemView
import com.cynevex.jdfastjdc.widget.scene.SceneLayout

import java.util.Timer
import java.util.TimerTask

/**
 * A Kotlin object, so isIntersection, click and valueAnimator are single instances shared by every
 * caller in the process.
 */
object HomeItemUtils {

    /**
     * Moves the item at selectPos by (dx, dy) from its current layout bounds, keeps it inside the
     * container, then applies the ground or wall rule of the first object whose name equals the
     * layout's tag, and finally refreshes the overlap state.
     */
    fun getScreenDragByView(selectPos: Int, dx: Int, dy: Int,dragframelayout: DragFrameLayout,homeBean: HomeBean) {
        val objects = homeBean.objects!!
        val wallLayout= getWall(dragframelayout)!!
        val layout = dragframelayout.getChildAt(selectPos) as FrameLayout
        var xPos = layout.left + dx
        var yBottomPos = layout.bottom + dy
        var yTopPos = layout.top + dy
        var xRightPos = layout.right + dx

        // Each clamp moves the opposite edge with the clamped one so the size is kept; e.g.
        // container width 1000, left 880, width 100, dx 40 gives right 1020, clamped to 1000 with
        // left 900. If an item is wider than the container, the right clamp runs last and wins.
        if (xPos < 0) {
            xPos = 0
            xRightPos = 0 + layout.width
        }
        if (yTopPos < 0) {
            yTopPos = 0
            yBottomPos = 0 + layout.height
        }
        if (xRightPos > dragframelayout.width) {
            xRightPos = dragframelayout.width
            xPos = xRightPos - layout.width
        }

        if (yBottomPos > dragframelayout.height) {
            yBottomPos = dragframelayout.height
            yTopPos = yBottomPos - layout.height
        }
        //拖动边界控制
        Log.d("TAG-->>","dx:"+(dx)+",dy"+(dy)+","+xPos+","+xRightPos+","+yTopPos+","+yBottomPos)

        // Objects whose onGround is null match neither branch, and if no object matches the tag
        // the layout is not moved here, though getQuadrilateralXY still runs.
        for (i in objects.indices){
            if(objects[i]!!.onGround==true&&layout.tag.toString()== objects[i]!!.name){
                //地面物体
                if(layout.tag.toString().indexOf("仓鼠")!=-1){
                    UIUtils.setLayout(layout, xPos, yTopPos)
                }else{
                    // getMarix returns the first child tagged with "parallel", and !! throws if
                    // there is none. layBottomAdapt is the top at which the layout's bottom minus
                    // that child's height lands exactly on the wall's bottom: wall bottom 600,
                    // layout height 200, child height 50 gives 450.
                    var layBottom = layout.bottom - getMarix(layout)!!.height
                    val layBottomAdapt = wallLayout!!.bottom - layout.height+ getMarix(layout)!!.height
                    // While the item still sits above that line, it is pulled down to it whatever
                    // dy is; once it is at or below the line, it may move lower but not above it.
                    if(layBottom<wallLayout!!.bottom){
                        yTopPos=layBottomAdapt
                    }else{
                        if(yTopPos<layBottomAdapt){
                            yTopPos=layBottomAdapt
                        }
                    }
                    UIUtils.setLayout(layout, xPos, yTopPos)
                }
                break
            }else if(objects[i]!!.onGround==false&&layout.tag.toString()== objects[i]!!.name){
                // 挂在墙上的物体
                val layBottom = layout.bottom
                // Wall bottom in parent coordinates as a Float. An item already below the wall
                // only has a negative top corrected. Otherwise its top stays at least 0, and its
                // bottom may not pass the wall's height.
                val layBottomAdapt = wallLayout!!.y+wallLayout.height
                if(layBottom>layBottomAdapt){
                    if(yTopPos<0) yTopPos=wallLayout.bottom-layout.height
                }else{
                    if(yTopPos<0) yTopPos=0
                    if(yBottomPos>wallLayout.height) yTopPos=wallLayout.height-layout.height
                }
                UIUtils.setLayout(layout, xPos, yTopPos)
                break
            }
        }

        // Runs after every move so the parallelogram color and z order follow the new position.
        getQuadrilateralXY(layout, dragframelayout)
    }

    /**
     * Result of the last parallelogram pair compared in getQuadrilateralXY; reset to false at the
     * start of each call.
     */
    var isIntersection = false

    /**
     * Finds the child of view tagged "<tag>_parallel" and compares it with each child tagged with
     * "parallel" in every container item, skipping identical tags. The first intersecting pair
     * paints it red, reorders z, sets isIntersection to true and returns. Every container child is
     * cast to FrameLayout.
     */
    fun getQuadrilateralXY(view: FrameLayout,dragframelayout: DragFrameLayout) {
        isIntersection=false
        for (i in 0 until view.childCount) {
            if(view.getChildAt(i).tag.toString()=="${view.tag}_parallel"){
                for (j in 0 until dragframelayout.childCount) {
                    val childItem = dragframelayout.getChildAt(j)
                    val childLayout = childItem as FrameLayout
                    for (k in 0 until childLayout.childCount) {
                        if(childLayout.getChildAt(k).tag.toString().indexOf("parallel") != -1){
                            if(view.getChildAt(i).tag.toString()== childLayout.getChildAt(k).tag.toString()){
                                continue
                            }
                            val lays = view.getChildAt(i) as ParallelItemView
                            val lays2 = childLayout.getChildAt(k) as ParallelItemView
                            if(ParallelItemUtils._rectIntersectsView(lays,lays2)){
                                getIntersectList(childLayout, dragframelayout)
                                // The drawable is built at the child's own size so the
                                // parallelogram fills its bounds.
                                view.getChildAt(i).background = createRightThumbDrawable(view.getChildAt(i)!!.width.toFloat(), view.getChildAt(i)!!.height.toFloat(), Color.RED)
                                setViewHierarchy(view.getChildAt(i), childLayout.getChildAt(k))
                                isIntersection = ParallelItemUtils._rectIntersectsView(lays,lays2)
                                return
                            }else{
                                // The break leaves only the k loop, so each other item contributes
                                // at most its first parallel child, and a later non-intersecting
                                // item can repaint green and reset isIntersection.
                                view.getChildAt(i).background = createRightThumbDrawable(view.getChildAt(i)!!.width.toFloat(), view.getChildAt(i)!!.height.toFloat(), Color.GREEN)
                                setViewHierarchy(view.getChildAt(i), childLayout.getChildAt(k))
                                isIntersection = ParallelItemUtils._rectIntersectsView(lays,lays2)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For each name, moves every container child with that tag by (dx, dy) from its current x and
     * y, raises its z by 1, then recurses into the matching object's childsNames. For example, A
     * holds ["B"] and B holds ["C"]: moving B also moves C. This relies on childsNames forming no
     * cycle.
     */
    fun getChangeItem(dragframelayout: DragFrameLayout,homeBean: HomeBean,dx: Int, dy: Int,childsNames:List<String>?) {
        if(childsNames!=null){
            for(i in childsNames){
                for (j in 0 until dragframelayout.childCount) {
                    val childItem = dragframelayout.getChildAt(j)
                    if(childItem.tag.toString()==i){
                        childItem!!.z=childItem!!.z+1
                        UIUtils.setLayout(childItem, (childItem.x+dx).toInt(), (childItem.y+dy).toInt())
                    }
                }
                for (k in homeBean.objects!!.indices){
                    if(i== homeBean.objects!![k]!!.name){
                        for(l in childsNames){
                            // i is always in childsNames, so this recursion runs once for each
                            // occurrence of i in the list.
                            if(i==l) getChangeItem(dragframelayout,homeBean,dx, dy,homeBean.objects!![k]!!.childsNames)
                        }
                        break
                    }
                }
            }
        }
    }
    /**
     * Re-applies the changed view's current position once per object, and for the object named by
     * its tag moves all listed children along. !! throws if that object has no childsNames.
     */
    fun getChangeView(dragframelayout: DragFrameLayout,homeBean: HomeBean,changedView:View,dx: Int, dy: Int) {
        for (k in homeBean.objects!!.indices){
            val regionBean = homeBean.objects!![k]
            UIUtils.setLayout(changedView, changedView!!.x.toInt(), changedView!!.y.toInt())
            if(TextUtils.equals(changedView!!.tag.toString(), regionBean?.name)){
                val childsNames = regionBean?.childsNames
                getChangeItem(dragframelayout,homeBean,dx, dy,childsNames!!)
            }
        }
    }

    /**
     * Release handler. For every container child whose object has responseFrames, checks whether
     * childView lies strictly inside one of that child's own children. If so, it settles childView
     * into it and adds the name to childsNames; otherwise it removes the name. Other objects route
     * to getJudgeWall once per non-matching pair. It then saves the position and refreshes the
     * overlap state.
     */
    fun getUpDorp(homeBean: HomeBean, childView: View, dragframelayout: DragFrameLayout) {
        for (j in 0 until dragframelayout.childCount) {
            val childItem = dragframelayout.getChildAt(j)
            for (i in homeBean.objects!!.indices){
                val mObjectsBean = homeBean.objects!![i]
                if(mObjectsBean!=null&&mObjectsBean.name== childItem.tag.toString()){
                    val responseFrames = mObjectsBean.responseFrames
                    if(responseFrames!=null&&responseFrames.isNotEmpty()){
                        val dropimage = childItem as FrameLayout
                        for (k in 0 until dropimage.childCount) {
                            // All four edges must be strictly inside: target top 100, inner child
                            // y 20 and height 80 require a top above 120 and a bottom below 200; a
                            // 30-high view then settles at 100+20+80-30 = 170, so its bottom meets
                            // 200.
                            if(childView.left > dropimage.left + dropimage.getChildAt(k).x
                                && childView.right < dropimage.x + dropimage.getChildAt(k).x + dropimage.getChildAt(k).width
                                && childView.top > dropimage.top + dropimage.getChildAt(k).y
                                && childView.bottom < dropimage.y + dropimage.getChildAt(k).y + dropimage.getChildAt(k).height){
                                val position = (dropimage.y + dropimage.getChildAt(k).y + dropimage.getChildAt(k).height-childView!!.height).toInt()
                                // Hands the move to the drag helper, and invalidate forces a
                                // redraw so the settle animation proceeds.
                                dragframelayout.mDragHelper.settleCapturedViewAt(childView.x.toInt(),position)//将接下来的拖拽交给mDragHelper处理在onDraw方法中
                                dragframelayout.invalidate()

                                // After 300 ms the settled spot becomes the layout position, with
                                // the dropped view raised above the target, whose z is reset to 0.
                                childView!!.postDelayed({
                                    childView!!.z = childView!!.z+1
                                    dropimage!!.z = 0F
                                    UIUtils.setLayout(childView, childView.x.toInt(), position)
                                }, 300)


                                Log.d("TAG-->>",childView!!.tag.toString() + "放到"+ dropimage!!.tag.toString() + "中了")
                                // Removing every copy first and then adding keeps the name exactly
                                // once, at the end of the list.
                                if(mObjectsBean.childsNames!=null){
                                    val it: MutableIterator<String?> =
                                        homeBean.objects!![i]!!.childsNames!!.iterator()
                                    while (it.hasNext()) {
                                        if(it.next()==childView.tag.toString()){
                                            it.remove()
                                        }
                                    }
                                    homeBean.objects!![i]!!.childsNames?.add(childView.tag.toString())
                                }
                                break
                            }else{
                                // On a miss the name is removed, so dragging an item out of a
                                // target detaches it from that target's childsNames.
                                if(mObjectsBean.childsNames!=null){
                                    val it: MutableIterator<String?> =
                                        homeBean.objects!![i]!!.childsNames!!.iterator()
                                    while (it.hasNext()) {
                                        if(it.next()==childView.tag.toString()){
                                            it.remove()
                                        }
                                    }
                                }
                            }
                        }
                    }else{
                        getJudgeWall(dragframelayout,childView as FrameLayout, homeBean)
                    }
                }else{
                    getJudgeWall(dragframelayout,childView as FrameLayout, homeBean)
                }

            }
        }

        // Stored under "<tag>_x" and "<tag>_y" so each item's position is kept per tag.
        SPUtils.put("${childView.tag}_x",childView.x)
        SPUtils.put("${childView.tag}_y",childView.y)
        getQuadrilateralXY(childView as FrameLayout, dragframelayout)
    }

    /**
     * Asks ParallelItemUtils how the two parallelograms relate and changes the z of their
     * SceneLayout parents: intersecting or right-bottom raises view1's parent by 1 and zeroes the
     * other, left-top does the reverse, and any other value leaves both as they are.
     */
    fun setViewHierarchy(view1:View, view2:View){
        val parentLayoutManager = view1!!.getParent() as SceneLayout
        val parentLayoutManager2 = view2!!.getParent() as SceneLayout
        val _relationshipView2 =
            ParallelItemUtils._relationshipView(view1 as ParallelItemView, view2 as ParallelItemView)
        when (_relationshipView2) {
            HomePoint.BDCParallelogramViewIntersecting -> {
                parentLayoutManager!!.z = parentLayoutManager!!.z+1
                parentLayoutManager2!!.z = 0F
            }
            HomePoint.BDCParallelogramViewLeftTop -> {
                parentLayoutManager!!.z = 0F
                parentLayoutManager2!!.z= parentLayoutManager2!!.z+1
            }
            HomePoint.BDCParallelogramViewRightBottom -> {
                parentLayoutManager!!.z = parentLayoutManager!!.z+1
                parentLayoutManager2!!.z = 0F
            }
            else->{

            }
        }
    }

    /**
     * Returns the first child whose tag contains "parallel", or null when none does.
     */
    private fun getMarix(localImage: FrameLayout): View? {
        for (i in 0 until localImage.childCount) {
            if(localImage.getChildAt(i).tag.toString().indexOf("parallel") == -1){
                continue
            }else{
                return localImage.getChildAt(i);
            }
        }
        return null
    }

    /**
     * Release-time version of the drag rule. A ground item whose line (bottom minus parallel child
     * height) is above the wall bottom settles to the top that puts that line on it, e.g.
     * 600-(200-50) = 450. A wall item whose bottom is below the wall settles to wall bottom minus
     * its height.
     */
    fun getJudgeWall(dragframelayout: DragFrameLayout,clickView: FrameLayout, homeBean: HomeBean) {
        val objects = homeBean.objects!!
        val wallLayout= getWall(dragframelayout)!!
        for (i in objects.indices){
            val ît = objects[i]!!
            if(ît.onGround==true&&clickView.tag.toString().equals(ît.name)){
                //地面物体
                var layBottom = clickView.bottom - getMarix(clickView)!!.height
                val layBottomAdapt = wallLayout!!.bottom
                if(layBottom<layBottomAdapt){
                    val position =layBottomAdapt-(clickView.height- getMarix(clickView)!!.height)
                    // If the settle call throws, the view is still placed at the target position
                    // directly.
                    try{
                        dragframelayout.mDragHelper.settleCapturedViewAt(clickView.x.toInt(),position)//将接下来的拖拽交给mDragHelper处理在onDraw方法中
                        dragframelayout.invalidate()
                        UIUtils.setLayout(clickView, clickView.x.toInt(), position)
                    }catch (e:Exception){
                        UIUtils.setLayout(clickView, clickView.x.toInt(), position)
                    }
                }else{
                    // Otherwise the current x and y are re-applied through UIUtils.setLayout.
                    UIUtils.setLayout(clickView, clickView.x.toInt(), clickView.y.toInt())
                }
                break
            }else if(ît.onGround==false&&clickView.tag.toString().equals(ît.name)){
                // 挂在墙上的物体
                val layBottom = clickView.bottom
                val layBottomAdapt = wallLayout!!.y+wallLayout.height
                if(layBottom>layBottomAdapt){
                    val position =wallLayout.bottom-clickView.height
                    try{
                        dragframelayout.mDragHelper.settleCapturedViewAt(clickView.x.toInt(),position)
                        dragframelayout.invalidate()
                        UIUtils.setLayout(clickView, clickView.x.toInt(), position)
                    }catch (e:Exception){
                        UIUtils.setLayout(clickView, clickView.x.toInt(), position)
                    }
                }else{
                    UIUtils.setLayout(clickView, clickView.x.toInt(), clickView.y.toInt())
                }
                break
            }
        }
    }

    /**
     * Returns the first container child tagged "绿色场景墙面", cast to FrameLayout, or null; callers
     * apply !! to the result.
     */
    fun getWall(dragframelayout: DragFrameLayout) :FrameLayout?{
        for (i in 0 until dragframelayout.childCount) {
            val childItem = dragframelayout.getChildAt(i)
            if(childItem.tag.toString()=="绿色场景墙面"){
                return childItem as FrameLayout
            }
        }

        return null
    }

    /**
     * Walks container children in drawing order and stops at the first one tagged "地面", "墙1" or
     * "墙2", or at view itself. It collects the earlier children that RectangleUtils.isIntersect
     * reports as overlapping view, first dropping any collected entry with the same tag.
     */
    private fun getIntersectList(view: FrameLayout, dragframelayout: DragFrameLayout): ArrayList<FrameLayout> {
        val target = view
        val listItemViews = ArrayList<FrameLayout>()
        val listDataViews = ArrayList<FrameLayout>()
        for (i in 0 until dragframelayout.childCount) {
            val childItem = dragframelayout.getChildAt(i)
            val childLayout = childItem as FrameLayout
            listDataViews!!.add(target)
            if((childLayout.tag == "地面")||(childLayout.tag == "墙1")||(childLayout.tag == "墙2")){
                break
            }
            if(target.tag==childLayout.tag){
                break
            }else{
                if(RectangleUtils.isIntersect(target, childLayout)){
                    for (realName in listItemViews) {
                        if(realName.tag.toString()==childLayout.tag){
                            listItemViews.remove(realName)
                        }
                    }
                    listItemViews!!.add(childLayout)
                }
            }
        }
        return listItemViews
    }

    /**
     * Uses the real screen height on all-screen devices and the plain height otherwise. The ratio
     * is that height divided by the JSON height through UIUtils.div with 2 decimals, and every
     * "x_y_w_h" frame, response frame, groundBounds, minY and maxY is multiplied by it and passed
     * through UIUtils.getTwoDouble. With size "750_1334" on a 2668 screen the ratio is 2, so frame
     * "10_20_30_40" becomes 20, 40, 60, 80.
     */
    fun getData(context: Context):HomeBean{
        val height = if(UIUtils.isAllScreenDevice(context)){
            UIUtils.getScreenRealHeight(context)
        }else{
            UIUtils.getScreenHeight(context)
        }
        val homeBean = JSON.parseObject(UIUtils.getJson("home3.json", context), HomeBean::class.java)
        // size must be "<int>_<int>", or toInt throws; it is then rewritten with the scaled
        // values.
        val oldw = homeBean.size!!.split("_")[0].toInt()
        val oldh = homeBean.size!!.split("_")[1].toInt().toDouble()
        val ratio = UIUtils.div(height.toLong(), oldh, 2)
        homeBean.size=(oldw*ratio).toString()+"_"+(oldh*ratio).toString()
        for (item in homeBean.objects!!) {
            val scale = ratio.toFloat()
            // Every frame must have four numeric parts separated by "_", or the parse throws.
            val x=UIUtils.getTwoDouble(item?.frame?.split("_")?.get(0)!!.toFloat()*scale)
            val y=UIUtils.getTwoDouble(item.frame?.split("_")?.get(1)!!.toFloat()*scale)
            val w=UIUtils.getTwoDouble(item.frame?.split("_")?.get(2)!!.toFloat()*scale)
            val h=UIUtils.getTwoDouble(item.frame?.split("_")?.get(3)!!.toFloat()*scale)
            if(item.minY!=null){
                item.minY=UIUtils.getTwoDouble(item.minY!!*scale)
            }
            if(item.maxY!=null){
                item.maxY=UIUtils.getTwoDouble(item.maxY!!*scale)
            }
            item.frame=x.toString()+"_"+y.toString()+"_"+w.toString()+"_"+h.toString()

            if(item.responseFrames!=null){
                for(i in 0 until item.responseFrames!!.size){
                    var x2=UIUtils.getTwoDouble(item.responseFrames!![i]?.split("_")!![0].toFloat()*scale)
                    var y2=UIUtils.getTwoDouble(item.responseFrames!![i]?.split("_")!![1].toFloat()*scale)
                    var w2=UIUtils.getTwoDouble(item.responseFrames!![i]?.split("_")!![2].toFloat()*scale)
                    var h2=UIUtils.getTwoDouble(item.responseFrames!![i]?.split("_")!![3].toFloat()*scale)
                    item.responseFrames?.set(i, x2.toString()+"_"+y2.toString()+"_"+w2.toString()+"_"+h2.toString())
                }
            }

            if(item.groundBounds!=null){
                var x2=UIUtils.getTwoDouble(item.groundBounds?.split("_")?.get(0)!!.toFloat()*scale)
                var y2=UIUtils.getTwoDouble(item.groundBounds?.split("_")?.get(1)!!.toFloat()*scale)
                var w2=UIUtils.getTwoDouble(item.groundBounds?.split("_")?.get(2)!!.toFloat()*scale)
                var h2=UIUtils.getTwoDouble(item.groundBounds?.split("_")?.get(3)!!.toFloat()*scale)
                item.groundBounds= x2.toString()+"_"+y2.toString()+"_"+w2.toString()+"_"+h2.toString()
            }
        }
        return homeBean

    }

    interface OnItemClick {
        fun onResult(type:Int, objects:HomeItemBean, layout: FrameLayout, x:Float, y:Float)
    }

    /**
     * A single listener held by the shared object; each setOnItemClick replaces the previous one.
     */
    private var click : OnItemClick? = null

    fun setOnItemClick(onClick : OnItemClick){
        this.click = onClick
    }

    /**
     * Only the most recent animator is kept, so stopProgressAndAnim cancels just that one.
     */
    private var valueAnimator:ValueAnimator? = null

    /**
     * Sizes the bar to layoutWidth, places it 2 px above y, and fills 10 steps from a Timer
     * thread, one tick every 50 ms starting at once. At tick 10, about 450 ms in, it hides the bar
     * and calls callbackFun(1).
     */
    fun setProgress(context: Activity, progress: ProgressBar, layoutWidth: Int, x: Int, y: Int, callbackFun: (type:Int) -> Unit) {
        progress!!.progress=0
        val layParam: ViewGroup.LayoutParams = progress.layoutParams
        layParam.width = layoutWidth
        progress.layoutParams = layParam
        UIUtils.setLayout(progress, x, y-2)
        progress!!.visibility = View.VISIBLE
        progress.max=10
        var i =0
        val timer = Timer()

        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                i++
                val n = i
                if (n >= 10) timer.cancel()
                context!!.runOnUiThread {
                    progress!!.progress = n
                    if (n == 10) {
                        progress!!.progress = 0
                        progress!!.visibility = View.GONE
                        timer.cancel()
                        this.cancel()
                        callbackFun(1)
                    }
                }
            }
        }
        timer.schedule(timerTask, 0, 50)
    }

    /**
     * A visible bar gets progress added to its current value, e.g. 40 plus 15 gives 55, with
     * setProgress keeping it within max 100. A hidden bar is only reset, placed and shown; that
     * call's progress is not added.
     */
    fun setClickProgress(progressBar: ProgressBar, layoutWidth: Int, x: Int, y: Int,progress:Int) {
        if(progressBar!!.visibility==View.VISIBLE){
            val realMax= progressBar.progress+progress
            progressBar!!.progress = realMax
        }else{
            progressBar!!.progress = 0
            val layParam: ViewGroup.LayoutParams = progressBar.layoutParams
            layParam.width = layoutWidth
            progressBar.layoutParams = layParam
            UIUtils.setLayout(progressBar, x, y-2)
            progressBar!!.visibility = View.VISIBLE
            progressBar.max=100
        }

    }

    /**
     * Shows the bar with max 100 and animates its progress linearly to 100 over loadingTime ms.
     * function runs when the value reaches 100, so a cancel through stopProgressAndAnim before the
     * end prevents it.
     */
    fun showProgresAndStarAnim(progressBar: ProgressBar, layoutWidth: Int, x: Int, y: Int,  loadingTime:Long,function: () -> Unit) {
        val layParam: ViewGroup.LayoutParams = progressBar.layoutParams
        layParam.width = layoutWidth
        progressBar.layoutParams = layParam
        UIUtils.setLayout(progressBar, x, y-2)
        progressBar!!.visibility = View.VISIBLE
        progressBar.max=100
        val animator: ValueAnimator = ValueAnimator.ofInt(100)
        animator.setDuration(loadingTime)
        animator.setInterpolator(LinearInterpolator())
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            progressBar!!.progress = value

            if (value == 100) {
                function()
            }

        }
        animator.start()
        valueAnimator= animator
    }

    fun stopProgressAndAnim(progressBar: ProgressBar?){
        valueAnimator?.cancel()
        progressBar?.progress = 0
        progressBar?.visibility = View.GONE
    }

    /**
     * tan(45°) is 1, so pheight equals height and the path is a parallelogram leaning right by its
     * own height. For width 100 and height 40 the points are (40,0), (0,40), (100,40) and (140,0).
     * PathShape's 140x40 standard size is scaled to the view's bounds, so it is squeezed into
     * 100x40.
     */
    fun createRightThumbDrawable(width: Float, height: Float, color: Int): Drawable {
        val mAcuteAngle = 45.0

        val pheight = (height / Math.tan(Math.toRadians(mAcuteAngle))).toFloat()
        val pWidth = width

        val mPath = Path()//创建path
        mPath.moveTo(pheight, 0F)
        mPath.lineTo(0F, height)
        mPath.lineTo(0 + pWidth, height)
        mPath.lineTo(0 + pWidth * 1 + pheight, 0F)

        mPath.close()//闭合
        val shape = PathShape(mPath, pheight + pWidth, height)
        val shapeDrawable =
            ShapeDrawable(shape)
        val shapeDrawablePaint = shapeDrawable.paint
        shapeDrawablePaint.color = color
        return shapeDrawable
    }

}
