/*
 * Builds and rearranges the item views of a scene inside a DragFrameLayout, whose geometry comes
 * as underscore-separated number strings in scene units. getData or getTransFrameData scales these
 * strings by a screen-height factor into the *local fields, and notifyData then creates one
 * SceneLayout per object from those fields. While a view is dragged, getScreenDragByView clamps it
 * against the wall values that getData stores. For items whose feature has bit 5 set, it then
 * either marks an overlap or rebuilds front/behind links between overlapping views and turns them
 * into z values. The object keeps shared state (wallLeft, wallbottom, isIntersection,
 * addAlreadylist), so getData must run before dragging gives meaningful limits.
 */
package com.cynevex.jdfastjdc.utils.scene

import android.annotation.SuppressLint
import android.content.Context
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.scene.SceneLayout

/**
 * A single object, so the wall values and the intersection flag are shared by every caller and
 * hold whatever the most recent getData or overlap check wrote.
 */
object UserSceneUtils {
    private val LEFT = 1; //"左离"(矩形A在矩形B左侧)
    private val RIGHT = 2; //"右离"(矩形A在矩形B右侧)
    private val CROSS = 0; //相交
    /**
     * Holds the result of the last isCrossParallel or isFirstCrossParallel call, or the value last
     * passed to setIntersection.
     */
    private var isIntersection=false
    /**
     * The wall values are the two parts of leftIntersectionPoint multiplied by the screen factor
     * in getData; they stay 0 until getData sees a non-null bean.
     */
    private var wallLeft:Float=0f
    private var wallbottom:Float=0f
    private var click: OnItemClick?=null
    fun setOnItemClick(onClick:OnItemClick){
        click=onClick
    }

    /**
     * Builds one item view, gives it a starting z from the item's list index, adds it to the
     * frame, wires its clicks, and positions it from framelocal.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setImgLayout(baseContext: Context, imgurl: String,
                             dragframelayout: DragFrameLayout, data: ScenceItemBean?,onClick: OnItemClick,znum:Int) {
        val contentlayout = SceneLayout(baseContext, data!!)
        contentlayout.notifyXY(imgurl, data.skinMap?.default?.imageName)
        contentlayout.z = znum.toFloat()+1000+1
        // For index 3, an item with bits 6 and 5 of feature both set keeps z 1004; every other
        // item ends at 504, so bit-5 ground items start above the rest.
        if(isOntheGroud(data)){
            if(isNeedOrder(data)){ //判断是 凳子 还是 猫
                contentlayout.z = znum.toFloat()+1000+1
            }else{//猫
                contentlayout.z = znum.toFloat()+500+1
            }
        }else{
            contentlayout.z = znum.toFloat()+500+1
        }
        dragframelayout.addView(contentlayout)

        // A feature of exactly 0 reports click type 3; the NPC branch below calls
        // setOnClickListener again, which replaces this listener, so an NPC reports type 4.
        if (data.feature == 0) {
            contentlayout.setOnClickListener {
                onClick.onResult(3, data,contentlayout)
            }
        }
        if(SceneManagerUtils.isNPCLayout(data.ser_id)){ //npc
            contentlayout.setOnClickListener {
                onClick.onResult(4, data,contentlayout)
            }
            contentlayout.setNPC(true)
        }
        // framelocal must already be filled by getData or getTransFrameData, otherwise the !!
        // throws here.
        contentlayout.setLayout(contentlayout, data.framelocal!!)
        contentlayout.setCallBackListener(onClick)
    }

    interface OnItemClick {
        fun onResult(type: Int, item: ScenceItemBean,layout: SceneLayout)
    }
    /**
     * Returns true when layout1 should be drawn in front of layout2: fully to the right on the
     * skewed axis, or overlapping on that axis with a lower bottom edge.
     */
    private fun isfirstThan(layout1: SceneLayout, layout2: SceneLayout): Boolean {
        var ret = true
        when (isIntersectRelation(layout1, layout2)) {
            RIGHT -> ret = true
            LEFT -> ret = false
            CROSS -> ret = isInFrontView(layout1, layout2)
        }
        return ret
    }

    private fun isInFrontView(layout1: SceneLayout, layout2: SceneLayout): Boolean {
        return layout1.bottom > layout2.bottom
    }

    /**
     * Projects each view's inner footprint onto an axis skewed by its bottom: begin = left +
     * innerLeftr + bottom. For example, left 100, innerLeftr 20, bottom 300 and innerWidth 80 give
     * 420..500; a second view at left 400, innerLeftr 10, bottom 200, width 50 gives 610..660, so
     * the first is LEFT.
     */
    private fun isIntersectRelation(layout1: SceneLayout, layout2: SceneLayout): Int {
        val p1 = layout1.parallelView!!
        val p2 = layout2.parallelView!!
        val layout1Begin = (layout1.left + p1.innerLeftr.toInt()) + layout1.bottom
        val layout1End = layout1Begin + (p1.innerWidth.toInt())
        val layout2Begin = (layout2.left + p2.innerLeftr.toInt()) + layout2.bottom
        val layout2End = layout2Begin + (p2.innerWidth.toInt())

        // The comparisons are strict, so ranges that only touch at an end count as CROSS.
        if (layout1End < layout2Begin) return LEFT
        if (layout2End < layout1Begin) return RIGHT
        return CROSS
    }
    /**
     * 按"_"分割后取指定位置的值
     */
    fun getSplit(str: String, pos: Int): Float {
        // Throws IndexOutOfBoundsException if the string has fewer parts than pos+1, and
        // NumberFormatException if that part is not a number.
        return str.split("_")[pos].toFloat()
    }

    fun getData(context: Context, bean: UserScenceBean?): UserScenceBean? {
        // Devices reported as full-screen use the real screen height, so the scale factor includes
        // system bar space on those devices.
        var realHeight = if (UIUtils.isAllScreenDevice(context)) UIUtils.getScreenRealHeight(context)
        else UIUtils.getScreenHeight(context)

       if(bean!=null){
            //数组
            val frist = getSplit(bean.size!!, 0).toInt()
            val second = (getSplit(bean.size!!, 1)).toInt()
            val multi = UIUtils.div(realHeight, (second).toDouble(), 2)
           // Both wall coordinates are scaled with the same factor as the items, so they share the
           // screen space used by getScreenDragByView.
           wallLeft= UIUtils.getTwoDouble(getSplit(bean.leftIntersectionPoint!!,0)*multi.toFloat())
           wallbottom=UIUtils.getTwoDouble(getSplit(bean.leftIntersectionPoint!!,1)*multi.toFloat())

            // sizelocal is written without getTwoDouble, so it keeps whatever digits the product
            // has.
            bean.sizelocal = "${frist * multi}_${second * multi}"

            // Each object needs a four-part frame; the source strings stay unchanged and only the
            // *local copies get the scaled values, so calling getData twice does not compound the
            // scaling.
            bean.objects!!.forEach {
                it.framelocal = "${(UIUtils.getTwoDouble(getSplit(it?.frame!!, 0)*multi.toFloat()))}_${(UIUtils.getTwoDouble(getSplit(it.frame!!, 1)*multi.toFloat()))}_${(UIUtils.getTwoDouble(getSplit(it.frame!!, 2)*multi.toFloat()))}_${(UIUtils.getTwoDouble(getSplit(it.frame!!, 3)*multi.toFloat()))}"
                if(it.groundBounds!=null){
                    it.groundBoundslocal = "${(UIUtils.getTwoDouble(getSplit(it.groundBounds.toString(), 0)*multi.toFloat()))}_${(UIUtils.getTwoDouble(getSplit(it.groundBounds.toString(), 1)*multi.toFloat()))}_${(UIUtils.getTwoDouble(getSplit(it.groundBounds.toString(), 2)*multi.toFloat()))}_${(UIUtils.getTwoDouble(getSplit(it.groundBounds.toString(), 3)*multi.toFloat()))}"
                }
            }
        }
        return bean
    }
    //屏幕高度相对场景高度的缩放倍数
    fun getMultiTime(context: Context, bean: UserScenceBean?): Double {
        var realHeight = if (UIUtils.isAllScreenDevice(context)) UIUtils.getScreenRealHeight(context)
        else UIUtils.getScreenHeight(context)
        // A null bean yields a factor of 1.0, which leaves coordinates unchanged if the caller
        // multiplies by it.
        if (bean != null) {
            val second = (getSplit(bean.size!!, 1)).toInt()
        return    UIUtils.div(realHeight, (second).toDouble(), 2)
        }
        return 1.0
    }
    /**
     * 获取当前场景的宽度
     */
    fun getNowSceneWidth(context: Context, bean: UserScenceBean?):Double{
        var realHeight = if (UIUtils.isAllScreenDevice(context)) UIUtils.getScreenRealHeight(context)
        else UIUtils.getScreenHeight(context)
        // Width is the scene width times the same height-based factor, so a 1000_2000 scene on a
        // screen that gives multi 0.5 reports 500.0; a null bean gives 0.0.
        var multi=if (bean != null) {
            val second = (getSplit(bean.size!!, 1)).toInt()
             UIUtils.div(realHeight, (second).toDouble(), 2)
        }else 0.0
        if(bean!=null){
            val frist = getSplit(bean.size!!, 0).toInt()
            return frist*multi
        }
        return 0.0
    }
    fun setOrgnalData(multi:Double,data:ScenceItemBean?):ScenceItemBean{
        // Reverses the scaling by dividing, and overwrites frame and groundBounds themselves
        // rather than the *local fields. Float division means a multi of 0 produces infinite
        // values instead of an exception; a null data throws.
        data!!.apply {
            this.frame = "${(UIUtils.getTwoDouble(getSplit(data.frame!!, 0)/multi.toFloat()))}" +
                    "_${(UIUtils.getTwoDouble(getSplit(data.frame!!, 1)/multi.toFloat()))}" +
                    "_${(UIUtils.getTwoDouble(getSplit(data.frame!!, 2)/multi.toFloat()))}" +
                    "_${(UIUtils.getTwoDouble(getSplit(data.frame!!, 3)/multi.toFloat()))}"
            if(this.groundBounds!=null){
                this.groundBounds = "${(UIUtils.getTwoDouble(getSplit(data.groundBounds.toString(), 0)/multi.toFloat()))}" +
                        "_${(UIUtils.getTwoDouble(getSplit(data.groundBounds.toString(), 1)/multi.toFloat()))}" +
                        "_${(UIUtils.getTwoDouble(getSplit(data.groundBounds.toString(), 2)/multi.toFloat()))}" +
                        "_${(UIUtils.getTwoDouble(getSplit(data.groundBounds.toString(), 3)/multi.toFloat()))}"
            }
        }
        return data
    }
    fun getTransFrameData(multi:Double,data:ScenceItemBean?):ScenceItemBean?{
        if(data!=null){
            // Same per-item scaling as getData, for a single item; a null item is returned as null
            // without change.
            data!!.apply {
                this.framelocal = "${(UIUtils.getTwoDouble(getSplit(data.frame!!, 0)*multi.toFloat()))}" +
                        "_${(UIUtils.getTwoDouble(getSplit(data.frame!!, 1)*multi.toFloat()))}" +
                        "_${(UIUtils.getTwoDouble(getSplit(data.frame!!, 2)*multi.toFloat()))}" +
                        "_${(UIUtils.getTwoDouble(getSplit(data.frame!!, 3)*multi.toFloat()))}"
                if(this.groundBounds!=null){
                    this.groundBoundslocal = "${(UIUtils.getTwoDouble(getSplit(data.groundBounds.toString(), 0)*multi.toFloat()))}" +
                            "_${(UIUtils.getTwoDouble(getSplit(data.groundBounds.toString(), 1)*multi.toFloat()))}" +
                            "_${(UIUtils.getTwoDouble(getSplit(data.groundBounds.toString(), 2)*multi.toFloat()))}" +
                            "_${(UIUtils.getTwoDouble(getSplit(data.groundBounds.toString(), 3)*multi.toFloat()))}"
                }
            }
        }

        return data
    }

    /**
     * 存在与View交叉的view时，返回所有需要排序的view，否则返回null
     */
    private fun getallCrossSquar(
        view: SceneLayout,
        dragframelayout: DragFrameLayout
    ): MutableList<SceneLayout>? {

        // Only checks whether the view overlaps some sortable sibling; if it does, every sortable
        // child of the frame is returned for reordering, not just the overlapping ones.
        val mHasCrossLayouts = getSqureCross(view, dragframelayout)

        if (!mHasCrossLayouts.isNullOrEmpty()) {
            return  allneedsortview(dragframelayout)
        }
        return null
    }
    //所有可能要改变Z的views
    private fun allneedsortview(dragframelayout: DragFrameLayout) :MutableList<SceneLayout>{
        val mHasChangeZlayouts = mutableListOf<SceneLayout>()
        for (i in 0 until dragframelayout.childCount) {
            (dragframelayout.getChildAt(i) as? SceneLayout)?.let {
                // Items without a parallelView or with feature bit 5 clear are never re-sorted and
                // keep their z.
                if (it.parallelView != null && !isCaterOrWall(it.parallelView!!.item)) {
                    mHasChangeZlayouts.add(it)
                }
            }
        }
        return mHasChangeZlayouts

    }
    /**
     * 所有交叉的views
     */
    private fun getSqureCross(
        moveview: SceneLayout?,
        dragframelayout: DragFrameLayout
    ): MutableList<SceneLayout> {
        val mHasCrossLayouts = mutableListOf<SceneLayout>()
        for (i in 0 until dragframelayout.childCount) {
            val cLayout = dragframelayout.getChildAt(i) as? SceneLayout
            // Skips the moved view itself; the !! on moveview below is only reached for other
            // sortable children.
            if (cLayout == moveview) {
                continue
            }
            if (cLayout?.parallelView != null && !isCaterOrWall(cLayout.parallelView!!.item)) {
                if (isSquerCrossOver(moveview!!, cLayout)) {
                    mHasCrossLayouts.add(cLayout)
                }
            }
        }

        return mHasCrossLayouts
    }

    private fun isSquerCrossOver(moveview: SceneLayout, cLayout: SceneLayout): Boolean {
        val moveviewTop = moveview.top
        val cLayoutTop = cLayout.top
        val moveviewbottom = moveview.bottom
        val cLayoutbottom = cLayout.bottom
        val moveviewLeft = moveview.left
        val cLayoutLeft = cLayout.left
        val moveviewRight = moveview.width + moveviewLeft
        val cLayoutRight = cLayout.width + cLayoutLeft
        // A plain axis-aligned overlap of the views' full bounds with strict comparisons, so
        // rectangles that only share an edge do not count.
        return moveviewTop < cLayoutbottom && moveviewbottom > cLayoutTop && moveviewLeft < cLayoutRight && moveviewRight > cLayoutLeft
    }

    //所有需要设置Z轴的集合 的 每个元素的z需要单独设置，或者 和相关的做Diff。
    private fun setDynamicZLayout(
        view: SceneLayout,
        dragframelayout: DragFrameLayout
    ) {
            val relationLayout = getallCrossSquar(
                view,
                dragframelayout
            )
            if (relationLayout != null) {
                setZbyCollection(relationLayout)
            }
        }

    //排序 再设置Z轴
    private fun setZbyCollection(relationLayout: MutableList<SceneLayout>?) {

        // Sorts the list in place, then assigns z by position, so three views end at 1000, 1001
        // and 1002 with the front-most last.
        var isFirstThanTempLayout = bubbleSort(relationLayout!!)

        for (index in 0 until isFirstThanTempLayout.size) {
            isFirstThanTempLayout[index].z = 1000 + index.toFloat()
        }
    }
    //冒泡排序
    fun bubbleSort(list: MutableList<SceneLayout>):List<SceneLayout>{
        // Swaps whenever the earlier item belongs in front, so front-most views move toward the
        // end of the list; n passes of adjacent swaps, quadratic in the number of views.
        val n = list.size
        for (i in 0 until n) {
            for (j in 0 until n - i - 1) {
                if (isfirstThan(list[j] , list[j + 1])) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                }
            }
        }
        return list
    }

    private fun getLogString(parentList: MutableList<SceneLayout>): String {
        val strs = ArrayList<String>()
        parentList.forEach {
            // ArrayList.toString produces one bracketed, comma-joined string such as "[name, ,,
            // z轴, 1000.0]"; a missing item name becomes an empty entry.
            strs.add(it.item?.name ?: "")
            strs.add(",")
            strs.add("z轴")
            strs.add(it.z.toString())
        }
        return strs.toString()
    }

    /**
     * 沿父节点链逐级递增设置Z轴
     */
    private fun setLayoutzNum(
        znum: Float,
        targentView: SceneLayout,
        list: MutableList<SceneLayout>,
        setList:MutableList<SceneLayout>

    ) {
        for (i in 0 until list.size) {
            val thelist = list[i]
            // Walks the parentList chains depth first, giving each level one more than the level
            // below; setList holds the views already visited on the current path so that a view is
            // not revisited along it.
            if(setList.contains(thelist)) continue
            else {
                // A view not yet set this pass takes znum outright; a view reached before only has
                // its z raised, so the higher of two chains wins.
                if (!thelist.isZSet) {
                    thelist.z = znum
                    thelist.isZSet = true
                } else if (thelist.z < znum) {
                    //dynamicZ 大的情况下，才进行重新设置。
                    thelist.z = znum
                }
                setList.add(thelist)
                if(thelist.parentList.isNotEmpty()){
                    setLayoutzNum(znum + 1f,targentView, thelist.parentList, setList)
                                        }else{
                    // At a view with no parents the chain ends, and the visited list is reset to
                    // just the starting root so other branches may pass through the same views
                    // again.
                    setList.clear()
                    setList.add(targentView)
                      }
            }
        }

    }
    //加入当前交叉的View和父类的View
    private fun setViewAndCrossView(moveview: SceneLayout, dragframelayout: DragFrameLayout) {
           var list =ArrayList<SceneLayout>()
        // Order matters: old links and the collected set are cleared first, then the overlap graph
        // is rebuilt from the moved view outward, and only then are z values assigned from each
        // root.
        addAlreadylist.clear()
          clearPreData(dragframelayout)
        list.add(moveview)
        moveview.isZSet = false
        findSubLayout(list, dragframelayout)         //获取当前被移动的view的交叉层级view
        // Roots are collected views with an empty childList, meaning no overlapping view was
        // placed behind them.
        val rootList = getRootList(addAlreadylist)
        if (!rootList.isNullOrEmpty()) {
            rootList.forEach {
                setZnumber(it)
                    }
         }

    }

    private fun getRootList(addAlreadylist: MutableList<SceneLayout>):MutableList<SceneLayout>{
        fun isRootNode(moviewLayout: SceneLayout): Boolean {
            // A view is a root when nothing was linked as being behind it.
            return moviewLayout.childList.isNullOrEmpty()
        }
        val rootList = mutableListOf<SceneLayout> ()
        addAlreadylist.forEach {
            if (isRootNode(it)){
                rootList.add(it)
            }
        }
        return rootList
    }
    private fun   clearPreData(dragframelayout: DragFrameLayout){
        for (i in 0 until dragframelayout.childCount) {
            (dragframelayout.getChildAt(i) as? SceneLayout)?.let {
                // Only sortable views have their links cleared, matching the filter used when the
                // links are built.
                if (it.parallelView != null && !isCaterOrWall(it.parallelView!!.item)) {
                    it. parentList.clear()
                    it. childList.clear()
                }
            }
        }
    }
    private fun setZnumber(it: SceneLayout) {
        // Roots sit at 1000, and each level in front of them gets 1001, 1002 and so on through
        // setLayoutzNum; the root is put in the visited list first so that it is not revisited.
        it.z=1000f
        it.isZSet = true
        var list = ArrayList<SceneLayout>()
        if (it.parentList.isNotEmpty()) {
            list.add(it)
            setLayoutzNum(1001f,it, it.parentList,list)
        }
    }

    /**
     * Every view reached while building the overlap graph from the moved view, in the order the
     * levels were found.
     */
    private var addAlreadylist = mutableListOf<SceneLayout>()
    private fun findSubLayout(alllistView:MutableList<SceneLayout>, dragframelayout: DragFrameLayout) {
            // Breadth-first expansion: each call records one level, links it with its overlapping
            // views, and recurses on the views not seen in earlier levels, so it stops once a
            // level adds nothing new.
            if(alllistView.isNotEmpty()){
            addAlreadylist.addAll(alllistView)
                var  templist= mutableListOf<SceneLayout>()
                alllistView.forEach {
                    it.isZSet=false
                    // isZSet is reset for every reached view, so setZnumber and setLayoutzNum
                    // treat them all as unset in this pass.
                    val findAllCrossLayout = findAllCrossLayout(it,alllistView, addAlreadylist,dragframelayout)
                    if(!findAllCrossLayout.isNullOrEmpty()){
                        addToSubList(findAllCrossLayout,alllistView,templist)
                    }
                }
                if(templist.isNotEmpty()){
                    findSubLayout(templist,dragframelayout)
                }
    }
    }
    private fun addToSubList(tmplist: MutableList<SceneLayout>,centerlist:MutableList<SceneLayout>, sublist: MutableList<SceneLayout>) {
        tmplist.forEach {
            if(!centerlist.contains(it)&&!sublist.contains(it)){
                sublist.add(it)
            }
        }
    }
    private fun findAllCrossLayout(centerView: SceneLayout,centerlist:MutableList<SceneLayout>,alreadyAddlist:MutableList<SceneLayout>, dragframelayout: DragFrameLayout) :MutableList<SceneLayout>{
        val mHasCrossLayouts = mutableListOf<SceneLayout>()
        var alreadylist= mutableListOf<SceneLayout>()
        // Views from earlier levels are excluded, but members of the current level are kept so
        // that links between views on the same level are still recorded.
        alreadylist.addAll(alreadyAddlist)
        centerlist.forEach {
            alreadylist.remove(it)
        }
        for (i in 0 until dragframelayout.childCount) {
            val cLayout = (dragframelayout.getChildAt(i) as? SceneLayout)
            if (cLayout?.parallelView != null && !isCaterOrWall(cLayout.parallelView!!.item)&&cLayout!=centerView) {
                if(!alreadylist.contains(cLayout)){  //！我需要所有交叉的，不能只返回new的。
                    if (isSquerCrossOver(centerView!!, cLayout)) {
                        //创建关系
                        when( isIntersectRelation(centerView,cLayout)){
                            LEFT -> {
                                addToParentList(centerView, cLayout)
                                addToChildList(cLayout,centerView)
                                mHasCrossLayouts.add(cLayout)
                            }
                            RIGHT -> {
                                addToChildList(centerView,cLayout)
                                addToParentList(cLayout,centerView)
                                mHasCrossLayouts.add(cLayout)
                            }
                            CROSS -> {
                                if( isInFrontView(centerView,cLayout)){ //相交了 取前后逻辑
                                          addToChildList(centerView,cLayout)
                                         addToParentList(cLayout,centerView)
                                         mHasCrossLayouts.add(cLayout)
                                }else{
                                    addToParentList(centerView, cLayout)
                                    addToChildList(cLayout,centerView)
                                    mHasCrossLayouts.add(cLayout)
                                }
                            }
                        }
                    }
                }
            }
        }
        return mHasCrossLayouts
    }
    private fun addToChildList(targetView: SceneLayout, view2: SceneLayout) {
    // Both add helpers ignore duplicates, so a link found from either side is stored once.
    if(!targetView.childList.contains(view2)){
        targetView.childList.add(view2)
    }
    }
    private fun addToParentList(targetView: SceneLayout, view2: SceneLayout) {
        if(!targetView.parentList.contains(view2)){
            targetView.parentList.add(view2)
        }
    }
    fun getScreenDragByView(
        view: SceneLayout, dx: Int, dy: Int,dragframelayout: DragFrameLayout
    ) {
        // A view without a parallelView uses zero inner offsets, so only the outer bounds limit
        // it.
        var layoutParallel = view.parallelView
        val innerLeftr:Int
        val innerHeight:Int
        if(layoutParallel!=null){
            innerLeftr = layoutParallel.innerLeftr.toInt()
            innerHeight= layoutParallel.innerHeight.toInt()
        }else{
            innerHeight=0
            innerLeftr=0
        }
        // A view whose four edges are all 0 or below, as before it is first laid out, is not
        // moved.
        if ((view.left > 0) || (view.bottom > 0) || (view.right > 0) || (view.top > 0)) {
            var left = view.left + dx
            var bottom = view.bottom + dy
            var right = view.right + dx
            var top = view.top + dy
            // Lets the view leave the left edge by at most innerHeight past its inner offset:
            // innerLeftr 20 and innerHeight 30 give a minimum left of -50.
            if(left+innerLeftr<-innerHeight){
                left= -innerHeight-innerLeftr
                right=left+ view.width
            }
            if (top < 0) {
                top = 0
                bottom = 0 + view.height
            }
            if (right > dragframelayout.width) {
                right = dragframelayout.width
                left = right - view.width
            }
            if (bottom > dragframelayout.height) {
                bottom = dragframelayout.height
                top = bottom - view.height
            }
            // For ground items, the first clamp keeps the top of the inner footprint (bottom -
            // innerHeight) at or below wallbottom: height 200 and innerHeight 50 against
            // wallbottom 400 give a minimum top of 250.
            if(isOntheGroud(view.item)){
                val calculateBocttom=     (view.height-innerHeight)
                    //如果已经固定在地上了，则不能再被修改bottom
                if(top<wallbottom-calculateBocttom){
                    top = wallbottom.toInt()-calculateBocttom
                }
                //left不能小于了周围的更加低的 X轴的。
                val bottom=top+view.height
                // Uses the same skewed coordinate as isIntersectRelation: with wallLeft 100,
                // wallbottom 400, innerLeftr 20 and bottom 600, left is raised to at least -120.
                if(left+innerLeftr+bottom<=wallLeft+wallbottom){
                 left= ( wallLeft+wallbottom-bottom-innerLeftr).toInt()
                }
                if(!isCaterOrWall(view.item)){
                    // While the footprint overlaps another sortable item, the view is raised to z
                    // 9999 and put in the red state; otherwise the normal state is restored and
                    // the whole front/behind order is rebuilt.
                    if (isCrossParallel(view,dragframelayout)){
                        view.z=9999f
                        setRedQuadrilateState(view)
                    }else{
                        setGreenNormalState(view)
                        setDynamicZLayout2(view, dragframelayout)
                    }
                } }
            else{
                // Items not on the ground have their bottom pinned to the wall line and their left
                // kept at or right of wallLeft.
                if(bottom>wallbottom){
                    top= wallbottom.toInt()-view.height
                }
                if(left<wallLeft){
                    left=wallLeft.toInt() }   }

            // Only left and top are passed on, so right and bottom serve only the checks above.
            UIUtils.setLayout(view, left, top)
        }
    }

    private fun setGreenNormalState(view: SceneLayout) {
        view.parallelView!!.setNormalState()
    }

    private fun setRedQuadrilateState(view: SceneLayout) {
        view.parallelView!!.setRedState()
    }

    fun isCrossParallel(moveview: SceneLayout, dragframelayout: DragFrameLayout):Boolean{
        // Compares footprints rather than full bounds: each spans vertically from bottom -
        // innerHeight to bottom, and horizontally from left + innerLeftr + bottom across
        // innerWidth, with strict overlap tests.
        fun isCrossOver(view1: SceneLayout, view2: SceneLayout,innerwidth:Float,innerheight:Float,innerLeft:Float): Boolean {
            val parallelView2 = view2.parallelView!!
            val innerHeight = parallelView2.innerHeight
            val innerWidth = parallelView2.innerWidth
            val innerLeftr = parallelView2.innerLeftr
            val moveviewTop = view1.bottom-innerheight
            val cLayoutTop =view2.bottom- innerHeight
            val moveviewbottom = view1.bottom
            val cLayoutbottom =view2.bottom
            val moveviewLeft = view1.left + innerLeft+view1.bottom
            val cLayoutLeft =view2.left + innerLeftr+ view2.bottom
            val moveviewRight =moveviewLeft+ innerwidth
            val cLayoutRight =cLayoutLeft+ innerWidth
            return moveviewTop < cLayoutbottom && moveviewbottom > cLayoutTop && moveviewLeft < cLayoutRight && moveviewRight > cLayoutLeft
        }
        var innerLeft:Float
        var innerHeight:Float
        var innerWidth:Float
        val  layoutParallel = moveview.parallelView
        // A moved view without a parallelView is tested with a zero-size footprint placed at its
        // left + bottom.
        if(layoutParallel!=null){
            innerHeight= layoutParallel.innerHeight
            innerWidth = layoutParallel.innerWidth
            innerLeft = layoutParallel.innerLeftr
        }else{
            innerHeight=0f
            innerWidth=0f
            innerLeft=0f
        }
        for (i in 0 until dragframelayout.childCount) {
            val cLayouta = (dragframelayout.getChildAt(i) as? SceneLayout)
            if (cLayouta == moveview) {
                continue
            }else if (cLayouta?.parallelView != null && !isCaterOrWall(cLayouta.parallelView!!.item)) {
                if (isCrossOver(moveview!!, cLayouta,innerWidth,innerHeight,innerLeft)) {
                    // Stops at the first overlap found and records the result in the shared flag
                    // as well as returning it.
                    isIntersection=true
                    return true }
            }
        }
        isIntersection=false
        return false
    }

    fun isFirstCrossParallel(moveview: SceneLayout, dragframelayout: DragFrameLayout, left: Float, bottom: Float):Boolean{
        // Same test as isCrossParallel, but with a given left and bottom in place of the view's
        // current position, so a placement can be checked before the view is laid out there; the
        // view itself is still skipped and its own inner sizes are used.
        fun isCrossOver(view2: SceneLayout,innerwidth:Float,innerheight:Float,innerLeft:Float): Boolean {
            val parallelView2 = view2.parallelView!!
            val innerHeight = parallelView2.innerHeight
            val innerWidth = parallelView2.innerWidth
            val innerLeftr = parallelView2.innerLeftr
            val moveviewTop = bottom-innerheight
            val cLayoutTop =view2.bottom- innerHeight
            val moveviewbottom = bottom
            val cLayoutbottom =view2.bottom
            val moveviewLeft = left + innerLeft+ bottom
            val cLayoutLeft =view2.left + innerLeftr+ view2.bottom
            val moveviewRight =moveviewLeft+ innerwidth
            val cLayoutRight =cLayoutLeft+ innerWidth
            return moveviewTop < cLayoutbottom && moveviewbottom > cLayoutTop && moveviewLeft < cLayoutRight && moveviewRight > cLayoutLeft
        }
        var innerLeft:Float
        var innerHeight:Float
        var innerWidth:Float
        val  layoutParallel = moveview.parallelView
        if(layoutParallel!=null){
            innerHeight= layoutParallel.innerHeight
            innerWidth = layoutParallel.innerWidth
            innerLeft = layoutParallel.innerLeftr
        }else{
            innerHeight=0f
            innerWidth=0f
            innerLeft=0f
        }
        for (i in 0 until dragframelayout.childCount) {
            val cLayouta = (dragframelayout.getChildAt(i) as? SceneLayout)
            if (cLayouta == moveview) {
                continue
            }else if (cLayouta?.parallelView != null && !isCaterOrWall(cLayouta.parallelView!!.item)) {
                if (isCrossOver(cLayouta,innerWidth,innerHeight,innerLeft)) {
                    isIntersection=true
                    return true }
            }
        }
        isIntersection=false
        return false
    }
    fun getWallHeight():Float{
        // Negative or unset wall values are reported as 0.
        if(wallbottom>0){
            return wallbottom
        }
        return 0f
    }
    fun getWallLeft():Float{
        if(wallLeft>0){
            return wallLeft }
        return 0f
    }
    /**
     * Both getters return the flag written by the most recent overlap check or setIntersection
     * call.
     */
    fun getIsCrossOver():Boolean{
        return isIntersection
    }
    fun isIntersection():Boolean{
        return isIntersection
    }
    fun setIntersection(isIntersection: Boolean){
        this.isIntersection=isIntersection
    }
    private fun isOntheGroud(item: ScenceItemBean?): Boolean {
        // Tests bit 6 of feature; a null item or feature is treated as 0, so it gives false. For
        // example, 96 sets bits 6 and 5.
        val shr = (item?.feature  ?: 0) shr 6
        val and = shr and 0x1
        return and == 1
    }
    private fun isNeedOrder(item: ScenceItemBean?): Boolean {
        // Tests bit 5 of feature, with null again treated as 0.
        val shr = (item?.feature ?: 0) shr 5
        val and = shr and 0x1
        return and == 1
    }
    public fun isCaterOrWall(data: ScenceItemBean?): Boolean {
        // True exactly when bit 5 is clear; such items are left out of every overlap and z pass.
        return !isNeedOrder(data)
    }
    public fun itemCanmove(data: ScenceItemBean?): Boolean {
        // Requires both bit 0 and bit 4 of feature: 17 gives true, 1 or 16 gives false; shr 0
        // leaves the value unchanged.
        val shr = (data?.feature ?: 0) shr 0
        val and = shr and 0x1
        val shr1 = (data?.feature ?: 0) shr 4
        val and1 = shr1 and 0x1
        return  and==1&&and1==1
    }

    fun setDynamicZLayout2(
        view: SceneLayout,
        dragframelayout: DragFrameLayout
    ) {
        // The public entry for rebuilding front/behind links and z values around one view.
        setViewAndCrossView(view, dragframelayout)
    }

    /**
     * 根据场景数据创建并添加所有场景物件
     */
    fun notifyData(
        baseContext: Context, homeBean: UserScenceBean,
        dragframelayout: DragFrameLayout, click: OnItemClick
    ) {
        // Existing children are removed first, so each call rebuilds the scene from homeBean
        // alone; objects must be non-null with framelocal already set.
        if (dragframelayout.childCount > 0) {
            dragframelayout.removeAllViews()
        }
        val imgurl = FileSaveAddrUtils.getSceneDownOutputDirectory(baseContext).absolutePath
        // The list index becomes each item's base z, so later objects start above earlier ones in
        // the same group.
        for (i in 0 until homeBean.objects!!.size) {
            setImgLayout(baseContext, imgurl, dragframelayout, homeBean.objects!![i],click,i)
        }
    }

}
