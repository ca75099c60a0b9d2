/*
 * Prepares a scene of item views from a remote scene description and keeps them in bounds while
 * they are dragged. formDataToLocal scales each object's underscore-separated frame to screen
 * pixels and stores the scaled wall corner in wallbottom and wallLeft. initScene runs it, then
 * builds one SceneLayout per object in a DragFrameLayout, with a z order taken from feature bits
 * and list index. The package and scene download helpers collect skin image URLs with matching
 * local paths for FileDownloadUtils. getScreenDragByView reads the stored wall corner, so a scene
 * must be initialised before drags are clamped against the wall.
 */
package com.cynevex.jdfastjdc.utils.scene

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.Default
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import java.io.File
import org.json.JSONObject

object SceneManagerUtils {

    /**
     * Y of the scene's left intersection point in screen pixels, written by formDataToLocal and
     * used as the floor line for drag clamping.
     */
    private var wallbottom: Float = 0f
    /**
     * X of the same intersection point in screen pixels, also written only by formDataToLocal.
     */
    private var wallLeft: Float = 0f

    /**
     * Negative or unset values are reported as 0.
     */
    fun getWallHeight():Float{
        return if(wallbottom>0) wallbottom else 0.0f
    }

    fun getWallLeft():Float{
        return if(wallLeft>0) wallLeft else 0.0f
    }

    /**
     * Queues every skin of every scene object for download; a null bean gives empty lists, and
     * function is handed to downloadMultifile as its callback.
     */
    fun downloadSceneImg(context: Context, newBean: UserScenceBean?, function: () -> Unit) {
        val urls: ArrayList<String> = ArrayList()
        val paths: ArrayList<String> = ArrayList()
        val oss = newBean?.ossDomain
        newBean?.objects?.let {
            for (itemBean in it) {
                addSkinUrl(context, itemBean, oss, urls, paths)
            }
        }
        FileDownloadUtils.downloadMultifile(urls, paths, function)
    }

    /**
     * Only packages with id 1 or 4 are scanned, taking the config of entries in both list and
     * list_limit. When getTotalSize finds none, unit gets null at once and nothing is downloaded;
     * otherwise unit gets the same mlist instance once the download callback runs.
     */
    fun downloadPackageImg(context: Context, mlist: ArrayList<PackageBean>, unit: (ArrayList<PackageBean>?) -> Unit) {
        if(getTotalSize(mlist)>0) {
            var emps: ArrayList<String> = ArrayList()
            val paths: ArrayList<String> = ArrayList()
            for (tepb in mlist) {
                if (tepb.id == 1 || tepb.id == 4) {
                    val oss = tepb.ossDomain
                    tepb.list?.let {
                        for (itemb in it) {
                            addSkinUrl(context, itemb.config, oss, emps, paths)
                        }
                    }
                    tepb.list_limit?.let {
                        for (itemb in it) {
                            addSkinUrl(context, itemb.config, oss, emps, paths)
                        }
                    }
                }
            }
            FileDownloadUtils.downloadMultifile(emps, paths) {
                unit(mlist)
            }
        }else{
            unit(null)
        }
    }

    /**
     * Collects URLs the same way as downloadPackageImg. When the count is 0 only the dialog is
     * dismissed and unit is not called.
     */
    fun downloadPackageImgWithLoading(context: Context, mlist: ArrayList<PackageBean>, loadingDialog: LoadingDialog, unit: (ArrayList<PackageBean>) -> Unit) {
        if(getTotalSize(mlist)>0){
            var emps: ArrayList<String> = ArrayList()
            val paths: ArrayList<String> = ArrayList()
            for (tepb in mlist) {
                val oss = tepb.ossDomain
                if (tepb.id == 1 || tepb.id == 4) {
                    tepb.list?.let {
                        for (itemb in it) {
                            addSkinUrl(context, itemb.config, oss, emps, paths)
                        }
                    }
                    tepb.list_limit?.let {
                        for (itemb in it) {
                            addSkinUrl(context, itemb.config, oss, emps, paths)
                        }
                    }
                }
            }
            // unit runs before the dialog is dismissed.
            FileDownloadUtils.downloadMultifile(emps, paths) {
                unit(mlist)
                loadingDialog.dismiss()
            }
        }else{
            loadingDialog.dismiss()
        }
    }

    /**
     * For each skin name, the URL is oss plus the skin's image path, and the local file is that
     * same relative path under the scene download directory. urls and paths stay index-aligned
     * because a pair is added together or not at all, and a URL already queued is skipped.
     */
    fun addSkinUrl(context: Context, itemBean: ScenceItemBean?, oss: String?, urls: ArrayList<String>, paths: ArrayList<String>) {
        if (itemBean?.skinNames?.isNotEmpty() == true) {
            for (sn in itemBean.skinNames!!) {
                // Parse errors from getSkinByName are not caught here, unlike getSkinImage.
                val skinPath = getSkinByName(itemBean, sn)
                val address = oss + skinPath
                val outFile = FileSaveAddrUtils.getSceneDownOutputDirectory(context).absolutePath + File.separator + skinPath
                if (!urls.contains(address)) {
                    urls.add(address)
                    paths.add(outFile)
                }
            }
        }
    }

    /**
     * feature 第5位为1时需要参与层级排序
     */
    private fun isNeedOrder(item: ScenceItemBean?): Boolean {
        // Reads bit 5 of feature, so feature 32 gives true and feature 16 gives false; a null item
        // counts as feature 0.
        val feature =item?.feature?:0
        val canDrag = (feature shr 5) and 0x01
        return canDrag == 1
    }

    private var click:OnItemClick?=null

    interface OnItemClick {
        fun onResult(type: Int, item: ScenceItemBean, layout: SceneLayout)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        click = onClick
    }

    /**
     * Works in place on packbean and returns the same list. The first package whose id equals type
     * moves to index 0, and inside it the first list entry whose name equals name moves to index
     * 0. With ids [1, 4, 7] and type 4 the result is [4, 1, 7]; with no matching id the list is
     * unchanged.
     */
    fun getSetBean(name:String,packbean: ArrayList<PackageBean>, type:Int):ArrayList<PackageBean>{
        val packagebean=packbean.find {bean->
             bean.id==type
        }
        if(packagebean!=null){
            packbean.remove(packagebean)
            //遍历list 将选中当前的排到list 0位置上
            val skinInfo = packagebean?.list?.find {
                  bean -> TextUtils.equals(bean.name,name)
            }
            if(skinInfo!=null){
                packagebean?.list?.remove(skinInfo)
                packagebean?.list?.add(0,skinInfo)
            }
            packbean.add(0,packagebean)
        }
        return packbean
    }

    /**
     * True as soon as any SceneLayout child holds an item with the NPC ser_id and type; children
     * of other view types are ignored.
     */
    fun isNPCInCenter(dragframelayout: DragFrameLayout): Boolean {
        for (index in 0 until dragframelayout.childCount) {
            val view = dragframelayout.getChildAt(index)
            if(view is SceneLayout){
                view.item?.let {
                    if (isNPCLayout(it.ser_id, it.type)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Counts entries with a non-null config in list and list_limit of packages with id 1 or 4. It
     * counts entries, not skins, and the download helpers use it only to decide whether there is
     * anything to fetch.
     */
    fun getTotalSize(data: ArrayList<PackageBean>): Int {
        var size=0
        for (tepb in data) {
            if (tepb.id == 1 || tepb.id == 4) {
                tepb.list?.let {
                    for (itemb in it) {
                        if(itemb.config!=null){
                           size++
                        }
                    }
                }
                tepb.list_limit?.let {
                    for (itemb in it) {
                        if(itemb.config!=null){
                            size++
                        }
                    }
                }
            }
        }
        return size
    }

    /**
     * Gives the same count as getTotalSize but accepts any List.
     */
    fun getTotalWithLimitSize(data: List<PackageBean>): Int {
        var size=0
        for (tepb in data) {
            if (tepb.id == 1 || tepb.id == 4) {
                tepb.list?.let {
                    for (itemb in it) {
                        if(itemb.config!=null){
                           size++
                        }
                    }
                }
                tepb.list_limit?.let {
                    for (itemb in it) {
                        if(itemb.config!=null){
                            size++
                        }
                    }
                }
            }
        }
        return size
    }

    /**
     * formDataToLocal mutates homeBean in place and updates the stored wall corner before any view
     * is built. Each object's list index becomes its z offset in setSceneLayout, so later objects
     * start above earlier ones within the same band.
     */
    fun initScene(baseContext: Context, homeBean: UserScenceBean, dragframelayout: DragFrameLayout, click: OnItemClick) {
        val scenceBean = formDataToLocal(baseContext, homeBean)
        if (dragframelayout.childCount > 0) {
            dragframelayout.removeAllViews()
        }
        val sceneRealPage = FileSaveAddrUtils.getSceneDownOutputDirectory(baseContext).absolutePath
        scenceBean?.objects?.forEachIndexed { index, tepScence ->
            setSceneLayout(baseContext, sceneRealPage, dragframelayout, tepScence, click, index)
        }
    }

    /**
     * The scale is screen height divided by the scene height, the second field of size, at two
     * decimals. For example, size "750_1334" on a 2668 px screen gives 2.0. Full-screen devices
     * use the real height, and a null bean gives 1.0.
     */
    fun getMultiTime(context: Context, scenceBean: UserScenceBean?): Double {
        //按屏幕高度与场景高度(size第2项)计算缩放比例
        val tempHeight = if (UIUtils.isAllScreenDevice(context)) {
            UIUtils.getScreenRealHeight(context)
        } else {
            UIUtils.getScreenHeight(context)
        }
        return scenceBean?.let {
            UIUtils.div(tempHeight, getSplit(scenceBean.size!!, 1).toInt(), 2)
        } ?: 1.0
    }

    /**
     * feature 第6位为1时放置在地板上
     */
    private fun isOntheGroud(item: ScenceItemBean?): Boolean {
        // Reads bit 6 of feature (value 64); a null item counts as feature 0.
        val feature = item?.feature?:0
        val canDrag = (feature shr 6) and 0x01
        return canDrag == 1
    }

    /**
     * True exactly when bit 5 of feature is clear.
     */
    fun isCaterOrWall(item: ScenceItemBean?): Boolean {
        return !isNeedOrder(item)
    }

    /**
     * 获取容器中最大的z值加1，背景和墙纸类只比较1000以下的层级
     */
    fun getBigestZ(dragframelayout: DragFrameLayout?, item: ScenceItemBean?): Float {
        // With fewer than two children the result is 1. Items without bit 5 only look at z values
        // below 1000, which keeps them under ordered ground items placed from 1001 upward. For
        // example, children at 501, 502 and 1003 give 503 for such an item and 1004 for an ordered
        // one. z starts at 0, so negative child z values never win.
        val needCompareWallCarter=isCaterOrWall(item)
        var z = 0f
        if((dragframelayout?.childCount?:0)>1) {
            for (i in 0 until dragframelayout!!.childCount) {
                val tempZ = dragframelayout.getChildAt(i).z
                if (needCompareWallCarter) {
                    if (tempZ < 1000 && tempZ > z) {
                        z = tempZ
                    }
                } else {
                    if (tempZ > z) {
                        z = tempZ
                    }
                }
            }
        }
        return z + 1
    }

    /**
     * Each of the four fields is multiplied by multiple and rounded through getTwoDouble. For
     * example, frame "10_20_100_50" with multiple 2 gives 20, 40, 200 and 100. groundBounds is
     * scaled the same way through its string form into groundBoundslocal.
     */
    fun getTransFrameData(multiple: Double, data: ScenceItemBean) {
        //宽高坐标都需要缩放
        data.framelocal = UIUtils.getTwoDouble(getSplit(data.frame!!, 0) * multiple.toFloat()).toString() + "_" +
                UIUtils.getTwoDouble(getSplit(data.frame!!, 1)* multiple.toFloat()) + "_" +
                UIUtils.getTwoDouble(getSplit(data.frame!!, 2)* multiple.toFloat()) + "_" +
                UIUtils.getTwoDouble(getSplit(data.frame!!, 3)* multiple.toFloat())
        if(data.groundBounds!=null){
            data.groundBoundslocal = UIUtils.getTwoDouble(getSplit(data.groundBounds!!.toString(), 0) * multiple.toFloat()).toString() + "_" +
                    UIUtils.getTwoDouble(getSplit(data.groundBounds!!.toString(),  1)* multiple.toFloat()) + "_" +
                    UIUtils.getTwoDouble(getSplit(data.groundBounds!!.toString(),  2)* multiple.toFloat()) + "_" +
                    UIUtils.getTwoDouble(getSplit(data.groundBounds!!.toString(),  3)* multiple.toFloat())
        }
    }

    /**
     * Throws if str has fewer than pos + 1 fields separated by "_" or if the field is not a
     * number.
     */
    fun getSplit(str: String, pos: Int): Float {
        return str.split("_")[pos].toFloat()
    }

    /**
     * 远程数据转化为本地数据
     */
    fun formDataToLocal(context: Context, scenceBean: UserScenceBean?): UserScenceBean? {
        //按屏幕高度与场景高度(size第2项)计算缩放比例
        val tempHeight = if (UIUtils.isAllScreenDevice(context)) {
            UIUtils.getScreenRealHeight(context)
        } else {
            UIUtils.getScreenHeight(context)
        }
        // Uses the same scale as getMultiTime, converted to Float. The object list, the size and
        // leftIntersectionPoint fields, and each frame must be present, because the !! operators
        // throw otherwise. A null bean leaves wallLeft and wallbottom untouched and returns null.
        scenceBean?.let {
            var screenH = UIUtils.div(tempHeight, getSplit(scenceBean.size!!, 1).toInt(), 2).toFloat()
            // leftIntersectionPoint is "x_y" in scene units, so "100_400" at scale 2 gives
            // wallLeft 200 and wallbottom 800.
            wallLeft = UIUtils.getTwoDouble(getSplit(scenceBean.leftIntersectionPoint!!, 0) * screenH)
            wallbottom = UIUtils.getTwoDouble(getSplit(scenceBean.leftIntersectionPoint!!, 1) * screenH)
            //计算缩放比例
            scenceBean.objects!!.forEach {
                //宽高坐标都需要缩放
                it.framelocal = UIUtils.getTwoDouble(getSplit(it?.frame!!, 0) * screenH).toString() + "_" +
                        UIUtils.getTwoDouble(getSplit(it.frame!!, 1) * screenH) + "_" +
                        UIUtils.getTwoDouble(getSplit(it.frame!!, 2) * screenH) + "_" +
                        UIUtils.getTwoDouble(getSplit(it.frame!!, 3) * screenH)
                if(it.groundBounds!=null){
                    it.groundBoundslocal = UIUtils.getTwoDouble(getSplit(it.groundBounds!!.toString(), 0) * screenH).toString() + "_" +
                            UIUtils.getTwoDouble(getSplit(it.groundBounds!!.toString(), 1) * screenH) + "_" +
                            UIUtils.getTwoDouble(getSplit(it.groundBounds!!.toString(), 2) * screenH) + "_" +
                            UIUtils.getTwoDouble(getSplit(it.groundBounds!!.toString(), 3) * screenH)
                }
            }
        }
        return scenceBean
    }

    /**
     * 是否可以拖动
     */
    fun itemCanmove(item: ScenceItemBean?): Boolean {
        // Both bit 0 and bit 4 must be set. Feature 17 (bits 0 and 4) gives true, and feature 16
        // gives false.
        val feature = item?.feature?:0
        val value = (feature shr 0) and 0x01
        val canDrag = (feature shr 4) and 0x01
        return value == 1 && canDrag == 1
    }

    fun initSingleLayout(context: Context, touchItem: ScenceItemBean, dragframelayout: DragFrameLayout, click: OnItemClick): SceneLayout {
        // A missing indexId becomes the item name plus "_" and ten random characters, so views
        // built here carry an id.
        if(TextUtils.isEmpty(touchItem.indexId)){
            val tempStr=PhoneUtils.getRandomString(10)
            touchItem.indexId = "${touchItem.name}_$tempStr"
        }
        val sceneLineRealPage = FileSaveAddrUtils.getSceneDownOutputDirectory(context).absolutePath
        // The view is added to the container before setLayout runs. Unlike setSceneLayout, no z
        // value is set here.
        val childView = SceneLayout(context, touchItem).apply {
            this.addChildView(sceneLineRealPage, getSkinImage(touchItem))
            dragframelayout.addView(this)
            this.setLayout(this, touchItem, touchItem.framelocal!!)
            this.setCallBackListener(click)
            if(isNPCLayout(touchItem.ser_id, touchItem.type)){
                setOnClickListener {
                    click.onResult(4, touchItem, this)
                }
            }
        }
        return childView
    }

    /**
     * 匹配到的物品数量加1
     */
    fun containObjAdd(lists: List<ScenceItemBean>, selectbean: ScenceItemBean?) {
        // Every item whose ser_id equals the selected one has its count raised, not just the
        // first.
        lists.forEach {
            if (it?.ser_id == selectbean?.ser_id) {
                if (it?.nums == null) {
                    it?.nums = 1
                }
                it?.nums = it?.nums!! + 1
            }
        }
    }

    /**
     * Only the first item with a matching ser_id is decremented, and its index is returned; -1
     * means no match. That item's nums must already be set.
     */
    fun containObjMute(lists: List<ScenceItemBean>, sid: Int?): Int {
        lists.forEachIndexed { index, it ->
            if (it?.ser_id == sid) {
                it?.nums = it?.nums!! - 1
                return index
            }
        }
        return -1
    }

    /**
     * skinMap is parsed as a JSON object keyed by skin name, and the entry for skinName is read as
     * a Default whose imageName is returned. A null config gives an empty string.
     */
    fun getSkinByName(config: ScenceItemBean?, skinName: String) = run {
        config?.let {
            JSON.parseObject(JSONObject(it.skinMap.orEmpty()).getString(skinName), Default::class.java).imageName
        } ?: ""
    }

    /**
     * Looks up the item's current skin. Any parsing failure is caught and turns into an empty
     * string, as does a null config.
     */
    fun getSkinImage(config: ScenceItemBean?): String {
        val skin = config?.skin ?: ""
        return config?.let {
            runCatching {
                JSON.parseObject(JSONObject(it.skinMap.orEmpty()).getString(skin), Default::class.java).imageName
            }.getOrNull()
        } ?: ""
    }

    /**
     * 根据场景物品创建布局并添加到容器中
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setSceneLayout(context: Context, sceneLineRealPage: String, dragframelayout: DragFrameLayout, item: ScenceItemBean?, onitemclick: OnItemClick, znum: Int) {
        // z bands: a ground item with bit 5 set gets 1001 plus its index, and every other item
        // gets 501 plus its index. At index 3 these are 1004 and 504. z is set before the view is
        // added to the container.
        item?.let { data ->
            val childView = SceneLayout(context, data).apply {
                this.addChildView(sceneLineRealPage, getSkinImage(item))
                if (isOntheGroud(item)) {
                    if (isNeedOrder(item)) {
                        this.z = (1000 + znum + 1).toFloat()
                    } else {
                        this.z = (500 + znum + 1).toFloat()
                    }
                } else {
                    this.z = (500 + znum + 1).toFloat()
                }
                dragframelayout.addView(this)
            }
            // Items with feature 0 report clicks as type 3.
            if (data.feature == 0) {
                childView.setOnClickListener {
                    onitemclick.onResult(3, data, childView)
                }
            }
            // NPC items report clicks as type 4. If an item is both, this listener replaces the
            // one set just above, since a view holds one click listener.
            if(isNPCLayout(data.ser_id, data.type)){
                childView.setOnClickListener {
                    onitemclick.onResult(4, data, childView)
                }
            }
            childView.setLayout(childView, data.framelocal!!)
            childView.setCallBackListener(onitemclick)
        }
    }

    /**
     * Null ids and types are read as 0, so they never match NPC_ID and NPC_TYPE.
     */
    fun isNPCLayout(serId: Int?,type: Int?): Boolean {
        return (serId?:0)==NPC_ID && (type?:0) == NPC_TYPE
    }

    /**
     * dx and dy are applied to the current edges, then the new box is clamped against the
     * container and the wall corner. Only left and top are finally applied, so right and bottom
     * serve just to compute the clamps.
     */
    fun getScreenDragByView(view: SceneLayout, dx: Int, dy: Int, dragframelayout: DragFrameLayout) {
        // Offsets from the parallelogram view; both are 0 when the view has none.
        val linerx = view.parallelView?.run {
            this.innerLeftr
        }?.toInt() ?: 0

        val linery = view.parallelView?.run {
            this.innerHeight
        }?.toInt() ?: 0

        var finalLeft = view.left
        var finalBottom = view.bottom
        var finalRight = view.right
        var finalTop = view.top
        // Views whose edges are all zero or negative are left where they are.
        if (finalLeft > 0 || finalBottom > 0 || finalRight > 0 || finalTop > 0) {
            var left = view.left + dx
            var bottom = view.bottom + dy
            var right = view.right + dx
            var top = view.top + dy

            // The left edge may not pass -(linery + linerx). For example, linerx 20 and linery 30
            // limit left to -50.
            if (left + linerx < -linery) {
                left = -linery - linerx
                right = left + view.getWidth()

            }
            // Pins the view to the top of the container, which sets bottom to the view height and
            // top to 0.
            if (top < 0) {//计算如果超过顶部
                bottom = 0 + view.getHeight()
                top = bottom - view.getHeight()

            }
            // The right and bottom clamps run after the left and top ones, so they win when the
            // view is larger than the container.
            if (right > dragframelayout.width) {//计算如果超过右边
                right = dragframelayout.width
                left = right - view.getWidth()
            }
            if (bottom > dragframelayout.height) {//计算如果超过底部
                bottom = dragframelayout.height
                top = bottom - view.getHeight()
            }

            //处理地板和墙面上移动区域
            if (isOntheGroud(view.item)) {
                // A ground item may rise only until its parallelogram base, linery above its
                // bottom, reaches the floor line.
                val wallOffset = view.getHeight() - linery
                if (top < wallbottom - wallOffset) {
                    top = wallbottom.toInt() - wallOffset
                }
                // The limit on left shrinks as the view's current bottom grows, which forms a
                // diagonal wall edge. For example, wallLeft 100, wallbottom 400, bottom 450 and
                // linerx 20 clamp left to 30.
                val wallRight = wallbottom + wallLeft
                if (left + linerx + view.bottom <= wallRight) { //平行四边形移动时 只有是底边线超过墙壁边缘时才进行阻止（目前只考虑了向上 向左的移动）
                    left = (wallRight - view.bottom - linerx).toInt()
                    right = left + view.getWidth()
                }
                // Ordered ground items are checked for overlap. An overlapping item is raised to z
                // 9999 and drawn red; otherwise it is drawn in the normal state and its z is
                // recomputed from the container.
                if(!isCaterOrWall(view?.item)){
                    if (RectangleUtils.isCrossParallel(view, dragframelayout)) {
                        view.z = 9999.0f
                        setRedQuadrilateState(view)
                    }else{
                        setGreenNormalState(view)
                        RectangleUtils.setDynamicZLayout2(view, dragframelayout)
                    }
                }
            } else {
                // Items not on the ground stay above the floor line and to the right of the wall's
                // left edge.
                if (bottom > wallbottom) {
                    bottom = wallbottom.toInt()
                    top = (bottom - view.height)
                }
                if (left < wallLeft) {
                    left = wallLeft.toInt()
                    right = left + view.width
                }
            }
            UIUtils.setLayout(view, left, top)
        }
    }

    /**
     * Requires parallelView to be non-null, as does setRedQuadrilateState.
     */
    private fun setGreenNormalState(view: SceneLayout) =
            view.parallelView!!.setNormalState()

    private fun setRedQuadrilateState(view: SceneLayout) =
            view.parallelView!!.setRedState()

    /**
     * An item counts as an NPC only when its ser_id is 10 and its type is 1.
     */
    const val NPC_ID=10
    const val NPC_TYPE=1
}
