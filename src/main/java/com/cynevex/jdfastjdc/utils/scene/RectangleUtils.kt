/*
 * Works out how floor items in the scene overlap and gives each one a z value, so that items lower
 * on screen or further right draw above the items they cover. Each item's base plate is treated as
 * a parallelogram: its horizontal span is shifted right by the view's bottom, and its vertical
 * span runs innerHeight up from the bottom. setDynamicZLayout2 clears old links, walks outward
 * from the moved item through overlapping items level by level, and records parent links (drawn
 * above) and child links (drawn below). It then numbers z upward from the items that have no
 * children. The cross checks store their last answer in shared state that the accessors read.
 */
package com.cynevex.jdfastjdc.utils.scene

import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.scene.SceneLayout

object RectangleUtils {
    
    /**
     * Holds the result of the last isCrossParallel or isFirstCrossParallel call; it is shared by
     * every caller of this object and can also be changed through setIntersection.
     */
    private var isIntersection=false
    private val LEFT=1
    private val RIGHT=2
    private val CROSS=0
    
    /**
     * Overlap test on the two views' full bounding boxes; the inequalities are strict, so boxes
     * that only touch along an edge do not count. It serves as a quick filter before the finer
     * base-plate tests.
     */
    private fun isSquerCrossOver(view1: SceneLayout,view2:SceneLayout):Boolean{
        val ttop = view1.top
        val ctop = view2.top
        val tbottom = view1.bottom
        val cbottom = view2.bottom
        val tleft = view1.left
        val cleft = view2.left
        val tright = tleft+view1.width
        val cright = cleft+view2.width
        
        return (  cbottom > ttop &&  tbottom >ctop) &&
                (tleft < cright &&  tright >cleft )
        
    }
    
    //是否在前面的view
    private fun isInFrontView(view1: SceneLayout,view2:SceneLayout):Boolean{
        // A larger bottom means the view sits lower on screen, which this code treats as in front;
        // equal bottoms give false.
        return view1.bottom>view2.bottom
    }
    
    //两个view在X轴上的关系
    // 1：第一个view在左边  2：第一个view在右边  0：相交
    private fun isIntersectRelation(targetView: SceneLayout,view2:SceneLayout):Int{
        // Both views must have a parallelView, or the !! throws.
        var parallelView=targetView.parallelView!!
        var parallelView2=view2.parallelView!!
        
        //第一个view
        val aleft =targetView.left+ (parallelView.innerLeftr.toInt()) +targetView.bottom //第一个view左侧X
        val aright =aleft +parallelView.innerWidth.toInt() //第一个view右侧X
        //第二个View在X轴的起止位置
        val cleft =view2.left+ (parallelView2.innerLeftr.toInt()) +view2.bottom
        val cright =cleft +parallelView2.innerWidth.toInt()
        
        // The comparisons are strict: spans that only touch at one end, such as one ending at 500
        // and the next starting at 500, fall through to 0 and count as crossing.
        if (aright <cleft ){
            return 1
        }
        else if  (cright <aleft){
            return 2
        }else{
            return 0
        }
    }
    
    //第一个view是否应排在第二个view之后
    private fun isfirstThan(view1:SceneLayout,view2:SceneLayout):Boolean{
        // True means view1 belongs after view2 in the sort: either it lies wholly to the right, or
        // the spans cross and view1 sits lower.
        return when(isIntersectRelation(view1, view2)){
            1->false
            2->true
            else->isInFrontView(view1,view2)
        }
    }
    
    //冒泡排序，把应排在后面的view往后移
    fun bubbleSort(list: MutableList<SceneLayout>):MutableList<SceneLayout>{
        // Sorts in place and returns the same list; adjacent pairs that isfirstThan reports out of
        // order are swapped, and each pass shortens the checked range by one.
        for(i in 0 until list.size){
            for(j in 0 until list.size-i-1){
                if(isfirstThan(list[j],list[j+1])){
                    val tmp=list[j+1]
                    list[j+1]=list[j]
                    list[j]=tmp
                }
            }
        }
        return list
    }
    
    //列表中是否不包含该view
    private fun isNoContainsView(alreadyAddlist:List<SceneLayout>,view:SceneLayout):Boolean{
        // Compares with ==, which calls equals, so a view matches itself.
        for (i in alreadyAddlist){
            if(i==view){
                return false
            }
        }
        return true
    }
    
    //判断父布局里面某一个View是否包含child里面的某一个View
    private fun isParentViewContains(parentList:List<SceneLayout>,view2:SceneLayout):Boolean{
        // Gathers every ancestor reachable from parentList, the list's own members included, and
        // checks whether view2 is among them; an empty start list gives false.
        if (!parentList.isEmpty()){
            var cList=ArrayList<SceneLayout>()
            addAllParentList(cList,parentList)
            if(!cList.isNullOrEmpty()){
                return cList.contains(view2)
            }
        }
        return false
    }
    
    /**
     * Same search as isParentViewContains, but it follows childList links to every descendant.
     */
    private fun isChildViewContains(childList:List<SceneLayout>,view2:SceneLayout):Boolean{
        if (!childList.isEmpty()){
            var cList=ArrayList<SceneLayout>()
            addAllChildList(cList,childList)
            if(!cList.isNullOrEmpty()){
                return cList.contains(view2)
            }
        }
        return false
    }
    
    /**
     * Works breadth-first: each call adds one level to allList and gathers the next level's
     * children. Views already in allList are skipped, so the walk ends even if the links loop.
     */
    private fun addAllChildList(allList: MutableList<SceneLayout>, childList:List<SceneLayout>){
        var list=ArrayList<SceneLayout>()
        for(i in childList){
            if(!allList.contains(i)){
                allList.add(i)
                if(!i.childList.isEmpty()){
                    addToTargetList(list,i.childList)
                }
            }
        }
        if(!list.isEmpty()){
            addAllChildList(allList,list)
        }
    }
    
    
    private fun addAllParentList(allList: MutableList<SceneLayout>, parentList:List<SceneLayout>){
        var list=ArrayList<SceneLayout>()
        for(i in parentList){
            if(!allList.contains(i)){
                allList.add(i)
                if(!i.parentList.isEmpty()){
                    addToTargetList(list,i.parentList)
                }
            }
        }
        if(!list.isEmpty()){
            addAllParentList(allList,list)
        }
    }
    
    
    /**
     * Appends only the items that are not already present, which keeps the next level free of
     * duplicates.
     */
    private fun addToTargetList(tmpList: MutableList<SceneLayout>,parentList:List<SceneLayout>){
        for(i in parentList){
            if(!tmpList.contains(i)) {
                tmpList.add(i)
            }
        }
    }
    
    //判断给定位置的底板是否和view2的底板重叠
    private fun isFirstCrossOver(view2:SceneLayout,innerwidth:Float,innerheight:Float,innerLeft:Float,left:Float,bottom:Float):Boolean{
        // Same base-plate test as isCrossOver, but the first plate is placed at the given left and
        // bottom instead of at a view's current position, so a drop spot can be checked before the
        // view moves there.
        val view2innerheight=view2.parallelView!!.innerHeight
        val view2innerwidth=view2.parallelView!!.innerWidth
        val view2innerleftr=view2.parallelView!!.innerLeftr
        
        var tbottom=bottom
        var cbottom=view2.bottom
        
        // Each vertical span runs from bottom minus innerHeight down to bottom.
        var top1=bottom-innerheight
        var top2 = view2.bottom-view2innerheight
        
        //x轴重合部分
        val tleft =left+innerLeft+tbottom //第一个view左上角X
        val tright = tleft + innerwidth //第一个view右下角X
        val cleft = view2.left+view2innerleftr+cbottom
        val cright = cleft + view2innerwidth //第二个View在X轴的起止位置
        
        
        
        // Both spans must overlap strictly, so plates that meet exactly at one edge are not
        // counted as crossing.
        return (   top1 <cbottom  && tbottom > top2)
                && (tleft < cright && tright >cleft )
    
    }
    
    //判断是否是第一个view是否和之前的view有重叠，如果返回true，则说明，当前移动view，和之前的view有重叠
    //moveview: 当前移动的view
    //left:  移动view的左边位置
    //bottom:  移动view的底部位置
    fun isFirstCrossParallel(moveview:SceneLayout,dragframelayout: DragFrameLayout,left:Float,bottom:Float):Boolean{
        // A moveview without a parallelView is measured as zero size, so it only crosses a plate
        // whose spans strictly contain its corner point.
        val innerwidth=moveview.parallelView?.innerWidth?:0f
        val innerheight=moveview.parallelView?.innerHeight?:0f
        val innerLeft=moveview.parallelView?.innerLeftr?:0f
        for (i in 0 until dragframelayout.childCount) {
            val viewchild = dragframelayout.getChildAt(i) as? SceneLayout //布局本身
            if(viewchild != moveview){
                // Views that are not SceneLayout, that have no parallelView, or whose item
                // isCaterOrWall reports true are never tested.
                if(viewchild?.parallelView!=null && !SceneManagerUtils.isCaterOrWall(viewchild.parallelView!!.item)){
                    
                    //判断是否重叠
                    if(isFirstCrossOver(viewchild,innerwidth,innerheight,innerLeft,left,bottom)){
                        // Stops at the first crossing view and records the result in the shared
                        // flag.
                        isIntersection=true
                        return true
                    }
                    
                }
            }
        }
        isIntersection=false
        return false
    }
    
    //判断是否重叠
    fun isCrossParallel(moveview:SceneLayout,dragframelayout: DragFrameLayout):Boolean{
        // Works like isFirstCrossParallel, but tests the view where it currently stands.
        val innerwidth=moveview.parallelView?.innerWidth?:0f
        val innerheight=moveview.parallelView?.innerHeight?:0f
        val innerLeft=moveview.parallelView?.innerLeftr?:0f
        for (i in 0 until dragframelayout.childCount) {
            val viewchild = dragframelayout.getChildAt(i) as? SceneLayout //布局本身
            if(viewchild != moveview){
                if(viewchild?.parallelView!=null && !SceneManagerUtils.isCaterOrWall(viewchild.parallelView!!.item)){
                    //判断是是否和移动的view底板有重叠
                    if(isCrossOver(moveview,viewchild,innerwidth,innerheight,innerLeft)){
                        isIntersection=true
                        return true
                    }
                    
                }
            }
        }
        isIntersection=false
        return false
    }
    
    
    
    //两个底板在Y轴和X轴上都有交集，则是重叠的
    private fun isCrossOver(view1: SceneLayout,view2:SceneLayout,innerwidth:Float,innerheight:Float,innerLeft:Float):Boolean{
        // view2 must have a parallelView; the first plate takes its size from the values passed in
        // and its position from view1.
        var view2innerheight=view2.parallelView!!.innerHeight
        var view2innerwidth=view2.parallelView!!.innerWidth
        var view2innerleftr=view2.parallelView!!.innerLeftr
        var tbottom=view1.bottom
        var cbottom=view2.bottom
        
        var top1=view1.bottom-innerheight
        var top2 = view2.bottom-view2innerheight
        
        //x轴重合部分
        val tleft =view1.left+innerLeft+tbottom //第一个view左上角X
        val tright = tleft + innerwidth //第一个view右下角X
        val cleft = view2.left+view2innerleftr+cbottom
        val cright = cleft + view2innerwidth //第二个View在X轴的起止位置
        
        return (  top1 < cbottom  &&  tbottom > top2)
                && (tleft < cright && tright >cleft )
        
    }
    
    
    //添加在父布局的数组里面
    private fun addToParentList(targetView: SceneLayout,view2: SceneLayout){
        //判断防止反想包含
        if(!isParentViewContains(targetView.parentList,view2) && !isChildViewContains(targetView.childList,view2) ){
            // Links view2 as drawn above targetView only when view2 is not already reachable as an
            // ancestor or descendant, which blocks duplicates and direct reversals.
            targetView.parentList.add(view2)
        }
    }
    
    //添加在子布局的数组里面,如果数组里面已经包含了,则不进行数组添加
    private fun addToChildList(targetView: SceneLayout,view2: SceneLayout){
        // Mirror of addToParentList: the link is refused when view2 is already above or below
        // targetView through existing links.
        if(!isChildViewContains(targetView.childList,view2)&& !isParentViewContains(targetView.parentList,view2)){
            targetView.childList.add(view2)
        }
    }
    
    //逐层查找重叠的布局，跳过已经加入的布局
    private fun findSubLayout2(centerlist:List<SceneLayout>, dragframelayout: DragFrameLayout,addAlreadylist:MutableList<SceneLayout>) {
        // Each level marks its views as processed before searching, so a later level never finds
        // them again and the recursion ends once no new overlaps appear.
        if(centerlist.isNullOrEmpty()){
            return
        }
        //记录已经处理过的布局
        addAlreadylist.addAll(centerlist)
        var subList2 = ArrayList<SceneLayout>()
        for (i in centerlist) {
            // Cleared here so that setZnumber assigns it again for this pass.
            i.isZSet=false
            // Finds unprocessed views that cross i and links them to i; two views on the same
            // level may find the same neighbour, and addToSubList2 keeps it only once.
            var sublist = findTargetCrossLayout(i,addAlreadylist,dragframelayout)
            if(!sublist.isEmpty()){
                //添加到目标list
                addToSubList2(sublist,subList2)
            }
        }
        if(!subList2.isEmpty()){
            // Links the newly found views to one another as well, since they may overlap among
            // themselves without touching the view that found them.
            setRelationList2(subList2)
        }
        //将需要深挖一层的共同view提取出来 获取下一级的view
        if(!subList2.isEmpty()){
            findSubLayout2(subList2,dragframelayout,addAlreadylist)
        }
    }
    
    private fun addToSubList2(tmplist:List<SceneLayout>,sublist:MutableList<SceneLayout>){
        for(i in tmplist){
            if(!sublist.contains(i)){
                sublist.add(i)
            }
        }
    }
    
    //找到目标布局上面重叠布局
    private fun findTargetCrossLayout(centerView: SceneLayout,alreadyAddlist:List<SceneLayout>,dragframelayout: DragFrameLayout):MutableList<SceneLayout> {
        var findTargetCrossLayoutlist = ArrayList<SceneLayout>()
        for (i in 0 until dragframelayout.childCount) {
            val viewchild = dragframelayout.getChildAt(i) as? SceneLayout
            // The center view is already in alreadyAddlist, so it is never compared with itself.
            if(viewchild?.parallelView!=null){
                //跳过柜子和吊柜
                if (!SceneManagerUtils.isCaterOrWall(viewchild.parallelView!!.item)) {
                        //判断是否加入之前就已经存在了
                        if( isNoContainsView(alreadyAddlist,viewchild)) {
                            //矩形是否重叠
                            if (isSquerCrossOver(centerView, viewchild)) {
                                
                                //左右关系 1是左  2是右 0是相交
                                when (isIntersectRelation(centerView, viewchild)) {
                                    // When the spans cross, the lower view takes the other as its
                                    // child and is drawn above it.
                                    0 -> {
                                        if (isInFrontView(centerView, viewchild)) {
                                            addToChildList(centerView, viewchild)
                                            addToParentList(viewchild, centerView)
                                            findTargetCrossLayoutlist.add(viewchild)
                                        }else{
                                            addToParentList(centerView, viewchild)
                                            addToChildList(viewchild, centerView)
                                            findTargetCrossLayoutlist.add(viewchild)
                                        }
                                        
                                    }
                                    
                                    
                                    // centerView lies wholly to the left, so the neighbour becomes
                                    // its parent and is drawn above it.
                                    1 -> {
                                        addToParentList(centerView, viewchild)
                                        addToChildList(viewchild, centerView)
                                        findTargetCrossLayoutlist.add(viewchild)
                                    }
                                    
                                    // centerView lies wholly to the right, so the neighbour
                                    // becomes its child and is drawn below it.
                                    2 -> {
                                        addToChildList(centerView, viewchild)
                                        addToParentList(viewchild, centerView)
                                        findTargetCrossLayoutlist.add(viewchild)
                                    }
                                    
                                }
                            }
                        }
                }
            }
        }
        return findTargetCrossLayoutlist
    }
    
    //没有子布局的view作为根布局
    private fun getRootList(addAlreadylist:List<SceneLayout>):MutableList<SceneLayout>{
        // Views with an empty childList cover nothing and form the bottom of the stack.
        var rootlist = ArrayList<SceneLayout>()
        for(i in addAlreadylist){
            if(i.childList.isNullOrEmpty()){
                rootlist.add(i)
            }
        }
        return rootlist
    }
    
    //从根节点位置开始递归
    private fun setZnumber(it:SceneLayout){
        // Roots start at 1000, and each parent level adds one.
        it.z=1000f
        it.isZSet=true
        if(!it.parentList.isEmpty()){
            setLayoutzNum(1001f,it,it.parentList)
        }
    }
    
    private fun setViewAndCrossView(moveview: SceneLayout, dragframelayout: DragFrameLayout){
        // Order matters: old links are cleared before the search, and z is set only after all
        // links exist. Only views reached from moveview get new z values; the others keep their
        // current ones.
        var addAlreadylist=ArrayList<SceneLayout>()
        clearPreData(dragframelayout)
        var centerList= ArrayList<SceneLayout>()
        centerList.add(moveview)
        findSubLayout2(centerList,dragframelayout,addAlreadylist)
        //获取没有子布局的根布局
        var rootlist = getRootList(addAlreadylist)
        if(!rootlist.isEmpty()){
            for(i in rootlist){
                setZnumber(i)
            }
        }
    }
    
    private fun clearPreData(dragframelayout: DragFrameLayout){
        for (z in 0 until dragframelayout.childCount) {
            val viewchild = dragframelayout.getChildAt(z) as? SceneLayout
            if(viewchild?.parallelView!=null){
                if(!SceneManagerUtils.isCaterOrWall(viewchild.parallelView!!.item)) {
                    viewchild.parentList.clear()
                    viewchild.childList.clear()
                    viewchild.isZSet=false
                }
            }
        }
    }
    
    //两两view进行比较
    private fun setRelationList2(subsublist:List<SceneLayout>){
        // Each ordered pair is visited twice. When the spans cross and the bottoms are equal, the
        // first order visited decides, and the link guards refuse the reverse link.
        for(aitem in subsublist){
            for(bitem in subsublist){
                if (aitem!=bitem){
                    if(isSquerCrossOver(aitem,bitem)){
                        //左右关系或相交关系
                        when(isIntersectRelation(aitem,bitem)) {
                            0 -> {
                                if (isInFrontView(aitem, bitem)) {
                                    addToChildList(aitem, bitem)
                                    addToParentList(bitem, aitem)
                                } else {
                                    addToParentList(aitem, bitem)
                                    addToChildList(bitem, aitem)
                                }
                            }
                            
                            1 -> {
                                addToParentList(aitem, bitem)
                                addToChildList(bitem, aitem)
                            }
                            
                            2 -> {
                                addToChildList(aitem, bitem)
                                addToParentList(bitem, aitem)
                            }
                        }
                    }
                    
                }
                
            }
            
        }
    }
    
    
    private fun setLayoutzNum(znum:Float, targentView:SceneLayout, list: List<SceneLayout>) {
        for (i in list) {
            // Example: root A is at 1000 with parents B and C, and C is also a parent of B. C is
            // first given 1001, then raised to 1002 when reached through B, so the longest path up
            // from a root wins.
            if (!i.isZSet) { //没有设置过Z值 则直接赋值
                i.z = znum
                i.isZSet=true
            } else if (i.z < znum) { //之前有过Z值 则判断是否比之前赋值的Z值小  小的话 则进行覆盖
                    i.z = znum
            }
            // Recursion goes on even when z was not raised, so every path above this view is
            // walked.
            if (!i.parentList.isEmpty()) {
                setLayoutzNum(znum + 1f, targentView, i.parentList)
            }
        }
    }
    
    
    /**
     * Re-layers the scene after a view moves, running the whole search and numbering from that
     * view.
     */
    fun setDynamicZLayout2(view:SceneLayout, dragframelayout: DragFrameLayout){
            setViewAndCrossView(view,dragframelayout)
    }
    
    //获取是否已经重叠过
    public fun getIsCrossOver():Boolean{
        // Returns the same shared flag as isIntersection().
        return isIntersection
    }
    
    //判断是否已经重叠过
    public fun isIntersection():Boolean{
        return isIntersection
    }
    
    //设置是否已经重叠
    public fun setIntersection(isIntersection: Boolean){
        this.isIntersection=isIntersection
    }
    
}
